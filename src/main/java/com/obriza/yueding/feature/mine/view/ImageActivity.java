/*
 * Shows a swipeable, zoomable preview of photos handed over in the starting intent. initData reads
 * the "images" list of PhotoBo and the start index "pos", and builds one ZoomImageView per photo
 * up front, loading each image through AM.image(). It then gives that list to the pagerAdapter
 * field and opens the ViewPager at the start index. The adapter only attaches and detaches these
 * prebuilt views, and a page listener keeps the toolbar title as "current/total".
 */
package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.zoomimageview.ZoomImageView;
import com.obriza.yueding.entity.bo.PhotoBo;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {

    /**
     * Zero-based index of the photo to open first, read from the "pos" extra with 0 as the
     * default.
     */
    private int mPosition;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private List<PhotoBo> mArrayBos=null;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    /**
     * Each entry is built once in initData and reused for the activity's whole life, so swiping
     * back never reloads an image.
     */
    private List<ZoomImageView> mImageViews = new ArrayList<>();//图片列表

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_image;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mPosition = intent.getIntExtra("pos", 0);
        mArrayBos = (List<PhotoBo>) getIntent().getSerializableExtra("images");
        // Each view's index matches its photo's index, which the adapter's positions rely on.
        for (int i = 0; i < mArrayBos.size(); i++)

        {
            ZoomImageView imageView = new ZoomImageView(this, null);

            AM.image().bind(mArrayBos.get(i)
                    .getImage(), imageView);

            imageView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                }
            });

            mImageViews.add(imageView);
        }
        // Title shows a one-based counter: "pos" 2 with 5 images reads 3/5.
        initToolBar(mToolbar, "图片预览\t"+(mPosition+1)+"/"+mImageViews.size(),true,true);
        mViewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, since ViewPager ignores setCurrentItem while it has no adapter.
        mViewPager.setCurrentItem(mPosition);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initToolBar(mToolbar, "图片预览"+(position+1)+"/"+mImageViews.size(),true,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Created as a field initializer, so it exists before initData runs; getCount reads
     * mImageViews on each call and so sees the list as initData filled it.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Works because instantiateItem returns the page view itself as its key.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Only detaches the view; it stays in mImageViews with its image, so instantiateItem
            // can add the same instance again later.
            container.removeView(mImageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mImageViews.get(position));
            return mImageViews.get(position);
        }
    };

}
