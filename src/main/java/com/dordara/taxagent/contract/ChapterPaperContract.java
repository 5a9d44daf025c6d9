/*
 * Declares one model call that mixes int and String ids and yields a ZYKaoDianPaperBean, the type
 * AccountService.callZhangJieZuJuan returns.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYKaoDianPaperBean;

public interface ChapterPaperContract {
    interface Model {
        void getChapterPapers(int eDirId, String subjectId, String chapterOne, String chapterTwo, int peiZhiTableId, ResponseCallback<ZYKaoDianPaperBean> presenterCallback);
    }
}
