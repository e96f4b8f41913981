/*
 * Fetches a list of TranscctionBo months through UserApi and shows them in a multi-item adapter.
 * Each month becomes an expandable row whose children are its getCommissionFormMap() entries. A
 * subclass can override title(), newAdapter(), months() and emptyText() to reuse the same flow for
 * another list. The adapter is created in initView and must exist before the request's results
 * arrive.
 */
package com.obriza.yueding.feature.focus.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.TranscctionBo;
import com.obriza.yueding.feature.home.view.adapter.ExpandableItemAdapter;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.HttpResult;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.widget.EmptyView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细: my bill by month; tapping a month shows its entries. AccountDetailsActivity shows the
 * commission the same way.
 */
public class WalletDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    /**
     * Typed as the base multi-item adapter so newAdapter() can return any such adapter.
     */
    private BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> mAdapter;
    private EmptyView mEmptyView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(toolbar, title(), true, true);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        mEmptyView = new EmptyView(rvDetail);
        // Built through the overridable hook; it starts empty and is filled only by setNewData in
        // onNext.
        mAdapter = newAdapter();
        mAdapter.bindToRecyclerView(rvDetail);
    }

    @Override
    protected void initData() {
        // After the first compose the stream carries the bare List<TranscctionBo>, as the
        // Observer's type shows; the second compose adds this activity's bindToLife transformer.
        months(AM.api().createApiService(UserApi.class))
                .compose(RxDataProcessFactory.<List<TranscctionBo>>dataPrepAndIoToMainTransformer())
                .compose(this.<List<TranscctionBo>>bindToLife())
                .subscribe(new Observer<List<TranscctionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // showLoading receives the Disposable; dismissLoading pairs with it in
                        // onError and onComplete.
                        showLoading(d);
                    }

                    @Override
                    public void onNext(List<TranscctionBo> months) {
                        List<MultiItemEntity> rows = new ArrayList<>();
                        for (TranscctionBo month : months) {
                            // Each month holds its entries as children, so the flat rows list
                            // contains months only.
                            month.setSubItems(month.getCommissionFormMap());
                            rows.add(month);
                        }
                        // Set before the data, so an empty months list, which yields zero rows,
                        // shows the emptyText() view instead of a blank list.
                        mAdapter.setEmptyView(mEmptyView.getEmptyView(emptyText()));
                        mAdapter.setNewData(rows);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // On failure the empty view becomes an error view carrying the exception
                        // message; it shows while the adapter holds no rows.
                        mAdapter.setEmptyView(mEmptyView.getErrorView(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    protected String title() {
        return "账单明细";
    }

    protected BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> newAdapter() {
        return new ExpandableItemAdapter(new ArrayList<MultiItemEntity>());
    }

    /**
     * The request a subclass can swap; this one asks UserApi for the bill list.
     */
    protected Observable<HttpResult<List<TranscctionBo>>> months(UserApi api) {
        return api.getBillList();
    }

    protected String emptyText() {
        return "暂无账单";
    }
}
