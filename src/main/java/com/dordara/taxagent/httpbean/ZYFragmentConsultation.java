/*
 * Reply of getConsultationData; its payload is the raw getData() JSON.
 */
package com.dordara.taxagent.httpbean;

public class ZYFragmentConsultation extends BaseBean {
}
