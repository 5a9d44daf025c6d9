/*
 * Declares one save that takes seven String fields, including tableId and defval, and reports a
 * ZYAddAddress.
 */
package com.dordara.taxagent.contract.addressedit;

import com.dordara.taxagent.httpbean.ZYAddAddress;
import com.dordara.taxagent.net.ResponseCallback;

public interface AddressEditContract {
    void saveAddress(String name, String phone, String addr, String defval, String province, String tableId, String city, ResponseCallback<ZYAddAddress> callback);
}
