/*
 * Connects WorkFragment's view fields and its getOnClick handler to views in an inflated layout,
 * implementing ButterKnife's Unbinder. The constructor finds each required view in source, sets
 * seven view fields on the fragment and attaches a DebouncingOnClickListener to fifteen clickable
 * views. Each listener forwards to target.getOnClick. It keeps those fifteen views in its own
 * fields so unbind can detach them. unbind clears the fragment's fields and the listeners; calling
 * it a second time throws.
 */
package com.solvero.xinxiang.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvero.xinxiang.R;
import com.google.android.material.appbar.AppBarLayout;

public class WorkFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are active; unbind sets it to null to mark them cleared.
     */
    private WorkFragment target;

    /**
     * Click-target views, kept only so unbind can remove their listeners; several have no matching
     * field on the fragment.
     */
    private View workThemeLinView;
    private View onlineOfficeView;
    private View shenBanView;
    private View goodBadIvView;
    private View giveMayorIvView;
    private View solicitationSurveyIvView;
    private View onlineTalkIvView;
    private View workModuleMarryView;
    private View workModuleLawView;
    private View workModuleSchoolView;
    private View workModuleBabyView;
    private View workModuleOldView;
    private View workModuleFindWorkView;
    private View workModuleBuyCarView;
    private View workModuleBuyHouseView;

    /**
     * Each required lookup fails when the id is absent from source, and the quoted text names the
     * field or method in that error.
     */
    public WorkFragment_ViewBinding(final WorkFragment target, View source) {
        this.target = target;

        target.workHeaderRl = Utils.findRequiredViewAsType(source, R.id.work_header_rl, "field 'workHeaderRl'", RelativeLayout.class);
        target.workAppbar = Utils.findRequiredViewAsType(source, R.id.work_appbar, "field 'workAppbar'", AppBarLayout.class);
        target.workToolbar = Utils.findRequiredViewAsType(source, R.id.work_toolbar, "field 'workToolbar'", LinearLayout.class);
        View view;
        // work_theme_lin is both a field and a click target, so it is looked up once, cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.work_theme_lin, "field 'workThemeLin' and method 'getOnClick'");
        target.workThemeLin = Utils.castView(view, R.id.work_theme_lin, "field 'workThemeLin'", LinearLayout.class);
        workThemeLinView = view;
        // Filters rapid repeat clicks before forwarding the view to getOnClick, where the view id
        // picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        // Fields with no click handling are bound by type directly, without a listener.
        target.work_one_recy = Utils.findRequiredViewAsType(source, R.id.work_one_recy, "field 'work_one_recy'", RecyclerView.class);
        target.healthy_top = Utils.findRequiredViewAsType(source, R.id.healthy_top_icon, "field 'healthy_top'", ImageView.class);
        target.homeThemeRecy = Utils.findRequiredViewAsType(source, R.id.home_theme_recy, "field 'homeThemeRecy'", RecyclerView.class);
        // Views used only for clicks are stored here rather than on the fragment, so unbind can
        // reach them.
        view = Utils.findRequiredView(source, R.id.online_office, "method 'getOnClick'");
        onlineOfficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shen_ban, "method 'getOnClick'");
        shenBanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_bad_iv, "method 'getOnClick'");
        goodBadIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.give_mayor_iv, "method 'getOnClick'");
        giveMayorIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.solicitation_survey_iv, "method 'getOnClick'");
        solicitationSurveyIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_talk_iv, "method 'getOnClick'");
        onlineTalkIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_module_marry, "method 'getOnClick'");
        workModuleMarryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_module_law, "method 'getOnClick'");
        workModuleLawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        // The id spelling work_moudle_school matches the one getOnClick switches on.
        view = Utils.findRequiredView(source, R.id.work_moudle_school, "method 'getOnClick'");
        workModuleSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_module_baby, "method 'getOnClick'");
        workModuleBabyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_module_old, "method 'getOnClick'");
        workModuleOldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_module_find_work, "method 'getOnClick'");
        workModuleFindWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_module_buy_car, "method 'getOnClick'");
        workModuleBuyCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_module_buy_house, "method 'getOnClick'");
        workModuleBuyHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkFragment target = this.target;
        // Guards against a second call, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the fragment's own null checks, such as the one on work_one_recy in
        // onResponse, detect that the views are gone.
        target.workHeaderRl = null;
        target.workAppbar = null;
        target.workToolbar = null;
        target.workThemeLin = null;
        target.work_one_recy = null;
        target.healthy_top = null;
        target.homeThemeRecy = null;

        // Removing each listener drops the views' references to the fragment held through the
        // anonymous listeners.
        workThemeLinView.setOnClickListener(null);
        workThemeLinView = null;
        onlineOfficeView.setOnClickListener(null);
        onlineOfficeView = null;
        shenBanView.setOnClickListener(null);
        shenBanView = null;
        goodBadIvView.setOnClickListener(null);
        goodBadIvView = null;
        giveMayorIvView.setOnClickListener(null);
        giveMayorIvView = null;
        solicitationSurveyIvView.setOnClickListener(null);
        solicitationSurveyIvView = null;
        onlineTalkIvView.setOnClickListener(null);
        onlineTalkIvView = null;
        workModuleMarryView.setOnClickListener(null);
        workModuleMarryView = null;
        workModuleLawView.setOnClickListener(null);
        workModuleLawView = null;
        workModuleSchoolView.setOnClickListener(null);
        workModuleSchoolView = null;
        workModuleBabyView.setOnClickListener(null);
        workModuleBabyView = null;
        workModuleOldView.setOnClickListener(null);
        workModuleOldView = null;
        workModuleFindWorkView.setOnClickListener(null);
        workModuleFindWorkView = null;
        workModuleBuyCarView.setOnClickListener(null);
        workModuleBuyCarView = null;
        workModuleBuyHouseView.setOnClickListener(null);
        workModuleBuyHouseView = null;
    }
}
