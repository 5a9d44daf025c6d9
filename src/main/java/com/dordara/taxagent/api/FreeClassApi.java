/*
 * Wraps two trial-lesson calls: one loads the trial list for an exam and subject, the other raises
 * a lesson's trial count. Both sign their parameters with encodeParams and send through HttpClient
 * rather than HttpManager. Both deliver results to a listener on the main thread via HttpObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.FreeClassContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpClient;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYFreeAuditionsBean;
import com.dordara.taxagent.httpbean.ZYFreeClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 试听课程Api
 */
public class FreeClassApi implements FreeClassContract.api {

    /**
     * examId goes in as a string and subjectId as an int. Both are signed together with the user's
     * group and auth key, so changing either value changes the signature.
     */
    @Override
    public void loadTrialAuditions(String examId, int subjectId, HttpListener<ZYFreeAuditionsBean> mSubscriber) {

        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("SubjectID", subjectId);
        paramsUti.put("ExamID", examId);
        paramsUti.put("AppId", 87);
        String sign = paramsUti.encodeParams(paramsUti);
        String timesTemp = String.valueOf(System.currentTimeMillis());
        HttpClient.getInstance("https://api.example/api/")
                .create(ApiService.class)
                .getTrialAuditions("ShuiWuShiApi.KeCheng.ShiTingKe", "2", timesTemp, sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }

    /**
     * This request carries no user identity, only the lesson id and the app id. Its reply is
     * parsed as ZYFreeClassBean through the getFreeClass service method.
     */
    @Override
    public void addTrialClassCount(int lessonId, HttpListener<ZYFreeClassBean> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("LessonID", lessonId);
        paramsUti.put("AppId", 87);
        // encodeParams runs after both values are put, so the lesson id is covered by the
        // signature.
        String sign = paramsUti.encodeParams(paramsUti);
        String timesTemp = String.valueOf(System.currentTimeMillis());

        // The timestamp is passed as a separate argument next to the signature and is not part of
        // the signed set.
        HttpClient.getInstance("https://api.example/api/")
                .create(ApiService.class)
                .getFreeClass("ShuiWuShiApi.KeCheng.ShiTingCiShuAdd", "2", timesTemp, sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }
}
