/*
 * Asks the server for the user's message count, sending the group id, auth key, the fixed AppId
 * and an Objects field of "0" to CommonApiService as one buildWith request string.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.MsgCountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageCountApi {
    public void getMessageCount(final DataCallback<MsgCountBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        params.put("Objects", "0");
        String req = params.buildWith(params);
        // A new millisecond timestamp is taken on each call; after the io-thread request,
        // HttpObserver passes the MsgCountBean result to the callback on the main thread.
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).getMessageCount("ShuiWuShiApi.ProductV2.MessAgeCount", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
