/*
 * Fills an entry record screen from the string extras of the launching intent, and shows each
 * missing extra as an empty string. Most fields get a Chinese label before the value, and Glide
 * loads the head image from headUrl. Two taps lead on: the can-enter text opens CheckTipsActivity
 * with the tips extra, and the info text opens the card detail for settingId.
 */
package com.solvero.xinxiang.tourism;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvero.xinxiang.R;

/**
 * 扫码入园: 显示传入的入园记录 (字符串 extras).
 */
public class CheckEnterMsgActivity extends AppCompatActivity {

    @BindView(R.id.msg_head_iv)
    ImageView mHeadIv;
    @BindView(R.id.msg_card_name_tv)
    TextView mCardNameTv;
    @BindView(R.id.tv_checktime)
    TextView tv_checktime;
    @BindView(R.id.msg_card_unit_tv)
    TextView mCardUnitTv;
    @BindView(R.id.name_value_tv)
    TextView mNameTv;
    @BindView(R.id.card_no_value_tv)
    TextView mCardNumTv;
    @BindView(R.id.card_date_value_tv)
    TextView mCardDateTv;
    @BindView(R.id.times_value_tv)
    TextView mTimesTv;
    @BindView(R.id.type_value_tv)
    TextView mEnterTypeTv;
    @BindView(R.id.msg_can_enter_tv)
    TextView msgCanEnterTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_enter_msg);
        // Binding must follow setContentView because the bound views live in that layout; after
        // it, the @BindView fields and the @OnClick handler are set.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText("扫码入园");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        Glide.with(this).load(extra("headUrl")).into(mHeadIv);
        mCardNameTv.setText(extra("cardName"));
        tv_checktime.setText("入园时间：" + extra("checkTime"));
        mCardUnitTv.setText("发卡单位：" + extra("unit"));
        mNameTv.setText("姓名：" + extra("name"));
        mCardNumTv.setText("卡号：" + extra("cardNo"));
        mCardDateTv.setText("有效期：" + extra("cardDate"));
        mTimesTv.setText("入园次数：" + extra("times"));
        mEnterTypeTv.setText("入园方式：" + extra("enterType"));
    }

    /**
     * Returns an empty string instead of null; without it, a missing name extra would show as
     * 姓名：null, since Java writes null out when it joins strings.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    @OnClick({R.id.msg_can_enter_tv, R.id.go_to_info_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.msg_can_enter_tv:
                startActivity(new Intent(this, CheckTipsActivity.class).putExtra("tips", extra("tips")));
                break;
            case R.id.go_to_info_tv:
                // The two zeros are passed on as they are; RefillCardDetailActivity passes 289 in
                // the first of these slots.
                AnnualCardDetailActivity.startDetailOpenCardActivity(this, extra("settingId"), 0, 0);
                break;
        }
    }
}
