/*
 * Declares a directory list load by id that is reported as a ZYCollection.
 */
package com.dordara.taxagent.contract.directory;

import com.dordara.taxagent.httpbean.ZYCollection;
import com.dordara.taxagent.net.ResponseCallback;

public interface DirectoryListContract {
    void getDirectoryList(String id, ResponseCallback<ZYCollection> callback);
}
