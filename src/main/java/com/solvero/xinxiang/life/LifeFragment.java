/*
 * Builds a lifestyle screen with a banner, seven icon grids, a horizontal card list and a
 * horizontal theme list, each filled from network requests sent through the presenter. initView
 * sets up every list and creates the adapters. initData then sends the requests and attaches click
 * listeners to those adapters, so it depends on initView having run first. Each reply comes back
 * through onResponse, keyed by its request number, and the reply to request 39 chains a request 41
 * that fills the theme list. Taps open web pages or activities, most of them only after a login
 * check, and scrolling the app bar fades in the header background.
 */
package com.solvero.xinxiang.life;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvero.xinxiang.EmptyViewActivity;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.WebViewActivity;
import com.solvero.xinxiang.base.Constant;
import com.solvero.xinxiang.base.GridSpacingItemDecoration;
import com.solvero.xinxiang.base.MVPFragment;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.base.db.UserInfoBean;
import com.solvero.xinxiang.home.adapter.LifeCenterRecyAdapter;
import com.solvero.xinxiang.home.adapter.LifeOneRecyAdapter;
import com.solvero.xinxiang.home.adapter.LifeTwoRecyAdapter;
import com.solvero.xinxiang.home.definition.SpaceItemHHDecoration;
import com.solvero.xinxiang.life.model.LifeModel;
import com.solvero.xinxiang.life.ui.ElectronicsHealthCodeActivity;
import com.solvero.xinxiang.life.ui.MyDriverCardActivity;
import com.solvero.xinxiang.life.ui.MyTravelCardActivity;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.local_utils.AppUtils;
import com.solvero.xinxiang.local_utils.StatusBarManager;
import com.solvero.xinxiang.login.LoginActivity;
import com.solvero.xinxiang.tourism.CompanyListActivity;
import com.solvero.xinxiang.tourism.Coupon_CodeActivity;
import com.solvero.xinxiang.tourism.Credit_ThroughActivity;
import com.solvero.xinxiang.tourism.DoctorUpActivity;
import com.solvero.xinxiang.tourism.HospitaActivity;
import com.solvero.xinxiang.tourism.SceneDetailActivity;
import com.solvero.xinxiang.tourism.SpAllUtil;
import com.solvero.xinxiang.tourism.adapter.HomeCardRecyAdapter;
import com.solvero.xinxiang.tourism.bean.Area_recommedeBean;
import com.solvero.xinxiang.tourism.bean.CCSelectBannerBean;
import com.solvero.xinxiang.tourism.bean.IconMainBean;
import com.solvero.xinxiang.tourism.bean.MoreScenicBean;
import com.solvero.xinxiang.tourism.bean.UnboundedCardPackageBean;
import com.solvero.xinxiang.tourism.prepaid_card.views.PrefiDEtailaverticaldapter;
import com.solvero.xinxiang.tourism.util.IconJumpUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的生活
 */
public class LifeFragment extends MVPFragment<NetPresenter, LifeModel>{

    /**
     * Bound from fragment_life; onOffsetChanged reads this bar's total scroll range to work out
     * the header's background alpha.
     */
    @BindView(R.id.life_appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Header row: initView pads it for the status bar, and the app bar offset listener recolors it
     * on every scroll step.
     */
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.life_banner)
    Banner lifeBanner;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Grid for category 1 icons; it starts at four columns, and resetSpanCount replaces its layout
     * manager once a non-empty reply arrives.
     */
    @BindView(R.id.home_one_recy)
    RecyclerView homeOneRecy;
    /**
     * Grid for category 2 icons; it keeps three columns because its reply branch never calls
     * resetSpanCount.
     */
    @BindView(R.id.home_center_recy)
    RecyclerView homeCenterRecy;
    @BindView(R.id.home_three_recy)
    RecyclerView homeThreeRecy;
    @BindView(R.id.home_four_recy)
    RecyclerView homeFourRecy;
    @BindView(R.id.home_five_recy)
    RecyclerView homeFiveRecy;
    @BindView(R.id.home_six_recy)
    RecyclerView homeSixRecy;
    @BindView(R.id.home_seven_recy)
    RecyclerView homeSevenRecy;

    /**
     * Tapping this icon opens the coupon code screen, but only when the login check passes.
     */
    @BindView(R.id.healthy_top_icon)
    ImageView healthy_top;
    /**
     * These adapters are filled from 1552 replies by category, and all of them share listener,
     * which casts each tapped item to IconMainBean.DataBean.
     */
    private LifeOneRecyAdapter oneAdapter;
    private LifeTwoRecyAdapter threeAdapter;
    private LifeTwoRecyAdapter fourAdapter;
    private LifeTwoRecyAdapter fiveAdapter;
    private LifeTwoRecyAdapter sixAdapter;
    private LifeTwoRecyAdapter sevenAdapter;
    private LifeCenterRecyAdapter centerRecyAdapter;
    /**
     * Horizontal list of card package entries, filled by the 1544 reply.
     */
    @BindView(R.id.home_live_recy)
    RecyclerView homeLiveRecy;
    /**
     * Its click handler casts items to UnboundedCardPackageBean.DataBean, so it must only ever
     * hold that type.
     */
    private HomeCardRecyAdapter cardAdapter;
    private boolean isBottom;
    private int mAlpha;

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected LifeModel initModel() {
        return new LifeModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life;
    }
    @Override
    protected void initView() {
        super.initView();
        // resetSpanCount later replaces this grid's layout manager; this item decoration stays
        // attached and spaces by the grid's current column count.
        homeOneRecy.addItemDecoration(new GridSpacingItemDecoration(3,1,false));
        // Four columns until the category 1 reply arrives, after which resetSpanCount sets the
        // final count.
        homeOneRecy.setLayoutManager(new GridLayoutManager(getContext(),4));
        oneAdapter = new LifeOneRecyAdapter(getContext());
        homeOneRecy.setAdapter(oneAdapter);

        homeCenterRecy.setLayoutManager(new GridLayoutManager(getContext(),3));
        //定义属性值
        int left = SpaceItemHHDecoration.px2dp(0);
        int bottom = SpaceItemHHDecoration.px2dp(3);
        Rect outRect_0 = new Rect(left, bottom, 0, 0);
        Rect outRect_1 = new Rect(left, bottom, 0, 0);

        SpaceItemHHDecoration hhDecoration = new SpaceItemHHDecoration(outRect_1, outRect_0);
        homeCenterRecy.addItemDecoration(hhDecoration);
        centerRecyAdapter = new LifeCenterRecyAdapter(getContext());
        homeCenterRecy.setAdapter(centerRecyAdapter);

        homeThreeRecy.setLayoutManager(new GridLayoutManager(getContext(),4));
        threeAdapter = new LifeTwoRecyAdapter(getContext());
        homeThreeRecy.setAdapter(threeAdapter);

        homeFourRecy.setLayoutManager(new GridLayoutManager(getContext(),4));
        fourAdapter = new LifeTwoRecyAdapter(getContext());
        homeFourRecy.setAdapter(fourAdapter);

        homeFiveRecy.setLayoutManager(new GridLayoutManager(getContext(),4));
        fiveAdapter = new LifeTwoRecyAdapter(getContext());
        homeFiveRecy.setAdapter(fiveAdapter);
        // A horizontal linear list, so card entries scroll sideways instead of wrapping into rows.
        homeLiveRecy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        cardAdapter = new HomeCardRecyAdapter(getContext());
        homeLiveRecy.setAdapter(cardAdapter);

        homeSixRecy.setLayoutManager(new GridLayoutManager(getContext(),4));
        sixAdapter = new LifeTwoRecyAdapter(getContext());
        homeSixRecy.setAdapter(sixAdapter);

        homeSevenRecy.setLayoutManager(new GridLayoutManager(getContext(),4));
        sevenAdapter = new LifeTwoRecyAdapter(getContext());
        homeSevenRecy.setAdapter(sevenAdapter);
        // Pads the header so its content sits below the status bar while its background can still
        // be recolored on scroll.
        StatusBarManager.setPaddingSmart(getContext(),ll_head);
        initScrollView();
        // Cached here, although initData reads the user from UserDBManager again rather than using
        // this field.
        userInfoBean = UserDBManager.getInstance(getContext()).getUser();

        // The theme list gets its layout manager here, its spacing decoration in initData, and its
        // adapter only when the 41 reply arrives.
        homeThemeRecy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    private UserInfoBean userInfoBean;
    @Override
    protected void initData() {
        super.initData();
        // Uses the stored picked city code if there is one, and falls back to the cityCode field's
        // initial value otherwise.
        String cityCode = (String) SpAllUtil.getParam("picked_city_code", this.cityCode);
        // Banner request; the 1545 reply builds the banner even when the server returns nothing
        // usable.
        mPresenter.getData(1545, cityCode, 1);//轮播图
        // The responses arrive in onResponse under 1552, with the category in results[1].
        for (int category = 1; category <= 7; category++) mPresenter.getData(1552, 3, 44, 1, cityCode, category);
        // The card package request passes a fixed code instead of the picked cityCode.
        mPresenter.getData(1544, 1, "410700");//卡包


        String account =  UserDBManager.getInstance(getActivity()).getUser().getAccount();
        // The 39 reply goes on to send requests 41 and 17, so the theme list depends on this
        // request succeeding.
        mPresenter.getData(39, "410700",account,2);//年卡
        // These listeners are set after the requests go out, and they use the adapters made in
        // initView; calling initData first would hit null adapters.
        oneAdapter.setOnItemClickListener(listener);
        centerRecyAdapter.setOnItemClickListener(listener);
        threeAdapter.setOnItemClickListener(listener);
        fourAdapter.setOnItemClickListener(listener);
        fiveAdapter.setOnItemClickListener(listener);
        sixAdapter.setOnItemClickListener(listener);
        sevenAdapter.setOnItemClickListener(listener);

        //定义属性值
        int top = SpaceItemHHDecoration.px2dp(10);
        Rect outRect_theme = new Rect(0, 0, top, 0);
        Rect outRect_theme1 = new Rect(0, 0, top, 0);

        SpaceItemHHDecoration hhDecoration_theme = new SpaceItemHHDecoration(outRect_theme1, outRect_theme);

        homeThemeRecy.addItemDecoration(hhDecoration_theme);
        // Opens the card package page for the tapped entry's id, with no login check on this path.
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            UnboundedCardPackageBean.DataBean dataBean = (UnboundedCardPackageBean.DataBean) adapter.getData().get(position);
            IconJumpUtils.getInstace().jumpCCWujiePage(getContext(),dataBean.getId());
        });

        healthy_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.getInstance().checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(getContext(), Coupon_CodeActivity.class, null);
                }
            }
        });
    }
    /**
     * Routes by numeric sign through IconJumpUtils; listener is the only caller shown.
     */
    public void jumpRoute(int id){
        IconJumpUtils.getInstace().iconJump(getContext(),id);
    }
    /**
     * The click handler shared by all eight icon adapters; nothing happens unless the login check
     * returns true.
     */
    BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            IconMainBean.DataBean dataBean = (IconMainBean.DataBean) adapter.getData().get(position);
            if (AppUtils.getInstance().checkIsLoginAndJump()){
                // Type 0 opens the icon's URL in WebViewActivity, titled with the icon name, and
                // type 1 routes natively; any other type does nothing.
                if (dataBean.getType() == 0) {
                    if (!TextUtils.isEmpty(dataBean.getUrl())) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", dataBean.getUrl());
                        intent.putExtra("title", dataBean.getIconName());
                        startActivity(intent);
                    }
                } else if (dataBean.getType() == 1) {
                    // The guard tests getId, but the route passed on is getSign, so an icon with
                    // id 0 is ignored whatever its sign is.
                    if (dataBean.getId() != 0)
                        jumpRoute(dataBean.getSign());
                }
            }
        }
    };
    @Override
    public void onResponse(int type, Object[] results) {
        switch (type){
            // Banner reply: a one-item list holding a local drawable is the fallback, and it is
            // swapped for the server list only when the code is 200 and the data is non-empty.
            case 1545:
                List<CCSelectBannerBean.DataBean> dataBeans = new ArrayList<>();
                dataBeans.add(new CCSelectBannerBean.DataBean(R.drawable.home_banner_bg));
                CCSelectBannerBean cCSelectBannerBean = (CCSelectBannerBean) results[0];
                if (cCSelectBannerBean.getCode()==200&&cCSelectBannerBean.getData()!=null){
                    if ( cCSelectBannerBean.getData().size()>0){
                        dataBeans = cCSelectBannerBean.getData();
                    }
                }
                lifeBanner.setDatas(dataBeans);
                // A fresh adapter is built for whichever list was chosen, so a later 1545 reply
                // fully replaces the banner's contents.
                BannerImageAdapter imageAdapter = new BannerImageAdapter<CCSelectBannerBean.DataBean>(dataBeans) {
                    @Override
                    public void onBindView(BannerImageHolder holder, CCSelectBannerBean.DataBean data, int position, int size) {
                        ImageView imageView = holder.imageView;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // This second call overrides CENTER_CROP, so images are stretched to fill
                        // the view.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Loads the remote image URL when there is one, and otherwise the item's
                        // local result, which is how the fallback drawable gets shown.
                        Glide.with(getContext())
                                .load(TextUtils.isEmpty(data.getImgUrl()) ? data.getImgResult() : data.getImgUrl())
                                .into(holder.imageView);
                    }
                };
                lifeBanner.setAdapter(imageAdapter);
                // The click callback is empty, so tapping the banner does nothing.
                lifeBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });
                break;
            // Icon reply: results[1] carries the category that initData sent with the request, and
            // it picks which grid to fill.
            case 1552:
                // The cast unboxes the category number; the branches below handle only categories
                // 1 to 7.
                int category = (int) results[1];
                IconMainBean iconMainBean = (IconMainBean) results[0];
                if(iconMainBean.getCode()==200&&iconMainBean.getData()!=null){
                    if (category == 1){
                        // An empty reply leaves the grid's previous items and column count
                        // unchanged.
                        if( iconMainBean.getData().size()>0){
                            resetSpanCount(homeOneRecy,iconMainBean.getData().size());
                            oneAdapter.replaceData(iconMainBean.getData());
                        }

                    }else if (category == 2){
                        // The center grid's data is replaced without recomputing columns, unlike
                        // every other category.
                        if( iconMainBean.getData().size()>0){
                            centerRecyAdapter.replaceData(iconMainBean.getData());
                        }

                    }else if (category == 3){
                        if( iconMainBean.getData().size()>0){
                            resetSpanCount(homeThreeRecy,iconMainBean.getData().size());
                            threeAdapter.replaceData(iconMainBean.getData());
                        }

                    }else if (category == 4){
                        if( iconMainBean.getData().size()>0){
                            resetSpanCount(homeFourRecy,iconMainBean.getData().size());
                            fourAdapter.replaceData(iconMainBean.getData());
                        }

                    }else if (category==5){
                        if( iconMainBean.getData().size()>0){
                            resetSpanCount(homeFiveRecy,iconMainBean.getData().size());
                            fiveAdapter.replaceData(iconMainBean.getData());
                        }

                    }else if (category ==6){
                        if(iconMainBean.getData().size() > 0) {
                            resetSpanCount(homeSixRecy,iconMainBean.getData().size());
                            sixAdapter.replaceData(iconMainBean.getData());
                        }
                    }else if (category ==7){
                        if(iconMainBean.getData().size() > 0) {
                            resetSpanCount(homeSevenRecy,iconMainBean.getData().size());
                            sevenAdapter.replaceData(iconMainBean.getData());
                        }
                    }
                }
                break;
            // Theme reply, triggered from the 39 branch: it builds a new adapter over a new list
            // every time.
            case 41:
                MoreScenicBean bean = (MoreScenicBean) results[0];
                int code = bean.getCode();
                // The item click handler reads this field, so each reply swaps in the list that
                // later taps resolve against.
                mDataBeans1 = new ArrayList<>();
                if (bean != null && code == 200) {
                    List<MoreScenicBean.DataBean> data = bean.getData();
                    mDataBeans1.addAll(data);
                    final PrefiDEtailaverticaldapter regionDetailAdapter = new PrefiDEtailaverticaldapter(getContext(),mDataBeans1);
                    homeThemeRecy.setAdapter(regionDetailAdapter);
                    regionDetailAdapter.notifyDataSetChanged();
                    // One Intent is reused for every tap; each click overwrites its URL extra with
                    // the tapped scene's detail URL before starting it.
                    final Intent intent = new Intent(getContext(), SceneDetailActivity.class);
                    regionDetailAdapter.setOnItemClickListener(new PrefiDEtailaverticaldapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position, String name) {
                            String sceneDetailUrl = mDataBeans1.get(position).getSceneDetailUrl();
                            intent.putExtra("URL", sceneDetailUrl);
                            startActivity(intent);
                        }
                    });
                }
                break;
            // Annual card reply: it records a setting id and then chains the theme request 41 and
            // request 17.
            case 39:
                mDataBeans = new ArrayList<>();
                Area_recommedeBean bean1 = (Area_recommedeBean) results[0];
                int code1 = bean1.getCode();
                if (bean1 != null && code1 == 200) {
                    List<Area_recommedeBean.DataBean> data = bean1.getData();
                    mDataBeans.addAll(data);
                    // The loop keeps overwriting mSettingId, so the last non-null entry wins; for
                    // entries with settings 5, null and 8 it ends at 8.
                    for (int i = 0; i < data.size(); i++) {
                        mDataBean = data.get(i);
                        if(mDataBean!=null){
                            mSettingId = mDataBean.getSettingId();
                        }
                    }
                    // Sent even when data is empty, in which case mSettingId keeps its earlier
                    // value, which is 0 the first time.
                    mPresenter.getData(41,mSettingId);

                    UserInfoBean user = UserDBManager.getInstance(getActivity()).getUser();

                    if (!bean1.getData().isEmpty() && bean1.getData().get(0) != null) {
                        // Sends the first entry's getType() + getSettingId() together with the
                        // user's id and account, but only when that entry exists and is non-null.
                        mPresenter.getData(17,bean1.getData().get(0).getType() + bean1.getData().get(0).getSettingId(),  user.getUserId(), user.getAccount());
                    }
                }else if (code1 == 201){
                    // Code 201 means no annual card for the area; other non-200 codes pass
                    // silently.
                    showShortToast("该区域暂时没有年卡");
                }

                break;
            // Card package reply: setNewData replaces the horizontal list, and a null data field
            // leaves it as it was.
            case 1544:
             UnboundedCardPackageBean bean3 = (UnboundedCardPackageBean) results[0];
             if (bean3.getCode() == 200 && bean3.getData() != null) {
                 cardAdapter.setNewData(bean3.getData());
             }
                break;
        }

    }
    /**
     * Errors are ignored, so any section whose request fails keeps its initial or previous
     * contents.
     */
    @Override
    public void onError(String message) {
    }
    /**
     * Initialized when the fragment is constructed, so it is already set when initData uses it as
     * the preference fallback.
     */
    private String cityCode = "471000";
    @BindView(R.id.home_theme_recy)
    RecyclerView homeThemeRecy;
    /**
     * Written by the 39 reply loop and read right after it to build request 41.
     */
    private int mSettingId;

    private Area_recommedeBean.DataBean mDataBean;
    private int SIZE = 2;
    private ArrayList<Area_recommedeBean.DataBean> mDataBeans;
    /**
     * Backing list for the theme adapter, which the click handler indexes by position.
     */
    private ArrayList<MoreScenicBean.DataBean> mDataBeans1;
    /**
     * A view reacts only when its id is both in this list and matched by a case.
     */
    @OnClick({R.id.electronics_health_code, R.id.electronics_rl, R.id.driver_card_rl, R.id.driving_rl, R.id.rl_left, R.id.credit_business, R.id.credit_money, R.id.ly_serch})
    public void getOnClick(View view) {
        // Nearly every case opens its target only if AppUtils.checkIsLogin() is true and opens
        // LoginActivity otherwise; hospital_nearly and find_doctor skip that check.
        switch (view.getId()) {
            case R.id.driving_rl:
                if (AppUtils.checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), MyTravelCardActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.ly_serch:
                if (AppUtils.checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), CompanyListActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.recharge_money:
                if (AppUtils.checkIsLogin()) {
                    getOnIntent("https://chongzhi.jd.com", "充值中心", false);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.rl_left:
                if (AppUtils.checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), Credit_ThroughActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.credit_business:
                if (AppUtils.checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), Credit_ThroughActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.credit_money:
                if (AppUtils.checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), Credit_ThroughActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.gua_hao:
                if (AppUtils.checkIsLogin()) {

                    Bundle bundle = new Bundle();
                    bundle.putString("start", "registered");
                    ActivityUtils.jumpToActivity(getContext(), HospitaActivity.class, bundle);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.hospital_nearly://就近医院查询
                ActivityUtils.jumpToActivity(getContext(), HospitaActivity.class, null);
                break;
            case R.id.money_commit://公积金提取
                if (AppUtils.checkIsLogin()) {
                    getOnIntent( "http://gjj.shangqiu.gov.cn", "公积金提取", false);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.bu_tie:
                if (AppUtils.checkIsLogin()) {
                    getOnIntent( "http://zjj.shangqiu.gov.cn", "房屋补贴", false);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.find_doctor:
                ActivityUtils.jumpToActivity(getContext(), DoctorUpActivity.class, null);
                break;
            case R.id.dang_an:
                if (AppUtils.checkIsLogin()) {
                    EmptyViewActivity.startEmpty(getContext(), R.mipmap.empty_default_cion, "暂无数据", "健康档案");
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.driver_card_rl:
                if (AppUtils.checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), MyDriverCardActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.electronics_health_code:
                if (AppUtils.checkIsLogin()) {
                    ActivityUtils.jumpToActivity(getContext(), ElectronicsHealthCodeActivity.class, null);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.electronics_rl:
                if (AppUtils.checkIsLogin()) {
                    getOnIntent(Constant.string_electronics, "电子社保卡", false);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.zhi_nan:
                if (AppUtils.checkIsLogin()) {
                    getOnIntent("http://www.sqgjj.com", "政策指南", false);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            case R.id.zheng_ming:
                if (AppUtils.checkIsLogin()) {
                    getOnIntent( "http://gjj.shangqiu.gov.cn", "不动产证明", false);
                } else {
                    ActivityUtils.jumpToActivity(getContext(), LoginActivity.class, null);
                }
                break;
            default:
                break;

        }
    }
    /**
     * Opens WebViewActivity with the url, title and isSee extras; each caller in this class passes
     * false for isSee.
     */
    public void getOnIntent(String url, String title, boolean isSee) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isSee",isSee);
        startActivity(intent);
    }
    /**
     * 初始化滚动界面
     */
    private void initScrollView() {
        // Fades the header background in as the app bar collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset  是0到负的 最大范围
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // verticalOffset runs from 0 down to minus the total range, so its absolute value
                // is the distance scrolled.
                int abs = Math.abs(verticalOffset);
                // For a 300px range at offset -150, v is 150 / 300 * 255 = 127.5, giving alpha 127
                // after the int cast.
                float v = (float) abs / totalScrollRange * 255;
                // Both branches set the same color, so only v decides the alpha, over a fixed RGB
                // of 255, 206, 78.
                if (abs>totalScrollRange){
                    ll_head.setBackgroundColor(Color.argb((int) v,255,206,78));
                }else {
                    ll_head.setBackgroundColor(Color.argb((int) v,255,206,78));
                }
            }
        });
    }
    /**
     * Replaces the grid's layout manager so that short icon lists fill the row width instead of
     * leaving empty columns.
     */
    public void resetSpanCount(RecyclerView recyclerView, int count) {
        if (null != recyclerView) {
            // Four or more items use four columns (7 items give rows of 4 and 3), and fewer items
            // use exactly that many columns, so 2 items give 2 columns.
            if (count >= 4) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            } else {
                // GridLayoutManager rejects a span count below 1, so callers only reach this with
                // a count above zero, thanks to their size() > 0 checks.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), count));
            }
        }
    }

}
