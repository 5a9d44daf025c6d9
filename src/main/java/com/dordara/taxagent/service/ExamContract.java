/*
 * Holds the column names, authority, MIME types and content URIs for the exam table.
 * ExamDatabaseHelper builds the table from these names, and ExamRecord writes rows through a
 * ContentResolver at CONTENT_URI. The file has only constants, and its private constructor blocks
 * instantiation.
 */
package com.dordara.taxagent.service;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ExamContract {
    private ExamContract() {
    }

    /**
     * _ID comes from BaseColumns, and ExamDatabaseHelper makes it the INTEGER PRIMARY KEY.
     */
    public static final class ExamColumns implements BaseColumns {
        private ExamColumns() {
        }
        /**
         * ExamRecord.update2 matches rows on serverId together with userColumn.
         */
        public static final String serverId = "server_id";

        public static final String userColumn = "user";

        public static final String nameColumn = "name";

        public static final String orderId = "order_id";

        public static final String iconPath = "icon_path";

        // extra data
        public static final String data0 = "data0";
        public static final String data1 = "data1";
        public static final String data2 = "data2";
        public static final String data3 = "data3";
        public static final String data4 = "data4";
    }

    private static final String SCHEME = "content://";

    public static final String PATH = "exam";
    private static final String PATH_SEGMENT = "/exam";
    private static final String PATH_SEGMENT_SLASH = "/exam/";
    public static final String AUTHORITY = "com.dordara.taxagent.exam";

    /**
     * These use Android's vnd.android.cursor.item and vnd.android.cursor.dir prefixes for a single
     * row and a set of rows.
     */
    public static final String contentTypeItem = "vnd.android.cursor.item/vnd.zhongyewx.exam";
    public static final String contentTypeDir = "vnd.android.cursor.dir/vnd.zhongyewx.exam";

    public static final int URI_MATCH_CODE = 1;

    /**
     * Sorts rows ascending, giving the clause "order_id asc".
     */
    public static final String defaultSortOrder = ExamColumns.orderId + " asc";

    /**
     * Each URI joins SCHEME, AUTHORITY and a path segment, so CONTENT_URI ends in /exam and
     * CONTENT_URI_SLASH ends in /exam/.
     */
    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SEGMENT);
    public static final Uri CONTENT_URI_SLASH = Uri.parse(SCHEME + AUTHORITY + PATH_SEGMENT_SLASH);
    public static final Uri ITEM_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SEGMENT_SLASH + "#");


}
