/*
 * Shows recommended icons with FollowStateAdapter's binding, keyed by item id, and forwards taps
 * to a listener. A row tap sends the item's sign. A follow tap updates the shared states list and
 * redraws only this adapter, then reports to the listener.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.tourism.bean.FocusOnDataBean;
import com.solvero.xinxiang.tourism.bean.HomeTypeManagerBean;
import com.solvero.xinxiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐横条：每个图标带关注开关，状态在共用的 states 里（未知的 id 按未关注）。
 */
public class HomeMoreNewRecommendedAdapter extends FollowStateAdapter<HomeTypeManagerBean.DataBean.RecordsBean> {

    private ItemOnClickInterface itemOnClickInterface;

    public HomeMoreNewRecommendedAdapter(Context context, ArrayList<FocusOnDataBean> states) {
        super(states);
        mContext = context;
    }

    public void setData(List<HomeTypeManagerBean.DataBean.RecordsBean> data) {
        // setNewData replaces the rows and leaves the follow states as they are.
        setNewData(data);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeManagerBean.DataBean.RecordsBean item) {
        // The tv_follow click must be registered on every bind, or the base class's child-click
        // handler never fires.
        bind(helper, item.getIcon(), item.getName(), item.getId(), false);
        helper.addOnClickListener(R.id.tv_follow);
    }

    @Override
    int id(HomeTypeManagerBean.DataBean.RecordsBean item) {
        return item.getId();
    }

    @Override
    void onRowClick(HomeTypeManagerBean.DataBean.RecordsBean item) {
        if (itemOnClickInterface != null) {
            // Unlike in HomeMoreNewAdapter, the sign here is text and the callback carries no
            // item.
            itemOnClickInterface.onItemClickkk(item.getSign());
        }
    }

    @Override
    void onToggled(HomeTypeManagerBean.DataBean.RecordsBean item) {
        // Adapters that share states are not redrawn here; the listener receives the list after
        // the toggle, and any refresh is left to it.
        if (itemOnClickInterface != null) {
            itemOnClickInterface.onitemAttention(item);
            itemOnClickInterface.onItemClick(states);
        }
    }

    public interface ItemOnClickInterface {
        /** 关注状态变了，data 是共用的状态列表 */
        void onItemClick(ArrayList<FocusOnDataBean> data);

        /** 点了图标，data 是图标的 sign（文本） */
        void onItemClickkk(String data);

        /** 点了关注开关 */
        void onitemAttention(HomeTypeManagerBean.DataBean.RecordsBean recordsBean);
    }
}
