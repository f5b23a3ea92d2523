/*
 * Drives the row's touch gesture through startsDrag, which both onInterceptTouchEvent and
 * onTouchEvent call and which shares the dragging flag and the down point between them. A drag
 * starts once a move passes the touch slop and is more horizontal than vertical. While dragging,
 * each move places the surface between minus the panel width and 0. On up or cancel, the surface
 * animates to whichever end is nearer.
 */
package com.solvero.xinxiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑删除：最后一个子 View 是表面，addDrag 交给的底部面板（靠右）在它下面；
 * 横向拖动表面露出面板，松手时过半则停在打开处，否则收回。未拖动的点击照常交给 super。
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Right }

    private final int touchSlop;
    private View bottomView;
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX, downY, startX;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDrag(DragEdge edge, View bottom) {
        bottomView = bottom;
    }

    /** 关闭侧滑时同时收起面板，复用的行不会停在打开状态 */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            close();
        }
    }

    public void close() {
        surface().animate().cancel();
        surface().setTranslationX(0);
    }

    private View surface() {
        // Needs at least one child; with none, getChildAt returns null and every caller would
        // throw.
        return getChildAt(getChildCount() - 1);
    }

    private boolean startsDrag(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Keeping the starting translation lets a drag that begins from the open position
            // continue from there instead of jumping back to 0.
            startX = surface().getTranslationX();
        }
        if (dragging || action != MotionEvent.ACTION_MOVE || !swipeEnabled || bottomView == null) {
            return dragging;
        }
        float dx = Math.abs(ev.getX() - downX);
        // With a slop of 8 px, a move of dx 20 and dy 5 starts a drag, while dx 20 and dy 30 is
        // left to the parent's vertical scroll.
        if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            // 取消按下状态，拖动后不再算作点击
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return dragging;
    }

    /** 面板收起时触摸归本行（点击即行点击），压在表面下的删除按钮收不到 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once the row is open (translation is not 0), events pass to the children until a drag
        // begins, so the revealed button can be tapped.
        return startsDrag(ev) || surface().getTranslationX() == 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!startsDrag(ev)) {
            // Returning true while swiping is enabled keeps the gesture coming after ACTION_DOWN,
            // so later moves can still start a drag.
            return super.onTouchEvent(ev) || swipeEnabled;
        }
        int width = bottomView.getWidth();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            surface().setTranslationX(Math.max(-width, Math.min(0, startX + ev.getX() - downX)));
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // The row snaps open past halfway: with a width of 120, a position of -70 goes to -120
            // and -50 goes back to 0.
            surface().animate().translationX(surface().getTranslationX() < -width / 2f ? -width : 0).setDuration(150);
        }
        return true;
    }
}
