/*
 * Shows the signed-in user's bills as a paged list, ten items per request. initView reads the user
 * id and wires the adapter's load-more hook, and initData asks for page 1 with request code 43.
 * Each scroll to the end raises page and asks again. onResponse replaces the rows on page 1 and
 * appends them on later pages, passing every batch through getListData so that each month label
 * appears once. onError undoes the page step. page and shownMonths are the state these steps
 * share.
 */
package com.solvero.xinxiang.tourism.cardbag;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.MVPFragment;
import com.solvero.xinxiang.base.NetPresenter;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.tourism.bean.BillBean;

import java.util.ArrayList;
import java.util.List;

public class VipBillFragment_1 extends MVPFragment<NetPresenter, ViprightsModel> implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.bill_rl)
    RecyclerView mBillRl;

    /**
     * The page last requested, starting at 1. It is raised before each load-more request and
     * lowered again by onError.
     */
    int page = 1;

    private long userId;

    private BillRecyAdapter billadapter;

    /**
     * Months that already have a label in the current list. It is emptied when page 1 comes back,
     * so a fresh list starts its labels over.
     */
    private ArrayList<String> shownMonths=new ArrayList<>();



    /**
     * The index is stored in the arguments bundle, so it survives the fragment being recreated.
     */
    public static VipBillFragment_1 newInstance(int index) {

        Bundle args = new Bundle();
        VipBillFragment_1 fragment = new VipBillFragment_1();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NetPresenter initPresenter() {
        return new NetPresenter();
    }

    @Override
    public ViprightsModel initModel() {
        return new ViprightsModel();
    }

    @Override
    public void initView() {

        // initData sends this id, so initView must run before initData.
        userId = UserDBManager.getInstance(getContext()).getUser().getUserId();

        mBillRl.setLayoutManager(new LinearLayoutManager(getContext()));

        billadapter = new BillRecyAdapter(getContext(), getActivity());
        mBillRl.setAdapter(billadapter);

        //设置加载更多
        billadapter.setPreLoadNumber(1);
        // With a preload number of 1, the adapter calls onLoadMoreRequested once the list nears
        // its last item.
        billadapter.setOnLoadMoreListener(this, mBillRl);
        billadapter.disableLoadMoreIfNotFullPage();//检测是否满页

    }

    @Override
    public void initData() {
        // ViprightsModel reads these values as objects[0], [1] and [2] and casts them to long, int
        // and int. That order, and userId staying a long, must hold. The last value, 10, is the
        // page size.
        mPresenter.getData(43, userId, page, 10);

    }


    @Override
    public void onResponse(int requestCode, Object[] obs) {
        // Only code 43 is handled here, and obs[0] must be a BillBean.
        if (requestCode == 43) {

            BillBean billBean = (BillBean) obs[0];

            // A null data block ends paging and shows the empty layout in place of the list.
            if (billBean.getData() == null) {
                billadapter.loadMoreEnd();
                billadapter.setEmptyView(R.layout.default_empty);
            } else {
                // An empty page ends paging and leaves the rows already shown untouched.
                if (billBean.getData().getOrderInfo().size() <= 0) {
                    billadapter.loadMoreEnd();
                } else {
                    if (page > 1){
                        billadapter.addData(getListData(billBean.getData().getOrderInfo()));
                        billadapter.notifyDataSetChanged();
                        billadapter.loadMoreComplete();
                    }else {
                        // shownMonths is cleared before getListData runs, so page 1 labels its
                        // first month again.
                        shownMonths.clear();
                        billadapter.setNewData(getListData(billBean.getData().getOrderInfo()));
                        billadapter.notifyDataSetChanged();

                    }

                }


            }
        }
    }

    //处理账单日期
    public List<BillBean.DataBean.OrderInfoBean> getListData(List<BillBean.DataBean.OrderInfoBean> list){

        // Mutates and returns the same list. shownMonths keeps the months already shown across
        // pages, and an item whose month is already there gets an empty month. Example:
        // "03","03","04" becomes "03","","04".
        int monthSeen = 0;

        int newMonthIndex = 0;
        for (int i=0;i<list.size();i++) {
            String month = list.get(i).getMonth();
            // The first item seen while shownMonths is empty keeps its month, and that month is
            // recorded.
            if (shownMonths.size() ==0){
                shownMonths.add(month);
            }else {
                for (int p=0;p<shownMonths.size();p++){
                    if (shownMonths.get(p).equals(month)){
                        list.get(i).setMonth("");
                        monthSeen=1;
                    }else {
                        newMonthIndex=i;
                        monthSeen=0;
                    }
                }

                if (monthSeen==0){
                    if (list.get(newMonthIndex).getMonth() != ""){
                        shownMonths.add(list.get(newMonthIndex).getMonth());
                    }

                }
            }

        }
        return list;
    }


    @Override
    public void onError(String message) {
        // A failed later page goes back a page and lets load-more ask for it again; a failed
        // first page sets the empty layout.
        if (page > 1) {
            page--;
            billadapter.loadMoreFail();
        } else {
            billadapter.setEmptyView(R.layout.default_empty);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page number goes out with the same user id and page size that initData used.
        page++;
        mPresenter.getData(43, userId, page, 10);
    }

}
