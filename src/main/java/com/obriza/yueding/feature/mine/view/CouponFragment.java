/*
 * Shows one kind of the user's coupons in a pull-to-refresh list. getInstance stores the kind in
 * the arguments, and initData reads it back and builds the adapter. Building the adapter binds it
 * to the recycler view and starts an automatic refresh. Each refresh calls loadCoupons: on success
 * it shows the returned coupons with the empty view as a fallback, and on failure it clears the
 * list behind an error view. Tapping a child view inside an item closes the host activity.
 */
package com.obriza.yueding.feature.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.CouponBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.framework.api.UserApi;
import com.obriza.yueding.feature.mine.view.adapter.CouponAdpter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.widget.EmptyView;

import java.util.List;

public class CouponFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    Unbinder unbinder;
    Unbinder unbinder1;

    private CouponAdpter mAdapter;
    private EmptyView mEmptyView;

    /**
     * Stays 0 until initData reads the "type" argument; loadCoupons sends it with the request to
     * pick the kind.
     */
    private int mType = 0;

    /**
     * The type goes in the arguments, so a fragment that the system recreates keeps its list kind.
     */
    public static CouponFragment getInstance(int type) {
        CouponFragment sf = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public int attachLayoutRes() {

        return R.layout.fragment_coupon;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The arguments are set only by getInstance, so the fragment must be created through it
        // for this read to work.
        mType = getArguments().getInt("type");
        initAdapter(mType);
    }

    @Override
    protected void initEvent() {

    }

    private void initAdapter(int type) {
        mAdapter = new CouponAdpter(type);
        mEmptyView = new EmptyView(mRvCoupon);
        mRvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.bindToRecyclerView(mRvCoupon);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Pull-up loading on the refresh layout is turned off, so only pull-down refresh is
        // active; all coupons come from the single refresh request.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        // Starts with an empty list; the refresh loads the tab's coupons.
        mAdapter.setNewData(null);
        mSmartRefesh.autoRefresh();
    }

    /**
     * The coupons of this tab's kind (mType: 0 未使用, 1 已使用, 2 已过期).
     */
    private void loadCoupons() {
        AM.api().createApiService(UserApi.class).getCoupons(new PageBo(1, 100, mType))
                .compose(RxDataProcessFactory.<List<CouponBo>>dataPrepAndIoToMainTransformer())
                .compose(this.<List<CouponBo>>bindToLife())
                .subscribe(coupons -> {
                    // The refresh spinner is stopped first on both the success and the error path,
                    // so a finished request never leaves it running.
                    mSmartRefesh.finishRefresh();
                    // The empty view is set before the data, so an empty result list shows it
                    // instead of a blank list.
                    mAdapter.setEmptyView(mEmptyView.getEmptyView());
                    mAdapter.setNewData(coupons);
                    // loadMoreEnd(true) marks the list as finished with the end footer hidden, so
                    // the adapter does not ask for another page.
                    mAdapter.loadMoreEnd(true);
                }, e -> {
                    mSmartRefesh.finishRefresh();
                    // The exception's message is shown in the empty area, and the null data clears
                    // any coupons left from an earlier refresh.
                    mAdapter.setEmptyView(mEmptyView.getErrorView(e.getMessage()));
                    mAdapter.setNewData(null);
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view click closes the host activity, whatever the position or the view's id.
        getActivity().finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCoupons();
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
