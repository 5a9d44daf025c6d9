/*
 * Sends the two kinds of login: by user name and password, and by a third-party account given as
 * an open type and open id. Neither method reads UserSession; the credentials themselves go into
 * the packed request. Both build their service through ApiBuilderAlt instead of HttpClientFactory
 * and hand the reply to the presenter callback on the main thread.
 */
package com.dordara.taxagent.api;

import android.content.Context;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.contract.LoginContract;
import com.dordara.taxagent.http.ApiBuilderAlt;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYLoginBean;
import com.dordara.taxagent.httpbean.ZYSFLogin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginApi implements LoginContract.Model {

    /**
     * Account login. modal and loginTypeId are passed through unchanged.
     */
    @Override
    public void login(Context context, String userName, String password, String modal, String loginTypeId, ResponseCallback<ZYLoginBean> presenterCallback) {

        RequestParams params = new RequestParams();
        params.put("UserName", userName);
        params.put("Password", password);
        params.put("Modal", modal);
        params.put("LoginTypeId", loginTypeId);
        params.put("AppId", 87);
        // The login request carries its own TimeStamp field inside the packed string. That value
        // is read from the clock separately from the timestamp passed beside the string, so the
        // two can differ by a few milliseconds.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String desStr = params.build(params);
        // This call passes "1" as the second argument, while every other call in this package
        // passes "2".
        ApiBuilderAlt.create("https://api.example/api/").create(AccountService.class)
                .callLogin("Android.WangXiaoV2.Login", "1", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));

    }

    /**
     * Unlike login, this method packs its fields with sign instead of build and adds no TimeStamp
     * field. Its reply is parsed as ZYSFLogin rather than ZYLoginBean.
     */
    @Override
    public void loginThirdParty(String openType, String openId, String modal, String loginTypeId, ResponseCallback<ZYSFLogin> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("OpenType", openType);
        params.put("OpenId", openId);
        params.put("Modal", modal);
        params.put("LoginTypeId", loginTypeId);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        ApiBuilderAlt.create("https://api.example/api/").create(AccountService.class)
                .callJingJiShiDiSanFang("JingJiShiApi.ShiProductV2.DiSanFang", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }


}
