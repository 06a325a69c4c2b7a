package com.solteza.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shrinks an image file to JPEG bytes: its longer side at most maxSide pixels, then the quality
 * lowered step by step until the bytes fit maxBytes (or the lowest quality is reached).
 */
public class CompressImageUtil {
    private static final int START_QUALITY = 90;
    private static final int MIN_QUALITY = 10;
    private static final int QUALITY_STEP = 10;

    private final int maxSide;
    private final int maxBytes;

    public CompressImageUtil(int maxSide, int maxBytes) {
        this.maxSide = maxSide;
        this.maxBytes = maxBytes;
    }

    /**
     * @return the JPEG bytes, or null when the file is not a readable image
     */
    public byte[] compress(String path) {
        Bitmap bitmap = decodeScaled(path, maxSide);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = START_QUALITY;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > MIN_QUALITY) {
            quality -= QUALITY_STEP;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return out.toByteArray();
    }

    /**
     * Decodes the file with the smallest power-of-two sample size that brings its longer side to
     * maxSide or below, then scales it down exactly to maxSide if it is still larger.
     */
    static Bitmap decodeScaled(String path, int maxSide) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > maxSide) {
            float scale = (float) maxSide / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }
}
