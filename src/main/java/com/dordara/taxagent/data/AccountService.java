/*
 * Declares the POST calls whose Observables the app subscribes to, for example with an
 * HttpObserver that checks the reply bean's code. Retrofit sends each request only when the
 * Observable is subscribed, and sends it again on each new subscription. Form calls URL-encode
 * their fields into the body, and the reply is turned into the named bean. The path "." resolves
 * to the base URL given to Retrofit, so that URL alone picks the endpoint, and Retrofit requires
 * it to end in a slash. The interface holds no state of its own.
 */
package com.dordara.taxagent.data;

import com.dordara.taxagent.httpbean.CreateOrderId;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.IsCreateOrderBean;
import com.dordara.taxagent.httpbean.StudyReportUrlBean;
import com.dordara.taxagent.httpbean.ZYAddAddress;
import com.dordara.taxagent.httpbean.ZYAddFeedBack;
import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.httpbean.ZYCollection;
import com.dordara.taxagent.httpbean.ZYCollectionDetails;
import com.dordara.taxagent.httpbean.ZYConsultation;
import com.dordara.taxagent.httpbean.ZYCurriculumBean;
import com.dordara.taxagent.httpbean.ZYFragmentConsultation;
import com.dordara.taxagent.httpbean.ZYFreeClassBean;
import com.dordara.taxagent.httpbean.ZYHistoricalTest;
import com.dordara.taxagent.httpbean.ZYPhoneCodeBean;
import com.dordara.taxagent.httpbean.ZYPlayLuBoBean;
import com.dordara.taxagent.httpbean.ZYRecommendation;
import com.dordara.taxagent.httpbean.ZYRecordingBean;
import com.dordara.taxagent.httpbean.ZYRegisterBean;
import com.dordara.taxagent.httpbean.ZYSaveImageBean;
import com.dordara.taxagent.httpbean.ZYSaveUserInfo;
import com.dordara.taxagent.httpbean.ZYSingleSubmit;
import com.dordara.taxagent.httpbean.ZYSmsBean;
import com.dordara.taxagent.httpbean.ZYStudyTime;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit service for the account, course and practice calls (net package).
 * Every call is a POST to the base URL itself; req carries the request params as JSON.
 */
public interface AccountService {
    /**
     * EmptyBean adds nothing to BaseBean, so the caller reads success or failure from the reply's
     * code and message, and anything else stays as raw JSON in getData().
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> adOrderTrack(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Only the four form fields are sent, so every address argument has to be packed into the req
     * JSON. Retrofit leaves a null argument for any field out of the body rather than sending it
     * as an empty value.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddAddress> addEditAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * timestamp is a plain String, so its unit and format are whatever the caller writes; nothing
     * here converts or checks it.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddFeedBack> addFeedback(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * ZYAddressDelete is shared with confirmThePassword, deleteAddress, requestLearnTimeAdd and
     * setDefaultAddress. It declares no fields, so these replies are told apart only by the call
     * that made them, and their data is read from getData().
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> addShouCang(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> confirmThePassword(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * CreateOrderId declares no fields, so whatever the reply returns has to be read out of
     * getData() as JSON.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<CreateOrderId> createOrderInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> deleteAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYFragmentConsultation> getConsultationData(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYConsultation> getConsultationFavorites(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYCollection> getDirectoryList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYHistoricalTest> getExamRecordList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYCurriculumBean> getHomeRecommendedShop(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYRecommendation> getHotRecommendations(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYCollectionDetails> getPaperFavorites(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Its reply bean, IsCreateOrderBean, differs from createOrderInfo's CreateOrderId, but both
     * add nothing to BaseBean, so either reply is read the same way.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<IsCreateOrderBean> insertOrder(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> insertReservation(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * The one form call here without a timestamp field: its body holds only method, v and req.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYSmsBean> requestAuthKey(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYFreeClassBean> requestFreeClass(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> requestLearnTimeAdd(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPhoneCodeBean> requestPhoneCode(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYPlayLuBoBean> requestPlayLuBo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> requestPlayOnline(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYRecordingBean> requestRecording(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYRegisterBean> requestRegister(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Multipart rather than form-encoded, so none of the method, v, timestamp or req fields are
     * added, and anything the call needs has to be in the map. Each key of the map becomes a part
     * name. PartMapBuilder keeps keys in add order and makes only text/plain UTF-8 parts, so a
     * binary part such as an image must be put in the map as its own RequestBody.
     */
    @Multipart
    @POST(".")
    Observable<ZYSaveImageBean> requestSaveHeadImage(@PartMap Map<String, RequestBody> parts);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYSaveUserInfo> requestSaveUserInfo(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<StudyReportUrlBean> requestStudyReportUrl(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYStudyTime> requestStudyTime(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYSingleSubmit> requestSubmitAnswer(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddressDelete> setDefaultAddress(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Returns the same ZYAddFeedBack bean as addFeedback, so a caller of either reads the same
     * code, message and data.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYAddFeedBack> updateUserMobile(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
