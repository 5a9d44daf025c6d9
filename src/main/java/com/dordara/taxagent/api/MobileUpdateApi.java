/*
 * Changes the account's mobile number by sending the new number and a code, together with the
 * session credentials, to UpdateUserMobile. The reply is typed as ZYAddFeedBack, the same bean the
 * feedback request uses, and it reaches the callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.mobile.MobileUpdateContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYAddFeedBack;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 更改手机号
 */
public class MobileUpdateApi implements MobileUpdateContract {

    @Override
    public void updateMobile(String code, String mobile, ResponseCallback<ZYAddFeedBack> responseCallback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        // code and mobile go out unchanged. No format check is made here, so any validation must
        // happen in the caller or on the server.
        rp.put("Code", code);
        rp.put("Mobile", mobile);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // The request runs on an IO thread. updateMobile returns before the number is changed, and
        // the result is known only through the callback.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .updateUserMobile("ShuiWuShiApi.UserInfoApi.UpdateUserMobile", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(responseCallback));
    }
}
