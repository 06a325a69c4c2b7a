/*
 * Downloads one URL into a file on a background thread and reports to an OnDownloadListener on the
 * main thread. doInBackground opens the connection and rejects any status but 200. It then creates
 * missing parent folders and copies the body in 8 KB chunks, publishing whole percentages when the
 * length is known. It returns the file's path, or null after storing a message in errorMessage.
 * onPostExecute passes that path to onDownloadSuccess, or deletes the partial file and passes the
 * message to onDownloadFailed.
 */
package com.solteza.base.utils;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the url given to execute() into the destination file, reporting progress (0 to 100)
 * and the result on the main thread.
 */
public class DownloadFileAsyncTask extends AsyncTask<String, Integer, String> {
    private final File destinationFile;
    private final OnDownloadListener listener;
    /**
     * Written on the worker thread by doInBackground and read on the main thread by onPostExecute;
     * it is set only on the paths that return null.
     */
    private String errorMessage;

    public DownloadFileAsyncTask(File destinationFile, OnDownloadListener listener) {
        this.destinationFile = destinationFile;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            // Only the first url is used; calling execute() with none throws an index error, which
            // the catch below turns into a failure.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Both timeouts are in milliseconds, so connecting and each read may each wait 30
            // seconds.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            // Any other status, such as 404, ends the task before the file is opened, with the
            // code in the message.
            if (status != HttpURLConnection.HTTP_OK) {
                errorMessage = "下载失败(" + status + ")";
                return null;
            }
            File parent = destinationFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // The length is -1 when the server sends none, and then no progress is published.
            long total = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            int lastProgress = -1;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Long arithmetic keeps done * 100 from overflowing; 4096 of 8192 bytes gives
                    // 50.
                    int progress = (int) (done * 100 / total);
                    // Only a change of whole percent is published, so a large file posts about one
                    // update per percent, not one per chunk.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        publishProgress(progress);
                    }
                }
            }
            return destinationFile.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            errorMessage = "下载失败";
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (listener != null) {
            listener.onDownloading(values[0]);
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (listener == null) {
            return;
        }
        if (path != null) {
            listener.onDownloadSuccess(path);
        } else {
            // A failure after the file was opened leaves part of it on disk, so it is deleted
            // before the listener hears of the failure.
            if (destinationFile.exists()) {
                destinationFile.delete();
            }
            listener.onDownloadFailed(errorMessage);
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String filePath);

        void onDownloading(int progress);

        void onDownloadFailed(String msg);
    }
}
