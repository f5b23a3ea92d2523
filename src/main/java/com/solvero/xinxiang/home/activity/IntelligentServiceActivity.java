/*
 * Shows its extras as PlainActivity does, with nothing added.
 */
package com.solvero.xinxiang.home.activity;

import com.solvero.xinxiang.base.PlainActivity;

public class IntelligentServiceActivity extends PlainActivity {
}
