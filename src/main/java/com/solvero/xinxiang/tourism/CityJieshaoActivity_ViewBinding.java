/*
 * Looks up five required views of a CityJieshaoActivity in a source view, stores them in its
 * fields and clears them again on unbind. No click listeners are attached, so unbind only nulls
 * fields, and calling it twice throws IllegalStateException.
 */
package com.solvero.xinxiang.tourism;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;

public class CityJieshaoActivity_ViewBinding implements Unbinder {
  private CityJieshaoActivity target;

  public CityJieshaoActivity_ViewBinding(CityJieshaoActivity target) {
    // Uses the window's decor view as the search root, so the content must be set before this
    // runs, or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CityJieshaoActivity_ViewBinding(CityJieshaoActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.liWeb = Utils.findRequiredViewAsType(source, R.id.li_web, "field 'liWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityJieshaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeat call hits the check above.
    this.target = null;

    target.tv = null;
    target.tvTitle = null;
    target.webView = null;
    target.progressbar = null;
    target.liWeb = null;
  }
}
