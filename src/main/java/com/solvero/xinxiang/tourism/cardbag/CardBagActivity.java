/*
 * Loads the user's card package with request 1006 and splits it into two lists, sceneTicket for
 * the card adapter and userTicket for the ticket adapter. A child click in the card list sends
 * request 1008 with that card's id and the user id, and a reply code of 200 starts a fresh 1006
 * load. onResponse tells the two replies apart only by checking for 1008.
 */
package com.solvero.xinxiang.tourism.cardbag;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.tourism.TourismModel;
import com.solvero.xinxiang.tourism.bean.CardPackageBean;
import com.solvero.xinxiang.tourism.bean.TipsMsgBean;
import com.solvero.xinxiang.tourism.cardbag.adapter.CardPackageNianTicketsAdapter;
import com.solvero.xinxiang.tourism.cardbag.adapter.CardPackageTicketsAdapter;

/**
 * 卡包: 年卡与门票 (1006), 右上角进入账单; 删除年卡 (1008) 后重新加载.
 */
public class CardBagActivity extends MVPActivity<NetPresenter, TourismModel> {

    /**
     * Filled from sceneTicket on each 1006 reply.
     */
    private CardPackageNianTicketsAdapter mCardAdapter;
    /**
     * Filled from userTicket on each 1006 reply.
     */
    private CardPackageTicketsAdapter mTicketAdapter;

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
        setTitles("卡包");
        TextView bill = findViewById(R.id.tv_right_text);
        bill.setText("账单");
        bill.setOnClickListener(v -> startActivity(new Intent(this, VipBillActivity.class)));
        ((TextView) findViewById(R.id.tv_header1)).setText("年卡");
        ((TextView) findViewById(R.id.tv_header2)).setText("门票");
        mCardAdapter = new CardPackageNianTicketsAdapter(this, 2);
        mTicketAdapter = new CardPackageTicketsAdapter(this, 1, 2);
        ((RecyclerView) findViewById(R.id.rv_list1)).setAdapter(mCardAdapter);
        ((RecyclerView) findViewById(R.id.rv_list2)).setAdapter(mTicketAdapter);
        // 续费状态的年卡可左滑删除
        mCardAdapter.setOnItemChildClickListener((adapter, view, position) -> mPresenter.getData(1008,
                mCardAdapter.getData().get(position).getId(), UserDBManager.getInstance(this).getUser().getUserId()));
    }

    @Override
    protected void initData() {
        // getUser() must return a user here, as its result is used without a null check; the same
        // load runs again after each successful delete.
        mPresenter.getData(1006, UserDBManager.getInstance(this).getUser().getUserId());
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        // Handled first and returned from, so the CardPackageBean cast below never sees a 1008
        // reply; any other request code falls through to that cast.
        if (requestCode == 1008) {
            TipsMsgBean tips = (TipsMsgBean) results[0];
            showShortToast(tips.getMsg());
            // The message is shown whatever the code; only 200 reloads both lists.
            if (tips.getCode() == 200) initData();
            return;
        }
        CardPackageBean bean = (CardPackageBean) results[0];
        // On any other code, or null data, both adapters keep their previous rows and nothing is
        // shown.
        if (bean.getCode() == 200 && bean.getData() != null) {
            mCardAdapter.setNewData(bean.getData().getSceneTicket());
            mTicketAdapter.setNewData(bean.getData().getUserTicket());
        }
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }
}
