/*
 * Collects identity images by camera or gallery and submits them through an injected presenter.
 * The idType intent extra picks the mode: empty or absent means an ID card with front and
 * inverse-side images, while anything else means a business licence with one image and the
 * inverse-side panel hidden. A panel click opens a two-option popup that starts the picture
 * library with a per-side request code. onActivityResult stores the compressed path for that side,
 * and the toolbar action checks the needed paths before calling the presenter.
 * showIdentificationData hands values from datas back to the caller as a result and finishes.
 */
package com.obriza.yueding.feature.focus.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.popupwindow.PopupWindowList;
import com.obriza.yueding.entity.bo.IDCardBo;
import com.obriza.yueding.entity.bo.IdentificationBo;
import com.obriza.yueding.feature.identification.contract.IdentificationContract;
import com.obriza.yueding.feature.identification.login.DaggerIdentificationComponent;
import com.obriza.yueding.feature.identification.login.IdentificationPresenterModule;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.utils.T;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class IdentityAuthenticationActivity extends BaseActivity implements IdentificationContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_front)
    ImageView imgFront;

    /**
     * Both panels route here; each case anchors a PopupWindowList at its panel, and the request
     * code, 10005 for the front and 10006 for the inverse side, is what onActivityResult uses to
     * decide where the chosen image goes.
     */
    @OnClick({R.id.layout_front, R.id.layout_inverse_side})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_front:
                final PopupWindowList popupWindowList = new PopupWindowList(this);
                popupWindowList.showMoreWindow(layoutFront, "拍照", "相册", new PopupWindowList.PopupWindowListener() {
                    // First popup option opens the camera for one compressed image.
                    @Override
                    public void first() {
                        PictureSelector.create(IdentityAuthenticationActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(10005);
                    }

                    // Second popup option opens the gallery with both minimum and maximum
                    // selection set to 1, so the result list normally holds a single item.
                    @Override
                    public void second() {
                        /**
                         *  图片选择
                         */
                        PictureSelector.create(IdentityAuthenticationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style1)
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isCamera(true)
                                .compress(true)
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .forResult(10005);
                    }
                });

                break;
            // Only reachable in ID card mode, because initData hides this panel when idType is
            // non-empty.
            case R.id.layout_inverse_side:
                final PopupWindowList popup = new PopupWindowList(this);
                popup.showMoreWindow(layoutInverseSide, "拍照", "相册", new PopupWindowList.PopupWindowListener() {
                    @Override
                    public void first() {
                        PictureSelector.create(IdentityAuthenticationActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(10006);
                    }

                    @Override
                    public void second() {
                        /**
                         *  图片选择
                         */
                        PictureSelector.create(IdentityAuthenticationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style1)
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isCamera(true)
                                .compress(true)
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                .forResult(10006);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves every stored path as it was.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case 10005:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Each item with a compressed path overwrites the stored path, so with several
                    // items the last valid one wins; an item without one only leads to the
                    // T.showShort call.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            AM.image().bind(new File(selectList.get(i).getCompressPath()), imgFront);

                            // The front slot serves both modes: in ID card mode the path goes to
                            // cardNegative, in licence mode to businessLicense.
                            if (TextUtils.isEmpty(idType)) {
                                cardNegative = selectList.get(i).getCompressPath();
                            } else {
                                businessLicense = selectList.get(i).getCompressPath();
                            }
                        } else {
                            T.showShort("图片错误");
                        }
                    }
                    // The front placeholder layout is hidden after the loop whether or not any
                    // item carried a path.
                    layoutFrontLl.setVisibility(View.GONE);
                    break;
                case 10006:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);

                    for (int i = 0; i < selectList2.size(); i++) {
                        if (!TextUtils.isEmpty(selectList2.get(i).getCompressPath())) {
                            AM.image().bind(new File(selectList2.get(i).getCompressPath()), imgInverseSide);
                            // The inverse side always fills cardPositive, the second value the ID
                            // card upload needs.
                            cardPositive = selectList2.get(i).getCompressPath();
                        } else {
                            T.showShort("图片错误");
                        }
                    }
                    layoutInverseSideLl.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_identity_authentication;
    }

    @BindView(R.id.img_inverse_side)
    ImageView imgInverseSide;
    @BindView(R.id.layout_front_ll)
    LinearLayout layoutFrontLl;
    @BindView(R.id.layout_front)
    RelativeLayout layoutFront;
    @BindView(R.id.front_text)
    TextView frontText;
    @BindView(R.id.layout_inverse_side_ll)
    LinearLayout layoutInverseSideLl;
    @BindView(R.id.layout_inverse_side)
    RelativeLayout layoutInverseSide;
    /**
     * Filled by initInjector; the menu handler calls it, so it must be set before the action item
     * is tapped.
     */
    @Inject
    IdentificationContract.Presenter presenter;

    @Override
    protected void initInjector() {
        DaggerIdentificationComponent.builder()
                .identificationPresenterModule(new IdentificationPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * Paths of the compressed images, null until onActivityResult stores one; the menu checks test
     * them with TextUtils.isEmpty.
     */
    String businessLicense, cardNegative, cardPositive;

    private String idType = "";

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so both select ID card mode.
        idType = getIntent().getStringExtra("idType");
        if (TextUtils.isEmpty(idType)) {
            initToolBar(toolbar, "上传身份证", true, true);
        } else {
            initToolBar(toolbar, "上传营业执照", true, true);
            layoutInverseSide.setVisibility(View.GONE);
            frontText.setText("上传营业执照");
        }
        toolbar.inflateMenu(R.menu.menu_identity);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_identity) {
                    // In ID card mode the front path is checked before the back; the first missing
                    // one stops the upload and returns true, so the click counts as handled.
                    if (TextUtils.isEmpty(idType)) {
                        if (TextUtils.isEmpty(cardNegative)) {
                            T.showShort("请选择身份证正面");
                            return true;
                        }
                        if (TextUtils.isEmpty(cardPositive)) {
                            T.showShort("请选择身份证反边");
                            return true;
                        }
                        presenter.add_uploadIDCard_authentication(cardNegative, cardPositive);
                    } else {
                        if (TextUtils.isEmpty(businessLicense)) {
                            T.showShort("请选择营业执照");
                            return true;
                        }
                        presenter.add_uploadBusinessLicense_authentication(businessLicense);
                    }

                }
                // Reached after an upload call or for any other menu item; both cases return
                // false.
                return false;
            }
        });
    }

    @Override
    public void showAuthenticationSuccess() {

    }

    @Override
    public void showData(IdentificationBo datas) {

    }

    /**
     * The result code tells the caller which mode finished: 30002 carries cardNegative and
     * cardPositive from datas, 30006 carries businessLicense.
     */
    @Override
    public void showIdentificationData(IDCardBo datas) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(idType)) {
            intent.putExtra("cardNegative", datas.getCardNegative());
            intent.putExtra("cardPositive", datas.getCardPositive());
            setResult(30002, intent);
        } else {
            intent.putExtra("businessLicense", datas.getBusinessLicense());
            setResult(30006, intent);
        }
        // finish() only schedules the activity to close, so the T.showShort call after it still
        // runs.
        finish();
        T.showShort("上传成功");
    }

    @Override
    public void showError(String msg) {
        T.showShort("错误");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
