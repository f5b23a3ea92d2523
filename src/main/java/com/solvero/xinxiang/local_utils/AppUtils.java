package com.solvero.xinxiang.local_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvero.xinxiang.WebViewActivity;
import com.solvero.xinxiang.base.BaseApplication;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.login.LoginActivity;
import com.solvero.xinxiang.tourism.bean.BannersBean;

/**
 * The login gate, masking of personal data and a few jumps shared by the screens.
 */
public class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    public static boolean checkIsLogin() {
        return UserDBManager.getInstance(BaseApplication.getAppContext()).getUser().getUserId() != 0;
    }

    /**
     * True when signed in; otherwise opens the login screen and returns false.
     */
    public boolean checkIsLoginAndJump() {
        if (checkIsLogin()) return true;
        ActivityUtils.jumpToActivity(BaseApplication.getAppContext(), LoginActivity.class, null);
        return false;
    }

    public long getUserId(Context context) {
        return UserDBManager.getInstance(context).getUser().getUserId();
    }

    /**
     * The city name as the weather service knows it: "新乡市" gives "新乡".
     */
    public String formatCityNameToWeather(String city) {
        return city != null && city.length() > 2 && city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /**
     * Keeps the first character: "张三丰" gives "张**".
     */
    public String setHideName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        return hideTextFromMiddle(name, 1, name.length());
    }

    /**
     * Replaces the characters from start (inclusive) to end (exclusive) with '*'.
     */
    public String hideTextFromMiddle(String text, int start, int end) {
        if (TextUtils.isEmpty(text)) return "";
        StringBuilder builder = new StringBuilder(text);
        for (int i = Math.max(start, 0); i < Math.min(end, text.length()); i++) builder.setCharAt(i, '*');
        return builder.toString();
    }

    /**
     * Keeps the first three and the last four digits: "13812345678" gives "138****5678".
     */
    public String setHideTelNumber(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 8) return phone == null ? "" : phone;
        return hideTextFromMiddle(phone, 3, phone.length() - 4);
    }

    public void jumpToSettled(Context context, String url) {
        openWeb(context, url, "商家入驻");
    }

    public void adBannerJumpWhere(Activity activity, BannersBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getUrl())) openWeb(activity, bean.getUrl(), "");
    }

    private static void openWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
