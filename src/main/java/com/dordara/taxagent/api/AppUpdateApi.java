/*
 * Builds and sends two requests to the remote api: an update check for a given app id and a coupon
 * insertion for the user stored in UserConfig. Each method puts its fields into a fresh
 * RequestParams and turns them into one request string with buildWith. It then passes that string,
 * a method name, version "2" and the current time in milliseconds to a CommonApiService obtained
 * from RetrofitManager. The request is subscribed on an io thread, and HttpObserver receives
 * results on the Android main thread and hands them to the given callback.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.AppCommonContract;
import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYUpdateVersion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppUpdateApi implements AppCommonContract.Model {
    @Override
    public void checkUpdate(String appId, final RequestCallback<ZYUpdateVersion> callback) {
        RequestParams params = new RequestParams();
        params.put("Packages", "32");
        params.put("AppId", appId);
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).checkAppUpdate("Common.app.AppUpdate", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    @Override
    public void insertCoupon(final RequestCallback<EmptyBean> callback) {
        // Takes no user input: the group id and auth key are read from UserConfig when the call is
        // made, so the coupon goes to whichever user is stored there at that moment.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).insertCoupon("Common.Users.InsertYouHuiJuan", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
