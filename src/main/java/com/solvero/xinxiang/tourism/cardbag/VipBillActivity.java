/*
 * Shows the bill list screen. It sets the page title, then fills a ViewPager with a single
 * VipBillFragment_1 behind a tab strip linked to that pager. The fragment loads its own data, so
 * the network callbacks here have nothing to handle. The "type" intent extra picks which page
 * opens first.
 */
package com.solvero.xinxiang.tourism.cardbag;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.tourism.cardbag.adapter.VipBagPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipBillActivity extends MVPActivity<NetPresenter, ViprightsModel> implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.vipbag_tab)
    XTabLayout orderTab;
    @BindView(R.id.vipbag_pager)
    ViewPager orderPager;

    @Override
    public NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    public ViprightsModel initModel() {
        return new ViprightsModel();
    }

    @Override
    public void initView() {
        setTitles("我的账单");
    }

    @Override
    public void initData() {
        // title and fragmentList are handed to VipBagPagerAdapter side by side. One fragment with
        // one blank title gives a single unlabelled tab.
        List<String> title = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        title.add("");
        fragmentList.add(VipBillFragment_1.newInstance(1));
        orderPager.setAdapter(new VipBagPagerAdapter(getSupportFragmentManager(), fragmentList, title));

        // Linking after setAdapter lets the tab strip build its tabs from the adapter that is
        // already in place.
        orderTab.setupWithViewPager(orderPager);

        if (getIntent() != null) {
            // With only one page, ViewPager clamps any other index to that page, so a missing or
            // larger "type" still opens the bill list.
            orderPager.setCurrentItem(getIntent().getIntExtra("type", 0));
        }
    }



    @Override
    public void onResponse(int requestCode, Object[] obs) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vipbill;
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
