/*
 * Saves the user's head image by posting a multipart map to CommonApiService.saveHeadImage. The
 * map holds the method name, version "2", a timestamp, the image value and the buildWith request
 * string.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.PartMapBuilder;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYSaveImageBean;

import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HeadImageApi {
    public void saveHeadImage(String uImg, final DataCallback<ZYSaveImageBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        String req = params.buildWith(params);
        // The image goes as its own UImg part, outside the req string, which holds only the user
        // fields and AppId; HttpObserver delivers the result to the callback on the main thread.
        Map<String, RequestBody> formParams = PartMapBuilder.create().add("method", "ShuiWuShiApi.UserInfoApi.SaveUserHeadImage").add("v", "2").add("timestamp", String.valueOf(System.currentTimeMillis())).add("UImg", uImg).add("req", req).build();
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).saveHeadImage(formParams).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
