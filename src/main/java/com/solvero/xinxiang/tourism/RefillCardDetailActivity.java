/*
 * Opens through its launch helper with settingId and cardNo, then turns the base layout's
 * plain_button into a visible recharge button. Tapping that button opens the card detail for the
 * same settingId.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.PlainActivity;

/**
 * 储值卡: the stored-value card it is handed and its recharge (the card detail in mode 289).
 */
public class RefillCardDetailActivity extends PlainActivity {

    public static void startRefillCardDetailActivity(Context context, String settingId, String cardNo) {
        start(context, RefillCardDetailActivity.class, "settingId", settingId, "cardNo", cardNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having set a layout that holds plain_button; otherwise
        // findViewById returns null.
        Button recharge = findViewById(R.id.plain_button);
        recharge.setText("充值");
        recharge.setVisibility(View.VISIBLE);
        recharge.setOnClickListener(v -> AnnualCardDetailActivity.startDetailOpenCardActivity(this,
                getIntent().getStringExtra("settingId"), 289, 0));
    }
}
