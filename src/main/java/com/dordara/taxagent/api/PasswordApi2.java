package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.PasswordContract;
import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYZhaoHuiPassword;

public class PasswordApi2 implements PasswordContract.Model {
    @Override
    public void changePassword(String phone, String code, String newPassword, final RequestCallback<ZYZhaoHuiPassword> j) {
        RequestParams params = new RequestParams();
        params.put("UserName", phone);
        params.put("XiaoYanMa", code);
        params.put("Password", newPassword);
        params.put("AppId", 87);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // Uses buildV1 and interface version "1". TimeStamp sits inside req rather than being
        // passed as a separate argument.
        String req = params.buildV1(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).changePassword("Android.Auth.ChangePassword", "1", req).a(a.a.a.b.a_2.a()).c(a.a.m.b_2.d()).f(new HttpObserver(j));
    }
}
