/*
 * Fetches city data with the same request pattern as the address list, but the signature comes
 * from signParams rather than encodeParams. The reply is delivered to the listener on the main
 * thread through HttpObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.CityContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYGetCity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 城市
 */
public class CityApi implements CityContract.api {
    /**
     * Only user group, auth key and app id are signed. The method takes no city or region
     * argument, so nothing beyond the user's identity and the fixed app id is sent.
     */
    @Override
    public void loadCityData(HttpListener<ZYGetCity> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.signParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getCityData ("ShuiWuShiApi.UserInfoApi.GetCityData", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }
}
