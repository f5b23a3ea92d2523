package com.solvero.xinxiang.tourism.prepaid_card.views;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Declares an activity that adds nothing to PlainActivity, so it behaves exactly like it.
 */
public class Area_RecommendedActivity extends PlainActivity {
}
