/*
 * Implements PictureSelector's ImageEngine by passing every load to Glide, using one lazily
 * created instance obtained through createGlideEngine. Folder and grid thumbnails are
 * center-cropped, and the three-argument loadImage loads the image as it is. The preview form
 * loads a bitmap whose target reports the start and end of loading to the optional callback. When
 * the long-image view is already visible, that target puts the bitmap into the long-image view
 * instead of the ImageView.
 */
package com.solvero.xinxiang.tourism.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载, 由 Glide 完成.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Set by the first createGlideEngine call; that method is synchronized, so concurrent first
     * calls still build only one instance.
     */
    private static GlideEngine instance;

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图; 长图 (预览页已让 longImageView 可见) 交给 longImageView.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Read once, when the request is made; if the long view becomes visible later, this load
        // still goes to the ImageView.
        boolean longImg = longImageView != null && longImageView.getVisibility() == View.VISIBLE;
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failure also hides the loading indicator, so it does not stay on screen; no
                // error detail reaches the callback.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            protected void setResource(Bitmap resource) {
                if (callback != null) callback.onHideLoading();
                // A null bitmap, or a long view that was hidden at request time, falls back to the
                // ImageView target's own setResource.
                if (resource != null && longImg) longImageView.setImage(ImageSource.cachedBitmap(resource));
                else super.setResource(resource);
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap makes Glide decode even an animated image as a single still frame for the
        // folder cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
