package com.obriza.yueding.framework.api;

import com.ixrefen.framework.component.http.HttpResult;
import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.obriza.yueding.entity.bo.AliPayBo;
import com.obriza.yueding.entity.bo.CommentBo;
import com.obriza.yueding.entity.bo.CouponBo;
import com.obriza.yueding.entity.bo.DeleteBo;
import com.obriza.yueding.entity.bo.ExtensionBo;
import com.obriza.yueding.entity.bo.FoucsBo;
import com.obriza.yueding.entity.bo.IDCardBo;
import com.obriza.yueding.entity.bo.IdentificationBo;
import com.obriza.yueding.entity.bo.LoginPram;
import com.obriza.yueding.entity.bo.MyAccountBo;
import com.obriza.yueding.entity.bo.OrderBo;
import com.obriza.yueding.entity.bo.Page2Bo;
import com.obriza.yueding.entity.bo.PageBo;
import com.obriza.yueding.entity.bo.PayBo;
import com.obriza.yueding.entity.bo.PublishBo;
import com.obriza.yueding.entity.bo.PublishDemandBo;
import com.obriza.yueding.entity.bo.RatingBo;
import com.obriza.yueding.entity.bo.TeamBo;
import com.obriza.yueding.entity.bo.TimeValueBo;
import com.obriza.yueding.entity.bo.TranscctionBo;
import com.obriza.yueding.entity.bo.UserCenterBo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The server's user calls; the logged-in user travels in the token header.
 */
public interface UserApi {

    /**
     * Third-party and phone login share LoginPram and both return the UserInfoBo of the logged-in
     * user.
     */
    @POST("user/third_login")
    Observable<HttpResult<UserInfoBo>> userThirdLogin(@Body LoginPram bo);

    @POST("user/login")
    Observable<HttpResult<UserInfoBo>> userLogin(@Body LoginPram bo);

    @POST("user/bind_phone")
    Observable<HttpResult<UserInfoBo>> bindPhone(@Body LoginPram bo);

    /**
     * Sends a code for the LoginPram and answers with a LoginPram.
     */
    @POST("user/send_code")
    Observable<HttpResult<LoginPram>> sendCode(@Body LoginPram bo);

    /**
     * Takes a raw RequestBody, so the caller builds the content and its media type. The same holds
     * for recharge_member, forward and payment_set.
     */
    @POST("user/bind_referee")
    Observable<HttpResult<String>> bindReferee(@Body RequestBody body);

    /**
     * A single part whose form name is set when the caller builds the MultipartBody.Part.
     */
    @Multipart
    @POST("user/upload_head")
    Observable<HttpResult<String>> uploadUserHead(@Part MultipartBody.Part userHead);

    /**
     * No body; the user comes from the token header.
     */
    @POST("user/center")
    Observable<HttpResult<UserCenterBo>> getUserCenterData();

    @POST("user/other_center")
    Observable<HttpResult<UserCenterBo>> getOtherUserCenterData(@Body FoucsBo bo);

    /**
     * Each map key becomes a part name and its RequestBody that part's content.
     */
    @Multipart
    @POST("user/upload_user_video")
    Observable<HttpResult<String>> upload_user_video(@PartMap Map<String, RequestBody> params);

    @POST("user/follow")
    Observable<HttpResult<String>> attentionFollow(@Body FoucsBo bo);

    @POST("user/unfollow")
    Observable<HttpResult<String>> attentionUnFollow(@Body FoucsBo bo);

    @Multipart
    @POST("user/add_basic_authentication")
    Observable<HttpResult<String>> add_basic_authentication(@PartMap Map<String, RequestBody> params);

    /**
     * The flag travels in the query string even though this is a POST.
     */
    @POST("user/select_authentication_data")
    Observable<HttpResult<IdentificationBo>> select_authentication_data(@Query("flag") String flag);

    @Multipart
    @POST("user/add_boss_authentication")
    Observable<HttpResult<String>> add_boss_authentication(@PartMap Map<String, RequestBody> params);

    /**
     * The two parts are sent in argument order, first before second.
     */
    @Multipart
    @POST("user/upload_id_card")
    Observable<HttpResult<IDCardBo>> add_uploadIDCard_authentication(@Part MultipartBody.Part first, @Part MultipartBody.Part second);

    @Multipart
    @POST("user/upload_business_license")
    Observable<HttpResult<IDCardBo>> add_uploadBusinessLicense_authentication(@Part MultipartBody.Part businessLicense);

    @POST("user/extension_center")
    Observable<HttpResult<ExtensionBo>> user_Extension_Center();

    /**
     * Recharge and withdrawal answer with an AliPayBo, like the pay calls below.
     */
    @POST("user/recharge_member")
    Observable<HttpResult<AliPayBo>> recharge_member(@Body RequestBody body);

    @POST("user/forward")
    Observable<HttpResult<AliPayBo>> user_forward(@Body RequestBody body);

    @POST("user/is_set_pwd")
    Observable<HttpResult<String>> is_set_pwd();

    @POST("user/payment_set")
    Observable<HttpResult<String>> user_payment_set(@Body RequestBody body);

    /**
     * Paying an order and recharging credit share PayBo and both answer with an AliPayBo.
     */
    @POST("pay/order")
    Observable<HttpResult<AliPayBo>> getPayData(@Body PayBo bo);

    @POST("pay/recharge_credit")
    Observable<HttpResult<AliPayBo>> rechargeCerdit(@Body PayBo bo);

    @POST("pay/my_account")
    Observable<HttpResult<MyAccountBo>> myAccount();

    /**
     * Demand and invitation take the same PublishBo and return the created OrderBo, which the
     * publish screens receive on success.
     */
    @POST("publish/demand")
    Observable<HttpResult<OrderBo>> publishDemand(@Body PublishBo bo);

    @POST("publish/invite")
    Observable<HttpResult<OrderBo>> publishinvite(@Body PublishBo bo);

    @POST("publish/demand_list")
    Observable<HttpResult<List<PublishDemandBo>>> getPublishDemandList(@Body PageBo bo);

    @POST("publish/invite_list")
    Observable<HttpResult<List<PublishDemandBo>>> getPublishInviteList(@Body PageBo bo);

    /**
     * These order actions take an OrderBo and answer with a string; toTxComment answers with a
     * PublishBo instead.
     */
    @POST("order/cancel_invite")
    Observable<HttpResult<String>> cancleInviteOrder(@Body OrderBo bo);

    @POST("order/confirm")
    Observable<HttpResult<String>> confrimOrder(@Body OrderBo bo);

    @POST("order/tx_comment")
    Observable<HttpResult<PublishBo>> toTxComment(@Body OrderBo bo);

    @POST("order/weiqian")
    Observable<HttpResult<String>> toweiqian(@Body OrderBo bo);

    /**
     * Only the order list pages with Page2Bo; the other lists use PageBo.
     */
    @POST("order/list")
    Observable<HttpResult<List<PublishDemandBo>>> getOrderList(@Body Page2Bo bo);

    @POST("order/receive_list")
    Observable<HttpResult<List<PublishDemandBo>>> getReceiveList(@Body PageBo bo);

    @POST("order/accept")
    Observable<HttpResult<String>> acceptOrder(@Body OrderBo bo);

    @POST("order/refuse")
    Observable<HttpResult<String>> refuseOrder(@Body OrderBo bo);

    @POST("order/cancel")
    Observable<HttpResult<String>> cancleOrder(@Body OrderBo bo);

    @POST("user/coupons")
    Observable<HttpResult<List<CouponBo>>> getCoupons(@Body PageBo bo);

    @POST("order/comment")
    Observable<HttpResult<String>> toComment(@Body RatingBo bo);

    @POST("user/score")
    Observable<HttpResult<List<CommentBo>>> getScore(@Body PageBo bo);

    @POST("user/edit_nick")
    Observable<HttpResult<String>> editNick(@Body FoucsBo bo);

    @POST("user/edit_time_value")
    Observable<HttpResult<String>> editTimeValue(@Body TimeValueBo bo);

    /**
     * Deleting a video and deleting a photo share DeleteBo.
     */
    @POST("user/delete_video")
    Observable<HttpResult<String>> deleteVedio(@Body DeleteBo bo);

    /**
     * Each list entry is sent as its own part, in list order.
     */
    @Multipart
    @POST("user/add_images")
    Observable<HttpResult<String>> addImages(@Part List<MultipartBody.Part> userImgs);

    @POST("user/delete_photo")
    Observable<HttpResult<String>> deletePhoto(@Body DeleteBo bo);

    /** A page of the team of the user whose uid the PageBo carries. */
    @POST("user/team_list")
    Observable<HttpResult<List<TeamBo>>> getTeamList(@Body PageBo bo);

    /** My bill, by month. */
    @POST("user/bill_list")
    Observable<HttpResult<List<TranscctionBo>>> getBillList();

    /** My commission earned and withdrawn, by month. */
    @POST("user/commission_list")
    Observable<HttpResult<List<TranscctionBo>>> getCommissionList();
}
