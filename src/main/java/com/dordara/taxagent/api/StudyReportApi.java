/*
 * Fetches two pieces of data for the signed-in user: a study time through requestStudyTime and a
 * report URL through requestStudyReportUrl. Both read the group id and auth key from UserSession
 * at call time and encode with buildV2. They run through HttpClientFactory on the io scheduler and
 * deliver to the callback on the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.StudyReportUrlBean;
import com.dordara.taxagent.httpbean.ZYStudyTime;
import com.dordara.taxagent.contract.StudyReportApiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyReportApi implements StudyReportApiContract.StudyReportService {

    @Override
    public void getStudyTime(ResponseCallback<ZYStudyTime> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        // Only session values and the app id are sent, so the result depends on the signed-in user
        // alone.
        String req = params.buildV2(params);
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestStudyTime("ShuiWuShiApi.UserInfoApi.GetXueXiShiChang", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void getStudyReportUrl(ResponseCallback<StudyReportUrlBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        // ExamID is fixed at 1057 here rather than passed in, so every caller gets the result for
        // that one exam id.
        params.put("ExamID", 1057);
        String req = params.buildV2(params);
        // Uses a TiKuV2 method while getStudyTime uses a UserInfoApi method; each has its own
        // service call and bean.
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestStudyReportUrl("ShuiWuShiApi.TiKuV2.GetXueXiBaoGaoUrl", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}
