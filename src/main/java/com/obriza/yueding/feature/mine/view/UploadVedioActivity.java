/*
 * Lets the user publish one video with a text description. initView reads the video path, cover
 * image path, an optional ready-made media item and the UserCenterBo credentials from the
 * launching intent, reads a stored type index, and shows the video as the only item in a list. The
 * upload button checks the description and video path and shows a progress popup, then uploadFile
 * sends the video and cover with the credentials from the UserCenterBo. On success the returned
 * video id, the description and the type go with the cover file to the presenter, and the
 * presenter's success callback closes the screen. Progress, failure and retry callbacks are posted
 * to the UI thread before they touch the popup.
 */
package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.dialog.ActionSheetDialog;
import com.obriza.yueding.common.widget.dialog.OnOperItemClickL;
import com.obriza.yueding.common.widget.popupwindow.PopupWindowProgress;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.feature.mine.contract.MineContract;
import com.obriza.yueding.feature.mine.dependencies.mine.DaggerMineComponent;
import com.obriza.yueding.feature.mine.dependencies.mine.MinePresenterModule;
import com.obriza.yueding.feature.mine.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrefen.framework.framework.BaseActivity;
import com.ixrefen.framework.utils.SPUtil;
import com.ixrefen.framework.utils.T;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the listener for the action sheet's items and as the presenter's view; of the presenter
 * callbacks, only showUploadHeadSuccess and showError do anything here.
 */
public class UploadVedioActivity extends BaseActivity implements OnOperItemClickL,MineContract.View{

    @Inject
    MineContract.Presenter mPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.upload_dec)
    EditText uploadDec;
    @BindView(R.id.btn_upload)
    TextView btnUpload;
    /**
     * Action sheet with two items, where index 0 is shooting and index 1 is the gallery;
     * onOperItemClick acts only on index 1.
     */
    private ActionSheetDialog dialog;
    /**
     * Cover image path, replaced by the intent's "imagePath" extra; it must name an existing file
     * before uploadFile goes on, and the same file is later passed to the presenter.
     */
    private String mCoverFile = "";
    // 视频路径
    private String mVedioFile = "";

    /**
     * Created and initialised in initView and released in onDestroy, so it is only usable between
     * those two calls.
     */
    VODSVideoUploadClient vodsVideoUploadClient;
    /**
     * Supplies the access key, secret, security token and request id for the upload session; when
     * it is null, uploadFile stops before uploading anything.
     */
    private UserCenterBo userCenterBo;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private GridImageAdapter adapter;
    /**
     * Backs the adapter and is created lazily in initView; the adapter's select limit of 1 keeps
     * it to one video.
     */
    List<LocalMedia> selectList;
    /**
     * The add click does nothing; only deleting the shown item changes state.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
        }

        @Override
        public void onDeleteClick() {
            // With both paths cleared, the upload button stops at the "please upload a video"
            // check until another video path is set.
            mCoverFile=null;
            mVedioFile=null;
        }
    };
    LocalMedia localMedia;
    /**
     * Video type index read from shared preferences under "SELECT_KEY", defaulting to 0, and sent
     * as the "videoType" field; click-handler parameters that are also named position hide this
     * field.
     */
    private int position;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_upload_vedio;
    }

    @Override
    protected void initInjector() {
        DaggerMineComponent
                .builder()
                .minePresenterModule(new MinePresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initToolBar(mToolbar, "上传视频", true, true);
        // The client must be constructed before init is called below.
        vodsVideoUploadClient = new VODSVideoUploadClientImpl(UploadVedioActivity.this);

        userCenterBo = (UserCenterBo) getIntent().getSerializableExtra("userCenterBo");
        // The cast means the stored value must be an Integer.
        position = (int) SPUtil.get(this, "SELECT_KEY", 0);
        localMedia= (LocalMedia) getIntent().getSerializableExtra("localMedia");
        mVedioFile=getIntent().getStringExtra("videoPath");
        mCoverFile=getIntent().getStringExtra("imagePath");
        vodsVideoUploadClient.init();
        String[] stringItems = {"拍摄", "从手机相册选择"};
        dialog = new ActionSheetDialog(UploadVedioActivity.this, stringItems, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(UploadVedioActivity.this);
        initVedioAdapter();
        // A media item passed in the intent takes precedence; only without one is an item built
        // from the plain "videoPath" extra.
        if (localMedia!=null){
            if (selectList==null){
                selectList=new ArrayList<>();
            }
            selectList.add(localMedia);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }else if (!TextUtils.isEmpty(mVedioFile)){
            selectList=new ArrayList<>();
            LocalMedia localMedia=new LocalMedia();
            localMedia.setPath(mVedioFile);
            // The video MIME type makes the item count as a video, which is the case the item
            // click handler previews.
            localMedia.setPictureType("video/mp4");
            // create returns null for a file that cannot be played: its duration then stays unset.
            MediaPlayer player = getVideoMediaPlayer(new File(mVedioFile));
            if (player != null) {
                localMedia.setDuration(player.getDuration());
                // The player is only needed to read the duration, so it is released right away.
                player.release();
            }
            selectList.add(localMedia);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 得到视频播放控制器对象
     *
     * @param file
     * @return
     */
    private MediaPlayer getVideoMediaPlayer(File file) {
        // Stays null when create throws, so callers must check for null either way.
        MediaPlayer player = null;
        try {
            player = MediaPlayer.create(UploadVedioActivity.this, Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return player;
    }
    @Override
    protected void initData() {
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 使用VodSession创建上传
     */
    public void uploadFile(String videoPath) {
        // At most 2 retries, with 15 * 1000 = 15000 ms for both the connection and the socket
        // timeout.
        VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();
        SvideoInfo vodInfo = new SvideoInfo();
        File file=new File(videoPath);
        // The title is the bare file name; for example, /sdcard/a/clip.mp4 gives "clip.mp4".
        vodInfo.setTitle(file.getName());
        vodInfo.setDesc(uploadDec.getText().toString());
        vodInfo.setCateId(1);
        VodSessionCreateInfo vodSessionCreateInfo = null;
        // This is checked before the popup is reshown; the dismiss call relies on the button
        // handler having created the popup.
        if (userCenterBo==null){
            T.showShort("获取数据失败");
            popupWindowProgress.dismiss();
            return;
        }
        // The progress popup is created and first shown by the button handler; this only shows it
        // again when it is hidden. Each check below that stops the upload dismisses it again.
        if (!popupWindowProgress.isShowing()){
            popupWindowProgress.setShow(recyclerView);
        }
        // A null cover path (no cover could be made from the video) counts as a missing file.
        if (TextUtils.isEmpty(mCoverFile) || !new File(mCoverFile).exists()){
            T.showShort("图片文件不存在");
            popupWindowProgress.dismiss();
            return;
        }
        if (!new File(videoPath).exists()){
            T.showShort("视频文件不存在");
            popupWindowProgress.dismiss();
            return;
        }
        try {
            // The builder reads the credentials from userCenterBo, which the null check above
            // ensures is set.
            vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                    .setImagePath(mCoverFile)
                    .setVideoPath(videoPath)
                    .setAccessKeyId(userCenterBo.getAccessKeyId())
                    .setAccessKeySecret(userCenterBo.getAccessKeySecret())
                    .setSecurityToken(userCenterBo.getSecurityToken())
                    .setExpriedTime(System.currentTimeMillis()+"")
                    .setRequestID(userCenterBo.getRequestId())
                    .setIsTranscode(true)
                    .setSvideoInfo(vodInfo)
                    .setVodHttpClientConfig(vodHttpClientConfig)
                    .build();
            // The SDK calls these callbacks off the UI thread, which is why each one that touches
            // views goes through runOnUiThread.
            vodsVideoUploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
                @Override
                public void onUploadSucceed(final String videoId, final String imageUrl) {//上传文件成功回调
                    UploadVedioActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String,String> map=new HashMap<>();
                            try {
                                map.put("videoDescribe",uploadDec.getText().toString());
                                map.put("videoId",videoId);
                                // The stored type index is sent as text; for example, 3 becomes
                                // "3".
                                map.put("videoType",""+position);
                                // The popup stays up after this call until the presenter answers
                                // with showUploadHeadSuccess or showError.
                                mPresenter.upload_user_video(new File(mCoverFile),map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onUploadFailed(String code, String message) {//上传文件失败回调
                    Log.d(SimpleClickListener.TAG, "onUploadFailedcode" + code + "message" + message);
                    UploadVedioActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.showShort("上传错误");
                            if (popupWindowProgress!=null){
                                popupWindowProgress.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onUploadProgress(final long uploadedSize, final long totalSize) {//文件上传进度回调
                    UploadVedioActivity.this.runOnUiThread(new Runnable() {
                        @Override

                        public void run() {
                            if (popupWindowProgress!=null){
                                // Multiplying before the long division keeps the precision; for
                                // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                                popupWindowProgress.setProgress(uploadedSize*100/totalSize);
                            }
                        }
                    });
                    Log.d(SimpleClickListener.TAG, "onUploadProgress" + 100 * uploadedSize / totalSize);

                }

                @Override
                public void onSTSTokenExpried() {//STS 过期
                    Log.d(SimpleClickListener.TAG, "onSTSTokenExpried");
                    // The refresh reuses the same credentials held in userCenterBo, with a new
                    // expiry taken from the current time.
                    vodsVideoUploadClient.refreshSTSToken(userCenterBo.getAccessKeyId(), userCenterBo.getAccessKeySecret(), userCenterBo.getSecurityToken(), System.currentTimeMillis() + "");
                }

                @Override
                public void onUploadRetry(String code, String message) {//上传出现错误，sdk 会重试
                    // The SDK keeps retrying after this callback, so the popup stays up until the
                    // upload succeeds or fails.
                    UploadVedioActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.showShort("请重试");
                        }
                    });
                    Log.d(SimpleClickListener.TAG, "onUploadRetrycode" + code + "message" + message);
                }

                @Override
                public void onUploadRetryResume() {//重试成功
                    Log.d(SimpleClickListener.TAG, "onUploadRetryResume");

                }
            });
        } catch (Exception e) {
            // Covers exceptions from building the session or starting the upload; the exception's
            // text is added to the message.
            e.printStackTrace();
            T.showShort("请重试"+e);
        }

    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the index of the tapped item in the action sheet; index 0 falls to default,
        // which leaves the dialog open and does nothing.
        switch (position) {
            case 1:
                // 从手机相册选择
                PictureSelector.create(UploadVedioActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .theme(R.style.picture_default_style1)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .compress(true)// 是否压缩 true or false
                        .selectionMode(PictureConfig.MULTIPLE)// 选择模式
                        .forResult(20005);//结果回调onActivityResult code
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_upload)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload:
                // The description is checked before the video, so an empty description is reported
                // first, even when no video is set.
                if (TextUtils.isEmpty(uploadDec.getText().toString())){
                    T.showShort("请输入简介");
                    return;
                }
                if (TextUtils.isEmpty(mVedioFile)){
                    T.showShort("请上传视频");
                    return;
                }
                // The popup is built and shown only on the first click; later clicks reuse it, and
                // uploadFile shows it again when it is hidden.
                if (popupWindowProgress==null){
                    popupWindowProgress=new PopupWindowProgress(this);
                    popupWindowProgress.showMoreWindow();
                }
                uploadFile(mVedioFile);
                break;
        }
    }

    @Override
    public void showUserDataSuccess(UserCenterBo userCenterBo) {
    }

    @Override
    public void showUploadHeadSuccess(String url) {
        // Reached after the presenter upload that follows a successful video upload, so the screen
        // is closed here.
        T.showLong("上传成功");
        if (popupWindowProgress!=null){
            popupWindowProgress.dismiss();
        }
        UploadVedioActivity.this.finish();
    }

    @Override
    public void showFollowSuccess() {

    }

    @Override
    public void showUnFollowSuccess() {

    }

    @Override
    public void showError(String error) {
        // Dismissing the popup lets the user edit and press upload again.
        T.showLong(error);
        if (popupWindowProgress!=null){
            popupWindowProgress.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The upload client is released after the superclass teardown.
        vodsVideoUploadClient.release();
    }

    /**
     * Stays null until the upload button is first pressed with both a description and a video
     * path.
     */
    PopupWindowProgress popupWindowProgress;
    private void initVedioAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // Limits the list to one item, matching the single-selection gallery.
        adapter.setSelectMax(1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // position here is the tapped adapter index, which hides the type field, and it
                // indexes selectList directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Only media type 2 is handled, which the comment below marks as video
                    // preview; any other type is ignored.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(UploadVedioActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
    }
}
