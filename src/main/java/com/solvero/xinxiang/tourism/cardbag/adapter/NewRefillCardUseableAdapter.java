/*
 * Binds each YckCardListBean into item_card_refill by passing its setting name, card number and a
 * balance line to RefillCardUseableAdapter.bindRefill.
 */
package com.solvero.xinxiang.tourism.cardbag.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.adapter.RefillCardUseableAdapter;
import com.solvero.xinxiang.tourism.bean.QueryActivateCardBean;

/**
 * 已领取的储值卡行：卡名、卡号、余额。
 */
public class NewRefillCardUseableAdapter extends BaseQuickAdapter<QueryActivateCardBean.DataBean.YckCardListBean, BaseViewHolder> {

    public NewRefillCardUseableAdapter(Context context, int userId) {
        super(R.layout.item_card_refill);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryActivateCardBean.DataBean.YckCardListBean item) {
        // The balance follows a fixed label with two decimals, so 8.5 becomes 余额：¥8.50.
        RefillCardUseableAdapter.bindRefill(helper, item.getSettingName(), item.getCardNo(), String.format("余额：¥%.2f", item.getBalance()));
    }
}
