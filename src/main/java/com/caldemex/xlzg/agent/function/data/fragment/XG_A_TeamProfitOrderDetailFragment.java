/*
 * Shows a paged list of terminal purchase reward entries for the agent and date held in the
 * XG_LocationProfitBean handed over by getInstance. The flow matches the activity reward screen:
 * initView restores the bean, and setHeadView builds a header showing the agent name. loadItemData
 * fetches one page and appends it to itemList, and refreshData starts over from the first page.
 * ItemViewHolder.update fills a fixed set of text lines for each row.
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
import com.caldemex.common.view.adapter.EXSectionAdapter.IndexPath;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamOrderProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 分润明细-终端采购奖励
 */
public class XG_A_TeamProfitOrderDetailFragment extends
        XG_AgentBaseTopMenuFragment {

    /**
     * setHeadView creates these header views. onSuccess writes to them, so they must exist before
     * the first response arrives.
     */
    public TextView tv_amount;//总分润
    public TextView tv_profitMsg;//代理商名称
    public TextView tv_date;//时间
    public TextView tv_status;//到账状态
    public TextView tv_tradeType;//交易类型

    /**
     * Holds the rows of all loaded pages, in order. The count and bind overrides read it, and only
     * refreshData empties it.
     */
    public List<XG_A_TeamOrderProfit_Model.OrderProfitBean> itemList = new ArrayList<>();

    /**
     * The parent screen's selection. Its agent number, date type and date string scope every
     * request, and its agent name fills the header.
     */
    public XG_LocationProfitBean locationProfit;

    /**
     * @param locationProfit 父界面的对象
     * @return fragment
     */
    public static XG_A_TeamProfitOrderDetailFragment getInstance(
            XG_LocationProfitBean locationProfit) {
        XG_A_TeamProfitOrderDetailFragment fragment =
                new XG_A_TeamProfitOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_profit", locationProfit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initView(View contentView) {
        xg_navigation_title.setTitle("终端采购奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // The bean is restored before super.initView because setHeadView dereferences
        // locationProfit. It must be set before any base setup that may build the header.
        if (getArguments() != null) {
            this.locationProfit = (XG_LocationProfitBean) getArguments()
                    .getSerializable("intent_profit");
        }
        super.initView(contentView);
    }

    @Override
    public void loadItemData() {
        // When the bean is missing, no request is sent and the list stays empty.
        if (locationProfit == null) {
            return;
        }
        XG_A_TeamProfitDetail_Req req = new XG_A_TeamProfitDetail_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_teamOrderProfitDetail(
                locationProfit.getAgentNo(),
                locationProfit.getDateType(),
                locationProfit.getDateStr(),
                req, this, new NetCallback<XG_A_TeamOrderProfit_Model>() {

                    @Override
                    public void onSuccess(XG_A_TeamOrderProfit_Model res) {
                        // Every page replaces the header texts with the latest response's values.
                        tv_date.setText(res.getData().getDateStr());
                        tv_amount.setText(res.getData().getAmount());
                        tv_status.setText(res.getData().getProfitStatusDesc());

                        itemList.addAll(res.getData().getList());
                        // The accumulated list can be empty only after an empty first page, so
                        // that is the only case that shows the empty-data state.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                        }
                        // The page index moves on after every success, even when the page was
                        // empty.
                        mMainAdapter.pageIndex++;
                        mMainAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(EXNetError error) {
                        // On failure neither the list nor the page index changes, so the next load
                        // retries the same page.
                        onNetError(error);
                    }
                });
    }

    @Override
    public void setHeadView() {
        View head = LayoutInflater.from(getContext())
                .inflate(2131493319, ll_headView,
                        false);
        tv_profitMsg = head.findViewById(R.id.tv_profit_msg);
        tv_amount = head.findViewById(R.id.tv_amount);
        tv_date = head.findViewById(R.id.tv_date);
        tv_status = head.findViewById(R.id.tv_status);
        tv_tradeType = head.findViewById(R.id.tv_trade_type);
        tv_tradeType.setVisibility(View.VISIBLE);//显示
        ll_headView.addView(head);

        // The header title comes from the bean here, not from a text resource, so this line
        // requires locationProfit to be set.
        tv_profitMsg.setText(locationProfit.getAgentName());
        tv_tradeType.setText("终端采购奖励");
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With a single section, indexPath.item maps directly to a position in itemList.
        itemViewHolder.update(itemList.get(indexPath.item));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                2131493288, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        // The list is cleared and paging reset first, so the reload replaces the rows instead of
        // appending to them.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    //--------------------Item----------------------//
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife.bind in the constructor fills these views through the matching _ViewBinding
         * class.
         */
        @BindView(R.id.tv_order_no)
        public TextView tv_orderNo;
        @BindView(R.id.tv_amount)
        public TextView tv_itemAmount;
        @BindView(R.id.tv_sub_agent_name)
        public TextView tv_subAgentName;
        @BindView(R.id.tv_terminal_category)
        public TextView tv_terminalCategory;
        @BindView(R.id.tv_terminal_cost)
        public TextView tv_terminalCost;
        @BindView(R.id.tv_terminal_cost_sub)
        public TextView tv_terminalCostSub;
        @BindView(R.id.tv_terminal_count)
        public TextView tv_terminalCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_TeamOrderProfit_Model.OrderProfitBean item) {
            // The order number is inserted into a pattern loaded from the fragment's resources.
            // The holder can reach those resources because it is an inner class.
            tv_orderNo.setText(String.format(getString(2131755665), item.getOrderNo()));
            // An amount of 30 is shown as +30. Every other line pairs a fixed label with one field
            // of the entry. All seven views are set on each call, so a reused holder keeps nothing
            // from its earlier entry.
            tv_itemAmount.setText(String.format("+%s", item.getAmount()));
            tv_subAgentName.setText(String.format("下级代理商名称：%s", item.getSubAgentName()));
            tv_terminalCategory.setText(String.format("采购终端类型：%s", item.getTerminalTypeDesc()));
            tv_terminalCost.setText(String.format("我的终端采购成本：%s", item.getMyTerminalCost()));
            tv_terminalCostSub.setText(
                    String.format("下级终端采购成本：%s", item.getTeamTerminalCost()));
            tv_terminalCount.setText(String.format("采购数量：%s", item.getBuyNum()));
        }
    }
}
