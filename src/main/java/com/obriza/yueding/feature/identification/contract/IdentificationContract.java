/*
 * Declares the MVP contract for identity authentication. The View calls Presenter methods, and
 * each Presenter method has a Model method of the same name that returns an RxJava Observable. The
 * View exposes callbacks for success, error, ID card data and stored data.
 */
package com.obriza.yueding.feature.identification.contract;

import com.obriza.yueding.entity.bo.IDCardBo;
import com.obriza.yueding.entity.bo.IdentificationBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IdentificationContract {
    //Present
    interface Presenter extends BasePresenter {

        /**
         * Sends the personal authentication form fields together with the avatar files.
         */
        void add_basic_authentication(List<File> filePaths, Map<String,String> param);

        /**
         * The front and back card values are passed as strings, and the matching Model call emits
         * an IDCardBo, the type that showIdentificationData takes.
         */
        void add_uploadIDCard_authentication(String cardfront,String cardback);

        /**
         * The business licence is a single path, and its Model call also emits an IDCardBo.
         */
        void add_uploadBusinessLicense_authentication(String path);

        /**
         * Takes the same shape as add_basic_authentication: files plus a string map of form
         * fields.
         */
        void add_boss_authentication(List<File> filePaths, Map<String, String> params);

        /**
         * Looks up stored authentication data by flag; the result reaches the View through
         * showData.
         */
        void select_authentication_data(String flag);
    }

    //View
    interface View extends BaseView {
        /**
         * The callback for a completed authentication submission.
         */
        void showAuthenticationSuccess();

        void showError(String error);

        /**
         * Receives the card data that the upload Model methods emit as IDCardBo.
         */
        void showIdentificationData(IDCardBo iDCardBo);

        void showData(IdentificationBo identificationBo);
    }

    //Model
    interface Model {

        /**
         * Emits a String result for the basic submission.
         */
        Observable<String> add_basic_authentication(List<File> filePaths, Map<String, String> params);

        Observable<IDCardBo> add_uploadIDCard_authentication(String cardfront,String cardback);

        Observable<IDCardBo> add_uploadBusinessLicense_authentication(String path);

        Observable<String> add_boss_authentication(List<File> filePaths, Map<String, String> params);

        /**
         * Emits the IdentificationBo that reaches the View through showData.
         */
        Observable<IdentificationBo> select_authentication_data(String flag);
    }
}
