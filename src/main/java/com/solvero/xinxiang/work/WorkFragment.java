/*
 * Runs a screen of icon shortcuts, fixed buttons and a horizontal card list, fed by presenter
 * requests whose replies arrive in onResponse keyed by request code. initView sizes the header and
 * sends request 1552, whose reply fills the icon grid; initData sends request 39, whose reply
 * stores a settingId and sends requests 41 and 17. The reply to 41 fills the horizontal list,
 * whose taps open SceneDetailActivity. Fixed buttons go through getOnClick to web pages, native
 * screens or login, and the AppBar offset listener fades the toolbar colour in as the header
 * collapses.
 */
package com.solvero.xinxiang.work;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvero.xinxiang.EmptyViewActivity;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.WebViewActivity;
import com.solvero.xinxiang.base.Constant;
import com.solvero.xinxiang.base.MVPFragment;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.base.db.UserInfoBean;
import com.solvero.xinxiang.home.adapter.LifeTwoRecyAdapter;
import com.solvero.xinxiang.home.definition.SpaceItemHHDecoration;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.local_utils.AppUtils;
import com.solvero.xinxiang.local_utils.StatusBarManager;
import com.solvero.xinxiang.local_utils.bzz.Utils;
import com.solvero.xinxiang.login.LoginActivity;
import com.solvero.xinxiang.tourism.Coupon_CodeActivity;
import com.solvero.xinxiang.tourism.SceneDetailActivity;
import com.solvero.xinxiang.tourism.SpAllUtil;
import com.solvero.xinxiang.tourism.bean.Area_recommedeBean;
import com.solvero.xinxiang.tourism.bean.IconMainBean;
import com.solvero.xinxiang.tourism.bean.MoreScenicBean;
import com.solvero.xinxiang.tourism.prepaid_card.views.PrefiDEtailaverticaldapter;
import com.solvero.xinxiang.tourism.util.IconJumpUtils;
import com.solvero.xinxiang.work.model.WorkModel;
import com.solvero.xinxiang.work.ui.BabyActivity;
import com.solvero.xinxiang.work.ui.BuyCarActivity;
import com.solvero.xinxiang.work.ui.BuyHouseActivity;
import com.solvero.xinxiang.work.ui.FindWorkActivity;
import com.solvero.xinxiang.work.ui.LawExamActivity;
import com.solvero.xinxiang.work.ui.MarryActivity;
import com.solvero.xinxiang.work.ui.OldActivity;
import com.solvero.xinxiang.work.ui.SchoolActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter and model come from initPresenter and initModel; the view fields below are set by
 * ButterKnife binding and are null before binding and after unbind.
 */
public class WorkFragment extends MVPFragment<NetPresenter, WorkModel> {
    @BindView(R.id.work_header_rl)
    RelativeLayout workHeaderRl;
    @BindView(R.id.work_appbar)
    AppBarLayout workAppbar;
    @BindView(R.id.work_toolbar)
    LinearLayout workToolbar;
    @BindView(R.id.work_theme_lin)
    LinearLayout workThemeLin;
    @BindView(R.id.work_one_recy)
    RecyclerView work_one_recy;
    @BindView(R.id.healthy_top_icon)
    ImageView healthy_top;
    @BindView(R.id.home_theme_recy)
    RecyclerView homeThemeRecy;
    /**
     * Icon grid adapter, created in initView and refilled by replaceData when request 1552
     * answers.
     */
    private LifeTwoRecyAdapter oneAdapter;
    private long userId;
    /**
     * Fallback city code, passed as the default when reading the saved picked_city_code.
     */
    private String cityCode = "650100";

    @Override
    protected void initView() {
        super.initView();
        StatusBarManager.setPaddingSmart(getContext(), workToolbar);
        initParams();
        userId = UserDBManager.getInstance(getContext()).getUser().getUserId();
        work_one_recy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        oneAdapter = new LifeTwoRecyAdapter(getContext());
        work_one_recy.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(listener);
        // Opens the coupon-code screen only when checkIsLoginAndJump returns true.
        healthy_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.getInstance().checkIsLoginAndJump()) {
                    ActivityUtils.jumpToActivity(getContext(), Coupon_CodeActivity.class, null);
                }
            }
        });
        String picked_city_code = (String) SpAllUtil.getParam("picked_city_code", cityCode);
        // The reply comes back to onResponse under code 1552, and only a reply whose result[1] is
        // 1 fills the grid.
        mPresenter.getData(1552, 3, 45, 1, picked_city_code, 1);
        homeThemeRecy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));//采用横向滚动布局
        // px2dp multiplies by display density, so 10 gives 10 pixels at density 1.0 and 30 at
        // density 3.0 (10 * 3 + 0.5 = 30.5, truncated to 30).
        int spacingInPixels = px2dp(10);//传入自定义间隔 dp值
        // Both rectangles hold the spacing in the right slot only, with zero left, top and bottom.
        Rect rectangle = new Rect(0, 0, spacingInPixels, 0);
        Rect rectangle2 = new Rect(0, 0, spacingInPixels, 0);
        SpaceItemHHDecoration spaceItemDecoration = new SpaceItemHHDecoration(rectangle2, rectangle);
        homeThemeRecy.addItemDecoration(spaceItemDecoration);
    }

    /**
     * Scales by the system display density and adds 0.5 before the int cast to round to nearest,
     * e.g. 10 at density 2.75 gives 27.5 + 0.5 = 28; using Resources.getSystem lets it run without
     * a Context.
     */
    public static int px2dp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * Taps do nothing unless checkIsLoginAndJump passes; a type 0 item with an empty url, a type 1
     * item with id 0, or any other type also does nothing.
     */
    BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The cast relies on the grid holding IconMainBean.DataBean items, which replaceData
            // in onResponse supplies.
            IconMainBean.DataBean bean = (IconMainBean.DataBean) adapter.getData().get(position);
            if (AppUtils.getInstance().checkIsLoginAndJump()) {
                /* type 0: 打开网页
                 * type 1: 按 sign 跳转系统内部页面 */
                if (bean.getType() == 0) {
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", bean.getUrl());
                        intent.putExtra("title", bean.getIconName());
                        startActivity(intent);
                    }
                } else if (bean.getType() == 1) {
                    if (bean.getId() != 0) {
                        jumpRoute(bean.getSign());
                    }
                }
            }

        }
    };

    //跳转节点
    public void jumpRoute(int sign) {
        // Maps sign to a destination through IconJumpUtils, using this fragment's context.
        IconJumpUtils.getInstace().iconJump(getContext(), sign);
    }

    //打开网页
    public void getOnIntent(String url, String title, boolean b) {
        // Every call in this class passes false for the isSee extra.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isSee", b);
        startActivity(intent);
    }

    public void initParams() {
        // The cast requires the header's parent to be a LinearLayout, since that sets the params
        // type.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) workHeaderRl.getLayoutParams();
        int statusBarHeight = StatusBarManager.getStatusBarHeight(getContext());
        // Adding the status bar height keeps 170dp of visible header below the top padding set by
        // setPaddingSmart.
        layoutParams.height =  dp2px(170) + statusBarHeight;
        workHeaderRl.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) workThemeLin.getLayoutParams();
        // Screen width minus 30dp, with height half the width, e.g. 1080px at density 3: 1080 - 90
        // = 990 wide and 495 tall.
        layoutParams1.width = Utils.getScreenWidth(getContext()) - dp2px(30);
        layoutParams1.height = layoutParams1.width / 2;
        workThemeLin.setLayoutParams(layoutParams1);
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply is handled under code 39 in onResponse, which then sends requests 41 and 17.
        mPresenter.getData(39, "410700", UserDBManager.getInstance(getActivity()).getUser().getAccount(), 2);//年卡

    }

    @Override
    protected void initListener() {
        super.initListener();
        workAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int abs = Math.abs(verticalOffset);
                // Alpha grows with collapse: an offset of -150 over a range of 300 gives 0.5 * 255
                // = 127.5, cast to 127, and a fully collapsed bar reaches 255.
                float v = (float) abs / totalScrollRange;
                float v2 = v * 255;
                if (abs > totalScrollRange) {
                    workToolbar.setBackgroundColor(Color.argb((int) v2, 255, 206, 78));
                } else {
                    workToolbar.setBackgroundColor(Color.argb((int) v2, 255, 206, 78));
                }
            }
        });
    }

    /**
     * Same rounding as px2dp but uses the fragment's own context, so it needs the fragment
     * attached.
     */
    protected int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @OnClick({R.id.online_office, R.id.shen_ban, R.id.good_bad_iv,
            R.id.give_mayor_iv, R.id.solicitation_survey_iv, R.id.online_talk_iv,
            R.id.work_module_buy_house, R.id.work_module_marry, R.id.work_module_law, R.id.work_module_old,
            R.id.work_module_find_work, R.id.work_module_buy_car, R.id.work_theme_lin, R.id.work_moudle_school, R.id.work_module_baby})
    public void getOnClick(View view) {
        // Module buttons open native screens with no login check, while the good/bad,
        // mayor-letter, survey and talk entries send users who are not logged in to LoginActivity.
        switch (view.getId()) {
            case R.id.online_office:
                //在线秒办
                getOnIntent(Constant.string_online_office, "在线秒办", false);
                break;
            case R.id.shen_ban:
                //无感申办
                getOnIntent(Constant.string_shen_ban, "无感申办", false);
                break;
            case R.id.good_bad_iv:
            // Tapping the theme block takes the same path as the good/bad button.
            case R.id.work_theme_lin:
                //好差评
                if (AppUtils.checkIsLogin()) {
                    getOnIntent(Constant.string_good_bad, "好差评", false);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.give_mayor_iv:
                //给市长写信
                if (AppUtils.checkIsLogin()) {
                    getOnIntent(Constant.string_give_mayor, "给市长写信", false);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.solicitation_survey_iv:
                //征集调查
                if (AppUtils.checkIsLogin()) {
                    getOnIntent(Constant.string_solicitation_survey, "征集调查", false);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.online_talk_iv:
                //在线访谈
                if (AppUtils.checkIsLogin()) {
                    getOnIntent(Constant.string_online_talk, "在线访谈", false);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.work_module_marry:
                //我要结婚
                startActivity(new Intent(getContext(), MarryActivity.class));
                break;
            case R.id.work_module_old:
                //我要养老
                startActivity(new Intent(getContext(), OldActivity.class));
                break;
            case R.id.work_module_buy_car:
                //我要买车
                startActivity(new Intent(getContext(), BuyCarActivity.class));
                break;
            case R.id.work_module_buy_house:
                //我要买房
                startActivity(new Intent(getContext(), BuyHouseActivity.class));
                break;
            case R.id.work_module_law:
                //我要考法考
                startActivity(new Intent(getContext(), LawExamActivity.class));
                break;
            case R.id.work_module_find_work:
                //我要创业就业
                startActivity(new Intent(getContext(), FindWorkActivity.class));
                break;
            case R.id.work_moudle_school:
                //我要上学
                startActivity(new Intent(getContext(),SchoolActivity.class));
                break;
            case R.id.work_module_baby:
                //我要生娃
                startActivity(new Intent(getContext(), BabyActivity.class));
                break;
            default:
                // Any other id routed here opens the empty-data page for logged-in users, or login
                // otherwise.
                if (AppUtils.checkIsLogin()) {
                    EmptyViewActivity.startEmpty(getContext(), R.mipmap.empty_default_cion, "暂无数据", "");
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected WorkModel initModel() {
        return new WorkModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // result[0] always holds the parsed bean; for 1552, result[1] holds the category as an
        // int.
        switch (requestCode) {
            case 1552:
                int category = (int) result[1];
                IconMainBean bean = (IconMainBean) result[0];
                if (bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        if (category == 1) {
                            if (bean.getData().size() > 0) {
                                // work_one_recy is null once bindings are cleared, so a reply
                                // arriving after that skips the layout change.
                                if (work_one_recy != null) {
                                    // Column count is the item count capped at four, e.g. 3 items
                                    // give 3 columns filling the row; the size > 0 check above
                                    // keeps the span count from being zero, which
                                    // GridLayoutManager rejects.
                                    if (bean.getData().size() >= 4) {
                                        work_one_recy.setLayoutManager(new GridLayoutManager(getContext(), 4));
                                    } else {
                                        work_one_recy.setLayoutManager(new GridLayoutManager(getContext(), bean.getData().size()));
                                    }
                                }
                                oneAdapter.replaceData(bean.getData());
                            }
                        }
                    }
                }
                break;

            case 39:
                // Replaced on every reply, so it holds only the latest region data.
                mDataBeans = new ArrayList<>();
                Area_recommedeBean recommedeBean = (Area_recommedeBean) result[0];
                int code1 = recommedeBean.getCode();
                if (recommedeBean != null) {
                    if (code1 == 200) {
                        List<Area_recommedeBean.DataBean> data = recommedeBean.getData();
                        mDataBeans.addAll(data);
                        // After the loop mSettingId holds the settingId of the last non-null item,
                        // e.g. settingIds 5 then 8 leave 8; with no non-null item it keeps its
                        // earlier value.
                        for (int i = 0; i < data.size(); i++) {
                            mDataBean = data.get(i);
                            if (mDataBean != null) {
                                mSettingId = mDataBean.getSettingId();
                            }
                        }
                        mPresenter.getData(41, mSettingId);
                        UserInfoBean mUser = UserDBManager.getInstance(getActivity()).getUser();
                        if (recommedeBean.getData().get(0) != null) {
                            // The second request uses the first record's type together with its
                            // settingId, plus the stored user's id and account.
                            mPresenter.getData(17, recommedeBean.getData().get(0).getType() + recommedeBean.getData().get(0).getSettingId()
                                    , mUser.getUserId(), mUser.getAccount());
                        }
                    } else if (code1 == 201) {
                        // Code 201 shows a toast and sends no follow-up request.
                        showShortToast("该区域暂时没有年卡");
                    }
                }


                break;
            case 41:
                MoreScenicBean moreScenicBean = (MoreScenicBean) result[0];
                int code = moreScenicBean.getCode();
                mDataBeans1 = new ArrayList<>();
                if (moreScenicBean != null) {
                    if (code == 200) {
                        List<MoreScenicBean.DataBean> data = moreScenicBean.getData();
                        mDataBeans1.addAll(data);
                        // A new adapter is built on each reply and replaces the previous one on
                        // homeThemeRecy.
                        PrefiDEtailaverticaldapter moreScenicAdapter = new PrefiDEtailaverticaldapter(getContext(), mDataBeans1);
                        homeThemeRecy.setAdapter(moreScenicAdapter);
                        moreScenicAdapter.notifyDataSetChanged();
                        // One Intent is shared by every item tap; each tap overwrites its URL
                        // extra before starting the activity.
                        Intent intent = new Intent(getContext(), SceneDetailActivity.class);
                        moreScenicAdapter.setOnItemClickListener(new PrefiDEtailaverticaldapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, String str) {
                                // Reads from mDataBeans1, which the adapter was built from, so
                                // position indexes the same list.
                                String sceneDetailUrl = mDataBeans1.get(position).getSceneDetailUrl();
                                intent.putExtra("URL", sceneDetailUrl);
                                startActivity(intent);
                            }
                        });
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void onError(String message) {
    }

    /**
     * State carried between replies: region records from 39, the chosen settingId sent with 41,
     * and the card list that item taps read.
     */
    private ArrayList<Area_recommedeBean.DataBean> mDataBeans;
    private Area_recommedeBean.DataBean mDataBean;
    private int mSettingId;
    private ArrayList<MoreScenicBean.DataBean> mDataBeans1;
}
