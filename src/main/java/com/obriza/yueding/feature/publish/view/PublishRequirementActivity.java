/*
 * 发布需求 form. Its BaseActivity hooks supply the layout, have Dagger inject a
 * PublishContract.Presenter with this activity as its view, and set the toolbar. initData leaves
 * every field empty. The publish button passes each field's text, plus a PoiItem built from place,
 * address and coordinate, to publishDemand. Only showPublishSuccess and showError respond: success
 * shows a message and finishes, an error shows the given text.
 */
package com.obriza.yueding.feature.publish.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ixrefen.framework.framework.BaseActivity;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.feature.publish.contract.PublishContract;
import com.obriza.yueding.feature.publish.dependencies.mine.DaggerPublishComponent;
import com.obriza.yueding.feature.publish.dependencies.mine.PublishPresenterModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 发布需求: a demand that any user may take (抢单), started by the main screen's "+".
 */
public class PublishRequirementActivity extends BaseActivity implements PublishContract.View {

    /** The order type of a demand. */
    private static final int TYPE_DEMAND = 1;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_requirement_occupation)
    EditText mEdtOccupation;
    @BindView(R.id.edt_requirement_describe)
    EditText mEdtDescribe;
    @BindView(R.id.edt_requirement_num)
    EditText mEdtNum;
    @BindView(R.id.edt_requirement_start_time)
    EditText mEdtStartTime;
    @BindView(R.id.edt_requirement_end_time)
    EditText mEdtEndTime;
    @BindView(R.id.edt_requirement_place)
    EditText mEdtPlace;
    @BindView(R.id.edt_requirement_address)
    EditText mEdtAddress;
    @BindView(R.id.edt_requirement_coordinate)
    EditText mEdtCoordinate;
    @BindView(R.id.edt_requirement_unit_price)
    EditText mEdtUnitPrice;
    @BindView(R.id.edt_requirement_total_price)
    EditText mEdtTotalPrice;
    @Inject
    PublishContract.Presenter mPresenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_publish_requirement;
    }

    @Override
    protected void initInjector() {
        // Passing this activity to the module lets the presenter reply through the show methods
        // below.
        DaggerPublishComponent.builder()
                .publishPresenterModule(new PublishPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "发布需求", true, true);
    }

    /**
     * Nothing comes from the intent, so the form always opens empty.
     */
    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_requirement_publish)
    public void onViewClicked() {
        // Fields go over as raw text, empty ones as "". The place goes as one PoiItem or null. The
        // final 0 is a fixed argument to publishDemand. If place or coordinate is invalid, only
        // the PoiItem is null; the other fields are still sent.
        mPresenter.publishDemand(TYPE_DEMAND, mEdtOccupation.getText().toString(), mEdtDescribe.getText().toString(),
                mEdtNum.getText().toString(), mEdtStartTime.getText().toString(), mEdtEndTime.getText().toString(),
                poiItem(), mEdtUnitPrice.getText().toString(), mEdtTotalPrice.getText().toString(), 0);
    }

    /**
     * The place as entered: its name, its address and "latitude,longitude"; null without a name
     * or with a coordinate that is not two numbers.
     */
    private PoiItem poiItem() {
        // split drops trailing empty strings. So "30.5,114.3" and "30.5,114.3," both give two
        // parts, "30.5" gives one, and an empty field gives one part "".
        String[] latLon = mEdtCoordinate.getText().toString().split(",");
        // Either check failing returns null before any parsing. For example, a place name with
        // coordinate "30.5" is rejected because it has only one part.
        if (TextUtils.isEmpty(mEdtPlace.getText()) || latLon.length != 2) {
            return null;
        }
        try {
            // trim allows spaces after the comma: " 30.5, 114.3 " parses to 30.5 and 114.3. A part
            // such as "abc" throws NumberFormatException, which gives null.
            LatLonPoint point = new LatLonPoint(Double.parseDouble(latLon[0].trim()), Double.parseDouble(latLon[1].trim()));
            // No id is given; the place text is the title and the address text, possibly empty, is
            // the snippet.
            return new PoiItem("", point, mEdtPlace.getText().toString(), mEdtAddress.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void showPublishSuccess(OrderBo orderBo) {
        showMsg("发布成功！");
        // Closing on success sends the user back to the screen that opened this form.
        finish();
    }

    @Override
    public void showError(String data) {
        showMsg(data);
    }

    @Override
    public void showPublishListSuccess(List<PublishDemandBo> list) {

    }

    @Override
    public void showPublishListMoreSuccess(List<PublishDemandBo> list) {

    }

    @Override
    public void showPublishListMoreError(String data) {

    }

    @Override
    public void showPublishListEmpty() {

    }

    @Override
    public void showPublishListError(String data) {

    }

    @Override
    public void showConfrimOrderSuccess() {

    }

    @Override
    public void showcancleOrderSuccess() {

    }

    @Override
    public void showWeiQunanOrderSuccess() {

    }

    @Override
    public void showConfrimTxSuccess() {

    }
}
