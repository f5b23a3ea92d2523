/*
 * Reuses the received-cards screen with two lists: initLists sets up an adapter for each
 * RecyclerView, loadCards sends request 659 with the user id and city code and 661 with the user
 * id, and onResponse fills the matching list.
 */
package com.solvero.xinxiang.home;

import com.solvero.xinxiang.tourism.CompanyListActivity;
import com.solvero.xinxiang.tourism.SpAllUtil;
import com.solvero.xinxiang.tourism.adapter.MoregetCardadapter;
import com.solvero.xinxiang.tourism.adapter.RefillCardUseableAdapter;
import com.solvero.xinxiang.tourism.bean.UserGetCardBean;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;

/**
 * 全部卡片: 与已领取的卡同一页面, 年卡 (659) 与储值卡 (661) 两个列表.
 */
public class AllCardActivity extends CompanyListActivity {

    private MoregetCardadapter mCardAdapter;
    private RefillCardUseableAdapter mRefillAdapter;

    @Override
    protected void initLists() {
        setTitles("全部卡片");
        mCardAdapter = TourismCommonutils.getInstance(this).showCardadapter(this, recyclerView, userId, tvAnnulCard, tvRefillCard, this);
        mRefillAdapter = TourismCommonutils.getInstance(this).showRefillCardUseableAdapter(this, recyclerView2, userId);
    }

    @Override
    protected void loadCards() {
        // The city code comes from the settings, with "410700" when none was picked.
        mPresenter.getData(659, userId, SpAllUtil.getParam("picked_city_code", "410700"));
        mPresenter.getData(661, userId);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode == 659 || requestCode == 661) {
            // results[0] is the reply bean for both codes; a code other than 200 leaves the list
            // as it was.
            UserGetCardBean bean = (UserGetCardBean) results[0];
            if (bean.getCode() == 200) {
                if (requestCode == 659) mCardAdapter.setNewData(bean.getData());
                else mRefillAdapter.setNewData(bean.getData());
            }
        } else {
            super.onResponse(requestCode, results);
        }
    }
}
