/*
 * A screen with no behaviour of its own beyond what PlainActivity provides.
 */
package com.solvero.xinxiang.life.ui;

import com.solvero.xinxiang.base.PlainActivity;

public class MyTravelCardActivity extends PlainActivity {
}
