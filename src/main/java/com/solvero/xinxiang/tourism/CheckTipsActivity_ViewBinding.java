/*
 * Links the tip screen's layout views to CheckTipsActivity's fields and sends clicks on its two
 * back controls to viewClick. The constructor finds each view by id under a root view and throws
 * if one is missing or has the wrong type. It keeps the two clickable views so that their
 * listeners can be removed later. Unbind reverses all of this and may be called only once.
 */
package com.solvero.xinxiang.tourism;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;

public class CheckTipsActivity_ViewBinding implements Unbinder {
  private CheckTipsActivity target;

  private View viewLlBack;

  private View viewBackBtn;

  /**
   * Searches the window's decor view, so the activity's layout has to be set before this runs.
   */
  public CheckTipsActivity_ViewBinding(CheckTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckTipsActivity_ViewBinding(final CheckTipsActivity target, View source) {
    this.target = target;

    View view;
    target.leftBackIv = Utils.findRequiredViewAsType(source, R.id.left_back_iv, "field 'leftBackIv'", ImageView.class);
    target.tvBackText = Utils.findRequiredViewAsType(source, R.id.tv_back_text, "field 'tvBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'viewClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener turns a quick double tap into a single viewClick call, so finish is
    // not requested twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tipsIv = Utils.findRequiredViewAsType(source, R.id.tips_iv, "field 'tipsIv'", ImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_check_tv, "field 'tipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'viewClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", TextView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_chtool = Utils.findRequiredViewAsType(source, R.id.rl_chtool, "field 'rl_chtool'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckTipsActivity target = this.target;
    // A second unbind finds target null and throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBackIv = null;
    target.tvBackText = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tipsIv = null;
    target.tipsTv = null;
    target.backBtn = null;
    target.rl_chtool = null;

    // Clearing the listeners drops the views' references to the anonymous classes, and with them
    // the views' last path back to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
