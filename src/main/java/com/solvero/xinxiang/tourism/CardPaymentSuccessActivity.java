/*
 * Launches the PlainActivity-based payment success screen, with the caller's intentType as its
 * only extra.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;

import com.solvero.xinxiang.base.PlainActivity;

public class CardPaymentSuccessActivity extends PlainActivity {

    public static void startCardPaymentSuccessActivity(Context context, int intentType) {
        start(context, CardPaymentSuccessActivity.class, "intentType", intentType);
    }
}
