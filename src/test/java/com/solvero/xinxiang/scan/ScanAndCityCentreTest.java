/*
 * Checks two flows. First, CheckEnterMsgActivity shows the scanned entry record from its extras,
 * forwards the tips to CheckTipsActivity and forwards the settingId to AnnualCardDetailActivity.
 * Second, CityCenActivity's address dialog switches the city-card host, after which a bill list is
 * served by a second server on port 18641 while the first one is stopped.
 */
package com.solvero.xinxiang.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvero.xinxiang.AppTest;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.config.HostConfig;
import com.solvero.xinxiang.local_utils.StatusBarManager;
import com.solvero.xinxiang.tourism.AnnualCardDetailActivity;
import com.solvero.xinxiang.tourism.CheckEnterMsgActivity;
import com.solvero.xinxiang.tourism.CheckTipsActivity;
import com.solvero.xinxiang.tourism.CityCenActivity;
import com.solvero.xinxiang.tourism.cardbag.VipBillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.CityCardServer;

/**
 * The scan entry record and its tips, and the city centre's backend address switch.
 */
public class ScanAndCityCentreTest extends AppTest {

    @Test
    public void entryRecordOpensTipsAndCardDetail() {
        Intent record = new Intent(RuntimeEnvironment.getApplication(), CheckEnterMsgActivity.class)
                .putExtra("name", "张三").putExtra("cardName", "新乡旅游年卡").putExtra("tips", "请从南门入园").putExtra("settingId", "1");
        CheckEnterMsgActivity entry = Robolectric.buildActivity(CheckEnterMsgActivity.class, record).setup().get();
        assertEquals("新乡旅游年卡", ((TextView) entry.findViewById(R.id.msg_card_name_tv)).getText().toString());
        // The name is shown behind a fixed label prefix, while the card name is shown as given.
        assertEquals("姓名：张三", ((TextView) entry.findViewById(R.id.name_value_tv)).getText().toString());

        entry.findViewById(R.id.msg_can_enter_tv).performClick();
        // getNextStartedActivity consumes the intent, so the later call for the detail link sees
        // only the next start.
        Intent tips = shadowOf(entry).getNextStartedActivity();
        assertEquals(CheckTipsActivity.class.getName(), tips.getComponent().getClassName());
        ActivityController<CheckTipsActivity> tipsScreen = Robolectric.buildActivity(CheckTipsActivity.class, tips).setup();
        // The tips text travels unchanged from the record's extras to the tips screen.
        assertEquals("请从南门入园", ((TextView) tipsScreen.get().findViewById(R.id.tips_check_tv)).getText().toString());
        assertEquals("扫码入园", ((TextView) tipsScreen.get().findViewById(R.id.tv_title)).getText().toString());
        // the title bar sits below the status bar
        assertEquals(StatusBarManager.getStatusBarHeight(entry), tipsScreen.get().findViewById(R.id.rl_chtool).getPaddingTop());
        tipsScreen.get().findViewById(R.id.back_btn).performClick();
        assertTrue(tipsScreen.get().isFinishing());

        idle();
        entry.findViewById(R.id.go_to_info_tv).performClick();
        Intent detail = shadowOf(entry).getNextStartedActivity();
        assertEquals(AnnualCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The settingId extra is forwarded as given, as a string.
        assertEquals("1", detail.getStringExtra("settingId"));
    }

    @Test
    public void switchedAddressServesTheNextRequests() throws Exception {
        // A second server on port 18641; the finally block stops it even when an assertion fails.
        CityCardServer other = CityCardServer.start(18641);
        try {
            CityCenActivity centre = Robolectric.setupActivity(CityCenActivity.class);
            centre.findViewById(R.id.floatingIpSwich).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText address = editTextIn(dialog.getWindow().getDecorView());
            // The dialog opens with the current city-card host filled in.
            assertEquals("http://127.0.0.1:18640/", address.getText().toString());
            address.setText("http://127.0.0.1:18641/");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // Confirming stores the typed address as the city-card host.
            assertEquals("http://127.0.0.1:18641/", HostConfig.getInstance().getHost(HostConfig.CITY_CARD));

            // With the default server stopped, the bill list can only come from the switched
            // address, so ten rows show that the request reached port 18641.
            server.stop();
            signIn(1, "13800000001", 1);
            VipBillActivity bills = Robolectric.setupActivity(VipBillActivity.class);
            idle();
            assertEquals(10, ((RecyclerView) bills.findViewById(R.id.bill_rl)).getAdapter().getItemCount());
        } finally {
            other.stop();
        }
    }

    /**
     * Depth-first search that returns the first EditText under view, or null when the tree has
     * none.
     */
    private static EditText editTextIn(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
