/*
 * Fetches data for the signed-in session and an exam id through three server methods.
 * getMyRecordings and getMyRecordingsV2 both use requestRecording and return ZYRecordingBean; the
 * second calls a KeChengV2 method and adds PackageId. getMyCourses uses requestFreeClass and
 * returns ZYFreeClassBean. Each call reads the group id and auth key from UserSession, encodes
 * with buildV2 and goes through ApiBuilderAlt. It runs on the io scheduler and reports to the
 * callback on the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.ApiBuilderAlt;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYFreeClassBean;
import com.dordara.taxagent.httpbean.ZYRecordingBean;
import com.dordara.taxagent.contract.RecordingApiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingApi2 implements RecordingApiContract.RecordingService {
    @Override
    public void getMyRecordings(int examId, ResponseCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // examId is an int here, so it is put as a number, while PlayLuBoApi passes ExamID as a
        // String.
        params.put("ExamID", examId);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        ApiBuilderAlt.getInstance("https://api.example/api/").create(AccountService.class).
                requestRecording("ShuiWuShiApi.KeCheng.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void getMyRecordingsV2(int examId, String packageId, ResponseCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        // Spelled PackageId here, while PlayLuBoApi sends PackageID.
        params.put("PackageId", packageId);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        ApiBuilderAlt.getInstance("https://api.example/api/").create(AccountService.class).
                requestRecording("ShuiWuShiApi.KeChengV2.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }

    @Override
    public void getMyCourses(int examId, String unusedFirst, String unusedSecond, ResponseCallback<ZYFreeClassBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        ApiBuilderAlt.getInstance("https://api.example/api/").create(AccountService.class).
                requestFreeClass("ShuiWuShiApi.KeChengV2.MyKeCheng", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}
