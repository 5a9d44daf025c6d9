package com.dordara.taxagent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExamDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFreshInstallHasTheTablesWithTheColumnsTheContractsName() throws Exception {
        try (ExamDatabaseHelper helper = new ExamDatabaseHelper(context)) {
            SQLiteDatabase db = helper.getReadableDatabase();
            assertEquals(named(ExamContract.ExamColumns.class), columns(db, "exam"));
            assertEquals(named(SubjectContract.SubjectColumns.class), columns(db, "subject"));
            assertTrue(columns(db, "course").contains("tstopurl"));
        }
    }

    @Test
    public void aCourseTableMadeWithoutTstopurlGetsItAndKeepsItsRows() {
        File file = context.getDatabasePath("ZZSTK.db3");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE course (_id INTEGER PRIMARY KEY, name TEXT)");
        ContentValues row = new ContentValues();
        row.put("name", "tax law");
        old.insert("course", null, row);
        old.setVersion(1);
        old.close();

        try (ExamDatabaseHelper helper = new ExamDatabaseHelper(context);
             Cursor cursor = helper.getReadableDatabase().query("course", new String[]{"name", "tstopurl"},
                     null, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("tax law", cursor.getString(0));
            assertEquals("", cursor.getString(1));
        }
    }

    /**
     * The column names that a contract's columns class declares.
     */
    private static Set<String> named(Class<? extends BaseColumns> columns) throws IllegalAccessException {
        Set<String> names = new HashSet<>();
        for (Field field : columns.getFields()) {
            names.add((String) field.get(null));
        }
        names.remove(BaseColumns._COUNT);
        return names;
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }
}
