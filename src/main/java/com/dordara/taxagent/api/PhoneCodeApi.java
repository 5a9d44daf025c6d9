/*
 * Asks the server for a phone code for a mobile number and a type. getPhoneCode and sendPhoneCode
 * build the same Mobile, Type and AppId parameters with buildV2 and call requestPhoneCode with the
 * same method string. No UserSession values are read. Both go through ApiBuilderAlt rather than
 * HttpClientFactory, run on the io scheduler and deliver to the callback on the Android main
 * thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.net.ApiBuilderAlt;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYPhoneCodeBean;
import com.dordara.taxagent.contract.PhoneCodeApiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneCodeApi implements PhoneCodeApiContract.PhoneCodeService, PhoneCodeApiContract.PhoneCodeFetcher {
    @Override
    public void getPhoneCode(String mobile, String type, ResponseCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("Type", type);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        // The timestamp is read when this chain is built, just before the request is sent.
        ApiBuilderAlt.getInstance("https://api.example/api/").create(AccountService.class).
                requestPhoneCode("ShuiWuShiApi.Product.GetJiaoYanMa", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void sendPhoneCode(String unusedFirst, String unusedSecond, String mobile, String type, ResponseCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("Type", type);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        ApiBuilderAlt.getInstance("https://api.example/api/").create(AccountService.class).
                requestPhoneCode("ShuiWuShiApi.Product.GetJiaoYanMa", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}
