/*
 * Lists followed items with FollowStateAdapter's binding, but over a private states list that only
 * setDataS fills. No tv_follow click is registered, so the follow word never toggles here and only
 * row taps reach the listener.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.tourism.bean.FocusOnDataBean;
import com.solvero.xinxiang.tourism.bean.MyAttentionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：已关注的图标和名称；关注词只显示（setDataS 交来的状态，不在其中的按已关注），
 * 在别处取消关注后，1361 重载前这里先显示“关注”。
 */
public class MyFollowFocusAdapter extends FollowStateAdapter<MyAttentionBean.DataBean.RecordsBean> {

    private ItemOnClickInterface itemOnClickInterface;

    public MyFollowFocusAdapter(Context context) {
        // A fresh list, not a shared one: changes made elsewhere reach it only when setDataS
        // copies them in.
        super(new ArrayList<>());
        mContext = context;
    }

    public void setDataBean(List<MyAttentionBean.DataBean.RecordsBean> data) {
        setNewData(data);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAttentionBean.DataBean.RecordsBean item) {
        // unknown is true, so with an empty states list every row reads "已关注", and an entry whose
        // isFocus is false turns that row to "关注".
        bind(helper, item.getIcon(), item.getName(), item.getId(), true);
    }

    @Override
    int id(MyAttentionBean.DataBean.RecordsBean item) {
        return item.getId();
    }

    @Override
    void onRowClick(MyAttentionBean.DataBean.RecordsBean item) {
        if (itemOnClickInterface != null) {
            // The id is passed as decimal text, so 42 becomes "42".
            itemOnClickInterface.onItemClick(item.getId() + "", item);
        }
    }

    /** 这里只有点行会回调 onItemClick（data 是 id）；另两个方法是 MyFollowActivity 实现的，本表没有开关不调用 */
    public interface ItemOnClickInterface {
        void onItemClick(String data, MyAttentionBean.DataBean.RecordsBean recordsBean);

        void onItemClickFocus(ArrayList<FocusOnDataBean> data);

        void onitemAttention(MyAttentionBean.DataBean.RecordsBean recordsBean);
    }
}
