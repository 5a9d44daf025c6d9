/*
 * Calls the MyKeChengZhiBoHuiFang endpoint for one exam. It follows MyLiveClassApi: examId goes
 * out as ExamID with the session credentials and app id, packed with sign and sent through a
 * service from ApiBuilderAlt. The differences are the KeCheng prefix instead of KeChengV2 and a
 * reply parsed as ZYRecordingBean, which reaches the presenter callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.RecordingContract;
import com.dordara.taxagent.http.ApiBuilderAlt;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYRecordingBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingApi implements RecordingContract.Model {
    @Override
    public void getLiveRecording(int examId, ResponseCallback<ZYRecordingBean> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        ApiBuilderAlt.create("https://api.example/api/").create(AccountService.class)
                .callMyKeChengZhiBoHuiFang("ShuiWuShiApi.KeCheng.MyKeChengZhiBoHuiFang", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
