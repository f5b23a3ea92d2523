/*
 * Robolectric tests of the home fragment inside the main activity: first-launch dialogs, loaded
 * city data and refresh, the picked city from location or the city picker, entry clicks, and
 * routing by annual card status. start() builds the activity, takes the fragment from
 * main_container and idles. The small helpers then read views, list items and the queued started
 * activities from the application shadow. Some tests feed the fragment responses or call its
 * callbacks directly, so a case can be checked without a real network round trip. The picked city
 * and first-launch flag live in SpAllUtil, and later calls and assertions depend on them.
 */
package com.solvero.xinxiang.home;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.location.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.solvero.xinxiang.*;
import com.solvero.xinxiang.home.activity.IntelligentServiceActivity;
import com.solvero.xinxiang.home.adapter.AnnualCardAvailableNearbyAdapter;
import com.solvero.xinxiang.login.LoginActivity;
import com.solvero.xinxiang.my.SettingsReportActivity;
import com.solvero.xinxiang.tourism.*;
import com.solvero.xinxiang.tourism.bean.*;
import com.solvero.xinxiang.tourism.cardbag.CardBagActivity;
import com.solvero.xinxiang.tourism.prepaid_card.views.Area_RecommendedActivity;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;
import com.youth.banner.Banner;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.security.Permission;

/** The home screen's first launch, data, location, entries and card status routing. */
public class HomeFragmentTest extends AppTest {

    /**
     * Both are set again by every start() call, so after a second start they point at the new
     * activity and fragment.
     */
    MainActivity activity;
    HomeFragment home;

    /**
     * Reflection helper for reading private fields of library classes, such as the refresh
     * listener.
     */
    static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Storing first_in as true makes the screen act as an already-seen launch, so the two
     * first-launch dialogs are skipped.
     */
    void start(boolean later) {
        if (later) SpAllUtil.setParam("first_in", true);
        activity = Robolectric.setupActivity(MainActivity.class);
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        idle();
    }

    <T extends View> T v(int id) {
        return home.getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    View item(int list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws for off-screen items.
        return ((RecyclerView) v(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    static Object code() {
        // The empty-string default means no city code has been stored yet.
        return SpAllUtil.getParam("picked_city_code", "");
    }

    /**
     * Clicks, runs pending work, then pops the oldest start from the application-wide queue and
     * checks its target class, returning the intent so callers can read its extras.
     */
    static Intent opens(View view, Class<?> screen) {
        view.performClick();
        idle();
        Intent intent = app().getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static View dialog(int button) {
        return ShadowDialog.getLatestDialog().findViewById(button);
    }

    static View popupConfirm() {
        PopupWindow popup = app().getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.dialog_confirm);
    }

    /**
     * The city name and area code travel as location extras. The screen reads them from the last
     * known GPS fix, as the stored code 410100 after the first launch test shows.
     */
    static void fix(String city, String adCode) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        Bundle extras = new Bundle();
        extras.putString("city", city);
        extras.putString("adCode", adCode);
        location.setExtras(extras);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    int nearbyStatus() {
        // Reads the status of the first nearby card from the adapter's data rather than from a
        // bound view.
        return ((AnnualCardAvailableNearbyAdapter) ((RecyclerView) v(R.id.rlv_available_nearby)).getAdapter()).getData().get(0).getStatus();
    }

    int count(int list) {
        return ((RecyclerView) v(list)).getAdapter().getItemCount();
    }

    @Test
    public void firstLaunchAcceptedThenLaterLaunch() {
        fix("郑州市", "410100");
        start(false);
        dialog(R.id.dialog_confirm).performClick();
        dialog(R.id.dialog_confirm).performClick();
        idle();
        assertEquals("晴 18°C", text(R.id.home_weather_tv));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // An int array of zeros is all PERMISSION_GRANTED, so both requested permissions are
        // granted and the fixed location's code gets stored.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[2]);
        assertEquals("410100", code());

        // Clears the last dialog record so the null check below only sees dialogs from the second
        // launch.
        ShadowDialog.reset(); // first_in stored
        start(false);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, count(R.id.rlv_available_nearby)); // the located city's (郑州) card
    }

    @Test
    public void decliningEitherDialogFinishes() {
        // Pass 0 cancels the first dialog; pass 1 confirms the first and cancels the second.
        for (int accepted = 0; accepted < 2; accepted++) {
            start(false);
            if (accepted == 1) dialog(R.id.dialog_confirm).performClick();
            // The security manager turns the exit that cancelling triggers into a
            // SecurityException, so the test process survives. checkPermission is a no-op so that
            // setting the manager back to null is allowed.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    throw new SecurityException();
                }
            });
            try {
                dialog(R.id.dialog_cancel).performClick();
                // Reached only if cancelling did not try to exit.
                fail();
            } catch (SecurityException expected) {
            } finally {
                System.setSecurityManager(null);
            }
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void showsTheCityDataAndRefreshes() throws Exception {
        start(true);
        RecyclerView grid = v(R.id.home_one_recy);
        assertEquals(7, count(R.id.home_one_recy));
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, ((Banner) v(R.id.home_banner)).getRealCount());
        assertEquals("晴 18°C", text(R.id.home_weather_tv));
        assertEquals(3, count(R.id.rlv_available_nearby));
        assertEquals(2, count(R.id.home_live_recy));
        assertEquals("热门服务", ((ViewPager) v(R.id.home_news_pager)).getAdapter().getPageTitle(0));
        assertEquals(10, ((ViewGroup) v(R.id.home_notice_switcher)).getChildCount());

        // pull to refresh, signed in now
        signIn(1, "13800000001", 1);
        // SwipeRefreshLayout keeps its listener in the private field mListener, so it is read by
        // reflection to trigger a refresh without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener").get(v(R.id.home_refresh));
        refresh.onRefresh();
        assertEquals(10, nearbyStatus());

        // columns = min(4, count); an unknown wea_img keeps the icon, none hides it
        Gson gson = new Gson();
        // Gson reads these unquoted names and single-quoted strings because fromJson on a string
        // parses leniently.
        home.onResponse(1552, new Object[]{gson.fromJson("{code:200,data:[{type:1},{}]}", IconMainBean.class), 1});
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        home.onResponse(1543, new Object[]{gson.fromJson("{code:200,data:{wea:'雨',tem:'9',wea_img:'x'}}", WeatherBean.class)});
        assertEquals("雨 9°C", text(R.id.home_weather_tv));
        // The unknown wea_img falls back to the sunny icon resource rather than clearing the
        // image.
        assertEquals(R.mipmap.weather_qing_icon, shadowOf(((ImageView) v(R.id.home_weather_iv)).getDrawable()).getCreatedFromResId());
        home.onResponse(1543, new Object[]{gson.fromJson("{code:200,data:{wea:'雨'}}", WeatherBean.class)});
        assertEquals(View.GONE, v(R.id.home_weather_iv).getVisibility());

        // backend down: the data stays
        server.stop();
        refresh.onRefresh();
        // The 2 items come from the icon response fed in above; the failed refresh leaves them in
        // place.
        assertEquals(2, count(R.id.home_one_recy));
    }

    @Test
    public void locationAndCityPickerPickTheCity() {
        // With location granted up front, start() reads the fixed location at once and stores its
        // code.
        app().grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        fix("洛阳市", "410300");
        start(true);
        assertEquals("410300", code());

        signIn(1, "13800000001", 1);
        fix("滁州市", "341100"); // outside Henan though it holds "41"
        home.onGranted();
        assertEquals("新乡", SpAllUtil.getParam("picked_city", ""));
        assertEquals("410700", code());
        assertEquals(10, nearbyStatus());

        Intent picked = new Intent().putExtra("picked_city", "郑州").putExtra("picked_city_code", "410100");
        // Request code 1 with RESULT_OK is the city picker's result; it updates both the shown
        // city and the stored code.
        home.onActivityResult(1, Activity.RESULT_OK, picked);
        assertEquals("郑州", text(R.id.home_city));
        assertEquals("410100", code());
        // putExtra replaces only the code, so the name is still 郑州 but the out-of-province code
        // falls back to 410700.
        home.onActivityResult(1, Activity.RESULT_OK, picked.putExtra("picked_city_code", "341100"));
        assertEquals("410700", code());
    }

    @Test
    public void entriesAskForLoginThenOpenTheirScreens() {
        start(true);
        // The first three ids are the web pages, matched by index with pages below; all five need
        // login when signed out.
        int[] gated = {R.id.h5_video, R.id.h5_720, R.id.h5_photo, R.id.ly_serch, R.id.home_add_btn};
        for (int id : gated) opens(v(id), LoginActivity.class);
        opens(item(R.id.home_one_recy, 0), LoginActivity.class);
        opens(item(R.id.home_theme_recy, 0), LoginActivity.class);

        signIn(1, "13800000001", 1);
        String host = "http://127.0.0.1:18640/page/";
        String[] pages = {"video", "720", "photo"};
        for (int i = 0; i < 3; i++) {
            assertEquals(host + pages[i] + "?cityCode=410700", opens(v(gated[i]), TravelWebActivity.class).getStringExtra("webUrl"));
        }
        opens(v(R.id.ly_serch), CompanyListActivity.class);
        opens(v(R.id.home_robot_btn), IntelligentServiceActivity.class);
        opens(v(R.id.home_add_btn), SettingsReportActivity.class);
        opens(v(R.id.more_tv), CardBagActivity.class);
        Intent web = opens(item(R.id.home_one_recy, 3), WebViewActivity.class);
        assertEquals(host + "news", web.getStringExtra("url"));
        assertEquals("城市资讯", web.getStringExtra("title"));
        opens(item(R.id.home_one_recy, 0), AllCardActivity.class);
        assertEquals(host + "card?id=1", opens(item(R.id.home_live_recy, 0), WebViewActivity.class).getStringExtra("url"));
        opens(item(R.id.home_theme_recy, 0), Area_RecommendedActivity.class);

        // Card status routing via the nearby cards, signed in: 10 usable, 9 detail, 11 renewal
        home.httpPost();
        idle();
        Intent usable = opens(item(R.id.rlv_available_nearby, 0), AnnualCardUsableActivity.class);
        assertEquals("1", usable.getStringExtra("settingId"));
        assertEquals("新乡旅游年卡", usable.getStringExtra("settingName"));
        Intent detail = opens(item(R.id.rlv_available_nearby, 1), AnnualCardDetailActivity.class);
        assertEquals("2", detail.getStringExtra("settingId"));
        assertEquals(1, detail.getIntExtra("delayEffect", -1));
        // The third card shows a dialog first; the detail screen opens only on confirm.
        item(R.id.rlv_available_nearby, 2).performClick();
        assertEquals("3", opens(dialog(R.id.dialog_confirm), AnnualCardDetailActivity.class).getStringExtra("settingId"));
        v(R.id.home_back_iv).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Calls the status router directly with fixed card arguments, then checks the next queued
     * start: its class when screen is given, or that nothing started when it is null.
     */
    Intent route(int status, Class<?> screen) {
        TourismCommonutils.getInstance(activity).initStatesIntent(activity, status, "7", "卡", 1, 9, "区", "NK", "NKB",
                v(R.id.tv_swim_across_country), "", "");
        idle();
        Intent intent = app().getNextStartedActivity();
        assertEquals(screen == null ? null : screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void statusesPromptOrOpenTheirScreens() {
        start(true);
        route(0, null);
        // Status 0 starts nothing by itself; confirming its popup opens the selfie upload with
        // code 19.
        assertEquals(19, opens(popupConfirm(), UploadSelfieActivity.class).getIntExtra("code", 0));
        start(true); // another screen shows its own prompt
        route(0, null);
        // The popup is built on the activity passed to the router, so after a second start it
        // belongs to the new activity.
        assertSame(activity, app().getLatestPopupWindow().getContentView().getContext());
        assertEquals(10, route(4, UploadSelfieActivity.class).getIntExtra("code", 0));
        route(5, null);
        // The settingId extra is the "7" passed as the router's second argument.
        assertEquals("7", opens(popupConfirm(), OtherCertificationSelectedActivity.class).getStringExtra("settingId"));
        assertEquals(14, route(8, OtherCertificationUploadActivity.class).getIntExtra("code", 0));
        // For 12, 13, 14 and 16 the confirm starts no screen, because the next route call with
        // null asserts an empty queue.
        for (int status : new int[]{12, 13, 14, 16, 17}) {
            route(status, null);
            popupConfirm().performClick();
        }
        route(15, AnnualCardDetailActivity.class);
        assertEquals("卡", route(10, AnnualCardUsableActivity.class).getStringExtra("settingName"));
        signIn(2, "13800000002", 1);
        route(1, AnnualCardDetailActivity.class);
    }
}
