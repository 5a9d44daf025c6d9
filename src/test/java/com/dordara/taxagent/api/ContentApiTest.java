/*
 * Uses the same pattern as AccountApiTest: send waits for the echoed method and params, and
 * assertParams compares each key by JSON type. Besides keys that must arrive, several tests use
 * assertFalse for keys a call has to leave out, such as the group id on the paged consultation
 * list, All on a paged notice list, the auth key on the trial home page and the package id on live
 * course details. Because types are compared, PageIndex 1 and PageIndex "1" are different results.
 */
package com.dordara.taxagent.api;

import static org.junit.Assert.assertFalse;

import com.dordara.taxagent.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * News and consultation, ads, messages, and courses with live classes, each through the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentApiTest extends ServerTestBase {
    @Test
    public void newsAndConsultation() throws Exception {
        // The consultation history carries the session group id; the paged list below is checked
        // to carry none.
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetZiXunRecordList", r -> new ConsultationApi().loadConsultationHistory(r)),
                "UserGroupId", "7");
        // The position, page index and page size arrive as strings; the context argument is not
        // echoed.
        JsonObject p = send("ShuiWuShiApi.Product.GetZiXunData",
                r -> new ConsultationListApi().getConsultationList(context, "3", "1", "20", r));
        assertParams(p, "WeiZhi", "3", "PageIndex", "1", "PageSize", "20");
        assertFalse(p.has("UserGroupId"));
        assertParams(send("ShuiWuShiApi.Product.ReMenTuiJian", r -> new ConsultationListApi().getRecommendations(context, "3", r)),
                "WeiZhi", "3");
        assertParams(send("ShuiWuShiApi.UserInfoApi.ZiXunShouCang", r -> new ConsultationFavoriteApi().addConsultationFavorite(r)),
                "UserAuthKey", "key-7");
        // loadCarousel sends its argument as WeiZhi, and recordAdClick below sends its argument as
        // TableId.
        assertParams(send("ShuiWuShiApi.TiKuV2.GetZiXunLunBo", r -> new InformationApi().loadCarousel("2", r)), "WeiZhi", "2");
        assertParams(send("Common.APP.AdClick", r -> new InformationApi().recordAdClick("11", r)), "TableId", "11");
        // The two arguments arrive as TableId and SourceId, with the session group id added.
        p = send("ShuiWuShiApi.Product.ZiXunDetails", r -> new InformationDetailsApi().loadInformationDetails("12", "4", r));
        assertParams(p, "TableId", "12", "SourceId", "4", "UserGroupId", "7");
        // The three arguments map in order to FenLei, RelationId and TableType.
        p = send("ShuiWuShiApi.Product.AddShouCang", r -> new FavoriteAddApi().addFavorite("1", "12", "news", r));
        assertParams(p, "FenLei", "1", "RelationId", "12", "TableType", "news");
        assertParams(send("ShuiWuShiApi.UserInfoApi.SanJiLanMu", r -> new DirectoryListApi().getDirectoryList("8", r)),
                "DirectoryId", "8");
    }

    @Test
    public void ads() throws Exception {
        // The splash and alert methods differ in case, Common.APP against Common.App, and each
        // name must match exactly as written.
        assertParams(send("Common.APP.GetKaiPinTu", r -> new AdApi().loadSplashAd(r)), "UserGroupId", "7", "AppId", 87);
        assertParams(send("Common.App.GetAlertGuangGao", r -> new AdApi().loadAlertAd(r)), "UserAuthKey", "key-7");
        // loadHomeAds takes a context but is checked only for AppId 87.
        assertParams(send("ShuiWuShiApi.TiKu.GetDefaultGuangGao", r -> new HomePageApi().loadHomeAds(context, r)), "AppId", 87);
    }

    @Test
    public void messages() throws Exception {
        assertParams(send("ShuiWuShiApi.Product.GetZiXunData", r -> new MessageApi().getNewsList(r)), "WeiZhi", "10");
        // Type, page and size arrive as the numbers 3, 2 and 20, with Objects "0" added and All
        // left out.
        JsonObject p = send("ShuiWuShiApi.ProductV2.GetAppNoticeList", r -> new MessageApi().getNoticeList(3, 2, 20, r));
        assertParams(p, "Objects", "0", "XiaoXiTypeId", 3, "PageIndex", 2, "PageSize", 20);
        assertFalse(p.has("All"));
        // Only the type comes from the caller; the call fills in page 1 and size 10 as numbers and
        // adds All as the string "1".
        p = send("ShuiWuShiApi.ProductV2.GetAppNoticeList", r -> new MessageApi().getNoticeListAll(3, r));
        assertParams(p, "XiaoXiTypeId", 3, "PageIndex", 1, "PageSize", 10, "All", "1");
        assertParams(send("ShuiWuShiApi.ProductV2.GetInsertMessAge", r -> new MessageApi().getInsertMessage("44", r)), "TableId", "44");
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetXiaoXiList", r -> new MessageListApi().getMessageList(r)), "UserGroupId", "7");
        assertParams(send("ShuiWuShiApi.ProductV2.MessAgeCount", r -> new MessageCountApi().getMessageCount(r)), "Objects", "0");
        assertParams(send("ShuiWuShiApi.UserInfoApi.IsChaKan", r -> new MessageReadCheckApi().isMessageChecked("44", r)),
                "XiaoXiId", "44");
    }

    @Test
    public void coursesAndLiveClasses() throws Exception {
        // SubjectId arrives as given, ExamId as the string "1057", and paging as the numbers 1 and
        // 100; the last two string arguments are not checked.
        JsonObject p = send("Common.KeCheng.GetShouYeTuiJianShop", r -> new CourseApi().getRecommendedCourses("3", "t", "u", r));
        assertParams(p, "SubjectId", "3", "ExamId", "1057", "PageIndex", 1, "PageSize", 100);
        // reserveCourse and LiveClassApi.reserveLiveClass send the same keys to methods under
        // different prefixes.
        p = send("AnQuanApi.KeChengV2.InsertYuYue", r -> new CourseApi().reserveCourse("21", 2, r));
        assertParams(p, "LiveClassId", "21", "TypeId", 2);
        // The types are crossed: the string "1057" arrives as ExamID and the number 3 as
        // SubjectID.
        p = send("ShuiWuShiApi.KeCheng.ShiTingKe", r -> new FreeClassApi().loadTrialAuditions("1057", 3, r));
        assertParams(p, "SubjectID", 3, "ExamID", "1057");
        assertParams(send("ShuiWuShiApi.KeCheng.ShiTingCiShuAdd", r -> new FreeClassApi().addTrialClassCount(9, r)), "LessonID", 9);
        // The trial home page sends the group id, and the test requires that no UserAuthKey is
        // sent.
        p = send("JianZaoApi.JZSCourseV4.ShiTingKeShouYe", r -> new LiveClassApi().loadTrialHome("1057", r));
        assertParams(p, "ExamID", "1057", "UserGroupId", "7");
        assertFalse(p.has("UserAuthKey"));
        assertParams(send("JianZaoApi.JZSCourseV4.InsertYuYue", r -> new LiveClassApi().reserveLiveClass("21", 2, r)),
                "LiveClassId", "21", "TypeId", 2);
        assertParams(send("JianZaoApi.JZSCourseV4.InsertZhiBoGuanKan", r -> new LiveClassApi().recordLiveWatch("21", 2, r)),
                "LiveClassId", "21", "TypeId", 2);
        assertParams(send("ShuiWuShiApi.UserInfoApi.LiveClassData", r -> new LiveClassListApi().getLiveClassList(r)), "AppId", 87);
        // The number is sent unchanged as ExamID, so 5 arrives where other calls send 1057.
        assertParams(send("ShuiWuShiApi.KeChengV2.MyKeChengZhiBo", r -> new MyLiveClassApi().getMyLiveClass(5, r)), "ExamID", 5);
        assertParams(send("ShuiWuShiApi.KeCheng.MyKeChengZhiBoHuiFang", r -> new RecordingApi().getLiveRecording(1057, r)),
                "ExamID", 1057);
        // Both recording lists send ExamID as a number; the V2 call also sends its string as
        // PackageId.
        assertParams(send("ShuiWuShiApi.KeCheng.MyKeChengLuBo", r -> new RecordingApi2().getMyRecordings(1057, r)), "ExamID", 1057);
        assertParams(send("ShuiWuShiApi.KeChengV2.MyKeChengLuBo", r -> new RecordingApi2().getMyRecordingsV2(1057, "31", r)),
                "ExamID", 1057, "PackageId", "31");
        // getMyCourses's two string arguments are not among the keys checked.
        assertParams(send("ShuiWuShiApi.KeChengV2.MyKeCheng", r -> new RecordingApi2().getMyCourses(1057, "a", "b", r)),
                "ExamID", 1057);
        // Package, subject, class type and exam all arrive as strings.
        p = send("ShuiWuShiApi.KeCheng.LuBoKeChengXiangQin",
                r -> new PlayLuBoApi().getRecordedCourseDetail("31", "3", "2", "1057", r));
        assertParams(p, "PackageID", "31", "SubjectID", "3", "ClassType", "2", "ExamID", "1057");
        // The live course detail takes the same arguments without the package, and the test checks
        // that no PackageID is sent.
        p = send("ShuiWuShiApi.KeCheng.ZhiBoKeChengXiangQin", r -> new PlayLuBoApi().getLiveCourseDetail("3", "2", "1057", r));
        assertParams(p, "SubjectID", "3", "ClassType", "2", "ExamID", "1057");
        assertFalse(p.has("PackageID"));
        // The lesson id arrives as the string "9"; the number argument is not checked.
        assertParams(send("ShuiWuShiApi.KeChengV2.GetTExamPaperListByLessonClassId",
                r -> new LessonExamApi().getLessonExamList("9", 3, r)), "LessonId", "9");
    }
}
