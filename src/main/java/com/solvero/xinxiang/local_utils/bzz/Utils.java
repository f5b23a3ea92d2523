/*
 * Reads the screen width in pixels from the display metrics, and makes greyscale copies of bitmaps
 * by drawing them through a zero-saturation colour filter onto a new canvas.
 */
package com.solvero.xinxiang.local_utils.bzz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A grey copy of the bitmap.
     */
    public static Bitmap grey(Bitmap bitmap) {
        // The copy has the source's width and height, and ARGB_8888 keeps its alpha.
        Bitmap grey = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance, so colour drops out while alpha stays.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(grey).drawBitmap(bitmap, 0, 0, paint);
        return grey;
    }
}
