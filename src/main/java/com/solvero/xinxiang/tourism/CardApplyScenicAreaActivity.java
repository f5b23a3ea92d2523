/*
 * Asks the presenter for request 41 with the settingId extra once initData runs, and turns the
 * MoreScenicBean reply into a list in rv_list1. Tapping a row opens SceneDetailActivity with that
 * scenic area's detail URL under the URL key. The layout is the shared two-list card layout, and
 * only its first list is filled here.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPActivity;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.home.model.CCHomeModel;
import com.solvero.xinxiang.tourism.bean.MoreScenicBean;
import com.solvero.xinxiang.tourism.prepaid_card.views.PrefiDEtailaverticaldapter;

import java.util.List;

/**
 * 适用景区: the scenic areas of a card setting (41), each opening its scene page.
 */
public class CardApplyScenicAreaActivity extends MVPActivity<NetPresenter, CCHomeModel> {

    public static void startApplyScenicAreaActivity(Context context, String settingId) {
        // The settingId put here is what initData sends as the request argument.
        context.startActivity(new Intent(context, CardApplyScenicAreaActivity.class).putExtra("settingId", settingId));
    }

    @Override
    protected NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    protected CCHomeModel initModel() {
        return new CCHomeModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void initView() {
        setTitles("适用景区");
    }

    @Override
    protected void initData() {
        mPresenter.getData(41, getIntent().getStringExtra("settingId"));
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        // Every reply is read as a MoreScenicBean without checking requestCode; a non-200 code
        // leaves the list with no adapter.
        MoreScenicBean bean = (MoreScenicBean) results[0];
        if (bean.getCode() != 200) return;
        List<MoreScenicBean.DataBean> scenic = bean.getData();
        PrefiDEtailaverticaldapter adapter = new PrefiDEtailaverticaldapter(this, scenic);
        // position indexes the same list that was handed to the adapter, so the URL matches the
        // tapped row.
        adapter.setOnItemClickListener((itemView, position, name) -> startActivity(new Intent(this, SceneDetailActivity.class)
                .putExtra("URL", scenic.get(position).getSceneDetailUrl())));
        ((RecyclerView) findViewById(R.id.rv_list1)).setAdapter(adapter);
    }

    @Override
    public void onError(String message) {
        showShortToast(message);
    }
}
