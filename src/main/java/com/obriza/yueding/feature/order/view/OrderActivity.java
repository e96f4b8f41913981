package com.obriza.yueding.feature.order.view;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.EventEntity;
import com.obriza.yueding.entity.bo.TabEntity;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.framework.api.HomeApi;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.rxbus2.RxBus;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Hosts the two order tabs and implements both fragments' callbacks, so either fragment can make
 * it refresh the tab dots or switch tabs.
 */
public class OrderActivity extends BaseActivity implements ReceiveOrderFragment.CallBackValue, OrderFragment.CallBackValue {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tl_5)
    SegmentTabLayout tabLayout_5;
    /**
     * Title order must match mFragments: index 0 is ReceiveOrderFragment and index 1 is
     * OrderFragment.
     */
    private String[] mTitles = {"接单", "订单"};
    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> mFragments;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // The guard keeps the same instance from being registered twice.
        if (!RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().register(this);
        mTabEntities = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        mFragments.add(new ReceiveOrderFragment());
        mFragments.add(new OrderFragment());
        tabLayout_5.setTabData(mTitles, this, R.id.fl_change, mFragments);
        tabLayout_5.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // OrderFragment auto-refreshes its list on event 55, so every tab switch reloads
                // that list.
                RxBus.getDefault().post(new EventEntity(55));
                getMsgCount();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {
        getMsgCount();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void SendMessageValue(boolean isSuccess) {
        if (isSuccess)
            tabLayout_5.setCurrentTab(1);
    }

    @Override
    public void sendSelectCount(boolean isSelect) {
        if (isSelect)
            getMsgCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RxBus.getDefault().isRegistered(this))
            RxBus.getDefault().unregister(this);
    }

    private void getMsgCount(){
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("3")).compose(
                RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .compose(bindToLife())
                .subscribe(new Observer<UnReadCountBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnReadCountBo unreadCount) {
                        // A null response leaves both dots as they were, and errors are ignored
                        // the same way.
                        if (unreadCount != null){
                            // The left count drives the dot on tab 0 and the right count the dot
                            // on tab 1. A zero or negative count hides the dot.
                            if (unreadCount.getTotalMyAccessLeft()>0){
                                tabLayout_5.showDot(0);
                            } else {
                                tabLayout_5.hideMsg(0);
                            }
                            if (unreadCount.getTotalMyAccessRight()>0) {
                                tabLayout_5.showDot(1);
                            } else {
                                tabLayout_5.hideMsg(1);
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

    @Override
    public void selectCount(boolean isSelect) {
        if (isSelect)
            getMsgCount();
    }
}
