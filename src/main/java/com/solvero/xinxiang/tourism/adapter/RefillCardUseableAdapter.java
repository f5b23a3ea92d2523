/*
 * Binds each stored-value card from the user-card reply into item_card_refill through bindRefill,
 * a static helper that other adapters call with their own fields.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.UserGetCardBean;

/**
 * 储值卡行（item_card_refill）：卡名、卡号、第三行（这里是地区）。NewRefillCardUseableAdapter 也用 bindRefill。
 */
public class RefillCardUseableAdapter extends BaseQuickAdapter<UserGetCardBean.DataBean, BaseViewHolder> {

    public RefillCardUseableAdapter(Context context, int userId) {
        super(R.layout.item_card_refill);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGetCardBean.DataBean item) {
        bindRefill(helper, item.getSettingName(), item.getCardNo(), item.getAreaName());
    }

    public static void bindRefill(BaseViewHolder helper, String name, String cardNo, String extra) {
        // The number is prefixed with "卡号：", so a null cardNo shows as "卡号：null", while a null
        // name or extra goes to setText unchanged.
        helper.setText(R.id.tv_refill_name, name).setText(R.id.tv_refill_no, "卡号：" + cardNo).setText(R.id.tv_refill_extra, extra);
    }
}
