/*
 * Declares a load keyed by an int examId that yields ZYMyLiveClassBean, the type
 * callMyKeChengZhiBo returns.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYMyLiveClassBean;

public interface MyLiveClassContract {
    interface Model {
        void getMyLiveClass(int examId, ResponseCallback<ZYMyLiveClassBean> presenterCallback);
    }
}
