/*
 * Fetches the coupon list for the user held in UserConfig, sending the group id, auth key and the
 * fixed AppId as one request string built by buildWith.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.YouHuiQBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponApi {
    public void getCouponList(final DataCallback<YouHuiQBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        String req = params.buildWith(params);
        // The service comes from RetrofitManager for the api base address; the call runs on an io
        // thread and HttpObserver delivers the YouHuiQBean result to the callback on the main
        // thread.
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).getCouponList("ShuiWuShiApi.KeChengV2.YouHuiJuanList", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
