/*
 * Shows a scan-to-enter tip screen: the text passed in the intent's tips extra is displayed under
 * a fixed title, and tapping either back control closes the activity.
 */
package com.solvero.xinxiang.tourism;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.local_utils.StatusBarManager;

public class CheckTipsActivity extends Activity {

    @BindView(R.id.left_back_iv)
    ImageView leftBackIv;
    @BindView(R.id.tv_back_text)
    TextView tvBackText;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tips_iv)
    ImageView tipsIv;
    @BindView(R.id.tips_check_tv)
    TextView tipsTv;
    @BindView(R.id.back_btn)
    TextView backBtn;

    @BindView(R.id.rl_chtool)
    RelativeLayout rl_chtool;

    private String tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);// 设置沉浸式状态栏
        StatusBarManager.lightStatusBar(this);
        setContentView(R.layout.activity_check_tips);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call has just inflated.
        ButterKnife.bind(this);
        if (rl_chtool != null) {
            StatusBarManager.setPaddingSmart(this, rl_chtool);
        }
        // A missing extra gives null, which is shown as empty text.
        tips = getIntent().getStringExtra("tips");
        tipsTv.setText(tips == null ? "" : tips);
        tvTitle.setText("扫码入园");
    }

    /**
     * Both ids share one branch, so the bottom back button and the header back area both simply
     * finish the activity.
     */
    @OnClick({R.id.back_btn, R.id.ll_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
