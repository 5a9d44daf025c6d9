/*
 * Declares a delete by id that reports a ZYAddressDelete through the net ResponseCallback.
 */
package com.dordara.taxagent.contract.addressdelete;

import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.net.ResponseCallback;

public interface AddressDeleteContract {
    void deleteAddress(String id, ResponseCallback<ZYAddressDelete> callback);
}
