/*
 * Drives MainActivity's life and work tabs under Robolectric and checks where each tile, icon and
 * list item leads, first signed out and then after signIn. open picks a tab and returns the
 * matching fragment's view. item lays out a RecyclerView so its rows exist. click taps a view and
 * turns every activity started since the last drain into one string of short class name plus url,
 * and the constants are built to match that string. noAreaCards edits the server's data through
 * reflection to drop one city's card settings before the screens load.
 */
package com.solvero.xinxiang.lifework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvero.xinxiang.AppTest;
import com.solvero.xinxiang.MainActivity;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.life.LifeFragment;
import com.solvero.xinxiang.tourism.bean.CCSelectBannerBean;
import com.solvero.xinxiang.tourism.SpUtil;
import com.solvero.xinxiang.work.WorkFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.CityCardServer;

/**
 * The life screen and the work screen, reached from MainActivity's tabs.
 */
public class LifeWorkTest extends AppTest {

    private static final String LOGIN = ".login.LoginActivity", WEB = ".WebViewActivity ", PAGE = "http://127.0.0.1:18640/page/";

    /**
     * Signed out, every gated tile, icon and category item must lead to the login screen. After
     * signIn(1, ...) the same views must open their own screens, checked index by index against
     * parallel arrays.
     */
    @Test
    public void lifeTab() {
        View life = open(R.id.tab_life, LifeFragment.class);
        RecyclerView grid = life.findViewById(R.id.home_one_recy);
        // Three icons in three columns; the rows checked later at positions 0 to 2 rely on this
        // count.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // the tiles of @OnClick
        int[] tiles = {R.id.credit_business, R.id.credit_money, R.id.driver_card_rl, R.id.driving_rl,
                R.id.electronics_health_code, R.id.electronics_rl, R.id.ly_serch, R.id.rl_left};
        // Each tile reaches LoginActivity while no user is stored.
        for (int id : tiles) assertEquals(LOGIN, click(life.findViewById(id)));
        assertEquals(LOGIN, click(item(grid, 0)));
        assertEquals(LOGIN, click(life.findViewById(R.id.healthy_top_icon)));
        // the life banner (type 1) and one grid a category, 2 to 7 in the layout's order
        Banner banner = life.findViewById(R.id.life_banner);
        assertEquals(PAGE.replace("page", "files") + "orange.png", ((CCSelectBannerBean.DataBean) banner.getAdapter().getRealData(0)).getImgUrl());
        int[] grids = {R.id.home_center_recy, R.id.home_three_recy, R.id.home_four_recy, R.id.home_five_recy, R.id.home_six_recy, R.id.home_seven_recy};
        // Only the first category grid is tried signed out; it must be gated like the tiles.
        assertEquals(LOGIN, click(item(life.findViewById(grids[0]), 0)));

        signIn(1, "13800000001", 1);
        String[] icons = {".tourism.cardbag.CardBagActivity", ".tourism.DoctorUpActivity", WEB + PAGE + "utility", WEB + PAGE + "traffic",
                WEB + PAGE + "education", WEB + PAGE + "housekeeping"};
        // grids and icons are parallel: grids[i]'s single item must open icons[i]. For example,
        // home_three_recy opens DoctorUpActivity with no url.
        for (int i = 0; i < grids.length; i++) {
            assertEquals(1, ((RecyclerView) life.findViewById(grids[i])).getAdapter().getItemCount());
            assertEquals(icons[i], click(item(life.findViewById(grids[i]), 0)));
        }
        // opened[i] belongs to tiles[i]. Three tiles (credit_business, credit_money and rl_left)
        // share Credit_ThroughActivity, and electronics_rl opens a web page rather than a native
        // screen.
        String[] opened = {".tourism.Credit_ThroughActivity", ".tourism.Credit_ThroughActivity", ".life.ui.MyDriverCardActivity",
                ".life.ui.MyTravelCardActivity", ".life.ui.ElectronicsHealthCodeActivity", WEB + PAGE + "electronics",
                ".tourism.CompanyListActivity", ".tourism.Credit_ThroughActivity"};
        for (int i = 0; i < tiles.length; i++) assertEquals(opened[i], click(life.findViewById(tiles[i])));
        assertEquals(".tourism.Coupon_CodeActivity", click(life.findViewById(R.id.healthy_top_icon)));
        // icons: type 0 opens its page, type 1 routes by sign (4 coupons; 45 is not open yet)
        assertEquals(WEB + PAGE + "pay", click(item(grid, 0)));
        // No activity starts for this icon, so click returns null and the toast carries the
        // message instead.
        assertNull(click(item(grid, 1)));
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        assertEquals(".tourism.Coupon_CodeActivity", click(item(grid, 2)));
        assertEquals(WEB + PAGE + "card?id=1", click(item(life.findViewById(R.id.home_live_recy), 0)));
        // area cards (39) of 410700, the last one's scenic list (41)
        assertEquals(".tourism.SceneDetailActivity " + PAGE + "scenic?id=5", click(item(life.findViewById(R.id.home_theme_recy), 0)));
    }

    @Test
    public void workTab() {
        View work = open(R.id.tab_work, WorkFragment.class);
        RecyclerView grid = work.findViewById(R.id.work_one_recy);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View theme = work.findViewById(R.id.work_theme_lin);
        float density = work.getResources().getDisplayMetrics().density;
        // The theme block is the screen width less 30dp rounded to pixels. At density 2.0 that is
        // (int) 60.5 = 60, so a 720 px screen gives a block 660 wide and, by the next check, 330
        // high.
        assertEquals(work.getResources().getDisplayMetrics().widthPixels - (int) (30 * density + 0.5f), theme.getLayoutParams().width);
        assertEquals(theme.getLayoutParams().width / 2, theme.getLayoutParams().height);

        int[] gated = {R.id.good_bad_iv, R.id.give_mayor_iv, R.id.solicitation_survey_iv, R.id.online_talk_iv, R.id.work_theme_lin};
        for (int id : gated) assertEquals(LOGIN, click(work.findViewById(id)));
        // The online office entry is not gated: it opens its page while signed out.
        assertEquals(WEB + PAGE + "online_office", click(work.findViewById(R.id.online_office)));
        assertEquals(LOGIN, click(item(grid, 0)));
        assertEquals(LOGIN, click(work.findViewById(R.id.healthy_top_icon)));

        signIn(2, "13800000002", 0);
        // pages is parallel to gated; work_theme_lin, the last entry, opens the same good_bad page
        // as good_bad_iv.
        String[] pages = {"good_bad", "give_mayor", "solicitation_survey", "online_talk", "good_bad"};
        for (int i = 0; i < gated.length; i++) assertEquals(WEB + PAGE + pages[i], click(work.findViewById(gated[i])));
        assertEquals(WEB + PAGE + "shen_ban", click(work.findViewById(R.id.shen_ban)));
        int[] topics = {R.id.work_module_buy_house, R.id.work_module_marry, R.id.work_module_law, R.id.work_module_old,
                R.id.work_module_find_work, R.id.work_module_buy_car, R.id.work_moudle_school, R.id.work_module_baby};
        String[] screens = {"BuyHouse", "Marry", "LawExam", "Old", "FindWork", "BuyCar", "School", "Baby"};
        // Each topic id maps to .work.ui.<name>Activity; the ids keep their own spelling, such as
        // work_moudle_school.
        for (int i = 0; i < topics.length; i++) assertEquals(".work.ui." + screens[i] + "Activity", click(work.findViewById(topics[i])));
        assertEquals(WEB + PAGE + "office", click(item(grid, 0)));
        assertEquals(".tourism.Coupon_CodeActivity", click(work.findViewById(R.id.healthy_top_icon)));
        assertEquals(".tourism.SceneDetailActivity " + PAGE + "scenic?id=5", click(item(work.findViewById(R.id.home_theme_recy), 0)));
    }

    /** No annual card in the area (201): both screens say so and show no scenic list. */
    @Test
    public void noAreaCards() throws Exception {
        // data is a private field, so reflection reads it. asList gives a list view backed by the
        // Gson array, so removeIf deletes every card setting for city 410700 from the data the
        // server serves.
        Field data = CityCardServer.class.getDeclaredField("data");
        data.setAccessible(true);
        ((JsonObject) data.get(server)).getAsJsonArray("cardSettings").asList()
                .removeIf(s -> "410700".equals(s.getAsJsonObject().get("cityCode").getAsString()));
        for (Class<?> type : new Class<?>[]{LifeFragment.class, WorkFragment.class}) {
            // Reset before each screen so the toast check sees only the toast this screen raised,
            // not the one left by the screen before.
            ShadowToast.reset();
            View screen = open(type == LifeFragment.class ? R.id.tab_life : R.id.tab_work, type);
            assertEquals("该区域暂时没有年卡", ShadowToast.getTextOfLatestToast());
            // A null adapter means the scenic list was never filled.
            assertNull(((RecyclerView) screen.findViewById(R.id.home_theme_recy)).getAdapter());
        }
    }

    /**
     * Starts a fresh MainActivity, taps the given tab and returns the view of the first attached
     * fragment of the given type, or null when none is found.
     */
    private static View open(int tab, Class<?> type) {
        // The flag is stored before setupActivity so it is already set when MainActivity is
        // created.
        SpUtil.setParam("first_in", true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(tab).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        return null;
    }

    private static View item(RecyclerView list, int position) {
        // A bare 1000 is a MeasureSpec of mode UNSPECIFIED and size 1000. Measuring and laying out
        // makes the RecyclerView create its child views, which are absent until a layout pass.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // With no scroll, children are in adapter order, so child n is row n; a position past the
        // laid-out rows gives null.
        return list.getChildAt(position);
    }

    /** Clicks and returns the screens it opened (each with its page address), or null. */
    private static String click(View view) {
        view.performClick();
        idle();
        String opened = null;
        // Drains every activity started since the last drain, so each call reports only what its
        // own click opened. Several starts are joined with " + ".
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Screens put the address under either url or URL; the lowercase key wins when both
            // are set.
            String url = next.hasExtra("url") ? next.getStringExtra("url") : next.getStringExtra("URL");
            // getShortClassName drops the app's package, giving forms like .login.LoginActivity. A
            // started WebViewActivity with url u yields ".WebViewActivity u".
            opened = (opened == null ? "" : opened + " + ") + next.getComponent().getShortClassName() + (url == null ? "" : " " + url);
        }
        return opened;
    }
}
