/*
 * Declares a home-ads load that needs an Android Context and reports a ZYHomePage through an
 * HttpListener.
 */
package com.dordara.taxagent.contract;

import android.content.Context;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYHomePage;

public interface HomePageContract {
    interface api {
        void loadHomeAds(Context mContext, HttpListener<ZYHomePage> mSubscriber);
    }
}
