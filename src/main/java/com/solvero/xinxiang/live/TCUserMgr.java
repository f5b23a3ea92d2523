package com.solvero.xinxiang.live;

import android.content.Context;

/**
 * The live user's settings; keeps the app context.
 */
public class TCUserMgr {

    private static final TCUserMgr INSTANCE = new TCUserMgr();
    private Context mContext;

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        mContext = context.getApplicationContext();
    }
}
