/*
 * Shows an empty state on PlainActivity's layout: startEmpty packs image, text and title as
 * extras, PlainActivity's onCreate sets the title bar, then onCreate shows the image and writes
 * the "text" extra over the extras listing.
 */
package com.solvero.xinxiang;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * An empty state: an image and a text under the given title.
 */
public class EmptyViewActivity extends PlainActivity {

    public static void startEmpty(Context context, int imageRes, String text, String title) {
        // imageRes is boxed to Integer, so start stores it as an int extra; getIntExtra reads it
        // back, or 0 when absent.
        start(context, EmptyViewActivity.class, "image", imageRes, "text", text, "title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = findViewById(R.id.plain_img);
        image.setImageResource(getIntent().getIntExtra("image", 0));
        image.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.plain_text)).setText(getIntent().getStringExtra("text"));
    }
}
