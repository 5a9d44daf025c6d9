/*
 * Declares a parameterless live-class list load that returns ZYLiveClass, as
 * AccountService.callLiveClassData does.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYLiveClass;

public interface LiveClassListContract {
    interface Model {
        void getLiveClassList(ResponseCallback<ZYLiveClass> presenterCallback);
    }
}
