/*
 * A TabLayout that builds its own pager adapter: setViewPager wraps the fragments and the titles
 * in a VipBagPagerAdapter and sets it on the pager.
 */
package com.solvero.xinxiang.tourism.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvero.xinxiang.tourism.cardbag.adapter.VipBagPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * ViewPager 上方的标签栏：每个页面一个标签，标题取自 titles
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        pager.setAdapter(new VipBagPagerAdapter(fm, fragments, Arrays.asList(titles)));
        // This runs after the adapter is set, so setupWithViewPager can find the pages to make
        // tabs from.
        setupWithViewPager(pager);
    }
}
