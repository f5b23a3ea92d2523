package com.solvero.xinxiang.tourism;

import android.content.Context;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Adds only a launch helper that passes id, type and settingId as key, value extras to
 * PlainActivity.start.
 */
public class OtherCertificationSelectedActivity extends PlainActivity {

    public static void startOtherAuthenticationActivity(Context context, int id, int type, String settingId) {
        start(context, OtherCertificationSelectedActivity.class, "id", id, "type", type, "settingId", settingId);
    }
}
