package com.dordara.taxagent.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in SharedPreferences. {@link #init} runs at the app's start.
 */
public class AdPreferences {
    public static final String PREFS = "settings";

    /**
     * An address such as http://127.0.0.1:8080 whose scheme, host and port replace those of the
     * api base URLs; unset, the written URLs are used.
     */
    public static final String BASE_URL = "BaseUrl";
    /**
     * The video server's protocol, such as https, and its host, with a port where it has one.
     */
    public static final String PROTOCOL = "Protocol";
    public static final String HOST = "Host";
    public static final String PCDN_FLAG = "PcdnFlag";
    public static final String KEY_DIR = "KeyDir";
    public static final String USER_KEY = "UserKey";
    public static final String DOWNLOAD_RESTRICT_FLAG = "DownloadRestrictFlag";
    public static final String DOWNLOAD_PERMITTED = "DownloadPermitted";
    public static final String WIFI_ONLY_DOWNLOAD = "WifiOnlyDownload";
    public static final String USER = "User";
    /**
     * Followed by a video id, the key that records the video as completely downloaded.
     */
    public static final String DOWNLOAD_COMPLETE = "DownloadComplete_";

    private static SharedPreferences prefs;
    private static String filesDir;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        filesDir = context.getFilesDir().getAbsolutePath();
    }

    public static String getBaseUrl() {
        return prefs.getString(BASE_URL, "");
    }

    public static String getProtocol() {
        return prefs.getString(PROTOCOL, "https");
    }

    public static String getHost() {
        return prefs.getString(HOST, "video-cdn.example");
    }

    /**
     * "1" when downloads go through the PCDN.
     */
    public static String getPcdnFlag() {
        return prefs.getString(PCDN_FLAG, "");
    }

    /**
     * The folder of the downloaded video key; the app's files folder unless set.
     */
    public static String getKeyDir() {
        return prefs.getString(KEY_DIR, filesDir);
    }

    public static String getUserKey() {
        return prefs.getString(USER_KEY, "");
    }

    /**
     * "1" when downloads are allowed only while {@link #isDownloadPermitted()}.
     */
    public static String getDownloadRestrictFlag() {
        return prefs.getString(DOWNLOAD_RESTRICT_FLAG, "");
    }

    public static boolean isDownloadPermitted() {
        return prefs.getBoolean(DOWNLOAD_PERMITTED, false);
    }

    public static boolean isWifiOnlyDownload() {
        return prefs.getBoolean(WIFI_ONLY_DOWNLOAD, false);
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void markDownloadComplete(String videoId) {
        prefs.edit().putBoolean(DOWNLOAD_COMPLETE + videoId, true).apply();
    }

    /**
     * The current user, "" when none is stored.
     */
    public static String getUser() {
        return prefs.getString(USER, "");
    }
}
