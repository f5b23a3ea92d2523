/*
 * Tests the received-cards, all-cards and coupon screens against the test server, using
 * CardBagTest's helpers. For each card status it checks the label and which screen a tap opens
 * with which extras, including the renewal dialog. It follows a stored-value card's recharge to
 * the success screen and checks the raised balance. It also covers deleting a card, the review
 * popup closing on back before the screen does, and coupon backgrounds chosen by type and by used
 * or expired stamp.
 */
package com.solvero.xinxiang.bag;

import static com.solvero.xinxiang.bag.CardBagTest.count;
import static com.solvero.xinxiang.bag.CardBagTest.follow;
import static com.solvero.xinxiang.bag.CardBagTest.next;
import static com.solvero.xinxiang.bag.CardBagTest.row;
import static com.solvero.xinxiang.bag.CardBagTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvero.xinxiang.AppTest;
import com.solvero.xinxiang.MainActivity;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.home.AllCardActivity;
import com.solvero.xinxiang.home.HomeFragment;
import com.solvero.xinxiang.tourism.AnnualCardDetailActivity;
import com.solvero.xinxiang.tourism.AnnualCardUsableActivity;
import com.solvero.xinxiang.tourism.CardPaymentSuccessActivity;
import com.solvero.xinxiang.tourism.CompanyListActivity;
import com.solvero.xinxiang.tourism.Coupon_CodeActivity;
import com.solvero.xinxiang.tourism.RefillCardDetailActivity;
import com.solvero.xinxiang.tourism.UploadSelfieActivity;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Received cards, all cards (status labels and routing, delete, stored-value detail) and coupons. */
public class CardListTest extends AppTest {

    @Before
    public void forgetPopups() throws Exception {
        // Clears each PopupWindow-typed field of the TourismCommonutils instance before every
        // test, so a popup made under an earlier test's activity is not reused.
        for (Field popup : TourismCommonutils.class.getDeclaredFields()) {
            if (popup.getType() == PopupWindow.class) {
                popup.setAccessible(true);
                // Field.set works whether the field is static or not, because for a static field
                // the object argument is ignored.
                popup.set(TourismCommonutils.getInstance(null), null);
            }
        }
    }

    @Test
    public void receivedCardsOpenByStatusAndDelete() {
        signIn(1, "13800000001", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.ly_serch).performClick();
        CompanyListActivity cards = follow(main, CompanyListActivity.class);
        // Rows 1 to 3 show the labels for statuses 9, 11 and 4 respectively.
        assertEquals("待激活", text(row(cards, R.id.rv_list1, 1), R.id.tv_status));
        assertEquals("立即续费", text(row(cards, R.id.rv_list1, 2), R.id.tv_status));
        assertEquals("实名认证失败", text(row(cards, R.id.rv_list1, 3), R.id.tv_status));

        row(cards, R.id.rv_list1, 0).performClick(); // 10: in use
        assertEquals("1", next(cards, AnnualCardUsableActivity.class).getStringExtra("settingId"));
        row(cards, R.id.rv_list1, 1).performClick(); // 9: to activate
        assertEquals("2", next(cards, AnnualCardDetailActivity.class).getStringExtra("settingId"));
        row(cards, R.id.rv_list1, 3).performClick(); // 4: a new selfie
        assertEquals(10, next(cards, UploadSelfieActivity.class).getIntExtra("code", 0));
        row(cards, R.id.rv_list1, 2).performClick(); // 11: renew
        // Status 11 asks in a dialog first, and only confirming it starts the detail screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals("3", next(cards, AnnualCardDetailActivity.class).getStringExtra("settingId"));
        assertEquals("余额：¥88.50", text(row(cards, R.id.rv_list2, 0), R.id.tv_refill_extra));
        row(cards, R.id.rv_list2, 0).performClick(); // the stored-value card and its recharge
        RefillCardDetailActivity refill = follow(cards, RefillCardDetailActivity.class);
        assertEquals("YC0001", refill.getIntent().getStringExtra("cardNo"));
        // The detail's plain button leads on to the recharge screen.
        refill.findViewById(R.id.plain_button).performClick();
        AnnualCardDetailActivity recharge = follow(refill, AnnualCardDetailActivity.class);
        TextView button = recharge.findViewById(R.id.tv_open_card);
        assertEquals("充值河南畅游储值卡", button.getText().toString());
        button.performClick();
        // idle delivers the recharge reply, which starts the success screen and finishes both the
        // refill screen and the recharge screen.
        idle();
        next(recharge, CardPaymentSuccessActivity.class);
        assertTrue(refill.isFinishing() && recharge.isFinishing());
        // A newly set-up screen loads the cards again, so the balance includes the recharge: 88.50
        // plus 50.00 gives 138.50.
        cards = Robolectric.setupActivity(CompanyListActivity.class);
        assertEquals("余额：¥138.50", text(row(cards, R.id.rv_list2, 0), R.id.tv_refill_extra));

        // Deleting row 2 leaves three rows, and the card that was row 3 moves up into row 2.
        row(cards, R.id.rv_list1, 2).findViewById(R.id.tv_annulcard_delete).performClick();
        idle();
        assertEquals(3, count(cards, R.id.rv_list1));
        assertEquals("实名认证失败", text(row(cards, R.id.rv_list1, 2), R.id.tv_status));
    }

    @Test
    public void backFirstClosesTheReviewPopup() {
        signIn(2, "13800000002", 0);
        CompanyListActivity cards = Robolectric.setupActivity(CompanyListActivity.class);
        idle();
        assertEquals("审核中", text(row(cards, R.id.rv_list1, 0), R.id.tv_status));
        row(cards, R.id.rv_list1, 0).performClick(); // 16: under review
        // The application's shadow returns the latest popup window that was shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The first back press only dismisses the popup; the screen finishes on the second press.
        cards.onBackPressed();
        assertFalse(popup.isShowing() || cards.isFinishing());
        cards.onBackPressed();
        assertTrue(cards.isFinishing());
    }

    @Test
    public void allCardsOfTheCityOpenWithTheirPositionAndDelete() {
        signIn(1, "13800000001", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container)).jumpRoute(14);
        AllCardActivity cards = follow(main, AllCardActivity.class);
        assertEquals(3, count(cards, R.id.rv_list1)); // not the one of 郑州
        row(cards, R.id.rv_list1, 0).performClick();
        // The position extra is the index of the tapped row, which is 0 here.
        assertEquals(0, next(cards, AnnualCardUsableActivity.class).getIntExtra("position", -1));
        row(cards, R.id.rv_list2, 0).performClick();
        assertEquals("YC0001", next(cards, RefillCardDetailActivity.class).getStringExtra("cardNo"));
        row(cards, R.id.rv_list1, 2).findViewById(R.id.tv_annulcard_delete).performClick();
        idle();
        // The deleted row is gone, leaving two of the three cards.
        assertEquals(2, count(cards, R.id.rv_list1));
    }

    @Test
    public void couponsShowByTypeAndStamp() {
        signIn(1, "13800000001", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_life).performClick();
        // The coupon screen is reached from the life tab's top icon.
        main.findViewById(R.id.healthy_top_icon).performClick();
        Coupon_CodeActivity coupons = follow(main, Coupon_CodeActivity.class);
        assertEquals(R.drawable.coupon_bg6, background(row(coupons, R.id.rv_list1, 0)));
        assertEquals(R.drawable.coupon_bg3, background(row(coupons, R.id.rv_list1, 1)));
        View used = row(coupons, R.id.rv_list2, 0);
        assertEquals("停车券 用", text(used, R.id.tv_name) + " " + text(used, R.id.tv_size));
        // A used coupon gets the used stamp as its background, and an expired coupon gets the
        // invalid stamp.
        assertEquals(R.drawable.used_coupon, background(used.findViewById(R.id.image_all)));
        View expired = row(coupons, R.id.rv_list2, 1);
        assertEquals("过", text(expired, R.id.tv_size));
        assertEquals(R.drawable.invalid_coupon, background(expired.findViewById(R.id.image_all)));
    }

    private static int background(View view) {
        // getCreatedFromResId gives the resource the background drawable was inflated from, so
        // backgrounds can be compared by id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
