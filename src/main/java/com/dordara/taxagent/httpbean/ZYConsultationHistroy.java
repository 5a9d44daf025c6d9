/*
 * Reply of getConsultationHistory; the caller parses its data from getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYConsultationHistroy extends BaseBean {
}
