/*
 * Reply of getInformationCarousel; carousel items stay raw in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYInformationCarousel extends BaseBean {
}
