/*
 * Drives a paged list. initData asks the presenter for page 1, the view callbacks fill the
 * adapter, pull-to-refresh starts again from page 1, and the adapter's load-more asks for the page
 * held in pageIndex. pageIndex moves forward only when a page arrives, in setData, so a failed
 * load-more asks for the same page again. Load-more stays off until the first page answers with
 * data or an error, and each refresh turns it off first. Subclasses change the listed type and
 * title through messageType and toolbarTitle.
 */
package com.obriza.yueding.feature.message.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.MsgBo;
import com.obriza.yueding.feature.focus.contract.MsgContract;
import com.obriza.yueding.feature.message.dependencies.msg.DaggerMsgComponent;
import com.obriza.yueding.feature.message.dependencies.msg.MsgPresenterModule;
import com.obriza.yueding.feature.message.view.adapter.MsgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

/**
 * 系统消息: my messages of one type, newest first, with pull-to-refresh and paged load-more.
 * OrderMsgActivity is the same list for the order messages.
 */
public class SysMsgActivity extends BaseActivity implements MsgContract.View, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @Inject
    MsgContract.Presenter mPresenter;
    private MsgAdapter mAdapter;
    private EmptyView mEmptyView;
    /**
     * Next page to request, starting at 1; setData adds one for each page received.
     */
    private int pageIndex = 1;
    /**
     * Also the threshold: a page with fewer items than this ends paging.
     */
    private int pageSize = 10;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initInjector() {
        DaggerMsgComponent.builder().msgPresenterModule(new MsgPresenterModule(this)).build().inject(this);
    }

    /** The type of the messages listed. */
    protected int messageType() {
        return MsgBo.SYSTEM;
    }

    protected String toolbarTitle() {
        return "系统消息";
    }

    @Override
    protected void initView() {
        initToolBar(toolbar, toolbarTitle(), true, true);
        // The refresh layout only handles pull-to-refresh; paging at the bottom is left to the
        // adapter's own load-more.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        mEmptyView = new EmptyView(rvMsg);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MsgAdapter();
        mAdapter.bindToRecyclerView(rvMsg);
        mAdapter.setOnLoadMoreListener(this, rvMsg);
    }

    @Override
    protected void initData() {
        // Reset so that a refresh asks for page 1 again. For example, after pages 1 and 2
        // pageIndex is 3; a refresh sends 1, and the new first page sets it to 2.
        pageIndex = 1;
        mPresenter.getMsgList(pageIndex, pageSize, messageType());
    }

    @Override
    public void showMsgListSuccess(List<MsgBo> data) {
        mSmartRefesh.finishRefresh();
        setData(true, data);
        // onRefresh turned load-more off, so it is enabled again only once the first page is in.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showMsgListMoreSuccess(List<MsgBo> data) {
        setData(false, data);
    }

    @Override
    public void showMsgListEmpty() {
        mSmartRefesh.finishRefresh();
        mAdapter.setEmptyView(mEmptyView.getEmptyView());
        // An empty first page leaves load-more as it was, which is off after a refresh.
        mAdapter.setNewData(null);
    }

    @Override
    public void showMsgListError(String s) {
        mSmartRefesh.finishRefresh();
        mAdapter.setEmptyView(mEmptyView.getErrorView(s));
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showMsgListMoreError(String s) {
        // pageIndex is unchanged, so a retry asks for the same page.
        mAdapter.loadMoreFail();
    }

    /**
     * A page shorter than pageSize ends paging; on refresh the end footer stays hidden.
     */
    private void setData(boolean isRefresh, List<MsgBo> data) {
        // With pageSize 10, a following page of 4 items is appended, pageIndex goes up, and
        // loadMoreEnd(false) shows the end footer. A first page of 10 instead calls
        // loadMoreComplete, so scrolling down asks again.
        pageIndex++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        if (size < pageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Off first, so the adapter requests no further page while page 1 is reloading.
        mAdapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex already points past the last page received, so this asks for the next one.
        mPresenter.getMsgListMore(pageIndex, pageSize, messageType());
    }
}
