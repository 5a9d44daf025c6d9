/*
 * Declares a live recording load by int examId that yields ZYRecordingBean, the type
 * callMyKeChengZhiBoHuiFang returns.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYRecordingBean;

public interface RecordingContract {
    interface Model {
        void getLiveRecording(int examId, ResponseCallback<ZYRecordingBean> presenterCallback);
    }
}
