/*
 * Collects and submits an identity verification form in one of two modes chosen by the "type"
 * intent extra: "2" shows the personal form with the talent switch, and any other value shows the
 * boss form with occupation, company and business licence rows. At start the activity posts a
 * message to its handler, which parses a province and city asset on a background thread and sets
 * isLoaded once the picker lists are filled; the city picker will not open before then. The
 * injected presenter is asked for saved data, which comes back through showData to prefill fields
 * and remembered upload results. Photo, ID card and licence results arrive in onActivityResult,
 * and onViewClicked checks them with the text fields before sending through
 * add_basic_authentication or add_boss_authentication.
 */
package com.obriza.yueding.feature.focus.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.DateTool;
import com.obriza.yueding.common.util.GetJsonDataUtil;
import com.obriza.yueding.common.widget.popupwindow.PopupWindowList;
import com.obriza.yueding.entity.bo.IDCardBo;
import com.obriza.yueding.entity.bo.IdentificationBo;
import com.obriza.yueding.entity.bo.JsonBean;
import com.obriza.yueding.feature.identification.contract.IdentificationContract;
import com.obriza.yueding.feature.identification.login.DaggerIdentificationComponent;
import com.obriza.yueding.feature.identification.login.IdentificationPresenterModule;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.utils.T;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 身份认证  老板身份
 */
public class IdentificationActivity extends BaseActivity implements IdentificationContract.View{
    /**
     * The views below are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.identification_img)
    ImageView identificationImg;
    @BindView(R.id.id_name)
    EditText idName;
    @BindView(R.id.id_age)
    EditText idAge;
    @BindView(R.id.id_sex)
    TextView idSex;
    @BindView(R.id.id_occupation)
    TextView idOccupation;
    @BindView(R.id.id_weChat)
    EditText idWeChat;
    @BindView(R.id.identification_content)
    TextView identificationContent;
    @BindView(R.id.id_phone)
    EditText idPhone;
    @BindView(R.id.id_businessLicense)
    TextView idBusinessLicense;
    @BindView(R.id.id_companyName)
    EditText idCompanyName;
    @BindView(R.id.id_position)
    EditText idPosition;
    @BindView(R.id.btn_identification)
    TextView btnIdentification;
    @BindView(R.id.id_city)
    TextView idCity;
    @BindView(R.id.id_detailAddress)
    EditText idDetailAddress;
    @BindView(R.id.skill)
    EditText skill;
    @BindView(R.id.sw_daren)
    Switch swDaren;
    @BindView(R.id.layout_identification_card)
    RelativeLayout layoutIdentificationCard;
    @BindView(R.id.layout_business_licence)
    RelativeLayout layoutBusinessLicence;
    @BindView(R.id.layout_company)
    RelativeLayout layoutCompany;
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.layout_occupation)
    RelativeLayout layoutOccupation;
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;
    @BindView(R.id.layout_daren_ll)
    LinearLayout layoutDarenLl;
    @BindView(R.id.layout_skillPicture)
    RelativeLayout layoutSkillPicture;
    @BindView(R.id.layout_daren)
    RelativeLayout layoutDaren;
    @BindView(R.id.layout_location)
    LinearLayout layoutLocation;
    /**
     * Province entries parsed from the asset; they form the picker's first column and the first
     * part of the chosen city text.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, kept in step with options1Items so that options2Items.get(i) holds
     * the cities of options1Items.get(i); they form the picker's second column.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * Set only when MSG_LOAD_SUCCESS is handled, and checked before showPickerView so the picker
     * is never built over lists still being filled.
     */
    private boolean isLoaded = false;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_identification;
    }
    @Inject
    IdentificationContract.Presenter presenter;

    @Override
    protected void initInjector() {
        // The module is given this activity as its view, and inject fills the presenter field;
        // initView calls the presenter, so this injection has to run first.
        DaggerIdentificationComponent.builder()
                .identificationPresenterModule(new IdentificationPresenterModule(this))
                .build()
                .inject(this);

    }

    /**
     * Message codes handled by mHandler: start parsing, parsing finished, parsing failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Background thread that runs initJsonData; it is created at most once for the activity.
     */
    private Thread thread;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        // The thread fills options1Items and options2Items, then posts
                        // MSG_LOAD_SUCCESS itself.
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // From here on a tap on the city row opens the picker instead of showing the
                    // wait message.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    // MSG_LOAD_FAILED is posted by parseData when the asset text cannot be read as
                    // a JSON array of objects, and the activity closes.
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending message, so a queued success or failure is not
            // handled after destruction; the parse thread itself keeps running.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * "2" selects the personal form, and any other value selects the boss form; it is read from
     * the intent in initView.
     */
    String type = "";

    @Override
    protected void initView() {
        super.initView();
        // Later steps call type.equals, so the starting intent must carry a "type" extra.
        type = getIntent().getStringExtra("type");
        // Starts the background parse of the city data.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        AM.image().bindToCircleObject(R.drawable.iv_user_head, identificationImg);
        JSONObject jsonObject = new JSONObject();
        // Personal mode hides occupation, company and licence rows and shows the talent row; boss
        // mode does the reverse.
        if (type.equals("2")) {
            initToolBar(toolbar, "身份认证", true, true);
            layoutOccupation.setVisibility(View.GONE);
            layoutCompany.setVisibility(View.GONE);
            layoutBusinessLicence.setVisibility(View.GONE);
            layoutDaren.setVisibility(View.VISIBLE);
        } else {
            initToolBar(toolbar, "老板认证", true, true);
            layoutOccupation.setVisibility(View.VISIBLE);
            layoutCompany.setVisibility(View.VISIBLE);
            layoutBusinessLicence.setVisibility(View.VISIBLE);
            layoutDaren.setVisibility(View.GONE);
        }
        // Checking the switch shows the skill input and skill picture rows, and unchecking hides
        // both; showData's setChecked also passes through this listener.
        swDaren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    layoutDarenLl.setVisibility(View.VISIBLE);
                    layoutSkillPicture.setVisibility(View.VISIBLE);
                }else {
                    layoutDarenLl.setVisibility(View.GONE);
                    layoutSkillPicture.setVisibility(View.GONE);
                }
            }
        });

        // Requests saved data for this mode; any exception is only printed, so the form stays
        // empty.
        try {
            presenter.select_authentication_data(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initJsonData() {//解析数据

        // The whole province.json asset is read into one string before parsing.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        List<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        // For a province with cities A and B, where B has no areas, options2Items receives [A, B]
        // and B's area list becomes a single empty string.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            List<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                List<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

        /*
         * 添加城市数据
         */
            options2Items.add(CityList);

        }
        // If parseData failed, MSG_LOAD_FAILED is already queued ahead of this message, so the
        // activity finishes before isLoaded is set.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each array element is turned back into text and read by Gson into a JsonBean; on any
     * exception the entries read so far are returned and the failure message is posted.
     */
    public List<JsonBean> parseData(String result) {//Gson 解析
        List<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and the
                // toString call then throws into the catch below.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Sent as "city" on submit; set by the picker or by showData.
     */
    String city = "";
    private void showPickerView() {// 弹出选择器
        // The first two selected positions index both lists; the city text is the province's
        // picker text followed directly by the city name, so province "X" with city "Y" gives
        // "XY", and the third position is ignored.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(IdentificationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                city = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2);
                    idCity.setText(city);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(AM.res().getColor(R.color.div_primary))
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(AM.res().getColor(R.color.text_primary))
                .setContentTextSize(15)
                .build();
        // Two columns only: options2Items must hold one city list per province in the same order
        // as options1Items.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }
    /**
     * Avatar files to upload; null means no avatar yet and blocks submit, while showData sets an
     * empty list when a saved avatar exists so submit can go ahead without a new file.
     */
    List<File> files = null;
    /**
     * "0" for 男 and "1" for 女, the same mapping showData uses.
     */
    String sex ="";
    /**
     * Upload results stored from IdentityAuthenticationActivity results or from saved data in
     * showData, and sent as form fields.
     */
    String cardNegative ="";
    String cardPositive ="";
    String businessLicense ="";

    @OnClick({R.id.identification_img, R.id.id_occupation,R.id.layout_business_licence,R.id.layout_identification_card,R.id.layout_skillPicture,
            R.id.btn_identification,R.id.layout_sex,R.id.layout_city})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.identification_img:
                PopupWindowList popupWindowList = new PopupWindowList(this);
                // Both camera and gallery return under request code 10005, which onActivityResult
                // handles as the avatar.
                popupWindowList.showMoreWindow(identificationImg, "拍照", "相册", new PopupWindowList.PopupWindowListener() {
                    @Override
                    public void first() {
                        PictureSelector.create(IdentificationActivity.this).openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(10005);

                    }

                    @Override
                    public void second() {
                        // The gallery allows exactly one image for the avatar.
                        PictureSelector.create(IdentificationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style1)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCamera(true)
                                .compress(true)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(10005);
                    }
                });
                break;
            case R.id.layout_sex:
                PopupWindowList popupWindowList2 = new PopupWindowList(this);
                // The sex choices pop up anchored to the avatar view.
                popupWindowList2.showMoreWindow(identificationImg, "男", "女", new PopupWindowList.PopupWindowListener() {
                    @Override
                    public void first() {
                        sex = "0";
                        idSex.setText("男");
                    }

                    @Override
                    public void second() {
                        sex = "1";
                        idSex.setText("女");
                    }
                });
                break;
            case R.id.layout_city:
                // Before the background parse finishes, only a wait message is shown.
                if (isLoaded) {
                    showPickerView();
                } else {
                    T.showShort("Please waiting until the data is parsed");
                }
                break;
            case R.id.id_occupation:
                // The occupation picker returns its choice in the "three" extra under request code
                // 30008.
                Intent intents = new Intent(this, PublishGenreActivity.class);
                intents.putExtra("is_select", true);
                startActivityForResult(intents, 30008);
                break;
            case R.id.layout_business_licence:
                Intent intent = new Intent(this, IdentityAuthenticationActivity.class);
                // idType "11" opens the licence upload, which returns a "businessLicense" extra
                // under 30006.
                intent.putExtra("idType", "11");
                startActivityForResult(intent, 30006);
                break;
            case R.id.layout_identification_card:
                Intent intent2 = new Intent(this, IdentityAuthenticationActivity.class);
                // An empty idType opens the ID card upload, which returns both card sides under
                // 30002.
                intent2.putExtra("idType", "");
                startActivityForResult(intent2, 30002);
                break;
            case R.id.layout_skillPicture:
                PopupWindowList popupWindowList3 = new PopupWindowList(this);
                // The skill picture chooser uses request code 20005 and allows up to five gallery
                // images.
                popupWindowList3.showMoreWindow(layoutSkillPicture, "拍照", "相册", new PopupWindowList.PopupWindowListener() {
                    @Override
                    public void first() {
                        PictureSelector.create(IdentificationActivity.this).openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(20005);

                    }

                    @Override
                    public void second() {
                        PictureSelector.create(IdentificationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style1)
                                .maxSelectNum(5)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isCamera(true)
                                .compress(true)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(20005);
                    }
                });
                break;
            case R.id.btn_identification:
                // Checks run in order; the first failing one shows a toast and returns without
                // sending anything.
                final HashMap<String, String> hashMap = new HashMap<>();
                // files is null until an avatar is picked or showData finds a saved one.
                if(files == null){
                    T.showShort("请上传头像");
                    return;
                }
                if(TextUtils.isEmpty(idName.getText().toString())){
                    T.showShort("请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(idSex.getText().toString())){
                    T.showShort("请选择性别");
                    return;
                }
                if(TextUtils.isEmpty(idAge.getText().toString())){
                    T.showShort("请输入年龄");
                    return;
                }
                // Ages above 100, and text that is no number of up to three digits, are rejected;
                // 100 itself passes.
                if(!idAge.getText().toString().matches("\\d{1,3}") || Integer.valueOf(idAge.getText().toString()) >100 ){
                    T.showShort("年龄不能100岁");
                    return;
                }
                if(TextUtils.isEmpty(idCity.getText().toString())){
                    T.showShort("请选择城市");
                    return;
                }
                if(TextUtils.isEmpty(idDetailAddress.getText().toString())){
                    T.showShort("请输入详情地址");
                    return;
                }
                // The occupation is required only when type is "2".
                if(type.equals("2")){
                    if(TextUtils.isEmpty(idOccupation.getText().toString())){
                        T.showShort("请输入职业");
                        return;
                    }
                }
                if(TextUtils.isEmpty(idWeChat.getText().toString())){
                    T.showShort("请输入微信号码");
                    return;
                }
                if(TextUtils.isEmpty(idPhone.getText().toString())){
                    T.showShort("请输入手机号码");
                    return;
                }
                // The phone format check is left to DateTool.checkPhone.
                if(!DateTool.checkPhone(idPhone.getText().toString())){
                    T.showShort("请输入正确的手机号码");
                    return;
                }
                try {

                    hashMap.put("name",idName.getText().toString());
                    // The saved record's id is sent only when showData received a record.
                    if(identificationBo!=null){
                        hashMap.put("id",identificationBo.getId()+"");
                    }
                    hashMap.put("sex", sex);
                    hashMap.put("age",idAge.getText().toString());
                    // The city sent is the latest picker text, or the saved city that showData
                    // loaded.
                    hashMap.put("city",city);
                    if(type.equals("2")){
                        // The switch state is sent as "1" or "0" only in personal mode.
                        hashMap.put("manAuthentication",swDaren.isChecked()?"1" :"0");
                    }
                    hashMap.put("wechat",idWeChat.getText().toString());
                    hashMap.put("detailAddress",idDetailAddress.getText().toString());
                    hashMap.put("phone",idPhone.getText().toString());
                    hashMap.put("occupation",idOccupation.getText().toString());
                    hashMap.put("cardPositive",cardPositive);
                    hashMap.put("cardNegative",cardNegative);
                    // These personal-mode checks run after the map is filled; returning here
                    // leaves the map unsent.
                    if(type.equals("2")){
                        if(swDaren.isChecked()&&TextUtils.isEmpty(skill.getText().toString())){
                            T.showShort("请输入技能");
                            return;
                        }
                        // Only cardPositive is checked, as both card sides are set together from
                        // the 30002 result or from showData.
                        if(TextUtils.isEmpty(cardPositive)){
                            T.showShort("请上传身份证正反面");
                            return;
                        }
                        hashMap.put("skill",skill.getText().toString());
                        // Personal authentication goes through add_basic_authentication, and boss
                        // authentication goes through add_boss_authentication below. Both send the
                        // avatar files with the fields.
                        presenter.add_basic_authentication(files,hashMap);
                    }else {
                        // The position field is required before the company fields are added.
                        if(TextUtils.isEmpty(idPosition.getText().toString())){
                            T.showShort("请输入单位地址");
                            return;
                        }
                        if(TextUtils.isEmpty(businessLicense)){
                            T.showShort("请上传营业执照");
                            return;
                        }
                        hashMap.put("companyName",idCompanyName.getText().toString());
                        hashMap.put("position",idPosition.getText().toString());
                        hashMap.put("businessLicense",businessLicense);
                        presenter.add_boss_authentication(files,hashMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by request code; the codes equal those passed to forResult and
        // startActivityForResult in onViewClicked.
        switch (requestCode) {
            case 10005:// 头像图片
                // The selected images are read back from the result intent.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                         // A new list is made for each valid image, so only the last valid one is
                         // kept as the avatar.
                         files = new ArrayList<>();
                        files.add(new File(selectList.get(i).getCompressPath()));
                        AM.image().bindToCircleObject(new File(selectList.get(i).getCompressPath()),identificationImg);
                    }else{
                        T.showShort("图片错误");
                    }
                }
                break;
            case 30008:
                // The occupation text changes only when the picker returned a non-empty "three"
                // extra.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("three"))) {
                    String text = data.getStringExtra("three");
                    idOccupation.setText(TextUtils.isEmpty(text) ? "" : text);
                }
                break;
            case 30006:
                if(data!=null&&!TextUtils.isEmpty(data.getStringExtra("businessLicense"))){
                    businessLicense = data.getStringExtra("businessLicense");
                    idBusinessLicense.setText("已上传(营业执照)");
                }
                break;
            case 30002:
                // Both card sides are taken together, but only when cardNegative came back
                // non-empty.
                if(data!=null&&!TextUtils.isEmpty(data.getStringExtra("cardNegative"))){
                    cardNegative = data.getStringExtra("cardNegative");
                    cardPositive = data.getStringExtra("cardPositive");
                    identificationContent.setText("已上传身份证(正面/反面)");
                }
                break;
        }
    }

    @Override
    public void showAuthenticationSuccess() {
        // On success a toast is shown and the activity closes.
        T.showShort("认证成功");
        finish();
    }
    IdentificationBo identificationBo;
    @Override
    public void showData(IdentificationBo identificationBo) {
        // Kept so that submit can send the saved record's id.
        this.identificationBo =identificationBo;
        if(identificationBo!=null){
            idName.setText(identificationBo.getUser().getName());
            // getSex() of 0 shows 男 and stores "0"; any other value shows 女 and stores that number
            // as text, for example 1 stores "1".
            idSex.setText(identificationBo.getUser().getSex()==0 ?"男":"女");
            sex = identificationBo.getUser().getSex() + "";
            idAge.setText(identificationBo.getUser().getAge() +"");
            idOccupation.setText(identificationBo.getOccupation());
            idCity.setText(identificationBo.getUser().getCity());
            city = identificationBo.getUser().getCity();
            idWeChat.setText(identificationBo.getUser().getWechat());
            idPhone.setText(identificationBo.getPhone());
            idDetailAddress.setText(identificationBo.getUser().getDetailAddress());
            idCompanyName.setText(identificationBo.getCompanyName());
            idPosition.setText(identificationBo.getPosition());
            if(type.equals("2")){
                // Only in personal mode: "0" unchecks the switch, any other value checks it and
                // fills the skill text, and the switch listener shows or hides the skill rows to
                // match.
                if(identificationBo.getManAuthentication().equals("0")){
                    swDaren.setChecked(false);
                }else {
                    swDaren.setChecked(true);
                    skill.setText(identificationBo.getSkill());
                }
            }
            // Saved card sides count as already uploaded, so submit passes the card check without
            // a new upload.
            if(!TextUtils.isEmpty(identificationBo.getCardNegative())){
                identificationContent.setText("已上传身份证(正面/反面)");
                cardNegative = identificationBo.getCardNegative();
                cardPositive = identificationBo.getCardPositive();
            }
            if(!TextUtils.isEmpty(identificationBo.getBusinessLicense())){
                idBusinessLicense.setText("已上传(营业执照)");
                businessLicense = identificationBo.getBusinessLicense();
            }
            // A non-empty saved avatar sets files to an empty list, which passes the null check on
            // submit while the presenter receives no new file.
            if(!TextUtils.isEmpty(identificationBo.getUser().getUserHead())){
                 files = new ArrayList<>();
            }
            AM.image().bindToCircleObject(identificationBo.getUser().getUserHead(),identificationImg);

        }
    }

    @Override
    public void showIdentificationData(IDCardBo idCardBo) {

    }

    @Override
    public void showError(String error) {
        // Presenter errors are shown as a short toast.
        T.showShort(error);
    }
}
