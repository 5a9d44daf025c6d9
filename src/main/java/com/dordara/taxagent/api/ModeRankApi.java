/*
 * Sends three requests about mock exam rankings for a subject: the user's own rank, the full
 * ranking and share data. All three put the same fields: UserConfig credentials, AppId, EDirID
 * fixed at "6" and the given subject id. They build these with buildWith and differ only in the
 * remote method and service call, so a change to the shared fields has to be made in all three.
 * Each runs on an io thread, and HttpObserver delivers results on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.AllModeRankBean;
import com.dordara.taxagent.httpbean.ModeShareBean;
import com.dordara.taxagent.httpbean.MyModeRankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModeRankApi {
    /**
     * Calls MoKaoOrder; subjectId is passed through as a string without conversion.
     */
    public void getMyModeRank(String subjectId, final DataCallback<MyModeRankBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        params.put("EDirID", "6");
        params.put("SubjectID", subjectId);
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).getMyModeRank("ShuiWuShiApi.TiKuV2.MoKaoOrder", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * Calls MoKaoOrderAll with the same fields as getMyModeRank and returns an AllModeRankBean.
     */
    public void getAllModeRank(String subjectId, final DataCallback<AllModeRankBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        params.put("EDirID", "6");
        params.put("SubjectID", subjectId);
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).getAllModeRank("ShuiWuShiApi.TiKuV2.MoKaoOrderAll", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * Calls Share and returns a ModeShareBean; no extra field sets it apart from the two rank
     * calls.
     */
    public void getModeShare(String subjectId, final DataCallback<ModeShareBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("AppId", 87);
        params.put("EDirID", "6");
        params.put("SubjectID", subjectId);
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).getModeShare("ShuiWuShiApi.TiKuV2.Share", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
