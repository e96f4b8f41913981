/*
 * Shows a contact screen with a toolbar, a button that copies a fixed text to the clipboard and an
 * image that can be saved to the device. A long press on the image opens a one-item action sheet
 * built in initView; choosing that item saves the image and closes the sheet. The clipboard
 * manager is fetched in initData and is then used by the copy handler.
 */
package com.obriza.yueding.feature.mine.view.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

public class Share2Activity extends BaseActivity implements OnOperItemClickL {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_share_wx)
    ImageView mIvShareWx;

    private ClipboardManager myClipboard;
    private ClipData myClip;
    private ActionSheetDialog dialog;

    @Override
    protected int attachLayoutRes() {

        return R.layout.activity_share2;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolBar(mToolbar,"联系客服",true,true);

        // The sheet's only entry sits at position 0, which onOperItemClick matches.
        String[] stringItems = {"保存到本地"};
        dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(this);


    }

    @Override
    protected void initData() {
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

    }

    @OnClick(R.id.tv_share_wx)
    public void onViewClicked() {
            // Replaces the clipboard's primary clip with the fixed text, labelled text, then
            // confirms with a short toast.
            myClip = ClipData.newPlainText("text","example_service_id");
            myClipboard.setPrimaryClip(myClip);
            com.ixrefen.framework.utils.T.showShort("文本已复制！");
    }

    @Override
    protected void initEvent() {
        mIvShareWx.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dialog != null ) {
                    dialog.show();
                }
                // Returning false marks the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0)
        {
            saveImage(mIvShareWx);

        }
    }

    /**
     * Saves the view's current drawing cache, so the image is saved at its on-screen size. The
     * success message is shown only when insertImage returns the saved image's uri.
     */
    private void saveImage(ImageView imageView){


        // The cache must be on before getDrawingCache, and the bitmap is inserted before the cache
        // is turned off again, which releases it.
        imageView.setDrawingCacheEnabled(true);
        Bitmap bitmap = imageView.getDrawingCache();
        showMsg(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,"这是title","这是description") != null ? "保存成功！" : "保存失败！");
        imageView.setDrawingCacheEnabled(false);
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }
}
