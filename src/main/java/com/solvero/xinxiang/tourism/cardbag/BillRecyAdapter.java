/*
 * Binds one bill row per OrderInfoBean with its name, amount, creation time and an optional month
 * header; the constructor stores the context argument in mContext.
 */
package com.solvero.xinxiang.tourism.cardbag;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.BillBean;

/**
 * 账单行：名称、金额、时间；月份非空时在行上方显示月份（VipBillFragment_1 已把重复的月份置空）。
 */
public class BillRecyAdapter extends BaseQuickAdapter<BillBean.DataBean.OrderInfoBean, BaseViewHolder> {

    public BillRecyAdapter(Context context, Activity activity) {
        super(R.layout.item_bill);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean.DataBean.OrderInfoBean item) {
        // The month is read once and used both for the header text and for its visibility.
        String month = item.getMonth();
        // The amount always shows two decimals, so 12.5 becomes ¥12.50.
        helper.setText(R.id.tv_bill_month, month)
                .setText(R.id.tv_bill_name, item.getOrderName())
                .setText(R.id.tv_bill_amount, String.format("¥%.2f", item.getTotalAmount()))
                .setText(R.id.tv_bill_time, item.getCreateTime());
        // Visibility is set on every bind because rows are recycled: a row that once showed a
        // month would otherwise keep its header when reused for an item whose month is null or
        // empty.
        helper.getView(R.id.tv_bill_month).setVisibility(TextUtils.isEmpty(month) ? View.GONE : View.VISIBLE);
    }
}
