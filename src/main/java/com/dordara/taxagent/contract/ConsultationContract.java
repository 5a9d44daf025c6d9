/*
 * Declares a parameterless consultation-history load that reports a ZYConsultationHistroy through
 * an HttpListener.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYConsultationHistroy;

public interface ConsultationContract {
    interface api {
        void loadConsultationHistory(HttpListener<ZYConsultationHistroy> mSubscriber);
    }
}
