/*
 * Binds nearby annual cards to item_home_nearby rows: convert fills a row from one item, the name,
 * area and scenic count as text and the icon via Glide.
 */
package com.solvero.xinxiang.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.AllCardBean;

/**
 * 附近可用年卡：卡名、地区、可用景区数、卡图标
 */
public class AnnualCardAvailableNearbyAdapter extends BaseQuickAdapter<AllCardBean.DataBean.NkCardSettingNearbyListBean, BaseViewHolder> {

    public AnnualCardAvailableNearbyAdapter(Context context) {
        super(R.layout.item_home_nearby);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCardBean.DataBean.NkCardSettingNearbyListBean item) {
        helper.setText(R.id.nearby_name, item.getSettingName())
                .setText(R.id.nearby_area, item.getAreaName())
                .setText(R.id.nearby_scenic, "可用景区 " + item.getApplySceneNumber() + " 个");
        // Glide replaces a reused row's earlier load; the theme colour shows until the icon
        // arrives.
        Glide.with(helper.itemView).load(item.getCardIconUrl()).placeholder(R.color.theme_dark)
                .into((ImageView) helper.getView(R.id.nearby_icon));
    }
}
