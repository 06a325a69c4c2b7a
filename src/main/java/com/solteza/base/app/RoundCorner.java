/*
 * Converts the four dp radii to pixels once, in the constructor. Each transform then paints the
 * source through a clamped bitmap shader, inside a rounded-rectangle path, onto a pooled ARGB_8888
 * bitmap, so the corners outside the path stay transparent. equals, hashCode and
 * updateDiskCacheKey are all built from the same pixel radii, so Glide treats instances with equal
 * radii as one transformation for its memory and disk caches.
 */
package com.solteza.base.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide transformation rounding each corner by its own radius, given in dp: left top, right top,
 * right bottom, left bottom.
 */
public class RoundCorner extends BitmapTransformation {
    private static final String ID = "com.solteza.base.app.RoundCorner";
    /**
     * Eight values, an x and a y radius for each corner, in the order Path.addRoundRect expects.
     * Both values of a pair are equal, so each corner is circular. For example, 8 dp at density 2
     * gives 16 px.
     */
    private final float[] radii;

    public RoundCorner(Context context, float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float density = context.getResources().getDisplayMetrics().density;
        radii = new float[]{
                leftTop * density, leftTop * density,
                rightTop * density, rightTop * density,
                rightBottom * density, rightBottom * density,
                leftBottom * density, leftBottom * density};
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source's own size; outWidth and outHeight are not used.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Lets the area outside the rounded path stay transparent instead of being drawn opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCorner && Arrays.equals(radii, ((RoundCorner) o).radii);
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Arrays.hashCode(radii);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radii text is part of the key, so a different radius or screen density gives a
        // separate disk cache entry.
        messageDigest.update((ID + Arrays.toString(radii)).getBytes(Charset.forName("UTF-8")));
    }
}
