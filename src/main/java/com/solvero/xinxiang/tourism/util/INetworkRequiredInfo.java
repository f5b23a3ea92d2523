package com.solvero.xinxiang.tourism.util;

import android.app.Application;

/**
 * What the network layer needs to know of the app.
 */
public interface INetworkRequiredInfo {

    Application getApplicationContext();

    String getAppVersionCode();

    String getAppVersionName();

    boolean isDebug();
}
