/*
 * Runs each question-bank and practice call of the api classes against the local server that
 * ServerTestBase starts, then checks the params the server received. Some params come from the
 * call's arguments and some from the signed-in session. assertParams compares JSON types, so each
 * expectation also fixes whether a value goes out as a string or as a number. The later tests
 * cover params that depend on the arguments or the session: Rid and OnlyError sent only above
 * zero, unfinished exams asked for signed out, edition 0, and the type that picks the error list
 * or the favourite list.
 */
package com.dordara.taxagent.api;

import static org.junit.Assert.assertFalse;

import com.dordara.taxagent.ServerTestBase;
import com.dordara.taxagent.data.UserSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The question bank and practice, each through the stand-in server, and the rules of their
 * params.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionApiTest extends ServerTestBase {
    @Test
    public void questionBank() throws Exception {
        // UserGroupId "7" is the session value written in pointAtServer, not an argument of the
        // call.
        assertParams(send("ShuiWuShiApi.TiKu.ZhangJieLianXiShouYeListFast", r -> new QuestionBankApi().loadChapterListFast(r)),
                "UserGroupId", "7");
        assertParams(send("ShuiWuShiApi.TiKuV2.ZhangJieLianXiShouYeListFastNew",
                r -> new QuestionBankApi().loadChapterListNew(r, 3)), "SubjectId", 3);
        // The call takes no argument, yet the server must receive ExamId as the number 1057.
        assertParams(send("ShuiWuShiApi.TiKuV2.BackTime", r -> new QuestionBankApi().loadBackTime(r)), "ExamId", 1057);
        assertParams(send("ShuiWuShiApi.TiKuV2.GetLieBiao", r -> new SubjectListApi().getSubjectList("tax", r)),
                "ClassOrExam", "tax");
        // PaperType is expected as an empty string, though the call passes no paper type.
        assertParams(send("ShuiWuShiApi.TiKu.ZhangJieLianXiListFast", r -> new ChapterExamApi().getChapterExamList(6, 3, r)),
                "EDirID", 6, "SubjectID", 3, "PaperType", "");
        JsonObject p = send("ShuiWuShiApi.TiKu.ZhangJieZuJuan", r -> new ChapterPaperApi().getChapterPapers(12, "3", "1", "2", 5, r));
        // The edition is passed as the int 12 but must arrive as the string "12", while
        // PeiZhiTableId stays the number 5; assertParams would fail on 12 against "12".
        assertParams(p, "EDirID", "12", "SubjectID", "3", "ZhangJieOne", "1", "ZhangJieTwo", "2", "PeiZhiTableId", 5);
        assertParams(send("ShuiWuShiApi.TiKu.ZhiNengZuJuan", r -> new PaperApi().loadSmartPaper("3", r)), "SubjectID", "3");
        assertParams(send("ShuiWuShiApi.TiKu.GetLiNianZhenTIExamList", r -> new PastExamListApi().getPastExamList("6", 3, 1, r)),
                "EDirID", "6", "SubjectID", 3, "PaperType", 1);
        assertParams(send("ShuiWuShiApi.TiKu.GetWeiWanCheng", r -> new UnfinishedExamApi().getUnfinishedExams("6", r)),
                "EDirId", "6", "IsDengLu", 1);
        // Only the subject is passed, yet EDirID "6" is expected alongside it.
        assertParams(send("ShuiWuShiApi.TiKuV2.MoKaoOrder", r -> new ModeRankApi().getMyModeRank("3", r)),
                "EDirID", "6", "SubjectID", "3");
        assertParams(send("ShuiWuShiApi.TiKuV2.MoKaoOrderAll", r -> new ModeRankApi().getAllModeRank("3", r)), "SubjectID", "3");
        assertParams(send("ShuiWuShiApi.TiKuV2.Share", r -> new ModeRankApi().getModeShare("3", r)), "SubjectID", "3");
    }

    @Test
    public void practice() throws Exception {
        JsonObject p = send("ShuiWuShiApi.TiKu.GetExamPaperQuestionList", r -> new PaperQuestionApi().getPaperQuestions(100, 1, 0, 0, 0, r));
        // SubjectID "3" is the session's subject, sent as a string; with Rid and OnlyError both 0,
        // neither key is sent.
        assertParams(p, "PaperId", 100, "ZuoTiMoShi", 1, "IsReDo", 0, "SubjectID", "3");
        p = send("ShuiWuShiApi.TiKuV2.GetExamPaperQuestionList",
                r -> new PaperQuestionApi().getPaperQuestionsByType(4, 100, 1, 0, 0, 0, "2", "5", r));
        // Here the first argument, 4, takes the place of the session's subject and arrives as a
        // number.
        assertParams(p, "SubjectID", 4, "PaperId", 100, "ShouCangTypeId", "2", "CuoTiTypeId", "5");
        p = send("ShuiWuShiApi.TiKu.SbjTiJiaoAnswer", r -> new QuestionSubmitApi().submitAnswer("A", "1", "5", "200", "0", r));
        assertParams(p, "UserAnswer", "A", "SbjType", "1", "Rid", "5", "SbjId", "200", "smallSbjId", "0");
        p = send("ShuiWuShiApi.TiKu.ShiTiShouCang", r -> new QuestionFavoriteApi().addFavorite(100, 200, 1, 9, r));
        // TableType "TExamSubjects" is expected, though no argument carries it.
        assertParams(p, "PaperId", 100, "RelationId", 200, "TableType", "TExamSubjects", "FenLei", 1, "LanMuId", 9);
        assertParams(send("ShuiWuShiApi.TiKu.ShiTiShouCangDelete", r -> new QuestionFavoriteApi().removeFavorite(77, r)),
                "ShouCangId", 77);
        assertParams(send("ShuiWuShiApi.TiKuV2.ErrorSbjNew", r -> new ErrorOrCollectApi().getErrorOrCollectList(1, 3, r)),
                "SubjectID", 3);
        p = send("ShuiWuShiApi.UserInfoApi.PaperShouCang", r -> new ExamRecordApi().addPaperFavorite(1, 3, 2, r));
        // FenLei 3 is expected in addition to the three arguments.
        assertParams(p, "Directory", 1, "SubjectId", 3, "FenLei", 3, "PaperType", 2);
        p = send("ShuiWuShiApi.UserInfoApi.GetExamRecordList", r -> new ExamRecordApi().getExamRecords(1, 3, 2, r));
        assertParams(p, "Directory", 1, "SubjectId", 3, "PaperType", 2);
        // getExamRecords takes the same arguments as addPaperFavorite but must send no FenLei at
        // all.
        assertFalse(p.has("FenLei"));

        // An org.json array, which the final check requires to arrive as a JSON array and not as
        // its text.
        JSONArray answers = new JSONArray().put(new JSONObject().put("SbjId", 200).put("Answer", "A"));
        long start = 1700000000000L;
        // start is an epoch-millisecond instant, and stop is 60000 ms, one minute, after it;
        // KaoShiTime 60 is passed on its own.
        p = send("ShuiWuShiApi.TiKuV2.UpLoadExamAnswer",
                r -> new ExamAnswerApi().uploadExamAnswers(100, start, start + 60000, answers, 60, 1, 2, 10, r));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The expected times come from a SimpleDateFormat in the JVM's default time zone, so the
        // api must render the same millisecond values the same way for them to match.
        assertParams(p, "PaperId", 100, "StartTime", format.format(new Date(start)), "StopTime", format.format(new Date(start + 60000)),
                "KaoShiTime", 60, "IsBaoCun", 1, "SubjectID", "3", "ZuoTiMoShi", 2, "YiZuoTiMuShu", 10,
                "AnswerList", JsonParser.parseString("[{\"SbjId\":200,\"Answer\":\"A\"}]"));
        assertParams(send("ShuiWuShiApi.TiKuV2.UpLoadTExamSubjectError", r -> new ExamAnswerApi().uploadSubjectError(100, "200", r)),
                "PaperId", 100, "SbjId", "200");
    }

    @Test
    public void paperQuestionsSendOnlyErrorAndRidOnlyAboveZero() throws Exception {
        JsonObject p = send("ShuiWuShiApi.TiKu.GetExamPaperQuestionList", r -> new PaperQuestionApi().getPaperQuestions(100, 1, 1, 5, 1, r));
        // With 1, 5, 1 in the last three number places, Rid 5 and OnlyError 1 are sent.
        assertParams(p, "Rid", 5, "OnlyError", 1);
        p = send("ShuiWuShiApi.TiKuV2.GetExamPaperQuestionList",
                r -> new PaperQuestionApi().getPaperQuestionsByType(4, 100, 1, 0, -1, 0, "2", "5", r));
        // -1 and 0 are both not above zero, so neither key appears.
        assertFalse(p.has("Rid") || p.has("OnlyError"));
        p = send("ShuiWuShiApi.TiKuV2.GetExamPaperQuestionList",
                r -> new PaperQuestionApi().getPaperQuestionsByType(4, 100, 1, 0, 6, 2, "2", "5", r));
        assertParams(p, "Rid", 6, "OnlyError", 2);
    }

    @Test
    public void unfinishedExamsAreAskedForSignedOutWhenACredentialIsMissing() throws Exception {
        // Removing only the auth key is enough for this call to go out signed out.
        session().remove(UserSession.USER_AUTH_KEY).commit();
        // UserAuthKey is sent empty and IsDengLu falls from 1 to 0, while UserGroupId "7" is still
        // sent.
        assertParams(send("ShuiWuShiApi.TiKu.GetWeiWanCheng", r -> new UnfinishedExamApi().getUnfinishedExams("6", r)),
                "UserGroupId", "7", "UserAuthKey", "", "IsDengLu", 0);
    }

    @Test
    public void chapterPapersSendEditionZeroAsEmpty() throws Exception {
        // Edition 0 becomes the empty string, not "0", unlike 12 becoming "12" in questionBank.
        assertParams(send("ShuiWuShiApi.TiKu.ZhangJieZuJuan", r -> new ChapterPaperApi().getChapterPapers(0, "3", "1", "2", 5, r)),
                "EDirID", "");
    }

    @Test
    public void errorOrCollectAsksForFavouritesForAnyTypeButOne() throws Exception {
        // Type 2 switches the method from ErrorSbjNew to PaperShouCangNew, while SubjectID stays
        // the number 3.
        assertParams(send("ShuiWuShiApi.TiKuV2.PaperShouCangNew", r -> new ErrorOrCollectApi().getErrorOrCollectList(2, 3, r)),
                "SubjectID", 3);
    }
}
