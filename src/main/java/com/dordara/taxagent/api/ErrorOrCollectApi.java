/*
 * Loads one of two question lists for a subject from TiKuApiService. The branch on type only picks
 * the remote method name; the request fields are the same in both branches. Fields are joined with
 * build rather than buildWith, and each call runs on an io thread, with HttpObserver passing
 * results to the callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.TiKuApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ErrorOrCollectBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ErrorOrCollectApi {
    // type 1 loads wrong answers, any other type loads favourites
    public void getErrorOrCollectList(int type, int subjectId, final DataCallback<ErrorOrCollectBean> callback) {
        if (type == 1) {
            RequestParams params = new RequestParams();
            params.put("UserGroupId", UserConfig.getUserGroupId());
            params.put("UserAuthKey", UserConfig.getUserAuthKey());
            params.put("SubjectID", subjectId);
            params.put("AppId", 87);
            String req = params.build();
            RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).getErrorOrCollectList("ShuiWuShiApi.TiKuV2.ErrorSbjNew", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
            // Returning here stops the second block from also firing, so each call sends exactly
            // one request.
            return;
        }
        // Example: type 0 and type 2 both reach this point and ask for PaperShouCangNew, using the
        // same fields as the type 1 branch.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("AppId", 87);
        String req = params.build();
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).getErrorOrCollectList("ShuiWuShiApi.TiKuV2.PaperShouCangNew", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
