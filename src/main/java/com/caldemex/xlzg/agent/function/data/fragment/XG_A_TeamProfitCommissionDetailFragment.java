/*
 * Shows a paged list of activity-reward profit entries for the agent and date carried in the
 * XG_LocationProfitBean passed to getInstance. initView restores that bean from the arguments, and
 * setHeadView builds a summary header. loadItemData requests one page at a time, fills the header
 * and appends the rows to itemList. The base fragment's paging adapter reads itemList through the
 * count and bind overrides, and refreshData empties the list and resets paging before loading
 * again. ItemViewHolder draws each row and adds detail lines that depend on the entry's subgroup
 * code.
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
import com.caldemex.common.view.adapter.EXSectionAdapter.IndexPath;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCommissionProfit_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 分润明细-活动奖励
 */
public class XG_A_TeamProfitCommissionDetailFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * These header views stay null until setHeadView inflates the header. onSuccess writes into
     * them, so the header must exist before any page arrives.
     */
    public TextView tv_amount;//总分润
    public TextView tv_date;//时间
    public TextView tv_status;//到账状态
    public TextView tv_tradeType;//交易类型
    public TextView tv_profitMsg;//大标题

    /**
     * Holds the rows of every page loaded so far. It is the only source for the item count and for
     * binding, and only refreshData clears it.
     */
    public List<XG_A_TeamCommissionProfit_Model.CommissionProfitBean> itemList = new ArrayList<>();

    /**
     * The parent screen's selection. Its agent number, date type and date string scope every
     * request, and while it is null nothing is loaded.
     */
    public XG_LocationProfitBean locationProfit;

    /**
     * @param locationProfit 父界面的对象
     * @return fragment
     */
    public static XG_A_TeamProfitCommissionDetailFragment getInstance(
            XG_LocationProfitBean locationProfit) {
        XG_A_TeamProfitCommissionDetailFragment fragment = new XG_A_TeamProfitCommissionDetailFragment();
        Bundle bundle = new Bundle();
        // initView reads the bean back under this same key, so the two keys must stay in step.
        bundle.putSerializable("intent_profit", locationProfit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPagingSectionCount() {
        // All entries sit in one section, so getPagingItemCountInSection ignores its argument.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initView(View contentView) {
        xg_navigation_title.setTitle("活动奖励");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // The bean is restored before super.initView, so any base setup that reaches loadItemData
        // already sees it.
        if (getArguments() != null) {
            this.locationProfit = (XG_LocationProfitBean) getArguments()
                    .getSerializable("intent_profit");
        }
        super.initView(contentView);
    }

    @Override
    public void loadItemData() {
        // Without a bean no request is sent, the list stays empty, and no empty-data state is
        // shown.
        if (locationProfit == null) {
            return;
        }
        XG_A_TeamProfitDetail_Req req = new XG_A_TeamProfitDetail_Req();
        // The request carries the adapter's current page index and size. pageIndex advances only
        // after a successful response.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_teamCommissionProfitDetail(
                locationProfit.getAgentNo(),
                locationProfit.getDateType(),
                locationProfit.getDateStr(),
                req, this, new NetCallback<XG_A_TeamCommissionProfit_Model>() {

                    @Override
                    public void onSuccess(XG_A_TeamCommissionProfit_Model res) {
                        // Each page overwrites the header fields, so they show what the latest
                        // response reported.
                        tv_date.setText(res.getData().getDateStr());
                        tv_amount.setText(res.getData().getAmount());
                        tv_status.setText(res.getData().getProfitStatusDesc());

                        itemList.addAll(res.getData().getList());
                        // This checks the whole accumulated list, so the empty-data state appears
                        // only when the first page brings no entries. An empty later page just
                        // leaves the earlier rows in place.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                        }
                        // pageIndex advances even after an empty page, so the next request asks
                        // for the page after it.
                        mMainAdapter.pageIndex++;
                        mMainAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(EXNetError error) {
                        // Failures go to the base fragment's handler. itemList and pageIndex stay
                        // unchanged, so a retry asks for the same page.
                        onNetError(error);
                    }
                });
    }

    @Override
    public void setHeadView() {
        View head = LayoutInflater.from(getContext())
                .inflate(2131493319, ll_headView, false);
        tv_amount = head.findViewById(R.id.tv_amount);
        tv_date = head.findViewById(R.id.tv_date);
        tv_status = head.findViewById(R.id.tv_status);
        tv_tradeType = head.findViewById(R.id.tv_trade_type);
        tv_profitMsg = head.findViewById(R.id.tv_profit_msg);
        // The trade-type label is made visible and fixed to the activity-reward name. tv_profitMsg
        // gets a text resource here rather than data from the response.
        tv_tradeType.setVisibility(View.VISIBLE);//显示
        ll_headView.addView(head);

        tv_tradeType.setText("活动奖励");
        tv_profitMsg.setText(getString(2131756028));
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // indexPath.item indexes straight into itemList, which works because there is only one
        // section.
        itemViewHolder.update(itemList.get(indexPath.item));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131493104, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        // Clearing the list before initPage and the reload makes the new data replace the old
        // rows, starting again from the adapter's first page.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    //--------------------Item----------------------//
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife.bind in the constructor fills these views through the matching _ViewBinding
         * class. Because the holder is an inner, non-static class, it can also call the fragment's
         * getContext, getResources and getString.
         */
        @BindView(R.id.tv_amount)
        public TextView tv_itemAmount;
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;
        @BindView(R.id.tv_commission_name)
        public TextView tv_commissionName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_TeamCommissionProfit_Model.CommissionProfitBean item) {
            // An amount of 12.50 is shown as +12.50. The value is inserted as text, not
            // reformatted.
            tv_itemAmount.setText(String.format("+%s", item.getAmount()));
            // Holders are reused, so the detail lines and name left from a previously bound entry
            // are removed first. An entry whose subgroup matches neither code ends up with an
            // empty container and a blank name.
            ll_container.removeAllViews();
            tv_commissionName.setText("");
            // The comparison starts from the constant's side and ignores case, so a null subgroup
            // simply fails to match instead of throwing.
            if (XG_Constant.ProfitMarketingEnum.MARKETING_FEE.getCode()
                    .equalsIgnoreCase(item.getProfitSubGroup())) {
                tv_commissionName.setText(XG_Constant.ProfitMarketingEnum.MARKETING_FEE.getDesc());
                //（1）有效交易金额
                TextView tv1 = new TextView(getContext());
                tv1.setTextSize(14);
                tv1.setTextColor(getResources().getColor(2131100102));
                tv1.setText(String.format("有效交易金额：%s", item.getActiveTotalAmount()));
                // Every line except the last gets bottom padding, which spaces the lines apart
                // without adding space below the group.
                tv1.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 18));
                ll_container.addView(tv1);

                //（2）分润比例
                TextView tv2 = new TextView(getContext());
                tv2.setTextSize(14);
                tv2.setTextColor(getResources().getColor(2131100102));
                tv2.setText(String.format("分润比例：%s", item.getStandProfitRadio()));
                tv2.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 18));
                ll_container.addView(tv2);

                //（3）统计月份
                TextView tv3 = new TextView(getContext());
                tv3.setTextSize(14);
                tv3.setTextColor(getResources().getColor(2131100102));
                tv3.setText(String.format("统计月份：%s", item.getTradeDate()));
                ll_container.addView(tv3);
            } else if (XG_Constant.ProfitMarketingEnum.MARKETING_PULL.getCode()
                    .equalsIgnoreCase(item.getProfitSubGroup())) {
                tv_commissionName.setText(XG_Constant.ProfitMarketingEnum.MARKETING_PULL.getDesc());
                //（1）有效商户个数
                TextView tv1 = new TextView(getContext());
                tv1.setTextSize(14);
                tv1.setTextColor(getResources().getColor(2131100102));
                tv1.setText(String.format("有效商户个数：%s", item.getActiveTotalNum()));
                tv1.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 18));
                ll_container.addView(tv1);

                //（2）奖励金额
                TextView tv2 = new TextView(getContext());
                tv2.setTextSize(14);
                tv2.setTextColor(getResources().getColor(2131100102));
                tv2.setText(String.format("奖励金额：%s", item.getActiveTotalAmount()));
                ll_container.addView(tv2);
            }
        }
    }
}
