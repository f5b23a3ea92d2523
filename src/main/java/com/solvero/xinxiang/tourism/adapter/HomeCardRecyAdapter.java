/*
 * Binds each card from the card-package reply into one item_home_card row, setting the name text
 * and loading the image URL with Glide.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.UnboundedCardPackageBean;

/**
 * 无界卡横条：卡图 + 卡名
 */
public class HomeCardRecyAdapter extends BaseQuickAdapter<UnboundedCardPackageBean.DataBean, BaseViewHolder> {

    public HomeCardRecyAdapter(Context context) {
        super(R.layout.item_home_card);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnboundedCardPackageBean.DataBean item) {
        helper.setText(R.id.card_name, item.getName());
        // The theme color shows while loading and also when the image is missing.
        Glide.with(helper.itemView).load(item.getImageUrl()).placeholder(R.color.theme)
                .into((ImageView) helper.getView(R.id.card_pic));
    }
}
