/*
 * Renders used or expired coupons from AllCouponBean. Each row shows the same four text fields as
 * the coupon list, plus a label character and a stamp image chosen by coupon type.
 */
package com.solvero.xinxiang.tourism.cardbag.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.AllCouponBean;

import java.util.List;

public class AllInvalidAdapter  extends BaseQuickAdapter<AllCouponBean, BaseViewHolder> {

    public AllInvalidAdapter(List<AllCouponBean> data) {
        super(R.layout.item_all_invalid, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllCouponBean item) {
        //定义子项View
        ImageView imageAll = holder.getView(R.id.image_all);
        TextView size = holder.getView(R.id.tv_size);
        TextView tvDiscount = holder.getView(R.id.tv_discount);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvData = holder.getView(R.id.tv_data);

        tvName.setText(item.getCouponname());
        tvContent.setText(item.getCouponcontent());
        tvDiscount.setText(item.getCoupondiscount());
        tvData.setText(item.getCoupondata());

        // Only type "1" gets the invalid_coupon image and its label. Every other type, unknown
        // values included, gets used_coupon and the other label. getCoupontype must not return
        // null.
        if (item.getCoupontype().equals("1")){
            size.setText("过");
            imageAll.setBackgroundResource(R.drawable.invalid_coupon);
        }else {
            size.setText("用");
            imageAll.setBackgroundResource(R.drawable.used_coupon);
        }

    }
}
