/*
 * Lists the user's published demands with pull-to-refresh and paging, as the view side of
 * PublishContract. initInjector builds the Dagger component that supplies mPresenter, and initView
 * sets up the adapter. initData requests page 1 and asks the host activity, through CallBackValue,
 * to refresh its counts. The presenter answers through the show* callbacks: a first page replaces
 * the list, setData appends later pages, and empty or error results show the matching empty view.
 * Child clicks open the publisher's profile or cancel the order, and a successful cancel refreshes
 * the list.
 */
package com.obriza.yueding.feature.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.view.adapter.PublishDemandAdapter;
import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.dependencies.mine.DaggerPublishComponent;
import com.obriza.yueding.feature.publish.dependencies.mine.PublishPresenterModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

public class FragmentPublishDemand extends BaseFragment implements PublishContract.View, OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    PublishContract.Presenter mPresenter;
    @BindView(R.id.rv_publish_demand)
    RecyclerView mRvPublishDemand;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;

    private PublishDemandAdapter mAdapter;
    private EmptyView mEmptyView;
    /**
     * Set from the first page on each refresh; onItemChildClick reads items from it by position.
     */
    List<PublishDemandBo> mData;

    // 刷新 页数
    private int pageIndex = 1;
    /**
     * Page size sent with each request; a page shorter than this tells setData there is no more
     * data.
     */
    private int pageSize = 10;


    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_publish_demand;
    }

    @Override
    protected void initInjector() {
        DaggerPublishComponent.builder().publishPresenterModule(new PublishPresenterModule(this)).build().inject(this);
    }
    /**
     * The host activity, cast in onAttach; the host must implement CallBackValue, or the cast
     * throws ClassCastException.
     */
    private CallBackValue callBackValue;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //获取外部activity引用
        callBackValue =(CallBackValue) getActivity();
    }

    @Override
    public void showPublishSuccess(OrderBo orderBo) {

    }

    @Override
    public void showError(String error) {
        showErrorMsg(error);
    }

    @Override
    public void showPublishListSuccess(List<PublishDemandBo> list) {
        mSmartRefesh.finishRefresh();
        mData = list;
        setData(true, mData);
        // refresh turned load-more off before the request; it is turned back on once the first
        // page is shown.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showPublishListError(String error) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        mAdapter.setEmptyView(mEmptyView.getErrorView(error));
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void showPublishListMoreSuccess(List<PublishDemandBo> list) {
        setData(false, list);
    }

    @Override
    public void showPublishListMoreError(String msg) {
        // loadMoreFail leaves pageIndex unchanged, so the adapter's retry asks for the same page
        // again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void showPublishListEmpty() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        mAdapter.setEmptyView(mEmptyView.getEmptyView());
        // setData is not called for an empty result, so pageIndex is not advanced.
        mAdapter.setNewData(null);
    }

    @Override
    public void showcancleOrderSuccess() {
        showMsg("取消成功！");
        // autoRefresh goes through onRefresh and initData, so the list reloads from page 1.
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showConfrimOrderSuccess() {

    }

    @Override
    public void showConfrimTxSuccess() {

    }

    @Override
    public void showWeiQunanOrderSuccess() {

    }

    public void initAdapter() {
        // Pull-up loading on the refresh layout is off; paging comes from the adapter's load-more
        // listener on the recycler view instead.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        mEmptyView = new EmptyView(mRvPublishDemand);
        mRvPublishDemand.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PublishDemandAdapter();
        mAdapter.bindToRecyclerView(mRvPublishDemand);
        mAdapter.openLoadAnimation(4);
        mAdapter.setOnLoadMoreListener(this, mRvPublishDemand);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

    }

    @Override
    protected void initView() {

        initAdapter();
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        mPresenter.getPublishInviteList(pageIndex, pageSize,0);
        // This runs on the first load and on every pull-down refresh, because refresh calls
        // initData.
        callBackValue.selectCounts(true);
    }

    @Override
    protected void initEvent() {

    }

    private void setData(boolean isRefresh, List data) {
        // pageIndex advances on a refresh too, so after page 1 arrives the next load-more asks for
        // page 2.
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With pageSize 10, a page of 7 items ends loading, with the footer hidden after a refresh
        // and shown as the end after a later page; a full page of 10 allows another request.
        if (size < pageSize) {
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
        // Load-more is disabled so that a page request cannot run alongside the page 1 request;
        // showPublishListSuccess and showPublishListError enable it again.
        mAdapter.setEnableLoadMore(false);
        initData();
    }

    private void loadMore() {
        mPresenter.getPublishDemandListMore(pageIndex, pageSize);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            case R.id.iv_my_publish_head:
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                // The profile screen receives the publisher's uid in the "id" extra.
                intent.putExtra("id", mData.get(position).getUserUid());
                startActivity(intent);
                break;

            case R.id.btn_my_publish_cancle:

                // The cancel request goes through the presenter; on success showcancleOrderSuccess
                // reloads the list.
                mPresenter.cancleInvitedOrder(mData.get(position).getOrderId());

                break;
        }
    }


    /**
     * Implemented by the host activity; selectCounts(true) is called on each first-page load.
     */
    public interface CallBackValue {
        public void selectCounts(boolean refresh);
    }
}
