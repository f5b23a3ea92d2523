package com.solvero.xinxiang.tourism;

import android.content.Context;

import com.solvero.xinxiang.base.PlainActivity;

public class CardApplyScenicAreaActivity extends PlainActivity {

    public static void startApplyScenicAreaActivity(Context context, String settingId) {
        start(context, CardApplyScenicAreaActivity.class, "settingId", settingId);
    }
}
