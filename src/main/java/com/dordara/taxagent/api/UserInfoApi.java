/*
 * Loads the user's profile data, information messages and study info. All three calls sign user
 * group, auth key and app id, create ApiService through HttpManager for one base URL, and deliver
 * the reply to the listener on the main thread. Profile lookup signs with signParams, while the
 * message and study calls use encodeParams.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.UserInfoContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.StudyInfoBean;
import com.dordara.taxagent.httpbean.ZYGetUserInfo;
import com.dordara.taxagent.httpbean.ZYMessageList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的数据
 */
public class UserInfoApi implements UserInfoContract.api {

    /**
     * Profile lookup is the only call in this class signed with signParams. Callers get a
     * ZYGetUserInfo through the listener.
     */
    @Override
    public void loadUserInfo(HttpListener<ZYGetUserInfo> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.signParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getUserInfo ("ShuiWuShiApi.UserInfoApi.GetUserInfor", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }

    /**
     * WeiZhi is fixed to the string "10" here, whereas InformationApi.loadCarousel takes the
     * position from its caller.
     */
    @Override
    public void loadZiXunMessages(HttpListener<ZYMessageList> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("WeiZhi", "10");
        paramsUti.put ("AppId", 87);
        // The fixed WeiZhi value is signed with the identity fields, so it is covered by the
        // signature.
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getMessageList ("ShuiWuShiApi.Product.GetZiXunData", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }

    /**
     * Only identity and app id are sent; the method takes no filter argument. The parsed
     * StudyInfoBean reaches the listener on the main thread.
     */
    @Override
    public void loadStudyInfo(HttpListener<StudyInfoBean> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());

        paramsUti.put ("AppId", 87);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        // The request runs on an IO thread because of subscribeOn, so the UI thread is not blocked
        // while it waits for the reply.
        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getStudyInfo ("ShuiWuShiApi.UserInfoApiV2.GetStudyInfor", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }

}
