/*
 * A Glide transformation that centre-crops to the target size, rounds all four corners, and then
 * paints back from the cropped image any corners chosen as square with setExceptCorner. The radius
 * and the four flags feed the disk cache key, equals and hashCode, so Glide treats two instances
 * with the same settings as the same transformation and reuses cached output only when the
 * settings match.
 */
package com.solvero.xinxiang.local_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners; corners given to setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    private final float radius;
    /**
     * All four flags are false by default, so every corner is rounded.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * A true flag keeps that corner square. The flags are part of the cache key, so set them
     * before the instance is used in a request.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop first scales and crops to outWidth x outHeight, so the corner squares below
        // are measured on the final size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radius is truncated to an int: 12.8 gives 12.
        Bitmap result = TransformationUtils.roundedCorners(pool, source, (int) radius);
        Canvas canvas = new Canvas(result);
        // With r 12 on a 200x100 result, the right-top square is (188,0) to (200,12) and the
        // left-bottom square is (0,88) to (12,100).
        int r = (int) radius, w = result.getWidth(), h = result.getHeight();
        if (leftTop) copyCorner(canvas, source, new Rect(0, 0, r, r));
        if (rightTop) copyCorner(canvas, source, new Rect(w - r, 0, w, r));
        if (leftBottom) copyCorner(canvas, source, new Rect(0, h - r, r, h));
        if (rightBottom) copyCorner(canvas, source, new Rect(w - r, h - r, w, h));
        return result;
    }

    private static void copyCorner(Canvas canvas, Bitmap source, Rect corner) {
        // Using the same source and destination rect copies the cropped pixels unscaled over the
        // rounded corner; this works because roundedCorners keeps the bitmap's size.
        canvas.drawBitmap(source, corner, corner, null);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Any new field that changes the output must be added here too, or Glide can serve a
        // cached bitmap made with other settings.
        messageDigest.update(("CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) return false;
        CornerTransform other = (CornerTransform) o;
        // The getClass comparison stops a subclass instance from counting as equal to this class.
        return other.getClass() == getClass() && other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return ("CornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }
}
