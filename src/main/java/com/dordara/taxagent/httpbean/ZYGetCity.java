/*
 * Reply of getCityData; city data stays raw JSON in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYGetCity extends BaseBean {
}
