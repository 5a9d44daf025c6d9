/*
 * Declares two loads that take a Context and report through the net ResponseCallback. One is a
 * list whose page and size are passed as Strings and yields ZYFragmentConsultation. The other
 * takes a value and yields ZYRecommendation.
 */
package com.dordara.taxagent.contract.consultation;

import android.content.Context;

import com.dordara.taxagent.httpbean.ZYFragmentConsultation;
import com.dordara.taxagent.httpbean.ZYRecommendation;
import com.dordara.taxagent.net.ResponseCallback;

public interface ConsultationListContract {
    void getConsultationList(Context context, String value, String page, String size, ResponseCallback<ZYFragmentConsultation> callback);

    void getRecommendations(Context context, String value, ResponseCallback<ZYRecommendation> callback);
}
