/*
 * Adds a question to the user's favourites and removes a favourite by its id, both through
 * TiKuApiService with the credentials held in UserConfig. Adding marks the record with TableType
 * TExamSubjects and links it to the given subject id. Removing needs only the ShouCangId. The add
 * call gets its service from RetrofitManager and joins fields with buildWith, while the remove
 * call uses RetrofitClient and build.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.core.TiKuApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.RetrofitClient;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.ZYDeleteShiTiShouCangBean;
import com.dordara.taxagent.httpbean.ZYShiTiShouCangBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuestionFavoriteApi {
    /**
     * subjectId is sent as RelationId, not as SubjectID, and fenLei and lanMuId are passed through
     * unchanged.
     */
    public void addFavorite(int paperId, int subjectId, int fenLei, int lanMuId, final DataCallback<ZYShiTiShouCangBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("FenLei", fenLei);
        params.put("RelationId", subjectId);
        params.put("TableType", "TExamSubjects");
        params.put("PaperId", paperId);
        params.put("LanMuId", lanMuId);
        params.put("AppId", 87);
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).addQuestionFavorite("ShuiWuShiApi.TiKu.ShiTiShouCang", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * shouCangId identifies the favourite record to delete; after the io-thread call, HttpObserver
     * delivers the result to the callback on the main thread.
     */
    public void removeFavorite(int shouCangId, final DataCallback<ZYDeleteShiTiShouCangBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("ShouCangId", shouCangId);
        params.put("AppId", 87);
        String req = params.build();
        RetrofitClient.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class).deleteQuestionFavorite("ShuiWuShiApi.TiKu.ShiTiShouCangDelete", "2", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }
}
