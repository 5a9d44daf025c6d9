/*
 * Every query, insert, update and delete first calls database(uri), which throws for any URI the
 * matcher doesn't map to the exam code and creates the helper on first use. The call then goes
 * straight to SQLiteDatabase on the exam table with the caller's selection and values.
 */
package com.dordara.taxagent.service;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Serves {@link ExamContract#CONTENT_URI} from the exam table of {@link ExamDatabaseHelper}. The
 * database is opened on the first call, not at the app's start.
 */
public class ExamProvider extends ContentProvider {
    private static final String TABLE = "exam";

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ExamContract.AUTHORITY, ExamContract.PATH, ExamContract.URI_MATCH_CODE);
    }

    private ExamDatabaseHelper helper;

    @Override
    public boolean onCreate() {
        // Returns true without touching the database, which is left for database() to open.
        return true;
    }

    /**
     * Synchronized so that two first calls arriving together build only one helper.
     */
    private synchronized SQLiteDatabase database(Uri uri) {
        if (MATCHER.match(uri) != ExamContract.URI_MATCH_CODE) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (helper == null) {
            helper = new ExamDatabaseHelper(getContext());
        }
        return helper.getWritableDatabase();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null or empty sortOrder falls back to the contract's default order.
        return database(uri).query(TABLE, projection, selection, selectionArgs, null, null,
                TextUtils.isEmpty(sortOrder) ? ExamContract.defaultSortOrder : sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Unlike database(), an unmatched URI gives null here rather than an exception.
        return MATCHER.match(uri) == ExamContract.URI_MATCH_CODE ? ExamContract.contentTypeDir : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = database(uri).insert(TABLE, null, values);
        // SQLiteDatabase.insert returns -1 when the row isn't added, which becomes a null URI; row
        // id 5 gives the given URI with /5 appended.
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database(uri).delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database(uri).update(TABLE, values, selection, selectionArgs);
    }
}
