/*
 * Reply of getPaperFavorites; payload read from getData() as JSON.
 */
package com.dordara.taxagent.httpbean;

public class ZYCollectionDetails extends BaseBean {
}
