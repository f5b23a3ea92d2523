/*
 * Renders each AllCouponBean as a coupon row: the name, content, discount and date text, plus a
 * background chosen by coupon type. The list arrives once, through the constructor.
 */
package com.solvero.xinxiang.tourism.cardbag.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.AllCouponBean;

import java.util.List;

public class AllCouponAdapter extends BaseQuickAdapter<AllCouponBean, BaseViewHolder> {

    public AllCouponAdapter(List<AllCouponBean> data) {
        super(R.layout.item_all_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllCouponBean item) {
        //定义子项View
        LinearLayout llCheck = holder.getView(R.id.ll_check);
        TextView tvDiscount = holder.getView(R.id.tv_discount);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvData = holder.getView(R.id.tv_data);

        tvName.setText(item.getCouponname());
        tvContent.setText(item.getCouponcontent());
        tvDiscount.setText(item.getCoupondiscount());
        tvData.setText(item.getCoupondata());
        // coupontype must not be null, because equals is called on it. Types "1" to "4" each
        // select one drawable. Any other value sets no background, so a reused row keeps the
        // background it last showed.
        String coupontype = item.getCoupontype();
        if (coupontype.equals("1")){
            llCheck.setBackgroundResource(R.drawable.coupon_bg6);
        }else if (coupontype.equals("2")){
            llCheck.setBackgroundResource(R.drawable.coupon_bg3);
        }else if (coupontype.equals("3")){
            llCheck.setBackgroundResource(R.drawable.coupon_bg8);
        }else if (coupontype.equals("4")){
            llCheck.setBackgroundResource(R.drawable.coupon_bg7);
        }
    }
}
