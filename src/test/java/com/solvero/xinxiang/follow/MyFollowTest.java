/*
 * Robolectric tests for the followed-services screen, reached from the home grid or started
 * directly. They check that the followed, recommended and sectioned lists stay in step when a
 * service is followed or unfollowed, and that dragging the list and clicking tabs keep the tab
 * strip and the sections aligned. They also check that some entries route differently for each
 * signed-in user. Each test signs in through the base class, builds the activity and idles the
 * main looper so loaded data is bound. Rows are then found by their visible label, and the helpers
 * at the end climb from a label to its row and read the queued started activity.
 */
package com.solvero.xinxiang.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvero.xinxiang.AppTest;
import com.solvero.xinxiang.MainActivity;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.WebViewActivity;
import com.solvero.xinxiang.home.AllCardActivity;
import com.solvero.xinxiang.tourism.AnnualCardUsableActivity;
import com.solvero.xinxiang.login.LoginActivity;
import com.solvero.xinxiang.tourism.DoctorBenchActivity;
import com.solvero.xinxiang.tourism.MyFollowActivity;
import com.solvero.xinxiang.tourism.SpAllUtil;
import com.solvero.xinxiang.tourism.cardbag.VipBillActivity;
import com.solvero.xinxiang.tourism.smart_medicine.DoctorCertificationActivity;
import com.solvero.xinxiang.tourism.smart_medicine.MedicalCertificationStatusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * My follows from the home icon (lists, follow/unfollow, tab/list sync) and its special ids 61/28/14.
 */
public class MyFollowTest extends AppTest {

    @Test
    public void followsFromHomeIcon() {
        signIn(1, "13800000001", 1);
        // The first launch shows two dialogs in turn, and each must be confirmed before the home
        // grid is usable; cancelling either ends the app, as the home tests show.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        // find returns the label TextView, and row climbs to its parent item view, which holds the
        // click listener.
        row(find(main.findViewById(R.id.home_one_recy), "我的关注")).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the started intent gives the screen the same extras the home icon passed.
        MyFollowActivity a = Robolectric.buildActivity(MyFollowActivity.class, intent).setup().get();
        idle();
        RecyclerView focus = a.findViewById(R.id.focus_rv), recommended = a.findViewById(R.id.recommended_rv);
        RecyclerView list = a.findViewById(R.id.item_data);
        // The TabLayout is the first child of the tab_classification container, not the container
        // itself.
        TabLayout tabs = (TabLayout) ((ViewGroup) a.findViewById(R.id.tab_classification)).getChildAt(0);
        // For this signed-in user the loaded data gives 2 followed, 4 recommended and 5 section
        // tabs, so the counts below change by exactly one on each follow toggle.
        assertEquals(2, focus.getAdapter().getItemCount());
        assertEquals(4, recommended.getAdapter().getItemCount());
        assertEquals(5, tabs.getTabCount());
        assertEquals("便民服务", tabs.getTabAt(3).getText());

        // follow 智慧医疗 in the recommended row: 1362, reload; all lists show it followed
        follow(find(recommended, "智慧医疗")).performClick();
        idle();
        assertEquals(3, focus.getAdapter().getItemCount());
        assertEquals("已关注", follow(find(focus, "智慧医疗")).getText());
        assertEquals("已关注", follow(find(list, "智慧医疗")).getText());
        // unfollow it in the sections
        follow(find(list, "智慧医疗")).performClick();
        idle();
        assertEquals(2, focus.getAdapter().getItemCount());
        assertEquals("关注", follow(find(recommended, "智慧医疗")).getText());

        // dragging the list moves the tab to the section at the top; a tab brings its section to the top
        LinearLayoutManager sections = (LinearLayoutManager) list.getLayoutManager();
        // drag moves the finger from y 280 to 280 - 1100 = -820, which scrolls the content up
        // about 1100 px and leaves the fourth section (position 3) first visible, so tab 3 must
        // follow.
        drag(list, 1100);
        assertEquals(3, sections.findFirstVisibleItemPosition());
        assertTrue(tabs.getTabAt(3).view.isSelected());
        tabs.getTabAt(1).view.performClick();
        // The tab click scrolls smoothly, so the looper is run for two seconds of clock time
        // before the position and top offset are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, sections.findFirstVisibleItemPosition());
        // A top of 0 shows the section was brought flush to the top, not just partly into view.
        assertEquals(0, list.getChildAt(0).getTop());
        assertEquals("医疗健康", ((TextView) list.getChildAt(0).findViewById(R.id.tv_section_name)).getText());
    }

    @Test
    public void specialIdsOfADoctorAndMerchant() {
        signIn(1, "13800000001", 1);
        MyFollowActivity a = Robolectric.setupActivity(MyFollowActivity.class);
        idle();
        RecyclerView list = a.findViewById(R.id.item_data);
        // For user 1 the merchant entry opens the web page with the user id appended as userId=1.
        row(find(list, "商家入驻")).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18640/page/merchant?userId=1", web.getStringExtra("url"));
        row(find(list, "智慧医疗")).performClick();
        assertEquals(DoctorBenchActivity.class.getName(), next(a));
        // No picked city code is stored yet, so the annual card entry opens the full card list.
        row(find(a.findViewById(R.id.recommended_rv), "旅游年卡")).performClick();
        assertEquals(AllCardActivity.class.getName(), next(a));
        // With a picked code stored, the same entry opens that city's card screen, named in the
        // settingName extra.
        SpAllUtil.setParam("picked_city_code", "410700"); // the picked city's card
        row(find(a.findViewById(R.id.recommended_rv), "旅游年卡")).performClick();
        assertEquals("新乡旅游年卡", shadowOf(a).getNextStartedActivity().getStringExtra("settingName"));
        // Calling onResponse directly with a null payload checks that a missing status ends in a
        // toast rather than a screen start.
        a.onResponse(1394, new Object[]{null, -1000}); // no status at all
        assertEquals("获取认证状态失败", ShadowToast.getTextOfLatestToast());
        row(find(list, "我的账单")).performClick();
        assertEquals(VipBillActivity.class.getName(), next(a));
    }

    @Test
    public void specialIdsOfOtherUsers() {
        // Not signed in: the medical entry must send the user to login first.
        MyFollowActivity out = Robolectric.setupActivity(MyFollowActivity.class);
        idle();
        row(find(out.findViewById(R.id.item_data), "智慧医疗")).performClick();
        assertEquals(LoginActivity.class.getName(), next(out));

        signIn(2, "13800000002", 0);
        MyFollowActivity a = Robolectric.setupActivity(MyFollowActivity.class);
        idle();
        RecyclerView list = a.findViewById(R.id.item_data);
        row(find(list, "商家入驻")).performClick();
        // User 2 is not a merchant, so the entry only toasts and starts nothing.
        assertEquals("您还不是入驻商家", ShadowToast.getTextOfLatestToast());
        row(find(list, "智慧医疗")).performClick();
        Intent status = shadowOf(a).getNextStartedActivity();
        assertEquals(MedicalCertificationStatusActivity.class.getName(), status.getComponent().getClassName());
        // The status screen receives the type id and the rejection reason from the loaded
        // certification data.
        assertEquals(3, status.getIntExtra("typeID", -1));
        assertEquals("证书照片不清晰", status.getStringExtra("dismissReason"));

        signIn(16, "13800000016", 1);
        a = Robolectric.setupActivity(MyFollowActivity.class);
        idle();
        list = a.findViewById(R.id.item_data);
        row(find(list, "旅游年卡")).performClick();
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(AnnualCardUsableActivity.class.getName(), card.getComponent().getClassName());
        // For user 16 the annual card entry opens the usable-card screen with that card's id and
        // name as string extras.
        assertEquals("16", card.getStringExtra("settingId"));
        assertEquals("商丘旅游年卡", card.getStringExtra("settingName"));
        row(find(list, "智慧医疗")).performClick();
        // Here the medical entry asks first through a popup. Confirming it with pop_yes must both
        // dismiss the popup and open the certification form with its data extra.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.pop_yes).performClick();
        assertFalse(pop.isShowing());
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(DoctorCertificationActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.hasExtra("CERTIFICATIONDATA"));
    }

    /**
     * Pops the oldest queued started activity, so each call consumes one start and the next call
     * sees the one after it.
     */
    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The first 20 px move crosses the touch slop so the RecyclerView takes the drag. The jump by
     * dy does the scroll, and the repeated move at the same point 980 ms later, followed by the
     * release there, leaves the velocity tracker with no speed, so the list should stop where the
     * finger stopped instead of flinging.
     */
    private static void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 280, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 280 - dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, 280 - dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, 280 - dy, 0));
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals the given string
     * exactly; returns null when none matches. Inside a RecyclerView only laid-out items are
     * children, so off-screen rows are not found.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(View name) {
        // Assumes the label sits directly inside its row view.
        return (View) name.getParent();
    }

    private static TextView follow(View name) {
        return row(name).findViewById(R.id.tv_follow);
    }
}
