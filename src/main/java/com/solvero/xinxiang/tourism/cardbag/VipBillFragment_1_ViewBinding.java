/*
 * Binds VipBillFragment_1's list field to the bill_rl view under the given root, and clears it on
 * unbind. A missing or wrongly typed view fails at bind time, and a second unbind throws.
 */
package com.solvero.xinxiang.tourism.cardbag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;

public class VipBillFragment_1_ViewBinding implements Unbinder {
  private VipBillFragment_1 target;

  public VipBillFragment_1_ViewBinding(VipBillFragment_1 target, View source) {
    this.target = target;

    target.mBillRl = Utils.findRequiredViewAsType(source, R.id.bill_rl, "field 'mBillRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipBillFragment_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBillRl = null;
  }
}
