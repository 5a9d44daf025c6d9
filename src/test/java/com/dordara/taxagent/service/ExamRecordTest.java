package com.dordara.taxagent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.dordara.taxagent.data.AdPreferences;
import com.dordara.taxagent.service.ExamContract.ExamColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Exam records through the exam provider that the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamRecordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recordsOfTheStoredUserAreSavedUpdatedAndReadInOrder() {
        context.getSharedPreferences(AdPreferences.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AdPreferences.USER, "alice").commit();
        ExamRecord law = record(11, "Tax law", 2);
        ExamRecord accounting = record(12, "Accounting", 5);
        assertNotNull(law.insert2(context));
        assertNotNull(accounting.insert2(context));
        accounting.name = "Accounting II";
        accounting.orderId = 1;
        accounting.update2(context);

        ContentResolver resolver = context.getContentResolver();
        assertEquals(ExamContract.contentTypeDir, resolver.getType(ExamContract.CONTENT_URI));
        try (Cursor cursor = resolver.query(ExamContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToNext();
            assertRow(cursor, 12, "Accounting II", 1);
            cursor.moveToNext();
            assertRow(cursor, 11, "Tax law", 2);
        }
    }

    @Test
    public void insertWithoutAContextReturnsNull() {
        assertNull(record(11, "Tax law", 2).insert2(null));
    }

    private static ExamRecord record(int serverId, String name, int orderId) {
        ExamRecord record = new ExamRecord();
        record.serverId = serverId;
        record.name = name;
        record.orderId = orderId;
        return record;
    }

    private static void assertRow(Cursor cursor, int serverId, String name, int orderId) {
        assertEquals(serverId, cursor.getInt(cursor.getColumnIndexOrThrow(ExamColumns.serverId)));
        assertEquals(name, cursor.getString(cursor.getColumnIndexOrThrow(ExamColumns.nameColumn)));
        assertEquals(orderId, cursor.getInt(cursor.getColumnIndexOrThrow(ExamColumns.orderId)));
        assertEquals("alice", cursor.getString(cursor.getColumnIndexOrThrow(ExamColumns.userColumn)));
    }
}
