/*
 * Each test passes a Reply to one API call through send, which waits for the server's echo, checks
 * the method name and returns the params the server received; assertParams then compares them key
 * by key. The values "7", "key-7", "70" and "3" come from the session that ServerTestBase writes
 * before every test. AppId 87 and ExamID 1057 are passed by no test, so the calls must add them.
 * assertParams compares JSON trees, so the string "1" and the number 1 count as different. The
 * last two tests cover failure: a message sent by the server, and a refused connection.
 */
package com.dordara.taxagent.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordara.taxagent.Reply;
import com.dordara.taxagent.ServerTestBase;
import com.dordara.taxagent.data.AdPreferences;
import com.dordara.taxagent.httpbean.ZYLoginBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in, registration, the account, the profile, study time and addresses, each through the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest extends ServerTestBase {
    @Test
    public void signIn() throws Exception {
        // The sign-in call sends a TimeStamp but no UserGroupId, even though the session holds
        // one.
        JsonObject p = send("Android.WangXiaoV2.Login", r -> new LoginApi().login(context, "alice", "secret", "Pixel", "1", r));
        assertParams(p, "UserName", "alice", "Password", "secret", "Modal", "Pixel", "LoginTypeId", "1", "AppId", 87);
        assertTrue(p.has("TimeStamp"));
        assertFalse(p.has("UserGroupId"));
        // Third-party sign-in goes to another method name, yet sends the same Modal and
        // LoginTypeId keys as login.
        p = send("JingJiShiApi.ShiProductV2.DiSanFang", r -> new LoginApi().loginThirdParty("wx", "open-1", "Pixel", "2", r));
        assertParams(p, "OpenType", "wx", "OpenId", "open-1", "Modal", "Pixel", "LoginTypeId", "2");
    }

    @Test
    public void registerAndRecover() throws Exception {
        // Of the eight arguments, the test checks the first three, the seventh as OpenId and the
        // last as QuDaoBao.
        JsonObject p = send("ShuiWuShiApi.Product.Register", r -> new RegisterApi().register(
                "13800000000", "1234", "pw", "1", "Pixel", "wx", "open-1", "store", r));
        assertParams(p, "Mobile", "13800000000", "JiaoYanMa", "1234", "PassWord", "pw", "QuDaoBao", "store", "OpenId", "open-1");
        p = send("ShuiWuShiApi.Product.FindPassWord", r -> new RegisterApi().findPassword("13800000000", "1234", "pw2", r));
        assertParams(p, "Mobile", "13800000000", "JiaoYanMa", "1234", "PassWord", "pw2");
        // getPhoneCode and sendPhoneCode reach the same method; sendPhoneCode's first two
        // arguments aren't among the keys checked.
        p = send("ShuiWuShiApi.Product.GetJiaoYanMa", r -> new PhoneCodeApi().getPhoneCode("13800000000", "1", r));
        assertParams(p, "Mobile", "13800000000", "Type", "1");
        p = send("ShuiWuShiApi.Product.GetJiaoYanMa", r -> new PhoneCodeApi().sendPhoneCode("a", "b", "13900000000", "2", r));
        assertParams(p, "Mobile", "13900000000", "Type", "2");
        // The session's group id and auth key travel with the user name; the 0 argument is not
        // checked.
        p = send("Android.Auth.GetAuthKey", r -> new AuthKeyApi().getAuthKey("alice", 0, r));
        assertParams(p, "UserName", "alice", "UserGroupId", "7", "UserAuthKey", "key-7");
        // The code arrives under XiaoYanMa here, not under JiaoYanMa as in the registration calls
        // above.
        p = send("Android.Auth.ChangePassword", r -> new PasswordApi2().changePassword("13800000000", "1234", "new", r));
        assertParams(p, "UserName", "13800000000", "XiaoYanMa", "1234", "Password", "new");
    }

    @Test
    public void accountSecurity() throws Exception {
        // The old, new and confirm passwords map in order to OrginPwd, NewPwd and ConfirmPwd.
        JsonObject p = send("ShuiWuShiApi.UserInfoApi.UpdateUserPwd", r -> new PasswordApi().updatePassword("old", "new", "new", r));
        assertParams(p, "UserGroupId", "7", "OrginPwd", "old", "NewPwd", "new", "ConfirmPwd", "new");
        p = send("ShuiWuShiApi.UserInfoApi.ConfirmThePassword", r -> new PasswordConfirmApi().confirmPassword("pw", r));
        assertParams(p, "UserAuthKey", "key-7", "Password", "pw");
        p = send("ShuiWuShiApi.UserInfoApi.UpdateUserMobile", r -> new MobileUpdateApi().updateMobile("1234", "13900000000", r));
        assertParams(p, "Code", "1234", "Mobile", "13900000000");
    }

    @Test
    public void agreement() throws Exception {
        // Neither agreement call takes any argument, so every checked key comes from the session
        // or the fixed AppId.
        assertParams(send("Common.Users.AgreementApp", r -> new AgreementApi().agreeApp(r)), "UserGroupId", "7", "AppId", 87);
        assertParams(send("Common.Users.GetIsAgreeApp", r -> new AgreementApi().getIsAgree(r)), "UserAuthKey", "key-7");
    }

    @Test
    public void profile() throws Exception {
        // loadZiXunMessages always sends WeiZhi "10", the same value MessageApi.getNewsList sends
        // in ContentApiTest.
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetUserInfor", r -> new UserInfoApi().loadUserInfo(r)), "UserGroupId", "7");
        assertParams(send("ShuiWuShiApi.Product.GetZiXunData", r -> new UserInfoApi().loadZiXunMessages(r)), "WeiZhi", "10");
        assertParams(send("ShuiWuShiApi.UserInfoApiV2.GetStudyInfor", r -> new UserInfoApi().loadStudyInfo(r)), "UserAuthKey", "key-7");
        // The four arguments map in order to NickName, XueLi, Sex and WorkNianXian.
        JsonObject p = send("ShuiWuShiApi.UserInfoApi.EditUserInfo", r -> new UserInfoApi2().saveUserInfo("Ann", "college", "F", "5", r));
        assertParams(p, "NickName", "Ann", "XueLi", "college", "Sex", "F", "WorkNianXian", "5");
        // Two classes reach SaveUserHeadImage; between them the test checks the group id, the auth
        // key and AppId, but not the image string.
        p = send("ShuiWuShiApi.UserInfoApi.SaveUserHeadImage", r -> new UserInfoApi2().saveHeadImage("aW1n", r));
        assertParams(p, "UserGroupId", "7", "AppId", 87);
        p = send("ShuiWuShiApi.UserInfoApi.SaveUserHeadImage", r -> new HeadImageApi().saveHeadImage("aW1n", r));
        assertParams(p, "UserAuthKey", "key-7", "AppId", 87);
        // SourceId "9" is no argument of submitFeedback, so the call adds it itself.
        p = send("ShuiWuShiApi.UserInfoApi.AddYiJianFanKui", r -> new FeedbackApi().submitFeedback("clear", r));
        assertParams(p, "ContentYiJian", "clear", "SourceId", "9");
    }

    @Test
    public void studyTime() throws Exception {
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetXueXiShiChang", r -> new StudyReportApi().getStudyTime(r)), "UserGroupId", "7");
        // ExamID is expected as the number 1057 here, while other calls send the string "1057";
        // assertParams tells the two apart.
        assertParams(send("ShuiWuShiApi.TiKuV2.GetXueXiBaoGaoUrl", r -> new StudyReportApi().getStudyReportUrl(r)), "ExamID", 1057);
        // addLearnTime takes one record as JSON with data and shichang, and sends it as a
        // one-element LearnTime array with ShiJian and ShiChang. The record's day is in the past,
        // so ShiChang stays the string "120" with nothing added.
        JsonObject p = send("ShuiWuShiApi.KeCheng.KeChengShiChengJiLuAdd",
                r -> new LessonRecordApi().addLearnTime(context, "{\"data\":\"2020-01-01\",\"shichang\":\"120\"}", r));
        assertParams(p, "LearnTime", JsonParser.parseString("[{\"ShiJian\":\"2020-01-01\",\"ShiChang\":\"120\"}]"));
        // The numbers 300, 120 and 9 arrive as CurrDuration, CurrPosition and LessonId;
        // UserTableId "70" comes from the session, and IsOnline 1 is fixed. The first argument is
        // not checked.
        p = send("Common.Users.PlayOnline", r -> new LessonRecordApi().playOnline("x", 300, 120, 9, r));
        assertParams(p, "UserTableId", "70", "CurrDuration", 300, "CurrPosition", 120, "LessonId", 9, "IsOnline", 1);
    }

    @Test
    public void addresses() throws Exception {
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetAddressList", r -> new AddressApi().loadAddressList(r)), "UserGroupId", "7");
        // The arguments map in order to XingMing, Mobile, Address, IsDefault, Province, TableId
        // and City, so "5" is the table id and "1" the default flag.
        JsonObject p = send("ShuiWuShiApi.UserInfoApi.AddEditAddress",
                r -> new AddressSaveApi().saveAddress("Ann", "139", "Road 1", "1", "Zhejiang", "5", "Hangzhou", r));
        assertParams(p, "XingMing", "Ann", "Mobile", "139", "Address", "Road 1", "Province", "Zhejiang", "City", "Hangzhou",
                "IsDefault", "1", "TableId", "5");
        assertParams(send("ShuiWuShiApi.UserInfoApi.DeleteAddress", r -> new AddressDeleteApi().deleteAddress("5", r)), "TableId", "5");
        // The first argument arrives as TableId and the second as IsDefault.
        p = send("ShuiWuShiApi.UserInfoApi.SetDefaultAddress", r -> new DefaultAddressApi().setDefaultAddress("5", "1", r));
        assertParams(p, "TableId", "5", "IsDefault", "1");
        assertParams(send("ShuiWuShiApi.UserInfoApi.GetCityData", r -> new CityApi().loadCityData(r)), "UserAuthKey", "key-7");
    }

    /**
     * A record of another day keeps its plain value (see studyTime); today's gets the stored
     * duration added, which is taken from the record while PlayTime is stored and kept after.
     */
    @Test
    public void lessonRecordAddsTheStoredDurationToTodaysRecord() throws Exception {
        // Formatted as yyyy-MM-dd, like the record's date, so the call treats this record as
        // today's.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        LessonRecordApi api = new LessonRecordApi();
        String method = "ShuiWuShiApi.KeCheng.KeChengShiChengJiLuAdd";
        // With PlayTime 45 stored, today's 30 becomes 75, and ShiChang is sent as a number rather
        // than the string sent for another day.
        settings().putString("PlayTime", "45").commit();
        JsonObject p = send(method, r -> api.addLearnTime(context, "{\"data\":\"" + today + "\",\"shichang\":\"30\"}", r));
        assertParams(p.getAsJsonArray("LearnTime").get(0).getAsJsonObject(), "ShiJian", today, "ShiChang", 75);
        // The setting is removed, yet the second call gives 10 plus the earlier 45, which is 55.
        settings().remove("PlayTime").commit();
        p = send(method, r -> api.addLearnTime(context, "{\"data\":\"" + today + "\",\"shichang\":\"10\"}", r));
        assertParams(p.getAsJsonArray("LearnTime").get(0).getAsJsonObject(), "ShiChang", 55);
    }

    @Test
    public void aSignInWithAnEmptyPasswordGetsTheServersMessage() throws Exception {
        // An empty password is not stopped before the request, so the failure text is the server's
        // own.
        Reply<ZYLoginBean> reply = new Reply<>();
        new LoginApi().login(context, "alice", "", "Pixel", "1", reply);
        reply.await();
        // On failure the bean stays null and only failure is set.
        assertNull(reply.bean);
        assertEquals("Password is empty", reply.failure);
    }

    @Test
    public void withTheServerDownTheFailureMethodIsCalled() throws Exception {
        // Binding port 0 and closing the socket yields a port that was free a moment ago, so the
        // login finds no server there.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Replaces the address that pointAtServer stored; HttpClientFactory reads this setting
        // when it resolves a base URL, so the login targets the empty port.
        settings().putString(AdPreferences.BASE_URL, "http://127.0.0.1:" + port).commit();
        Reply<ZYLoginBean> reply = new Reply<>();
        new LoginApi().login(context, "alice", "secret", "Pixel", "1", reply);
        reply.await();
        assertNull(reply.bean);
        // Only the presence of a message is checked, because its text comes from the failed
        // connection and not from a server.
        assertNotNull(reply.failure);
    }
}
