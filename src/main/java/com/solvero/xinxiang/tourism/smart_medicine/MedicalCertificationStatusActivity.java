package com.solvero.xinxiang.tourism.smart_medicine;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Declares an activity that adds nothing to PlainActivity, so it behaves exactly like it.
 */
public class MedicalCertificationStatusActivity extends PlainActivity {
}
