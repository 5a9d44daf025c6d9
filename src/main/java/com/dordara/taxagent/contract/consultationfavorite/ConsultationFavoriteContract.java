/*
 * Declares a favorite add with no inputs besides the callback, which receives a ZYConsultation.
 */
package com.dordara.taxagent.contract.consultationfavorite;

import com.dordara.taxagent.httpbean.ZYConsultation;
import com.dordara.taxagent.net.ResponseCallback;

public interface ConsultationFavoriteContract {
    void addConsultationFavorite(ResponseCallback<ZYConsultation> responseCallback);
}
