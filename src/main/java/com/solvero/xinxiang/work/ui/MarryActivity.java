/*
 * Declares a screen that adds nothing to what PlainActivity provides.
 */
package com.solvero.xinxiang.work.ui;

import com.solvero.xinxiang.base.PlainActivity;

public class MarryActivity extends PlainActivity {
}
