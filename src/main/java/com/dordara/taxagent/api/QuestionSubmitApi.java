/*
 * Submits one answer. userAnswer, sbjType, rid, sbjId and smallSbjId are combined with the
 * session's group id, auth key and the app id. The parameters are encoded with buildV2 and sent
 * through requestSubmitAnswer. The request runs on the io scheduler, and the callback receives a
 * ZYSingleSubmit on the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYSingleSubmit;
import com.dordara.taxagent.contract.QuestionSubmitApiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuestionSubmitApi implements QuestionSubmitApiContract.QuestionSubmitService {

    @Override
    public void submitAnswer(String userAnswer, String sbjType, String rid, String sbjId, String smallSbjId, ResponseCallback<ZYSingleSubmit> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserAnswer", userAnswer);
        params.put("SbjType", sbjType);
        params.put("Rid", rid);
        params.put("SbjId", sbjId);
        // This key alone starts in lower case, unlike SbjId above.
        params.put("smallSbjId", smallSbjId);
        params.put("AppId", 87);
        String req = params.buildV2(params);
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestSubmitAnswer("ShuiWuShiApi.TiKu.SbjTiJiaoAnswer", "2", String.valueOf(System.currentTimeMillis()), req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new CallbackObserver(callback));
    }
}
