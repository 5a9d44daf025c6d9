/*
 * Fetches the subject list for a given class or exam name from TiKuApiService, sending the name as
 * ClassOrExam together with the UserConfig credentials and AppId.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.TiKuApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYSubjectLanMuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubjectListApi {
    public void getSubjectList(String className, final DataCallback<ZYSubjectLanMuBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        params.put("ClassOrExam", className);
        String req = params.build();
        // Fields are joined with build; the call runs on an io thread and HttpObserver delivers
        // the ZYSubjectLanMuBean result to the callback on the main thread.
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).getSubjectList("ShuiWuShiApi.TiKuV2.GetLieBiao", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
