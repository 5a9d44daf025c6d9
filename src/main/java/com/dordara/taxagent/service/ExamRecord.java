/*
 * Keeps one exam row in memory and writes it through the ContentResolver at
 * ExamContract.CONTENT_URI. Each write is tagged or filtered with the current user from
 * AdPreferences. insert2 adds a row, and update2 rewrites name and orderId on matching rows. Both
 * do nothing when the context is null.
 */
package com.dordara.taxagent.service;

import static com.dordara.taxagent.service.ExamContract.CONTENT_URI;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import com.dordara.taxagent.prefs.AdPreferences;
import com.dordara.taxagent.service.ExamContract.ExamColumns;

public class ExamRecord {
	/**
	 * Neither insert2 nor update2 writes localId or iconPath.
	 */
	public int serverId, localId;

	public String name;

	public String iconPath;

	public int orderId;

	public Uri insert2(Context context) {
		if (context == null) {
			return null;
		}
		ContentValues values = new ContentValues();
		values.put(ExamColumns.serverId, serverId);
		values.put(ExamColumns.nameColumn, name);
        values.put(ExamColumns.userColumn, AdPreferences.getUser());
		values.put(ExamColumns.orderId, orderId);
		// Returns the resolver's URI for the new row; the null-context case above returns null
		// instead.
		return context.getContentResolver().insert(CONTENT_URI, values);
	}

	public void update2(Context context) {
		if (context == null) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put(ExamColumns.nameColumn, name);
		values.put(ExamColumns.orderId, orderId);
		// With serverId 7, the arguments are {"7", current user}, so rows with the same serverId
		// but a different user are left unchanged.
		context.getContentResolver().update(CONTENT_URI, values, ExamColumns.serverId + "=? and "+ ExamColumns.userColumn+"=?",
				new String[]{String.valueOf(serverId), AdPreferences.getUser()});
	}
}
