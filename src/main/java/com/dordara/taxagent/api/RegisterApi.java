/*
 * Sends registration and password-change requests keyed by a mobile number, using only values the
 * caller supplies. register sends the mobile, verifyCode as JiaoYanMa, password, loginTypeId,
 * modal, openType, openId and channel as QuDaoBao. findPassword sends only the mobile, code and
 * password. Both encode with buildV2, go through ApiBuilderAlt and call requestRegister with
 * different method strings. Both callbacks receive a ZYRegisterBean on the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.net.ApiBuilderAlt;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYRegisterBean;
import com.dordara.taxagent.contract.RegisterApiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterApi implements RegisterApiContract.RegisterService, RegisterApiContract.FindPasswordService {
    @Override
    public void register(String mobile, String verifyCode, String password, String loginTypeId, String modal, String openType, String openId, String channel, ResponseCallback<ZYRegisterBean> callback) {
        // No UserSession values are read, so the request depends only on the arguments and the
        // fixed app id.
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("QuDaoBao", channel);
        params.put("JiaoYanMa", verifyCode);
        params.put("PassWord", password);
        params.put("LoginTypeId", loginTypeId);
        params.put("Modal", modal);
        params.put("OpenType", openType);
        params.put("OpenId", openId);
        // Every one of the eight caller values is put, whatever it holds.
        params.put("AppId", 87);
        String req = params.buildV2(params);
        ApiBuilderAlt.getInstance("https://api.example/api/").create(AccountService.class).
                requestRegister("ShuiWuShiApi.Product.Register", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void findPassword(String mobile, String verifyCode, String password, ResponseCallback<ZYRegisterBean> callback) {
        // Uses the same requestRegister call as register, so its reply is parsed as the same
        // ZYRegisterBean.
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("JiaoYanMa", verifyCode);
        params.put("PassWord", password);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        ApiBuilderAlt.getInstance("https://api.example/api/").create(AccountService.class).
                requestRegister("ShuiWuShiApi.Product.FindPassWord", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}
