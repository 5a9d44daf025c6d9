/*
 * Reply of getInformationDetails; details are parsed from getData() JSON.
 */
package com.dordara.taxagent.httpbean;

public class ZYInformationDetails extends BaseBean {
}
