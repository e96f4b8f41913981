/*
 * Builds the multipart request bodies for the identification uploads and queries, sends them
 * through the injected UserApi, and passes every resulting Observable through the same
 * RxDataProcessFactory transformer before returning it. The two form submissions turn a file list
 * and a string map into one map of named RequestBody parts. The ID card and business license
 * uploads turn local file paths into MultipartBody.Part values that may be null. The api field
 * must be set before any call, and the constructor sets it itself through a Dagger component built
 * on ApiLib.apiComponent().
 */
package com.obriza.yueding.feature.identification.model;

import android.text.TextUtils;

import com.obriza.yueding.entity.bo.IDCardBo;
import com.obriza.yueding.entity.bo.IdentificationBo;
import com.obriza.yueding.feature.identification.contract.IdentificationContract;
import com.obriza.yueding.feature.identification.login.DaggerIdentificationModelComponent;
import com.obriza.yueding.framework.api.ApiLib;
import com.obriza.yueding.framework.api.UserApi;
import com.ixrefen.framework.component.http.RxDataProcessFactory;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdentificationModel implements IdentificationContract.Model {

    @Inject
    UserApi api;
    @Inject
    public IdentificationModel() {
        // Self-injection: even a model created with plain new gets its api field filled here, so
        // callers need no outside injector.
        DaggerIdentificationModelComponent.builder().apiComponent(ApiLib.apiComponent()).build().inject(this);
    }

    @Override
    public Observable<String> add_basic_authentication(List<File> files, Map<String, String> stringParams) {
        // One shared map carries both file and text parts, so a text key equal to a file key
        // replaces that file, and two files with the same name collapse into one entry.
        Map<String, RequestBody> params = new HashMap<>();
        // The key carries a filename inside the part name: written into a quoted
        // Content-Disposition name, userHead"; filename="a.jpg reads as name userHead with
        // filename a.jpg, so every file goes out under the same field name userHead.
        for (int i = 0; i < files.size(); i++) {
            //name=file;filename=test.jpg
            params.put("userHead\"; filename=\"" + files.get(i).getName(), RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i)));
        }

        for (Map.Entry<String, String> field : stringParams.entrySet()) {
            // Text values are sent as UTF-8 plain text, so non-ASCII values keep their characters.
            RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), field.getValue());
            //后台定义的key
            params.put(field.getKey(), requestFile);
        }
        return api.add_basic_authentication(params).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<IdentificationBo> select_authentication_data(String flag) {
        return api.select_authentication_data(flag).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<String> add_boss_authentication(List<File> files, Map<String, String> stringParams) {
        // Built the same way as add_basic_authentication; only the api endpoint differs.
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            //name=file;filename=test.jpg
            params.put("userHead\"; filename=\"" + files.get(i).getName(), RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i)));
        }

        for (Map.Entry<String, String> field : stringParams.entrySet()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), field.getValue());
            //后台定义的key
            params.put(field.getKey(), requestFile);
        }
        return api.add_boss_authentication(params).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<IDCardBo> add_uploadIDCard_authentication(String cardNegative, String cardPositive) {
        // A part stays null when its path is null or empty, and that null is handed to the api
        // unchanged, so either side can be left out by passing an empty path.
        MultipartBody.Part cardNegativePart = null;
        MultipartBody.Part cardPositivePart = null;
        if (!TextUtils.isEmpty(cardNegative)) {
            // The path is read as a local file; RequestBody.create reads its contents when the
            // request body is written, not at this point.
            File imageFile = new File(cardNegative);
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
            cardNegativePart = MultipartBody.Part.createFormData("cardPositive", imageFile.getName(), requestFile);
        }
        if (!TextUtils.isEmpty(cardPositive)) {
            File imageFile = new File(cardPositive);
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
            cardPositivePart = MultipartBody.Part.createFormData("cardNegative", imageFile.getName(), requestFile);
        }
        return api.add_uploadIDCard_authentication(cardNegativePart, cardPositivePart).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }

    @Override
    public Observable<IDCardBo> add_uploadBusinessLicense_authentication(String businessLicense) {
        // Follows the same null-when-empty rule as the ID card upload.
        MultipartBody.Part businessLicensePart = null;
        if (!TextUtils.isEmpty(businessLicense)) {
            File imageFile = new File(businessLicense);
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
            businessLicensePart = MultipartBody.Part.createFormData("businessLicense", imageFile.getName(), requestFile);
        }
        return api.add_uploadBusinessLicense_authentication(businessLicensePart).compose(RxDataProcessFactory.dataPrepAndIoToMainTransformer());
    }
}
