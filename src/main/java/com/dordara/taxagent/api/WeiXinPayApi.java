package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.PayContract;
import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYWeiXinPayParms;

public class WeiXinPayApi implements PayContract.Model {
    @Override
    public void getWeiXinPayParams(String orderId, final RequestCallback<ZYWeiXinPayParms> j) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("OrderId", orderId);
        params.put("AppId", 87);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // Serialise after TimeStamp is put so that it is part of req.
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).getWeiXinPayParams("ShuiWuShiApi.UserInfoApi.GetWeiXinParam", "2", req).a(a.a.a.b.a_2.a()).c(a.a.m.b_2.d()).f(new HttpObserver(j));
    }
}
