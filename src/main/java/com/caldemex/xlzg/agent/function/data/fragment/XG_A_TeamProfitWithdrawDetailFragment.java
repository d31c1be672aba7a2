/*
 * Shows the withdrawal reward detail for one agent and date as a single-section paged list under a
 * header. getInstance stores a XG_LocationProfitBean in the arguments, initView reads it back into
 * locationProfit, and both setHeadView and loadItemData read from it. Each loadItemData call
 * requests the adapter's current page, appends the reply's rows to itemList and advances the page.
 * refreshData clears the list and resets paging before loading again.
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
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamWithdrawProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class XG_A_TeamProfitWithdrawDetailFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Accumulates rows across pages; the adapter's count and row binding both read it.
     */
    public List<XG_A_TeamWithdrawProfit_Model.WithdrawProfitBean> itemList = new ArrayList<>();

    /**
     * Source of the agent number, date type and date string for the request; null when no
     * arguments were given, in which case loadItemData sends nothing.
     */
    public XG_LocationProfitBean locationProfit;

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_a_item_team_profit_withdraw_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) holder).update(itemList.get(indexPath.row));
    }

    @Override
    public void setBottomView() {
    }

    @Override
    public void setHeadView() {
        View view = LayoutInflater.from(getContext()).inflate(2131493319, ll_headView, false);

        tv_profitMsg = view.findViewById(R.id.tv_itemTitle);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_date = view.findViewById(R.id.tv_date);
        tv_status = view.findViewById(R.id.tv_status);
        tv_tradeType = view.findViewById(R.id.tv_tradeType);

        tv_tradeType.setVisibility(View.VISIBLE);
        ll_headView.addView(view);

        tv_tradeType.setText("提现奖励");
        // The header title is the agent name taken from the arguments' bean.
        tv_profitMsg.setText(locationProfit.getAgentName());
    }

    public TextView tv_profitMsg, tv_amount, tv_date, tv_status, tv_tradeType;

    public static XG_A_TeamProfitWithdrawDetailFragment getInstance(XG_LocationProfitBean locationProfit) {
        XG_A_TeamProfitWithdrawDetailFragment fragment = new XG_A_TeamProfitWithdrawDetailFragment();
        Bundle bundle = new Bundle();
        // Passed as a Serializable under intent_profit, the same key initView reads it back from.
        bundle.putSerializable("intent_profit", locationProfit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        xg_navigation_title.setTitle("提现奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        if (getArguments() != null) {
            locationProfit = (XG_LocationProfitBean) getArguments().getSerializable("intent_profit");
        }
        super.initView(view);
    }

    @Override
    public void loadItemData() {
        // Without the bean there is no agent or date to query, so the list is left as it is.
        if (locationProfit == null) {
            return;
        }
        XG_A_TeamProfitDetail_Req req = new XG_A_TeamProfitDetail_Req();
        // The page index sent is the adapter's current one; initPage sets its start, and it rises
        // by one after each successful reply.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);

        XG_HttpService.INSTANCE.a_teamWithdrawProfitDetail(locationProfit.getAgentNo(), locationProfit.getDateType(),
                locationProfit.getDateStr(), req, this, new NetCallback<XG_A_TeamWithdrawProfit_Model>() {
                    @Override
                    public void onSuccess(XG_A_TeamWithdrawProfit_Model data) {


                        // The header values are rewritten from every page's reply.
                        tv_date.setText(data.getData().getDateStr());
                        tv_amount.setText(data.getData().getAmount());
                        tv_status.setText(data.getData().getProfitStatusDesc());

                        itemList.addAll(data.getData().getList());
                        // The empty state shows only when no page so far has returned rows,
                        // because the check is on the accumulated list, not on this reply alone.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                        }
                        mMainAdapter.pageIndex++;
                        mMainAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(EXNetError error) {
                        // On failure the page counter does not advance, so a later load asks for
                        // the same page again.
                        onNetError(error);
                    }
                });
    }

    @Override
    public void refreshData() {
        //将原来数据清空
        itemList.clear();
        // Paging is reset along with the cleared list, so the next request starts again from the
        // first page.
        mMainAdapter.initPage();

        loadItemData();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderNo) public TextView tv_orderNo;
        @BindView(R.id.tv_amount) public TextView tv_itemAmount;
        @BindView(R.id.tv_createDate) public TextView tv_createDate;
        @BindView(R.id.tv_mineWithdraw) public TextView tv_mineWithdraw;
        @BindView(R.id.tv_teamWithdraw) public TextView tv_teamWithdraw;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_TeamWithdrawProfit_Model.WithdrawProfitBean data) {
            // The order number is passed as the format argument to the order_num string resource.
            tv_orderNo.setText(String.format(getString(R.string.order_num), data.getOrderNo()));
            tv_itemAmount.setText(data.getAmount());
            tv_createDate.setText(data.getTradeDate());

            // Both reward amounts are inserted after a fixed label.
            tv_mineWithdraw.setText(String.format("我的提现奖励金额：%s", data.getMyWithdrawReward()));
            tv_teamWithdraw.setText(String.format("团队提现奖励金额：%s", data.getTeamWithdrawReward()));
        }
    }
}
