/*
 * Uploads a finished or saved exam and reports errors on single questions, both through
 * TiKuApiService with the credentials from UserConfig. The answer upload formats the start and
 * stop times, adds the subject id from UserConfig and sends everything as a multipart part map.
 * The error report sends a buildWith request string as ordinary method, version and timestamp
 * arguments. Results of both calls reach the caller's callback on the main thread via
 * HttpObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.TiKuApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.PartMapBuilder;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYUploadExamAnswersBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;
import org.json.JSONArray;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamAnswerApi {
    /**
     * SimpleDateFormat is not synchronized, so this shared instance must be used by one thread at
     * a time; it writes times as date and time text in the China locale.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * startTimestamp and endTimestamp are epoch milliseconds, formatted in the device's default
     * time zone; SubjectID is read from UserConfig rather than taken as an argument.
     */
    public void uploadExamAnswers(int paperId, long startTimestamp, long endTimestamp, JSONArray answerList, int timeSpent, int saveFlag, int mode, int answeredCount, final DataCallback<ZYUploadExamAnswersBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("StartTime", this.timeFormat.format(new Date(startTimestamp)));
        params.put("StopTime", this.timeFormat.format(new Date(endTimestamp)));
        params.put("AppId", 87);
        params.put("KaoShiTime", timeSpent);
        params.put("IsBaoCun", saveFlag);
        params.put("SubjectID", UserConfig.getSubjectId());
        params.put("ZuoTiMoShi", mode);
        params.put("YiZuoTiMuShu", answeredCount);
        params.put("AnswerList", answerList);
        params.put("AppId", 87);

        String jsonParams = params.build();
        // The method name, version, timestamp and built request string each become a RequestBody
        // part through PartMapBuilder, and uploadExamAnswers receives only this map.
        Map<String, RequestBody> formParams = PartMapBuilder.create().add("method", "ShuiWuShiApi.TiKuV2.UpLoadExamAnswer").add("v", "2").add("timestamp", String.valueOf(System.currentTimeMillis())).add("req", jsonParams).build();
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).uploadExamAnswers(formParams).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * Reports an error on one question of a paper; SbjId is sent as the given string, and the
     * fields are joined with buildWith instead of build.
     */
    public void uploadSubjectError(int paperId, String subjectId, final DataCallback<EmptyBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("AppId", 87);
        params.put("SbjId", subjectId);

        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).uploadSubjectError("ShuiWuShiApi.TiKuV2.UpLoadTExamSubjectError", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
