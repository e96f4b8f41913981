/*
 * Shows a user's videos in the same two-column grid and adapter as VedioFragment. Here the upload
 * button opens UploadVedioActivity directly with the tapped position, without any permission,
 * picker or recording step. The cover image opens the player. When isMine is set, a long press
 * records the item and shows a delete sheet whose choice calls the delete API and posts an RxBus
 * event. The fragment registers on RxBus in initData and unregisters in onDestroy.
 */
package com.obriza.yueding.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obriza.yueding.entity.bo.UserVideoBo;
import com.obriza.yueding.feature.mine.view.adapter.VedioAdapter;
import com.obriza.yueding.framework.api.UserApi;
import com.luck.picture.lib.rxbus2.RxBus;
import com.ixrefen.framework.component.http.RxDataProcessFactory;
import com.ixrefen.framework.framework.AM;
import com.ixrefen.framework.framework.BaseFragment;
import com.ixrefen.framework.widget.SpacesItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VedioOtherFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, OnOperItemClickL {

    @BindView(R.id.rv_vedio)
    RecyclerView rvVedio;
    private VedioAdapter mVedioAdapter;

    private UserCenterBo userCenterBo;
    /**
     * Handed to VedioAdapter's constructor; its effect lies in the adapter.
     */
    private boolean isAdd;
    private ActionSheetDialog dialog;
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
     * The fields are set directly on the new instance and read in initView, so they must be set
     * before the view is created.
     */
    public static VedioOtherFragment getInstance(UserCenterBo userCenterBo, boolean isAdd, boolean isMine) {
        VedioOtherFragment fragment = new VedioOtherFragment();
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
    }

    @Override
    protected void initData() {
        // Registers without an isRegistered check; onDestroy holds the matching unregister.
        RxBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_show_upload:
                // The upload screen receives userCenterBo together with the tapped slot position
                // under the key position.
                Intent intent = new Intent(getActivity(), UploadVedioActivity.class);
                intent.putExtra("userCenterBo", userCenterBo);
                intent.putExtra("position", position);
                startActivity(intent);
                break;
            case R.id.video_img:
                // The position must be a valid index into userCenterBo's video list. Items without
                // a video URL are not opened.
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
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }
}
