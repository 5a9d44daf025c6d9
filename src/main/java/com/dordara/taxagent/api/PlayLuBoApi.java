/*
 * Fetches course detail for a subject, class type and exam from two server methods. Both share the
 * requestPlayLuBo call and the ZYPlayLuBoBean result. The recorded variant also sends PackageID,
 * which the live variant omits. Both add the session's group id and auth key read at call time,
 * encode with buildV2, run on the io scheduler and deliver to the callback on the Android main
 * thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYPlayLuBoBean;
import com.dordara.taxagent.contract.PlayLuBoApiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlayLuBoApi implements PlayLuBoApiContract.PlayLuBoService {
    @Override
    public void getRecordedCourseDetail(String packageId, String subjectId, String classType, String examId, ResponseCallback<ZYPlayLuBoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("ClassType", classType);
        params.put("ExamID", examId);
        params.put("AppId", 87);
        // PackageID is the only key the live variant below lacks.
        params.put("PackageID", packageId);
        String req = params.buildV2(params);
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestPlayLuBo("ShuiWuShiApi.KeCheng.LuBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void getLiveCourseDetail(String subjectId, String classType, String examId, ResponseCallback<ZYPlayLuBoBean> callback) {
        // All ids arrive as strings and are put unchanged.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("ClassType", classType);
        params.put("ExamID", examId);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        // Same service call as above with a different method string, so one response type has to
        // cover both replies.
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestPlayLuBo("ShuiWuShiApi.KeCheng.ZhiBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}
