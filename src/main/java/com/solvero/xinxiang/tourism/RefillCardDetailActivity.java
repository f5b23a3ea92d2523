package com.solvero.xinxiang.tourism;

import android.content.Context;

import com.solvero.xinxiang.base.PlainActivity;

public class RefillCardDetailActivity extends PlainActivity {

    public static void startRefillCardDetailActivity(Context context, String settingId, String cardNo) {
        start(context, RefillCardDetailActivity.class, "settingId", settingId, "cardNo", cardNo);
    }
}
