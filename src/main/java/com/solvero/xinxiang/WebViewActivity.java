/*
 * Shows its extras through PlainActivity, loading any url, webUrl or URL extra.
 */
package com.solvero.xinxiang;

import com.solvero.xinxiang.base.PlainActivity;

public class WebViewActivity extends PlainActivity {
}
