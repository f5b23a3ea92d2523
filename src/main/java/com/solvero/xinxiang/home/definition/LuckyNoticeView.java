/*
 * Fills a ViewFlipper with one single-line TextView per title, taken either from a page of news
 * items or from a list of notices. Each fill first clears the earlier lines, so calling either
 * method again replaces the set instead of adding to it.
 */
package com.solvero.xinxiang.home.definition;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvero.xinxiang.tourism.bean.HomeNoticeBean;
import com.solvero.xinxiang.tourism.bean.NewsBean;

import java.util.List;

/**
 * 通知/新闻标题轮播：每条标题一行，startFlipping 后逐条翻动
 */
public class LuckyNoticeView extends ViewFlipper {

    public LuckyNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addNoticeFromNewOneLine(List<NewsBean.DataBean.PageDataBean> list) {
        removeAllViews();
        for (NewsBean.DataBean.PageDataBean bean : list) {
            addLine(bean.getTitle());
        }
    }

    public void addNotice(List<HomeNoticeBean.DataBean> list) {
        removeAllViews();
        for (HomeNoticeBean.DataBean bean : list) {
            addLine(bean.getTitle());
        }
    }

    /**
     * Each line is cut with an ellipsis at its end and centred vertically, so a long title never
     * wraps into a second row.
     */
    private void addLine(String title) {
        TextView line = new TextView(getContext());
        line.setText(title);
        line.setSingleLine();
        line.setEllipsize(TextUtils.TruncateAt.END);
        line.setGravity(Gravity.CENTER_VERTICAL);
        addView(line);
    }
}
