/*
 * Implements the password part of PasswordContract.Model. Changing the password by phone and code
 * is sent from here, while updating it is passed on to PasswordApi. changePassword uses version
 * "1", in which buildV1 builds the request string and the timestamp travels inside the fields as
 * TimeStamp rather than as a separate argument.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.PasswordContract;
import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYSaveUserInfo;
import com.dordara.taxagent.httpbean.ZYZhaoHuiPassword;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordApi2 implements PasswordContract.Model {
    @Override
    public void changePassword(String phone, String code, String newPassword, final RequestCallback<ZYZhaoHuiPassword> callback) {
        RequestParams params = new RequestParams();
        params.put("UserName", phone);
        params.put("XiaoYanMa", code);
        params.put("Password", newPassword);
        params.put("AppId", 87);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String req = params.buildV1(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).changePassword("Android.Auth.ChangePassword", "1", req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * PasswordApi changes the password of the user in the session; this hands the call to it.
     */
    @Override
    public void updatePassword(String originalPassword, String newPassword, String confirmPassword, ResponseCallback<ZYSaveUserInfo> presenterCallback) {
        new PasswordApi().updatePassword(originalPassword, newPassword, confirmPassword, presenterCallback);
    }
}
