/*
 * Tests the card bag and bill screens against the test server. For user 1 it checks the card and
 * ticket rows and the paging of the bill list, including a failed page request, a retry, and month
 * headers that span pages. It also checks swipe-to-delete on user 8's cards and the empty view
 * shown for user 2. The static helpers next, follow, count, row and text are shared with
 * CardListTest, where they follow started activities and read list rows.
 */
package com.solvero.xinxiang.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solvero.xinxiang.AppTest;
import com.solvero.xinxiang.MainActivity;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.bean.CardPackageBean;
import com.solvero.xinxiang.tourism.cardbag.CardBagActivity;
import com.solvero.xinxiang.tourism.cardbag.VipBillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.CityCardServer;

/** The card bag (labels, swipe delete only on status 11) and its bills (pages, month headers, no bills). */
public class CardBagTest extends AppTest {

    @Test
    public void cardBagShowsTwoCardsAndTheTicketsAndLeadsToTheBills() throws Exception {
        signIn(1, "13800000001", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.more_tv).performClick();
        CardBagActivity bag = follow(main, CardBagActivity.class);
        assertEquals(2, count(bag, R.id.rv_list1)); // of four
        View card = row(bag, R.id.rv_list1, 0);
        assertEquals("新乡旅游年卡(7001)", text(card, R.id.tv_familycardname));
        assertEquals(View.GONE, card.findViewById(R.id.tv_status).getVisibility());
        assertEquals("待激活", text(row(bag, R.id.rv_list1, 1), R.id.tv_status));
        View ticket = row(bag, R.id.rv_list2, 0);
        assertEquals("儿童票 有效期至：2026-12-31前", text(ticket, R.id.tickets_recy_item_type) + " " + text(ticket, R.id.tickets_recy_item_time));
        ticket = row(bag, R.id.rv_list2, 1);
        assertEquals("成人票 入院时间：2026-06-01", text(ticket, R.id.tickets_recy_item_type) + " " + text(ticket, R.id.tickets_recy_item_time));

        bag.findViewById(R.id.tv_right_text).performClick();
        VipBillActivity bills = follow(bag, VipBillActivity.class);
        assertEquals(10, count(bills, R.id.bill_rl));
        server.stop();
        row(bills, R.id.bill_rl, 9); // the last row of the page asks for the next one: it fails
        idle();
        // A fresh server on the same port replaces the stopped one, and the field is reassigned so
        // AppTest's teardown stops this new one.
        server = CityCardServer.start(18640);
        ((RecyclerView) bills.findViewById(R.id.bill_rl)).getAdapter().notifyItemChanged(9);
        row(bills, R.id.bill_rl, 9); // and asks again
        idle();
        // Ten rows from the first page plus three from the second give 13.
        assertEquals(13, count(bills, R.id.bill_rl));
        String months = "";
        for (int i = 0; i < 13; i++) {
            TextView month = row(bills, R.id.bill_rl, i).findViewById(R.id.tv_bill_month);
            // Only rows whose month header is visible are recorded, each as its index, a colon and
            // the month.
            if (month.getVisibility() == View.VISIBLE) months += i + ":" + month.getText() + " ";
        }
        // 2026-10 starts on page 1 (rows 8, 9) and goes on on page 2: its header once
        assertEquals("0:2026-12 4:2026-11 8:2026-10 ", months);
    }

    @Test
    public void swipeDeletesOnlyARenewableCard() {
        signIn(8, "13800000008", 1);
        // Started directly rather than from MainActivity, so idle is needed for the card reply to
        // fill the list.
        CardBagActivity bag = Robolectric.setupActivity(CardBagActivity.class);
        idle();
        View family = row(bag, R.id.rv_list1, 0);
        assertEquals("立即续费 亲情卡 -李四", text(family, R.id.tv_status) + " " + text(family, R.id.tv_owner));
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) ((RecyclerView) bag.findViewById(R.id.rv_list1)).getAdapter();
        List<Object> reloaded = new ArrayList<>(adapter.getData());
        Collections.reverse(reloaded);
        adapter.setNewData(reloaded); // a reload that binds the own card to the family card's row
        // After the swap, row 0 holds the card under review and row 1 the renewable card with
        // status 11.
        View checking = row(bag, R.id.rv_list1, 0), renew = row(bag, R.id.rv_list1, 1);
        assertEquals("审核中 ", text(checking, R.id.tv_status) + " " + text(checking, R.id.tv_owner));
        swipeAndTapTheDelete(checking); // nor a tap where its panel lies
        // Still two cards, because neither the swipe nor the tap deleted the card under review.
        assertEquals(2, count(bag, R.id.rv_list1));
        swipeAndTapTheDelete(renew);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(bag, R.id.rv_list1));
        // a card with a short number on the recycled row: its name alone
        adapter.setNewData(new ArrayList<>(List.of(new Gson().fromJson("{settingName:'新乡文化年卡',cardNo:'12'}", CardPackageBean.DataBean.SceneTicketBean.class))));
        assertEquals("新乡文化年卡", text(row(bag, R.id.rv_list1, 0), R.id.tv_familycardname));
    }

    @Test
    public void billsOfAUserWithoutAnyShowTheEmptyView() {
        signIn(2, "13800000002", 0);
        VipBillActivity bills = Robolectric.setupActivity(VipBillActivity.class);
        idle();
        RecyclerView list = bills.findViewById(R.id.bill_rl);
        // isShown needs the empty view and every ancestor to be visible and attached, so this
        // proves the view is actually on screen.
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyView().isShown());
    }

    /** What the given screen started last, which must be the given one. */
    static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start;
        // when nothing was started it returns null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the given one started last, running. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Builds the activity from the recorded intent so that its extras arrive, runs it through
        // setup, and then idles so its first replies are delivered.
        T next = Robolectric.buildActivity(screen, next(from, screen)).setup().get();
        idle();
        return next;
    }

    static int count(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** Row i of the list, scrolled into view. */
    static View row(Activity screen, int id, int i) {
        RecyclerView list = screen.findViewById(id);
        // Scrolling only records the target position; the measure and layout at the list's current
        // size make the list bind row i, so its view holder exists.
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Throws if i is past the last row, because no holder is found for that position.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void swipeAndTapTheDelete(View row) {
        // 10 px in from the right edge, which is where the revealed panel lies once the row is
        // open.
        float right = row.getWidth() - 10;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        // Down at 200, a move to 50 (a 150 px drag to the left), then up; after that, a tap of
        // down and up near the right edge.
        float[] xs = {200, 50, 50, right, right};
        for (int i = 0; i < actions.length; i++) {
            // Every event is at y 50, so dy is 0 and any move past the slop counts as horizontal.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], xs[i], 50, 0));
        }
        idle();
    }
}
