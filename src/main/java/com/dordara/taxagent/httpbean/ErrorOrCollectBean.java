/*
 * No fields of its own; everything it holds lives in BaseBean.
 */
package com.dordara.taxagent.httpbean;

public class ErrorOrCollectBean extends BaseBean {
}
