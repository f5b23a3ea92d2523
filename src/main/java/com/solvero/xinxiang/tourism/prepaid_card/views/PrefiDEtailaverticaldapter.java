/*
 * Shows MoreScenicBean entries as rows of image plus name, inflated from item_home_card, and
 * reports taps to an optional listener with the clicked position and the entry's name. The list is
 * held by reference and its size is read on each getItemCount call, so callers that change it must
 * notify the adapter.
 */
package com.solvero.xinxiang.tourism.prepaid_card.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.MoreScenicBean;

import java.util.List;

/**
 * 年卡景区横条：景区图 + 景区名
 */
public class PrefiDEtailaverticaldapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final List<MoreScenicBean.DataBean> list;
    private OnItemClickListener listener;

    public PrefiDEtailaverticaldapter(Context context, List<MoreScenicBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position, String name);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MoreScenicBean.DataBean bean = list.get(position);
        holder.setText(R.id.card_name, bean.getName());
        // The theme colour fills the image view until Glide finishes loading the image.
        Glide.with(holder.itemView).load(bean.getImageUrl()).placeholder(R.color.theme)
                .into((ImageView) holder.getView(R.id.card_pic));
        // The listener is looked up at click time, so it may be set after rows are bound;
        // getAdapterPosition() is also read at click time and returns -1 if the row has already
        // been removed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition(), bean.getName());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
