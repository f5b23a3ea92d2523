/*
 * Base for simple screens built from intent extras: start packs alternating key and value
 * arguments into an Intent, and onCreate reads every extra back, sending web-address keys to the
 * WebView, "title" to the title bar and the rest to a text listing.
 */
package com.solvero.xinxiang.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.local_utils.MyWebViewClient;

import java.util.Arrays;
import java.util.List;

/**
 * A screen that shows what it is handed: the shared title bar (its label, or the "title" extra), a
 * web address extra loaded in a WebView and the other extras as text; a hidden button for the
 * screen's one action.
 */
public class PlainActivity extends AppCompatActivity {

    /**
     * Extra keys taken as a web address; if several are present, whichever the bundle iterates
     * last wins.
     */
    private static final List<String> WEB_KEYS = Arrays.asList("url", "webUrl", "URL");

    /**
     * Starts cls with the given key, value extras.
     */
    protected static void start(Context context, Class<?> cls, Object... keysAndValues) {
        Intent intent = new Intent(context, cls);
        // Steps in pairs; i + 1 < length drops a trailing key with no value, e.g. 5 arguments give
        // 2 extras.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Keys must be Strings; anything else fails this cast.
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            // Integer values stay int extras so getIntExtra can read them; every other value is
            // stored as its String.valueOf text, and null as a null String extra.
            if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
            else intent.putExtra(key, value == null ? null : String.valueOf(value));
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getAppManager().addActivity(this);
        setContentView(R.layout.activity_plain);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? getTitle() : title);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        StringBuilder text = new StringBuilder();
        String url = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (WEB_KEYS.contains(key)) url = String.valueOf(value);
                else if (!"title".equals(key)) text.append(key).append(": ").append(value).append('\n');
            }
        }
        ((TextView) findViewById(R.id.plain_text)).setText(text);
        WebView webView = findViewById(R.id.plain_web);
        // No web extra hides the WebView.
        if (TextUtils.isEmpty(url)) {
            webView.setVisibility(View.GONE);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
