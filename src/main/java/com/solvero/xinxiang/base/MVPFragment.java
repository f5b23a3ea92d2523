/*
 * Presenter and model live as long as the fragment's view: onCreateView inflates and binds the
 * layout and attaches a new pair, onViewCreated runs the init hooks, and onDestroyView detaches
 * and unbinds, so a rebuilt view gets a fresh pair each time.
 */
package com.solvero.xinxiang.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvero.xinxiang.local_utils.CheckPermissionsUtils;

/**
 * Base of the tab screens: inflates getLayoutId, binds the views, joins the presenter to the
 * fragment and its model, then runs initView, initData and initListener.
 */
public abstract class MVPFragment<P extends NetPresenter, M extends BaseMVPModel> extends Fragment implements ResultCallBack {

    protected P mPresenter;
    protected M mModel;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mModel = initModel();
        mPresenter = initPresenter();
        // Attached before onViewCreated, so initData can already send requests.
        mPresenter.attach(this, mModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    protected abstract P initPresenter();

    protected abstract M initModel();

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    public void showShortToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands permission results to the shared CheckPermissionsUtils instance, so requests made
        // through it from a fragment get their answer.
        CheckPermissionsUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // After detach, replies that arrive once the view is gone are dropped rather than reaching
        // unbound views.
        mPresenter.detach();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
