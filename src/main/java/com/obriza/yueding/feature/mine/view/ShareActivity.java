/*
 * Share screen with a copy button and a shared image. The button puts a fixed text on the
 * clipboard. Long-pressing the image opens a one-item action sheet that saves the image, as drawn,
 * to the device's media store. initView builds the dialog and initData gets the clipboard, and
 * both are used later by the click handlers.
 */
package com.obriza.yueding.feature.mine.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.dialog.ActionSheetDialog;
import com.obriza.yueding.common.widget.dialog.OnOperItemClickL;
import com.ixrefen.framework.framework.BaseActivity;

public class ShareActivity extends BaseActivity implements OnOperItemClickL {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_share_wx)
    ImageView mIvShareWx;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Built once in initView; shown on long press and dismissed after a save.
     */
    private ActionSheetDialog dialog;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_share;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "成为公司股东", true, true);
        String[] stringItems = {"保存到本地"};
        dialog = new ActionSheetDialog(ShareActivity.this, stringItems, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(this);
    }

    @Override
    protected void initData() {
        // onViewClicked uses this without a null check, so initData must have run before the copy
        // button is pressed.
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }


    @OnClick({R.id.btn_copy})
    public void onViewClicked() {
        // The clip gets the label "text" and a fixed string; nothing the user typed is involved.
        myClip = ClipData.newPlainText("text", "demo_account_0000");
        myClipboard.setPrimaryClip(myClip);
        com.ixrefen.framework.utils.T.showShort("文本已复制！");
    }

    @Override
    protected void initEvent() {
        mIvShareWx.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dialog != null) {
                    dialog.show();
                }
                // Returning false leaves the long press unconsumed, so the view may still deliver
                // an ordinary click afterwards.
                return false;
            }
        });
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The sheet was built with a single item, so only position 0 can arrive here.
        if (position == 0) {
            saveImage(mIvShareWx);
        }
    }

    private void saveImage(ImageView imageView) {
        // With the drawing cache on, getDrawingCache returns a bitmap of the view as currently
        // drawn. The cache is turned off again after the save.
        imageView.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageView.getDrawingCache();
        // insertImage returns null when nothing was saved.
        showMsg(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "这是title", "这是description") != null ? "保存成功！" : "保存失败！");
        imageView.setDrawingCacheEnabled(false);
        // The sheet closes whether or not the save succeeded, since the toast already reported the
        // result.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
