/*
 * Builds the two tabs with their fragments, then asks HomeApi for message counts to decide whether
 * to mark the orders tab. Either fragment can ask for a recount through its CallBackValue method
 * by passing true. The count request runs once from initData, and again on each refresh request.
 */
package com.obriza.yueding.feature.publish.view;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.feature.mine.view.FragmentPublishDemand;
import com.obriza.yueding.feature.mine.view.FragmentPublishOrder;
import com.obriza.yueding.framework.api.HomeApi;

import java.util.ArrayList;

/**
 * 我的发布: my demands and invitations still waiting to be taken, and the orders made of what I
 * published; the orders tab shows a dot while some of them are trading or waiting for me.
 */
public class MyPublishActivity extends BaseActivity implements FragmentPublishDemand.CallBackValue, FragmentPublishOrder.CallBackValue {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tl_7)
    SegmentTabLayout mTabLayout;
    /**
     * The titles line up by index with the fragments added in initView: the first is the demand
     * list and the second is the order list.
     */
    private String[] mTitles = {"待接单", "订单"};

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_publish;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "我的发布", true, true);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentPublishDemand());
        fragments.add(new FragmentPublishOrder());
        // The tab layout shows the chosen fragment in the fl_change container, so the layout must
        // contain that id.
        mTabLayout.setTabData(mTitles, this, R.id.fl_change, fragments);
    }

    @Override
    protected void initData() {
        getMsgCount();
    }

    @Override
    public void selectCounts(boolean refresh) {
        // A false argument does nothing; only true fetches the counts again.
        if (refresh)
            getMsgCount();
    }

    @Override
    public void selectCount(boolean refresh) {
        if (refresh)
            getMsgCount();
    }

    private void getMsgCount() {
        // The API service is created for each call. The transformer runs before bindToLife, so the
        // whole processed request ends with the activity.
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("4"))
                .compose(RxDataProcessFactory.<UnReadCountBo>dataPrepAndIoToMainTransformer())
                .compose(this.<UnReadCountBo>bindToLife())
                .subscribe(unreadCount -> {
                    // Index 1 is the orders tab. This code only ever shows the dot, so a later
                    // count of zero leaves an earlier dot in place.
                    if (unreadCount.getTotalMyPublishTotal() > 0) {
                        mTabLayout.showDot(1);
                    }
                }, e -> {
                });
    }
}
