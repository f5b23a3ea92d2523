/*
 * Feeds the banner library: the list goes to BannerImageAdapter, and each page is bound in
 * onBindView with Glide.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.OpenCardBannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 开卡页轮播：每页一张 imageUrl 图片。
 */
public class AnnualCardOpenBanner1Adapter extends BannerImageAdapter<OpenCardBannerBean.DataBean> {

    public AnnualCardOpenBanner1Adapter(List<OpenCardBannerBean.DataBean> data, Context context) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, OpenCardBannerBean.DataBean data, int position, int size) {
        // The theme color shows until the image loads, and it stays if the URL is null or the load
        // fails.
        Glide.with(holder.itemView).load(data.getImageUrl()).placeholder(R.color.theme).into(holder.imageView);
    }
}
