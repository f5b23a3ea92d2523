/*
 * The subclass supplies layout, model and presenter; the presenter is attached in onCreate before
 * initView and initData and detached in onDestroy, so replies stop reaching the screen once it is
 * gone.
 */
package com.solvero.xinxiang.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;

/**
 * Base of the screens: shows getLayoutId, binds the views, makes the shared title bar's back view
 * close the screen, joins the presenter to the screen and its model, then runs initView and
 * initData. Replies arrive in onResponse / onError.
 */
public abstract class MVPActivity<P extends NetPresenter, M extends BaseMVPModel> extends AppCompatActivity implements ResultCallBack {

    protected P mPresenter;
    protected M mModel;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the app manager here and removed again in onDestroy.
        ActivityUtils.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // ButterKnife fills the bound view fields here, so they are usable from initView on; the
        // Unbinder is kept to clear them in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        View back = findViewById(R.id.ll_back);
        // Layouts without the shared title bar have no ll_back, and then no back handler is set.
        if (back != null) back.setOnClickListener(v -> finish());
        // The model is made before the presenter so attach gets both; initView and initData run
        // after attach, so they may call mPresenter.getData.
        mModel = initModel();
        mPresenter = initPresenter();
        mPresenter.attach(this, mModel);
        initView();
        initData();
    }

    protected abstract P initPresenter();

    protected abstract M initModel();

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Sets the shared title bar's text.
     */
    public void setTitles(String title) {
        TextView titleView = findViewById(R.id.tv_title);
        // Does nothing on a layout without tv_title.
        if (titleView != null) titleView.setText(title);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void showCenterShortToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void mLayoutInScreen(PopupWindow window, View anchorView) {
        TourismCommonutils.getInstance(this).mLayoutInScreen(window, anchorView);
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes NetPresenter drop a reply that arrives during teardown instead of
        // passing it to a destroyed screen.
        mPresenter.detach();
        mUnbinder.unbind();
        ActivityUtils.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
