/*
 * Shared reply of five account calls, including deleteAddress and setDefaultAddress.
 */
package com.dordara.taxagent.httpbean;

public class ZYAddressDelete extends BaseBean {
}
