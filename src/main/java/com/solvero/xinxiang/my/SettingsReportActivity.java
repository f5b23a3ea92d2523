/*
 * Adds nothing to PlainActivity; all its behaviour comes from that class.
 */
package com.solvero.xinxiang.my;

import com.solvero.xinxiang.base.PlainActivity;

public class SettingsReportActivity extends PlainActivity {
}
