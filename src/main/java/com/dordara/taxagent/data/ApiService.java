/*
 * Declares further POST calls in the same four-field form as AccountService.
 * HttpManager.getService creates this interface on its base URL, so these calls go wherever that
 * URL points. Each method returns an Observable that sends its request on subscription and emits
 * one reply bean. An HttpObserver hands that bean to onSuccess only when its code is 200. Retrofit
 * builds the implementation at run time, and the interface holds no state.
 */
package com.dordara.taxagent.data;

import com.dordara.taxagent.httpbean.AgreementBean;
import com.dordara.taxagent.httpbean.BackTimeBean;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.StudyInfoBean;
import com.dordara.taxagent.httpbean.StudyItemBean;
import com.dordara.taxagent.httpbean.ZYConsultationHistroy;
import com.dordara.taxagent.httpbean.ZYFreeAuditionsBean;
import com.dordara.taxagent.httpbean.ZYFreeClassBean;
import com.dordara.taxagent.httpbean.ZYGetAddressList;
import com.dordara.taxagent.httpbean.ZYGetCity;
import com.dordara.taxagent.httpbean.ZYGetOrderState;
import com.dordara.taxagent.httpbean.ZYGetUserInfo;
import com.dordara.taxagent.httpbean.ZYHomePage;
import com.dordara.taxagent.httpbean.ZYInformationCarousel;
import com.dordara.taxagent.httpbean.ZYInformationDetails;
import com.dordara.taxagent.httpbean.ZYMessageList;
import com.dordara.taxagent.httpbean.ZYPaperQuestionListBean;
import com.dordara.taxagent.httpbean.ZYShouYeListBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the user, information and question-bank calls made through HttpManager.
 * Every call is a POST to the base URL itself; req carries the request params as JSON.
 */
public interface ApiService {
    /**
     * The EmptyBean reply adds nothing to BaseBean, so the caller learns only the code and
     * message; insertLiveClassRecord replies the same way.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> adClick(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * ZYGetAddressList declares no fields, so the address entries come back only as the raw
     * JsonElement of getData(), which the caller must parse itself.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetAddressList> getAddressList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetCity> getCityData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYConsultationHistroy> getConsultationHistory(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYHomePage> getDefaultAd(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPaperQuestionListBean> getExamPaperQuestionList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Returns the same ZYFreeClassBean as AccountService.requestFreeClass, so both replies can go
     * to one callback type.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYFreeClassBean> getFreeClass(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYInformationCarousel> getInformationCarousel(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYInformationDetails> getInformationDetails(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYMessageList> getMessageList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetOrderState> getOrderState(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<StudyInfoBean> getStudyInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYFreeAuditionsBean> getTrialAuditions(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Nothing here reads UserSession, so any user id or token sent with this call has to be put by
     * the caller into one of the four string fields.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYGetUserInfo> getUserInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> insertLiveClassRecord(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * AgreementBean declares no fields, so any agreement content is only reachable through
     * getData().
     */
    @FormUrlEncoded
    @POST(".")
    Observable<AgreementBean> requestAgreement(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<BackTimeBean> getBackTime(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYShouYeListBean> getChapterListFast(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * getChapterListFast and getChapterListFastNew differ only in their reply bean,
     * ZYShouYeListBean against StudyItemBean. Their form fields are identical, so any difference
     * between the two lies in the method or req the caller passes.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<StudyItemBean> getChapterListFastNew(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
