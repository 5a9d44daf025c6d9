/*
 * Loads the question list for an exam paper in two variants. The first takes the subject from
 * UserSession and calls the TiKu method; the second takes the subject, ShouCangTypeId and
 * CuoTiTypeId from the caller and calls TiKuV2. Both go through ApiService, encode with
 * toCiphertext, and report to a ResultCallback wrapped in CallbackObserver on the main thread.
 * OnlyError and Rid are optional and are sent only when positive.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYPaperQuestionListBean;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 试卷题目列表
 */

public class PaperQuestionApi {

    /**
     * SubjectID is read from UserSession.getSubjectId() at call time, so the questions follow
     * whatever subject the session holds when this runs.
     */
    public void getPaperQuestions(int paperId, int zuoTiMoShi, int isReDo, int rid, int onlyError, ResultCallback<ZYPaperQuestionListBean> callback) {
        RequestParams rp = new RequestParams();

        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("PaperId", paperId);

        rp.put("ZuoTiMoShi", zuoTiMoShi);


        rp.put("IsReDo", isReDo);
        rp.put("SubjectID", UserSession.getSubjectId());

        // A zero or negative value leaves OnlyError out entirely rather than sending 0. For
        // example, onlyError 0 omits the key, while onlyError 1 sends OnlyError 1.
        if (onlyError > 0) {
            rp.put("OnlyError", onlyError);
        }

        // The same rule applies to Rid. rid 0 sends no record id, while rid 25 sends Rid 25.
        if (rid > 0) {
            rp.put("Rid", rid);
        }

        rp.put("AppId", 87);

        // toCiphertext takes no argument here, unlike the encrypt(rp) calls used by the other API
        // classes.
        String ciphertext = rp.toCiphertext();
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(ApiService.class)
                .getExamPaperQuestionList("ShuiWuShiApi.TiKu.GetExamPaperQuestionList", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * In this variant the subjectId comes from the caller rather than UserSession. The two string
     * type ids are put on every call, whatever their value.
     */
    public void getPaperQuestionsByType(int subjectId, int paperId, int zuoTiMoShi, int isReDo, int rid, int onlyError, String shouCangTypeId, String cuoTiTypeId, ResultCallback<ZYPaperQuestionListBean> callback) {
        RequestParams rp = new RequestParams();

        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("PaperId", paperId);

        rp.put("ZuoTiMoShi", zuoTiMoShi);
        rp.put("IsReDo", isReDo);
        rp.put("SubjectID", subjectId);
        rp.put("ShouCangTypeId", shouCangTypeId);
        rp.put("CuoTiTypeId", cuoTiTypeId);

        // Same positive-only rule as getPaperQuestions: OnlyError and Rid are added only when
        // greater than zero.
        if (onlyError > 0) {
            rp.put("OnlyError", onlyError);
        }

        if (rid > 0) {
            rp.put("Rid", rid);
        }

        rp.put("AppId", 87);

        String ciphertext = rp.toCiphertext();
        // Uses the same ApiService method as getPaperQuestions and is told apart only by the
        // TiKuV2 method-name string.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(ApiService.class)
                .getExamPaperQuestionList("ShuiWuShiApi.TiKuV2.GetExamPaperQuestionList", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
