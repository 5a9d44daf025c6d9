/*
 * Covers live and trial lessons: loading a trial home page for an exam, reserving a live lesson,
 * and recording that a live lesson was watched. Each method builds a parameter set, signs it with
 * encodeParams and stamps the current time. Each subscribes on the IO scheduler and notifies the
 * listener on the main thread. Reserve and watch share one service method and differ in the
 * method-name string. The trial and reserve calls go through HttpClient, while the watch call goes
 * through HttpManager.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.LiveClassContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpClient;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYFreeClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**直播课
 */
public class LiveClassApi implements LiveClassContract.api {
    /**
     * This sends the user group but not the auth key, together with the exam id. The reply is
     * parsed as ZYFreeClassBean, the same type FreeClassApi uses for trial counts.
     */
    @Override
    public void loadTrialHome(String ExamID, HttpListener<ZYFreeClassBean> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("ExamID", ExamID);
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpClient.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getFreeClass ("JianZaoApi.JZSCourseV4.ShiTingKeShouYe", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }

    /**
     * 预约直播课程
     */
    @Override
    public void reserveLiveClass(String LiveClassId, int TypeId, HttpListener<EmptyBean> mSubscriber) {
        // Identity fields are put first, then the lesson id, app id and TypeId. All of them are
        // signed together.
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("LiveClassId", LiveClassId);
        paramsUti.put ("AppId", 87);
        paramsUti.put ("TypeId", TypeId);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        // insertLiveClassRecord is shared with recordLiveWatch, so the method-name string alone
        // selects reservation here.
        HttpClient.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .insertLiveClassRecord ("JianZaoApi.JZSCourseV4.InsertYuYue", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }

    /**
     * 记录直播观看
     */
    @Override
    public void recordLiveWatch(String LiveClassId, int TypeId, HttpListener<EmptyBean> mSubscriber) {
        // This carries the same parameters as a reservation; only the method-name string and the
        // HTTP factory differ.
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("LiveClassId", LiveClassId);
        paramsUti.put ("TypeId", TypeId);
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        // This goes through HttpManager while the reservation goes through HttpClient. Both target
        // the same base URL and service method.
        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .insertLiveClassRecord ("JianZaoApi.JZSCourseV4.InsertZhiBoGuanKan", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }
}
