/*
 * Runs the screen that lists what the signed-in user follows, a horizontal strip of recommended
 * icons, and a category list driven by a tab bar. initData fires three presenter requests, and
 * onResponse dispatches every reply by its integer request code to fill the three adapters.
 * Replies to follow-up requests open other screens, show a toast, or raise the certification
 * popup. Tabs and the category list steer each other: selecting a tab scrolls the list, and a user
 * drag moves the tab indicator, with isRecyclerScroll telling the two apart. Icon clicks from the
 * adapters all go to dealJump, which either sends another request or delegates to IconJumpUtils.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.ToolBean;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.local_utils.ActivityUtils;
import com.solvero.xinxiang.local_utils.AppUtils;
import com.solvero.xinxiang.tourism.adapter.HomeMoreNewAdapter;
import com.solvero.xinxiang.tourism.adapter.HomeMoreNewRecommendedAdapter;
import com.solvero.xinxiang.tourism.adapter.MyFollowFocusAdapter;
import com.solvero.xinxiang.tourism.adapter.detailsAdapter;
import com.solvero.xinxiang.tourism.bean.DoctorCertificationStatusBean;
import com.solvero.xinxiang.tourism.bean.FocusONBean;
import com.solvero.xinxiang.tourism.bean.FocusOnDataBean;
import com.solvero.xinxiang.tourism.bean.HomeTypeManagerBean;
import com.solvero.xinxiang.tourism.bean.HomeTypeMoreManagerBean;
import com.solvero.xinxiang.tourism.bean.IconMainBean;
import com.solvero.xinxiang.tourism.bean.MedicalCertificationStatusDataBean;
import com.solvero.xinxiang.tourism.bean.MyAttentionBean;
import com.solvero.xinxiang.tourism.bean.SettledChechBean;
import com.solvero.xinxiang.tourism.bean.UserGetCardBean;
import com.solvero.xinxiang.tourism.smart_medicine.DoctorCertificationActivity;
import com.solvero.xinxiang.tourism.smart_medicine.MedicalCertificationStatusActivity;
import com.solvero.xinxiang.tourism.smart_medicine.bean.IconMoreBean;
import com.solvero.xinxiang.tourism.smart_medicine.model.DoctorEndReferralModel;
import com.solvero.xinxiang.tourism.util.IconJumpUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends MVPActivity<NetPresenter, DoctorEndReferralModel> {

    @BindView(R.id.title_bg_rl)
    RelativeLayout titleBgRl;
    @BindView(R.id.top_title)
    RelativeLayout topTitle;
    @BindView(R.id.focus_rv)
    RecyclerView focusRv;
    @BindView(R.id.recommended_rv)
    RecyclerView recommendedRv;
    private HomeMoreNewRecommendedAdapter recommendedAdapter;
    private MyFollowFocusAdapter focusAdapter;
    /**
     * The same list instance is handed to both recommendedAdapter and dataAdapter in initView.
     */
    private ArrayList<FocusOnDataBean> mBeans = new ArrayList<>();
    private ArrayList<FocusOnDataBean> mBeans1 = new ArrayList<>();
    /**
     * Built once in initView over the inflated view and shown again each time onBackPressedpop
     * runs.
     */
    private PopupWindow classifyWindow;//认证窗口
    private View inflate;
    private boolean isFirstLoad = true;
    /**
     * Paging arguments for request 1361 are kept as strings and reused unchanged when a 1362 reply
     * triggers a reload.
     */
    private String pageNum = "1";
    private String pageSize = "100";
    private long userId;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_classification)
    XTabLayout tabClassification;
    @BindView(R.id.item_data)
    RecyclerView itemData;
    private ArrayList<String> tab;
    private ArrayList<HomeTypeMoreManagerBean.DataBean.ShortcutsBean> mData;
    private LinearLayoutManager layoutManager;
    private detailsAdapter detailsAdapter;
    private HomeMoreNewAdapter dataAdapter;
    /**
     * True only after a finger-down on itemData and false after a tab selection, so list scrolls
     * move the tab indicator only when the user caused them.
     */
    private boolean isRecyclerScroll;
    /**
     * First visible item index seen by the last user-driven scroll; setScrollPosition runs only
     * when this changes.
     */
    private int lastPos;
    /**
     * Target of a far jump that smoothScrollToPosition only brought to the bottom edge; canScroll
     * marks that a second aligning pass is still owed.
     */
    private int scrollToPosition;
    private boolean canScroll;
    /**
     * Bundle key under which the 1025 reply's certification data is passed to
     * DoctorCertificationActivity.
     */
    private String KEY_CERTIFICATIONDATA = "CERTIFICATIONDATA";

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected DoctorEndReferralModel initModel() {
        return new DoctorEndReferralModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initView() {
        setTitles("我的关注");
        LinearLayoutManager focusLayoutManager = new LinearLayoutManager(this);
        focusLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        focusRv.setLayoutManager(focusLayoutManager);
        focusAdapter = new MyFollowFocusAdapter(this);
        focusRv.setAdapter(focusAdapter);
        LinearLayoutManager recommendedLayoutManager = new LinearLayoutManager(this);
        recommendedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendedRv.setLayoutManager(recommendedLayoutManager);
        recommendedAdapter = new HomeMoreNewRecommendedAdapter(this, mBeans);
        recommendedRv.setAdapter(recommendedAdapter);
        inflate = LayoutInflater.from(this).inflate(R.layout.pop_doctorcertified, null);
        // The final true makes the full-screen popup focusable, so it takes input while shown.
        classifyWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        // Height given to HomeMoreNewAdapter is the screen height minus the status bar and a fixed
        // 150 px; for example a 2340 px screen with an 80 px status bar gives 2340 - 80 - 150 =
        // 2110.
        int height = getScreenHeight() - getStatusBarHeight(this) - 150;
        layoutManager = new LinearLayoutManager(this);
        itemData.setLayoutManager(layoutManager);
        dataAdapter = new HomeMoreNewAdapter(this, height, mBeans);
        itemData.setAdapter(dataAdapter);
        // tabJianTing registers listeners on dataAdapter, recommendedAdapter and focusAdapter, so
        // it has to run after they are created above or it throws a NullPointerException.
        tabJianTing();
    }

    /**
     * Adds one tab per category in list order, and tab position i is later passed straight to
     * moveToPosition as item position i of itemData; tabs are appended without clearing, and an
     * empty list adds none.
     */
    private void addData(List<IconMoreBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            tabClassification.addTab(tabClassification.newTab().setText(list.get(i).getName()));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to a fixed city code when no city has been picked yet.
        String pickedCityCode = (String) SpAllUtil.getParam("picked_city_code", "410700");
        // userId is kept in a field because later follow requests and the 1361 reload reuse it, so
        // it must be set before the requests below.
        userId = UserDBManager.getInstance(this).getUser().getUserId();
        // Each of these three requests answers in onResponse under the same code it was sent with.
        mPresenter.getData(1319, pickedCityCode, userId);
        mPresenter.getData(550, pickedCityCode, userId);
        mPresenter.getData(1361, pageNum, pageSize, userId);
    }

    @Override
    public void onResponse(int code, Object[] result) {
        switch (code) {
            case 1319:
                // Each successful reply adds tabs and feeds the same category data into the list
                // adapter.
                IconMoreBean bean = (IconMoreBean) result[0];
                if (bean.getCode() == 200) {
                    List<IconMoreBean.DataBean> data = bean.getData();
                    addData(data);
                    dataAdapter.setData(data);
                    dataAdapter.notifyDataSetChanged();
                }
                break;
            case 1361:
                MyAttentionBean myAttentionBean = (MyAttentionBean) result[0];
                if (myAttentionBean.getCode() == 200) {
                    // Replaces the followed list with the first page of records; with pageSize 100
                    // only the first 100 are fetched.
                    List<MyAttentionBean.DataBean.RecordsBean> dataBean = myAttentionBean.getData().getRecords();
                    focusAdapter.setDataBean(dataBean);
                    focusAdapter.notifyDataSetChanged();
                }
                break;
            case 1362:
                FocusONBean focusONBean = (FocusONBean) result[0];
                if (focusONBean.getCode() == 200) {
                    // A successful follow or unfollow reloads the followed list through 1361 with
                    // the same paging; the notify below only redraws the old rows until that reply
                    // arrives.
                    mPresenter.getData(1361, pageNum, pageSize, userId);
                    focusAdapter.notifyDataSetChanged();
                }
                break;
            case 1394:
                DoctorCertificationStatusBean doctorStatusBean = (DoctorCertificationStatusBean) result[0];
                // A null reply shows a failure toast, while a reply whose data is null leads to
                // nothing.
                if (doctorStatusBean != null) {
                    if (doctorStatusBean.getData() != null) {
                        updata(doctorStatusBean.getRespCode(), doctorStatusBean.getData());
                    }
                } else {
                    showShortToast("获取认证状态失败");
                }
                break;
            case 659:
                UserGetCardBean userGetCardBean = (UserGetCardBean) result[0];
                if (userGetCardBean != null) {
                    // Only a 200 reply with at least one card opens the card screen for the first
                    // card, passing its settingId as text; any other reply, including a null one,
                    // opens the full card list.
                    if (userGetCardBean.getCode() == 200 && userGetCardBean.getData() != null && userGetCardBean.getData().size() > 0) {
                        AnnualCardUsableActivity.startActivty(MyFollowActivity.this, userGetCardBean.getData().get(0).getSettingId() + "", 0, userGetCardBean.getData().get(0).getSettingName());
                    } else {
                        ActivityUtils.jumpToActivity(MyFollowActivity.this, com.solvero.xinxiang.home.AllCardActivity.class, null);
                    }

                } else {
                    ActivityUtils.jumpToActivity(MyFollowActivity.this, com.solvero.xinxiang.home.AllCardActivity.class, null);
                }
                break;
            case 1025:
                MedicalCertificationStatusDataBean certificationStatusBean = (MedicalCertificationStatusDataBean) result[0];
                // On 200 the certification data goes to DoctorCertificationActivity; otherwise a
                // toast appears only when the reply carries a non-empty message.
                if (certificationStatusBean.getRespCode() == 200) {
                    MedicalCertificationStatusDataBean.DataBean certificationData = certificationStatusBean.getData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(KEY_CERTIFICATIONDATA, certificationData);
                    ActivityUtils.jumpToActivity(this, DoctorCertificationActivity.class, bundle);
                } else if (!TextUtils.isEmpty(certificationStatusBean.getRespMessage())) {
                    showShortToast(certificationStatusBean.getRespMessage());
                }
                break;
            case 550:
                IconMainBean iconMainBean = (IconMainBean) result[0];
                if (iconMainBean.getCode() == 200) {
                    List<IconMainBean.DataBean> iconMainBeans = iconMainBean.getData();
                    List<HomeTypeManagerBean.DataBean.RecordsBean> records = new ArrayList<>();
                    List<IconMoreBean.DataBean.ListBean> listBeans = new ArrayList<>();
                    // Each icon is copied into two parallel beans with the same id, icon, name and
                    // url, one type for the recommended strip and one for the category list; only
                    // the records copy gets sign as text.
                    for (IconMainBean.DataBean dataBean : iconMainBeans) {
                        HomeTypeManagerBean.DataBean.RecordsBean recordsBean = new HomeTypeManagerBean.DataBean.RecordsBean();
                        IconMoreBean.DataBean.ListBean listBean = new IconMoreBean.DataBean.ListBean();
                        recordsBean.setId(dataBean.getIconId());
                        recordsBean.setIcon(dataBean.getIcon());
                        recordsBean.setName(dataBean.getSignName());
                        recordsBean.setSign(dataBean.getSign() + "");
                        recordsBean.setUrl(dataBean.getUrl());
                        records.add(recordsBean);
                        listBean.setId(dataBean.getIconId());
                        listBean.setIcon(dataBean.getIcon());
                        listBean.setName(dataBean.getSignName());
                        listBean.setSign(dataBean.getSign());
                        listBean.setUrl(dataBean.getUrl());
                        listBeans.add(listBean);
                    }
                    recommendedAdapter.setData(records);
                    dataAdapter.setDataS(listBeans);
                    dataAdapter.notifyDataSetChanged();
                    recommendedAdapter.notifyDataSetChanged();
                }
                break;
            case 627:
                SettledChechBean settledChechBean = (SettledChechBean) result[0];
                if (settledChechBean.getCode() == 200) {
                    // On 200 the reply data goes to jumpToSettled; otherwise the server message is
                    // toasted.
                    AppUtils.getInstance().jumpToSettled(this, settledChechBean.getData());
                } else {
                    showShortToast(settledChechBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Routes the 1394 reply by audit status: the status is turned to text and passed through
     * sentencedEmpty, an empty result counts as 0, and otherwise the raw status is used for both
     * the typeID extra and the switch. Statuses 1, 3 and 4 open the status page, with 3 adding
     * dismissReason, 2 opens the doctor bench, 0 and any non-200 respCode raise the certification
     * popup, and other values do nothing.
     */
    private void updata(int respCode, DoctorCertificationStatusBean.DataBean dataBean) {
        if (respCode == 200) {
            Bundle bundle = new Bundle();
            bundle.putInt("typeID", ToolBean.getInstance().sentencedEmpty(dataBean.getAuditStatus() + "").equals("") ? 0 : dataBean.getAuditStatus());
            switch (ToolBean.getInstance().sentencedEmpty(dataBean.getAuditStatus() + "").equals("") ? 0 : dataBean.getAuditStatus()) {
                case 0:
                    //未认证
                    onBackPressedpop();
                    break;
                case 1:
                    //跳转认证状态页
                    ActivityUtils.jumpToActivity(this, MedicalCertificationStatusActivity.class, bundle);
                    break;
                case 2:
                    //跳转医生工作台
                    ActivityUtils.jumpToActivity(this, DoctorBenchActivity.class, null);
                    break;
                case 3:
                    //显示驳回原因
                    bundle.putString("dismissReason", dataBean.getAuditStatusRemark());
                    ActivityUtils.jumpToActivity(this, MedicalCertificationStatusActivity.class, bundle);
                    break;
                case 4:
                    ActivityUtils.jumpToActivity(this, MedicalCertificationStatusActivity.class, bundle);
                    break;
                default:
                    break;
            }
        } else {
            onBackPressedpop();
        }
    }

    /**
     * 没有认证的跳出提示框
     */
    public void onBackPressedpop() {
        // Returning when the window is already showing avoids showing it twice and rebinding its
        // listeners; a null window also ends here.
        if (classifyWindow == null || classifyWindow.isShowing()) {
            return;
        }
        // mLayoutInScreen is given titleBgRl as the anchor view.
        mLayoutInScreen(classifyWindow, titleBgRl);
        TextView yesView = inflate.findViewById(R.id.pop_yes);
        TextView noView = inflate.findViewById(R.id.pop_no);

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for certification data with request 1025; its reply in onResponse opens
                // DoctorCertificationActivity.
                mPresenter.getData(1025, "");
                classifyWindow.dismiss();
            }
        });

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classifyWindow.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void tabJianTing() {
        mData = new ArrayList<>();

        tabClassification.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Clearing the flag keeps the scroll this tab causes from being fed back into
                // setScrollPosition in onScrolled.
                isRecyclerScroll = false;
                moveToPosition(layoutManager, itemData, position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        itemData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below leaves the touch to the RecyclerView's own handling, so
                // the flag only marks the coming scroll as user-driven.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {    //按下去的时候
                    isRecyclerScroll = true;
                }
                return false;
            }
        });

        //recyclerVuew滚动的时候调用
        itemData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second pass of a far jump: on the next scroll-state change the stored target
                // goes to moveToPosition again, where it is expected to be visible so it can be
                // aligned to the top.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(layoutManager, recyclerView, scrollToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                if (isRecyclerScroll) {
                    // Example: a drag that makes item 3 the first visible one while lastPos is 2
                    // moves the tab indicator to tab 3 and stores 3.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (lastPos != position) {
                        tabClassification.setScrollPosition(position, 0f, true);
                    }
                    lastPos = position;
                }
            }
        });

        dataAdapter.setItemOnClickInterface(new HomeMoreNewAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(int i, IconMoreBean.DataBean.ListBean data) {
                // The int the adapter reports is used as the icon id in dealJump.
                dealJump(i);
            }

            @Override
            public void onItemClickFocus(ArrayList<FocusOnDataBean> data) {
                // Pushes the adapter's follow-state list into the followed and recommended
                // adapters so both show the same state.
                if (focusAdapter != null && recommendedAdapter != null) {
                    recommendedAdapter.setDataS(data);
                    focusAdapter.setDataS(data);
                    focusAdapter.notifyDataSetChanged();
                    recommendedAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onitemAttention(IconMoreBean.DataBean.ListBean listBean) {
                // Sends follow request 1362 with the icon id and user; a successful reply reloads
                // the followed list.
                mPresenter.getData(1362, listBean.getId(), userId);
            }
        });
        //推荐
        recommendedAdapter.setItemOnClickInterface(new HomeMoreNewRecommendedAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(ArrayList<FocusOnDataBean> data) {
                // Syncs the new follow-state list into all three adapters at once.
                if (focusAdapter != null && recommendedAdapter != null && dataAdapter != null) {
                    focusAdapter.setDataS(data);
                    focusAdapter.notifyDataSetChanged();
                    recommendedAdapter.setDataS(data);
                    recommendedAdapter.notifyDataSetChanged();
                    dataAdapter.setDataSS(data);
                    dataAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemClickkk(String data) {
                try {
                    // The text is parsed as an icon id, so "28" reaches dealJump(28); non-numeric
                    // text only prints a stack trace and nothing opens.
                    dealJump(Integer.parseInt(data));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onitemAttention(HomeTypeManagerBean.DataBean.RecordsBean recordsBean) {
                mPresenter.getData(1362, recordsBean.getId(), userId);

            }
        });


        //我的关注
        focusAdapter.setItemOnClickInterface(new MyFollowFocusAdapter.ItemOnClickInterface() {
            @Override
            public void onItemClick(String data, MyAttentionBean.DataBean.RecordsBean recordsBean) {

            }

            @Override
            public void onItemClickFocus(ArrayList<FocusOnDataBean> data) {

            }

            @Override
            public void onitemAttention(MyAttentionBean.DataBean.RecordsBean recordsBean) {

            }
        });
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度 px
     */
    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }


    public int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension; when that resource id is not found the
        // height is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Scrolls so that item position lands at the top of the list, choosing a way by where the item
     * sits now. At or above the first visible item, smoothScrollToPosition already ends with it at
     * the top. When visible, child index position - firstItem gives its view, and scrolling by
     * that view's top aligns it: with firstItem 3 and lastItem 7, position 5 uses child 2. Below
     * the last visible item smoothScrollToPosition stops with it at the bottom edge, so the target
     * is stored and canScroll set for the second pass in onScrollStateChanged.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int position) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            int top = mRecyclerView.getChildAt(movePosition).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            scrollToPosition = position;
            canScroll = true;
        }
    }

    private void dealJump(int id) {
        // Read with its own default and used only by the request sent for id 14.
        String pickedCityCode = (String) SpAllUtil.getParam("picked_city_code", "411400");
        // When the login check reports false, no request or jump happens.
        if (!AppUtils.getInstance().checkIsLoginAndJump())
            return;
        // Ids 61, 28 and 14 are answered by a request whose reply is handled in onResponse; every
        // other id is handed to IconJumpUtils.
        if (id == 61) {
            mPresenter.getData(627, userId + "");
        } else if (id == 28) {      //智慧医疗
            mPresenter.getData(1394, "");
        } else if (id == 14) {
            mPresenter.getData(659, AppUtils.getInstance().getUserId(this), pickedCityCode);
        } else {
            IconJumpUtils.getInstace().iconJump(this, id);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Asks IconJumpUtils to cancel its toast as the screen leaves the foreground.
        IconJumpUtils.getInstace().cancleToast();
    }

}
