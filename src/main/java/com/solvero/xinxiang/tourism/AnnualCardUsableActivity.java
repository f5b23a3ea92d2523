/*
 * Offers two launch helpers that pass settingId, type and settingName to PlainActivity.start;
 * startActivty1 also adds a position.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;

import com.solvero.xinxiang.base.PlainActivity;

public class AnnualCardUsableActivity extends PlainActivity {

    public static void startActivty(Context context, String settingId, int type, String settingName) {
        // The extras are given as key, value pairs in this order.
        start(context, AnnualCardUsableActivity.class, "settingId", settingId, "type", type, "settingName", settingName);
    }

    public static void startActivty1(Context context, String settingId, int type, String settingName, int position) {
        start(context, AnnualCardUsableActivity.class, "settingId", settingId, "type", type, "settingName", settingName, "position", position);
    }
}
