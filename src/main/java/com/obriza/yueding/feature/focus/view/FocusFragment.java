/*
 * Displays a paged, pull-to-refresh list of followed entries and opens a profile or video screen
 * when an avatar or cover is tapped. The injected presenter answers each page request through the
 * show callbacks. Those callbacks pass results to setData or swap in the empty or error view.
 * Pull-to-refresh resets pageIndex to 1, and scrolling to the end requests the current pageIndex.
 * setData advances pageIndex after each delivered page. Child clicks read entries by position from
 * mData.
 */
package com.obriza.yueding.feature.focus.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.FoucsListBo;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.feature.focus.contract.FocusContract;
import com.obriza.yueding.feature.focus.dependencies.order.DaggerFocusComponent;
import com.obriza.yueding.feature.focus.dependencies.order.FocusPresenterModule;
import com.obriza.yueding.feature.focus.view.adapter.FocusAdapter;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.view.VideoPlayerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.widget.EmptyView;
import com.ixrefen.framework.widget.SpacesItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class FocusFragment extends BaseFragment implements FocusContract.View, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_foucs)
    RecyclerView rvFoucs;
    @Inject
    FocusContract.Presenter mPresenter;
    Unbinder unbinder;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    private FocusAdapter mAdapter;
    /**
     * Next page number to request. initData resets it to 1, and setData raises it by one for every
     * delivered page, even an empty one.
     */
    private int pageIndex = 1;
    /**
     * This is the size sent with each request and also the threshold in setData: a page shorter
     * than this stops further load-more requests.
     */
    private int pageSize = 10;
    private EmptyView mEmptyView;
    /**
     * Only showOrderListSuccess sets this, to the first page's list. Pages appended by load more
     * go to the adapter but not into this list.
     */
    List<FoucsListBo> mData;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void initInjector() {
        // Passes this fragment to the presenter module as its view and fills mPresenter, which
        // stays null until this runs.
        DaggerFocusComponent.builder().focusPresenterModule(new FocusPresenterModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    public void initAdapter() {
        // Pull-up loading in the refresh layout is off because paging is driven by the adapter's
        // load-more listener set below.
        mSmartRefesh.setEnableLoadMore(false);

        mSmartRefesh.setOnRefreshListener(this);

        // The error and empty callbacks use this to supply the adapter's error or empty view.
        mEmptyView = new EmptyView(rvFoucs);
        rvFoucs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFoucs.addItemDecoration(new SpacesItemDecoration(2,16,false));
        mAdapter = new FocusAdapter();
        mAdapter.bindToRecyclerView(rvFoucs);
        mAdapter.openLoadAnimation(4);
        mAdapter.setOnLoadMoreListener(this, rvFoucs);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        mPresenter.getOrderList(pageIndex, pageSize);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showOrderListSuccess(List<FoucsListBo> data) {
        mSmartRefesh.finishRefresh();
        mData = data;
        setData(true, mData);
        // Load more is switched back on only once the first page has arrived, because refresh
        // turns it off before reloading.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showOrderListError(String error) {
        if (mSmartRefesh != null)
            mSmartRefesh.finishRefresh();
        mAdapter.setEmptyView(mEmptyView.getErrorView(error));
        // Clearing the data makes the adapter show the error view that was just set.
        mAdapter.setNewData(null);
        //一旦刷新失败 , 需要重新开启LoadMore
        mAdapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void showOrderListMoreSuccess(List<FoucsListBo> data) {
        setData(false, data);
    }

    @Override
    public void showOrderListMoreError(String msg) {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showOrderListEmpty() {
        if (mSmartRefesh != null)
            mSmartRefesh.finishRefresh();
        mAdapter.setEmptyView(mEmptyView.getEmptyView());
        mAdapter.setNewData(null);
    }

    /**
     * When isRefresh is true the page replaces the adapter contents, and otherwise only a
     * non-empty page is appended. With pageSize 10, a refresh returning 10 items sets pageIndex to
     * 2 and calls loadMoreComplete. A following page of 4 items is appended, sets pageIndex to 3
     * and calls loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // loadMoreEnd receives true only for a short first page, which hides the no-more footer in
        // that case.
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {

        loadMore();

    }

    private void refresh() {
        // This stays off until showOrderListSuccess or showOrderListError turns it back on.
        mAdapter.setEnableLoadMore(false);
        initData();
    }

    private void loadMore() {
        // No increment is needed here, because setData already advanced pageIndex past the last
        // delivered page.
        mPresenter.getOrderListMore(pageIndex, pageSize);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.iv_foucs_head:
                Intent intents = new Intent(getActivity(), UserInfoActivity.class);
                // The position indexes mData, so it has to match the adapter's row order.
                intents.putExtra("id",mData.get(position).getUserUid());
                startActivity(intents);
                break;
            case R.id.iv_fouce_cover:
                // Without both a video and its cover, open the user's profile instead
                if (TextUtils.isEmpty(mData.get(position).getVideoUrl())||TextUtils.isEmpty(mData.get(position).getVideoCover())){
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    intent.putExtra("id",mData.get(position).getUserUid());
                    startActivity(intent);
                }else {

                    // Fans, credit score and time value are copied into a UserCenterBo that is
                    // passed as an extra, together with the cover, path and description strings.
                    FoucsListBo focusBo = mData.get(position);
                    UserCenterBo userCenterBo = new UserCenterBo();
                    userCenterBo.setFans(focusBo.getFans());
                    userCenterBo.setCreditScore(focusBo.getCreditScore());
                    userCenterBo.setTimeValue(focusBo.getTimeValue());

                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("userCenterBo", userCenterBo);

                    intent.putExtra("videoCoverImg", mData.get(position).getVideoCover());
                    intent.putExtra("videoPath", mData.get(position).getVideoUrl());
                    intent.putExtra("dec", mData.get(position).getVideoDescribe());
                    startActivity(intent);
                }

                break;
        }
    }
}
