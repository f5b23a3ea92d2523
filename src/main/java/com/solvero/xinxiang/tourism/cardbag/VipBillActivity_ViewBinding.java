/*
 * Binds VipBillActivity's three annotated view fields to views found by id under a root view, and
 * clears them again on unbind. Butterknife's findRequiredViewAsType throws at bind time if an id
 * is missing or points to another view type, so a layout change shows up at once.
 */
package com.solvero.xinxiang.tourism.cardbag;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.solvero.xinxiang.R;

public class VipBillActivity_ViewBinding implements Unbinder {
  private VipBillActivity target;

  public VipBillActivity_ViewBinding(VipBillActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VipBillActivity_ViewBinding(VipBillActivity target, View source) {
    this.target = target;

    target.orderPager = Utils.findRequiredViewAsType(source, R.id.vipbag_pager, "field 'orderPager'", ViewPager.class);
    target.orderTab = Utils.findRequiredViewAsType(source, R.id.vipbag_tab, "field 'orderTab'", XTabLayout.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
  }

  @Override
  public void unbind() {
    VipBillActivity target = this.target;
    // Because target is kept until unbind, a second call fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderPager = null;
    target.orderTab = null;
    target.tv_right_text = null;
  }
}
