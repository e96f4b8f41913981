/*
 * Shows the orders the user has published, ten per page, filtered by an order type picked from
 * either a radio group or a five-tab bar, and lets each row's buttons cancel, pay, rate, share,
 * confirm, dispute, call or copy a WeChat ID. Requests go through the injected presenter, which
 * answers through the PublishContract.View callbacks; list answers feed setData, which tracks
 * pageIndex and drives the adapter's load-more footer. A full load (initData) restarts at page 1,
 * refreshes the tab badges and tells the host activity, which must implement CallBackValue, to
 * update its counts. Successful cancel, confirm and dispute answers start a pull-to-refresh, which
 * runs the full load again.
 */
package com.obriza.yueding.feature.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.dialog.BounceTopEnter;
import com.obriza.yueding.common.widget.dialog.NormalDialog;
import com.obriza.yueding.common.widget.dialog.OnBtnClickL;
import com.obriza.yueding.common.widget.dialog.SlideBottomExit;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.entity.bo.TabEntity;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.view.adapter.PublishOrderAdapter;
import com.obriza.yueding.feature.mine.view.adapter.Share2Activity;
import com.obriza.yueding.feature.order.view.ToRatingActivity;
import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.dependencies.mine.DaggerPublishComponent;
import com.obriza.yueding.feature.publish.dependencies.mine.PublishPresenterModule;
import com.obriza.yueding.feature.publish.view.PayActivity;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity;
import com.obriza.yueding.framework.api.HomeApi;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.utils.T;
import com.ixrefen.framework.widget.EmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is its own listener for pull-to-refresh, adapter load-more, row and row-button
 * clicks, the radio group and the tab bar.
 */
public class FragmentPublishOrder extends BaseFragment implements PublishContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, RadioGroup.OnCheckedChangeListener, OnTabSelectListener {
    @Inject
    PublishContract.Presenter mPresenter;
    @BindView(R.id.rv_publish_order)
    RecyclerView mRvPublishOrder;
    @BindView(R.id.btn_radio_publish)
    RadioGroup mBtnRadioPublish;
    @BindView(R.id.tv_order_show)
    TextView mTvOrderShow;
    @BindView(R.id.tab_menu)
    CommonTabLayout mTabMenu;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    private PublishOrderAdapter mAdapter;

    /**
     * Created anew on each tap of a row's call button.
     */
    RxPermissions rxPermissions;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * Holds the list from the latest refresh. The adapter keeps this same list and appends the
     * rows of load-more to it, so a row's position in the adapter is its index here.
     */
    List<PublishDemandBo> mData;
    /**
     * Set in onAttach; initData calls selectCount(true) on it on every full load.
     */
    private FragmentPublishOrder.CallBackValue callBackValue;
    private EmptyView mEmptyView;
    /**
     * The page to ask for next. It restarts at 1 on every full load; setData sets it to 2 when page
     * 1 arrives and moves it forward once for each further page received.
     */
    private int pageIndex = 1;
    /**
     * Both the page size sent with each request and the threshold setData uses to decide that a
     * page was the last one.
     */
    private int pageSize = 10;
    //订单筛选类型，null 表示全部
    private Integer mType = null;
    /**
     * Filled once by initTabMsg; calling it again would append a second set of five tabs.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    //全部 交易中 待确认 待评分 已完成
    private String[] mTitles = {"全部订单", "交易中", "待确认", "待评分", "已完成"};
    /**
     * initTabMsg reads this array and mIconSelectIds by the index of mTitles, so each must have at
     * least as many entries; both hold the same icons, so a tab's icon does not change on
     * selection.
     */
    private int[] mIconUnselectIds = {
            R.drawable.ic_publish_all, R.drawable.ic_publish_jyz,
            R.drawable.ic_publish_dqr, R.drawable.ic_publish_dpf, R.drawable.ic_publish_ywc};
    private int[] mIconSelectIds = {
            R.drawable.ic_publish_all, R.drawable.ic_publish_jyz,
            R.drawable.ic_publish_dqr, R.drawable.ic_publish_dpf,R.drawable.ic_publish_ywc};
    /**
     * One dialog is reused for every row; its button listeners are replaced on each dispute tap so
     * they act on the row last tapped.
     */
    private NormalDialog normalDialog;

    /**
     * The host activity must implement this; onAttach casts the activity to it.
     */
    public interface CallBackValue {
        public void selectCount(boolean refresh);
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_publish_order;
    }

    @Override
    protected void initInjector() {
        DaggerPublishComponent.builder()
                .publishPresenterModule(new PublishPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement CallBackValue.
        callBackValue = (FragmentPublishOrder.CallBackValue) getActivity();
    }

    @Override
    public void showPublishSuccess(OrderBo orderBo) {

    }

    @Override
    public void showError(String error) {
        showMsg(error);
    }

    @Override
    public void showPublishListSuccess(List<PublishDemandBo> list) {
        mSmartRefesh.finishRefresh();
        // Later row-button clicks read rows from this list by adapter position.
        mData = list;
        setData(true, mData);
        // Turns load-more back on after refresh switched it off, so a load-more cannot run while
        // page 1 is loading.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showPublishListError(String error) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // The adapter is left with no rows so the error view built from the message is what shows.
        mAdapter.setEmptyView(mEmptyView.getErrorView(error));
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();

    }

    @Override
    public void showPublishListMoreSuccess(List<PublishDemandBo> list) {
        // Appends the page and moves pageIndex on.
        setData(false, list);
    }

    @Override
    public void showPublishListMoreError(String msg) {
        // pageIndex is not moved, so the next load-more asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void showPublishListEmpty() {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // Replaces any rows shown before with the empty view.
        mAdapter.setEmptyView(mEmptyView.getEmptyView());
        mAdapter.setNewData(null);
    }

    @Override
    public void showcancleOrderSuccess() {
        showMsg("取消成功！");
        // autoRefresh calls onRefresh, which reloads page 1 and the badges so the changed order is
        // shown with its new status.
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showConfrimOrderSuccess() {
        showMsg("确认成功！");
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showConfrimTxSuccess() {
        // The list is not reloaded here, unlike the other success callbacks.
        showMsg("提醒成功！");
    }

    @Override
    public void showWeiQunanOrderSuccess() {
        showMsg("维权成功！");
        mSmartRefesh.autoRefresh();
    }

    public void initAdapter() {
        // The refresh layout's own load-more is off; paging is done by the adapter's load-more
        // footer instead.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        // Builds the empty and error views later handed to the adapter.
        mEmptyView = new EmptyView(mRvPublishOrder);
        mRvPublishOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PublishOrderAdapter();
        mAdapter.bindToRecyclerView(mRvPublishOrder);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mRvPublishOrder);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initTabMsg() {
        for (int i = 0; i < mTitles.length; i++) {
            // The selected and unselected icon arrays are indexed by the same i as mTitles.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabMenu.setTabData(mTabEntities);
        mTabMenu.setOnTabSelectListener(this);
    }

    @Override
    protected void initView() {
        initTabMsg();
        initAdapter();
        // Starts with the all-orders button checked, matching mType being null.
        mBtnRadioPublish.check(R.id.btn_order_all);

        normalDialog = new NormalDialog(getActivity());
        // Only the text and animations are set here; the button listeners are set on each dispute
        // tap.
        normalDialog.content("是否维权?")
                .showAnim(new BounceTopEnter())
                .dismissAnim(new SlideBottomExit());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads page 1 with the current filter each time the fragment starts, for example on
        // return from the pay or rating screens; unlike initData it does not refresh the badges or
        // call the host activity.
        pageIndex = 1;
        mPresenter.getPublishInviteList(pageIndex, pageSize, mType);
    }

    @Override
    protected void initData() {
        // Used for the first load, for pull-to-refresh and after every filter change.
        pageIndex = 1;
        mPresenter.getPublishInviteList(pageIndex, pageSize, mType);
        getMsgCount();
        callBackValue.selectCount(true);
    }

    @Override
    protected void initEvent() {
        mBtnRadioPublish.setOnCheckedChangeListener(this);
    }

    /**
     * Every page received counts, even an empty one. Page 1 always sets pageIndex to 2, also when
     * two loads of it answer (initData and onStart on first showing), so the next load-more asks
     * for page 2.
     */
    private void setData(boolean isRefresh, List data) {
        // With pageSize 10: page 1 arrives, pageIndex becomes 2; a load-more then brings a page,
        // pageIndex becomes 3, and the next load-more asks for page 3.
        pageIndex = isRefresh ? 2 : pageIndex + 1;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A full page of 10 keeps load-more available; 4 rows from a load-more end it with a
        // no-more-data footer (isRefresh false), while 7 rows on page 1 end it with the footer
        // hidden (isRefresh true).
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
        // Load-more stays off until the page-1 answer turns it back on.
        mAdapter.setEnableLoadMore(false);
        initData();
    }

    private void loadMore() {
        // pageIndex already holds the next page to fetch, as set by setData.
        mPresenter.getPublishInviteListMore(pageIndex, pageSize, mType);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_order_ok) {
            // The row's order status chooses the action; status 4 and any value not listed do
            // nothing.
            switch (mData.get(position).getOrderStatus()) {
                case 0:
                    //点击取消订单
                    mPresenter.cancleInvitedOrder(mData.get(position).getOrderId());
                    // Cancelling reloads the list through showcancleOrderSuccess.
                    break;
                case 1:
                    Intent intent = new Intent(getActivity(), PublishInviteActivity.class);
                    intent.putExtra("data", mData.get(position));
                    startActivity(intent);
                    break;
                case 2:
                    // 点击支付按钮
                    OrderBo payBo = new OrderBo(mData.get(position).getOrderId(), mData.get(position).getTotalPrice());
                    Intent payIntent = new Intent(getActivity(), PayActivity.class);
                    payIntent.putExtra("no", payBo);
                    startActivity(payIntent);
                    break;
                case 3:
                    // 点击取消按钮取消订单
                    mPresenter.cancleInvitedOrder(mData.get(position).getOrderId());
                    break;
                case 5:
                    //评价
                    Intent ratingIntent = new Intent(getActivity(), ToRatingActivity.class);
                    ratingIntent.putExtra("rating", mData.get(position));
                    startActivity(ratingIntent);
                    break;
                case 6:
                    //分享
                    startActivity(new Intent(getActivity(), Share2Activity.class));
                    break;
            }

        } else if (view.getId() == R.id.btn_call_phone) {
            //拨打电话

            //安卓6.0以上动态权限申请
            rxPermissions = new RxPermissions(getActivity());
            // ACTION_CALL places the call without a confirmation screen, so the CALL_PHONE
            // permission is requested at run time first; the phone number is read from the row
            // when the permission answer arrives.
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(granted -> {
                        if (granted) {
                            diallPhone(mData.get(position).getUserPhone());
                        } else {
                            showMsg("请先开启拨打电话权限!");
                        }
                    });
        } else if (view.getId() == R.id.btn_copy_wx) {
            //拷贝微信号到剪贴板
            if (TextUtils.isEmpty(mData.get(position).getWeChat())) {
                T.showShort("该用户未设置微信号！");
            } else {
                myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", mData.get(position).getWeChat());
                myClipboard.setPrimaryClip(myClip);
                T.showShort("文本已复制！");
            }

        } else if (view.getId() == R.id.btn_publis_toweiquan) {
            //维权

            normalDialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // Any exception from closing the dialog is printed and ignored.
                    try {
                        if (normalDialog != null) {
                            normalDialog.superDismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    // Sends the row's order id and user uid; on success showWeiQunanOrderSuccess
                    // reloads the list.
                    mPresenter.txWeiquan(mData.get(position).getOrderId(), mData.get(position).getUserUid());
                    normalDialog.dismiss();
                }
            });

            normalDialog.show();

        } else if (view.getId() == R.id.btn_publis_querendingdan) {
            //一键确认订单
            mPresenter.confirmOrder(mData.get(position).getOrderId());

        } else if (view.getId() == R.id.iv_my_publish_head || view.getId() == R.id.tv_my_publish_username) {
            Intent intent = new Intent(getActivity(), UserInfoActivity.class);
            intent.putExtra("id", mData.get(position).getUserUid());
            startActivity(intent);

        }
    }
    /**
     * Callers outside the permission callback must already hold CALL_PHONE, as ACTION_CALL needs
     * it.
     */
    public void diallPhone(String phoneNum) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // By label: all gives null, 交易中 3, 待确认 4, 待评分 5 and 已完成 1; an id not listed keeps the
        // previous mType but still reloads.
        switch (checkedId) {
            case R.id.btn_order_all:
                mType = null;
                mTvOrderShow.setText("全部订单");
                break;
            case R.id.btn_order_trading:
                mType = 3;
                mTvOrderShow.setText("交易中");
                break;
            case R.id.btn_order_unconfrimed:
                mType = 4;
                mTvOrderShow.setText("待确认");
                break;
            case R.id.btn_order_completed:
                mTvOrderShow.setText("待评分");
                mType = 5;
                break;
            case R.id.btn_order_unscore:
                mType = 1;
                mTvOrderShow.setText("已完成");
                break;
        }
        // Every change reloads from page 1; the tab bar is not moved to match.
        initData();
    }

    @Override
    public void onTabSelect(int position) {
        // The position is the index into mTitles, and mTvOrderShow shows that title.
        switch (position) {
            case 0:
                mType = null;
                mTvOrderShow.setText("全部订单");
                break;
            case 1:
                mType = 3;
                mTvOrderShow.setText("交易中");
                break;
            case 2:
                mType = 4;
                mTvOrderShow.setText("待确认");
                break;
            case 3:
                mTvOrderShow.setText("待评分");
                mType = 5;
                break;
            case 4:
                mType = 1;
                mTvOrderShow.setText("已完成");
                break;
        }
        // Reloads page 1, the badges and the host activity's counts for the new filter.
        initData();
    }

    @Override
    public void onTabReselect(int position) {

    }

    //各标签的未读数角标
    private void getMsgCount() {
        // The "4" sent in UnMsgBo picks which group of counts is returned. A count of zero or less
        // hides that tab's badge. The answer is dropped once the view is gone.
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("4")).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .compose(this.<UnReadCountBo>bindToLife())
                .subscribe(new Observer<UnReadCountBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Only tabs 1 to 3 (交易中, 待确认, 待评分) can get a badge; tabs 0 and 4 never do.
                    @Override
                    public void onNext(UnReadCountBo unreadCount) {
                        if (unreadCount != null) {
                            if (unreadCount.getMyPublishTrading() > 0) {
                                mTabMenu.showMsg(1, unreadCount.getMyPublishTrading());
                                // Moves the badge left 10 and down 5 from its default spot.
                                mTabMenu.setMsgMargin(1, -10f, 5f);
                                MsgView tradingBadge = mTabMenu.getMsgView(1);
                                if (tradingBadge != null) {
                                    tradingBadge.setStrokeColor(getResources().getColor(R.color.yuffff4b28));
                                    tradingBadge.setBackgroundColor(getResources().getColor(R.color.yuffff4b28));
                                    tradingBadge.setTextColor(getResources().getColor(R.color.bg_060000));
                                    tradingBadge.setTextSize(10);
                                    DisplayMetrics dm = tradingBadge.getResources().getDisplayMetrics();
                                    // The badge is 14 dp square in pixels, such as 42 px at
                                    // density 3.
                                    int size = (int) (dm.density * 14);
                                    UnreadMsgUtils.setSize(tradingBadge, size);
                                }
                            } else {
                                mTabMenu.hideMsg(1);
                            }
                            if (unreadCount.getMyPublishWaitingConfirm() > 0) {
                                // Same styling as the trading badge, for the waiting-confirm tab.
                                mTabMenu.showMsg(2, unreadCount.getMyPublishWaitingConfirm());
                                mTabMenu.setMsgMargin(2, -10f, 5f);
                                MsgView confirmBadge = mTabMenu.getMsgView(2);
                                if (confirmBadge != null) {
                                    confirmBadge.setStrokeColor(getResources().getColor(R.color.yuffff4b28));
                                    confirmBadge.setBackgroundColor(getResources().getColor(R.color.yuffff4b28));
                                    confirmBadge.setTextColor(getResources().getColor(R.color.bg_060000));
                                    confirmBadge.setTextSize(10);
                                    DisplayMetrics dm = confirmBadge.getResources().getDisplayMetrics();
                                    int size = (int) (dm.density * 14);
                                    UnreadMsgUtils.setSize(confirmBadge, size);
                                }
                            } else {
                                mTabMenu.hideMsg(2);
                            }
                            //待评分
                            if (unreadCount.getMyPublishWaitingScore() > 0) {
                                // Same styling again, for the waiting-score tab.
                                mTabMenu.showMsg(3, unreadCount.getMyPublishWaitingScore());
                                mTabMenu.setMsgMargin(3, -10f, 5f);
                                MsgView scoreBadge = mTabMenu.getMsgView(3);
                                if (scoreBadge != null) {
                                    scoreBadge.setStrokeColor(getResources().getColor(R.color.yuffff4b28));
                                    scoreBadge.setBackgroundColor(getResources().getColor(R.color.yuffff4b28));
                                    scoreBadge.setTextColor(getResources().getColor(R.color.bg_060000));
                                    scoreBadge.setTextSize(10);
                                    DisplayMetrics dm = scoreBadge.getResources().getDisplayMetrics();
                                    int size = (int) (dm.density * 14);
                                    UnreadMsgUtils.setSize(scoreBadge, size);
                                }
                            } else {
                                mTabMenu.hideMsg(3);
                            }

                        }

                    }

                    // Errors are ignored, so badges keep whatever they showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
