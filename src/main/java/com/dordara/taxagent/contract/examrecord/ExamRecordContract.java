/*
 * Declares two calls that take the same three ints, directory, subjectId and shouCangTypeId. One
 * yields ZYCollectionDetails and the other ZYHistoricalTest, both through the net
 * ResponseCallback.
 */
package com.dordara.taxagent.contract.examrecord;

import com.dordara.taxagent.httpbean.ZYCollectionDetails;
import com.dordara.taxagent.httpbean.ZYHistoricalTest;
import com.dordara.taxagent.net.ResponseCallback;

public interface ExamRecordContract {
    void addPaperFavorite(int directory, int subjectId, int shouCangTypeId, ResponseCallback<ZYCollectionDetails> callback);

    void getExamRecords(int directory, int subjectId, int shouCangTypeId, ResponseCallback<ZYHistoricalTest> callback);
}
