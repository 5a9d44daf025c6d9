/*
 * Declares two profile saves through the net ResponseCallback. saveUserInfo yields ZYSaveUserInfo,
 * as callUpdateUserPwd does, and saveHeadImage yields the ZYSaveImageBean of
 * CommonApiService.saveHeadImage.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.ZYSaveImageBean;
import com.dordara.taxagent.httpbean.ZYSaveUserInfo;
import com.dordara.taxagent.net.ResponseCallback;

public interface UserInfoApiContract {
    interface UserInfoService {
        void saveUserInfo(String nickName, String education, String sex, String workYears, ResponseCallback<ZYSaveUserInfo> callback);

        void saveHeadImage(String image, ResponseCallback<ZYSaveImageBean> callback);
    }
}
