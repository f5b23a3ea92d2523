/*
 * Connects the check-enter message screen's views to its activity fields and routes taps on two of
 * those views to the activity's viewClick handler. The constructor looks up each view once by id
 * in the source view and casts it to the field's widget type. It also keeps the two clickable
 * views so that unbind can later detach their listeners. Unbind then clears every bound field, so
 * the activity must not touch those views afterwards.
 */
package com.solvero.xinxiang.tourism;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;

public class CheckEnterMsgActivity_ViewBinding implements Unbinder {
  private CheckEnterMsgActivity target;

  private View viewMsgCanEnterTv;

  private View viewGoToInfoTv;

  /**
   * With only the activity given, its window's decor view is the root searched for every id, so
   * this must run after the activity's content view is set.
   */
  public CheckEnterMsgActivity_ViewBinding(CheckEnterMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckEnterMsgActivity_ViewBinding(final CheckEnterMsgActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.msg_head_iv, "field 'mHeadIv'", ImageView.class);
    target.mCardNameTv = Utils.findRequiredViewAsType(source, R.id.msg_card_name_tv, "field 'mCardNameTv'", TextView.class);
    target.tv_checktime = Utils.findRequiredViewAsType(source, R.id.tv_checktime, "field 'tv_checktime'", TextView.class);
    target.mCardUnitTv = Utils.findRequiredViewAsType(source, R.id.msg_card_unit_tv, "field 'mCardUnitTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_value_tv, "field 'mNameTv'", TextView.class);
    target.mCardNumTv = Utils.findRequiredViewAsType(source, R.id.card_no_value_tv, "field 'mCardNumTv'", TextView.class);
    target.mCardDateTv = Utils.findRequiredViewAsType(source, R.id.card_date_value_tv, "field 'mCardDateTv'", TextView.class);
    target.mTimesTv = Utils.findRequiredViewAsType(source, R.id.times_value_tv, "field 'mTimesTv'", TextView.class);
    target.mEnterTypeTv = Utils.findRequiredViewAsType(source, R.id.type_value_tv, "field 'mEnterTypeTv'", TextView.class);
    // One lookup serves both the msgCanEnterTv field and its click listener; the description
    // string is used only in the exception thrown when the id is missing or the view has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.msg_can_enter_tv, "field 'msgCanEnterTv' and method 'viewClick'");
    target.msgCanEnterTv = Utils.castView(view, R.id.msg_can_enter_tv, "field 'msgCanEnterTv'", TextView.class);
    viewMsgCanEnterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // go_to_info_tv has no field in the activity, so the view is kept here only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.go_to_info_tv, "method 'viewClick'");
    viewGoToInfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckEnterMsgActivity target = this.target;
    // Nulling target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mCardNameTv = null;
    target.tv_checktime = null;
    target.mCardUnitTv = null;
    target.mNameTv = null;
    target.mCardNumTv = null;
    target.mCardDateTv = null;
    target.mTimesTv = null;
    target.mEnterTypeTv = null;
    target.msgCanEnterTv = null;

    // Removing the listeners drops the views' references to the anonymous classes that point back
    // at the activity.
    viewMsgCanEnterTv.setOnClickListener(null);
    viewMsgCanEnterTv = null;
    viewGoToInfoTv.setOnClickListener(null);
    viewGoToInfoTv = null;
  }
}
