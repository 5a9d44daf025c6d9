/*
 * Opens the SQLite file ZZSTK.db3 at version 1 and creates three tables. The exam and subject
 * tables are built from the contract column constants, and the course table from a literal schema.
 * Every CREATE uses IF NOT EXISTS, so the constructor and ensureSubjectTable can run them again on
 * an existing database without error. The constructor opens a writable database at once: on first
 * use this triggers onCreate, and course setup then runs again to add tstopurl where hasColumn
 * cannot find it.
 */
package com.dordara.taxagent.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.dordara.taxagent.service.ExamContract.ExamColumns;
import com.dordara.taxagent.service.SubjectContract.SubjectColumns;

public class ExamDatabaseHelper extends SQLiteOpenHelper {
	private static final String TAG = "ZYDatabaseHelper";
	private static final String DATABASE_NAME = "ZZSTK.db3";
	private static final int DATABASE_VERSION = 1;

	public ExamDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// makes sure the course table and its tstopurl column exist on an already created database
		createCourseTable(getWritableDatabase());
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file is new, so all three tables are
	 * created together here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		createExamTable(db);
		createSubjectTable(db);
		createCourseTable(db);
	}

	/**
	 * This is empty, so schema additions happen in createCourseTable, which the constructor runs
	 * on each construction.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void createExamTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS exam (" + ExamColumns._ID + " INTEGER PRIMARY KEY," + ExamColumns.serverId
				+ " INTEGER," + ExamColumns.userColumn + " TEXT," + ExamColumns.nameColumn + " TEXT," + ExamColumns.iconPath + " TEXT,"
				+ ExamColumns.orderId + " INTEGER," + ExamColumns.data0 + " TEXT," + ExamColumns.data1
				+ " TEXT," + ExamColumns.data2 + " TEXT," + ExamColumns.data3 + " TEXT," + ExamColumns.data4 + " TEXT" + ");");
	}

	private void createSubjectTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS subject (" + SubjectColumns._ID + " INTEGER PRIMARY KEY," + SubjectColumns.serverId
				+ " INTEGER," + SubjectColumns.userColumn + " TEXT," + SubjectColumns.titleId + " INTRGER," + SubjectColumns.typeName
				+ " TEXT," + SubjectColumns.allNum + " TEXT," + SubjectColumns.allTime
				+ " TEXT," + SubjectColumns.titleType + " INTRGER," + SubjectColumns.titleTypeName + " TEXT,"
				+ SubjectColumns.currentIndex + " TEXT," + SubjectColumns.answer + " TEXT,"
				+ SubjectColumns.iconPath + " TEXT,"+SubjectColumns.rightAnswer+" TEXT,"+SubjectColumns.explain+" TEXT,"+SubjectColumns.score+" TEXT,"
				+SubjectColumns.totalScore+" TEXT,"+SubjectColumns.getScore+" TEXT,"+SubjectColumns.accuracy+" TEXT,"+SubjectColumns.alreadyTime+" TEXT,"
				+SubjectColumns.createTime+" TEXT,"+SubjectColumns.isCommit+" TEXT,"
				+SubjectColumns.orderId+ " INTEGER," + SubjectColumns.data0 + " TEXT," + SubjectColumns.data1 + " TEXT,"
				+ SubjectColumns.data2 + " TEXT," + SubjectColumns.data3 + " TEXT," + SubjectColumns.data4 + " TEXT" + ");");
	}

	private void createCourseTable(SQLiteDatabase db) {
		// The course columns are literal names, not contract constants. A fresh table already
		// includes tstopurl, so the check below only alters tables created without it.
		db.execSQL("CREATE TABLE IF NOT EXISTS course (_id INTEGER PRIMARY KEY,server_id INTEGER,user TEXT,exam_id INTEGER,subject_id INTEGER,classtype_id INTEGER,class_id INTEGER,"
				+ "download_url TEXT,play_url TEXT,tstopurl TEXT,name TEXT,icon_path TEXT,order_id INTEGER,"
				+ "download_status INTEGER,"
				+ "download_size LONG,total_size LONG,play_time LONG,local_path TEXT,"
				+ "data0 TEXT,data1 TEXT,data2 TEXT,data3 TEXT,data4 TEXT);");
		if (!hasColumn(db, "course", "tstopurl")){
			// The '' default gives rows that already exist an empty string rather than NULL for
			// the new column.
			db.execSQL("ALTER TABLE 'course' ADD 'tstopurl' TEXT default '';");
		}
	}
	/**
	 * Lets a caller holding an open database make sure the subject table exists. It does nothing
	 * if the table is already there.
	 */
	public void ensureSubjectTable(SQLiteDatabase database) {
		createSubjectTable(database);
	}
	/**
	 * Looks for a sqlite_master row whose name is the table and whose stored CREATE text matches
	 * the LIKE pattern built from the column. For example, course and tstopurl give the pattern
	 * "%tstopurl%", and any matching row counts as present.
	 */
	private boolean hasColumn(SQLiteDatabase db, String tableName, String columnName) {
		Cursor cursor = null;
		boolean result = false;
		try{
			cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?"
							, new String[]{tableName, "%" + columnName + "%"});
			if (cursor != null && cursor.moveToFirst()) {
				result = true;
			}
		} catch (Exception e) {
			// On an exception, result stays false, so the caller goes on to try the ALTER.
			Log.e(TAG, "checkColumnExists2..." + e.getMessage());
		} finally {
			// The cursor is closed whether or not the query threw.
			if (cursor!=null && !cursor.isClosed()){
				cursor.close();
			}
		}
		return result;
	}
}
