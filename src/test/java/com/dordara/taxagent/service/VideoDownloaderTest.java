package com.dordara.taxagent.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dordara.taxagent.data.AdPreferences;
import com.dordara.taxagent.data.UserSession;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stub.AppServer;

/**
 * Downloads from the stand-in server, which serves a video of 12 segments with a key.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloaderTest {
    private static final String SEGMENT_DIR = "0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0";
    private static final int SEGMENTS = 12;

    private static Path served;
    private static HttpServer server;
    private static String host;
    private static final List<String> v1Queries = new CopyOnWriteArrayList<>();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private File videoDir;
    private File keyDir;

    /**
     * The PCDN pattern reads a port of at most four digits, so the server listens on one.
     */
    @BeforeClass
    public static void serveVideos() throws IOException {
        served = Files.createTempDirectory("videos");
        for (int port = 9000 + (int) (Math.random() * 900); server == null; port++) {
            try {
                server = AppServer.start(port, served);
            } catch (BindException e) {
                // taken; try the next one
            }
        }
        host = "127.0.0.1:" + server.getAddress().getPort();
        writeVideo("v1", SEGMENTS, "/v1/key.key", SEGMENT_DIR + "/output", "");
        // addresses that only the PCDN pattern takes for segments
        writeVideo("v2", SEGMENTS, "http://" + host + "/v2/key.key", "http://" + host + "/v2/part", "http://" + host + "/v2/");
        writeVideo("v3", 4, "/v3/key.key", SEGMENT_DIR + "/output", "");
        // v1's files as AppServer serves them, with each request's query kept
        server.createContext("/v1/", exchange -> {
            v1Queries.add(String.valueOf(exchange.getRequestURI().getQuery()));
            byte[] data = Files.readAllBytes(served.resolve(exchange.getRequestURI().getPath().substring(1)));
            exchange.sendResponseHeaders(200, data.length);
            exchange.getResponseBody().write(data);
            exchange.close();
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * A playlist of count segments, an EXT-X-KEY and EXT-X-ENDLIST. Segment i is named segmentPrefix + i +
     * ".ts" and served at that name less its urlPrefix, under the video's folder.
     */
    private static void writeVideo(String videoId, int count, String keyUri, String segmentPrefix, String urlPrefix)
            throws IOException {
        Path video = Files.createDirectories(served.resolve(videoId));
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-KEY:METHOD=AES-128,URI=\""
                + keyUri + "\"\n");
        for (int i = 0; i < count; i++) {
            String name = segmentPrefix + i + ".ts";
            playlist.append("#EXTINF:10.0,\n").append(name).append('\n');
            Path file = video.resolve(name.substring(urlPrefix.length()));
            Files.createDirectories(file.getParent());
            Files.write(file, segment(i));
        }
        playlist.append("#EXT-X-ENDLIST\n");
        Files.write(video.resolve("low.m3u8"), playlist.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(video.resolve("key.key"), "0123456789abcdef".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Segment i: 5000 bytes, more than one read, each byte i.
     */
    private static byte[] segment(int i) {
        byte[] data = new byte[5000];
        Arrays.fill(data, (byte) i);
        return data;
    }

    @Before
    public void pointAtServer() throws IOException {
        videoDir = new File(temp.getRoot(), "video");
        keyDir = temp.newFolder("keys");
        settings().putString(AdPreferences.PROTOCOL, "http").putString(AdPreferences.HOST, host)
                .putString(AdPreferences.KEY_DIR, keyDir.getPath()).putString(AdPreferences.USER_KEY, "ukey-9").commit();
        context.getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit()
                .putString(UserSession.TOKEN, "token-7").commit();
    }

    @Test
    public void startDownloadsTheWholeVideoForOfflinePlay() throws Exception {
        v1Queries.clear();
        assertDownloadsWholeVideo("v1", SEGMENTS);
        // the playlist and each segment carry the user key and a time; the key file nothing
        assertEquals(SEGMENTS + 2, v1Queries.size());
        for (String query : v1Queries) {
            assertTrue(query, query.equals("null") || query.matches("app=android&ukey=ukey-9&t=\\d+"));
        }
    }

    @Test
    public void withThePcdnOnAPlaylistOfAbsoluteAddressesDownloadsTheSameWay() throws Exception {
        settings().putString(AdPreferences.PCDN_FLAG, "1").commit();
        assertDownloadsWholeVideo("v2", SEGMENTS);
    }

    @Test
    public void aVideoOfFewSegmentsCompletesToo() throws Exception {
        assertDownloadsWholeVideo("v3", 4);
    }

    @Test
    public void aCachedPlaylistThatLacksItsEndIsFetchedAgain() throws Exception {
        assertTrue(videoDir.mkdirs());
        Files.write(new File(videoDir, "output1.m3u8").toPath(), "#EXTM3U\n#EXTINF:10.0,\n".getBytes(StandardCharsets.UTF_8));
        assertDownloadsWholeVideo("v1", SEGMENTS);
    }

    private void assertDownloadsWholeVideo(String videoId, int count) throws Exception {
        VideoDownloader downloader = new VideoDownloader(context, videoDir, videoId);
        Recorder listener = new Recorder();
        downloader.setListener(listener);
        downloader.start();
        await(() -> listener.states.contains(VideoDownloader.STATE_COMPLETE));
        await(() -> completeInSettings(videoId));

        List<String> lines = new ArrayList<>();
        for (String line : read(new File(videoDir, "output.m3u8")).split("\n")) {
            if (line.startsWith("#EXT-X-KEY")) {
                assertTrue(line, line.contains("URI=\"" + keyDir.getPath() + "/mykey.key\""));
            } else if (!line.startsWith("#")) {
                lines.add(line);
            }
        }
        assertEquals(count, lines.size());
        for (int i = 0; i < count; i++) {
            assertTrue(lines.get(i), lines.get(i).matches("[0-9a-f-]{36}\\.ts"));
            assertArrayEquals(segment(i), Files.readAllBytes(new File(videoDir, lines.get(i)).toPath()));
        }
        assertEquals("0123456789abcdef", read(new File(keyDir, "mykey.key")));
        assertEquals(count + ";", read(new File(videoDir, "hash.video")));
        assertEquals(VideoDownloader.STATE_COMPLETE, downloader.getState());
    }

    @Test
    public void pauseQueuesNoNewSegment() throws Exception {
        VideoDownloader downloader = new VideoDownloader(context, videoDir, "v1");
        Recorder listener = new Recorder();
        listener.onFirstProgress = downloader::pause;
        downloader.setListener(listener);
        downloader.start();
        await(() -> listener.states.contains(VideoDownloader.STATE_PAUSED));
        Thread.sleep(300);
        assertEquals(0, segmentFiles().length);
        assertEquals(SEGMENTS, read(new File(videoDir, "hash.video")).split(",").length - 1);
        assertEquals(VideoDownloader.STATE_PAUSED, downloader.getState());
        assertFalse(completeInSettings("v1"));
    }

    @Test
    public void aStartedDownloadResumesWithThePendingSegmentsOfHashVideo() throws Exception {
        writePending();
        VideoDownloader downloader = new VideoDownloader(context, videoDir, "v1");
        Recorder listener = new Recorder();
        downloader.setListener(listener);
        downloader.start();
        await(() -> listener.states.contains(VideoDownloader.STATE_COMPLETE));
        assertEquals(2, segmentFiles().length);
        assertArrayEquals(segment(3), Files.readAllBytes(new File(videoDir, "three.ts").toPath()));
        assertArrayEquals(segment(7), Files.readAllBytes(new File(videoDir, "seven.ts").toPath()));
        assertFalse(new File(videoDir, "output1.m3u8").exists());
        assertEquals(SEGMENTS + ";", read(new File(videoDir, "hash.video")));
    }

    @Test
    public void wifiOnlyOnAMobileNetworkPausesTheDownload() throws Exception {
        onMobileWithWifiOnly();
        writePending();
        VideoDownloader downloader = new VideoDownloader(context, videoDir, "v1");
        downloader.setListener(new Recorder());
        downloader.start();
        await(() -> downloader.getState() == VideoDownloader.STATE_PAUSED);
        Thread.sleep(300);
        assertEquals(0, segmentFiles().length);
        assertEquals(VideoDownloader.STATE_PAUSED, downloader.getState());
    }

    @Test
    public void aFreshDownloadThatWifiOnlyPausedFetchesNothingAfterRelease() throws Exception {
        onMobileWithWifiOnly();
        VideoDownloader downloader = new VideoDownloader(context, videoDir, "v1");
        downloader.setListener(new Recorder());
        downloader.start();
        await(() -> downloader.getState() == VideoDownloader.STATE_PAUSED);
        downloader.release();
        Thread.sleep(300);
        assertFalse(new File(videoDir, "output1.m3u8").exists());
    }

    private void onMobileWithWifiOnly() {
        settings().putBoolean(AdPreferences.WIFI_ONLY_DOWNLOAD, true).commit();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * hash.video of a download of which segments 3 and 7 are pending.
     */
    private void writePending() throws IOException {
        assertTrue(videoDir.mkdirs());
        Files.write(new File(videoDir, "hash.video").toPath(), (SEGMENTS + ";" + SEGMENT_DIR + "/output3.ts,three.ts;"
                + SEGMENT_DIR + "/output7.ts,seven.ts;").getBytes(StandardCharsets.UTF_8));
    }

    private File[] segmentFiles() {
        File[] files = videoDir.listFiles((dir, name) -> name.endsWith(".ts"));
        return files == null ? new File[0] : files;
    }

    private boolean completeInSettings(String videoId) {
        return context.getSharedPreferences(AdPreferences.PREFS, Context.MODE_PRIVATE)
                .getBoolean(AdPreferences.DOWNLOAD_COMPLETE + videoId, false);
    }

    private SharedPreferences.Editor settings() {
        return context.getSharedPreferences(AdPreferences.PREFS, Context.MODE_PRIVATE).edit();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static class Recorder implements ProgressListener {
        final List<Integer> states = new CopyOnWriteArrayList<>();
        volatile Runnable onFirstProgress;

        @Override
        public void onProgress(long done, long total, String filePath) {
            Runnable first = onFirstProgress;
            onFirstProgress = null;
            if (first != null) {
                first.run();
            }
        }

        @Override
        public void onFinish(String filePath) {
        }

        @Override
        public void onResult(String filePath, int errorCode) {
            states.add(errorCode);
        }
    }
}
