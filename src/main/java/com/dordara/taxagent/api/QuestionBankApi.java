/*
 * Loads question-bank data: the fast chapter-practice home list, its per-subject variant, and a
 * back-time value. Each method signs user group, auth key and app id with sign(). Each calls the
 * service returned by HttpManager.getService() directly, instead of creating one for a base URL.
 * Replies reach the listener on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.QuestionBankContract;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.BackTimeBean;
import com.dordara.taxagent.httpbean.StudyItemBean;
import com.dordara.taxagent.httpbean.ZYShouYeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuestionBankApi implements QuestionBankContract.api {

    /**
     * Only identity and app id are signed, so the list is requested without any subject filter.
     */
    @Override
    public void loadChapterListFast(HttpListener<ZYShouYeListBean> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("AppId", 87);
        String sign = paramsUti.sign();
        String timesTemp = String.valueOf(System.currentTimeMillis());
        HttpManager.getService().getChapterListFast("ShuiWuShiApi.TiKu.ZhangJieLianXiShouYeListFast",
                "2", timesTemp, sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }

    /**
     * The listener comes before SubjectId here, the reverse of the other calls in this package.
     * SubjectId is put after AppId and signed with the rest.
     */
    @Override
    public void loadChapterListNew(HttpListener<StudyItemBean> mSubscriber, int SubjectId) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("AppId", 87);
        paramsUti.put("SubjectId", SubjectId);
        String sign = paramsUti.sign();
        String timesTemp = String.valueOf(System.currentTimeMillis());
        HttpManager.getService().getChapterListFastNew("ShuiWuShiApi.TiKuV2.ZhangJieLianXiShouYeListFastNew",
                "2", timesTemp, sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }

    /**
     * ExamId is fixed at 1057 rather than taken from the caller, so every call requests the same
     * exam id.
     */
    @Override
    public void loadBackTime(HttpListener<BackTimeBean> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("UserAuthKey", UserData.getUserAuthKey());
        paramsUti.put("AppId", 87);
        paramsUti.put("ExamId", 1057);
        String sign = paramsUti.sign();
        String timesTemp = String.valueOf(System.currentTimeMillis());
        // The reply is parsed as BackTimeBean and handed to the listener on the main thread
        // through HttpObserver.
        HttpManager.getService().getBackTime("ShuiWuShiApi.TiKuV2.BackTime",
                "2", timesTemp, sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(mSubscriber));
    }
}
