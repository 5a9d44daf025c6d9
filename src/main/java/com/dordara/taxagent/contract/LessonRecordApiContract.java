/*
 * Declares two calls that report through the net package's ResponseCallback: addLearnTime sends
 * learnJson with a Context and gets a ZYAddressDelete, and playOnline passes duration, position
 * and lessonId as ints.
 */
package com.dordara.taxagent.contract;

import android.content.Context;

import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.net.ResponseCallback;

public interface LessonRecordApiContract {
    interface LessonRecordService {
        void addLearnTime(Context context, String learnJson, ResponseCallback<ZYAddressDelete> callback);

        void playOnline(String unusedValue, int currDuration, int currPosition, int lessonId, ResponseCallback<EmptyBean> callback);
    }
}
