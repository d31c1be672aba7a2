/*
 * Shows a paged list of direct activation-reward records for one period, with a summary header
 * above it. getInstance stores the period bean in the arguments, initView reads it back, and
 * loadItemData sends it with the adapter's page index and size to a_directCashBackProfitDetail.
 * Each successful response fills the header, appends its records to itemList and advances the page
 * index. The single-section adapter callbacks then read itemList by row, and refreshData clears
 * the list and resets paging before loading again.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CashBackProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商 分润统计 直营 激活奖励详情
 */
public class XG_A_DirectProfitActiveDetailFragment extends XG_AgentBaseTopMenuFragment {

    public TextView tv_date;
    public TextView tv_amount;
    public TextView tv_status;
    public TextView tv_tradeType;

    public XG_LocationProfitBean locationProfit;
    public List<XG_A_CashBackProfit_Model.CashBackProfitBean> itemList = new ArrayList<>();

    /**
     * The key must match the one initView reads; a null bean is stored as is, and loadItemData
     * then does nothing.
     */
    public static XG_A_DirectProfitActiveDetailFragment getInstance(XG_LocationProfitBean locationProfit) {
        XG_A_DirectProfitActiveDetailFragment instance = new XG_A_DirectProfitActiveDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_profit", locationProfit);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setHeadView() {
        // The header is inflated without attaching and then added to ll_headView explicitly below;
        // the trade-type label is made visible and fixed to the activation-reward text.
        View headView = LayoutInflater.from(getContext()).inflate(2131493319, ll_headView, false);
        tv_amount = headView.findViewById(2131299717);
        tv_date = headView.findViewById(2131299880);
        tv_status = headView.findViewById(2131300372);
        tv_tradeType = headView.findViewById(2131300522);
        tv_tradeType.setVisibility(View.VISIBLE);
        ll_headView.addView(headView);
        tv_tradeType.setText("激活奖励");
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void initView(View rootView) {
        xg_navigation_title.setTitle("激活奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // The bean is read before super.initView runs, so it is already set for whatever that call
        // starts; while it is null, loadItemData sends no request.
        if (getArguments() != null) {
            locationProfit = (XG_LocationProfitBean) getArguments().getSerializable("intent_profit");
        }
        super.initView(rootView);
    }

    /**
     * There is only one section, so onBindPagingViewHolder can index itemList directly by row and
     * ignore the section.
     */
    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void loadItemData() {
        if (locationProfit == null) {
            return;
        }
        XG_A_DirectProfitDetail_Req req = new XG_A_DirectProfitDetail_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_directCashBackProfitDetail(locationProfit.getDateType(), locationProfit.getDateStr(), req, this, new NetCallback<XG_A_CashBackProfit_Model>() {
            @Override
            public void onSuccess(XG_A_CashBackProfit_Model data) {
                // The header shows the summary of the latest page received, overwriting the
                // previous values.
                tv_date.setText(data.getData().getDateStr());
                tv_amount.setText(data.getData().getAmount());
                tv_status.setText(data.getData().getProfitStatusDesc());
                itemList.addAll(data.getData().getList());
                // This is checked after appending, so the empty state appears only when no page so
                // far has returned rows; for example, a first page of 10 rows followed by an empty
                // second page leaves 10 rows and no empty state.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                // Advancing here makes the next loadItemData call request the following page;
                // refreshData resets the index through initPage.
                mMainAdapter.pageIndex++;
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void refreshData() {
        // Paging is reset and the list cleared before reloading, because onSuccess only appends.
        mMainAdapter.initPage();
        itemList.clear();
        loadItemData();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493016, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.update(itemList.get(indexPath.row));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131300140)
        public TextView tv_orderNo;
        @BindView(2131299717)
        public TextView tv_itemAmount;
        @BindView(2131300069)
        public TextView tv_merchantName;
        @BindView(2131300432)
        public TextView tv_terminalNo;
        @BindView(2131300422)
        public TextView tv_terminalCategory;
        @BindView(2131299858)
        public TextView tv_createDate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one row from a record. The order number is formatted through a string resource of
         * the enclosing fragment, since the holder is an inner class, and the amount gets a plus
         * sign, so "12.50" shows as "+12.50".
         */
        public void update(XG_A_CashBackProfit_Model.CashBackProfitBean item) {
            tv_orderNo.setText(String.format(getString(2131755041), item.getOrderNo()));
            tv_itemAmount.setText(String.format("+%s", item.getAmount()));
            tv_merchantName.setText("商户名称：" + item.getMerchantName());
            // The terminal number shown is the record's snNo.
            tv_terminalNo.setText("终端号：" + item.getSnNo());
            tv_terminalCategory.setText("终端所属产品：" + item.getProductName());
            tv_createDate.setText(item.getTradeDate());
        }
    }
}
