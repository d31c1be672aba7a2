/*
 * Shows a paged list of activation reward records for one agent and period. Above the list is a
 * header with the agent name, date, total and status, and below it is a text holding the amount
 * rule. getInstance puts a profit bean into the arguments, and initView restores it before the
 * base class starts. refreshData clears the list, resets paging and calls loadItemData. Each
 * successful response fills the header and bottom texts, appends records to itemList and advances
 * the page index. The paging callbacks read row counts and rows from that same list.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCashBackProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易详情-激活奖励
 */

public class XG_A_TeamProfitActiveDetailFragment extends XG_AgentBaseTopMenuFragment {


    /**
     * Collects the records of all pages loaded since the last refresh. The row count and the row
     * binding both read this list.
     */
    public List<XG_A_TeamCashBackProfit_Model.CashBackProfitBean> itemList = new ArrayList();

    public XG_LocationProfitBean locationProfit;


    /**
     * All six views are created in setHeadView or setBottomView, and loadItemData writes to them.
     * Both views must be in place before a response is handled.
     */
    public TextView tv_profitMsg, tv_amount, tv_date, tv_status, tv_tradeType,tv_explain;

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    public static XG_A_TeamProfitActiveDetailFragment getInstance(XG_LocationProfitBean profit) {

        XG_A_TeamProfitActiveDetailFragment fragment = new XG_A_TeamProfitActiveDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_profit", profit);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setBottomView() {

        // The inflated bottom layout supplies tv_explain, which receives the amount rule from each
        // response.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.xg_view_agent_cashback_detail_bottom, ll_bottomView, false);
        tv_explain = headView.findViewById(R.id.tv_teamCashBack_explain);
        ll_bottomView.addView(headView);
    }

    @Override
    public void initView(View view) {

        xg_navigation_title.setTitle("激活奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        if (getArguments() != null) {
            // The bean is restored before super.initView, so steps run from there, such as
            // setHeadView reading the agent name, already see it.
            locationProfit = (XG_LocationProfitBean) getArguments().getSerializable("intent_profit");
        }

        super.initView(view);
    }


    @Override
    public void loadItemData() {

        // With no bean, no request is sent.
        if (locationProfit == null) return;

        XG_A_TeamProfitDetail_Req req = new XG_A_TeamProfitDetail_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // Unlike a plain period query, this request also carries the bean's agent number, along
        // with its date type, date string and the adapter's page index and size.
        XG_HttpService.INSTANCE.a_teamActiveProfitDetail(locationProfit.getAgentNo(), locationProfit.getDateType(), locationProfit.getDateStr(), req, this, new NetCallback<XG_A_TeamCashBackProfit_Model>() {
            @Override
            public void onSuccess(XG_A_TeamCashBackProfit_Model model) {


                // The rule text is rewritten from every page's response, so the last loaded page
                // wins.
                tv_explain.setText(model.getData().getAmountRule());

                tv_date.setText(model.getData().getDateStr());
                tv_amount.setText(model.getData().getAmount());
                tv_status.setText(model.getData().getProfitStatusDesc());

                itemList.addAll(model.getData().getList());

                // This checks the combined list, so the empty state appears only when nothing has
                // loaded since the last refresh.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }

                // The index grows by one after each success, so a page index of 2 becomes 3 for
                // the next loadItemData call.
                mMainAdapter.pageIndex++;
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError exError) {
                onNetError(exError);
            }
        });
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // indexPath.row indexes itemList directly because getPagingSectionCount returns 1.
        itemViewHolder.update(itemList.get(indexPath.row));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_view_agent_team_active_detail_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void refreshData() {

        // Clearing the list and resetting paging before loading makes the list restart from the
        // adapter's first page instead of adding to old rows.
        itemList.clear();
        mMainAdapter.initPage();

        loadItemData();
    }


    @Override
    public void setHeadView() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.xg_view_agent_trade_detail_head, ll_headView, false);
        tv_profitMsg = headView.findViewById(R.id.tv_profitMsg);
        tv_amount = headView.findViewById(R.id.tv_amount);
        tv_date = headView.findViewById(R.id.tv_date);
        tv_status = headView.findViewById(R.id.tv_status);
        tv_tradeType = headView.findViewById(R.id.tv_tradeType);
        tv_tradeType.setVisibility(View.VISIBLE);
        ll_headView.addView(headView);

        tv_tradeType.setText("激活奖励");

        // This needs locationProfit to be set already. A null bean would throw here.
        tv_profitMsg.setText(locationProfit.getAgentName());
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    /**
     * An inner class, so update can call the fragment's getString.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderNo)
        public TextView tv_orderNo;
        @BindView(R.id.tv_amount)
        public TextView tv_itemAmount;
        @BindView(R.id.tv_terminalNo) public TextView tv_terminalNo;
        @BindView(R.id.tv_terminalName) public TextView tv_terminalName;
        @BindView(R.id.tv_mineReward) public TextView tv_mineReward;
        @BindView(R.id.tv_subReward) public TextView tv_subReward;
        @BindView(R.id.tv_createDate) public TextView tv_createDate;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_TeamCashBackProfit_Model.CashBackProfitBean profitBean) {

            // The order number is inserted into a format string loaded from resources by id.
            tv_orderNo.setText(String.format(getString(2131755041), profitBean.getOrderNo()));
            // A "+" is put in front of the amount, so an amount of 12.50 shows as +12.50.
            tv_itemAmount.setText(String.format("+%s", profitBean.getAmount()));
            tv_terminalNo.setText(String.format("终端号：%s", profitBean.getSnNo()));
            tv_terminalName.setText(String.format("终端所属产品：%s", profitBean.getProductName()));
            // Each row shows the record's own reward and the reward of the lower level, each after
            // its label.
            tv_mineReward.setText(String.format("我的激活奖励金额：%s", profitBean.getMyCashBackReward()));
            tv_subReward.setText(String.format("下级激活奖励金额：%s", profitBean.getTeamCashBackReward()));
            tv_createDate.setText(profitBean.getTradeDate());
        }
    }
}
