/*
 * Connects CityCenActivity's indicator and floating button to its fields and makes a tap on the
 * button call onViewClicked. Unbind clears both fields and the listener and may run only once.
 */
package com.solvero.xinxiang.tourism;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CityCenActivity_ViewBinding implements Unbinder {
  private CityCenActivity target;

  private View viewFloatingIpSwich;

  /**
   * Searches the activity window's decor view for both ids, so the layout must already be set.
   */
  public CityCenActivity_ViewBinding(CityCenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityCenActivity_ViewBinding(final CityCenActivity target, View source) {
    this.target = target;

    View view;
    target.magic_indicator1 = Utils.findRequiredViewAsType(source, R.id.magic_indicator1, "field 'magic_indicator1'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.floatingIpSwich, "field 'floatingIpSwich' and method 'onViewClicked'");
    target.floatingIpSwich = Utils.castView(view, R.id.floatingIpSwich, "field 'floatingIpSwich'", FloatingActionButton.class);
    viewFloatingIpSwich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CityCenActivity target = this.target;
    // Throws on a repeated unbind because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator1 = null;
    target.floatingIpSwich = null;

    viewFloatingIpSwich.setOnClickListener(null);
    viewFloatingIpSwich = null;
  }
}
