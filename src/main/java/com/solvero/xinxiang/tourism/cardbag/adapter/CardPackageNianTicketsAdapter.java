/*
 * Binds scene-ticket cards in a card package list. Each row shows the card name with the last
 * digits of its number, a family label, a rounded bar-chart image, a round icon and a status line.
 * Rows sit inside a swipe layout, and clicks on its delete button go to the adapter's child-click
 * listener. Swiping is turned on only for status 11. When the adapter is built with mCount 2,
 * getItemCount caps the list at two rows.
 */
package com.solvero.xinxiang.tourism.cardbag.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.local_utils.SystemBarTintManager;
import com.solvero.xinxiang.tourism.bean.CardPackageBean;
import com.solvero.xinxiang.tourism.util.SysUtils;
import com.solvero.xinxiang.view.SwipeLayout;

public class CardPackageNianTicketsAdapter extends BaseQuickAdapter<CardPackageBean.DataBean.SceneTicketBean, BaseViewHolder> {
    private static final String TAG = "MoregetCardadapter";

    private final Context mContext;
    /**
     * A value of 2 limits the list to two rows; any other value shows all the data.
     */
    private int mCount;
    private int mData;

    public CardPackageNianTicketsAdapter(Context context, int mCount) {
        super(R.layout.item_card_package_nian);
        mContext = context;
        this.mCount = mCount;
    }

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;


    @Override
    protected void convert(BaseViewHolder holder, CardPackageBean.DataBean.SceneTicketBean item) {
        ImageView imCardFamily = holder.getView(R.id.im_card_family);
        ImageView imCardIcon = holder.getView(R.id.im_cardicon);
        TextView tvFamilyCardName = holder.getView(R.id.tv_familycardname);
        //状态（4实名认证失败 5需要其他认证 6其他认证中 8其他认证失败 9待激活 11待续费 12/13/14/16/17审核中）
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvOwner = holder.getView(R.id.tv_owner);
        SwipeLayout swipeLayout = holder.getView(R.id.swipe_annulcard);
        // Dragging from the right edge reveals bottom_wrapper_2. Clicks on tv_annulcard_delete
        // reach the adapter's item-child click listener with this row's position.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.bottom_wrapper_2));
        holder.addOnClickListener(R.id.tv_annulcard_delete);
        String familyCardName = item.getFamilyName();
        int type = item.getType();
        // Swiping is switched off for every row because rows are reused; only status 11 turns it
        // back on below.
        swipeLayout.setSwipeEnabled(false);

        String cardNo = item.getCardNo();
        // Only the last four characters are shown, e.g. "6222001234" gives "(1234)". A shorter,
        // empty or literal "null" card number shows the name alone.
        if (cardNo != null && !TextUtils.isEmpty(cardNo) && cardNo.length() >= 4 && !cardNo.equals("null")) {
            cardNo = cardNo.substring(cardNo.length() - 4, cardNo.length());
            tvFamilyCardName.setText(item.getSettingName() + "(" + cardNo + ")");
        } else {
            tvFamilyCardName.setText(item.getSettingName());
        }
        // Only a type above 1 shows the family label; the user's own card clears a recycled row's.
        tvOwner.setText(type > 1 ? "亲情卡 -" + familyCardName : "");

        // The 6dp radius is converted to pixels for the screen density before Glide rounds all
        // four corners of the bar-chart image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(
                new MultiTransformation<>
                        (new SystemBarTintManager.GlideRoundedCornersTransform(
                                SysUtils.dp2px(mContext, 6.0F), SystemBarTintManager.GlideRoundedCornersTransform.CornerType.ALL))
        );

        Glide.with(mContext)
                .load(item.getBarChartImageUrl())
                .apply(requestOptions)
                .into(imCardFamily);


        Glide.with(mContext)
                .load(item.getCardIconUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imCardIcon);

        // Every branch sets visibility, because a reused row may still show the previous card's
        // status. Statuses 4, 5, 6, 8, 9 and 11, and the review group 12, 13, 14, 16 and 17, show
        // text. Status 7, status 10 and any other code hide the line.
        int status = item.getStatus();

        Log.d(TAG, "convert: " + status);
        if (status == 4) {
            tvStatus.setText("实名认证失败");
            tvStatus.setVisibility(View.VISIBLE);
        } else if (status == 5) {
            tvStatus.setText("需要其他认证");
            tvStatus.setVisibility(View.VISIBLE);
        } else if (status == 6) {
            tvStatus.setText("其他认证中");
            tvStatus.setVisibility(View.VISIBLE);
        } else if (status == 7) {
            tvStatus.setVisibility(View.GONE);
        } else if (status == 8) {
            tvStatus.setText("其他认证失败");
            tvStatus.setVisibility(View.VISIBLE);
        } else if (status == 9) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("待激活");
        } else if (status == 10) {
            tvStatus.setVisibility(View.GONE);
        } else if (status == 11) {
            tvStatus.setText("立即续费");
            swipeLayout.setSwipeEnabled(true);
            tvStatus.setVisibility(View.VISIBLE);
        } else if (status == 13 || status == 12 || status == 14 || status == 16 || status == 17) {
            tvStatus.setText("审核中");
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount;
        // With mCount 2, five cards give 2 rows and one card gives 1. Any other mCount returns the
        // full data size. Because this counts getData directly, it leaves out the header, footer
        // or load-more rows that BaseQuickAdapter's own count includes.
        if (mCount == 2) {
            if (super.getData().size() > 2) {
                itemCount = 2;
            } else {
                itemCount = super.getData().size();
            }
        } else {
            itemCount = super.getData().size();
        }
        return itemCount;
    }
}
