/*
 * Reply of both addFeedback and updateUserMobile; declares no fields.
 */
package com.dordara.taxagent.httpbean;

public class ZYAddFeedBack extends BaseBean {
}
