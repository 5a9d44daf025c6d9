/*
 * Declares question-bank Retrofit endpoints: nine form-encoded POSTs that each send method, v,
 * timestamp and req, and one multipart answer upload. Each returned Observable is cold and sends
 * its request once per subscription, so subscribing twice repeats the call.
 */
package com.dordara.taxagent.core;

import com.dordara.taxagent.httpbean.BaseBean;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ErrorOrCollectBean;
import com.dordara.taxagent.httpbean.PlaySubjectBean;
import com.dordara.taxagent.httpbean.ZYDeleteShiTiShouCangBean;
import com.dordara.taxagent.httpbean.ZYShiTiShouCangBean;
import com.dordara.taxagent.httpbean.ZYSubjectLanMuBean;
import com.dordara.taxagent.httpbean.ZYUploadExamAnswersBean;
import com.dordara.taxagent.httpbean.ZYZhangJieExamListBean;
import com.dordara.taxagent.httpbean.ZYZhenTiExamListBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit service for the question-bank calls made through RetrofitManager.
 * Every call is a POST to the base URL itself; req carries the request params as JSON.
 */
public interface TiKuApiService {
    /**
     * addQuestionFavorite and deleteQuestionFavorite parse into separate bean types, so their
     * responses are read differently.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYShiTiShouCangBean> addQuestionFavorite(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYDeleteShiTiShouCangBean rather than the ZYShiTiShouCangBean of the add call.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYDeleteShiTiShouCangBean> deleteQuestionFavorite(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ErrorOrCollectBean> getErrorOrCollectList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<PlaySubjectBean> getLessonExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYZhenTiExamListBean> getPastExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    @FormUrlEncoded
    @POST(".")
    Observable<ZYSubjectLanMuBean> getSubjectList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Parses into the general BaseBean rather than a bean type of its own.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<BaseBean> getUnfinishedExams(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Unlike the other calls, method, v and the answers all travel as named parts in the map.
     * Retrofit throws IllegalArgumentException for a null map, key or value.
     */
    @Multipart
    @POST(".")
    Observable<ZYUploadExamAnswersBean> uploadExamAnswers(@PartMap Map<String, RequestBody> parts);

    /**
     * Answers with EmptyBean.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<EmptyBean> uploadSubjectError(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);

    /**
     * Yields ZYZhangJieExamListBean, while getPastExamList and getLessonExamList each return their
     * own list types.
     */
    @FormUrlEncoded
    @POST(".")
    Observable<ZYZhangJieExamListBean> getChapterExamList(@Field("method") String method, @Field("v") String v, @Field("timestamp") String timestamp, @Field("req") String req);
}
