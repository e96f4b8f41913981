/*
 * Hosts three coupon tabs (未使用, 已使用, 已过期) in a sliding tab strip above a view pager. initView
 * inflates the toolbar menu and creates one CouponFragment per title, passing the title's index as
 * its type. It then hands the pager, titles and fragments to the tab layout. initData reads the
 * "isShow" extra, which defaults to true, to show or hide the tab strip.
 */
package com.obriza.yueding.feature.mine.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.obriza.yueding.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.ixrefen.framework.framework.BaseActivity;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tl_4)
    SlidingTabLayout mTl4;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * The order of the titles sets each tab's type: index 0, 1 and 2 become the CouponFragment
     * type, so reordering them changes which list each tab loads.
     */
    private final String[] mTitles = {
            "未使用", "已使用", "已过期"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private boolean isShow = true;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        mToolbar.inflateMenu(R.menu.menu_coupon);
        initToolBar(mToolbar, "我的优惠券", true, true);

        for (int i = 0; i < mTitles.length; i++) {

            mFragments.add(CouponFragment.getInstance(i));

        }
        mToolbar.setOnMenuItemClickListener(this);

        mTl4.setViewPager(mVp, mTitles, this, mFragments);

    }

    @Override
    protected void initData() {
        // Only the tab strip is hidden when the extra is false; the pager and its three fragments
        // stay in place.
        isShow = getIntent().getBooleanExtra("isShow",true);
        if (isShow) {
            mTl4.setVisibility(View.VISIBLE);
        } else {
            mTl4.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.getItemId();
        return false;
    }

}
