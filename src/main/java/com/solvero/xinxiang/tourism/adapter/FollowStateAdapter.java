/*
 * Base class for the follow-icon rows. Subclasses supply the item id and the row-click action, and
 * they may hook onToggled. This class keeps the follow flags in a list that can be shared by
 * reference with other adapters. A toggle writes the new flag and redraws this adapter before
 * onToggled runs, so a subclass sees the updated state.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.FocusOnDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图标行（图标、名称、关注词）的共用部分：关注状态读写 states（MyFollowActivity 里多个适配器共用的那一个列表）。
 * 点行体调 onRowClick，点关注词（tv_follow，要开关的子类在 convert 里登记）先翻转状态再调 onToggled。
 */
public abstract class FollowStateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Held by reference and never copied, so every adapter built over the same list sees the
     * others' changes.
     */
    protected final ArrayList<FocusOnDataBean> states;

    FollowStateAdapter(ArrayList<FocusOnDataBean> states) {
        super(R.layout.item_follow_icon);
        this.states = states;
        setOnItemClickListener((adapter, view, position) -> onRowClick(getItem(position)));
        setOnItemChildClickListener((adapter, view, position) -> {
            T item = getItem(position);
            int id = id(item);
            int i = indexOf(states, id);
            // An id missing from the list counts as not followed, so the first tap turns it on: i
            // is -1, which makes the new flag true.
            FocusOnDataBean flipped = new FocusOnDataBean(id, i < 0 || !states.get(i).isFocus());
            if (i < 0) {
                states.add(flipped);
            } else {
                states.set(i, flipped);
            }
            notifyDataSetChanged();
            onToggled(item);
        });
    }

    abstract int id(T item);

    abstract void onRowClick(T item);

    void onToggled(T item) {
    }

    /** 换成 list 的状态；同一个列表实例时不动 */
    public void setDataS(List<FocusOnDataBean> list) {
        copy(states, list);
    }

    static void copy(ArrayList<FocusOnDataBean> to, List<FocusOnDataBean> from) {
        // The same-instance check matters: clearing to when it is from would empty both.
        if (to != from) {
            to.clear();
            to.addAll(from);
        }
    }

    static int indexOf(List<FocusOnDataBean> list, int id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /** 列表里没有的 id 按 unknown 显示 */
    void bind(BaseViewHolder helper, String icon, String name, int id, boolean unknown) {
        // Linear search on every bind, and a duplicated id resolves to its first entry.
        int i = indexOf(states, id);
        helper.setText(R.id.tv_icon_name, name)
                .setText(R.id.tv_follow, (i < 0 ? unknown : states.get(i).isFocus()) ? "已关注" : "关注");
        Glide.with(helper.itemView).load(icon).placeholder(R.color.theme_dark).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
