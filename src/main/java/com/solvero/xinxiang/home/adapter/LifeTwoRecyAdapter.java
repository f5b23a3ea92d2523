/*
 * Identical to HomeOneRecyAdapter in layout and binding; adds nothing.
 */
package com.solvero.xinxiang.home.adapter;

import android.content.Context;

/**
 * 生活/办事页的图标宫格
 */
public class LifeTwoRecyAdapter extends HomeOneRecyAdapter {

    public LifeTwoRecyAdapter(Context context) {
        super(context);
    }
}
