package com.obriza.yueding.framework.api;

import com.ixrefen.framework.component.http.HttpResult;
import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.FoucsListBo;
import com.obriza.yueding.entity.bo.HomeDataBo;
import com.obriza.yueding.entity.bo.HomeFilterBo;
import com.obriza.yueding.entity.bo.MsgBo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.UnMsgBo;
import com.obriza.yueding.entity.bo.UnReadCountBo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's home, follow and message calls.
 */
public interface HomeApi {

    /**
     * Every call is a POST with the Bo as its body; the Observable sends nothing until it is
     * subscribed.
     */
    @POST("home/list")
    Observable<HttpResult<List<HomeDataBo>>> getHomeData(@Body HomeFilterBo bo);

    /**
     * Follow and unfollow take the same FoucsBo and answer only with a string.
     */
    @POST("home/follow")
    Observable<HttpResult<String>> attentionFollow(@Body FoucsBo bo);

    @POST("home/unfollow")
    Observable<HttpResult<String>> attentionUnFollow(@Body FoucsBo bo);

    /** The users I follow, each with the latest video (or a photo). */
    @POST("home/focus_list")
    Observable<HttpResult<List<FoucsListBo>>> getFocusList(@Body PageBo bo);

    /** My messages of PageBo's type (MsgBo.SYSTEM or MsgBo.ORDER), newest first; they count as read. */
    @POST("message/list")
    Observable<HttpResult<List<MsgBo>>> getMsgList(@Body PageBo bo);

    @POST("message/unread_count")
    Observable<HttpResult<UnReadCountBo>> selectDiffMessageCount(@Body UnMsgBo bo);
}
