package com.solvero.xinxiang.tourism;

import com.solvero.xinxiang.base.PlainActivity;

/**
 * Adds no code to PlainActivity; CardApplyScenicAreaActivity opens it with a URL extra.
 */
public class SceneDetailActivity extends PlainActivity {
}
