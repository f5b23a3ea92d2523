/*
 * Builds the app's prompts on one layout. inflate fills in the text and shows or hides each button
 * depending on whether its label is null. pop wraps that view in a full-screen focusable
 * PopupWindow that is returned unshown; dialog wraps it in a transparent full-screen Dialog and
 * shows it at once. In each prompt the cancel button only dismisses, while the confirm button
 * dismisses and then calls the listener. The privacy dialogs report 0 or 1 and cannot be
 * cancelled.
 */
package com.solvero.xinxiang.local_utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvero.xinxiang.R;

/**
 * The app's prompts: the privacy dialogs, the card popups (shown by the caller) and dialogs, all on
 * one layout: a text, an optional image and up to two buttons.
 */
public class DialogUtil {

    public interface SetOnPrivacyAgreementListener {
        /**
         * 0 declined, 1 accepted.
         */
        void getPrivacyAgreement(int requestNum);
    }

    /**
     * Called only after the confirm button has dismissed the popup or dialog.
     */
    public interface OnClickCardConfirmListener {
        void onCardConfirm();
    }

    /**
     * Receives the loaded bitmap, or null when loading fails.
     */
    public interface OnBitmapDataListener {
        void getData(Bitmap bitmap);
    }

    private static View inflate(Context context, String text, String cancel, String confirm) {
        // Inflated with a null parent, so the layout attributes of the root are not applied; the
        // popup or dialog sets the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        ((TextView) view.findViewById(R.id.dialog_text)).setText(text);
        TextView cancelView = view.findViewById(R.id.dialog_cancel);
        TextView confirmView = view.findViewById(R.id.dialog_confirm);
        cancelView.setText(cancel);
        // A null label hides that button, while an empty string still shows an empty button.
        cancelView.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
        confirmView.setText(confirm);
        confirmView.setVisibility(confirm == null ? View.GONE : View.VISIBLE);
        return view;
    }

    private static PopupWindow pop(Context context, String text, String cancel, String confirm, OnClickCardConfirmListener listener) {
        View view = inflate(context, text, cancel, confirm);
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // shown.
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> window.dismiss());
        view.findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            window.dismiss();
            listener.onCardConfirm();
        });
        return window;
    }

    private static Dialog dialog(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        // Colour 0 is fully transparent, so only the layout's own background shows; the window is
        // then stretched to full screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog is shown here, so every caller gets a visible dialog, whereas popups are
        // returned unshown.
        dialog.show();
        return dialog;
    }

    /**
     * A popup with a text, a button that closes it and one that confirms; the caller shows it.
     */
    public static PopupWindow showCardPop(Context context, String title, String cancel, String confirm, OnClickCardConfirmListener listener) {
        return pop(context, title, cancel, confirm, listener);
    }

    /**
     * A popup with a text and one button; the caller shows it.
     */
    public static PopupWindow showNotOpenCardPop(Context context, String text, String confirm, OnClickCardConfirmListener listener) {
        // Passing null as the cancel label hides the cancel button, leaving confirm as the only
        // button.
        return pop(context, text, null, confirm, listener);
    }

    public static Dialog showCardDialog(Context context, String text, OnClickCardConfirmListener listener) {
        // The button labels are fixed here, unlike the popups, whose labels come from the caller.
        View view = inflate(context, text, "取消", "确定");
        Dialog dialog = dialog(context, view);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCardConfirm();
        });
        return dialog;
    }

    public static Dialog createImgAndTextDialog(Context context, String text, int imageRes) {
        // With both labels null, both buttons are hidden and the dialog has no button of its own;
        // it is closed by the caller (for example with closeDialog) or by the back key, since
        // dialogs are cancelable by default.
        View view = inflate(context, text, null, null);
        ImageView image = view.findViewById(R.id.dialog_img);
        image.setImageResource(imageRes);
        image.setVisibility(View.VISIBLE);
        return dialog(context, view);
    }

    public static void closeDialog(Dialog dialog) {
        // A null dialog, or one that is already hidden, is left alone.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public static void showPrivacyAgreementDialog(Activity activity, SetOnPrivacyAgreementListener listener) {
        privacyDialog(activity, activity.getString(R.string.privacy_agreement), listener);
    }

    public static void showPrivacyAgreementTwoDialog(Activity activity, SetOnPrivacyAgreementListener listener) {
        privacyDialog(activity, activity.getString(R.string.privacy_agreement_two), listener);
    }

    private static void privacyDialog(Activity activity, String text, SetOnPrivacyAgreementListener listener) {
        View view = inflate(activity, text, "不同意", "同意");
        Dialog dialog = dialog(activity, view);
        // Not cancelable, so neither the back key nor an outside tap closes it, and the dialog
        // ends only through a button that reports 0 or 1.
        dialog.setCancelable(false);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.getPrivacyAgreement(0);
        });
        view.findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            listener.getPrivacyAgreement(1);
        });
    }

    /**
     * Loads the image at url and hands it on, or null when it cannot be loaded.
     */
    public static void returnBitMap(Context context, String url, OnBitmapDataListener listener) {
        // The load is tied to the lifecycle of context through Glide.with; if Glide clears the
        // request, only onLoadCleared runs and the listener is not called.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                listener.getData(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                listener.getData(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
