/*
 * Declares a city-data load whose ZYGetCity result arrives through an HttpListener.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYGetCity;

public interface CityContract {
    interface api {
        void loadCityData(HttpListener<ZYGetCity> mSubscriber);
    }
}
