/*
 * Declares a default-address update by id and defval that reports a ZYAddressDelete through the
 * net ResponseCallback.
 */
package com.dordara.taxagent.contract.defaultaddress;

import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.net.ResponseCallback;

public interface DefaultAddressContract {
    void setDefaultAddress(String id, String defval, ResponseCallback<ZYAddressDelete> callback);
}
