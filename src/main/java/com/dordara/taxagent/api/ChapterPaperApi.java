/*
 * Requests a paper assembled from chosen chapters of one subject. The session credentials, exam
 * directory, subject, two chapter levels, configuration table id and app id go into a
 * RequestParams, which toParamString flattens. Unlike its sibling classes, this reaches the server
 * through HttpClientFactory.getService() rather than a service created for an explicit base URL.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.ChapterPaperContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYKaoDianPaperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterPaperApi implements ChapterPaperContract.Model {
    @Override
    public void getChapterPapers(int eDirId, String subjectId, String chapterOne, String chapterTwo, int peiZhiTableId, ResponseCallback<ZYKaoDianPaperBean> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // A zero eDirId is sent as an empty string rather than "0". For example, 0 becomes "" and
        // 12 becomes "12".
        params.put("EDirID", eDirId == 0 ? "" : eDirId + "");
        params.put("SubjectID", subjectId);
        params.put("ZhangJieOne", chapterOne);
        params.put("ZhangJieTwo", chapterTwo);
        params.put("AppId", 87);
        params.put("PeiZhiTableId", peiZhiTableId);
        String desStr = params.toParamString();
        HttpClientFactory.getService().callZhangJieZuJuan("ShuiWuShiApi.TiKu.ZhangJieZuJuan", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
