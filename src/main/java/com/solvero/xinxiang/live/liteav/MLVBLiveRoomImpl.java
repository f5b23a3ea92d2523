/*
 * Holds one lazily created live-room object that keeps the application context and the live SDK's
 * base instance.
 */
package com.solvero.xinxiang.live.liteav;

import android.content.Context;

import com.tencent.rtmp.TXLiveBase;

/**
 * The one live-room object of the app, over the live SDK.
 */
public class MLVBLiveRoomImpl {

    private static MLVBLiveRoomImpl sInstance;
    private final Context mContext;
    private final TXLiveBase mLiveBase;

    private MLVBLiveRoomImpl(Context context) {
        // Only the application context is kept, so the object does not hold on to an Activity
        // passed in.
        mContext = context.getApplicationContext();
        mLiveBase = TXLiveBase.getInstance();
    }

    /**
     * synchronized, so two first calls at the same moment still create a single instance; the
     * context of any later call is ignored.
     */
    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (sInstance == null) sInstance = new MLVBLiveRoomImpl(context);
        return sInstance;
    }
}
