/*
 * Loads the user's address list. It signs user group, auth key and the fixed app id with
 * encodeParams, then calls the address endpoint on the IO scheduler and hands the reply to the
 * listener on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.AddressContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYGetAddressList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 地址列表
 */
public class AddressApi implements AddressContract.api {
    /**
     * The signature comes from encodeParams, with the parameter object passed back into itself.
     * The timestamp is created afterwards and stays outside that signature.
     */
    @Override
    public void loadAddressList(HttpListener<ZYGetAddressList> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getAddressList ("ShuiWuShiApi.UserInfoApi.GetAddressList", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }
}
