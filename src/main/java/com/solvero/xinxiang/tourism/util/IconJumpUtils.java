/*
 * Maps integer icon signs to activity classes through a table that the private constructor of one
 * eagerly created instance fills once. A known sign opens its screen through
 * ActivityUtils.jumpToActivity with no extras. An unknown sign shows a short toast instead, and
 * only the latest toast is kept, because each new one cancels the previous one. jumpCCWujiePage
 * opens WebViewActivity on a URL made from the CARD_PAGE host followed by the card id.
 */
package com.solvero.xinxiang.tourism.util;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.Toast;

import com.solvero.xinxiang.WebViewActivity;
import com.solvero.xinxiang.config.HostConfig;
import com.solvero.xinxiang.home.AllCardActivity;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.my.SettingsReportActivity;
import com.solvero.xinxiang.tourism.CityCenActivity;
import com.solvero.xinxiang.tourism.Coupon_CodeActivity;
import com.solvero.xinxiang.tourism.DoctorUpActivity;
import com.solvero.xinxiang.tourism.MyFollowActivity;
import com.solvero.xinxiang.tourism.cardbag.CardBagActivity;
import com.solvero.xinxiang.tourism.cardbag.VipBillActivity;

/**
 * Routes an icon's sign to its screen.
 */
public class IconJumpUtils {

    private static final IconJumpUtils INSTANCE = new IconJumpUtils();
    /**
     * The keys are sparse (1 to 5, 14, 28 and 61), and a SparseArray stores them without a slot
     * for each unused int; get returns null for every other key.
     */
    private final SparseArray<Class<?>> routes = new SparseArray<>();
    /**
     * The toast currently shown for an unknown sign, kept so cancleToast can dismiss it; null when
     * none is pending.
     */
    private Toast mToast;

    private IconJumpUtils() {
        routes.put(1, MyFollowActivity.class);//我的关注
        routes.put(2, VipBillActivity.class);//我的账单
        routes.put(3, CardBagActivity.class);//卡包
        routes.put(4, Coupon_CodeActivity.class);//券码
        routes.put(5, CityCenActivity.class);//城市中心
        routes.put(14, AllCardActivity.class);//年卡
        routes.put(28, DoctorUpActivity.class);//智慧医疗
        routes.put(61, SettingsReportActivity.class);//商家入驻
    }

    public static IconJumpUtils getInstace() {
        return INSTANCE;
    }

    /**
     * Opens the screen of the sign; an unknown sign shows a "not open yet" toast.
     */
    public void iconJump(Context context, int sign) {
        Class<?> target = routes.get(sign);
        if (target != null) {
            ActivityUtils.jumpToActivity(context, target, null);
        } else {
            // Cancelling first stops rapid taps on unknown icons from queueing toasts that would
            // show one after another.
            cancleToast();
            mToast = Toast.makeText(context, "该功能暂未开放", Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    public void cancleToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    /**
     * Opens the page of a card of the card strip.
     */
    public void jumpCCWujiePage(Context context, int id) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The id is appended with no separator, so with id 7 the URL is the CARD_PAGE host value
        // followed directly by "7".
        intent.putExtra("url", HostConfig.getInstance().getHost("CARD_PAGE") + id);
        intent.putExtra("title", "卡片详情");
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
