/*
 * Declares a feedback submission of one content string that is answered with a ZYAddFeedBack.
 */
package com.dordara.taxagent.contract.feedback;

import com.dordara.taxagent.httpbean.ZYAddFeedBack;
import com.dordara.taxagent.net.ResponseCallback;

public interface FeedbackContract {
    void submitFeedback(String content, ResponseCallback<ZYAddFeedBack> responseCallback);
}
