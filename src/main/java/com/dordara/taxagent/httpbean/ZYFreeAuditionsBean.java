/*
 * Reply of getTrialAuditions; declares no fields beyond BaseBean.
 */
package com.dordara.taxagent.httpbean;

public class ZYFreeAuditionsBean extends BaseBean {
}
