/*
 * Handles two course requests: fetching recommended courses for a subject and reserving a live
 * class. Both add session credentials, encode with encrypt, and deliver results through
 * CallbackObserver on the main thread. They are built by different clients, ApiBuilderAlt for
 * recommendations and HttpClientFactory for reservations, against the same base URL.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.course.CourseContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYCurriculumBean;
import com.dordara.taxagent.net.ApiBuilderAlt;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程相关
 */
public class CourseApi implements CourseContract {

    @Override
    public void getRecommendedCourses(String subjectId, String type, String userid, ResponseCallback<ZYCurriculumBean> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId",  UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());

        // ExamId is the constant "1057" and paging is fixed at PageIndex 1 with PageSize 100. Each
        // call therefore asks only for the first 100 recommended items.
        rp.put("ExamId", "1057");
        rp.put("SubjectId", subjectId);
        rp.put("PageIndex", 1);
        rp.put("PageSize", 100);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // Unlike reserveCourse and the other API classes here, this request is built with
        // ApiBuilderAlt rather than HttpClientFactory.
        ApiBuilderAlt.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .getHomeRecommendedShop("Common.KeCheng.GetShouYeTuiJianShop", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    @Override
    public void reserveCourse(String shopid, int typeId, ResponseCallback<EmptyBean> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        // The shopid argument is sent as LiveClassId, and typeId goes out as an int TypeId. The
        // reply is typed as EmptyBean.
        rp.put("LiveClassId", shopid);
        rp.put("TypeId", typeId);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .insertReservation("AnQuanApi.KeChengV2.InsertYuYue", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));

    }
}
