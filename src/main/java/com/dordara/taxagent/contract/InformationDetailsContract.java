/*
 * Declares a details load keyed by both TableId and SourceId that reports a ZYInformationDetails
 * through an HttpListener.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYInformationDetails;

public interface InformationDetailsContract {
    interface Api {
        void loadInformationDetails(String TableId, String SourceId, HttpListener<ZYInformationDetails> subscriber);
    }
}
