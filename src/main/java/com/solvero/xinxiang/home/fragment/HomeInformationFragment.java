/*
 * Shows one page of a news channel as a list of titles and publish times. newInstance packs the
 * title, the channel id and the page number into the arguments. initView builds the adapter on the
 * fragment's root view. initData asks the presenter for request 21 with the channel id, a page
 * size of 10 and the page. onResponse puts the returned page into the adapter.
 */
package com.solvero.xinxiang.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPFragment;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.home.model.CCHomeModel;
import com.solvero.xinxiang.tourism.bean.NewsBean;

/**
 * 首页新闻列表：一个频道的一页新闻（标题 + 发布时间）
 */
public class HomeInformationFragment extends MVPFragment<NetPresenter, CCHomeModel> {

    private BaseQuickAdapter<NewsBean.DataBean.PageDataBean, BaseViewHolder> adapter;

    public static HomeInformationFragment newInstance(String title, String channelId, int page) {
        HomeInformationFragment fragment = new HomeInformationFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("channelId", channelId);
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected CCHomeModel initModel() {
        return new CCHomeModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_information;
    }

    @Override
    protected void initView() {
        // The cast requires the root of fragment_home_information to be a RecyclerView; any other
        // root throws ClassCastException here.
        RecyclerView list = (RecyclerView) getView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<NewsBean.DataBean.PageDataBean, BaseViewHolder>(R.layout.item_home_news) {
            @Override
            protected void convert(BaseViewHolder helper, NewsBean.DataBean.PageDataBean item) {
                helper.setText(R.id.news_title, item.getTitle()).setText(R.id.news_time, item.getPublishTime());
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The argument order must match what CCHomeModel case 21 reads: objects[0] channelId,
        // objects[1] pageSize, objects[2] page.
        mPresenter.getData(21, getArguments().getString("channelId"), 10, getArguments().getInt("page"));
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        // The bean is cast before requestCode is checked, so every reply this screen receives must
        // carry a NewsBean at results[0].
        NewsBean bean = (NewsBean) results[0];
        if (requestCode == 21 && bean.getRespCode() == 200 && bean.getData() != null) {
            // setNewData replaces the adapter's list, so a later reply shows only its own page
            // rather than appending.
            adapter.setNewData(bean.getData().getPageData());
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }
}
