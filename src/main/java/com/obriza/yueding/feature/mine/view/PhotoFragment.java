/*
 * Shows a user's photos in a two-column grid and handles picking, uploading and deleting them.
 * Image URLs from the given UserCenterBo are padded with empty entries up to four and given to
 * PhotoAdapter. Tapping a photo opens ImageActivity, tapping the upload button opens a
 * camera-or-gallery sheet, and a long press opens a delete sheet when isMine is set. The picked
 * image returns through onActivityResult and is sent as a multipart upload. Upload and delete both
 * post an RxBus event on success instead of changing the grid here.
 */
package com.obriza.yueding.feature.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obriza.yueding.R;
import com.obriza.yueding.common.widget.dialog.ActionSheetDialog;
import com.obriza.yueding.common.widget.dialog.OnOperItemClickL;
import com.obriza.yueding.entity.bo.DeleteBo;
import com.obriza.yueding.entity.bo.EventEntity;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.feature.mine.view.adapter.PhotoAdapter;
import com.obriza.yueding.framework.api.UserApi;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.widget.SpacesItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemChildClickListener,
        OnOperItemClickL, BaseQuickAdapter.OnItemChildLongClickListener {


    @BindView(R.id.rv_vedio)
    RecyclerView rvVedio;

    /**
     * Two-item sheet; position 0 (camera) and position 1 (gallery) are matched in onOperItemClick.
     */
    private ActionSheetDialog pickDialog;

    private PhotoAdapter mPhotoAdapter;

    /**
     * Last picker result. It is passed back to the picker through selectionMedia, so the previous
     * choice shows as selected.
     */
    private List<LocalMedia> selectList;

    private UserCenterBo userCenterBo;

    /**
     * Passed to PhotoAdapter when the grid is built.
     */
    private boolean isAdd;

    /**
     * Only when true does a long press open the delete sheet.
     */
    private boolean isMine;

    @Override
    public int attachLayoutRes() {
        return R.layout.fragment_vedio;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Values are set directly on the new instance's fields. They are read in initView and the
     * click handlers, so callers should create the fragment through this method.
     */
    public static PhotoFragment getInstance(UserCenterBo userCenterBo, boolean isAdd, boolean isMine) {
        PhotoFragment photoFragment = new PhotoFragment();
        photoFragment.userCenterBo = userCenterBo;
        photoFragment.isAdd = isAdd;
        photoFragment.isMine = isMine;
        return photoFragment;
    }


    @Override
    protected void initView() {
        String[] stringItems = {"拍照", "从手机相册选择"};
        pickDialog = new ActionSheetDialog(getActivity(), stringItems, null);
        pickDialog.isTitleShow(false);
        pickDialog.setOnOperItemClickL(this);

        rvVedio.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvVedio.addItemDecoration(new SpacesItemDecoration(2, 16, false));
        mPhotoAdapter = new PhotoAdapter(isAdd);
        mPhotoAdapter.bindToRecyclerView(rvVedio);
        List<String> strings = new ArrayList<>();
        // With no user, or no image list, the grid gets an empty list and no padding.
        if (userCenterBo != null && userCenterBo.getUserImgs() != null) {
            for (int i = 0; i < userCenterBo.getUserImgs().size(); i++) {
                strings.add(userCenterBo.getUserImgs().get(i).getImage());
            }
            //补齐四个数组
            for (int i = 0; i < 4; i++) {
                if (strings.size() < 4) {
                    strings.add("");
                }
            }
        }
        mPhotoAdapter.setNewData(strings);
        mPhotoAdapter.setOnItemChildClickListener(this);
        mPhotoAdapter.setOnItemChildLongClickListener(this);

        String[] stringItems2 = {"删除"};
        deleteDialog = new ActionSheetDialog(getActivity(), stringItems2, null);
        deleteDialog.isTitleShow(false);
        deleteDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the id of the image at the long-pressed position is sent, wrapped in a
                // one-element list. The grid begins with the user's images in their list order, so
                // a position indexes the same list.
                List<String> strings = new ArrayList<>();
                DeleteBo deleteBo = new DeleteBo();
                strings.add(userCenterBo.getUserImgs().get(mSelectPosition).getId());
                deleteBo.setImgIds(strings);
                deletePhoto(deleteBo);
                deleteDialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, so the bus holds this fragment only between
        // those two calls.
        RxBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            // The whole image list and the tapped position are sent, so ImageActivity can start
            // from that photo. The list is cast to Serializable, so its runtime type must
            // implement it.
            case R.id.photo_img:
                Intent intent = new Intent(getActivity(), ImageActivity.class);
                intent.putExtra("images", (Serializable) userCenterBo.getUserImgs());
                intent.putExtra("pos", position);
                startActivity(intent);
                break;
            case R.id.btn_show_upload:
                if (pickDialog != null)
                    pickDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // Both choices ask for a single image with cropping and compression and report
                // under CHOOSE_REQUEST, so onActivityResult handles them the same way.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .selectionMedia(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case 1:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isZoomAnim(true)
                        .isCamera(false)
                        .enableCrop(true)
                        .compress(true)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .selectionMedia(selectList)
                        .scaleEnabled(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
        // Runs after either choice; any other position only closes the sheet.
        pickDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and nothing is
        // uploaded.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                uploadImages(selectList);
            }
        }
    }

    private void uploadImages(List<LocalMedia> images) {
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        // A null or empty selection returns before any request is built.
        if (images == null || images.isEmpty()) return;

        for (int i = 0; i < images.size(); i++) {
            // The compressed copy is read because both picker requests set compress(true).
            File file = new File(images.get(i).getCompressPath());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("userImgs", file.getName(), requestFile);
            imageParts.add(filePart);
        }
        // The transformer prepares the response data and switches threads, so these callbacks run
        // on the main thread and can update the UI.
        AM.api()
                .createApiService(UserApi.class)
                .addImages(imageParts)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer())

                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to showLoading, tying the loading indicator to
                        // this request.
                        showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // dismissLoading is also called in onError and onComplete, so on success
                        // it runs twice.
                        dismissLoading();

                        showMsg("上传成功！");
                        // Posts an EventEntity with code 8 and the response string; the grid in
                        // this fragment is not updated here.
                        RxBus.getDefault().post(new EventEntity(8, s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showMsg("上传失败！"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();

                    }
                });
    }

    /**
     * Set on each long press by an owner and read when the delete item is chosen, so it always
     * holds the most recent long-pressed position.
     */
    private int mSelectPosition;

    private ActionSheetDialog deleteDialog;

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (isMine) {
            if (deleteDialog != null)
                deleteDialog.show();
            mSelectPosition = position;
        }
        return false;
    }

    /**
     * Sends the delete request with the same loading and threading pattern as uploadImages. On
     * success it shows a message and posts an event instead of removing the item from the adapter.
     */
    private void deletePhoto(DeleteBo deleteBo) {
        AM.api()
                .createApiService(UserApi.class)
                .deletePhoto(deleteBo)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dismissLoading();
                        showMsg("删除成功!");
                        // Posts an EventEntity with code 888 and the text "a"; the response string
                        // is not forwarded.
                        RxBus.getDefault().post(new EventEntity(888, "a"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // On failure only the exception message is shown; the delete sheet was
                        // already dismissed before the request started.
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();

                    }
                });
    }
}
