/*
 * Turns the mine feature's user-center, upload and follow operations into Observables backed by
 * UserApi. The constructor fills the api field by building a model component from ApiLib's shared
 * component, so api is set before any method runs. Each method hands its request to api and passes
 * the result through RxDataProcessFactory's dataPrepAndIoToMainTransformer. Callers therefore
 * receive every result through that same preparation and threading step.
 */
package com.obriza.yueding.feature.mine.model;

import android.text.TextUtils;

import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.obriza.yueding.feature.mine.contract.MineContract;
import com.obriza.yueding.feature.mine.dependencies.mine.DaggerMineModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineModel implements MineContract.Model {
    @Inject
    UserApi api;

    @Inject
    public MineModel() {
        // The model injects itself here, so a MineModel made with plain new already has its api
        // field set.
        DaggerMineModelComponent.builder()
                .apiComponent(ApiLib.apiComponent())
                .build().inject(this);
    }

    @Override
    public Observable<String> uploadUserHead(String photoPath) {
        // With a null or empty path the part stays null and is passed to the api as it is; no file
        // is touched.
        MultipartBody.Part imagePart = null;
        if (!TextUtils.isEmpty(photoPath)) {
            File image = new File(photoPath);

            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("application/octet-stream"), image);

            imagePart = MultipartBody.Part.createFormData("userHead", image.getName(), requestFile);
        }
        return api.uploadUserHead(imagePart)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<UserCenterBo> getUserData() {
        return api.getUserCenterData().compose(RxDataProcessFactory.<UserCenterBo>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<UserCenterBo> getOtherUserData(FoucsBo userBo) {
        return api.getOtherUserCenterData(userBo).compose(RxDataProcessFactory.<UserCenterBo>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> upload_user_video(File file, Map<String,String> params) {
        // The cover file's key holds the field name, a closing quote and a filename attribute. A
        // part header written as name="key" therefore also carries the file's name: for a file
        // named a.jpg, the header reads name="videoCoverImg"; filename="a.jpg".
        Map<String, RequestBody> fileBodyMap = new HashMap<>();
        //此处将文件流 和 文件名key一块传入
        fileBodyMap.put("videoCoverImg\"; filename=\"" + file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        //此处是构建请求体      将普通参数转换成请求体
        for (Map.Entry<String, String> entry : params.entrySet()) {
            RequestBody description =
                    RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), entry.getValue());
            // A param whose key equals the cover key would replace the file part, since a HashMap
            // keeps one value per key; later params likewise overwrite earlier ones with the same
            // key.
            fileBodyMap.put(entry.getKey(), description);
        }
        return api.upload_user_video(fileBodyMap)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> attentionFollow(FoucsBo bo) {
        return api.attentionFollow(bo)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> attentionUnFollow(FoucsBo bo) {
        return api.attentionUnFollow(bo)
                .compose(RxDataProcessFactory.<String>dataPrepAndIoToMainTransformer());
    }


}
