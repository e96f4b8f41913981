/*
 * Declares the three roles of the home screen. The presenter takes paging and filter values from
 * the view and asks the model, which answers with RxJava Observables. The presenter then reports
 * back through the view's success, error and empty callbacks. First-page and further-page loads
 * have separate callbacks, letting the view tell a refresh from an append. Follow and unfollow
 * report failures through one shared error callback.
 */
package com.obriza.yueding.feature.home.contract;

import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.obriza.yueding.entity.bo.HomeFilterBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @描述: 首页 契约类
 */

public interface HomeContract {

    interface View extends BaseView {

        void showHomeDataSuccess(List<HomeDataBo> homeDataBos);

        void showHomeDataError(String msg);

        void showHomeDataEmpty();

        void showHomeDataMoreSuccess(List<HomeDataBo> homeDataBos);

        void showHomeDataMoreError(String msg);

        void showFollowSuccess();

        void showUnFollowSuccess();

        void showFollowError(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * Takes ten loose filter values, while the model accepts only a single HomeFilterBo, so
         * these values reach the model packed into that object.
         */
        void getHomeData(int pageNow, int pageSize, String creditScore, String assess, String city,
                         String sex, String age, String manAuthentication, int type, String screen);

        void getHomeMoreData(int pageNow, int pageSize, String creditScore, String assess, String city,
                             String sex, String age, String manAuthentication, int type, String screen);

        void attentionFollow(String userId);

        void attentionUnFollow(String userId);
    }

    interface Model {

        Observable<List<HomeDataBo>> getHomeData(HomeFilterBo homeFilterBo);

        Observable<String> attentionFollow(FoucsBo foucsBo);

        Observable<String> attentionUnFollow(FoucsBo foucsBo);
    }
}
