/*
 * Fetches the exam paper list for a lesson from TiKuApiService, sending the lesson id together
 * with the user's group id and auth key from UserConfig as a buildWith request string.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.TiKuApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.PlaySubjectBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LessonExamApi {
    public void getLessonExamList(String lessonId, int subjectId, final DataCallback<PlaySubjectBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        params.put("LessonId", lessonId);
        String req = params.buildWith(params);
        // The call runs on an io thread and HttpObserver hands the PlaySubjectBean result to the
        // callback on the main thread.
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).getLessonExamList("ShuiWuShiApi.KeChengV2.GetTExamPaperListByLessonClassId", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
