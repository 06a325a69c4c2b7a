package com.solteza.base.utils;

import com.solteza.base.app.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Same compression as CompressImageUtil, written as a JPEG file of the original's name in the app's
 * cache directory (a picture already in the cache is replaced by its compressed copy).
 */
public class CompressImageTofFileUtil {
    private final CompressImageUtil compressor;

    public CompressImageTofFileUtil(int maxSide, int maxBytes) {
        compressor = new CompressImageUtil(maxSide, maxBytes);
    }

    /**
     * @return the compressed file, or null when the image could not be read or written
     */
    public File compress(String path) {
        byte[] bytes = compressor.compress(path);
        if (bytes == null) {
            return null;
        }
        File file = new File(BaseApplication.getInstance().getCacheDir(), new File(path).getName());
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
