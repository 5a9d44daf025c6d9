package com.dordara.taxagent;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordara.taxagent.data.AdPreferences;
import com.dordara.taxagent.data.UserSession;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import stub.AppServer;

/**
 * Starts the stand-in server and points the app, as its manifest starts it, at that server, with
 * a signed-in user.
 */
public abstract class ServerTestBase {
    protected static HttpServer server;

    protected Context context;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppServer.start(0, Files.createTempDirectory("stand-in"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void pointAtServer() {
        context = RuntimeEnvironment.getApplication();
        settings().putString(AdPreferences.BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        session().putString(UserSession.USER_GROUP_ID, "7").putString(UserSession.USER_AUTH_KEY, "key-7")
                .putString(UserSession.TOKEN, "token-7").putString(UserSession.USER_TABLE_ID, "70")
                .putString(UserSession.SUBJECT_ID, "3").commit();
    }

    protected SharedPreferences.Editor settings() {
        return context.getSharedPreferences(AdPreferences.PREFS, Context.MODE_PRIVATE).edit();
    }

    protected SharedPreferences.Editor session() {
        return context.getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit();
    }
}
