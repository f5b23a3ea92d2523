package com.solvero.xinxiang.tourism;

import android.content.Context;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Adds only a launch helper that hands id, code, settingId, cardNo and nkbCardNo to
 * PlainActivity.start as key, value pairs.
 */
public class OtherCertificationUploadActivity extends PlainActivity {

    public static void startOtherUploadFlideActivity(Context context, int id, int code, String settingId, String cardNo, String nkbCardNo) {
        start(context, OtherCertificationUploadActivity.class, "id", id, "code", code, "settingId", settingId, "cardNo", cardNo, "nkbCardNo", nkbCardNo);
    }
}
