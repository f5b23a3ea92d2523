/*
 * Keeps one eagerly created shared instance whose d method writes debug lines to logcat under the
 * tag LogUtils.
 */
package com.solvero.xinxiang.local_utils.bzz;

import android.util.Log;

public class LogUtils {

    private static final LogUtils INSTANCE = new LogUtils();

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void d(String msg) {
        Log.d("LogUtils", msg);
    }
}
