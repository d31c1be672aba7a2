/*
 * Shows a paged list of direct transaction profit rows for one query date and trade data type,
 * split by profit policy. initView reads the arguments stored by getInstance and then calls
 * loadPolicy, which builds one selectable tab per policy, picks the first and calls refreshData.
 * refreshData empties itemList, resets paging and calls loadItemData. Each reply fills the header
 * views made in setHeadView and appends a page of rows that ItemViewHolder displays.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitSharingDetailActivity;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_NewDirectProfitDetail_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitPolicyList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NewDirectProfitDetail_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直营-交易分润
 */
public class AgentDirectProfitListFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Rows of every page loaded so far for the selected policy; refreshData empties it before page
     * one is requested again.
     */
    public List<XG_A_NewDirectProfitDetail_Model.ProfitBean> itemList = new ArrayList<>();
    public String date;
    public String tradeDataType;
    public TextView tv_date;
    public TextView tv_amount;
    public TextView tv_status;
    public LayoutInflater layoutInflater;
    public LinearLayout ll_policy;

    /**
     * The argument keys written here are the ones initView reads back, so renaming one side alone
     * leaves date or tradeDataType null.
     */
    public static AgentDirectProfitListFragment getInstance(String queryDate, String tradeDataType) {
        AgentDirectProfitListFragment  mFrgment = new AgentDirectProfitListFragment();
        Bundle b = new Bundle();
        b.putString("date",queryDate);
        b.putString("intent_trade_data_type",tradeDataType);
        mFrgment.setArguments(b);
        return mFrgment;
    }

    /**
     * One section only, so onBindPagingViewHolder can index itemList directly by indexPath.row.
     */
    @Override public int getPagingSectionCount() {
        return 1;
    }

    /**
     * Policy whose profit rows are shown; null until loadPolicy succeeds with at least one policy,
     * and refreshData does nothing while it stays null.
     */
    public XG_A_ProfitPolicyList_Model.PolicyBean policySelect;

    @Override public void initView(View rootView) {
        xg_navigation_title.setTitle(getString(R.string.xlzg_profit_detail));
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // Arguments are read before super.initView and loadPolicy, so both see date and
        // tradeDataType already set.
        if(getArguments() != null){
            date = getArguments().getString("date");
            tradeDataType = getArguments().getString("intent_trade_data_type");
        }
        super.initView(rootView);
        loadPolicy();
    }

    private void loadPolicy() {
        XG_A_ProfitPolicyList_Req req = new XG_A_ProfitPolicyList_Req();
        req.setTradeDataType(tradeDataType);
        req.setQueryDate(date);
        req.setQueryAgentNo(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo());
        // The callback uses layoutInflater and ll_policy, which are only assigned in setHeadView,
        // so that method must have run before the policy response arrives.
        XG_HttpService.INSTANCE.a_profitPolicyList(req, this, new NetCallback<XG_A_ProfitPolicyList_Model>() {
            @Override
            public void onSuccess(XG_A_ProfitPolicyList_Model entity) {
                for (XG_A_ProfitPolicyList_Model.PolicyBean policy : entity.getData().getPolicyInfoDtoList()) {
                    final View view = layoutInflater.inflate(R.layout.xlzg_layout_profit_sharing_policy,ll_policy,false);
                    ((TextView) view.findViewById(R.id.tv_msg)).setText(policy.getPolicyName());
                    ((TextView) view.findViewById(R.id.tv_msg)).setTextColor(getResources().getColor(R.color.xlzg_shouyibiaoti));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Clears text colour and selection on every tab before marking the
                            // tapped one, so exactly one tab stays highlighted.
                            for (int i = 0; i < ll_policy.getChildCount(); i++) {
                                ((TextView) ll_policy.getChildAt(i).findViewById(R.id.tv_msg)).setTextColor(getResources().getColor(R.color.xlzg_shouyibiaoti));
                                ll_policy.getChildAt(i).setSelected(false);
                            }
                            policySelect = policy;
                            view.setSelected(true);
                            ((TextView) view.findViewById(R.id.tv_msg)).setTextColor(getResources().getColor(R.color.white));
                            refreshData();
                        }
                    });
                    ll_policy.addView(view);
                    // Runs on each pass but depends only on the list size: with two or more
                    // policies the row is shown and the first tab is selected in white; with one
                    // it stays hidden.
                    if (entity.getData().getPolicyInfoDtoList().size() > 1) {
                        ll_policy.setVisibility(View.VISIBLE);
                        ll_policy.getChildAt(0).setSelected(true);
                        ((TextView) ll_policy.getChildAt(0).findViewById(R.id.tv_msg)).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        ll_policy.setVisibility(View.GONE);
                    }
                }
                // With an empty policy list policySelect stays null, so the refreshData call below
                // returns without requesting any rows.
                if (entity.getData().getPolicyInfoDtoList().size() > 0) {
                    policySelect = entity.getData().getPolicyInfoDtoList().get(0);
                }
                refreshData();
            }


            @Override public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    @Override public void loadItemData() {
        XG_A_NewDirectProfitDetail_Req req = new XG_A_NewDirectProfitDetail_Req();
        // Needs policySelect to be non-null; refreshData's guard keeps it from being null on that
        // path.
        req.setPolicyId(policySelect.getPolicyId());
        req.setQueryDate(date);
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // Captures the policy this request was sent for, so the callback can recognise a reply for
        // a policy the user has since left.
        final XG_A_ProfitPolicyList_Model.PolicyBean requestPolicy = policySelect;
        XG_HttpService.INSTANCE.a_directProfitDetail(req, this, new NetCallback<XG_A_NewDirectProfitDetail_Model>() {
            @Override public void onSuccess(XG_A_NewDirectProfitDetail_Model entity) {
                // Reference comparison: if another tab was tapped while this page was loading, the
                // reply is dropped instead of mixing its rows into the new list.
                if (requestPolicy != policySelect) {
                    return;
                }
                tv_date.setText(entity.getData().getProfitDate());
                tv_amount.setText(entity.getData().getProfitTotalAmount());
                tv_status.setText(entity.getData().getProfitStatus());
                itemList.addAll(entity.getData().getProfitList());
                // The page index advances after every successful reply, so the next loadItemData
                // asks for the following page.
                mMainAdapter.pageIndex += 1;
                // Checked after the append, so the empty state appears only when no page so far
                // has produced any row.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();

            }

            @Override public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    @Override public void setHeadView() {
        layoutInflater = LayoutInflater.from(getContext());
        final View view = layoutInflater.inflate(R.layout.xlzg_layout_head_profit_sharing, ll_headView, false);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_date = view.findViewById(R.id.tv_date);
        tv_status = view.findViewById(R.id.tv_status);
        ll_headView.addView(view);
        ((TextView) view.findViewById(R.id.tv_profitMsg)).setText("直营分润-交易分润");


        // Second header block holding ll_policy, the row that loadPolicy fills with one tab per
        // policy.
        View polictView = layoutInflater.inflate(R.layout.layout_profit_sharing_type,ll_headView,false);
        ll_policy = polictView.findViewById(R.id.ll_policy);
        ll_headView.addView(polictView);
    }

    @Override public void setBottomView() {
    }

    @Override public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override public void onBindPagingViewHolder(final RecyclerView.ViewHolder holder, final EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder h = (ItemViewHolder) holder;
        h.update(itemList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xlzg_list_item_profit_sharing, parent, false);
        return new ItemViewHolder(view);
    }

    @Override public void refreshData() {
        // Returns until a policy is selected, so no detail request is sent before loadPolicy has
        // picked one.
        if (policySelect == null) {
            return;
        }
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container) public LinearLayout ll_container;
        @BindView(R.id.iv_profitCategory) public ImageView iv_profitCategory;
        @BindView(R.id.tv_profitDesc) public TextView tv_profitDesc;
        @BindView(R.id.tv_profitDetail) public TextView tv_profitDetail;
        @BindView(R.id.tv_amount) public TextView tv_amount;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(final XG_A_NewDirectProfitDetail_Model.ProfitBean profit) {
            tv_amount.setText(profit.getProfitAmount());
            // Cleared first because the holder is recycled, and a row whose trade type matches
            // nothing must not keep the previous row's icon.
            iv_profitCategory.setImageDrawable(null);
            // Any type starting with WXPAY gets the TRADE_WXPAY icon as a fallback; the loop below
            // overrides it when an enum code matches the whole type ignoring case, the last match
            // winning.
            if (profit.getPosTradeTypeEnum().startsWith("WXPAY")) {
                iv_profitCategory.setImageResource(XG_Constant.ProfitTradeEnum.TRADE_WXPAY.getResId());
            }
            for (XG_Constant.ProfitTradeEnum pte : XG_Constant.ProfitTradeEnum.values()) {
                if (pte.getCode().equalsIgnoreCase(profit.getPosTradeTypeEnum())) {
                    iv_profitCategory.setImageResource(pte.getResId());
                }
            }
            tv_profitDetail.setText(profit.getPosTradeType());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // policySelect is read when the row is tapped, not when the row was bound.
                    startActivity(XG_A_ProfitSharingDetailActivity.getDirectProfitInstance(getContext(), policySelect, date, profit.getPosTradeTypeEnum()));
                }
            });
        }
    }


}
