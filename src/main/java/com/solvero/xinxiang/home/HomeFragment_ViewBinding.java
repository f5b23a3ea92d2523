/*
 * Connects HomeFragment's view fields and click handler to the inflated layout: the constructor
 * looks up each view by id, stores it in the matching fragment field and hooks nine views to
 * onViewClicked, and unbind reverses all of it, after which the same binding cannot be unbound
 * again.
 */
package com.solvero.xinxiang.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.home.definition.LuckyNoticeView;
import com.solvero.xinxiang.tourism.util.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Returned to the fragment as its Unbinder; target doubles as the marker that binding is still
 * live.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to refuse a second call.
     */
    private HomeFragment target;

    /**
     * The views of onViewClicked, in the order of its @OnClick list.
     */
    private final View[] clickViews = new View[9];

    /**
     * source is the root view the fragment inflated; every lookup below searches within it.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // the layout or the view has another type, so a layout change that drops one of these ids
        // fails at bind time rather than later.
        target.homeToolLin = Utils.findRequiredViewAsType(source, R.id.home_tool_lin, "field 'homeToolLin'", LinearLayout.class);
        target.homeAddBtn = Utils.findRequiredViewAsType(source, R.id.home_add_btn, "field 'homeAddBtn'", ImageView.class);
        target.homeNoticeSwitcher = Utils.findRequiredViewAsType(source, R.id.home_notice_switcher, "field 'homeNoticeSwitcher'", LuckyNoticeView.class);
        // Field types must match the layout's view classes, e.g. home_banner must be a Banner and
        // home_robot_btn a LottieAnimationView.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.homeOneRecy = Utils.findRequiredViewAsType(source, R.id.home_one_recy, "field 'homeOneRecy'", RecyclerView.class);
        target.homeWeatherIv = Utils.findRequiredViewAsType(source, R.id.home_weather_iv, "field 'homeWeatherIv'", ImageView.class);
        target.homeWeatherTv = Utils.findRequiredViewAsType(source, R.id.home_weather_tv, "field 'homeWeatherTv'", TextView.class);
        target.homeAppbar = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'homeAppbar'", AppBarLayout.class);
        target.homeLiveRecy = Utils.findRequiredViewAsType(source, R.id.home_live_recy, "field 'homeLiveRecy'", RecyclerView.class);
        target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SwipeRefreshLayout.class);
        target.homeCity = Utils.findRequiredViewAsType(source, R.id.home_city, "field 'homeCity'", TextView.class);
        target.homeNewsTab = Utils.findRequiredViewAsType(source, R.id.home_news_tab, "field 'homeNewsTab'", SlidingTabLayout.class);
        target.homeNewsPager = Utils.findRequiredViewAsType(source, R.id.home_news_pager, "field 'homeNewsPager'", ViewPager.class);
        target.homeRobotBtn = Utils.findRequiredViewAsType(source, R.id.home_robot_btn, "field 'homeRobotBtn'", LottieAnimationView.class);
        target.homeThemeRecy = Utils.findRequiredViewAsType(source, R.id.home_theme_recy, "field 'homeThemeRecy'", RecyclerView.class);
        target.ly_serch = Utils.findRequiredViewAsType(source, R.id.ly_serch, "field 'ly_serch'", LinearLayout.class);
        target.rlvAvailableNearby = Utils.findRequiredViewAsType(source, R.id.rlv_available_nearby, "field 'rlvAvailableNearby'", RecyclerView.class);
        target.tv_swim_across_country = Utils.findRequiredViewAsType(source, R.id.tv_swim_across_country, "field 'tv_swim_across_country'", TextView.class);
        target.h5Video = Utils.findRequiredViewAsType(source, R.id.h5_video, "field 'h5Video'", TextView.class);
        target.h5Photo = Utils.findRequiredViewAsType(source, R.id.h5_photo, "field 'h5Photo'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.h5720 = Utils.findRequiredViewAsType(source, R.id.h5_720, "field 'h5720'", TextView.class);
        target.yx_tv = Utils.findRequiredViewAsType(source, R.id.yx_tv, "field 'yx_tv'", TextView.class);

        // Order fixes each view's slot in clickViews; home_back_iv and more_tv are click-only,
        // with no field, while the other seven are also fields. The id count must equal
        // clickViews' length, 9, or the loop overruns it.
        int[] clickIds = {R.id.h5_video, R.id.h5_720, R.id.h5_photo, R.id.home_add_btn, R.id.ly_serch,
                R.id.home_back_iv, R.id.home_robot_btn, R.id.more_tv, R.id.home_city};
        // One debouncing listener serves every click view: a fast double tap reaches onViewClicked once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            // Receives the clicked view, so onViewClicked can tell the nine views apart by id.
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        for (int i = 0; i < clickIds.length; i++) {
            // findRequiredView also throws when an id is missing, so click setup fails fast too.
            clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
            clickViews[i].setOnClickListener(click);
        }
    }

    @Override
    public void unbind() {
        // Local copy so the fields can still be cleared after this.target is nulled.
        HomeFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding the old view tree once its view is
        // gone.
        target.homeToolLin = null;
        target.homeAddBtn = null;
        target.homeNoticeSwitcher = null;
        target.homeBanner = null;
        target.homeOneRecy = null;
        target.homeWeatherIv = null;
        target.homeWeatherTv = null;
        target.homeAppbar = null;
        target.homeLiveRecy = null;
        target.homeRefresh = null;
        target.homeCity = null;
        target.homeNewsTab = null;
        target.homeNewsPager = null;
        target.homeRobotBtn = null;
        target.homeThemeRecy = null;
        target.ly_serch = null;
        target.rlvAvailableNearby = null;
        target.tv_swim_across_country = null;
        target.h5Video = null;
        target.h5Photo = null;
        target.rl = null;
        target.h5720 = null;
        target.yx_tv = null;

        // Removing each listener drops the view's path back to the fragment, since the listener
        // holds target; the constructor filled every slot, so none is null here.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
