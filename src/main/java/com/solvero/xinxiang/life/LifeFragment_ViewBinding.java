/*
 * Binds the life screen's views into a LifeFragment's fields and routes taps on eight views to its
 * getOnClick. The constructor looks up each view by id in source and fills clickViews in the order
 * of clickIds. unbind clears every field and listener, and may run only once. This class must be
 * kept in step with the fragment's fields and the layout ids.
 */
package com.solvero.xinxiang.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class LifeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    private LifeFragment target;

    /**
     * The views of getOnClick, in the order of its @OnClick list.
     */
    private final View[] clickViews = new View[8];

    public LifeFragment_ViewBinding(final LifeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // its message includes the description passed here.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.life_appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        target.lifeBanner = Utils.findRequiredViewAsType(source, R.id.life_banner, "field 'lifeBanner'", Banner.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.homeOneRecy = Utils.findRequiredViewAsType(source, R.id.home_one_recy, "field 'homeOneRecy'", RecyclerView.class);
        target.homeCenterRecy = Utils.findRequiredViewAsType(source, R.id.home_center_recy, "field 'homeCenterRecy'", RecyclerView.class);
        target.homeThreeRecy = Utils.findRequiredViewAsType(source, R.id.home_three_recy, "field 'homeThreeRecy'", RecyclerView.class);
        target.homeFourRecy = Utils.findRequiredViewAsType(source, R.id.home_four_recy, "field 'homeFourRecy'", RecyclerView.class);
        target.homeFiveRecy = Utils.findRequiredViewAsType(source, R.id.home_five_recy, "field 'homeFiveRecy'", RecyclerView.class);
        target.homeSixRecy = Utils.findRequiredViewAsType(source, R.id.home_six_recy, "field 'homeSixRecy'", RecyclerView.class);
        target.homeSevenRecy = Utils.findRequiredViewAsType(source, R.id.home_seven_recy, "field 'homeSevenRecy'", RecyclerView.class);
        target.healthy_top = Utils.findRequiredViewAsType(source, R.id.healthy_top_icon, "field 'healthy_top'", ImageView.class);
        target.homeLiveRecy = Utils.findRequiredViewAsType(source, R.id.home_live_recy, "field 'homeLiveRecy'", RecyclerView.class);
        target.homeThemeRecy = Utils.findRequiredViewAsType(source, R.id.home_theme_recy, "field 'homeThemeRecy'", RecyclerView.class);

        // clickIds and clickViews must both hold eight entries: the loop fills clickViews by
        // index, so adding an id without enlarging the array throws
        // ArrayIndexOutOfBoundsException.
        int[] clickIds = {R.id.electronics_health_code, R.id.electronics_rl, R.id.driver_card_rl, R.id.driving_rl,
                R.id.rl_left, R.id.credit_business, R.id.credit_money, R.id.ly_serch};
        // One debouncing listener serves every click view: a fast double tap reaches getOnClick once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so getOnClick receives which of the eight views
                // was tapped.
                target.getOnClick(p0);
            }
        };
        for (int i = 0; i < clickIds.length; i++) {
            // The description names the method, so a missing id fails with a message that points
            // at getOnClick.
            clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'getOnClick'");
            clickViews[i].setOnClickListener(click);
        }
    }

    @Override
    public void unbind() {
        LifeFragment target = this.target;
        // target is cleared before the fields, so a second call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.ll_head = null;
        target.lifeBanner = null;
        target.toolbar_title = null;
        target.homeOneRecy = null;
        target.homeCenterRecy = null;
        target.homeThreeRecy = null;
        target.homeFourRecy = null;
        target.homeFiveRecy = null;
        target.homeSixRecy = null;
        target.homeSevenRecy = null;
        target.healthy_top = null;
        target.homeLiveRecy = null;
        target.homeThemeRecy = null;

        for (int i = 0; i < clickViews.length; i++) {
            // Each listener is removed before its reference is dropped, so the views no longer
            // call into the fragment after unbind.
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
