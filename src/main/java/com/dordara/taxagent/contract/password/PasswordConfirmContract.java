/*
 * Declares a confirmation of one pwd string that is answered with a ZYAddressDelete.
 */
package com.dordara.taxagent.contract.password;

import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.net.ResponseCallback;

public interface PasswordConfirmContract {
    void confirmPassword(String pwd, ResponseCallback<ZYAddressDelete> callback);
}
