/*
 * Two file helpers: one resolves a Uri to a file-system path, and the other reads a whole file
 * into a byte array.
 */
package com.solteza.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils {
    /**
     * 获取Uri对应的真实文件路径
     * @param context
     * @param uri
     * @return
     */
    public static String getRealFilePath( final Context context, final Uri uri ) {
        if ( null == uri ) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme, or with the file scheme, already carries the path.
        if ( scheme == null )
            data = uri.getPath();
        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            // A content Uri is resolved by querying the media data column. The result is null if
            // there is no cursor, no first row or no such column, and any other scheme also
            // returns null.
            Cursor cursor = context.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    public static byte[] readFileByBytes(File file) throws IOException{
        if (file == null || !file.exists()) {
            // A null or missing file fails before any stream is opened.
            throw new FileNotFoundException();
        }

        // The file length only sizes the initial buffer and is cast to int.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int)file.length());
        BufferedInputStream inputStream = null;

        try {
            inputStream=new BufferedInputStream(new FileInputStream(file));
            byte[] buffer=new byte[1024];
            int length=-1;

            // Reads in 1024-byte chunks until read returns -1, so the output grows beyond the
            // initial size if the file is longer than reported.
            while ((length=inputStream.read(buffer,0,buffer.length))!=-1) {
                byteArrayOutputStream.write(buffer,0,length);
            }
            return byteArrayOutputStream.toByteArray();
        } finally {
            // A failing close is only printed, so it neither replaces the returned bytes nor hides
            // an exception from the read loop.
            try {
                if (inputStream!=null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            byteArrayOutputStream.close();
        }
    }

}
