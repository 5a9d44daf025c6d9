/*
 * Loads the default home-page ad through the shared API service. It signs a small parameter set
 * with encodeParams and passes the reply to the listener on the main thread.
 */
package com.dordara.taxagent.api;

import android.content.Context;

import com.dordara.taxagent.contract.HomePageContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYHomePage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePageApi implements HomePageContract.api {
    /**
     * No user group or auth key is added to the parameters, so this request carries no user
     * identity. The call returns immediately, and the result arrives later through HttpObserver.
     */
    @Override
    public void loadHomeAds(Context mContext, HttpListener<ZYHomePage> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("", "");
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getDefaultAd ("ShuiWuShiApi.TiKu.GetDefaultGuangGao",
                        "2", timesTemp, sign).observeOn (AndroidSchedulers.mainThread ())
                .subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }
}
