/*
 * Declares the MVP contract for a paged team list. The presenter takes page, page size and keyword
 * as separate values. The model receives them bundled in a PageBo and emits a list of TeamBo. The
 * view gets separate success and error callbacks for the first page and for later pages, and an
 * empty callback that has no load-more counterpart.
 */
package com.obriza.yueding.feature.mine.contract;

import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.TeamBo;
import com.ixrefen.framework.framework.BasePresenter;
import com.ixrefen.framework.framework.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface TeamContract {

    interface View extends BaseView{

        void showTeamListSuccess(List<TeamBo> teamList);

        void showTeamListEmpty();

        void showTeamListError(String errorMsg);

        void showTeamListMoreSuccess(List<TeamBo> teamList);

        void showTeamListMoreError(String errorMsg);
    }

    interface Presenter extends BasePresenter{

        void getTeamList(int page,int pageSize,String keyword);

        void getTeamListMore(int page,int pageSize,String keyword);
    }

    interface Model{

        Observable<List<TeamBo>> getTeamList(PageBo pageBo);
    }
}
