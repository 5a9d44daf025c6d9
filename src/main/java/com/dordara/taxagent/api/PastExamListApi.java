/*
 * Loads the past exam paper list for an edition, a subject and a paper type from TiKuApiService,
 * with the user's credentials taken from UserConfig.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.TiKuApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYZhenTiExamListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PastExamListApi {
    /**
     * editionId is sent as text, while subjectId and paperType are sent as ints; the fields are
     * joined with build, and HttpObserver passes the result to the callback on the main thread.
     */
    public void getPastExamList(String editionId, int subjectId, int paperType, final DataCallback<ZYZhenTiExamListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("EDirID", editionId);
        params.put("PaperType", paperType);
        params.put("AppId", 87);
        String req = params.build();
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).getPastExamList("ShuiWuShiApi.TiKu.GetLiNianZhenTIExamList", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
