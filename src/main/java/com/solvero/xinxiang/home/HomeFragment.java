/*
 * Runs the home screen: it binds its views, fills its lists through the presenter and reacts to
 * the numbered results that come back. initView writes the default city pair and builds the list
 * layouts. initData then either shows a two-step first-run agreement, which sets up the analytics,
 * live-video and IM SDKs before loading, or loads at once and starts a one-shot location fix. The
 * city name and code stored through SpAllUtil are the shared state: httpPost reads them for each
 * request, and the location callback and onActivityResult rewrite them and call httpPost again.
 * onResponse switches on the request number to fill the banner, icon grid, weather, news tabs,
 * card strips and notice ticker.
 */
package com.solvero.xinxiang.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.WebViewActivity;
import com.solvero.xinxiang.base.BaseApplication;
import com.solvero.xinxiang.base.MVPFragment;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.ToolBean;
import com.solvero.xinxiang.base.db.DBManager;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.config.HostConfig;
import com.solvero.xinxiang.config.LabelType;
import com.solvero.xinxiang.home.activity.IntelligentServiceActivity;
import com.solvero.xinxiang.home.adapter.AnnualCardAvailableNearbyAdapter;
import com.solvero.xinxiang.home.adapter.HomeOneRecyAdapter;
import com.solvero.xinxiang.home.definition.LuckyNoticeView;
import com.solvero.xinxiang.home.definition.SpaceItemDecoration;
import com.solvero.xinxiang.home.fragment.HomeInformationFragment;
import com.solvero.xinxiang.home.model.CCHomeModel;
import com.solvero.xinxiang.live.TCUserMgr;
import com.solvero.xinxiang.live.liteav.MLVBLiveRoomImpl;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.local_utils.AppUtils;
import com.solvero.xinxiang.local_utils.CheckPermissionsListener;
import com.solvero.xinxiang.local_utils.CheckPermissionsUtils;
import com.solvero.xinxiang.local_utils.CornerTransform;
import com.solvero.xinxiang.local_utils.DialogUtil;
import com.solvero.xinxiang.local_utils.LogUtil;
import com.solvero.xinxiang.local_utils.StatusBarManager;
import com.solvero.xinxiang.local_utils.StringUtils;
import com.solvero.xinxiang.local_utils.bzz.LogUtils;
import com.solvero.xinxiang.local_utils.bzz.NetStateUtils;
import com.solvero.xinxiang.login.LoginActivity;
import com.solvero.xinxiang.my.SettingsReportActivity;
import com.solvero.xinxiang.tourism.CompanyListActivity;
import com.solvero.xinxiang.tourism.SpAllUtil;
import com.solvero.xinxiang.tourism.SpUtil;
import com.solvero.xinxiang.tourism.TravelWebActivity;
import com.solvero.xinxiang.tourism.adapter.HomeCardRecyAdapter;
import com.solvero.xinxiang.tourism.bean.AllCardBean;
import com.solvero.xinxiang.tourism.bean.BannersBean;
import com.solvero.xinxiang.tourism.bean.CCSelectBannerBean;
import com.solvero.xinxiang.tourism.bean.HomeNoticeBean;
import com.solvero.xinxiang.tourism.bean.IconMainBean;
import com.solvero.xinxiang.tourism.bean.NewsBean;
import com.solvero.xinxiang.tourism.bean.UnboundedCardPackageBean;
import com.solvero.xinxiang.tourism.bean.WeatherBean;
import com.solvero.xinxiang.tourism.cardbag.CardBagActivity;
import com.solvero.xinxiang.tourism.prepaid_card.views.Area_RecommendedActivity;
import com.solvero.xinxiang.tourism.smart_medicine.weight.BaseNetWorkApi;
import com.solvero.xinxiang.tourism.util.INetworkRequiredInfo;
import com.solvero.xinxiang.tourism.util.IconJumpUtils;
import com.solvero.xinxiang.tourism.util.SlidingTabLayout;
import com.solvero.xinxiang.tourism.util.SysUtils;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.rtmp.TXLiveBase;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class gets a NetPresenter and a CCHomeModel through initPresenter and initModel. The
 * inherited mPresenter sends every numbered request made here. The fragment also implements
 * CheckPermissionsListener, so onGranted and onDenied below can serve as permission callbacks.
 */
public class HomeFragment extends MVPFragment<NetPresenter, CCHomeModel> implements CheckPermissionsListener {

    private static final String TAG = "HomeFragment";
    /**
     * onActivityResult acts only when the request code equals this value (1) and the result is
     * RESULT_OK; any other result is only logged.
     */
    private static final int RESQUEST_CITY = 0x1;//用于判断是否选择城市完成

    @BindView(R.id.home_tool_lin)
    LinearLayout homeToolLin;
    @BindView(R.id.home_add_btn)
    ImageView homeAddBtn;
    @BindView(R.id.home_notice_switcher)
    LuckyNoticeView homeNoticeSwitcher;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_one_recy)
    RecyclerView homeOneRecy;
    @BindView(R.id.home_weather_iv)
    ImageView homeWeatherIv;
    @BindView(R.id.home_weather_tv)
    TextView homeWeatherTv;
    @BindView(R.id.home_appbar)
    AppBarLayout homeAppbar;
    @BindView(R.id.home_live_recy)
    RecyclerView homeLiveRecy;
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout homeRefresh;
    @BindView(R.id.home_city)
    TextView homeCity;
    @BindView(R.id.home_news_tab)
    SlidingTabLayout homeNewsTab;
    @BindView(R.id.home_news_pager)
    ViewPager homeNewsPager;
    @BindView(R.id.home_robot_btn)
    LottieAnimationView homeRobotBtn;
    @BindView(R.id.home_theme_recy)
    RecyclerView homeThemeRecy;
    /**
     * Read once in initView from the local user record. httpPost reads a fresh id into its own
     * local instead of using this field.
     */
    private long userId;

    private HomeOneRecyAdapter oneAdapter;
    private HomeCardRecyAdapter cardAdapter;
    /**
     * Loaded from the "BannerUrl" preference in initView; it falls back to the empty string when
     * that key is absent.
     */
    private String bannerUrl = "";
    /**
     * Titles for the news tab strip. In the 516 response both titles go to the strip, but only the
     * first gets a page in the fragment list.
     */
    String[] tabs = new String[]{"热门服务", "专题服务"};
    /**
     * Created in initData, which copies its database file before any request is sent.
     */
    private DBManager dbManager;
    /**
     * Built once, lazily, by initLocation. initData and onGranted call startLocation on it, and
     * onDestroy releases it when it exists.
     */
    private AMapLocationClient mLocationClient;
    /**
     * City name read from preferences in initData. When it is non-empty, the city label shows it
     * with the "数字" prefix.
     */
    private String mCity;
    /**
     * Holds this fragment so the nested anonymous listeners in initData can pass it to the
     * permission request; inside those listeners `this` means the listener.
     */
    Fragment mFragment;

    //同城卡
    @BindView(R.id.ly_serch)
    LinearLayout ly_serch;
    @BindView(R.id.rlv_available_nearby)
    RecyclerView rlvAvailableNearby;
    @BindView(R.id.tv_swim_across_country)
    TextView tv_swim_across_country;
    @BindView(R.id.h5_video)
    TextView h5Video;
    @BindView(R.id.h5_photo)
    TextView h5Photo;

    /**
     * Adapter for the vertical nearby-card list. It is created in initRecy and given its click
     * handler in initData.
     */
    private AnnualCardAvailableNearbyAdapter mAvailableNearbyAdapter;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Built in initData over a list of drawable resource ids. Each item loads its resource into a
     * rounded image, and a tap opens the recommended-area screen after a login check.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> themeAdapter;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected CCHomeModel initModel() {
        return new CCHomeModel();
    }

    @BindView(R.id.h5_720)
    TextView h5720;
    @BindView(R.id.yx_tv)
    TextView yx_tv;

    /**
     * Writes 新乡/410700 into preferences each time the view is built, so a city located or picked
     * earlier is replaced until the next location fix or pick. initRecy creates the adapters that
     * initData and initListener attach listeners to, so it must run before them.
     */
    @Override
    protected void initView() {
        super.initView();
        mFragment = this;
        StatusBarManager.setPaddingSmart(getContext(), homeToolLin);
        userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        bannerUrl = (String) SpAllUtil.getParam("BannerUrl", "");
        //设置城市默认值
        SpAllUtil.setParam("picked_city", "新乡");
        SpAllUtil.setParam("picked_city_code", "410700");
        // The label uses the default city passed through formatCityNameToWeather, with the "数字"
        // prefix. It does not follow later city changes.
        yx_tv.setText("数字" + AppUtils.getInstance().formatCityNameToWeather("新乡"));
        initRecy();
    }

    /**
     * Fires the banner, icon, weather, nearby-card, news-tab and card-strip requests of the picked
     * city together; results come back through onResponse keyed by the same request numbers.
     */
    public void httpPost() {
        // The city picked or located last (新乡/410700 until then).
        String cityCode = (String) SpAllUtil.getParam("picked_city_code", "410700");
        // The name is used only to build the weather query. Every other request uses the code.
        String city = (String) SpAllUtil.getParam("picked_city", "新乡");
        /**轮播图*/
        mPresenter.getData(1545, cityCode, 3);
        /**图标列表*/
        mPresenter.getData(1552, 3, 1, 1, cityCode, 1);
        /**天气*/
        mPresenter.getData(1543, AppUtils.getInstance().formatCityNameToWeather(city));

        // The nearby-card request (9) always carries a non-zero user id. When the local record
        // holds 0, defaultUserId is sent instead.
        long userId2 = UserDBManager.getInstance(getActivity()).getUser().getUserId();
        if (userId2 == 0) userId2 = defaultUserId;
        mPresenter.getData(9, cityCode, userId2,0);
        /**新闻频道 + 无界卡*/
        mPresenter.getData(516);
        // Asks for the unbounded card packages (1544); the result replaces the horizontal card
        // strip.
        mPresenter.getData(1544, 1, cityCode);

        // Clears the pull-to-refresh spinner as soon as the requests are sent, before any result
        // arrives. onError clears it as well.
        if (homeRefresh.isRefreshing()) {
            homeRefresh.setRefreshing(false);
        }
    }

    /**
     * Sets up four lists. The icon grid starts at four columns, and the 1552 response may swap in
     * fewer. The unbounded cards and themes use horizontal strips, and the nearby cards use a
     * vertical list. The theme strip gets its adapter later, in initData.
     */
    public void initRecy() {
        homeOneRecy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The spacing decoration belongs to the RecyclerView, so it is added once here and
        // survives the layout-manager swaps in onResponse.
        homeOneRecy.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.px2dp(8)));
        oneAdapter = new HomeOneRecyAdapter(getContext());
        homeOneRecy.setAdapter(oneAdapter);

        homeLiveRecy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        cardAdapter = new HomeCardRecyAdapter(getContext());
        homeLiveRecy.setAdapter(cardAdapter);

        homeThemeRecy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        rlvAvailableNearby.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAvailableNearbyAdapter = new AnnualCardAvailableNearbyAdapter(getActivity());
        rlvAvailableNearby.setAdapter(mAvailableNearbyAdapter);

    }

    /**
     * Loading and location start only when a network connection is present and the device runs API
     * 23 (M) or later. Returning users load straight away; first-time users must accept both
     * agreement dialogs first. The theme strip and the nearby-card click handler are set up on
     * every path, including when offline.
     */
    @Override
    protected void initData() {

        super.initData();
        dbManager = new DBManager(getContext());
        // Copies the bundled database file into place when the fragment's data is first
        // initialised.
        dbManager.copyDBFile();
        mCity = (String) SpAllUtil.getParam("picked_city", "");

        if (NetStateUtils.isNetworkConnected(getContext())) {
            LogUtil.d(TAG, "initData mCity: " + mCity);
            // This block is the only place initData starts loading or location. On older versions
            // neither httpPost nor location runs from here, though the city label below is still
            // set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Boolean firstIn = (Boolean) SpUtil.getParam("first_in", false);
                // "first_in" stays false until the user accepts both dialogs, and is written true
                // near the end of the acceptance path. Until then every launch shows the dialogs
                // again.
                if (!firstIn) {
                    // 首次进入：先确认隐私协议
                    DialogUtil.showPrivacyAgreementDialog(getActivity(), new DialogUtil.SetOnPrivacyAgreementListener() {
                        @Override
                        public void getPrivacyAgreement(int requestNum) {
                            // A result of 0 from either dialog finishes the host activity and ends
                            // the process. Any other value moves on.
                            if (requestNum == 0) {
                                getActivity().finish();
                                System.exit(0);
                            } else {
                                DialogUtil.showPrivacyAgreementTwoDialog(getActivity(), new DialogUtil.SetOnPrivacyAgreementListener() {
                                    @Override
                                    public void getPrivacyAgreement(int requestNum) {
                                        if (requestNum == 0) {
                                            getActivity().finish();
                                            System.exit(0);
                                        } else {
                                            // On the first run the SDKs are set up only after both
                                            // acceptances. The returning-user branch does not call
                                            // initUM or initLive.
                                            initUM();
                                            initLive();
                                            // Gives the network layer the application context and
                                            // fixed version, name and debug values.
                                            // getApplicationContext dereferences getActivity(), so
                                            // it needs the fragment to still be attached when it
                                            // is called.
                                            BaseNetWorkApi.init(new INetworkRequiredInfo() {
                                                @Override
                                                public Application getApplicationContext() {
                                                    return getActivity().getApplication();
                                                }

                                                @Override
                                                public String getAppVersionCode() {
                                                    return "1.0.0";
                                                }

                                                @Override
                                                public String getAppVersionName() {
                                                    return "数字海南";
                                                }

                                                @Override
                                                public boolean isDebug() {
                                                    return false;
                                                }
                                            });
                                            // The flag is saved after the SDK setup, so a launch
                                            // that stops before this line shows both dialogs again
                                            // next time.
                                            SpUtil.setParam("first_in", true);
                                            // Data loads with the default city before permissions
                                            // are asked. A successful location fix later
                                            // overwrites the city and calls httpPost again.
                                            httpPost();
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                // Asks for CheckPermissionsUtils.neededPermissions
                                                // using this fragment. If granted, location is set
                                                // up and started. If denied, only a toast is shown,
                                                // and the default city stays in use.
                                                CheckPermissionsUtils.getInstance()
                                                        .requestPermissionsFragment(getActivity(), mFragment, CheckPermissionsUtils.getInstance().neededPermissions, new CheckPermissionsListener() {
                                                            @Override
                                                            public void onGranted() {
                                                                try {
                                                                    // Errors from setting up location are printed, and
                                                                    // control still goes on to startLocation.
                                                                    initLocation();// 初始化定位
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                                // 开始定位
                                                                mLocationClient.startLocation();
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> deniedPermissions) {
                                                                Toast.makeText(getActivity(), "权限被禁用，请到设置里打开", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });

                } else {
                    // Returning user: loads with the stored city at once and starts location
                    // directly. This branch requests no permissions.
                    httpPost();

                    try {
                        initLocation();// 初始化定位
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 开始定位
                    mLocationClient.startLocation();
                }
            }

            if (!TextUtils.isEmpty(mCity)) {
                homeCity.setText("数字" + mCity);
            }

        }

        // The theme strip holds one local drawable, so its adapter never needs server data.
        List<Integer> themeImages = new ArrayList<>();
        themeImages.add(R.drawable.home_theme_img_a);
        themeAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.jinsi_card_pack_item, themeImages) {
            @Override
            protected void convert(BaseViewHolder holder, Integer integer) {
                // Turns 10 dp into pixels for the corner radius and applies it through Glide to
                // the item's background image.
                CornerTransform transformation = new CornerTransform(HomeFragment.this.getContext(), SysUtils.dp2px(HomeFragment.this.getContext(), 10));
                transformation.setExceptCorner(false, false, false, false);
                RequestOptions options = RequestOptions.bitmapTransform(transformation);
                Glide.with(HomeFragment.this).load(integer).apply(options).into((ImageView) holder.getView(R.id.item_bg));
            }
        };
        // Opens the recommended-area screen only when checkIsLoginAndJump returns true.
        themeAdapter.setOnItemClickListener((adapter, view, position) -> {
            //专题地图预制卡
            if (AppUtils.getInstance().checkIsLoginAndJump())
                ActivityUtils.jumpToActivity(getContext(), Area_RecommendedActivity.class, null);
        });
        homeThemeRecy.setAdapter(themeAdapter);


        // Copies the tapped nearby-card item's fields and passes them to initStatus, which decides
        // which screen that card status leads to.
        mAvailableNearbyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllCardBean.DataBean.NkCardSettingNearbyListBean itemViewBean = (AllCardBean.DataBean.NkCardSettingNearbyListBean) adapter.getData().get(position);
                int jstatus = itemViewBean.getStatus();
                int jsettingId = itemViewBean.getSettingId();
                String jsettingName = itemViewBean.getSettingName();
                int jid = itemViewBean.getId();
                int jdelayEffect = itemViewBean.getDelayEffect();
                String juseRights = itemViewBean.getUseRights();
                String jareaName = itemViewBean.getAreaName();
                String jcardNo = itemViewBean.getCardNo();
                String jnkbCardNo = itemViewBean.getNkbCardNo();
                // The description goes through sentencedEmpty before it is passed on.
                String jintroduce = ToolBean.getInstance().sentencedEmpty(itemViewBean.getIntroduce());
                // settingId becomes a String by concatenation; for example, 12 becomes "12".
                initStatus(jstatus, "" + jsettingId, jsettingName, jdelayEffect, jid, jareaName, jcardNo, jnkbCardNo, juseRights, jintroduce);
            }
        });
    }

    /**
     * Forwards everything to TourismCommonutils.initStatesIntent, together with
     * tv_swim_across_country, which that helper receives as a view argument.
     */
    private void initStatus(int status, String settingId, String settingName, int delayEffect, int id, String areaName, String cardNo,
                            String nkbCardNo, String useRights, String introduce) {
        TourismCommonutils.getInstance(getActivity()).initStatesIntent(getActivity(), status, settingId, settingName, delayEffect, id, areaName, cardNo, nkbCardNo, tv_swim_across_country, useRights, introduce);
    }



    /**
     * Called only from the first-run acceptance path. It sets up analytics logging and registers
     * the share platforms with keys from LabelType.
     */
    public void initUM() {
        /**友盟相关初始化
         */
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(getContext(), "YOUR_UMENG_APPKEY", "umeng", 1, "");
        PlatformConfig.setWeixin(LabelType.WX_APPKEY, LabelType.WX_SECRET);
        PlatformConfig.setSinaWeibo(LabelType.WEIBO_APPKEY, LabelType.WEIBO_SECRET, "http://sns.whalecloud.com");
        PlatformConfig.setQQZone(LabelType.QQ_APPKEY, LabelType.QQ_SECRET);
    }

    /**
     * Called only from the first-run acceptance path, right after initUM. It sets the player
     * licence, creates the live-room singleton, gives TCUserMgr the application context and then
     * starts IM, in that order.
     */
    public void initLive() {
        /**
         * 初始化播放器
         * 1.播放器全局License，请联系腾讯云商务同学申请
         * LICENSE_URL 和 LICENSE_KEY 均为vod播放器的License信息
         */
        TXLiveBase.getInstance().setLicence(BaseApplication.getAppContext(), "YOUR_LICENCE_URL", "YOUR_LICENCE_KEY");
        /**
         * 初始化“多人互动”的全局管理类（MLVBLiveRoom）
         * init 是SDK全局的第一个调用接口，必须在applicationContext中调用init。否则SDK会出现各种异常
         */
        MLVBLiveRoomImpl.sharedInstance(BaseApplication.getAppContext());

        // 初始化 Config 对象
        TCUserMgr.getInstance().initContext(BaseApplication.getAppContext());
        /**
         * IM 登录赋予相关功能
         * 一个用户必须经过 IM 登录成功才能调用 createRoom 或者 enterRoom。
         * 直播间一个重要功能就是聊天，而聊天功能是由 IM 系统赋予的。所以用户在进房之前必须要登录 IM（如果不登录 IM 进房，则房主将收不到用户进房回调，后台也统计不到相关信息）
         */
        initIm();
    }


    /**
     * Sets up the IM SDK with the application context and a config. The listener only logs
     * connection state; a failed connection is logged with its callback name and nothing else
     * happens.
     */
    public void initIm() {

        V2TIMSDKConfig v2sdkConfig = new V2TIMSDKConfig();
        v2sdkConfig.setLogLevel(4);

        // 第二个参数为腾讯云 IM 的 SDKAppID
        V2TIMManager.getInstance().initSDK(BaseApplication.getAppContext(), 0, v2sdkConfig, new V2TIMSDKListener() {

            @Override
            public void onConnecting() {
                Log.d("im", "onConnecting");
            }

            @Override
            public void onConnectSuccess() {
                Log.d("im", "onConnectSuccess");
            }

            @Override
            public void onConnectFailed(int code, String desc) {
                Log.d("im", "onConnectFailed");
            }

        });

    }

    /**
     * Binds a BannersBean list to the given banner, loading each item's source with Glide and
     * tying playback to this fragment's lifecycle. A tap routes through adBannerJumpWhere and then
     * reports the click as request 115, which has no case in onResponse.
     */
    private void setBanner2(Banner banner, List<BannersBean.DataBean> bannerList) {
        banner.setDatas(bannerList);
        banner.setAdapter(new BannerImageAdapter<BannersBean.DataBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannersBean.DataBean data, int position, int size) {
                Glide.with(HomeFragment.this.getContext()).load(data.getSource()).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(HomeFragment.this.getActivity()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannersBean.DataBean bean = bannerList.get(position);
                AppUtils.getInstance().adBannerJumpWhere(getActivity(), bean);
                mPresenter.getData(115, bean.getId(), bean.getIsSysAd(), bean.getPositionId());
            }
        });
        banner.start();
    }

    /**
     * Registers the refresh, app-bar offset, robot-button and list-click listeners. The adapters
     * from initRecy must already exist.
     */
    @Override
    protected void initListener() {
        super.initListener();
        /**
         * 刷新监听
         */
        homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the spinner before fetching. httpPost checks and clears it again.
                if (homeRefresh.isRefreshing()) {
                    homeRefresh.setRefreshing(false);
                }
                httpPost();
            }

        });
        /**
         * 监听 appbar展开多少
         */
        homeAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, down to minus the total scroll range. The refresh gesture is enabled
                // only at 0.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int absVerticalOffset = Math.abs(verticalOffset);
                // Alpha grows with how far the app bar has collapsed: with a scroll range of 300
                // px and an offset of -150, 150 / 300 * 255 = 127.5, cast to 127, so the bar is
                // about half opaque. Both branches use the same colour and only the city text
                // colour differs: white once the bar is fully collapsed.
                float precent = ((float) absVerticalOffset / totalScrollRange) * 255;
                if (absVerticalOffset >= totalScrollRange) {
                    homeToolLin.setBackgroundColor(Color.argb((int) precent, 255, 206, 78));
                    homeCity.setTextColor(getResources().getColor(R.color.white));
                } else {
                    homeToolLin.setBackgroundColor(Color.argb((int) precent, 255, 206, 78));
                    homeCity.setTextColor(getResources().getColor(R.color.black));
                }
                // 完全展开时才允许下拉刷新
                if (verticalOffset >= 0) {
                    homeRefresh.setEnabled(true);
                } else
                    homeRefresh.setEnabled(false);

            }
        });
        /**智能客服*/
        homeRobotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.jumpToActivity(getContext(), IntelligentServiceActivity.class, null);
            }
        });

        // Icon taps require login. Type 0 opens the item's URL in WebViewActivity when the URL is
        // non-empty, type 1 with a non-zero id routes by sign, and any other type does nothing.
        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IconMainBean.DataBean bean = (IconMainBean.DataBean) adapter.getData().get(position);
                if (AppUtils.getInstance().checkIsLoginAndJump()) {
                    // type 0：打开 h5；type 1：按 sign 跳转原生页面
                    if (bean.getType() == 0) {
                        if (!TextUtils.isEmpty(bean.getUrl())) {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("url", bean.getUrl());
                            intent.putExtra("title", bean.getIconName());
                            startActivity(intent);
                        }
                    } else if (bean.getType() == 1 && (bean.getId() != 0)) {
                        // The sign value is passed to jumpRoute as the route type.
                        jumpRoute(bean.getSign());
                    }
                }
            }
        };
        oneAdapter.setOnItemClickListener(onItemClickListener);
        //无界
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            UnboundedCardPackageBean.DataBean bean = (UnboundedCardPackageBean.DataBean) adapter.getData().get(position);
            IconJumpUtils.getInstace().jumpCCWujiePage(getContext(), bean.getId());
        });

    }

    /**
     * Forwards a route number to IconJumpUtils.iconJump.
     */
    public void jumpRoute(int type) {
        IconJumpUtils.getInstace().iconJump(getContext(), type);
    }

    /**
     * Dispatches on the request number first passed to mPresenter.getData. args[0] holds the
     * parsed response and, for 1552, args[1] holds the icon type. Numbers without a case, such as
     * 115, are ignored.
     */
    @Override
    public void onResponse(int requestType, Object[] args) {
        switch (requestType) {
            case 1543://天气
                WeatherBean weatherBean = (WeatherBean) args[0];
                // The weather views change only on code 200 with data; otherwise they keep
                // whatever they showed before.
                if (weatherBean.getCode() == 200 && weatherBean.getData() != null) {
                    homeWeatherIv.setVisibility(View.VISIBLE);
                    WeatherBean.DataBean data = weatherBean.getData();
                    // The text joins condition and temperature; for example, a wea of 晴 and a tem
                    // of 25 gives "晴 25°C". A null condition blanks the text.
                    if (data.getWea() != null)
                        homeWeatherTv.setText(data.getWea() + " " + data.getTem() + "°C");
                    else
                        homeWeatherTv.setText("");
                    String wea_img = data.getWea_img();
                    if (wea_img == null) {
                        homeWeatherIv.setVisibility(View.GONE);
                    } else {
                        homeWeatherIv.setVisibility(View.VISIBLE);
                        // Maps the image code to a bundled icon. An unrecognised code leaves the
                        // previous image in place with the view visible.
                        switch (wea_img) {
                            case "lei":
                                homeWeatherIv.setImageResource(R.mipmap.weather_lei_icon);
                                break;
                            case "shachen":
                                homeWeatherIv.setImageResource(R.mipmap.weather_shachen_icon);
                                break;
                            case "wu":
                                homeWeatherIv.setImageResource(R.mipmap.weather_wu_icon);
                                break;
                            case "bingbao":
                                homeWeatherIv.setImageResource(R.mipmap.weather_bingbao_icon);
                                break;
                            case "yun":
                                homeWeatherIv.setImageResource(R.mipmap.weather_yun_icon);
                                break;
                            case "yu":
                                homeWeatherIv.setImageResource(R.mipmap.weather_yu_icon);
                                break;
                            case "yin":
                                homeWeatherIv.setImageResource(R.mipmap.weather_yin_icon);
                                break;
                            case "qing":
                                homeWeatherIv.setImageResource(R.mipmap.weather_qing_icon);
                                break;
                            case "xue":
                                homeWeatherIv.setImageResource(R.mipmap.weather_xue_icon);
                                break;
                            default:

                                break;
                        }
                    }

                }

                break;
            // Builds the first news page, asks for the hot-news list (21) that feeds the notice
            // ticker, then gives the tab strip both titles with the one-page list.
            case 516:
                ArrayList<Fragment> list = new ArrayList<>();
                list.add(HomeInformationFragment.newInstance(tabs[0], "0", 1));
                //获取主页热点新闻列表
                mPresenter.getData(21, "0", 10, 1);
                homeNewsTab.setViewPager(homeNewsPager, tabs, getChildFragmentManager(), list);
                break;
            case 1552://图标列表
                // Unboxes args[1] as the icon type. Only type 1 with a non-empty list updates the
                // grid.
                int icon_type = (int) args[1];
                IconMainBean iconBean = (IconMainBean) args[0];
                if (iconBean.getCode() == 200 && iconBean.getData() != null) {
                    if (icon_type == 1 && iconBean.getData().size() > 0) {
                        // 图标不足 4 个时按实际个数分列
                        if (null != homeOneRecy) {
                            // The column count is the smaller of the icon count and 4. For
                            // example, 3 icons give 3 columns and 7 icons give 4 columns with two
                            // rows.
                            if (iconBean.getData().size() >= 4)
                                homeOneRecy.setLayoutManager(new GridLayoutManager(getContext(), 4));
                            else
                                homeOneRecy.setLayoutManager(new GridLayoutManager(getContext(), iconBean.getData().size()));
                        }
                        oneAdapter.replaceData(iconBean.getData());
                    }

                }
                break;
            case 1545://轮播图
                // Starts with one local default image. It is replaced by the server list only when
                // the code is 200 and the list is non-empty.
                List<CCSelectBannerBean.DataBean> bannerList = new ArrayList<>();
                // 没有数据时显示默认图
                bannerList.add(new CCSelectBannerBean.DataBean(R.drawable.home_banner_bg));
                CCSelectBannerBean ccSelectBannerBean = (CCSelectBannerBean) args[0];
                if (ccSelectBannerBean.getCode() == 200 && ccSelectBannerBean.getData() != null && ccSelectBannerBean.getData().size() > 0) {
                    bannerList = ccSelectBannerBean.getData();
                }
                final List<CCSelectBannerBean.DataBean> finalBannerList1 = bannerList;
                homeBanner.setDatas(bannerList);
                homeBanner.setAdapter(new BannerImageAdapter<CCSelectBannerBean.DataBean>(finalBannerList1) {
                    @Override
                    public void onBindView(BannerImageHolder holder, CCSelectBannerBean.DataBean data, int position, int size) {
                        ImageView imageView = holder.imageView;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The second scale type overrides the first, so every banner image is
                        // stretched to fill the view.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Loads the image URL, or getImgResult when the URL is empty.
                        Glide.with(HomeFragment.this.getContext())
                                .load(TextUtils.isEmpty(data.getImgUrl()) ? data.getImgResult() : data.getImgUrl()).into(holder.imageView);
                    }
                });
                // The click listener is empty, so tapping the home banner does nothing.
                homeBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });
                break;

            case 21://主页新闻列表
                NewsBean newsBean = (NewsBean) args[0];
                // This response reports its status through getRespCode rather than getCode, and
                // needs both data and pageData present.
                if (newsBean.getRespCode()==200&&newsBean.getData()!=null&&newsBean.getData().getPageData()!=null){
                   List<NewsBean.DataBean.PageDataBean> list1 = newsBean.getData().getPageData();
                    LogUtils.getInstance().d("GET_MAIN_NEWS_LIST---"+list1.size());
                    // The ticker is filled and started only for a non-empty list, so an empty
                    // result leaves earlier notices running.
                    if (list1.size()>0) {
                        homeNoticeSwitcher.addNoticeFromNewOneLine(list1);
                        homeNoticeSwitcher.startFlipping();
                    }
                }
                break;
            case 518://首页通知
                HomeNoticeBean homeNoticeBean = (HomeNoticeBean) args[0];
                // Notices are added and the ticker restarted only on code 200 with at least one
                // entry.
                if (homeNoticeBean.getCode() == 200 && homeNoticeBean.getData().size() > 0) {
                    List<HomeNoticeBean.DataBean> notices = homeNoticeBean.getData();
                    homeNoticeSwitcher.addNotice(notices);
                    homeNoticeSwitcher.startFlipping();
                }

                break;
            case 1544://无界卡
                UnboundedCardPackageBean unboundedCardPackageBean = (UnboundedCardPackageBean) args[0];
                // setNewData replaces the strip's contents whenever the data is non-null, even if
                // the list is empty.
                if (unboundedCardPackageBean.getCode() == 200) {
                    if (unboundedCardPackageBean.getData() != null) {
                        cardAdapter.setNewData(unboundedCardPackageBean.getData());
                    }
                }
                break;

            case 9: //主页 线路申领
                AllCardBean allCardBean = (AllCardBean) args[0];
                // The nearby list is replaced only by a non-empty result; an empty or failed
                // response keeps the earlier items.
                if (allCardBean != null && allCardBean.getCode() == 200 && allCardBean.getData() != null) {
                    List<AllCardBean.DataBean.NkCardSettingNearbyListBean> nkCardSettingNearbyList = allCardBean.getData().getNkCardSettingNearbyList();
                    if (nkCardSettingNearbyList != null && nkCardSettingNearbyList.size() > 0) {

                        mAvailableNearbyAdapter.setNewData(nkCardSettingNearbyList);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures only stop the refresh spinner; the user sees no message, and the views keep their
     * last data.
     */
    @Override
    public void onError(String error) {
        if (homeRefresh.isRefreshing()) {
            homeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c_c_home;
    }


    /**
     * The three h5 buttons open TravelWebActivity at a host from HostConfig with 410700 appended,
     * whatever city is picked, and pass status 2. The search, robot and add buttons go to
     * LoginActivity when logged out.
     */
    @OnClick({R.id.h5_video, R.id.h5_720, R.id.h5_photo, R.id.home_add_btn, R.id.ly_serch, R.id.home_back_iv, R.id.home_robot_btn, R.id.more_tv, R.id.home_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.h5_video:
                if (AppUtils.getInstance().checkIsLoginAndJump()) {
                    Intent intent = new Intent(getContext(), TravelWebActivity.class);
                    intent.putExtra("webUrl", HostConfig.getInstance().getHost("CITY_CARD_ICON_VIDEO") + "410700");
                    intent.putExtra("status", 2);
                    startActivity(intent);
                }
                break;
            case R.id.h5_720:
                if (AppUtils.getInstance().checkIsLoginAndJump()) {
                    Intent intent = new Intent(getContext(), TravelWebActivity.class);
                    intent.putExtra("webUrl", HostConfig.getInstance().getHost("CITY_CARD_ICON_720") + "410700");
                    intent.putExtra("status", 2);
                    startActivity(intent);
                }
                break;
            case R.id.h5_photo:
                if (AppUtils.getInstance().checkIsLoginAndJump()) {
                    Intent intent = new Intent(getContext(), TravelWebActivity.class);
                    intent.putExtra("webUrl", HostConfig.getInstance().getHost("CITY_CARD_ICON_PHOTO") + "410700");
                    intent.putExtra("status", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ly_serch:
                // This handler uses checkIsLogin and opens LoginActivity itself, while the h5
                // buttons rely on checkIsLoginAndJump.
                if (AppUtils.checkIsLogin())//搜索---已领取卡片
                {
                    ActivityUtils.jumpToActivity(getContext(), CompanyListActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            // Finishes the host activity rather than just this fragment.
            case R.id.home_back_iv:
                getActivity().finish();
                break;
            case R.id.home_robot_btn:

                if (AppUtils.checkIsLogin())
                    ActivityUtils.jumpToActivity(getContext(), IntelligentServiceActivity.class, null);
                else ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                break;
            case R.id.home_add_btn:
                if (AppUtils.checkIsLogin())
                    ActivityUtils.jumpToActivity(getContext(), SettingsReportActivity.class, null);
                else ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                break;
            // Opens the card bag without any login check.
            case R.id.more_tv:
                ActivityUtils.jumpToActivity(getContext(), CardBagActivity.class, null);
                break;
        }

    }


    /**
     * Builds the location client once. It marks privacy as shown and agreed before constructing
     * the client, and asks for a single high-accuracy fix. Later calls return at once because the
     * client already exists.
     */
    private void initLocation() {

        if (null == mLocationClient) {
            AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
            AMapLocationClient.updatePrivacyAgree(getActivity(), true);
            //初始化定位
            try {
                mLocationClient = new AMapLocationClient(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //声明AMapLocationClientOption对象
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

            //获取一次定位结果：
            //该方法默认为false。
            mLocationOption.setOnceLocation(true);
            // 高精度定位属性
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A null result or a non-zero error code is ignored. As this is a one-shot
                    // fix, no retry follows and the stored city stays as it was.
                    if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                        // The area code decides whether the located city is kept.
                        String adCode = aMapLocation.getAdCode();
                        /**城市与区县的合并*/
                        String city = StringUtils.extractLocation(aMapLocation.getCity(), aMapLocation.getDistrict());
                        // 纬度
                        double latitude = aMapLocation.getLatitude();
                        /**经度-纬度  latitude*/
                        SpAllUtil.setParam("longitude", aMapLocation.getLongitude() + "");
                        SpAllUtil.setParam("latitude", latitude + "");

                        // 地区adcode
                        if (adCode.startsWith("41")) {
                            // A code starting with 41 keeps the located city; for example, 410702
                            // is stored as is, while 110105 resets to 新乡/410700.
                            SpAllUtil.setParam("picked_city", city);
                            SpAllUtil.setParam("picked_city_code", adCode);
                        } else {
                            SpAllUtil.setParam("picked_city", "新乡");
                            SpAllUtil.setParam("picked_city_code", "410700");
                        }
                        // Sends a second round of requests with the newly stored city, after the
                        // one fired at startup.
                        httpPost();

                    }
                }
            });
        }

    }

    /**
     * 选择城市返回后更新城市并刷新数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult: " + requestCode + "---" + resultCode);
        if (requestCode == RESQUEST_CITY && resultCode == Activity.RESULT_OK) {
            // Reads the returned city name and code from the result Intent's extras.
            String city = data.getStringExtra("picked_city");
            String adcode = data.getStringExtra("picked_city_code");

            // This weather request always uses 新乡; httpPost below asks for the weather again using
            // whichever city was just stored.
            mPresenter.getData(1543, "新乡");
            homeCity.setText(city);
            // Same rule as the location callback: a Henan code (starting with 41) is stored as picked,
            // anything else resets to the default pair. The label above still shows the returned
            // name either way.
            if (adcode.startsWith("41")) {
                // A Henan code is stored as picked; any other code resets to the default pair.
                SpAllUtil.setParam("picked_city", city);
                SpAllUtil.setParam("picked_city_code", adcode);
            } else {
                SpAllUtil.setParam("picked_city", "新乡");
                SpAllUtil.setParam("picked_city_code", "410700");
            }
            LogUtil.d(TAG, "--choice-city: " + city);
            LogUtil.d(TAG, "--choice-adcode : " + adcode);
            httpPost();
        }
    }

    /**
     * Only starts location, so initLocation must already have built the client.
     */
    @Override
    public void onGranted() {
        //开始定位
        mLocationClient.startLocation();
    }

    /**
     * Shows the same toast as the permission listener in initData; location is not started.
     */
    @Override
    public void onDenied(List<String> deniedPermissions) {
        Toast.makeText(getActivity(), "权限被禁用，请到设置里打开", Toast.LENGTH_SHORT).show();
    }

    /**
     * Releases the location client only if initLocation created one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Fallback user id sent with the nearby-card request (9) when the local user id is 0.
     */
    long defaultUserId = 11010000012819L;

}
