/*
 * Declares two HttpListener calls: loading a ZYInformationCarousel for a carousel location, and
 * recording an ad click by TableId, answered with EmptyBean.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYInformationCarousel;

public interface InformationContract {
    interface Api {
        void loadCarousel(String carouselLocation, HttpListener<ZYInformationCarousel> subscriber);

        void recordAdClick(String TableId, HttpListener<EmptyBean> mSubscriber);
    }
}
