/*
 * Updates the signed-in user's profile. saveUserInfo encodes nickName, education as XueLi, sex and
 * workYears as WorkNianXian with buildV2 and sends them through requestSaveUserInfo. saveHeadImage
 * builds a multipart part map instead, in which the method name, version, timestamp and image
 * string ride as separate form parts. The encoded req in that map holds the session values, and
 * the map goes to requestSaveHeadImage. Both calls run on the io scheduler and deliver results on
 * the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.FormParamsBuilder;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYSaveImageBean;
import com.dordara.taxagent.httpbean.ZYSaveUserInfo;
import com.dordara.taxagent.contract.UserInfoApiContract;

import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoApi2 implements UserInfoApiContract.UserInfoService {
    @Override
    public void saveUserInfo(String nickName, String education, String sex, String workYears, ResponseCallback<ZYSaveUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("NickName", nickName);
        params.put("XueLi", education);
        params.put("Sex", sex);
        params.put("WorkNianXian", workYears);
        params.put("AppId", 87);
        // The session values and the four profile fields are put together into one req.
        String req = params.buildV2(params);
        HttpClientFactory.getInstance("https://api.example/api/").create(AccountService.class).
                requestSaveUserInfo("ShuiWuShiApi.UserInfoApi.EditUserInfo", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void saveHeadImage(String image, ResponseCallback<ZYSaveImageBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        // This req carries only the session values and app id; the image stays out of it and is
        // sent as its own UImg part.
        String req = params.buildV2(params);
        // The method, v and timestamp parts carry what the other calls pass as separate arguments,
        // since requestSaveHeadImage takes only this part map.
        Map<String, RequestBody> formParams = FormParamsBuilder.newBuilder().
                add("method", "ShuiWuShiApi.UserInfoApi.SaveUserHeadImage").
                add("v", "2").
                add("timestamp", String.valueOf(System.currentTimeMillis())).
                add("UImg", image).
                add("req", req).
                buildPartMap();
        HttpClientFactory.getInstance("https://api.example/api/").create(AccountService.class).
                requestSaveHeadImage(formParams).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}
