/*
 * Requests the unfinished exams for an edition directory id, and tells the server through the
 * IsDengLu flag whether a user is logged in.
 */
package com.dordara.taxagent.api;

import android.text.TextUtils;

import com.dordara.taxagent.core.TiKuApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnfinishedExamApi {
    public void getUnfinishedExams(String eDirId, final RequestCallback callback) {
        RequestParams params = new RequestParams();
        // The credentials are read once into locals, so the same values are both sent and tested
        // below.
        String userGroupId = UserConfig.getUserGroupId();
        String userAuthKey = UserConfig.getUserAuthKey();
        params.put("UserGroupId", userGroupId);
        params.put("UserAuthKey", userAuthKey);
        params.put("EDirId", eDirId);
        params.put("AppId", 87);
        // logged in only when both credentials are present
        if (!TextUtils.isEmpty(userGroupId) && !TextUtils.isEmpty(userAuthKey)) {
            params.put("IsDengLu", 1);
        } else {
            // Example: a stored group id with an empty auth key gives IsDengLu 0, and the empty
            // key is still sent.
            params.put("IsDengLu", 0);
        }

        String req = params.build();
        // The callback is a raw RequestCallback, so no result type is fixed here; HttpObserver
        // delivers the result on the main thread.
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).getUnfinishedExams("ShuiWuShiApi.TiKu.GetWeiWanCheng", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
