package com.obriza.yueding.feature.focus.view;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrefen.framework.component.http.HttpResult;
import com.obriza.yueding.entity.bo.TranscctionBo;
import com.obriza.yueding.feature.home.view.adapter.ExpandableYJAdapter;
import com.obriza.yueding.framework.api.UserApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金明细: the commission I earned and withdrew, by month; tapping a month shows its entries.
 */
public class AccountDetailsActivity extends WalletDetailActivity {

    @Override
    protected String title() {
        return "佣金明细";
    }

    @Override
    protected BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> newAdapter() {
        return new ExpandableYJAdapter(new ArrayList<MultiItemEntity>());
    }

    @Override
    protected Observable<HttpResult<List<TranscctionBo>>> months(UserApi api) {
        return api.getCommissionList();
    }

    @Override
    protected String emptyText() {
        return "暂无佣金明细";
    }
}
