/*
 * Backs the information section. One call loads a carousel for a given position; the other reports
 * an ad click for a record id. Both sign their parameters with encodeParams, go through
 * HttpManager on the IO scheduler, and report back to the listener on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.InformationContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYInformationCarousel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 资讯板块Api
 */
public class InformationApi implements InformationContract.Api {

    /**
     * The carousel position is sent as the WeiZhi value exactly as passed. No user identity is
     * signed, so the request carries only the position and the app id.
     */
    @Override
    public void loadCarousel(String carouselLocation, HttpListener<ZYInformationCarousel> subscriber) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("WeiZhi", carouselLocation);
        paramsUti.put("AppId", 87);
        String sign = paramsUti.encodeParams(paramsUti);
        String timesTemp = String.valueOf(System.currentTimeMillis());

        // The reply is parsed as ZYInformationCarousel and handed to the subscriber on the main
        // thread.
        HttpManager.getInstance("https://api.example/api/")
                .create(ApiService.class)
                .getInformationCarousel("ShuiWuShiApi.TiKuV2.GetZiXunLunBo", "2", timesTemp, sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(subscriber));

    }

    /**
     * The click record sends user group and auth key in addition to the record id. Its reply type
     * is EmptyBean.
     */
    @Override
    public void recordAdClick(String TableId, HttpListener<EmptyBean> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("TableId", TableId);
        paramsUti.put("AppId", 87);
        String sign = paramsUti.encodeParams(paramsUti);
        String timesTemp = String.valueOf(System.currentTimeMillis());

        // This call goes through the same ApiService as the carousel but uses a method-name string
        // with the common prefix, sending version "2".
        HttpManager.getInstance("https://api.example/api/")
                .create(ApiService.class)
                .adClick("Common.APP.AdClick",
                        "2", timesTemp, sign).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }
}
