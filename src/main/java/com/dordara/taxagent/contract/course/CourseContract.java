/*
 * Declares a course load by subjectId, type and userid that yields ZYCurriculumBean, and a
 * reservation by shopid and int typeId that answers with EmptyBean.
 */
package com.dordara.taxagent.contract.course;

import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYCurriculumBean;
import com.dordara.taxagent.net.ResponseCallback;

public interface CourseContract {
    void getRecommendedCourses(String subjectId, String type, String userid, ResponseCallback<ZYCurriculumBean> callback);

    void reserveCourse(String shopid, int typeId, ResponseCallback<EmptyBean> callback);
}
