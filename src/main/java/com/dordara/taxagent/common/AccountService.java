/*
 * Declares Retrofit endpoints whose response bean types match those of the login, message, order,
 * course and payment contracts in this codebase. Each method builds a form-encoded POST from the
 * same four String fields, so requests differ only in field values and in the bean each response
 * is parsed into. The returned RxJava Observable is cold: nothing is sent until it is subscribed,
 * and each new subscription sends the request again. Because the path is ".", Retrofit requires
 * the base URL to end in "/", and it leaves a null field value out of the form body.
 */
package com.dordara.taxagent.common;

import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.MessageNewListBean;
import com.dordara.taxagent.httpbean.MyOrderNewBean;
import com.dordara.taxagent.httpbean.OrderPayInfoNew;
import com.dordara.taxagent.httpbean.OrderRefusedBean;
import com.dordara.taxagent.httpbean.ZYIsTranslate;
import com.dordara.taxagent.httpbean.ZYKaoDianPaperBean;
import com.dordara.taxagent.httpbean.ZYLiveClass;
import com.dordara.taxagent.httpbean.ZYLoginBean;
import com.dordara.taxagent.httpbean.ZYMessageList;
import com.dordara.taxagent.httpbean.ZYMyLiveClassBean;
import com.dordara.taxagent.httpbean.ZYOrderDetails;
import com.dordara.taxagent.httpbean.ZYOrderPayAliInfo;
import com.dordara.taxagent.httpbean.ZYOrderPayWxInfo;
import com.dordara.taxagent.httpbean.ZYPayBean;
import com.dordara.taxagent.httpbean.ZYRecordingBean;
import com.dordara.taxagent.httpbean.ZYSFLogin;
import com.dordara.taxagent.httpbean.ZYSaveUserInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the account, message, order and payment calls (http package).
 * Every call is a POST to the base URL itself; req carries the request params as JSON.
 */
public interface AccountService {
    /**
     * Yields ZYOrderPayAliInfo, the type AliPayContract.getAliPayInfo delivers.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYOrderPayAliInfo> callGetAliPayKeyString(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields MessageNewListBean, the type both MessageContract.getNoticeList and getNoticeListAll
     * deliver.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<MessageNewListBean> callGetAppNoticeList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields OrderPayInfoNew, the type PayContract.getAppPayInfo delivers.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<OrderPayInfoNew> callGetAppPay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with EmptyBean, the type MessageContract.getInsertMessage delivers.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> callGetInsertMessAge(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields MyOrderNewBean, matching OrderListContract.getOrderList.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<MyOrderNewBean> callGetOrderList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYOrderDetails, matching OrderDetailContract.getOrderDetails.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYOrderDetails> callGetOrderXiangQIng(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields OrderRefusedBean, matching OrderDetailContract.getRefundDetails.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<OrderRefusedBean> callGetRefundSingle(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYPayBean, matching ShopContract.getShopDetails.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYPayBean> callGetShopDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYOrderPayWxInfo, matching PayContract.getWeixinPayInfo.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYOrderPayWxInfo> callGetWeiXinPay(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Answers with EmptyBean, matching ShopContract.addFreeCourseSet.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> callInsertFreeCourseSet(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYIsTranslate, matching MessageReadCheckContract.isMessageChecked.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYIsTranslate> callIsChaKan(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYSFLogin, the type of LoginContract.loginThirdParty and not of the password login.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYSFLogin> callJingJiShiDiSanFang(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYLiveClass, matching LiveClassListContract.getLiveClassList.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYLiveClass> callLiveClassData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYLoginBean, matching LoginContract.login.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYLoginBean> callLogin(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYMessageList, the type shared by MessageListContract, MessageContract.getNewsList
     * and UserInfoContract.loadZiXunMessages.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYMessageList> callMessageList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYMyLiveClassBean, matching MyLiveClassContract.getMyLiveClass.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYMyLiveClassBean> callMyKeChengZhiBo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYRecordingBean, the type RecordingContract and both recording loads in
     * RecordingApiContract deliver.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYRecordingBean> callMyKeChengZhiBoHuiFang(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYSaveUserInfo, the type both PasswordContract.updatePassword and
     * UserInfoApiContract.saveUserInfo deliver.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYSaveUserInfo> callUpdateUserPwd(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYKaoDianPaperBean, matching ChapterPaperContract and PaperContract.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYKaoDianPaperBean> callZhangJieZuJuan(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
