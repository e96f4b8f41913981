/*
 * Shows a user's videos in a two-column grid and handles adding, playing and deleting them. The
 * adapter's child clicks go to onItemChildClick. The upload button asks for permissions and opens
 * a sheet to pick a local video or record one, and the cover image opens the player. A picked
 * video comes back through a local broadcast caught in initView, and a recorded one through
 * onActivityResult; both paths start UploadVedioActivity with the video path and a saved
 * thumbnail. When isMine is set, a long press remembers the item and shows a delete sheet whose
 * choice calls the delete API.
 */
package com.obriza.yueding.feature.mine.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.aliyun.vod.common.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.common.util.FileUtil;
import com.obriza.yueding.common.widget.dialog.ActionSheetDialog;
import com.obriza.yueding.common.widget.dialog.OnOperItemClickL;
import com.obriza.yueding.entity.bo.DeleteBo;
import com.obriza.yueding.entity.bo.EventEntity;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.entity.bo.UserVideoBo;
import com.obriza.yueding.feature.mine.view.adapter.VedioAdapter;
import com.obriza.yueding.framework.api.UserApi;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.utils.SPUtil;
import com.ixrefen.framework.widget.SpacesItemDecoration;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is both the adapter's child-click listener and the delete sheet's item listener, so
 * both callbacks arrive in this class.
 */
public class VedioFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, OnOperItemClickL {

    /**
     * Preference key under which the tapped upload slot position is saved through SPUtil before
     * the upload sheet opens.
     */
    public static final String SELECT_KEY = "SELECT_KEY";
    @BindView(R.id.rv_vedio)
    RecyclerView rvVedio;
    private VedioAdapter mVedioAdapter;
    RxPermissions rxPermissions;
    private UserCenterBo userCenterBo;
    /**
     * Handed to VedioAdapter's constructor; its effect lies in the adapter.
     */
    private boolean isAdd;
    /**
     * Single-item delete sheet, built once in initView; a click on it calls onOperItemClick.
     */
    private ActionSheetDialog dialog;
    /**
     * Upload sheet, rebuilt on every tap of the upload button so that its items follow the current
     * login.
     */
    private ActionSheetDialog dialogs;
    /**
     * Receives picked media; it is registered in initView and unregistered in onDestroyView.
     */
    private BroadcastReceiver mReceiver;
    /**
     * When false, long presses do nothing, so the delete sheet opens only for the user's own list.
     */
    private boolean isMine;
    /**
     * Adapter index of the last long-pressed item; onOperItemClick deletes the video at this
     * index.
     */
    private int mSelectPosition;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_vedio;
    }

    @Override
    protected void initInjector() {
    }

    /**
     * The fields are set directly on the new instance, and initView reads them later, so they must
     * be set before the fragment's view is created.
     */
    public static VedioFragment getInstance(UserCenterBo userCenterBo, boolean isAdd, boolean isMine) {
        VedioFragment fragment = new VedioFragment();
        fragment.userCenterBo = userCenterBo;
        fragment.isAdd = isAdd;
        fragment.isMine = isMine;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        String[] stringItems = {"删除"};
        dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(this);
        rxPermissions = new RxPermissions(getActivity());
        rvVedio.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvVedio.addItemDecoration(new SpacesItemDecoration(2, 16, false));
        mVedioAdapter = new VedioAdapter(isAdd);
        mVedioAdapter.setUserCenterBo(userCenterBo);
        mVedioAdapter.bindToRecyclerView(rvVedio);
        // Stays null when there is no user or no video list, and the adapter then receives null
        // data.
        List<UserVideoBo> userVideoBos = null;
        if (userCenterBo != null && userCenterBo.getUserVideo() != null) {
            userVideoBos = userCenterBo.getUserVideo();
        }
        mVedioAdapter.setNewData(userVideoBos);
        mVedioAdapter.setOnItemChildClickListener(this);
        mVedioAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
                // The index is stored each time the sheet opens, so the later delete choice acts
                // on this item. Returning false leaves the long press unconsumed.
                if (isMine) {
                    if (null != dialog) {
                        dialog.show();
                    }
                    mSelectPosition = i;
                }
                return false;
            }
        });
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.emay.power.MyBroadCastReceiver");
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the first selected entry is used. An empty or missing list still starts
                    // the upload screen, carrying only userCenterBo.
                    List<LocalMedia> selectList = (List<LocalMedia>) intent.getSerializableExtra("status");
                    Intent uploadIntent = new Intent(getActivity(), UploadVedioActivity.class);
                    uploadIntent.putExtra("userCenterBo", userCenterBo);
                    if (selectList != null && selectList.size() > 0) {
                        uploadIntent.putExtra("videoPath", selectList.get(0).getPath());
                        if (!TextUtils.isEmpty(selectList.get(0).getPath())) {
                            // A thumbnail is taken from the video file and saved, and the saved
                            // file's path travels as imagePath.
                            Bitmap bitmap = FileUtil.getVideoThumb(selectList.get(0).getPath());
                            String imagePath = FileUtil.saveBitmap(getActivity(), bitmap);
                            uploadIntent.putExtra("imagePath", imagePath);
                        }
                        uploadIntent.putExtra("localMedia", selectList.get(0));
                    }
                    startActivity(uploadIntent);
                }
            };
            // Only the app's own MainActivity sends the picked media, through the in-app broadcasts.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver, filter);
        } catch (Exception e) {
            // A registration failure is only printed; picked media then cannot arrive through this
            // receiver.
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The check stops a repeated initData call from registering this fragment twice.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Dispatches on the tapped child view's id, handling the upload button and the video cover;
     * other ids are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_show_upload:
                // The tapped slot is remembered in preferences before anything else runs.
                SPUtil.put(getActivity(), SELECT_KEY, position);
                // Each listed permission is requested in turn, and every granted one is requested
                // again by name with an empty handler. The sheet below is shown at once and does
                // not wait for these answers.
                rxPermissions.requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    rxPermissions.request(permission.name)
                                            .subscribe(granted -> {
                                            });
                                }
                            }
                        });
                String[] stringItems = {"本地上传视频", "拍摄视频"};
                String[] stringJXItems = {"本地上传视频"};
                // When the logged-in phone equals the fixed number, only the local-upload item is
                // offered and sheet index 1 cannot occur. Otherwise index 0 is local upload and
                // index 1 is recording.
                dialogs = new ActionSheetDialog(getActivity(), AM.user().getLoginResultCache().getUserPhone().equals("13900000000") ? stringJXItems : stringItems, null);
                dialogs.isTitleShow(false);
                dialogs.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int sheetPosition, long id) {
                        switch (sheetPosition) {
                            // Recording first checks camera, audio and storage permission. If any
                            // is missing it returns here and the sheet stays open.
                            case 1:
                                if (!isPermissionOK()) {
                                    return;
                                }
                                // Stores the slot index in the user manager before leaving, as the
                                // local-pick branch also does.
                                AM.user().setItemStatus(position);
                                Intent intent = new Intent(getActivity(), VideoRecordActivity.class);
                                // Uses request code 0; the result returns to onActivityResult,
                                // which starts the upload screen.
                                startActivityForResult(intent, 0);
                                dialogs.dismiss();
                                break;

                            case 0:
                                AM.user().setItemStatus(position);
                                // The picker is created on the host activity with request code
                                // 20005, so its result goes to the activity; the picked media
                                // reaches this fragment through the local broadcast handled in
                                // initView.
                                PictureSelector.create(getActivity())
                                        .openGallery(PictureMimeType.ofVideo())
                                        .theme(R.style.picture_default_style1)
                                        .maxSelectNum(1)
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .isCamera(true)
                                        .compress(true)
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .forResult(20005);
                                dialogs.dismiss();
                                break;

                        }
                    }
                });
                dialogs.show();
                break;
            case R.id.video_img:
                // The position must be a valid index into userCenterBo's video list, which is read
                // directly. Items without a video URL are not opened.
                if (!TextUtils.isEmpty(userCenterBo.getUserVideo().get(position).getVideoUrl())) {
                    Intent playerIntent = new Intent(getActivity(), VideoPlayerActivity.class);
                    playerIntent.putExtra("userCenterBo", userCenterBo);
                    playerIntent.putExtra("videoCoverImg", userCenterBo.getUserVideo().get(position).getVideoCover());
                    playerIntent.putExtra("videoPath", userCenterBo.getUserVideo().get(position).getVideoUrl());
                    playerIntent.putExtra("dec", userCenterBo.getUserVideo().get(position).getVideoDescribe());
                    startActivity(playerIntent);
                }
                break;
        }
    }

    /**
     * Below API 23 permissions count as granted. From 23 on, the method defers to checkPermission
     * and shows a toast asking for camera and recording access when that check returns false.
     */
    private boolean isPermissionOK() {
        boolean isPermissionOK = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermission()) {
            isPermissionOK = false;
        }
        if (!isPermissionOK) {
            ToastUtil.showToast(getActivity(), "请开启相机录音权限");
        }
        return isPermissionOK;
    }

    @TargetApi(23)
    private boolean addPermission(List<String> permissionsList, String permission) {
        boolean ret = true;
        if (this.getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            ret = false;
        }
        return ret;
    }

    /**
     * 检查权限
     */
    @TargetApi(23)
    public boolean checkPermission() {
        boolean ret = true;
        List<String> permissionsNeeded = new ArrayList();
        final List<String> permissionsList = new ArrayList<>();
        if (!addPermission(permissionsList, Manifest.permission.CAMERA))
            permissionsNeeded.add("CAMERA");
        if (!addPermission(permissionsList, Manifest.permission.RECORD_AUDIO))
            permissionsNeeded.add("MICROPHONE");
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("Write external storage");

        if (permissionsNeeded.size() > 0) {
            String message = "You need to grant access to " + permissionsNeeded.get(0);
            for (int i = 1; i < permissionsNeeded.size(); i++)
                message = message + ", " + permissionsNeeded.get(i);
            if (!getActivity().shouldShowRequestPermissionRationale(permissionsList.get(0))) {
                getActivity().requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        0);
                return false;
            }

            getActivity().requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                    0);
            return false;
        }
        return ret;
    }


    /**
     * Returns true as soon as one permission is not granted, and false when every one is granted
     * or the array is empty.
     */
    private boolean checkEachSelfPermission(String[] permissions) {
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), per) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any RESULT_OK result opens the upload screen, whatever its request code. The recorded file
     * path is read from the imagePath extra, and a thumbnail is made from it when the path is
     * non-empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            // Stays empty when no path came back, and is passed on as an empty string.
            String imagePath = "";
            String videoPath = data.getStringExtra("imagePath");
            if (!TextUtils.isEmpty(videoPath)) {
                Bitmap bitmap = FileUtil.getVideoThumb(videoPath);
                imagePath = FileUtil.saveBitmap(getActivity(), bitmap);
            }
            Intent intent = new Intent(getActivity(), UploadVedioActivity.class);
            intent.putExtra("userCenterBo", userCenterBo);
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("imagePath", imagePath);
            startActivity(intent);
        }
        switch (requestCode) {
            case 20005:
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                break;
        }
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<String> strings = new ArrayList<>();
        DeleteBo deleteBo = new DeleteBo();
        strings.add(userCenterBo.getUserVideo().get(mSelectPosition).getId());
        deleteBo.setVideoIds(strings);
        deleteVedio(deleteBo);

    }

    /**
     * 删除自己的视频
     *
     * @param deleteBo 要删除的视频
     */
    private void deleteVedio(DeleteBo deleteBo) {
        AM.api().createApiService(UserApi.class)
                .deleteVedio(deleteBo)
                .compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown with this Disposable and is dismissed in each of
                        // onNext, onError and onComplete.
                        showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dismissLoading();
                        showMsg("删除成功!");
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        RxBus.getDefault().post(new EventEntity(999, "a"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The receiver is registered again each time the view is created.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData. That method may run for several views, which is
        // why it checks isRegistered first.
        RxBus.getDefault().unregister(this);
    }
}
