/*
 * The outer list of the category screen. Each row inflates item_follow_section and nests a
 * four-column grid driven by an inner Icons adapter. When recommendations exist, one extra row
 * after the categories holds them. Follow flags live in the states list passed in, which every
 * grid, and any other adapter given the same list, reads and writes. setData seeds that list and
 * reports it, and a toggle in any grid redraws the whole outer list and reports again.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.FocusOnDataBean;
import com.solvero.xinxiang.tourism.smart_medicine.bean.IconMoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类列表：每个分类一项（名称 + 四列图标），项高至少 height，分类标签点后能把该项滚到顶。
 * 项的位置就是标签序号；setDataS 的推荐图标排在所有分类之后（没有标签）。
 */
public class HomeMoreNewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final int height;
    /**
     * Shared, not copied: the caller's list is filled and edited in place.
     */
    private final ArrayList<FocusOnDataBean> states;
    private final List<IconMoreBean.DataBean> sections = new ArrayList<>();
    private final List<IconMoreBean.DataBean.ListBean> recommended = new ArrayList<>();
    private ItemOnClickInterface itemOnClickInterface;

    public HomeMoreNewAdapter(Context context, int height, ArrayList<FocusOnDataBean> states) {
        this.context = context;
        this.height = height;
        this.states = states;
    }

    /** 分类（1319）；其中图标的关注状态补进 states（已有的 id 不动），再经 onItemClickFocus 交出 */
    public void setData(List<IconMoreBean.DataBean> data) {
        // Neither setter notifies RecyclerView, so new categories or recommendations appear only
        // after the caller or a later redraw rebinds the rows.
        sections.clear();
        sections.addAll(data);
        for (IconMoreBean.DataBean section : data) {
            for (IconMoreBean.DataBean.ListBean icon : section.getList()) {
                // An entry already present wins over the reply's isFocus, so a local toggle
                // survives a reload: id 7 toggled on stays on even if the reply says false.
                if (FollowStateAdapter.indexOf(states, icon.getId()) < 0) {
                    states.add(new FocusOnDataBean(icon.getId(), icon.isFocus()));
                }
            }
        }
        // The list is reported even when no entry was added, and a listener set after setData
        // misses this call.
        if (itemOnClickInterface != null) {
            itemOnClickInterface.onItemClickFocus(states);
        }
    }

    /** 推荐图标（550） */
    public void setDataS(List<IconMoreBean.DataBean.ListBean> data) {
        recommended.clear();
        recommended.addAll(data);
    }

    public void setDataSS(List<FocusOnDataBean> data) {
        // Replaces the contents of the shared list, which each grid reads on its next bind.
        FollowStateAdapter.copy(states, data);
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    @Override
    public int getItemCount() {
        // For example, 3 categories and a non-empty recommendation list give 4 rows, and the
        // recommendation row is at position 3.
        return sections.size() + (recommended.isEmpty() ? 0 : 1);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_follow_section, parent, false));
        holder.itemView.setMinimumHeight(height);
        RecyclerView icons = holder.getView(R.id.rv_section);
        icons.setLayoutManager(new GridLayoutManager(context, 4));
        icons.setNestedScrollingEnabled(false);
        // Every holder gets its own Icons instance, reused across binds, and all of these
        // instances share states.
        icons.setAdapter(new Icons());
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Positions from sections.size() onward are the recommendation row, and only one such
        // position can exist.
        boolean isSection = position < sections.size();
        holder.setText(R.id.tv_section_name, isSection ? sections.get(position).getName() : "推荐");
        RecyclerView icons = holder.getView(R.id.rv_section);
        ((Icons) icons.getAdapter()).setNewData(isSection ? sections.get(position).getList() : recommended);
    }

    /** 一个分类的图标：点图标回调 onItemClick(sign, 图标)，点开关回调 onitemAttention 和 onItemClickFocus */
    private class Icons extends FollowStateAdapter<IconMoreBean.DataBean.ListBean> {

        Icons() {
            super(HomeMoreNewAdapter.this.states);
        }

        @Override
        protected void convert(BaseViewHolder helper, IconMoreBean.DataBean.ListBean item) {
            // unknown is false, so an id not yet in states shows as not followed.
            bind(helper, item.getIcon(), item.getName(), item.getId(), false);
            helper.addOnClickListener(R.id.tv_follow);
        }

        @Override
        int id(IconMoreBean.DataBean.ListBean item) {
            return item.getId();
        }

        @Override
        void onRowClick(IconMoreBean.DataBean.ListBean item) {
            if (itemOnClickInterface != null) {
                itemOnClickInterface.onItemClick(item.getSign(), item);
            }
        }

        @Override
        void onToggled(IconMoreBean.DataBean.ListBean item) {
            // 同一图标可能也在别的分类或推荐里，整表重绘
            HomeMoreNewAdapter.this.notifyDataSetChanged();
            // onitemAttention runs before onItemClickFocus, and both run after states already
            // holds the new flag.
            if (itemOnClickInterface != null) {
                itemOnClickInterface.onitemAttention(item);
                itemOnClickInterface.onItemClickFocus(states);
            }
        }
    }

    public interface ItemOnClickInterface {
        /** i 是图标的 sign（MyFollowActivity.dealJump 按它跳转） */
        void onItemClick(int i, IconMoreBean.DataBean.ListBean data);

        /** 关注状态变了，data 是共用的状态列表 */
        void onItemClickFocus(ArrayList<FocusOnDataBean> data);

        /** 点了关注开关 */
        void onitemAttention(IconMoreBean.DataBean.ListBean listBean);
    }
}
