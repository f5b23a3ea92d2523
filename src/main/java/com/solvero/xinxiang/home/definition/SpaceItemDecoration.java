/*
 * RecyclerView spacing for grids, plus a helper that scales a value by the screen density.
 */
package com.solvero.xinxiang.home.definition;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格间距：左右各半个间距，底部一个间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space 20 gives 10 on each side and 20 below; odd space 15 gives 7 on each side, because
        // the halving is integer division.
        outRect.set(space / 2, 0, space / 2, space);
    }

    /**
     * 按屏幕密度把 dp 值换算为像素
     */
    public static int px2dp(float pxValue) {
        // pxValue 10 at density 2.75 gives 27.5 + 0.5 = 28; adding 0.5 before the cast rounds to
        // the nearest integer instead of truncating.
        return (int) (pxValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
