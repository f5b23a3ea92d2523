/*
 * Connects MyFollowActivity's @BindView fields to views for ButterKnife. The constructors look up
 * each id in the source view and assign the cast result to the matching field, and unbind later
 * nulls those fields and drops the activity reference, so a binding can be cleared just once.
 */
package com.solvero.xinxiang.tourism;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.solvero.xinxiang.R;
import com.google.android.material.appbar.AppBarLayout;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // Without a source view, the activity window's decor view is searched, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.titleBgRl = Utils.findRequiredViewAsType(source, R.id.title_bg_rl, "field 'titleBgRl'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", RelativeLayout.class);
    target.focusRv = Utils.findRequiredViewAsType(source, R.id.focus_rv, "field 'focusRv'", RecyclerView.class);
    target.recommendedRv = Utils.findRequiredViewAsType(source, R.id.recommended_rv, "field 'recommendedRv'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabClassification = Utils.findRequiredViewAsType(source, R.id.tab_classification, "field 'tabClassification'", XTabLayout.class);
    target.itemData = Utils.findRequiredViewAsType(source, R.id.item_data, "field 'itemData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBgRl = null;
    target.topTitle = null;
    target.focusRv = null;
    target.recommendedRv = null;
    target.appBarLayout = null;
    target.tabClassification = null;
    target.itemData = null;
  }
}
