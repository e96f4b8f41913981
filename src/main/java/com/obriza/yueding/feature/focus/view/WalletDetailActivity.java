package com.obriza.yueding.feature.focus.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.TranscctionBo;
import com.obriza.yueding.feature.home.view.adapter.ExpandableItemAdapter;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.widget.EmptyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细: my bill by month; tapping a month shows its entries.
 */
public class WalletDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    private ExpandableItemAdapter mAdapter;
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
        initToolBar(toolbar, "账单明细", true, true);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        mEmptyView = new EmptyView(rvDetail);
        mAdapter = new ExpandableItemAdapter(new ArrayList<MultiItemEntity>());
        mAdapter.bindToRecyclerView(rvDetail);
    }

    @Override
    protected void initData() {
        AM.api().createApiService(UserApi.class).getBillList()
                .compose(RxDataProcessFactory.<List<TranscctionBo>>dataPrepAndIoToMainTransformer())
                .compose(this.<List<TranscctionBo>>bindToLife())
                .subscribe(new Observer<List<TranscctionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(d);
                    }

                    @Override
                    public void onNext(List<TranscctionBo> months) {
                        List<MultiItemEntity> rows = new ArrayList<>();
                        for (TranscctionBo month : months) {
                            month.setSubItems(month.getCommissionFormMap());
                            rows.add(month);
                        }
                        mAdapter.setEmptyView(mEmptyView.getEmptyView("暂无账单"));
                        mAdapter.setNewData(rows);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        mAdapter.setEmptyView(mEmptyView.getErrorView(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }
}
