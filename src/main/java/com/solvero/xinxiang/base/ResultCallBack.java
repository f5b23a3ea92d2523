package com.solvero.xinxiang.base;

/**
 * Receives the reply of a request: the results (the bean, then the extra the request was sent with)
 * keyed by the request code, or the error text.
 */
public interface ResultCallBack {

    void onResponse(int requestCode, Object[] results);

    void onError(String message);
}
