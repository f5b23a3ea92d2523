/*
 * Wires the views of an AnnualCardDetailActivity to its fields and sends clicks on five of them to
 * its onViewClicked method, using ButterKnife's lookup helpers. The constructor finds each
 * required view in the source tree, casts it where a field needs a type, and keeps the clickable
 * views in private fields so unbind can detach their listeners. unbind runs once after binding: it
 * clears the target's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.solvero.xinxiang.tourism;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;
import com.youth.banner.Banner;

public class AnnualCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  private AnnualCardDetailActivity target;

  /**
   * Each of these five views is held so that unbind can remove its click listener. Three of them,
   * tv_nianka_jiaoshao, tv_more_scenic and tv_use_rights, have no field on the target.
   */
  private View viewTvOpenCard;

  private View viewTvNiankaJiaoshao;

  private View viewTvMoreScenic;

  private View viewTvUseRights;

  private View viewLlHead;

  public AnnualCardDetailActivity_ViewBinding(AnnualCardDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AnnualCardDetailActivity_ViewBinding(final AnnualCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the source tree or the view has
    // another type; the quoted text names the member in that error.
    target.tvTravelAgreement = Utils.findRequiredViewAsType(source, R.id.tv_travel_agreement, "field 'tvTravelAgreement'", TextView.class);
    // Lookup and cast are split here because the same view both fills tvOpenCard and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_open_card, "field 'tvOpenCard' and method 'onViewClicked'");
    target.tvOpenCard = Utils.castView(view, R.id.tv_open_card, "field 'tvOpenCard'", TextView.class);
    viewTvOpenCard = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.openCardBanner = Utils.findRequiredViewAsType(source, R.id.open_card_banner, "field 'openCardBanner'", Banner.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
    target.tvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'tvCertificateNum'", TextView.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", TextView.class);
    target.imDetailCard = Utils.findRequiredViewAsType(source, R.id.im_detail_card, "field 'imDetailCard'", ImageView.class);
    target.im_cardicon = Utils.findRequiredViewAsType(source, R.id.im_cardicon, "field 'im_cardicon'", ImageView.class);
    target.tv_dtcardname = Utils.findRequiredViewAsType(source, R.id.tv_dtcardname, "field 'tv_dtcardname'", TextView.class);
    target.imUserHead = Utils.findRequiredViewAsType(source, R.id.im_user_head, "field 'imUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    viewLlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks get no target field; only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_nianka_jiaoshao, "method 'onViewClicked'");
    viewTvNiankaJiaoshao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_scenic, "method 'onViewClicked'");
    viewTvMoreScenic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_rights, "method 'onViewClicked'");
    viewTvUseRights = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnualCardDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTravelAgreement = null;
    target.tvOpenCard = null;
    target.openCardBanner = null;
    target.tvUsername = null;
    target.tvCertificateType = null;
    target.tvCertificateNum = null;
    target.tvUserphone = null;
    target.imDetailCard = null;
    target.im_cardicon = null;
    target.tv_dtcardname = null;
    target.imUserHead = null;
    target.llHead = null;

    // Listeners are detached through the saved views rather than the target fields, which were
    // just nulled; the three click-only views have no other reference.
    viewTvOpenCard.setOnClickListener(null);
    viewTvOpenCard = null;
    viewTvNiankaJiaoshao.setOnClickListener(null);
    viewTvNiankaJiaoshao = null;
    viewTvMoreScenic.setOnClickListener(null);
    viewTvMoreScenic = null;
    viewTvUseRights.setOnClickListener(null);
    viewTvUseRights = null;
    viewLlHead.setOnClickListener(null);
    viewLlHead = null;
  }
}
