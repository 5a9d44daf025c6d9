/*
 * Declares a check keyed by messageId that answers with ZYIsTranslate, the type
 * AccountService.callIsChaKan returns.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYIsTranslate;

public interface MessageReadCheckContract {
    interface Model {
        void isMessageChecked(String messageId, ResponseCallback<ZYIsTranslate> presenterCallback);
    }
}
