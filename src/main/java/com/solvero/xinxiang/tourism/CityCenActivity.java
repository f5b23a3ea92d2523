/*
 * Shows the city centre screen and lets the floating button edit the CITY_CARD host kept by
 * HostConfig. The dialog starts with the current host. On save, the trimmed text is checked with
 * OkHttp's HttpUrl.parse and stored only when it parses, so a bad entry leaves the old host in
 * place.
 */
package com.solvero.xinxiang.tourism;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.config.HostConfig;

import net.lucode.hackware.magicindicator.MagicIndicator;

import okhttp3.HttpUrl;

/**
 * 城市中心; 悬浮按钮改后台地址 (HostConfig), 下一个请求起生效.
 */
public class CityCenActivity extends AppCompatActivity {

    @BindView(R.id.magic_indicator1)
    MagicIndicator magic_indicator1;
    @BindView(R.id.floatingIpSwich)
    FloatingActionButton floatingIpSwich;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_cen);
        // Binding after setContentView makes the indicator and button fields point at this
        // layout's views.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText("城市中心");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
    }

    @OnClick(R.id.floatingIpSwich)
    public void onViewClicked() {
        EditText hostEt = new EditText(this);
        hostEt.setText(HostConfig.getInstance().getHost(HostConfig.CITY_CARD));
        new AlertDialog.Builder(this)
                .setTitle("服务地址")
                .setView(hostEt)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", (dialog, which) -> {
                    String host = hostEt.getText().toString().trim();
                    // Retrofit 只接受 http(s) 地址
                    if (HttpUrl.parse(host) == null) {
                        Toast.makeText(this, "地址无效", Toast.LENGTH_SHORT).show();
                    } else {
                        HostConfig.getInstance().setHost(HostConfig.CITY_CARD, host);
                        Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
                    }
                }).show();
    }
}
