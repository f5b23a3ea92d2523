package com.solvero.xinxiang.tourism;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Adds nothing to PlainActivity; all its behaviour comes from that class.
 */
public class Credit_ThroughActivity extends PlainActivity {
}
