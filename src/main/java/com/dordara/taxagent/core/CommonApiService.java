/*
 * Declares common Retrofit endpoints: nine form-encoded POSTs built from method, v and req, seven
 * of which also send a timestamp, and one multipart upload. Each returned Observable is cold and
 * sends its request once per subscription. The bean types match AppCommonContract,
 * PasswordContract, PayContract and UserInfoApiContract where those declare the same operations.
 */
package com.dordara.taxagent.core;

import com.dordara.taxagent.httpbean.AllModeRankBean;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ModeShareBean;
import com.dordara.taxagent.httpbean.MsgCountBean;
import com.dordara.taxagent.httpbean.MyModeRankBean;
import com.dordara.taxagent.httpbean.YouHuiQBean;
import com.dordara.taxagent.httpbean.ZYSaveImageBean;
import com.dordara.taxagent.httpbean.ZYUpdateVersion;
import com.dordara.taxagent.httpbean.ZYWeiXinPayParms;
import com.dordara.taxagent.httpbean.ZYZhaoHuiPassword;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit service for the common calls made through RetrofitManager.
 * Every call is a POST to the base URL itself; req carries the request params as JSON.
 */
public interface CommonApiService {
    /**
     * Sends no timestamp field, unlike most calls here, and yields the ZYZhaoHuiPassword that
     * PasswordContract.changePassword delivers.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYZhaoHuiPassword> changePassword(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    /**
     * Yields ZYUpdateVersion, matching AppCommonContract.checkUpdate.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYUpdateVersion> checkAppUpdate(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<AllModeRankBean> getAllModeRank(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<YouHuiQBean> getCouponList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<MsgCountBean> getMessageCount(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ModeShareBean> getModeShare(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<MyModeRankBean> getMyModeRank(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Like changePassword, sends no timestamp field; yields ZYWeiXinPayParms, matching
     * PayContract.getWeiXinPayParams.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYWeiXinPayParms> getWeiXinPayParams(@Field("method") String method, @Field("v") String v, @Field("req") String req);

    /**
     * Answers with EmptyBean, matching AppCommonContract.insertCoupon.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> insertCoupon(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Each map entry becomes one part named by its key, so method and any other fields must travel
     * as map entries. Retrofit throws IllegalArgumentException for a null map, key or value.
     * Yields the ZYSaveImageBean of UserInfoApiContract.saveHeadImage.
     */
    @Multipart
    @POST(".")
    Observable<ZYSaveImageBean> saveHeadImage(@PartMap Map<String, RequestBody> parts);
}
