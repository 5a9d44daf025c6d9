/*
 * Declares two detail loads that yield ZYPlayLuBoBean through the net ResponseCallback.
 * getRecordedCourseDetail takes packageId first, then the same subjectId, classType and examId as
 * getLiveCourseDetail.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.ZYPlayLuBoBean;
import com.dordara.taxagent.net.ResponseCallback;

public interface PlayLuBoApiContract {
    interface PlayLuBoService {
        void getRecordedCourseDetail(String packageId, String subjectId, String classType, String examId, ResponseCallback<ZYPlayLuBoBean> callback);

        void getLiveCourseDetail(String subjectId, String classType, String examId, ResponseCallback<ZYPlayLuBoBean> callback);
    }
}
