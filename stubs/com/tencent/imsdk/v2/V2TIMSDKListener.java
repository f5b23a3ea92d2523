// Stand-in for the Tencent IM SDK (not served here): connection callbacks, empty by default.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String desc) {
    }
}
