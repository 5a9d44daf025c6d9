/*
 * Declares two parameterless loads through the net ResponseCallback, one yielding ZYStudyTime and
 * the other a StudyReportUrlBean.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.StudyReportUrlBean;
import com.dordara.taxagent.httpbean.ZYStudyTime;
import com.dordara.taxagent.net.ResponseCallback;

public interface StudyReportApiContract {
    interface StudyReportService {
        void getStudyTime(ResponseCallback<ZYStudyTime> callback);

        void getStudyReportUrl(ResponseCallback<StudyReportUrlBean> callback);
    }
}
