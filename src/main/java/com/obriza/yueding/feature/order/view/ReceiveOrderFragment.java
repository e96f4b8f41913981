package com.obriza.yueding.feature.order.view;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.EventEntity;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.entity.bo.TabEntity;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.view.RechargeCreditActivity;
import com.obriza.yueding.feature.order.contract.OrderContract;
import com.obriza.yueding.feature.order.dependencies.order.DaggerOrderComponent;
import com.obriza.yueding.feature.order.dependencies.order.OrderPresenterModule;
import com.obriza.yueding.feature.order.view.adapter.ReceiveAdapter;
import com.obriza.yueding.framework.api.HomeApi;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.widget.EmptyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the orders received by the current user on two tabs, with pull-to-refresh, paged
 * load-more, and accept, refuse or profile actions per row.
 */
public class ReceiveOrderFragment extends BaseFragment implements OrderContract.View, OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    OrderContract.Presenter mPresenter;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.rv_receive_order)
    RecyclerView rvReceiveOrder;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    /**
     * Set in onAttach by casting the host activity, so any host must implement CallBackValue or
     * attaching throws ClassCastException.
     */
    CallBackValue callBackValue;
    /**
     * The list of the latest refresh page, which the adapter keeps and appends the load-more pages
     * to, so row positions index into it.
     */
    List<PublishDemandBo> mData;
    private ArrayList<CustomTabEntity> mTabEntities;
    private String[] mTitles = {"邀约单", "抢单"};
    private ReceiveAdapter mAdapter;
    private EmptyView mEmptyView;
    /**
     * Next page to request; setData advances it after every successful page, including the refresh
     * page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Type sent to the presenter: tab 0 selects 2, tab 1 selects 1.
     */
    private Integer mType = 2;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_receive_order;
    }

    @Override
    protected void initInjector() {
        DaggerOrderComponent.builder().orderPresenterModule(new OrderPresenterModule(this)).build().inject(this);
    }

    @Override
    public void showPublishListSuccess(List<PublishDemandBo> datas) {
        // Called on a refresh result; the page replaces the adapter contents and re-enables
        // load-more, which refresh() turned off.
        mSmartRefesh.finishRefresh();
        mData = datas;
        setData(true, mData);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showPublishListError(String error) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // Clearing the data makes the adapter show the error view set just before it.
        mAdapter.setEmptyView(mEmptyView.getErrorView(error));
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void showPublishListMoreSuccess(List<PublishDemandBo> datas) {
        setData(false, datas);
    }

    @Override
    public void showPublishListMoreError(String msg) {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showPublishListEmpty() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        mAdapter.setEmptyView(mEmptyView.getEmptyView());
        mAdapter.setNewData(null);
    }

    @Override
    public void showAcceptSuccess(String s) {
        showMsg("接单成功！");
        // Reloads the list after an accept, notifies the host activity, and broadcasts event 999,
        // which this fragment also reacts to by refreshing.
        mSmartRefesh.autoRefresh();
        callBackValue.SendMessageValue(true);
       RxBus.getDefault().post(new EventEntity(999));
    }

    @Override
    public void showRefuseSuccess(String s) {
        showMsg("拒单成功！");
        mSmartRefesh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        int what = obj.what;
        // Events 55 and 999 both trigger a refresh; any other code is ignored.
        if (what == 55 || what == 999) {
            mSmartRefesh.autoRefresh();
        }
    }

    @Override
    public void showError(String error) {
        showMsg(error);
        // An error text containing "不足" sends the user to the recharge screen after showing the
        // message.
        if (error.contains("不足")) {
            startActivity(new Intent(getActivity(), RechargeCreditActivity.class));
        }
    }

    @Override
    public void showConfrimTxSuccess() {

    }

    @Override
    public void showCancleSuccess() {

    }

    public void initAdapter() {
        // SmartRefreshLayout only handles pull-to-refresh; paging goes through the adapter's own
        // load-more.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        mEmptyView = new EmptyView(rvReceiveOrder);
        rvReceiveOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReceiveAdapter();
        mAdapter.bindToRecyclerView(rvReceiveOrder);
        mAdapter.openLoadAnimation(4);
        mAdapter.setOnLoadMoreListener(this, rvReceiveOrder);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initView() {
        // Guarded because initView may run again for the same instance, and a second registration
        // is skipped.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        mTabEntities = new ArrayList<>();

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tl6.setTabData(mTabEntities);
        initAdapter();
    }

    @Override
    protected void initData() {
        // A refresh always restarts from page 1 and also refreshes the host's count and the tab
        // badge.
        pageIndex = 1;
        mPresenter.getPublishInviteList(pageIndex, pageSize, mType);
        callBackValue.sendSelectCount(true);
        getMsgCount();

    }

    @Override
    protected void initEvent() {
        tl6.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 is type 2 (invitations), tab 1 type 1 (demands to grab), on select and
                // reselect alike.
                if (position == 0) {
                    mType = 2;
                } else {
                    mType = 1;
                }
                pageIndex = 1;
                mPresenter.getPublishInviteList(pageIndex, pageSize, mType);
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 0) {
                    mType = 2;
                } else {
                    mType = 1;
                }
                pageIndex = 1;
                mPresenter.getPublishInviteList(pageIndex, pageSize, mType);
            }
        });
    }

    /**
     * pageIndex is incremented before the size check, so an empty or short page still moves to the
     * next index.
     */
    private void setData(boolean isRefresh, List data) {
        pageIndex++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // A page shorter than pageSize ends paging; for example 7 items with pageSize 10 ends it.
        // The refresh flag is passed so that a short first page hides the no-more-data footer.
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
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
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
        // Load-more is disabled while refreshing so a page request cannot race the reset of
        // pageIndex.
        mAdapter.setEnableLoadMore(false);
        initData();
    }

    private void loadMore() {
        // Uses pageIndex as already advanced by setData, so it requests the page after the last
        // one received.
        mPresenter.getPublishInviteListMore(pageIndex, pageSize, mType);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_my_publish_cancle:
                // Rows are looked up in mData, the adapter's own list, by adapter position.
                mPresenter.refuseOrder(mData.get(position).getOrderId());
                break;
            case R.id.btn_my_publish_confrim:
                mPresenter.acceptOrder(mData.get(position).getOrderId());
                break;
            case R.id.tv_my_publish_username:
            case R.id.iv_my_publish_head:
                //头像点击
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("id", mData.get(position).getUserUid());
                startActivity(intent);
                break;

        }


    }


    public interface CallBackValue {
        void SendMessageValue(boolean isSuccess);

        void sendSelectCount(boolean isSelected);

    }

    private void getMsgCount() {
        // Fetches unread counts with category "3"; errors are ignored and the badge is left
        // unchanged.
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("3"))
                .compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .compose(bindToLife())
                .subscribe(new Observer<UnReadCountBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UnReadCountBo unreadCount) {
                        if (null != unreadCount) {
                            int myAcceptInviteWaitingAccept = unreadCount.getMyAcceptInviteWaitingAccept();
                            // A badge is shown on tab 0 while the count is positive and hidden
                            // when it falls to zero.
                            if (myAcceptInviteWaitingAccept > 0) {
                                tl6.showMsg(0, unreadCount.getMyAcceptInviteWaitingAccept());
                                tl6.setMsgMargin(0, -3, 2);
                                MsgView waitingAcceptBadge = tl6.getMsgView(0);
                                if (waitingAcceptBadge != null) {
                                    waitingAcceptBadge.setStrokeColor(getResources().getColor(R.color.yuffff4b28));
                                    waitingAcceptBadge.setBackgroundColor(getResources().getColor(R.color.yuffff4b28));
                                    waitingAcceptBadge.setTextColor(getResources().getColor(R.color.bg_060000));
                                    waitingAcceptBadge.setTextSize(10);
                                    // Converts 14 dp to pixels; for example, at density 3.0 this
                                    // gives 42 px.
                                    int size = (int) (14 * waitingAcceptBadge.getResources().getDisplayMetrics().density);
                                    UnreadMsgUtils.setSize(waitingAcceptBadge, size);
                                }
                            } else {
                                tl6.hideMsg(0);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
