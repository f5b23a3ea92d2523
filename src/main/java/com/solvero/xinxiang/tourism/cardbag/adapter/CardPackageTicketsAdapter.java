/*
 * Binds ticket rows in a card package. Each row shows the ticket name, a group label, a date line
 * chosen by ticket kind, and the shop icon cropped to a circle. type decides whether the icon
 * loads directly or is first fetched as a bitmap and greyed. mCount 2 caps the list at two rows.
 */
package com.solvero.xinxiang.tourism.cardbag.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.local_utils.DialogUtil;
import com.solvero.xinxiang.local_utils.bzz.Utils;
import com.solvero.xinxiang.tourism.bean.CardPackageBean;

public class CardPackageTicketsAdapter extends BaseQuickAdapter<CardPackageBean.DataBean.UserTicketBean, BaseViewHolder> {

    private Activity context;
    /**
     * A value of 1 loads icons in colour; any other value shows them greyed.
     */
    private int type;
    private int mCount;

    /**
     * The context is an Activity because it also serves Glide, the Toast and DialogUtil's bitmap
     * fetch.
     */
    public CardPackageTicketsAdapter(Activity context, int type,int mCount) {
        super(R.layout.ticket_recy_item);
        this.context = context;
        this.type = type;
        this.mCount = mCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardPackageBean.DataBean.UserTicketBean item) {
        helper.setText(R.id.tickets_recy_item_name, item.getName());
        // Groups outside 1 to 4 show no type.
        switch (item.getGroup()){
            case 1:
                helper.setText(R.id.tickets_recy_item_type,"儿童票");
                break;
            case 2:
                helper.setText(R.id.tickets_recy_item_type,"成人票");
                break;
            case 3:
                helper.setText(R.id.tickets_recy_item_type,"老年票");
                break;
            case 4:
                helper.setText(R.id.tickets_recy_item_type,"学生票");
                break;
            default:
                helper.setText(R.id.tickets_recy_item_type,"");
                break;
        }
        // Kind 1 shows the expiry time from getInvalidTime. Every other kind shows the entry time
        // from getEffectTime.
        if (item.getKind() == 1) {
            helper.setText(R.id.tickets_recy_item_time, "有效期至：" + item.getInvalidTime() + "前");
        } else {
            helper.setText(R.id.tickets_recy_item_time, "入院时间：" + item.getEffectTime());
        }
        if (type == 1) {
            // Glide crops the icon to a circle and loads it straight into the row's image view.
            Glide.with(context).load(item.getShopIcon()).apply(new RequestOptions().circleCrop()).into((ImageView) helper.getView(R.id.tickets_recy_item_iv));
        } else {
            // The bitmap is fetched through DialogUtil, greyed, then circle-cropped. A null bitmap
            // clears the image and says the icon could not be loaded.
            DialogUtil.returnBitMap(context, item.getShopIcon(), new DialogUtil.OnBitmapDataListener() {
                @Override
                public void getData(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap mBmp = Utils.grey(bitmap);
                        // The bitmap is greyed before Glide receives it, so the circle crop
                        // applies to the grey image.
                        Glide.with(context).load(mBmp).apply(new RequestOptions().circleCrop()).into((ImageView) helper.getView(R.id.tickets_recy_item_iv));
                    }else {
                        ((ImageView) helper.getView(R.id.tickets_recy_item_iv)).setImageDrawable(null);
                        Toast.makeText(context,"票务图标加载失败",Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        int itemCount;
        // With mCount 2, five tickets give 2 rows. At two or fewer, and for any other mCount, the
        // count comes from super.getItemCount, which in BaseQuickAdapter also counts any header,
        // footer or load-more rows.
        if (mCount == 2) {
            if (super.getData().size() > 2) {
                itemCount = 2;
            } else {
                itemCount = super.getItemCount();
            }
        } else {
            itemCount = super.getItemCount();
        }
        return itemCount;
    }
}
