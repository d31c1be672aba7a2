/*
 * Shows a paged list of terminal-purchase reward orders for one period, under a header that sums
 * up that period. The period bean passed to getInstance travels through the fragment arguments, is
 * read back in initView, and drives every request in loadItemData. Each successful response fills
 * the header texts, appends its rows to itemList and moves the adapter on to the next page.
 * refreshData empties the list first, so rows from an earlier pass are not kept. The paging
 * callbacks read itemList for the row count and for binding, all within a single section.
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_OrderProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class XG_A_DirectProfitOrderDetailFragment extends XG_AgentBaseTopMenuFragment {


    /**
     * Header views, null until setHeadView inflates the header; loadItemData's success callback
     * writes into three of them.
     */
    public TextView tv_tradeType;
    public TextView tv_amount;
    public TextView tv_date;
    public TextView tv_status;

    /**
     * Rows from every page loaded since the last refresh, in arrival order; the adapter's row
     * index points straight into this list.
     */
    public List<XG_A_OrderProfit_Model.OrderProfitBean> itemList = new ArrayList<>();

    public XG_LocationProfitBean locationProfit;

    /**
     * The bean goes into the arguments as a Serializable under intent_profit, the same key
     * initView reads back.
     */
    public static XG_A_DirectProfitOrderDetailFragment getInstance(XG_LocationProfitBean locationProfit) {
        XG_A_DirectProfitOrderDetailFragment fragment = new XG_A_DirectProfitOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_profit", locationProfit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPagingItemCountInSection(int i) {
        return itemList.size();
    }

    @Override
    public void initView(View v) {
        xg_navigation_title.setTitle("终端采购奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        if (getArguments() != null) {
            // Read before the base initView runs, so the period is already set for any setup that
            // the base call starts.
            locationProfit = (XG_LocationProfitBean) getArguments().getSerializable("intent_profit");
        }
        super.initView(v);
    }

    @Override
    public void loadItemData() {

        // Without a period there is nothing to ask for, so the list is left as it is and no error
        // is shown.
        if (locationProfit == null) {
            return;
        }

        XG_A_DirectProfitDetail_Req directProfitDetail_req = new XG_A_DirectProfitDetail_Req();
        // Page index and size come from the adapter, so repeated calls walk through the pages of
        // the same period.
        directProfitDetail_req.setPageIndex(mMainAdapter.pageIndex);
        directProfitDetail_req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_directOrderProfitDetail(locationProfit.getDateType(), locationProfit.getDateStr(), directProfitDetail_req
                , this, new NetCallback<XG_A_OrderProfit_Model>() {
                    @Override
                    public void onSuccess(XG_A_OrderProfit_Model orderProfit_model) {
                        tv_date.setText(orderProfit_model.getData().getDateStr());
                        tv_amount.setText(orderProfit_model.getData().getAmount());
                        tv_status.setText(orderProfit_model.getData().getProfitStatusDesc());

                        // Rows are appended, not replaced, so the empty check below tests the
                        // whole list: an empty later page after a full first page does not show
                        // the empty state.
                        itemList.addAll(orderProfit_model.getData().getList());
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                        }
                        // Advanced after every successful response, even an empty one; on error it
                        // stays put, so the next load asks for the same page again.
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
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // indexPath.row is used directly as the index into itemList, which holds because the only
        // section's size is itemList.size().
        itemHolder.update(itemList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_a_direct_profit_order_detail_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        // The list must be emptied before the load, otherwise the first page would be appended
        // after the old rows.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void setHeadView() {
        // Inflated against ll_headView without attaching, so the layout parameters come from that
        // parent; the view is then added by hand below.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_a_my_profit_item_header, ll_headView, false);
        tv_amount = (TextView) v.findViewById(R.id.tv_amount);
        tv_date = (TextView) v.findViewById(R.id.tv_date);
        tv_status = (TextView) v.findViewById(R.id.tv_status);

        tv_tradeType = (TextView) v.findViewById(R.id.tv_tradeType);
        tv_tradeType.setVisibility(View.VISIBLE);
        ll_headView.addView(v);

        tv_tradeType.setText("终端采购奖励");
    }

    /**
     * Inner rather than static, so that update can call the fragment's getString for the
     * order-number format.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderNo)
        public TextView tv_orderNo;
        @BindView(R.id.tv_amount)
        public TextView tv_itemAmount;
        @BindView(R.id.tv_terminalCategory)
        public TextView tv_terminalCategory;
        @BindView(R.id.tv_terminalCost)
        public TextView tv_terminalCost;
        @BindView(R.id.tv_terminalPrice)
        public TextView tv_terminalPrice;
        @BindView(R.id.tv_terminalAmount)
        public TextView tv_terminalAmount;
        @BindView(R.id.tv_createDate)
        public TextView tv_createDate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every row text from one bean. The amount gets a plus sign in front, so an amount
         * of 12.50 shows as +12.50.
         */
        public void update(XG_A_OrderProfit_Model.OrderProfitBean bean) {
            tv_orderNo.setText(String.format(getString(R.string.xg_a_order_no_str_tag), bean.getOrderNo()));
            tv_itemAmount.setText(String.format("+%s", bean.getAmount()));
            tv_terminalCategory.setText(String.format("采购终端类型：%s", bean.getTerminalTypeDesc()));
            tv_terminalCost.setText(String.format("采购成本：%s", bean.getMyTerminalCost()));
            tv_terminalPrice.setText(String.format("采购价格：%s", bean.getUnitPrice()));
            tv_terminalAmount.setText(String.format("采购数量：%s", bean.getBuyNum()));
            tv_createDate.setText(bean.getTradeDate());

        }
    }
}
