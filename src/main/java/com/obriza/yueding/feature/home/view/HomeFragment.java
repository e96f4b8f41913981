/*
 * Shows users in a two-column paged grid, filtered by sort, sex, age, certification, city and a
 * search text matched against a chosen field. A full reload sets pageIndex to 1 and calls
 * getHomeData; the adapter's load-more calls getHomeMoreData with the current pageIndex. The
 * presenter answers through the showHomeData* callbacks, which pass rows to setData; setData
 * advances pageIndex and tells the adapter whether more pages remain. On start, a one-shot AMap
 * location fills the city label, and if it fails a dialog offers the city picker; a picked city
 * comes back through onActivityResult and becomes the city filter. Tapping an entry opens its
 * photo or video, and its head or follow buttons open other screens.
 */
package com.obriza.yueding.feature.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.RxKeyboardTool;
import com.obriza.yueding.common.widget.citypicker.CityPickerActivity;
import com.obriza.yueding.common.widget.citypicker.utils.StringUtils;
import com.obriza.yueding.common.widget.dialog.ActionSheetDialog;
import com.obriza.yueding.common.widget.dialog.BounceTopEnter;
import com.obriza.yueding.common.widget.dialog.NormalDialog;
import com.obriza.yueding.common.widget.dialog.OnBtnClickL;
import com.obriza.yueding.common.widget.dialog.OnOperItemClickL;
import com.obriza.yueding.common.widget.dialog.SlideBottomExit;
import com.obriza.yueding.common.widget.popupwindow.FilterPopupWindow;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.obriza.yueding.entity.bo.PhotoBo;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.feature.home.contract.HomeContract;
import com.obriza.yueding.feature.home.dependencies.home.DaggerHomeComponent;
import com.obriza.yueding.feature.home.dependencies.home.HomePresenterModule;
import com.obriza.yueding.feature.home.view.adapter.HomeAdapter;
import com.obriza.yueding.feature.mine.view.ImageActivity;
import com.obriza.yueding.feature.mine.view.VideoPlayerActivity;
import com.obriza.yueding.feature.publish.view.PublishInviteActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.utils.logger.Logger;
import com.ixrefen.framework.widget.EmptyView;
import com.ixrefen.framework.widget.SpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description :    首页界面
 */
public class HomeFragment extends BaseFragment implements HomeContract.View,
        OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, OnOperItemClickL{
    /**
     * Shows the located or picked city, but only a picked city is also copied into the city
     * filter.
     */
    @BindView(R.id.tv_home_city)
    TextView tvHomeCity;
    Unbinder unbinder;

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.btn_home_filter)
    TextView btnHomeFilter;
    Unbinder unbinder2;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @Inject
    HomeContract.Presenter mPresenter;

    private EmptyView mEmptyView;
    private HomeAdapter mHomeAdapter;

    /**
     * Only showHomeDataSuccess assigns this list, and the click handlers read rows from it by
     * adapter position; pages added by load-more go only into the adapter.
     */
    private List<HomeDataBo> mData;

    /**
     * Filter values sent with every request; filterData and loadMore send an empty value as null.
     */
    private String sortType;//查询排序
    private String assess;//查询考核
    private String city;//查询地址
    private String sex;//查询性别
    private String age;//查询年龄
    private String authentication;//查询认证
    /**
     * The next page to request: set to 1 before each full reload and increased by one in setData
     * after each successful result.
     */
    int pageIndex = 1;//请求页码
    /**
     * Also the end-of-list threshold in setData: a page with fewer rows than this is treated as
     * the last page.
     */
    int pageSize = 10;//请求条数

    @BindView(R.id.btn_select_type)
    TextView btnSelectType;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    private ActionSheetDialog dialog;
    private NormalDialog normalDialog;

    /**
     * One-based index into stringItems, set in onOperItemClick; the default 1 selects the first
     * item, "职业".
     */
    private int mSearchType = 1;
    private AMapLocationClient mLocationClient;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInjector() {
        // Passes this fragment to the presenter module as its view, then fills the @Inject field
        // mPresenter.
        DaggerHomeComponent.builder()
                .homePresenterModule(new HomePresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * The order matters: an item's position plus one becomes mSearchType, so "用户ID" at position 2
     * sends 3.
     */
    String[] stringItems = {"职业", "用户名", "用户ID"};

    @Override
    protected void initView() {
        RxKeyboardTool.hideSoftInput(getActivity());

        // Action sheet for choosing the search field; an item click goes to onOperItemClick.
        dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.title("选择搜索条件");
        dialog.setOnOperItemClickL(this);
        dialog.titleBgColor(AM.res().getColor(R.color.primary_highlight));
        dialog.dividerColor(AM.res().getColor(R.color.text_secondary2));
        dialog.itemTextColor(AM.res().getColor(R.color.primary_comparison));
        dialog.lvBgColor(AM.res().getColor(R.color.primary_highlight));
        dialog.itemTextSize(15);

        // Shown only when location fails. The first button closes it, and the second opens the
        // city picker with request code 2333, the same code the city label uses, so
        // onActivityResult handles both.
        normalDialog = new NormalDialog(getActivity());
        normalDialog.title("定位失败")
                .content("是否手动选择?")
                .showAnim(new BounceTopEnter())
                .dismissAnim(new SlideBottomExit());
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Any exception from closing the dialog is printed and swallowed, so the
                        // cancel button cannot crash the screen.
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
                        startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), 2333);
                    }
                }
        );

        // The refresh layout only does pull-to-refresh; paging comes from the adapter's own
        // load-more, set up below.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        // Supplies the empty view used by showHomeDataEmpty and the error view used by
        // showHomeDataError.
        mEmptyView = new EmptyView(rvHome);
        rvHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The span count 2 here matches the grid's two columns.
        rvHome.addItemDecoration(new SpacesItemDecoration(2, 16, false));
        mHomeAdapter = new HomeAdapter();
        mHomeAdapter.bindToRecyclerView(rvHome);
        mHomeAdapter.setOnItemChildClickListener(this);
        mHomeAdapter.setOnLoadMoreListener(this, rvHome);
        mHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row without a video or with an empty video URL is treated as a photo entry.
                if (mData.get(position).getUserVideoFormMap() == null || TextUtils.isEmpty(mData.get(position).getUserVideoFormMap().getVideoUrl())) {//图片
                    // A photo entry with no image map does nothing on click.
                    if (null != mData.get(position).getUserImagesFormMap()) {
                        // Passes a one-image list with pos 0, so the viewer opens on that single
                        // image.
                        List<PhotoBo> imgList = new ArrayList<>();
                        imgList.add(mData.get(position).getUserImagesFormMap());
                        Intent intent = new Intent(getActivity(), ImageActivity.class);
                        intent.putExtra("images", (Serializable) imgList);
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    }
                } else {//视频
                    // A video entry copies fans, credit score and time value into a UserCenterBo,
                    // which the player receives with the cover, URL and description.
                    HomeDataBo dataBo = mData.get(position);
                    UserCenterBo centerBo = new UserCenterBo();
                    centerBo.setFans(dataBo.getFans());
                    centerBo.setCreditScore(dataBo.getCreditScore());
                    centerBo.setTimeValue(dataBo.getTimeValue());

                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("userCenterBo", centerBo);
                    intent.putExtra("videoCoverImg", mData.get(position).getUserVideoFormMap().getVideoCover());
                    intent.putExtra("videoPath", mData.get(position).getUserVideoFormMap().getVideoUrl());
                    intent.putExtra("dec", mData.get(position).getUserVideoFormMap().getVideoDescribe());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Every full reload goes through here (first load, filter popup, city pick,
        // pull-to-refresh), so each one starts again at page 1.
        pageIndex = 1;
        filterData();

    }

    @Override
    protected void initEvent() {
        // Location starts each time the events are set up; onDestroyView releases the client.
        initLocation();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning false leaves the action
                // unconsumed, so the default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        pageIndex = 1;
                        filterData();
                        break;
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the list without a search term from page 1; non-empty
                // text is not queried until the search action.
                if (TextUtils.isEmpty(s.toString())) {
                    pageIndex = 1;
                    filterData();
                }
            }
        });
    }

    @Override
    public void showHomeDataSuccess(List<HomeDataBo> s) {
        // Result of a full reload: stop the spinner, replace the rows, and turn load-more back on
        // after refresh() turned it off.
        mSmartRefesh.finishRefresh();
        mData = s;
        setData(true, mData);
        mHomeAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showHomeDataError(String s) {
        if (mSmartRefesh != null) {
            mSmartRefesh.finishRefresh();
        }
        // Shows the error message in the empty view; clearing the rows on the next line lets that
        // view appear.
        mHomeAdapter.setEmptyView(mEmptyView.getErrorView(s));
        mHomeAdapter.setNewData(null);
        mHomeAdapter.setEnableLoadMore(true);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void showHomeDataMoreSuccess(List<HomeDataBo> s) {
        // A later page is appended; mData is left as it is.
        setData(false, s);
    }

    @Override
    public void showHomeDataMoreError(String s) {
        // pageIndex is not advanced here because setData is not called, so a retry asks for the
        // same page again.
        mHomeAdapter.loadMoreFail();
    }

    /**
     * Example with pageSize 10: a refresh returning 10 rows moves pageIndex from 1 to 2 and calls
     * loadMoreComplete; if page 2 then returns 4 rows, pageIndex becomes 3 and loadMoreEnd(false)
     * stops further loading.
     */
    private void setData(boolean isRefresh, List data) {
        pageIndex++;
        // Null data counts as zero rows, so a null refresh clears the list and ends load-more.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mHomeAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mHomeAdapter.addData(data);
            }
        }
        if (size < pageSize) {
            mHomeAdapter.loadMoreEnd(isRefresh);
        } else {
            mHomeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showHomeDataEmpty() {
        mSmartRefesh.finishRefresh();
        mHomeAdapter.setEmptyView(mEmptyView.getEmptyView());
        mHomeAdapter.setNewData(null);
    }

    @Override
    public void showFollowSuccess() {
        showMsg("关注成功！");
        // autoRefresh triggers onRefresh, which reloads from page 1.
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showUnFollowSuccess() {
        showMsg("已取消关注！");
        // Reloads from page 1 so the list reflects the changed follow state.
        mSmartRefesh.autoRefresh();
    }

    @Override
    public void showFollowError(String msg) {
        showMsg(msg);
    }

    /**
     * Empty filters and empty search text become null; mSearchType is always sent. loadMore sends
     * the same arguments, but its result comes back through the showHomeDataMore* callbacks
     * instead.
     */
    private void filterData() {
        mPresenter.getHomeData(pageIndex, pageSize,
                TextUtils.isEmpty(sortType) ? null : sortType,
                TextUtils.isEmpty(assess) ? null : assess,
                TextUtils.isEmpty(city) ? null : city,
                TextUtils.isEmpty(sex) ? null : sex,
                TextUtils.isEmpty(age) ? null : age,
                TextUtils.isEmpty(authentication) ? null : authentication,
                mSearchType, !TextUtils.isEmpty(edtSearch.getText().toString()) ? edtSearch.getText().toString() : null);
    }

    @OnClick({R.id.tv_home_city, R.id.btn_home_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_city://选择区域
                // Shares request code 2333 with the location-failure dialog, so both return to
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), 2333);
                break;
            case R.id.btn_home_filter://选择类型
                // A new popup is built on every click. Its callback copies four filters (assess is
                // not among them) and reloads from page 1.
                FilterPopupWindow filterPopupWindow = new FilterPopupWindow(getActivity());
                filterPopupWindow.initPopupWindow(btnHomeFilter, new FilterPopupWindow.FilterCallBack() {
                    @Override
                    public void Filter(FilterPopupWindow.FilterInfo filterInfo) {
                        sortType = filterInfo.sortType;
                        sex = filterInfo.sex;
                        age = filterInfo.age;
                        authentication = filterInfo.authentication;
                        initData();
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked city shows in the label and filters the list, reloaded from page 1.
        if (requestCode == 2333) {
            // Only RESULT_OK with a non-empty "picked_city" extra changes anything; a cancel keeps
            // the previous city filter.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String citys = data.getStringExtra("picked_city");
                    if (!TextUtils.isEmpty(citys)) {
                        tvHomeCity.setText(citys);
                        city = citys;
                        initData();
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs for a manual pull and for autoRefresh.
        refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_home_head://用户头像
                // The head opens the user page, passing the row's uid as "id".
                Intent intents = new Intent(getActivity(), UserInfoActivity.class);
                intents.putExtra("id", mData.get(position).getUserUid());
                startActivity(intents);
                break;
            case R.id.iv_show_foucs:
            case R.id.btn_home_focus:
                // Both follow buttons open the invite screen, passing the row's uid as "uid".
                Intent intent = new Intent(new Intent(getActivity(),
                        PublishInviteActivity.class));
                intent.putExtra("uid", mData.get(position).getUserUid());

                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    private void refresh() {
        // Turns off the adapter's load-more during a full reload so a load-more request cannot run
        // at the same time; the success and error callbacks turn it back on.
        mHomeAdapter.setEnableLoadMore(false);
        initData();
    }

    private void loadMore() {
        // Asks for the page that setData last advanced pageIndex to.
        mPresenter.getHomeMoreData(pageIndex, pageSize,
                TextUtils.isEmpty(sortType) ? null : sortType,
                TextUtils.isEmpty(assess) ? null : assess,
                TextUtils.isEmpty(city) ? null : city,
                TextUtils.isEmpty(sex) ? null : sex,
                TextUtils.isEmpty(age) ? null : age,
                TextUtils.isEmpty(authentication) ? null : authentication,
                mSearchType, !TextUtils.isEmpty(edtSearch.getText().toString()) ? edtSearch.getText().toString() : null);
    }

    @OnClick(R.id.btn_select_type)
    public void onViewClicked() {
        // Opens the search-field sheet built in initView.
        dialog.show();
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Updates the label and the search type but does not reload; the next search action or a
        // cleared box uses the new type.
        btnSelectType.setText(stringItems[position]);
        mSearchType = position + 1;
        dialog.dismiss();
    }

    private void initLocation() {
        try {
            // If creating the client throws, the error is logged and no location is started.
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            // The SDK would not start: the label keeps its text.
            Logger.e("定位失败：" + e.getMessage());
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null result is ignored, with no label change and no dialog.
                if (amapLocation != null) {
                    // On a nonzero error code the label keeps its old text and normalDialog offers
                    // the city picker.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        String city = amapLocation.getCity();
                        String district = amapLocation.getDistrict();
                        // The label gets the text StringUtils.extractLocation makes from city and
                        // district; the city filter is left as it is.
                        String extractLocation = StringUtils.extractLocation(city, district);
                        tvHomeCity.setText(extractLocation);
                        Logger.e("tag------>" + amapLocation.getCityCode());
                    } else {
                        normalDialog.show();
                    }
                }
            }

        });
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroyView() {
        // initEvent starts a new client when the view is made again.
        if (mLocationClient != null) {
            // Releases the location client on each view teardown; the null check covers a client
            // that failed to be created.
            mLocationClient.onDestroy();
        }
        super.onDestroyView();
    }

}
