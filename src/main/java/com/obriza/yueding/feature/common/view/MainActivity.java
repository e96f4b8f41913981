package com.obriza.yueding.feature.common.view;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ixrefen.framework.framework.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.obriza.yueding.R;
import com.obriza.yueding.feature.publish.view.PublishRequirementActivity;

import java.io.Serializable;

/**
 * The main screen: the bottom bar with the home, focus, msg and mine tabs, and btn_add for
 * publishing.
 */
public class MainActivity extends BaseActivity {

    /** The request code of VedioFragment's video pick. */
    private static final int PICK_VIDEO = 20005;

    RadioGroup mRadiogroup;
    RadioButton mRbHomeLottery;
    RadioButton mRbHomeDocumentary;
    RadioButton mRbHomeFind;
    RadioButton mRbHomeMine;
    RelativeLayout mBtnAdd;
    CheckBox btnHomeMsg;
    CheckBox btnHomeMine;
    ImageView ivMsgTip;
    ImageView ivMineTip;
    CheckBox btnHomeHome;
    CheckBox btnHomeFocus;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        selectTab(0);
        mBtnAdd.setOnClickListener(v -> startActivity(new Intent(this, PublishRequirementActivity.class)));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The video tab picks a video through this activity; the picked media reach it by broadcast.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK) {
            Intent picked = new Intent("com.emay.power.MyBroadCastReceiver");
            picked.putExtra("status", (Serializable) PictureSelector.obtainMultipleResult(data));
            sendBroadcast(picked);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_home_home:
                selectTab(0);
                break;
            case R.id.view_home_focus:
                selectTab(1);
                break;
            case R.id.view_home_msg:
                selectTab(2);
                break;
            case R.id.view_home_mine:
                selectTab(3);
                break;
        }
    }

    public void onViewClicked() {
        selectTab(3);
    }

    /**
     * Checks the tab at index (home, focus, msg, mine) and unchecks the others.
     */
    private void selectTab(int index) {
        CheckBox[] tabs = {btnHomeHome, btnHomeFocus, btnHomeMsg, btnHomeMine};
        RadioButton[] radios = {mRbHomeLottery, mRbHomeDocumentary, mRbHomeFind, mRbHomeMine};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == index);
        }
        mRadiogroup.check(radios[index].getId());
    }
}
