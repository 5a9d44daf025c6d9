package com.dordara.taxagent.data;

import com.dordara.taxagent.httpbean.ADBean;
import com.dordara.taxagent.httpbean.AlertGuangGaoBean;
import com.dordara.taxagent.httpbean.ZYKaoDianPaperBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the ad and smart-paper calls made through HttpManager.
 * Every call is a POST to the base URL itself; req carries the request params as JSON.
 */
public interface CommonApiService {
    @FormUrlEncoded
    @POST(".")
    Observable<AlertGuangGaoBean> getAlertAd(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYKaoDianPaperBean> getSmartPaper(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ADBean> getSplashAd(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
