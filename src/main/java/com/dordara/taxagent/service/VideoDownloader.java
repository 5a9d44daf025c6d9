/*
 * Downloads one video for offline play by fetching its playlist, rewriting each segment reference
 * to a random local .ts name, and fetching the segments in parallel. start() queues the whole flow
 * on a one-thread executor, and segment downloads run on a small pool of up to 5 threads. The name
 * mapping is saved to hash.video in the video directory, and each entry is removed once its
 * segment is saved, so a later start() resumes with only the remaining entries. The state field is
 * shared by the caller, the task thread and the pool threads, and every download loop checks it
 * between reads. Call setListener before start to receive callbacks; release ends all work and
 * drops the listener.
 */
package com.dordara.taxagent.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.edge.pcdn.PcdnManager;
import com.dordara.taxagent.data.AdPreferences;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.utils.FileUtils;
import com.dordara.taxagent.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 该类负责分页视频的下载，以及命名处理
 */
public class VideoDownloader {

    /**
     * State codes passed to the listener; idle, paused and stopped all make running loops quit,
     * and only their values tell them apart.
     */
    public static final int STATE_IDLE = 100;//空闲
    public static final int STATE_DOWNLOADING = 200;//下载中
    public static final int STATE_PAUSED = 300;//已暂停
    public static final int STATE_COMPLETE = 400;//已完成
    public static final int STATE_STOPPED = 500;//已停止

    private static String TAG = "ZYTsDownloader";
    private DownloadPool pool;
    /**
     * Read by every download loop between 4 KB reads and by the queuing loop in start, so a change
     * here takes effect at the next chunk or segment rather than at once.
     */
    private int state = STATE_IDLE;
    private File videoDir;
    /**
     * totalCount is the number of segment entries in the playlist, and downloadedCount is how many
     * have been saved; completion needs downloadedCount >= totalCount with totalCount > 0, so an
     * empty playlist never completes.
     */
    private int totalCount;
    private int downloadedCount;
    /**
     * release sets this to null, which silences callbacks and also turns off the
     * pause-on-restriction checks in downloadSegment, since both are guarded by a non-null
     * listener.
     */
    private ProgressListener listener;
    private Context context;
    //保存分段文件的记录
    private String hashRecord;
    //当前处理的分段文件id
    private UUID segmentId = UUID.randomUUID();
    //当前的分段映射字典
    private ConcurrentHashMap<String, String> segmentMap
            = new ConcurrentHashMap<String, String>();
    //任务池
    private ExecutorService taskExecutor = Executors
            .newFixedThreadPool(1);
    private ExecutorService cachedExecutor = Executors
            .newCachedThreadPool();

    //视频唯一id
    private String videoId = "";

    /**
     * Shared by every call to downloadSegment: it is reset before each download and set true when
     * a stream reaches its end, or when an idle state shuts the pool down; the playlist retry loop
     * in start waits on it.
     */
    private boolean segmentDone = false;

    /**
     * 构造视频下载器
     *
     * @param context      上下文
     * @param videoDir     视频本地存储目录
     * @param videoId      源视频id
     */
    public VideoDownloader(Context context, File videoDir, String videoId) {
        // Record format is "<count>;<remote>,<local>;<remote>,<local>;", so ";" alone (length 1)
        // means no segments have been recorded yet.
        hashRecord = ";";
        this.context = context;
        this.videoDir = videoDir;
        this.videoId = videoId;
        // 3 core threads, up to 5, a queue of 15 and DiscardPolicy: for 30 segments, 3 start at
        // once, 15 wait and 2 more threads start, so 20 are accepted and the other 10 are silently
        // dropped; afterExecute later calls start to queue what is left. After shutdown, further
        // execute calls are also discarded by this policy.
        pool = new DownloadPool(3, 5, 5, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(15)
                , new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * 暂停下载
     */
    public void pause() {

        // Only changes state; active reads see it and return false, leaving a partial file and its
        // record entry, so the segment is fetched again on the next start.
        this.state = STATE_PAUSED;
        if (listener != null) {
            listener.onResult(videoId, state);
        }

    }

    /**
     * 停止下载
     */
    public void stop() {

        // Behaves like pause in this class; the two differ only in the state value reported to the
        // listener.
        this.state = STATE_STOPPED;
        if (listener != null) {
            listener.onResult(videoId, state);
        }

    }

    /**
     * 获取该下载器目前的状态
     */
    public int getState() {
        return state;
    }

    /**
     * 设置进度监听
     */
    public void setListener(ProgressListener listener) {
        this.listener = listener;

    }

    /**
     * 启动下载
     */
    public void start() {
        // The flow runs on the single-thread taskExecutor, so repeated start calls, including the
        // ones made from inside the task, run one after another and never overlap.
        this.state = STATE_DOWNLOADING;
        if (listener != null) {
            listener.onResult(videoId, state);
        }
        taskExecutor.execute(new Runnable() {
            @Override
            public void run() {

                final String dirPath = videoDir.getAbsolutePath();
                // Locked like the segments' updates of the record and the counts.
                synchronized (VideoDownloader.this) {
                    // Resets the count and record before reading hash.video, so a resumed run
                    // takes its numbers only from the saved file.
                    hashRecord = ";";
                    totalCount = 0;
                    if (new File(dirPath
                            + "/hash.video").exists()) {
                        hashRecord = FileUtils.readFile(dirPath + "/hash.video");
                    }
                    downloadedCount = 0;
                }
                // More than the bare ";" means a previous run has already rewritten the playlist,
                // so only the leftover segments need fetching.
                if (hashRecord.length() > 1) {// 存在哈希表文件

                    segmentMap.clear();

                    // Example: "3;a/output1.ts,x.ts;b/output2.ts,y.ts;" splits into "3" and two
                    // pairs (split drops the trailing empty string), giving totalCount 3 and two
                    // pending entries, so downloadedCount becomes 1.
                    String[] mappings = hashRecord.split(";");//获取哈希表
                    for (int i = 0; i < mappings.length; i++) {
                        if (mappings[i].equals("\n")) {
                            continue;
                        }
                        // The first element must be the count; if it does not parse, the record is
                        // deleted and a new run is queued, which rebuilds it from output1.m3u8 if
                        // that file exists.
                        if (i == 0) {
                            try {
                                totalCount = Integer.valueOf(mappings[0]);
                            } catch (Exception e) {
                                new File(dirPath
                                        + "/hash.video").delete();
                                start();
                                return;
                            }
                        } else {
                            String line = mappings[i];
                            if (line.length() > 0) {
                                String[] urlKeyValue = line.trim().split(",");
                                if (urlKeyValue.length == 2) {
                                    // If a remote key appears twice, the first local name is kept.
                                    if (!segmentMap.containsKey(urlKeyValue[0]
                                            .trim())) {
                                        segmentMap.put(urlKeyValue[0].trim(),
                                                urlKeyValue[1].trim());
                                    }
                                }
                            }
                        }

                    }

                    synchronized (VideoDownloader.this) {
                        downloadedCount = totalCount - segmentMap.size();
                    }

                    // Completion is reported once every segment of the playlist is done.
                    if (state != STATE_IDLE
                            && downloadedCount >= totalCount
                            && totalCount > 0) {//下载完成
                        // shutdown stops new tasks and shutdownNow also interrupts any that are
                        // still running before the video is marked complete.
                        state = STATE_COMPLETE;
                        if (listener != null) {
                            listener.onResult(videoId, STATE_COMPLETE);
                        }
                        if (pool!=null&&!pool.isShutdown()){
                            pool.shutdown();
                            pool.shutdownNow();
                        }
                        AdPreferences.markDownloadComplete(videoId);
                    }
                } else {

                    // output1.m3u8 holds the raw server playlist; it is fetched only when it is
                    // missing or empty.
                    File tempFile = new File(dirPath + "/output1.m3u8");

                    if (!tempFile.exists() || tempFile.length() == 0) {
                        FileUtils.prepareDirectory(new File(dirPath));
                        String mainPlayListUrl = AdPreferences.getProtocol()+"://"
                                + AdPreferences.getHost() + "/" + videoId + "/" + "low.m3u8";

                        // With the flag "1" the playlist URL is passed through
                        // PcdnManager.PCDNAddress with "down" before use.
                        if(AdPreferences.getPcdnFlag().equals("1")) {
                            mainPlayListUrl = PcdnManager.PCDNAddress("down", mainPlayListUrl);
                        }
                        segmentDone = false;
                        // Retries the playlist download, a second apart, until one read reaches end
                        // of stream, or until a pause, stop or release; start() begins it again.
                        while (!segmentDone) {
                            if (state == STATE_IDLE
                                    || state == STATE_PAUSED
                                    || state == STATE_STOPPED) {
                                return;
                            }
                            // An empty segmentKey tells downloadSegment not to touch the record; a
                            // false result is followed by a one-second wait before the next try.
                            if (!downloadSegment(dirPath,
                                    mainPlayListUrl, "output1.m3u8"
                                    , ""
                            )) {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    // An interrupt, such as from release calling shutdownNow, ends
                                    // this run.
                                    return;
                                }
                            }
                        }
                        // A freshly fetched playlist starts a new record.
                        hashRecord = ";";
                    }

                    String playlist = FileUtils.readFile(dirPath + "/output1.m3u8");
                    // An empty playlist, or one without EXT-X-ENDLIST, counts as incomplete: it is
                    // deleted, and the whole flow is run again.
                    if (playlist.length() == 0 ) {
                        start();
                        return;
                    }

                    if( !playlist.contains("EXT-X-ENDLIST")){
                        new File(dirPath + "/output1.m3u8").delete();
                        start();
                        return;
                    }

                    if (playlist.length() > 0) {

                        // Finds the first quoted text that ends in "key" (the dot matches any
                        // character); only this first match is downloaded and replaced.
                        Pattern keyPattern = Pattern
                                .compile("(?<=\").*?.key(?=\")");
                        Matcher keyMatcher = keyPattern.matcher(playlist);
                        if (keyMatcher.find()) {

                            String keyDir = AdPreferences.getKeyDir();
                            // The key is stored once in the shared key directory and reused by
                            // later videos if the file already exists.
                            if(!new File(keyDir+"/mykey.key").exists()){
                                String keyUrl = "";
                                if(keyMatcher.group().startsWith(AdPreferences.getProtocol()+"://")){
                                    keyUrl = keyMatcher.group();
                                }else if(keyMatcher.group().startsWith("/video-cdn.example")){
                                    keyUrl = AdPreferences.getProtocol()+":/"+keyMatcher.group();
                                }else {
                                    keyUrl = AdPreferences.getProtocol()+"://"+AdPreferences.getHost()+keyMatcher.group();
                                }
                                splitUrl(keyUrl);
                                downloadSegment(keyDir,
                                        keyUrl, "mykey.key","");//下载key

                            }

                            // The playlist is pointed at the local key file so playback needs no
                            // network access for the key.
                            playlist = playlist.replace(keyMatcher.group(),keyDir+ "/mykey.key");
                        }

                        // With the flag "1" the segments are matched as full http, ftp or https
                        // URLs; otherwise they are relative references of the form "<uuid-like
                        // dir>/output<N>.ts". Each match is counted, given a new random name,
                        // mapped, replaced in the playlist and appended to the record.
                        if(AdPreferences.getPcdnFlag().equals("1")){
                            Pattern segmentPattern = Pattern
                                    .compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?");
                            Matcher segmentMatcher = segmentPattern.matcher(playlist);
                            while (segmentMatcher.find()) {
                                totalCount++;
                                //遇到下一个分段文件的引用
                                segmentId = UUID.randomUUID();

                                String segmentName = segmentId.toString() + ".ts";
                                segmentMap.put(segmentMatcher.group(), segmentName);

                                // The matcher scans the original text, so replacing in playlist
                                // does not disturb the ongoing scan.
                                playlist = playlist.replace(segmentMatcher.group(), segmentName);

                                //分段文件命名字典
                                hashRecord = hashRecord + segmentMatcher.group()
                                        + "," + segmentName + ";";
                            }
                        } else{

                            Pattern segmentPattern = Pattern
                                    .compile("[a-f0-9]{8}(-[a-f0-9]{4}){3}-[a-f0-9]{12}/output\\d+.ts");
                            Matcher segmentMatcher = segmentPattern.matcher(playlist);
                            while (segmentMatcher.find()) {
                                totalCount++;
                                //遇到下一个分段文件的引用
                                segmentId = UUID.randomUUID();

                                String segmentName = segmentId.toString() + ".ts";
                                segmentMap.put(segmentMatcher.group(), segmentName);

                                playlist = playlist.replace(segmentMatcher.group(), segmentName);

                                //分段文件命名字典
                                hashRecord = hashRecord + segmentMatcher.group()
                                        + "," + segmentName + ";";
                            }
                        }

                        // Prefixes the count, for example ";a,x;b,y;" becomes "2;a,x;b,y;".
                        hashRecord = String.valueOf(totalCount) + hashRecord;

                        // output.m3u8 is the rewritten local playlist; if it cannot be written,
                        // the whole flow is queued again.
                        File localKeyPlayListFile = new File(dirPath + "/output.m3u8");
                        if(localKeyPlayListFile.exists()){
                            localKeyPlayListFile.delete();
                        }
                        FileUtils.writeFile(playlist, dirPath + "/output.m3u8");
                        if(!new File(dirPath + "/output.m3u8").exists()){
                            start();
                            return ;
                        }
                        // The record is written after the local playlist so that a resumed run
                        // finds both files.
                        FileUtils.writeFile(hashRecord, dirPath + "/hash.video");

                        if (listener != null) {
                            // Reports a first estimate at 600 KB per segment, for example 614400
                            // of 6144000 for 10 segments.
                            listener.onProgress(600 * 1024,
                                    totalCount * 600 * 1024, videoId);
                        }

                    }


                }
                // Iterates entries from the new playlist or from the saved record; on a resume
                // these are only the segments not yet saved.
                Iterator<String> keys = segmentMap.keySet().iterator();

                // Stores the current time under the key "curRime".
                AdPreferences.putLong("curRime",
                        System.currentTimeMillis());

                while (keys.hasNext()) {
                    final String key = keys.next();
                    final String value = segmentMap.get(key);

                    // Stops queuing once paused, stopped or released; segments already queued
                    // still run until their own state check.
                    if (state == STATE_IDLE
                            || state == STATE_PAUSED
                            || state == STATE_STOPPED) {
                        break;
                    }

                    segmentDone = false;

                    String url="";
                    if(AdPreferences.getPcdnFlag().equals("1")){
                        url = key;
                    }else{
                        url = AdPreferences.getProtocol()+"://" + AdPreferences.getHost()
                                + File.separator + videoId
                                + File.separator
                                + key;
                    }
                    final String segmentUrl=url;
                    // Tasks beyond the pool's capacity are dropped here; afterExecute picks them
                    // up again through start.
                    pool.execute(new Runnable() {
                        @Override
                        public void run() {
                            downloadSegment(dirPath, segmentUrl, value,
                                    key);
                        }
                    });

                }
            }
        });

    }

    /**
     * 下载分段文件,同时对不同的分段命名，防止命名重复带来的问题 递归调用，（超级轮询）完成写哈希命名记录
     *
     * @param segmentKey 分段文件在哈希记录中的键，下载播放列表或key时为空
     */
    private boolean downloadSegment(final String dirPath, final String url,
                                    final String name, final String segmentKey) {

        // With the restriction flag "1" and no permission, this pauses the whole downloader and
        // returns false, but only when a listener is set; without one the download goes ahead.
        if (AdPreferences.getDownloadRestrictFlag().equals("1")
                && !AdPreferences.isDownloadPermitted()) {
            if (listener != null) {
                state = STATE_PAUSED;
                return false;
            }
        }
        // Wi-Fi-only mode on a mobile network pauses in the same way.
        if (NetworkUtils.isMobileNetwork(context)
                && AdPreferences.isWifiOnlyDownload()) {//不允许移动网络情况下进行下载
            if (listener != null) {
                state = STATE_PAUSED;
                return false;
            }
        }

        URL videoUrl = null;
        File outputFile = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            // Key URLs are requested as they are; all others get app, ukey and a timestamp query.
            // The timestamp is passed as a String so MessageFormat inserts it without number
            // grouping.
            if (url .endsWith(".key")) {//key文件直接请求
                videoUrl = new URL(url);
            } else {

                String targetUrl = MessageFormat.format("{0}?app=android&ukey={1}&t={2}",
                        url, AdPreferences.getUserKey(),
                        String.valueOf(System.currentTimeMillis())
                );
                videoUrl = new URL(targetUrl );
            }
            //建立  接收连接
            connection = (HttpURLConnection) videoUrl
                    .openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-type", "text/html");
            connection.setRequestProperty("Accept-Charset", "utf-8");
            connection.setRequestProperty("contentType", "utf-8");
            // A 10-second limit applies to both connecting and each read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            // Any old file is deleted before the request; if getInputStream then throws, the file
            // does not exist, so the retry branch below does not requeue it.
            outputFile = new File(dirPath + "/" + name);
            if (outputFile.exists()) {
                outputFile.delete();

            }
            inputStream = connection.getInputStream();
            outputFile.createNewFile();

            fileOutputStream = new FileOutputStream(outputFile);

            byte[] buffer = new byte[4096];//4KB

            int length = inputStream.read(buffer);
            while (length != -1) {

                // Checked before each 4 KB chunk is written; an empty user token also aborts the
                // download.
                if (state == STATE_IDLE || state == STATE_PAUSED
                        || state == STATE_STOPPED
                        || TextUtils.isEmpty(UserSession.getToken())) {//暂停下载，退出，终止下载
                    // When idle (after release), the first download to notice shuts the pool down,
                    // closes its streams and sets segmentDone so that a waiting playlist loop
                    // ends.
                    if (state == STATE_IDLE) {
                        if (pool != null && !pool.isShutdown()) {
                            pool.shutdown();
                            pool.shutdownNow();
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            inputStream.close();
                            segmentDone = true;
                        }
                    }
                    // The partial file and its record entry are left in place, so the segment is
                    // downloaded again on the next start.
                    return false;
                }

                fileOutputStream.write(buffer, 0, length);

                length = inputStream.read(buffer);
            }

            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();

            segmentDone = true;

            // An empty segmentKey means a playlist or key download, which has no hash record entry
            // to update.
            if (!TextUtils.isEmpty(segmentKey)) {
                // Locks on the same monitor as start's reset, so concurrent pool threads do not
                // lose each other's record edits or count increments.
                synchronized (this) {
                    // Example: removing "a,x;" from "2;a,x;b,y;" leaves "2;b,y;"; the file is
                    // rewritten at once so a resume skips this segment.
                    hashRecord = hashRecord.replace(
                            segmentKey + "," + name + ";", "");
                    FileUtils.writeFile(hashRecord, dirPath
                            + "/hash.video");

                    downloadedCount++;
                 Log.e("xiazai-=", downloadedCount + "**");
                    if (listener != null) {
                        // Progress is estimated at 500 KB per segment, for example 3 of 10 done
                        // gives 1536000 of 5120000.
                        listener.onProgress(500 * 1024 * downloadedCount,
                                500 * 1024 * totalCount, videoId);
                    }

                    if (state != STATE_IDLE
                            && downloadedCount >= totalCount
                            && totalCount > 0) {//下载完成
                        state = STATE_COMPLETE;
                        if (listener != null) {
                            listener.onResult(videoId,
                                    STATE_COMPLETE);
                        }
                        // shutdown lets tasks already queued finish but accepts no new ones.
                        pool.shutdown();
                        AdPreferences.markDownloadComplete(videoId);
                    }
                }

            }

        } catch (MalformedURLException e) {
        } catch (IOException e) {
            // A malformed URL is caught earlier and never retried. IO failures while paused,
            // stopped, idle or without a token are also not retried.
            if (state == STATE_IDLE || state == STATE_PAUSED
                    ||  state == STATE_STOPPED  ||TextUtils.isEmpty(UserSession.getToken())) {//暂停下载，退出，终止下载
                return false;
            }
            //下载失败时重新加入任务池
            if (outputFile != null)
            {
                if (outputFile.exists()) {
                    // A failed segment is requeued only if its file was created, the pool has
                    // scheduled fewer than 2000 tasks in total, and the pool is still open;
                    // getTaskCount counts every task ever submitted, so this caps retries over the
                    // pool's lifetime.
                    if (pool.getTaskCount() < 2000) {
                        if (!pool.isShutdown()) {
                            pool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    downloadSegment(dirPath, url, name, segmentKey);
                                 }
                            });
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
        } finally {
            // Closes the streams again on every path; closing an already closed stream has no
            // effect.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null)
                {
                    inputStream.close();
                }
            } catch (IOException e) {
            }

        }
        // Returns the shared flag, whose value was last set by whichever download changed it.
        return segmentDone;
    }

    protected List<String> splitUrl(String playerListUrl) {
        List<String> urlList = new ArrayList<>();
        String main, playList;
        int pos = playerListUrl.indexOf("://");
        if (pos != -1) {
            main = playerListUrl.substring(0, pos + 3);
            playerListUrl = playerListUrl.substring(pos + 3);
        } else {
            main = "";
        }
        pos = playerListUrl.indexOf("/");
        if (pos != -1) {
            main = main + playerListUrl.substring(0, pos + 1);
            playList = playerListUrl.substring(pos + 1);
            urlList.add(main);
            urlList.add(playList);
        }
        return urlList;
    }
    /**
     * 恢复下载
     */
    public void resume() {
        // Only changes state and reports it; downloads that have already returned are not
        // restarted here, so start is what queues the remaining segments again.
        this.state = STATE_DOWNLOADING;
        if (listener != null) {
            listener.onResult(videoId, state);
        }
    }



    /**
     * 释放资源
     */
    public void release() {
        // The listener is cleared first so that no callbacks follow; the idle state stops the
        // loops, and shutdownNow interrupts the task thread and the pool threads.
        listener = null;
        state = STATE_IDLE;
        if (pool != null && !pool.isShutdown()) {
            pool.shutdown();
            pool.shutdownNow();

        }
        taskExecutor.shutdownNow();
        cachedExecutor.shutdownNow();
    }

    /**
     * Thread pool whose afterExecute starts a new run when the last queued task finishes with
     * segments still missing.
     */
    private class DownloadPool extends ThreadPoolExecutor {

        private DownloadPool(int corePoolSize, int maximumPoolSize,
                             long keepAliveTime, TimeUnit unit,
                             BlockingQueue<Runnable> workQueue) {
            // Without a handler argument, ThreadPoolExecutor uses its default AbortPolicy.
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        public DownloadPool(int corePoolSize, int maximumPoolSize,
                            long keepAliveTime, TimeUnit unit,
                            BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        }


        /**
         * Only delegates to the superclass.
         */
        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            // afterExecute runs before the current task is counted as completed, so completed ==
            // taskCount - 1 means this was the last task. If segments are still missing, network
            // use is allowed and a network is available, start reloads the record and queues the
            // rest. Example: 20 of 30 accepted; after the 20th finishes, 10 remain, so start runs.
            if (!(state == STATE_IDLE
                    || state == STATE_PAUSED
                    || state == STATE_STOPPED)) {
                if (!pool.isShutdown()) {
                    if (pool.getCompletedTaskCount() == pool.getTaskCount() - 1) {
                        if (downloadedCount < totalCount) {
                            if (!(NetworkUtils.isMobileNetwork(context)
                                    && AdPreferences.isWifiOnlyDownload())) {
                                //未被移动网络限制下载

                                //若存在网络
                                if (NetworkUtils.isNetworkAvailable(context)) {

                                    start();
                                }
                            }
                        }
                    }

                }
            } else {
                // Reached after any task ends while paused, stopped or idle; nothing is restarted.
                Log.e("下载", "非下载中拦截");
            }

        }

        /**
         * Only delegates to the superclass.
         */
        @Override
        protected void terminated() {
            super.terminated();

        }

        /**
         * Only delegates; it returns the tasks that were still queued.
         */
        @Override
        @NonNull
        public List<Runnable> shutdownNow() {
            return super.shutdownNow();
        }

    }


}
