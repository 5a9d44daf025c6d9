/*
 * Declares a paper load keyed by SubjectID that reports a ZYKaoDianPaperBean through an
 * HttpListener.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYKaoDianPaperBean;

public interface PaperContract {
    interface api {
        void loadSmartPaper(String SubjectID, HttpListener<ZYKaoDianPaperBean> mSubscriber);
    }
}
