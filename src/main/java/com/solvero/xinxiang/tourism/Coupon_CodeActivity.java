/*
 * Sets up both coupon lists with empty adapters in initView; initData then reads the user id and
 * starts the first coupon request. onResponse uses mValidLoaded to tell the two replies apart. The
 * first reply fills the valid list and sends the second request whatever its code, and the second
 * fills the used-or-expired list.
 */
package com.solvero.xinxiang.tourism;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.tourism.bean.CouponBean;
import com.solvero.xinxiang.tourism.cardbag.adapter.AllCouponAdapter;
import com.solvero.xinxiang.tourism.cardbag.adapter.AllInvalidAdapter;

/**
 * 我的券码: 可用券 (1010, 状态 1), 随后已使用/已过期的券 (1010, 状态 2).
 * 两个回复同为 1010, 所以第二个请求在第一个回复之后才发.
 */
public class Coupon_CodeActivity extends MVPActivity<NetPresenter, TourismModel> {

    private AllCouponAdapter mValidAdapter;
    private AllInvalidAdapter mInvalidAdapter;
    private long mUserId;
    /**
     * False until the first 1010 reply arrives; every later 1010 reply goes to the invalid list.
     */
    private boolean mValidLoaded;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TourismModel initModel() {
        return new TourismModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void initView() {
        setTitles("我的券码");
        ((TextView) findViewById(R.id.tv_header1)).setText("可用券码");
        ((TextView) findViewById(R.id.tv_header2)).setText("已使用/已过期");
        // The adapters start with no data, so both lists exist before any reply arrives.
        mValidAdapter = new AllCouponAdapter(null);
        mInvalidAdapter = new AllInvalidAdapter(null);
        ((RecyclerView) findViewById(R.id.rv_list1)).setAdapter(mValidAdapter);
        ((RecyclerView) findViewById(R.id.rv_list2)).setAdapter(mInvalidAdapter);
    }

    @Override
    protected void initData() {
        mUserId = UserDBManager.getInstance(this).getUser().getUserId();
        mPresenter.getData(1010, mUserId, 1);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode != 1010) return;
        CouponBean bean = (CouponBean) results[0];
        if (!mValidLoaded) {
            mValidLoaded = true;
            if (bean.getCode() == 200) mValidAdapter.setNewData(bean.getData());
            // Sent even when the first reply was not 200, so a failed valid list does not block
            // the second list.
            mPresenter.getData(1010, mUserId, 2);
        } else if (bean.getCode() == 200) {
            mInvalidAdapter.setNewData(bean.getData());
        }
    }

    /**
     * If the first request ends here instead, mValidLoaded stays false and the second request is
     * never sent.
     */
    @Override
    public void onError(String message) {
        showShortToast(message);
    }
}
