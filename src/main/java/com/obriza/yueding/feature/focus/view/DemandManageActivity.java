/*
 * Lists the team members of the user named by the "user_id" intent extra, page by page, through
 * the injected team presenter. initData requests page 1, and the presenter's View callbacks hand
 * back rows. setData replaces or appends those rows in the adapter while advancing pageIndex.
 * Pull-down refresh restarts at page 1, and the adapter's load-more footer fetches later pages.
 * Tapping a row opens DemandManage2Activity for that member, and a child-view click opens
 * UserInfoActivity.
 */
package com.obriza.yueding.feature.focus.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.TeamBo;
import com.obriza.yueding.feature.focus.view.adapter.DemandManageAdapter;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.contract.TeamContract;
import com.obriza.yueding.feature.mine.dependencies.team.DaggerTeamComponent;
import com.obriza.yueding.feature.mine.dependencies.team.TeamPresenterModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

public class DemandManageActivity extends BaseActivity implements OnRefreshListener, TeamContract.View
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
         BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.rv_coupon)
    RecyclerView rvTeam;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    TeamContract.Presenter mPresenter;
    DemandManageAdapter mAdapter;
    /**
     * Holds only the list from the most recent first-page result; appended pages go to the adapter
     * but not into this field.
     */
    List<TeamBo> mData;
    private EmptyView mEmptyView;
    /**
     * Next page number to request, reset to 1 by initData and incremented by each successful
     * setData.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the presenter, and also the row count below which paging is treated as
     * finished.
     */
    private int pageSize = 10;
    private String userUid;

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_demand_manage;
    }

    @Override
    protected void initInjector() {
        DaggerTeamComponent.builder().teamPresenterModule(new TeamPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        initAdapter();
        initToolBar(toolbar,"团队成员",true,true);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void initAdapter(){
        // The refresh layout's own load-more is disabled because the adapter's load-more listener
        // handles further pages.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        mEmptyView = new EmptyView(rvTeam);
        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new DemandManageAdapter();
        mAdapter.bindToRecyclerView(rvTeam);
        mAdapter.openLoadAnimation(4);
        mAdapter.setOnLoadMoreListener(this, rvTeam);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        userUid = getIntent().getStringExtra("user_id");
        pageIndex = 1;
        mPresenter.getTeamList(pageIndex, pageSize,userUid);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showTeamListSuccess(List<TeamBo> data) {
        mSmartRefesh.finishRefresh();
        mData = data;
        setData(true,mData);
        mAdapter.setEnableLoadMore ( true );
    }

    @Override
    public void showTeamListError(String error) {
        if(mSmartRefesh!=null){
            mSmartRefesh.finishRefresh();
        }
        mAdapter.setEmptyView(mEmptyView.getErrorView(error));
        // Setting null data after the error view makes the adapter display that view instead of
        // rows.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore ( true );
        mSmartRefesh.finishRefresh ();
    }

    @Override
    public void showTeamListMoreSuccess(List<TeamBo> data) {
        setData(false,data);
    }

    @Override
    public void showTeamListMoreError(String msg) {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showTeamListEmpty() {
        if(mSmartRefesh!=null){
            mSmartRefesh.finishRefresh();
        }
        mAdapter.setEmptyView(mEmptyView.getEmptyView("暂无团队成员"));
        mAdapter.setNewData(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(this,DemandManage2Activity.class);
        // The clicked position is looked up in mData, and that member's userUid becomes the next
        // screen's "user_id", which its initData reads.
        intent.putExtra("user_id",mData.get(position).getUserUid());
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    private void refresh(){
        //下拉刷新
        mAdapter.setEnableLoadMore(false);
        // Turning adapter load-more off before reloading keeps a footer request from running
        // alongside page 1; showTeamListSuccess and showTeamListError enable it again.
        initData();
    }

    private void loadMore(){
        //上拉加载
        mPresenter.getTeamListMore(pageIndex,pageSize,userUid);
    }


    private void setData(boolean isRefresh,List data){
        // Advanced before the size check, so after page 1 arrives the next loadMore asks for page
        // 2 even if page 1 held fewer than pageSize rows.
        pageIndex++;
        int size = data == null ? 0 : data.size();
        if(isRefresh){
            mAdapter.setNewData(data);
        }else {
            if(size>0){
                mAdapter.addData(data);
            }
        }
        // Example: 10 rows call loadMoreComplete, leaving the footer able to request the next
        // page. 4 rows, or null counted as 0, call loadMoreEnd, and isRefresh true hides the
        // footer on a short first page.
        if(size < pageSize){
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        }else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(this, UserInfoActivity.class);
        // UserInfoActivity receives the member id under the key "id" rather than "user_id".
        intent.putExtra("id",mData.get(position).getUserUid());
        startActivity(intent);
    }
}
