/*
 * Declares two password calls on different callback types. updatePassword takes the original, new
 * and confirm values through a ResponseCallback, while changePassword goes by phone and code
 * through a RequestCallback with CommonApiService.changePassword's ZYZhaoHuiPassword.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYSaveUserInfo;
import com.dordara.taxagent.httpbean.ZYZhaoHuiPassword;

public interface PasswordContract {
    interface Model {
        void updatePassword(String originalPassword, String newPassword, String confirmPassword, ResponseCallback<ZYSaveUserInfo> presenterCallback);

        void changePassword(String phone, String code, String newPassword, RequestCallback<ZYZhaoHuiPassword> callback);
    }
}
