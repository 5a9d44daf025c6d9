/*
 * Serves the package details request and addFreeCourseSet. Both methods send the same fields (the
 * session's group id and auth key, the package id and the app id), pack them with sign and send
 * them through a service built by ApiBuilderAlt. They differ only in the AccountService method,
 * the endpoint name and the reply type.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.ShopContract;
import com.dordara.taxagent.http.ApiBuilderAlt;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYPayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopApi implements ShopContract.Model {
    @Override
    public void getShopDetails(String packageId, ResponseCallback<ZYPayBean> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PackageId", packageId);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        ApiBuilderAlt.create("https://api.example/api/").create(AccountService.class)
                .callGetShopDetails("Common.KeCheng.GetShopDetails", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    /**
     * addFreeCourseSet calls AnQuanApi.KeChengV2.InsertLingYuanTaoCan, whose reply is parsed as
     * EmptyBean rather than ZYPayBean. A change to a request key here likely belongs in
     * getShopDetails too, since the two send identical fields.
     */
    @Override
    public void addFreeCourseSet(String packageId, ResponseCallback<EmptyBean> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PackageId", packageId);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        ApiBuilderAlt.create("https://api.example/api/").create(AccountService.class)
                .callInsertFreeCourseSet("AnQuanApi.KeChengV2.InsertLingYuanTaoCan", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
