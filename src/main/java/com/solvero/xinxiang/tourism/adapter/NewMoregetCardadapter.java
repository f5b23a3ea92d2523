/*
 * Binds each activated annual card into item_card_package_nian by passing its name, area and
 * status to MoregetCardadapter.bindCard.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.QueryActivateCardBean;

/**
 * 已领取的年卡行，与 MoregetCardadapter 同样显示。
 */
public class NewMoregetCardadapter extends BaseQuickAdapter<QueryActivateCardBean.DataBean.NkCardListBean, BaseViewHolder> {

    public NewMoregetCardadapter(Context context, int userId) {
        super(R.layout.item_card_package_nian);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryActivateCardBean.DataBean.NkCardListBean item) {
        // Uses the same label table and swipe rule as MoregetCardadapter, so the delete swipe
        // opens only for status 11.
        MoregetCardadapter.bindCard(helper, item.getSettingName(), item.getAreaName(), item.getStatus());
    }
}
