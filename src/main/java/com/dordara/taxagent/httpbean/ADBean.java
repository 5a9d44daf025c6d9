/*
 * Reply of getSplashAd; its payload stays raw JSON in getData().
 */
package com.dordara.taxagent.httpbean;

public class ADBean extends BaseBean {
}
