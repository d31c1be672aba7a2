/*
 * Shows a paged list of direct activity-reward records for one period under a summary header,
 * fetched through a_directCommissionDetail. The period bean travels from getInstance through the
 * arguments to initView, and loadItemData sends it with the adapter's page index and size. Each
 * successful page updates the header, is appended to itemList and advances the page index;
 * refreshData clears the list and resets paging first. Rows are built per record, and the detail
 * lines under each reward name depend on its profitSubGroup.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CommissionProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商 分润统计 直营 活动奖励详情
 */
public class XG_A_DirectProfitDetailCommissionFragment extends XG_AgentBaseTopMenuFragment {

    public TextView tv_date;
    public TextView tv_amount;
    public TextView tv_status;
    public TextView tv_tradeType;

    public XG_LocationProfitBean locationProfit;
    public List<XG_A_CommissionProfit_Model.CommissionProfitBean> itemList = new ArrayList<>();


    /**
     * initView reads the bean back under the same key; with no bean, loadItemData returns before
     * any request.
     */
    public static XG_A_DirectProfitDetailCommissionFragment getInstance(XG_LocationProfitBean locationProfit) {
        XG_A_DirectProfitDetailCommissionFragment instance = new XG_A_DirectProfitDetailCommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_profit", locationProfit);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setHeadView() {
        // The header is added to ll_headView explicitly after being inflated unattached; the
        // trade-type label is made visible and set to the activity-reward text.
        View headView = LayoutInflater.from(getContext()).inflate(2131493319, ll_headView, false);
        tv_amount = headView.findViewById(2131299717);
        tv_date = headView.findViewById(2131299880);
        tv_status = headView.findViewById(2131300372);
        tv_tradeType = headView.findViewById(2131300522);
        tv_tradeType.setVisibility(View.VISIBLE);
        ll_headView.addView(headView);
        tv_tradeType.setText("活动奖励");
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void initView(View rootView) {
        xg_navigation_title.setTitle("活动奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // The bean is set before super.initView so it is in place for anything that call starts.
        if (getArguments() != null) {
            locationProfit = (XG_LocationProfitBean) getArguments().getSerializable("intent_profit");
        }
        super.initView(rootView);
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
    public void loadItemData() {
        if (locationProfit == null) {
            return;
        }
        XG_A_DirectProfitDetail_Req req = new XG_A_DirectProfitDetail_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_directCommissionDetail(locationProfit.getDateType(), locationProfit.getDateStr(), req, this, new NetCallback<XG_A_CommissionProfit_Model>() {
            @Override
            public void onSuccess(XG_A_CommissionProfit_Model data) {
                // The header fields take the summary from the latest page, replacing the earlier
                // values.
                tv_date.setText(data.getData().getDateStr());
                tv_amount.setText(data.getData().getAmount());
                tv_status.setText(data.getData().getProfitStatusDesc());
                itemList.addAll(data.getData().getList());
                // This is tested after the append, so the empty state shows only when every page
                // loaded so far was empty, not when a later page adds nothing.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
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
        // Clearing first matters because onSuccess only appends; without it, leftover rows would
        // repeat after a refresh.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493104, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With a single section, row is a direct index into itemList.
        itemViewHolder.update(itemList.get(indexPath.row));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131299717)
        public TextView tv_itemAmount;
        @BindView(2131297797)
        public LinearLayout ll_container;
        @BindView(2131299821)
        public TextView tv_commissionName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_CommissionProfit_Model.CommissionProfitBean item) {
            tv_itemAmount.setText(String.format("+%s", item.getAmount()));
            // Holders are reused, so the detail lines and name from an earlier record are removed
            // before this one is drawn; a record matching neither subgroup ends up with a blank
            // name and no detail lines.
            ll_container.removeAllViews();
            tv_commissionName.setText("");
            // The subgroup is compared with each code ignoring case, so case differences do not
            // matter; a null subgroup matches neither branch because equalsIgnoreCase returns
            // false for null.
            if (XG_Constant.ProfitMarketingEnum.MARKETING_FEE.getCode().equalsIgnoreCase(item.getProfitSubGroup())) {
                tv_commissionName.setText(XG_Constant.ProfitMarketingEnum.MARKETING_FEE.getDesc());
                // Marketing-fee records get three lines, valid trade amount, profit ratio and
                // statistics month, each at 14sp in the same color; getContext and getResources
                // here belong to the enclosing fragment, since the holder is an inner class.
                TextView active_amount = new TextView(getContext());
                active_amount.setTextSize(14);
                active_amount.setTextColor(getResources().getColor(2131100102));
                active_amount.setText(String.format("有效交易金额：%s", item.getActiveTotalAmount()));
                // An 18dp bottom padding, converted to pixels for the device density, separates
                // each line from the next; the last line has none.
                active_amount.setPadding(0, 0, 0, DensityUtil.dipToPx(getContext(), 18));
                ll_container.addView(active_amount);

                TextView ratio = new TextView(getContext());
                ratio.setTextSize(14);
                ratio.setTextColor(getResources().getColor(2131100102));
                ratio.setText(String.format("分润比例：%s", item.getStandProfitRadio()));
                ratio.setPadding(0, 0, 0, DensityUtil.dipToPx(getContext(), 18));
                ll_container.addView(ratio);

                TextView date = new TextView(getContext());
                date.setTextSize(14);
                date.setTextColor(getResources().getColor(2131100102));
                date.setText(String.format("统计月份：%s", item.getTradeDate()));
                ll_container.addView(date);
            } else if (XG_Constant.ProfitMarketingEnum.MARKETING_PULL.getCode().equalsIgnoreCase(item.getProfitSubGroup())) {
                tv_commissionName.setText(XG_Constant.ProfitMarketingEnum.MARKETING_PULL.getDesc());
                TextView tally = new TextView(getContext());
                tally.setTextSize(14);
                tally.setTextColor(getResources().getColor(2131100102));
                tally.setText(String.format("有效商户个数：%s", item.getActiveTotalNum()));
                tally.setPadding(0, 0, 0, DensityUtil.dipToPx(getContext(), 18));
                ll_container.addView(tally);

                TextView amount = new TextView(getContext());
                amount.setTextSize(14);
                amount.setTextColor(getResources().getColor(2131100102));
                amount.setText(String.format("奖励金额：%s", item.getActiveTotalAmount()));
                ll_container.addView(amount);
            }
        }
    }

}
