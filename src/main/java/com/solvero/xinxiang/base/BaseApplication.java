package com.solvero.xinxiang.base;

import android.app.Application;
import android.content.Context;

/**
 * The application object; gives the app context to code that has none.
 */
public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
