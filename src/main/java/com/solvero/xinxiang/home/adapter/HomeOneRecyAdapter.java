/*
 * Binds icon items to item_home_icon cells: convert sets each cell's name text and loads its icon
 * through Glide into item_pic.
 */
package com.solvero.xinxiang.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.IconMainBean;

/**
 * 图标宫格：图标 + 名称（首页、生活、办事的宫格共用）
 */
public class HomeOneRecyAdapter extends BaseQuickAdapter<IconMainBean.DataBean, BaseViewHolder> {

    public HomeOneRecyAdapter(Context context) {
        super(R.layout.item_home_icon);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IconMainBean.DataBean item) {
        helper.setText(R.id.item_word, item.getIconName());
        // The theme colour fills the image until the icon loads; a reused cell's earlier load is
        // replaced by this one.
        Glide.with(helper.itemView).load(item.getIcon()).placeholder(R.color.theme)
                .into((ImageView) helper.getView(R.id.item_pic));
    }
}
