/*
 * Reply of addEditAddress; status via code, payload via getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYAddAddress extends BaseBean {
}
