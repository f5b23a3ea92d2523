// Stand-in for the Tencent IM SDK (not served here): initSDK keeps what it is given, connects nowhere.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private Context context;
    private int sdkAppID;
    private V2TIMSDKConfig config;
    private V2TIMSDKListener listener;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.context = context;
        this.sdkAppID = sdkAppID;
        this.config = config;
        this.listener = listener;
        return true;
    }
}
