/*
 * Requests the data needed to pay one order through Alipay. getAliPayInfo fills a RequestParams
 * with the session's user group id and auth key, the order id and the app id, and packs it into
 * one string with sign. It then sends that string through an AccountService built for the base
 * URL.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.AliPayContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYOrderPayAliInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AliPayApi implements AliPayContract.Model {
    @Override
    public void getAliPayInfo(String id, ResponseCallback<ZYOrderPayAliInfo> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrderId", id);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        // subscribeOn moves the request onto an IO thread, so getAliPayInfo returns before the
        // reply arrives. observeOn then hands the result to CallbackObserver, and from there to
        // the presenter callback, on the Android main thread.
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetAliPayKeyString("ShuiWuShiApi.UserInfoApi.GetAliPayKeyString", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
