package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.ZYFreeClassBean;
import com.dordara.taxagent.httpbean.ZYRecordingBean;
import com.dordara.taxagent.net.ResponseCallback;

/**
 * Declares three loads keyed by an int examId through the net ResponseCallback. getMyRecordings
 * and getMyRecordingsV2 both yield ZYRecordingBean, the second also taking packageId, while
 * getMyCourses yields ZYFreeClassBean.
 */
public interface RecordingApiContract {
    interface RecordingService {
        void getMyRecordings(int examId, ResponseCallback<ZYRecordingBean> callback);

        void getMyRecordingsV2(int examId, String packageId, ResponseCallback<ZYRecordingBean> callback);

        void getMyCourses(int examId, String unusedFirst, String unusedSecond, ResponseCallback<ZYFreeClassBean> callback);
    }
}
