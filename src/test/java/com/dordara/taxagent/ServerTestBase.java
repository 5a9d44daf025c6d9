package com.dordara.taxagent;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordara.taxagent.data.AdPreferences;
import com.dordara.taxagent.data.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Consumer;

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

    /**
     * Makes the call with a new reply, and returns the params that reached the server, checking that
     * the call succeeded under the given method name.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static JsonObject send(String method, Consumer<Reply> call) throws InterruptedException {
        Reply reply = new Reply();
        call.accept(reply);
        return reply.params(method);
    }

    /**
     * Checks that each key arrived with the value after it, of the same JSON type.
     */
    protected static void assertParams(JsonObject params, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            assertEquals(key, new Gson().toJsonTree(keysAndValues[i + 1]), params.get(key));
        }
    }

    protected SharedPreferences.Editor settings() {
        return context.getSharedPreferences(AdPreferences.PREFS, Context.MODE_PRIVATE).edit();
    }

    protected SharedPreferences.Editor session() {
        return context.getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit();
    }
}
