/*
 * Fetches the splash ad and the pop-up ad for the current user. Both methods build the same three
 * parameters: user group, auth key and a fixed app id. They sign them with sign() and call the
 * common service through the HTTP manager for one fixed base URL. Each call returns at once. The
 * request runs on the IO scheduler, and the reply reaches the caller's callback or listener on the
 * Android main thread through an HttpObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.CommonApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpCallback;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ADBean;
import com.dordara.taxagent.httpbean.AlertGuangGaoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 广告相关接口
 */
public class AdApi {
    /**
     * 获取开屏广告
     */
    public void loadSplashAd(HttpCallback<ADBean> mSubscriber) {
        // User group and auth key are read from UserData at call time, so the request carries
        // whatever values UserData holds at that moment.
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("AppId", 87);
        String sign = paramsUti.sign();
        // The timestamp is taken after signing and is never put into the parameter set, so it
        // travels as its own argument outside the signature.
        String timesTemp = String.valueOf(System.currentTimeMillis());

        // subscribeOn moves the request onto an IO thread and observeOn delivers the result on the
        // main thread, so the callback may touch views.
        HttpManager.getInstance("https://api.example/api/").create(CommonApiService.class)
                .getSplashAd("Common.APP.GetKaiPinTu", "1", timesTemp, sign).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }

    /**
     * 获取弹窗广告
     */
    public void loadAlertAd(HttpListener<AlertGuangGaoBean> mSubscriber){
        // This uses the same parameters and signing as the splash request; only the service
        // method, the method-name string and the listener type differ.
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("AppId", 87);
        String sign = paramsUti.sign();
        String timesTemp = String.valueOf(System.currentTimeMillis());

        HttpManager.getInstance("https://api.example/api/").create(CommonApiService.class)
                .getAlertAd("Common.App.GetAlertGuangGao", "1", timesTemp, sign).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }
}
