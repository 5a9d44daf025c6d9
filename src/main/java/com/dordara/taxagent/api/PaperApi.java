/*
 * Requests a smart-assembled paper for one subject. It signs user group, auth key, subject id and
 * app id with sign() and calls the common service through HttpManager. The parsed
 * ZYKaoDianPaperBean is delivered to the listener on the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.PaperContract;
import com.dordara.taxagent.data.CommonApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYKaoDianPaperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 智能组卷接口
 */
public class PaperApi implements PaperContract.api {

    /**
     * SubjectID is taken as a string and put into the signed set as passed; no null or empty check
     * is made here.
     */
    @Override
    public void loadSmartPaper(String SubjectID, HttpListener<ZYKaoDianPaperBean> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("SubjectID", SubjectID);
        paramsUti.put("AppId", 87);
        String sign = paramsUti.sign();
        // The timestamp is created after signing, so it is not one of the signed values.
        String timesTemp = String.valueOf(System.currentTimeMillis());
        HttpManager.getInstance("https://api.example/api/").create(CommonApiService.class)
                .getSmartPaper("ShuiWuShiApi.TiKu.ZhiNengZuJuan"
                        , "2", timesTemp, sign).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }
}
