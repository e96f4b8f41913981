package com.obriza.yueding.feature.order.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.obriza.yueding.entity.bo.CommentBo;
import com.obriza.yueding.entity.bo.EventEntity;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.entity.bo.TabEntity;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.mine.view.adapter.Share2Activity;
import com.obriza.yueding.feature.order.contract.OrderContract;
import com.obriza.yueding.feature.order.dependencies.order.DaggerOrderComponent;
import com.obriza.yueding.feature.order.dependencies.order.OrderPresenterModule;
import com.obriza.yueding.feature.order.view.adapter.MyRatingAdapter;
import com.obriza.yueding.feature.order.view.adapter.OrderAdapter;
import com.obriza.yueding.framework.api.HomeApi;
import com.obriza.yueding.framework.api.UserApi;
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
import com.ixrefen.framework.utils.T;
import com.ixrefen.framework.widget.EmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Order list with four status filter tabs and a "my ratings" tab. The host activity must implement
 * CallBackValue.
 */
public class OrderFragment extends BaseFragment implements OrderContract.View,
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        RadioGroup.OnCheckedChangeListener,
        OnTabSelectListener {
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.rv_publish_rating)
    RecyclerView mRvPublishRating;
    @Inject
    OrderContract.Presenter mPresenter;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    private OrderAdapter mAdapter;
    MyRatingAdapter ratingAdapter;

    /**
     * Next page to request. initData resets it to 1, and setData advances it after each page
     * arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private EmptyView mEmptyView;
    private EmptyView mEmptyViewRating;
    private String mOrderStatus = null;

    @BindView(R.id.tab_menu)
    CommonTabLayout mTabMenu;
    @BindView(R.id.rgp_all)
    RadioGroup mRgpAll;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * This array runs parallel to both icon arrays. initTabMsg indexes all three with the same i,
     * so they must keep the same length, and onTabSelect reads titles by tab position.
     */
    private String[] mTitles = {"全部订单", "交易中", "待确认", "已完成", "我的评分"};
    private int[] mIconUnselectIds = {
            R.drawable.ic_order_all, R.drawable.ic_order_trading,
            R.drawable.ic_order_daiqueren, R.drawable.ic_order_complete, R.drawable.ic_order_daipingfen};
    private int[] mIconSelectIds = {
            R.drawable.ic_order_all, R.drawable.ic_order_trading,
            R.drawable.ic_order_daiqueren, R.drawable.ic_order_complete, R.drawable.ic_order_daipingfen};
    @BindView(R.id.tv_order_show)
    TextView mTvOrderShow;
    private CallBackValue callBackValue;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    RxPermissions rxPermissions;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement CallBackValue;
        // OrderActivity does.
        callBackValue = (CallBackValue) getActivity();
    }

    Unbinder unbinder;

    @Override
    protected void initInjector() {
        DaggerOrderComponent.builder().orderPresenterModule(new OrderPresenterModule(this)).build().inject(this);
    }

    @Override
    public void showPublishListSuccess(List<PublishDemandBo> datas) {
        mSmartRefesh.finishRefresh();
        mData = datas;
        setData(true, mData);
        // Turns adapter load-more back on after refresh() turned it off before the request.
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showPublishListError(String error) {
        if (mSmartRefesh != null)
            mSmartRefesh.finishRefresh();
        mAdapter.setEmptyView(mEmptyView.getErrorView(error));
        // Clearing the data after setting the error view makes that view show in place of the
        // list.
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
        if (mSmartRefesh != null)
            mSmartRefesh.finishRefresh();
        mAdapter.setEmptyView(mEmptyView.getEmptyView());
        mAdapter.setNewData(null);
    }

    @Override
    public void showAcceptSuccess(String s) {
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showRefuseSuccess(String s) {
        showMsg("拒绝成功!");
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showError(String error) {
        showMsg(error);
    }

    @Override
    public void showConfrimTxSuccess() {
        showMsg("提醒成功!");
    }

    @Override
    public void showCancleSuccess() {
        showMsg("取消成功!");
        mSmartRefesh.autoRefresh();
    }

    private void initTabMsg() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabMenu.setTabData(mTabEntities);
        mTabMenu.setOnTabSelectListener(this);
    }

    public void initAdapter() {
        // Paging goes through the adapter's load-more listener, so SmartRefresh handles
        // pull-to-refresh only.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        mEmptyView = new EmptyView(mRvOrder);
        mRvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAdapter();
        mAdapter.bindToRecyclerView(mRvOrder);
        mAdapter.openLoadAnimation(4);
        mAdapter.setOnLoadMoreListener(this, mRvOrder);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

    }

    @Override
    protected void initView() {
        initTabMsg();
        if (!RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().register(this);
        initAdapter();
        initRatingAdapter();
        mRgpAll.check(R.id.btn_order_all);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen reloads the first page through
        // onRefresh.
        mSmartRefesh.autoRefresh();
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        // Requests page 1 with the current status filter; null asks for all orders.
        mPresenter.getOrderList(pageIndex, pageSize, mOrderStatus);
        getMsgCount();
        // Also makes the host refresh its own tab dots.
        callBackValue.selectCount(true);
    }

    @Override
    protected void initEvent() {
        mRgpAll.setOnCheckedChangeListener(this);
    }


    /**
     * Serves both the first page and later pages. With pageSize 10, a refresh returning 7 items
     * shows them, ends load-more without the footer and leaves pageIndex at 2. A later page of 10
     * items is appended and keeps load-more open. Null data counts as 0 items.
     */
    private void setData(boolean isRefresh, List data) {
        // Advances even when the page comes back empty or null.
        pageIndex++;
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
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
        //UI 重置等待网络数据加载成功后再开启
        mAdapter.setEnableLoadMore(false);
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        // OrderActivity posts 55 on each tab switch. Both 55 and 999 trigger the same
        // auto-refresh.
        switch (obj.what) {
            case 55:
                mSmartRefesh.autoRefresh();
                break;
            case 999:
                mSmartRefesh.autoRefresh();
                break;
            default:
                break;
        }
    }

    private void loadMore() {
        // Uses pageIndex as already advanced by setData, so the first load-more asks for page 2.
        mPresenter.getOrderListMore(pageIndex, pageSize, mOrderStatus);
    }

    List<PublishDemandBo> mData;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_my_publish_head:
            case R.id.tv_my_publish_username:
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("id", mData.get(position).getUserUid());
                startActivity(intent);
                break;
            case R.id.btn_call_phone:
                rxPermissions = new RxPermissions(getActivity());
                // ACTION_CALL needs the CALL_PHONE runtime permission, so dialing happens only
                // once the user grants it.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                    if (granted) {
                        diallPhone(mData.get(position).getUserPhone());
                    } else {
                        showMsg("请先开启拨打电话权限!");
                    }
                });
                break;
            case R.id.btn_copy_wx:
                // When the user has no WeChat ID, this returns from the whole handler, not just
                // the switch.
                if (TextUtils.isEmpty(mData.get(position).getWeChat())) {
                    T.showShort("该用户未设置微信号！");
                    return;
                }
                myClipboard = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", mData.get(position).getWeChat());
                myClipboard.setPrimaryClip(myClip);
                T.showShort("文本已复制！");
                break;
            case R.id.btn_state:
                // Only statuses 0, 3, 4 and 6 act. Statuses 1, 2, 5 and any other value do
                // nothing.
                switch (mData.get(position).getOrderStatus()) {
                    case 0:
                        mPresenter.acceptOrder(mData.get(position).getOrderId());
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3://交易中
                        mPresenter.cancleOrder(mData.get(position).getOrderId());
                        break;
                    case 4://待确认
                        mPresenter.txOrder(mData.get(position).getOrderId());
                        break;
                    case 5:
                        break;
                    case 6:
                        // Status 6 opens the share screen instead of calling the presenter.
                        startActivity(new Intent(getActivity(), Share2Activity.class));
                        break;

                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().unregister(this);
    }


    private void initRatingAdapter() {
        mRvPublishRating.setLayoutManager(new LinearLayoutManager(getActivity()));
        ratingAdapter = new MyRatingAdapter();
        mEmptyViewRating = new EmptyView(mRvPublishRating);
        ratingAdapter.bindToRecyclerView(mRvPublishRating);
    }

    /**
     * Fetches one fixed page of up to 100 ratings with no further paging. A null or empty result
     * shows the empty view.
     */
    protected void initRatingData() {
        AM.api().createApiService(UserApi.class)
                .getScore(new PageBo(1, 100, ""))
                .compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .subscribe(new Observer<List<CommentBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(d);
                    }

                    @Override
                    public void onNext(List<CommentBo> commentBos) {
                        dismissLoading();
                        if (commentBos != null && commentBos.size() > 0) {
                            ratingAdapter.setNewData(commentBos);
                        } else {
                            ratingAdapter.setEmptyView(mEmptyViewRating.getEmptyView());
                            ratingAdapter.setNewData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Shows the throwable's message in the error view and clears the list.
                        ratingAdapter.setEmptyView(mEmptyViewRating.getErrorView(e.getMessage()));
                        ratingAdapter.setNewData(null);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    public void diallPhone(String phoneNum) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The number is appended to the tel: scheme as given, with no formatting.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onTabSelect(int position) {
        // Positions 0 to 4 index mTitles, so the cases below must follow the title order.
        mTvOrderShow.setText(mTitles[position]);
        switch (position) {
            case 0:
                //全部订单
                mOrderStatus = null;
                initData();
                mSmartRefesh.setVisibility(View.VISIBLE);
                mRvPublishRating.setVisibility(View.GONE);
                break;
            case 1:
                //交易中
                mOrderStatus = "3";
                initData();
                mSmartRefesh.setVisibility(View.VISIBLE);
                mRvPublishRating.setVisibility(View.GONE);
                break;
            case 2:
                //待确认
                mOrderStatus = "4";
                initData();
                mSmartRefesh.setVisibility(View.VISIBLE);
                mRvPublishRating.setVisibility(View.GONE);
                break;
            case 3:
                //已完成
                mOrderStatus = "1,5";
                initData();
                mSmartRefesh.setVisibility(View.VISIBLE);
                mRvPublishRating.setVisibility(View.GONE);
                break;
            case 4:
                //我的评分
                mSmartRefesh.setVisibility(View.GONE);
                mRvPublishRating.setVisibility(View.VISIBLE);
                initRatingData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Implemented by the host activity. This fragment calls it with true each time it reloads the
     * first page.
     */
    public interface CallBackValue {
        void selectCount(boolean isSelect);
    }

    private void getMsgCount() {
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("3")).compose(
                RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .compose(bindToLife())
                .subscribe(new Observer<UnReadCountBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnReadCountBo unreadCount) {
                        // A null response or an error leaves the existing badges unchanged.
                        if (unreadCount != null) {
                            // The trading count goes on tab 1 and the waiting-confirm count on tab
                            // 2, matching their positions in mTitles.
                            if (unreadCount.getMyAcceptTrading() > 0) {
                                mTabMenu.showMsg(1, unreadCount.getMyAcceptTrading());
                                mTabMenu.setMsgMargin(1, -8, 5);
                                MsgView tradingBadge = mTabMenu.getMsgView(1);
                                // getMsgView can return null, and then the badge is left unstyled.
                                if (tradingBadge != null) {
                                    tradingBadge.setStrokeColor(getResources().getColor(R.color.yuffff4b28));
                                    tradingBadge.setBackgroundColor(getResources().getColor(R.color.yuffff4b28));
                                    tradingBadge.setTextColor(getResources().getColor(R.color.bg_060000));
                                    tradingBadge.setTextSize(10);
                                    DisplayMetrics dm = tradingBadge.getResources().getDisplayMetrics();
                                    // Converts 14 dp to pixels: at density 2.0 the badge is 28 px,
                                    // and at 1.5 it is 21 px.
                                    int size = (int) (14 * dm.density);
                                    UnreadMsgUtils.setSize(tradingBadge, size);
                                }
                            } else {
                                mTabMenu.hideMsg(1);
                            }
                            if (unreadCount.getMyAcceptWaitingConfirm() > 0) {
                                mTabMenu.showMsg(2, unreadCount.getMyAcceptWaitingConfirm());
                                mTabMenu.setMsgMargin(2, -8, 5);
                                MsgView confirmBadge = mTabMenu.getMsgView(2);
                                if (confirmBadge != null) {
                                    confirmBadge.setStrokeColor(getResources().getColor(R.color.yuffff4b28));
                                    confirmBadge.setBackgroundColor(getResources().getColor(R.color.yuffff4b28));
                                    confirmBadge.setTextColor(getResources().getColor(R.color.bg_060000));
                                    confirmBadge.setTextSize(10);
                                    DisplayMetrics dm = confirmBadge.getResources().getDisplayMetrics();
                                    int size = (int) (14 * dm.density);
                                    UnreadMsgUtils.setSize(confirmBadge, size);
                                }
                            } else {
                                mTabMenu.hideMsg(2);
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
