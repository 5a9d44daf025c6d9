/*
 * Reply of getHotRecommendations; items are read from getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYRecommendation extends BaseBean {
}
