/*
 * getTotalCacheSize adds the recursive byte counts of the internal cache and, when storage is
 * mounted, the external cache, then formats the sum. clearAllCache empties the same two
 * directories depth first.
 */
package com.solteza.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal, and external when mounted).
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null here; getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null when the directory cannot be read; nothing is deleted then.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory is emptied before its own delete, since File.delete fails on a non-empty
            // directory; failed deletes are ignored.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 0 to 1023 bytes show in B, then KB, MB and GB with two decimals: 1536 gives "1.50KB".
     */
    public static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        // For example, 1048576 bytes gives kb 1024, which fails this test and prints "1.00MB".
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
