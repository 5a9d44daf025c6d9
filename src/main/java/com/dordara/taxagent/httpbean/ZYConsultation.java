/*
 * Reply of getConsultationFavorites; no fields beyond BaseBean's three.
 */
package com.dordara.taxagent.httpbean;

public class ZYConsultation extends BaseBean {
}
