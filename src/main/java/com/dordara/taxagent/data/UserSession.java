/*
 * Reads string values such as the group id, auth key and token from a private preferences file of
 * its own, separate from the AdPreferences settings file. It has no setters, so the values are
 * written elsewhere.
 */
package com.dordara.taxagent.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, stored in SharedPreferences. Each getter returns "" when nothing
 * is stored. {@link #init} runs at the app's start.
 */
public class UserSession {
    public static final String PREFS = "user_session";

    public static final String USER_GROUP_ID = "UserGroupId";
    public static final String USER_AUTH_KEY = "UserAuthKey";
    public static final String TOKEN = "Token";
    public static final String USER_TABLE_ID = "UserTableId";
    public static final String SUBJECT_ID = "SubjectId";

    /**
     * Null until init runs, so any getter called earlier throws a NullPointerException; a repeated
     * init opens the same file again.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getUserGroupId() {
        return prefs.getString(USER_GROUP_ID, "");
    }

    public static String getUserAuthKey() {
        return prefs.getString(USER_AUTH_KEY, "");
    }

    public static String getToken() {
        return prefs.getString(TOKEN, "");
    }

    public static String getUserTableId() {
        return prefs.getString(USER_TABLE_ID, "");
    }

    public static String getSubjectId() {
        return prefs.getString(SUBJECT_ID, "");
    }
}
