/*
 * Declares a parameterless message list load that yields ZYMessageList, the same type
 * MessageContract.getNewsList yields.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYMessageList;

public interface MessageListContract {
    interface Model {
        void getMessageList(ResponseCallback<ZYMessageList> presenterCallback);
    }
}
