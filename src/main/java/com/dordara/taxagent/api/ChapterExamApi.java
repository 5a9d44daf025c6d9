/*
 * Requests the chapter exam list for an edition and a subject, using the default service from
 * RetrofitManager and the current user's group id and auth key from UserConfig.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYZhangJieExamListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterExamApi {
    public void getChapterExamList(int editionId, int subjectId, final DataCallback<ZYZhangJieExamListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("EDirID", editionId);
        params.put("SubjectID", subjectId);
        // PaperType is always sent as an empty string, so callers cannot choose a paper type here.
        params.put("PaperType", "");
        params.put("AppId", 87);
        String req = params.buildWith(params);
        // The buildWith request string is sent with the method name, version "2" and a millisecond
        // timestamp; the call runs on an io thread and HttpObserver gets the result on the main
        // thread.
        RetrofitManager.getDefaultService().getChapterExamList("ShuiWuShiApi.TiKu.ZhangJieLianXiListFast", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
