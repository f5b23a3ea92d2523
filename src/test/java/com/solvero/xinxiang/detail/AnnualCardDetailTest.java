/*
 * Tests the annual-card detail screen against the test server. It checks the fields and banner of
 * a card opened through initStatesIntent and where the open-card, scenic-area, rights, head-photo
 * and agreement controls lead. It checks the open-card target for statuses 4, 8, 5 and 15, a
 * successful recharge and two failures, and the card intro shown as plain text and as HTML. It
 * also follows the head-photo pick, the permission request, the upload and the returned result.
 * The helpers open the screen through its static start method from a bare Activity and then run
 * whatever activity that start recorded.
 */
package com.solvero.xinxiang.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvero.xinxiang.AppTest;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.tourism.AnnualCardDetailActivity;
import com.solvero.xinxiang.tourism.CardApplyScenicAreaActivity;
import com.solvero.xinxiang.tourism.CardPaymentSuccessActivity;
import com.solvero.xinxiang.tourism.CityJieshaoActivity;
import com.solvero.xinxiang.tourism.OtherCertificationSelectedActivity;
import com.solvero.xinxiang.tourism.OtherCertificationUploadActivity;
import com.solvero.xinxiang.tourism.SceneDetailActivity;
import com.solvero.xinxiang.tourism.ShowPdfActivity;
import com.solvero.xinxiang.tourism.ToReceiveActivity;
import com.solvero.xinxiang.tourism.UploadSelfieActivity;
import com.solvero.xinxiang.tourism.payment.PaymentActivity;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Annual-card detail (card, banner, links, open-card status branches, recharge), the card intro and the head photo.
 */
public class AnnualCardDetailTest extends AppTest {

    @Test
    public void detailFromNearbyCard() throws Exception {
        signIn(1, "13800000001", 1);
        // A bare Activity is enough to start from, because the detail screen is then built from
        // the intent it records.
        Activity home = Robolectric.setupActivity(Activity.class);
        TourismCommonutils.getInstance(home).initStatesIntent(home, 9, "2", "新乡文化年卡", 0, 2, "红旗区", "NK7002", "NKB7002",
                home.getWindow().getDecorView(), null, "<p>畅游</p>");
        // initStatesIntent with status 9 started the detail screen, and its settingId "2" reaches
        // the payment intent further down.
        AnnualCardDetailActivity detail = started(home, AnnualCardDetailActivity.class);
        assertEquals("新乡文化年卡", text(detail, R.id.tv_dtcardname));
        // The name, the certificate number and the phone are shown masked; the phone, for example,
        // keeps its first three and last four digits.
        assertEquals("张*", text(detail, R.id.tv_username));
        assertEquals("身份证", text(detail, R.id.tv_certificate_type));
        assertEquals("4****************4", text(detail, R.id.tv_certificate_num));
        assertEquals("138****0001", text(detail, R.id.tv_userphone));
        assertEquals(3, ((Banner) detail.findViewById(R.id.open_card_banner)).getRealCount());

        click(detail, R.id.tv_open_card); // 49 gives status 9: an order (53), then payment
        Intent pay = next(detail, PaymentActivity.class);
        assertEquals("1", pay.getStringExtra("orderId"));
        assertEquals(0, pay.getIntExtra("type", -1));
        // The delta is 0, so the price must be exactly 60.0.
        assertEquals(60.0, pay.getDoubleExtra("priceamount", 0), 0);
        assertEquals(2, pay.getIntExtra("userNkId", 0));
        assertEquals("2", pay.getStringExtra("settingId"));

        click(detail, R.id.tv_more_scenic); // the card's scenic areas (41), each to its page
        RecyclerView scenic = started(detail, CardApplyScenicAreaActivity.class).findViewById(R.id.rv_list1);
        // A raw 1000 passed as a MeasureSpec has mode bits 0, which is UNSPECIFIED, with size
        // 1000; the layout then creates the single row.
        scenic.measure(1000, 1000);
        scenic.layout(0, 0, 1000, 1000);
        assertEquals(1, scenic.getChildCount());
        assertEquals("新乡市博物馆", ((TextView) scenic.getChildAt(0).findViewById(R.id.card_name)).getText().toString());
        scenic.getChildAt(0).performClick();
        assertEquals("http://127.0.0.1:18640/page/scenic?id=4",
                next((Activity) scenic.getContext(), SceneDetailActivity.class).getStringExtra("URL"));
        click(detail, R.id.tv_use_rights);
        assertEquals("http://127.0.0.1:18640/page/rights?id=2", next(detail, ToReceiveActivity.class).getStringExtra("url"));
        click(detail, R.id.ll_head);
        // The peek leaves the intent queued, so next can still check the target on the following
        // line.
        assertEquals(12, shadowOf(detail).peekNextStartedActivityForResult().requestCode);
        next(detail, UploadSelfieActivity.class);
        TextView agreement = detail.findViewById(R.id.tv_travel_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        ShowPdfActivity pdf = started(detail, ShowPdfActivity.class);
        // The file named by the extra must exist in the PDF screen's cache directory and must not
        // be empty.
        assertTrue(new File(pdf.getCacheDir(), pdf.getIntent().getStringExtra("file")).length() > 0); // the bundled PDF
    }

    @Test
    public void openCardByStatus() throws Exception {
        signIn(7, "13800000007", 1);
        AnnualCardDetailActivity detail = open("1", 0); // status 4
        assertEquals("户口本", text(detail, R.id.tv_certificate_type));
        click(detail, R.id.tv_open_card);
        Intent selfie = next(detail, UploadSelfieActivity.class);
        // The selfie screen gets id 71 and code 10 from the status 4 card.
        assertEquals(71, selfie.getIntExtra("id", 0));
        assertEquals(10, selfie.getIntExtra("code", 0));

        detail = open("3", 0); // status 8
        click(detail, R.id.tv_open_card);
        Intent upload = next(detail, OtherCertificationUploadActivity.class);
        assertEquals(73, upload.getIntExtra("id", 0));
        // A status 8 card goes to the certificate upload screen with id 73 and code 14.
        assertEquals(14, upload.getIntExtra("code", 0));

        detail = open("2", 0); // status 5: the certification popup
        click(detail, R.id.tv_open_card);
        // The popup is read from the screen's private field, because it is not reachable through
        // the view tree.
        PopupWindow pop = popup(detail, "mPopupWindow");
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(72, next(detail, OtherCertificationSelectedActivity.class).getIntExtra("id", 0));

        detail = open("5", 0); // status 15: the not-opened popup, its button leaves the screen
        click(detail, R.id.tv_open_card);
        pop = popup(detail, "mPopupWindow1");
        assertTrue(pop.isShowing());
        assertEquals("您还没有开通年卡服务", ((TextView) pop.getContentView().findViewById(R.id.dialog_text)).getText().toString());
        pop.getContentView().findViewById(R.id.dialog_confirm).performClick();
        // Confirming the not-opened popup finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rechargeAndBackendFailures() {
        signIn(1, "13800000001", 1);
        // With intentType 289 the button offers a recharge, and a successful recharge passes the
        // same 289 to the success screen and finishes the detail.
        AnnualCardDetailActivity detail = open("1", 289);
        assertEquals("充值新乡旅游年卡", text(detail, R.id.tv_open_card));
        click(detail, R.id.tv_open_card);
        assertEquals(289, next(detail, CardPaymentSuccessActivity.class).getIntExtra("intentType", 0));
        assertTrue(detail.isFinishing());

        signIn(2, "13800000002", 0); // no card of this setting: the recharge fails
        detail = open("2", 289);
        click(detail, R.id.tv_open_card);
        assertEquals("卡不存在", ShadowToast.getTextOfLatestToast());
        // A failed recharge shows a toast and leaves the screen open.
        assertFalse(detail.isFinishing());

        // A setting the server does not know yields only a toast.
        open("99", 0);
        assertEquals("年卡不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardIntro() {
        signIn(1, "13800000001", 1);
        CityJieshaoActivity intro = intro(open("1", 0, "旅游"));
        assertEquals("新乡旅游年卡介绍", text(intro, R.id.tv_title));
        // In the cases shown, plain intro text goes to the TextView and text with HTML markup goes
        // to the WebView.
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tv).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.li_web).getVisibility());

        intro = intro(open("2", 0, "<p>畅游<b>文化场馆</b></p>"));
        assertEquals("新乡文化年卡介绍", text(intro, R.id.tv_title));
        assertEquals(View.GONE, intro.findViewById(R.id.tv).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.li_web).getVisibility());
        WebView web = intro.findViewById(R.id.webView);
        // The WebView receives the HTML exactly as it was passed to the detail screen.
        assertEquals("<p>畅游<b>文化场馆</b></p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void headPhotoUpload() throws Exception {
        signIn(1, "13800000001", 1);
        AnnualCardDetailActivity detail = open("3", 0); // status 11, no head photo
        assertEquals("立即续费", text(detail, R.id.tv_open_card));
        click(detail, R.id.tv_open_card); // only the upload prompt
        assertEquals("请上传头像", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text)).getText().toString());
        // Nothing was started, because the prompt replaces the open-card flow.
        assertNull(shadowOf(detail).getNextStartedActivity());

        click(detail, R.id.ll_head);
        // The request is consumed here, and its intent is used both to build the upload screen and
        // later to deliver the result.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        UploadSelfieActivity upload = Robolectric.buildActivity(UploadSelfieActivity.class, request.intent).setup().get();
        upload.findViewById(R.id.btn_pick_photo).performClick(); // without the storage permission: asked for it
        // The storage permission is requested with request code 1.
        assertEquals(1, shadowOf(upload).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(upload).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        upload.findViewById(R.id.btn_pick_photo).performClick();
        // With both permissions granted, the same tap opens the picker.
        next(upload, PictureSelectorActivity.class);
        // An 8 by 8 JPEG written to a temporary file serves as the picked photo.
        File photo = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media)); // what the picker hands back
        assertTrue(upload.isFinishing());
        // The upload screen finishes with result code 13 and the uploaded photo's url.
        assertEquals(13, shadowOf(upload).getResultCode());
        String url = shadowOf(upload).getResultIntent().getStringExtra("url");
        // Fetching the returned url must give back exactly the bytes that were written.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }

        // receiveResult delivers the upload's result to the detail as onActivityResult for the
        // original request, with code 13.
        shadowOf(detail).receiveResult(request.intent, 13, shadowOf(upload).getResultIntent());
        click(detail, R.id.tv_open_card); // now with a head photo: 49 -> status 11 -> order
        next(detail, PaymentActivity.class);
    }

    private static AnnualCardDetailActivity open(String settingId, int intentType) {
        return open(settingId, intentType, null);
    }

    private static AnnualCardDetailActivity open(String settingId, int intentType, String introduce) {
        Activity from = Robolectric.setupActivity(Activity.class);
        // Starts the detail from the bare activity with the given setting, intent type and intro;
        // the started screen is then built by started.
        AnnualCardDetailActivity.startDetailOpenCardActivity(from, settingId, intentType, 0, introduce);
        return started(from, AnnualCardDetailActivity.class);
    }

    private static CityJieshaoActivity intro(AnnualCardDetailActivity detail) {
        click(detail, R.id.tv_nianka_jiaoshao);
        return started(detail, CityJieshaoActivity.class);
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Builds the activity from the recorded intent so its extras arrive; next fails if the
        // last start was not of this type.
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    private static Intent next(Activity from, Class<?> type) {
        // Consumes the latest started intent, which is null when nothing was started, so the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle delivers the replies to any requests the click sent before the test reads the
        // screen.
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup(Activity activity, String name) throws Exception {
        // getDeclaredField throws if no field of that name exists, which fails the test.
        Field field = AnnualCardDetailActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (PopupWindow) field.get(activity);
    }
}
