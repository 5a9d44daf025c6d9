/*
 * Declares a mobile update by code and mobile that also answers with ZYAddFeedBack.
 */
package com.dordara.taxagent.contract.mobile;

import com.dordara.taxagent.httpbean.ZYAddFeedBack;
import com.dordara.taxagent.net.ResponseCallback;

public interface MobileUpdateContract {
    void updateMobile(String code, String mobile, ResponseCallback<ZYAddFeedBack> responseCallback);
}
