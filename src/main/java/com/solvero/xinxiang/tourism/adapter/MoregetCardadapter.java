/*
 * Binds a user's annual card into the card-package row through bindCard, which
 * NewMoregetCardadapter reuses for its own item type. bindCard turns the status code into a label
 * and opens the swipe for a single status only.
 */
package com.solvero.xinxiang.tourism.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.UserGetCardBean;
import com.solvero.xinxiang.view.SwipeLayout;

/**
 * 年卡行（item_card_package_nian）：卡名、地区、状态标签；过期待续费（11）的行可侧滑出 tv_annulcard_delete，
 * 它的点击交给子项点击监听。NewMoregetCardadapter 也用 bindCard。
 */
public class MoregetCardadapter extends BaseQuickAdapter<UserGetCardBean.DataBean, BaseViewHolder> {

    /** 下标是卡状态，见 TourismCommonutils 的状态分支 */
    private static final String[] LABELS = {"未认证", "认证中", "", "", "实名认证失败", "需要其他认证", "其他认证中", "",
            "其他认证失败", "待激活", "", "立即续费", "审核中", "审核中", "审核中", "未开卡", "审核中", "审核中"};

    public MoregetCardadapter(Context context, int userId) {
        super(R.layout.item_card_package_nian);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGetCardBean.DataBean item) {
        bindCard(helper, item.getSettingName(), item.getAreaName(), item.getStatus());
    }

    static void bindCard(BaseViewHolder helper, String name, String area, int status) {
        SwipeLayout swipe = helper.getView(R.id.swipe_annulcard);
        swipe.addDrag(SwipeLayout.DragEdge.Right, helper.getView(R.id.bottom_wrapper_2));
        // Set on every bind, so a recycled row that came from a status-11 card does not stay
        // swipeable.
        swipe.setSwipeEnabled(status == 11);
        helper.addOnClickListener(R.id.tv_annulcard_delete);
        // A negative or out-of-range status gets an empty label: status 11 gives "立即续费", and
        // status 18 gives "".
        String label = status >= 0 && status < LABELS.length ? LABELS[status] : "";
        helper.setText(R.id.tv_familycardname, name).setText(R.id.tv_owner, area).setText(R.id.tv_status, label);
        // Empty labels, including codes 2, 3, 7 and 10, hide the status view rather than show a
        // blank tag.
        helper.getView(R.id.tv_status).setVisibility(label.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
