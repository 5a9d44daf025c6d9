/*
 * Reply of getHomeRecommendedShop; status by code, content in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYCurriculumBean extends BaseBean {
}
