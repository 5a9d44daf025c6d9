/*
 * Holds the column names, authority, MIME types and content URIs for the subject table.
 * ExamDatabaseHelper creates that table directly from these SubjectColumns constants. The layout
 * follows ExamContract, using the path segment subject and an authority of its own. The file has
 * only constants, and its private constructor blocks instantiation.
 */
package com.dordara.taxagent.service;

import android.net.Uri;
import android.provider.BaseColumns;

public final class SubjectContract {
    private SubjectContract() {
    }

    /**
     * _ID comes from BaseColumns and becomes the table's INTEGER PRIMARY KEY in
     * ExamDatabaseHelper.
     */
    public static final class SubjectColumns implements BaseColumns {
        private SubjectColumns() {
        }

        public static final String serverId = "server_id";

        public static final String userColumn = "user";

        public static final String titleId = "title_id";

        public static final String typeName = "type_name";

        /**
         * ExamDatabaseHelper creates allNum, allTime, currentIndex, score, totalScore, getScore
         * and accuracy as TEXT columns, so their values come back as strings, not numbers.
         */
        public static final String allNum = "all_num";

        public static final String allTime = "all_time";

        public static final String titleType = "title_type";

        public static final String titleTypeName = "title_type_name";

        public static final String answer = "answer";

        public static final String currentIndex = "current_index";

        public static final String rightAnswer = "right_answer";

        public static final String explain = "explain";

        public static final String score = "score";

        public static final String totalScore = "total_score";

        public static final String getScore = "get_score";

        public static final String accuracy = "accuracy";

        public static final String alreadyTime = "already_time";

        public static final String createTime = "create_time";

        /**
         * Unlike most column names here, this one has no underscore, so use the constant rather
         * than spelling the name by hand.
         */
        public static final String isCommit = "iscommit";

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

    public static final String PATH = "subject";
    private static final String PATH_SEGMENT = "/subject";
    private static final String PATH_SEGMENT_SLASH = "/subject/";
    /**
     * This authority differs from ExamContract's, so URIs from the two contracts never share an
     * authority.
     */
    public static final String AUTHORITY = "com.dordara.taxagent.provider.subject";

    public static final String contentTypeItem = "vnd.android.cursor.item/vnd.zhongyewx.subject";
    public static final String contentTypeDir = "vnd.android.cursor.dir/vnd.zhongyewx.subject";

    /**
     * This has the same value, 1, as ExamContract.URI_MATCH_CODE.
     */
    public static final int URI_MATCH_CODE = 1;

    /**
     * Sorts rows ascending, giving the clause "order_id asc".
     */
    public static final String defaultSortOrder = SubjectColumns.orderId + " asc";

    /**
     * These URIs are built like ExamContract's, ending in /subject, /subject/ and /subject/
     * followed by "#".
     */
    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SEGMENT);
    public static final Uri CONTENT_URI_SLASH = Uri.parse(SCHEME + AUTHORITY + PATH_SEGMENT_SLASH);
    public static final Uri ITEM_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SEGMENT_SLASH + "#");
}
