package com.solvero.xinxiang.tourism.payment;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Declares an activity that adds nothing to PlainActivity, so it behaves exactly like it.
 */
public class PaymentActivity extends PlainActivity {
}
