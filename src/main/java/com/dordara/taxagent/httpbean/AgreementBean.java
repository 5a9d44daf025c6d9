/*
 * Reply of requestAgreement; no own fields, payload read through getData().
 */
package com.dordara.taxagent.httpbean;

public class AgreementBean extends BaseBean {
}
