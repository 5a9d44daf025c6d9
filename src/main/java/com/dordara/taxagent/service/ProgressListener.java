/*
 * Callback for a file operation's progress, completion and error code.
 */
package com.dordara.taxagent.service;

public interface ProgressListener {
    void onProgress(long done, long total, String filePath);

    void onFinish(String filePath);

    void onResult(String filePath, int errorCode);
}
