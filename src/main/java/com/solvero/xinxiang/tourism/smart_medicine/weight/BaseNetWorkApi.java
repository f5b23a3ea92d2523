/*
 * Stores an INetworkRequiredInfo and the Application it returns in static fields; each init call
 * replaces both, and a null info throws NullPointerException.
 */
package com.solvero.xinxiang.tourism.smart_medicine.weight;

import android.app.Application;

import com.solvero.xinxiang.tourism.util.INetworkRequiredInfo;

/**
 * Keeps the app information for the network layer.
 */
public class BaseNetWorkApi {

    private static INetworkRequiredInfo sInfo;
    private static Application sApplication;

    public static void init(INetworkRequiredInfo info) {
        sInfo = info;
        sApplication = info.getApplicationContext();
    }
}
