/*
 * Declares the three roles of the profile screens' MVP split. The view receives results and
 * errors, the presenter takes user actions with plain arguments, and the model answers each
 * request with an RxJava Observable. Where a presenter method takes a user id string, the matching
 * model method takes a FoucsBo instead. The view has success callbacks but no failure callbacks
 * for follow, unfollow and head upload beyond the shared showError.
 */
package com.obriza.yueding.feature.mine.contract;

import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.UserCenterBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface MineContract {

    interface View extends BaseView{

        /**
         * 请求用户数据成功
         * @param userCenterBo
         */
        void showUserDataSuccess(UserCenterBo userCenterBo);

        void showError(String errorMsg);

        void showUploadHeadSuccess(String headUrl);

        void showFollowSuccess();

        void showUnFollowSuccess();
    }

    interface Presenter extends BasePresenter{

        void getUserData();

        void uploadUserHead(String head_pic);

        void getOtherUserData(String userId);

        void upload_user_video(File file, Map<String, String> map);

        void attentionFollow(String userId);

        void attentionUnFollow(String userId);
    }

    /**
     * Each call returns an Observable, so the presenter receives the result or the error by
     * subscribing rather than as a return value.
     */
    interface Model{

        Observable<UserCenterBo> getUserData();

        Observable<String> uploadUserHead(String filePath);

        Observable<UserCenterBo> getOtherUserData(FoucsBo foucsBo);

        Observable<String> upload_user_video(File file, Map<String, String> map);

        Observable<String> attentionFollow(FoucsBo foucsBo);

        Observable<String> attentionUnFollow(FoucsBo foucsBo);
    }
}
