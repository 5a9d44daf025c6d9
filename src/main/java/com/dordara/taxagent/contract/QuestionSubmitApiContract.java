/*
 * Declares one answer submission that carries five String fields and reports a ZYSingleSubmit
 * through the net ResponseCallback.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.ZYSingleSubmit;
import com.dordara.taxagent.net.ResponseCallback;

public interface QuestionSubmitApiContract {
    interface QuestionSubmitService {
        void submitAnswer(String userAnswer, String sbjType, String rid, String sbjId, String smallSbjId, ResponseCallback<ZYSingleSubmit> callback);
    }
}
