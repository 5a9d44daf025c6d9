/*
 * Serves two exam-record requests keyed by directory, subject and paper type. One posts to
 * PaperShouCang and the other lists records through GetExamRecordList. Both take the same three
 * ints plus session credentials, encode with encrypt, and hand results to CallbackObserver on the
 * main thread. They differ in endpoint and in result bean, ZYCollectionDetails versus
 * ZYHistoricalTest.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.examrecord.ExamRecordContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYCollectionDetails;
import com.dordara.taxagent.httpbean.ZYHistoricalTest;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 考试记录数据
 */
public class ExamRecordApi implements ExamRecordContract {

    @Override
    public void addPaperFavorite(int directory, int subjectId, int shouCangTypeId, ResponseCallback<ZYCollectionDetails> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        // subjectId goes out as both SubjectId and FenLei, and shouCangTypeId as PaperType.
        rp.put("Directory", directory);
        // The ints are put as numbers. For example, directory 3, subjectId 12 and type 1 send
        // Directory 3, SubjectId 12, PaperType 1 and FenLei 12.
        rp.put("SubjectId", subjectId);
        rp.put("PaperType", shouCangTypeId);
        rp.put("FenLei", subjectId);
        rp.put("AppId", 87);
        // Encoding happens only after every key is put. A key added after this line would be
        // missing from the returned ciphertext.
        String ciphertext = rp.encrypt(rp);
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .getPaperFavorites("ShuiWuShiApi.UserInfoApi.PaperShouCang", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * Lists exam records with the keys above minus FenLei.
     */
    @Override
    public void getExamRecords(int directory, int subjectId, int shouCangTypeId, ResponseCallback<ZYHistoricalTest> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("Directory", directory);
        rp.put("SubjectId", subjectId);
        rp.put("PaperType", shouCangTypeId);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // Uses the same base URL and threading as addPaperFavorite; only the AccountService method
        // and the method-name string change.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .getExamRecordList("ShuiWuShiApi.UserInfoApi.GetExamRecordList", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
