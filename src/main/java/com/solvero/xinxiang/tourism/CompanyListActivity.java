/*
 * Reads the stored user's id in initView, builds both adapters through TourismCommonutils, and
 * then loads the cards from initData. onResponse fills the annual-card adapter from nkCardList and
 * the stored-value adapter from yckCardList of a 200 reply. After a successful delete it requests
 * the whole list again. The protected fields and the initLists and loadCards hooks let a subclass
 * change the title, the adapters and the request while keeping this flow.
 */
package com.solvero.xinxiang.tourism;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.tourism.adapter.NewMoregetCardadapter;
import com.solvero.xinxiang.tourism.bean.QueryActivateCardBean;
import com.solvero.xinxiang.tourism.bean.TipsMsgBean;
import com.solvero.xinxiang.tourism.cardbag.adapter.NewRefillCardUseableAdapter;
import com.solvero.xinxiang.tourism.util.TourismCommonutils;

/**
 * 已领取的卡: 年卡与储值卡两个列表 (1007), 侧滑删除 (1008) 后重新加载.
 * AllCardActivity 沿用本页, 只换列表与请求.
 */
public class CompanyListActivity extends MVPActivity<NetPresenter, TourismModel> implements TourismCommonutils.OnClickCardStatusListener {

    protected TextView tvAnnulCard;
    protected TextView tvRefillCard;
    protected RecyclerView recyclerView;
    protected RecyclerView recyclerView2;
    protected int userId;
    private NewMoregetCardadapter mCardAdapter;
    private NewRefillCardUseableAdapter mRefillAdapter;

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
        return R.layout.activity_card_list;
    }

    @Override
    protected void initView() {
        // userId must be set before initLists, which hands it to both adapters; the long id from
        // getUser is narrowed to int.
        userId = (int) UserDBManager.getInstance(this).getUser().getUserId();
        tvAnnulCard = findViewById(R.id.tv_header1);
        tvRefillCard = findViewById(R.id.tv_header2);
        recyclerView = findViewById(R.id.rv_list1);
        recyclerView2 = findViewById(R.id.rv_list2);
        tvAnnulCard.setText("年卡");
        tvRefillCard.setText("储值卡");
        initLists();
    }

    /**
     * 标题与两个列表的适配器.
     */
    protected void initLists() {
        setTitles("已领取的卡");
        // This activity is passed as the OnClickCardStatusListener, so card taps and swipe deletes
        // come back to onCardStatus and onSideslipDelete.
        mCardAdapter = TourismCommonutils.getInstance(this).showNewCardadapter(this, recyclerView, userId, tvAnnulCard, tvRefillCard, this);
        mRefillAdapter = TourismCommonutils.getInstance(this).showNewRefillCardUseableAdapter(this, recyclerView2, userId);
    }

    @Override
    protected void initData() {
        loadCards();
    }

    protected void loadCards() {
        mPresenter.getData(1007, userId);
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode == 1007) {
            QueryActivateCardBean bean = (QueryActivateCardBean) results[0];
            // A non-200 reply or missing data leaves both lists as they were and shows no message.
            if (bean.getCode() == 200 && bean.getData() != null) {
                mCardAdapter.setNewData(bean.getData().getNkCardList());
                mRefillAdapter.setNewData(bean.getData().getYckCardList());
            }
        } else if (requestCode == 1008) {
            TipsMsgBean bean = (TipsMsgBean) results[0];
            if (bean.getCode() == 200) {
                // Both lists are rebuilt from a fresh 1007 reply instead of the row being removed
                // locally.
                loadCards();
            } else {
                showShortToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }

    @Override
    public void onCardStatus(int userCardId, String settingId) {
        AnnualCardDetailActivity.startDetailOpenCardActivity(this, settingId, 0, 0);
    }

    @Override
    public void onSideslipDelete(int userCardId) {
        // Sends the card id together with the user id; the reply comes back as 1008 in onResponse.
        mPresenter.getData(1008, userCardId, userId);
    }

    @Override
    public void onBackPressed() {
        // When popDismiss returns true, the back press is consumed and the activity stays open.
        if (TourismCommonutils.getInstance(this).popDismiss()) return;
        super.onBackPressed();
    }
}
