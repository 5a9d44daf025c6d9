/*
 * Checks a password for the signed-in user by posting it, with the session credentials, to
 * ConfirmThePassword. The reply, typed ZYAddressDelete, reaches the callback on the main thread
 * through CallbackObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.password.PasswordConfirmContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认密码
 */
public class PasswordConfirmApi implements PasswordConfirmContract {

    @Override
    public void confirmPassword(String pwd, ResponseCallback<ZYAddressDelete> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        // The password is put into the parameter map as given. In the call below it leaves only
        // inside the ciphertext, not as a separate request argument.
        rp.put("Password", pwd);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // The request runs on Schedulers.io(). confirmPassword returns immediately, so callers
        // learn the outcome only through the callback.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .confirmThePassword("ShuiWuShiApi.UserInfoApi.ConfirmThePassword", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
