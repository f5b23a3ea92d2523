package com.solvero.xinxiang.tourism;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Adds no members; the screen is whatever PlainActivity provides.
 */
public class DoctorUpActivity extends PlainActivity {
}
