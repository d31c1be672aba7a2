/*
 * Shows a paged list of withdrawal reward records below a header that holds the period's date,
 * total and status. getInstance stores a profit bean in the arguments, and initView reads it back.
 * refreshData empties the list, resets paging and calls loadItemData. Each successful response
 * fills the header views made in setHeadView, appends its records to itemList and moves the
 * adapter to the next page. The adapter then reads counts and rows from that list through the
 * paging callbacks.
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易详情-提现奖励
 */

public class XG_A_DirectProfitWithdrawDetailFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Holds the records of every page loaded so far, in arrival order. loadItemData only appends
     * to it, and refreshData empties it.
     */
    public List<XG_A_WithdrawProfit_Model.WithdrawProfitBean> itemList = new ArrayList();

    public XG_LocationProfitBean locationProfit;


    /**
     * These header views are found in setHeadView and written on each successful load, so they
     * must exist before a response arrives.
     */
    public TextView tv_amount,tv_date,tv_status,tv_tradeType;

    @Override
    public int getPagingItemCountInSection(int section) {
        // There is one section, so this is the whole row count. For example, two pages of 10
        // records give 20.
        return itemList.size();
    }

    public static XG_A_DirectProfitWithdrawDetailFragment getInstance(XG_LocationProfitBean profit){

        XG_A_DirectProfitWithdrawDetailFragment fragment = new XG_A_DirectProfitWithdrawDetailFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in initView. Without a bean, the fragment never requests
        // data.
        bundle.putSerializable("intent_profit",profit);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(View view) {

        xg_navigation_title.setTitle("提现奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        if (getArguments() != null){
            locationProfit = (XG_LocationProfitBean) getArguments().getSerializable("intent_profit");
        }

        super.initView(view);
    }



    @Override
    public void loadItemData() {

        // With no bean there is no period to ask for, so no request is sent and the list stays
        // unchanged.
        if (locationProfit == null) return;

        XG_A_DirectProfitDetail_Req req = new XG_A_DirectProfitDetail_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // Asks for the page at the adapter's current index and size, for the bean's date type and
        // date string.
        XG_HttpService.INSTANCE.a_directWithdrawProfitDetail(locationProfit.getDateType(),locationProfit.getDateStr(), req, this, new NetCallback<XG_A_WithdrawProfit_Model>() {
            @Override
            public void onSuccess(XG_A_WithdrawProfit_Model model) {

                tv_date.setText(model.getData().getDateStr());
                tv_amount.setText(model.getData().getAmount());
                tv_status.setText(model.getData().getProfitStatusDesc());

                itemList.addAll(model.getData().getList());

                // This tests the accumulated list, not the new page. An empty later page after
                // earlier results therefore does not show the empty state.
                if (itemList.isEmpty()){
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }

                // The index advances after every success, even an empty one, so index n becomes
                // n+1 for the next load.
                mMainAdapter.pageIndex ++;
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
        // Rows map directly to itemList positions because there is only one section.
        itemViewHolder.update(itemList.get(indexPath.row));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_agent_trade_withdraw_detail, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void refreshData() {

        // Clearing first keeps refreshed pages from being added to stale ones. initPage resets the
        // paging values that loadItemData reads.
        itemList.clear();
        mMainAdapter.initPage();

        loadItemData();
    }



    @Override
    public void setHeadView() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.xg_view_agent_trade_detail_head,ll_headView,false);
        tv_amount = headView.findViewById(R.id.tv_amount);
        tv_date = headView.findViewById(R.id.tv_date);
        tv_status = headView.findViewById(R.id.tv_status);
        tv_tradeType = headView.findViewById(R.id.tv_tradeType);
        // The trade type view in the head layout is made visible and given this page's label.
        tv_tradeType.setVisibility(View.VISIBLE);
        ll_headView.addView(headView);

        tv_tradeType.setText("提现奖励");
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_orderNo) public TextView tv_orderNo;
        @BindView(R.id.tv_amount) public TextView tv_itemAmount;
        @BindView(R.id.tv_createDate) public TextView tv_createDate;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void update(XG_A_WithdrawProfit_Model.WithdrawProfitBean profitBean){

            // The order number is put into the withdraw_order_no format string. The amount and
            // date are shown as received.
            tv_orderNo.setText(String.format(getString(R.string.withdraw_order_no),profitBean.getOrderNo()));
            tv_itemAmount.setText(profitBean.getAmount());
            tv_createDate.setText(profitBean.getTradeDate());
        }
    }
}
