package com.obriza.yueding.feature.common.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.obriza.yueding.R;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;
import com.obriza.yueding.feature.focus.view.FocusFragment;
import com.obriza.yueding.feature.home.view.HomeFragment;
import com.obriza.yueding.feature.message.view.MsgFragment;
import com.obriza.yueding.feature.mine.view.MineFragment;
import com.obriza.yueding.feature.publish.view.PublishRequirementActivity;
import com.obriza.yueding.framework.api.HomeApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;

/**
 * The main screen: the bottom bar with the home, focus, msg and mine tabs, and btn_add for
 * publishing.
 */
public class MainActivity extends BaseActivity {

    /** The request code of VedioFragment's video pick. */
    private static final int PICK_VIDEO = 20005;

    /** The tag of the page of tab i in fl_main is PAGE + i. */
    private static final String PAGE = "page";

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

    /** The msg tab's badge shows while there are unread messages; reading a list clears them. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!AM.user().isLogin()) {
            ivMsgTip.setVisibility(View.GONE);
            return;
        }
        AM.api().createApiService(HomeApi.class).selectDiffMessageCount(new UnMsgBo("1"))
                .compose(RxDataProcessFactory.<UnReadCountBo>dataPrepAndIoToMainTransformer())
                .compose(this.<UnReadCountBo>bindToLife())
                .subscribe(new Observer<UnReadCountBo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UnReadCountBo count) {
                        ivMsgTip.setVisibility(count.getSystemMessage() + count.getOrderMessage() > 0 ? View.VISIBLE : View.GONE);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The video tab picks a video through this activity; the picked media reach it by an in-app broadcast.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK) {
            Intent picked = new Intent("com.emay.power.MyBroadCastReceiver");
            picked.putExtra("status", (Serializable) PictureSelector.obtainMultipleResult(data));
            LocalBroadcastManager.getInstance(this).sendBroadcast(picked);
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
        showPage(index);
    }

    /**
     * Shows the page of the tab at index in fl_main, made on its first showing, and hides the
     * other tabs' pages.
     */
    private void showPage(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < 4; i++) {
            Fragment page = manager.findFragmentByTag(PAGE + i);
            if (page != null && i != index) {
                transaction.hide(page);
            }
        }
        Fragment page = manager.findFragmentByTag(PAGE + index);
        if (page != null) {
            transaction.show(page);
        } else {
            transaction.add(R.id.fl_main, newPage(index), PAGE + index);
        }
        transaction.commit();
    }

    /** A new page for the tab at index (home, focus, msg, mine). */
    private Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new FocusFragment();
            case 2:
                return new MsgFragment();
            default:
                return new MineFragment();
        }
    }
}
