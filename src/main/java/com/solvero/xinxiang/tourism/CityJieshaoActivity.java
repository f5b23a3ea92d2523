/*
 * Shows an introduction page for a card setting. The intent carries a setting id and an introduce
 * string. If the string equals 旅游, a fixed text view is shown; otherwise the string is rendered as
 * HTML in a configured WebView. When a setting id is present, request 12290 goes through the
 * presenter, and its reply, delivered to onResponse, sets the title to the card name followed by
 * 介绍. onDestroy tears the WebView down before the activity itself is destroyed.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.ToolBean;
import com.solvero.xinxiang.local_utils.MyWebViewClient;
import com.solvero.xinxiang.tourism.bean.SelectNkCardSettingBean;

public class CityJieshaoActivity extends MVPActivity<NetPresenter, TourismModel> {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.li_web)
    LinearLayout liWeb;

    /**
     * Entry point for callers; both values travel as string extras, which initView reads back
     * under the same keys.
     */
    public static void startCityJieshaoActivity(Context context, String settingId, String introduce) {
        Intent intent = new Intent(context, CityJieshaoActivity.class);
        intent.putExtra("settingId",settingId);
        intent.putExtra("introduce",introduce);
        context.startActivity(intent);
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected TourismModel initModel() {
        return new TourismModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_jieshao;
    }

    @Override
    public void onResponse(int reqId, Object... results) {
        // 12290: 卡设置详情
        if (reqId == 12290){
            // The first result is cast to the card-setting bean, so request 12290 must deliver
            // that type first.
            SelectNkCardSettingBean bean= (SelectNkCardSettingBean) results[0];
            // Only a 200 code with non-null data updates the title; any other reply leaves the
            // layout's title text as it was.
            if (bean.getCode()==200 && bean.getData() !=null){
                SelectNkCardSettingBean.DataBean data = bean.getData();
                tvTitle.setText(data.getCardName()+"介绍");
            }
        }
    }

    @Override
    protected void initView() {
        String settingId = getIntent().getStringExtra("settingId");
        String introduce = ToolBean.getInstance().sentencedEmpty(getIntent().getStringExtra("introduce"));
        // The 旅游 value selects the text-view layout and skips WebView setup entirely; any other
        // value shows the web area and is loaded as page content.
        tv.setVisibility(introduce.equals("旅游")?View.VISIBLE:View.GONE);
        liWeb.setVisibility(introduce.equals("旅游")?View.GONE:View.VISIBLE);
        // Without a setting id no request is made, so onResponse never runs for 12290 and the
        // title is not set.
        if (!TextUtils.isEmpty(settingId)){
            mPresenter.getData(12290, settingId);
        }
        if (!introduce.equals("旅游")){
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(true);
            settings.setBlockNetworkImage(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            //3.是否支持多窗口操作，通过JS开启的窗口
            settings.setSupportMultipleWindows(false);
            //6.开启DOM缓存，开启LocalStorage存储（HTML5的本地存储方案）
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            //7.开启JavaScript支持
            settings.setJavaScriptEnabled(true);
            //8.支持地理定位
            settings.setGeolocationEnabled(true);
            //11.设置WebView支持使用插件
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            //16.允许JS自动打开窗口
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            //17.使用默认缓存模式
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            //给WebView设置回调接口对象
            webView.setWebViewClient(new MyWebViewClient());
            //给WebView设置进度条
            webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (progressbar != null) {
                        progressbar.setProgress(newProgress);
                        // The bar is hidden once progress reaches 100, the value reported for a
                        // fully loaded page, and nothing here shows it again.
                        if (newProgress == 100) {
                            progressbar.setVisibility(View.GONE);
                        }
                    }
                }
            });
            Log.i("旅游", "initView: "+introduce);
            // A null base URL with the text/html type renders the introduce string itself as the
            // page instead of fetching it.
            webView.loadDataWithBaseURL(null, introduce, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onError(String desc) {

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            //清除内存，加载一张空白网页
            webView.loadUrl("");
            //清除历史浏览记录
            webView.clearHistory();
            //将WebView从当前Activity中移除掉
            ((ViewGroup) webView.getParent()).removeView(webView);
            //最后调用该方法销毁WebView，可防止OOM
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
