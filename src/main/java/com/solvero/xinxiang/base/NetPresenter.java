package com.solvero.xinxiang.base;

/**
 * Hands a screen's requests to its model and the replies back to the screen while it is attached.
 */
public class NetPresenter implements ResultCallBack {

    private ResultCallBack mView;
    private BaseMVPModel mModel;

    public void attach(ResultCallBack view, BaseMVPModel model) {
        mView = view;
        mModel = model;
    }

    public void detach() {
        mView = null;
    }

    public void getData(int action, Object... objects) {
        mModel.getData(this, action, objects);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (mView != null) mView.onResponse(requestCode, results);
    }

    @Override
    public void onError(String message) {
        if (mView != null) mView.onError(message);
    }
}
