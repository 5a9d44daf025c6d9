package com.dordara.taxagent.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files of the video downloader, in UTF-8.
 */
public class FileUtils {
    /**
     * The file's text, or "" when the file is missing or can't be read.
     */
    public static String readFile(String path) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return "";
        }
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Replaces the file's content with content.
     */
    public static void writeFile(String content, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the folder, with its parents, when it is missing.
     */
    public static void prepareDirectory(File dir) {
        dir.mkdirs();
    }
}
