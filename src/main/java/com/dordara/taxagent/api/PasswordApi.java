/*
 * Handles two password flows. updatePassword sends the old, new and confirmation passwords with
 * the session credentials, packed with sign, to the UpdateUserPwd endpoint. changePassword hands
 * its work to PasswordApi2 and takes a RequestCallback instead of the ResponseCallback used by
 * updatePassword.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.PasswordContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYSaveUserInfo;
import com.dordara.taxagent.httpbean.ZYZhaoHuiPassword;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordApi implements PasswordContract.Model {
    @Override
    public void updatePassword(String originalPassword, String newPassword, String confirmPassword, ResponseCallback<ZYSaveUserInfo> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrginPwd", originalPassword);// 原密码
        params.put("NewPwd", newPassword);// 修改的新密码
        params.put("ConfirmPwd", confirmPassword);// 确认密码
        params.put("AppId", 87);
        // The three passwords are sent as given. This method never compares newPassword with
        // confirmPassword, so both go out even when they differ.
        String desStr = params.sign(params);

        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callUpdateUserPwd("ShuiWuShiApi.UserInfoApi.UpdateUserPwd", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    /**
     * PasswordApi2 resets a password with a phone code; this hands the call to it.
     */
    @Override
    public void changePassword(String phone, String code, String newPassword, RequestCallback<ZYZhaoHuiPassword> callback) {
        // A new PasswordApi2 is created for each call, and the callback is passed to it unchanged.
        new PasswordApi2().changePassword(phone, code, newPassword, callback);
    }
}
