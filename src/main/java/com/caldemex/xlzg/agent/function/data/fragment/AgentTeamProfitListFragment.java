/*
 * Shows one sub-agent's team profit for a date as a paged list, filtered by a chosen profit
 * policy. initView reads the date and agent number and asks for the policy list. Its reply builds
 * one tappable chip per policy, selects the first and starts a refresh. Each refresh clears the
 * rows, resets paging, bumps a generation counter and requests a page, whose reply fills the
 * header totals and appends rows. lf, the header views, ll_policy and profitType are set only in
 * setHeadView, so it must have run before either reply is handled.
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
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitPolicyList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamProfitList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class AgentTeamProfitListFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Holds the rows of all pages loaded since the last refresh; the adapter's single section is
     * sized and indexed straight from it.
     */
    public List<XG_A_TeamProfitList_Model.TeamProfitBean> itemList = new ArrayList<>();
    public String                                         date;
    public String                                         subAgentNo;
    /**
     * Every page request and every row's detail screen use this policy's id; it stays null until
     * the policy list arrives or a chip is tapped.
     */
    public XG_A_ProfitPolicyList_Model.PolicyBean         policySelect;
    public LayoutInflater                                 lf;
    public TextView                                       tv_date;
    public TextView                                       tv_amount;
    public TextView                                       tv_status;
    public TextView                                       tv_teamName;
    //policys
    public LinearLayout                                   ll_policy;
    public String                                         profitType;
    /**
     * Counts refreshes; a page reply is applied only if this value has not changed since its
     * request was sent.
     */
    private int                                           refreshGeneration;

    /**
     * Packs the arguments under the keys read back later: date and agent number in initView, type
     * in setHeadView.
     */
    public static AgentTeamProfitListFragment getInstance(String date, String type, String subAgentNo) {
        AgentTeamProfitListFragment f = new AgentTeamProfitListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putString("intent_agent_no", subAgentNo);
        bundle.putString("intent_trade_data_type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void initView(View rootView) {
        xg_navigation_title.setTitle(getString(R.string.function_team_profit_list));
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // loadPolicy, called at the end of this method, sends date and subAgentNo, so both are
        // read from the arguments before that call.
        date = getArguments().getString("date");
        subAgentNo = getArguments().getString("intent_agent_no");
        super.initView(rootView);
        // 请求PolicyList
        loadPolicy();
    }

    @Override
    public void loadItemData() {
        XG_A_TeamProfitList_Req reqData = new XG_A_TeamProfitList_Req();
        // Precondition: policySelect is set. refreshData checks this before calling, and
        // loadPolicy sets it before its own refresh.
        reqData.setPolicyId(policySelect.getPolicyId());
        reqData.setQueryDate(date);
        reqData.setSubAgentNo(subAgentNo);
        reqData.setPageIndex(mMainAdapter.pageIndex);
        reqData.setPageSize(mMainAdapter.pageSize);
        // The match ignores case: a profitType of "trade_profit" requests STAND_TRX, and any other
        // value, null included, requests D0_TRX, in step with the header caption chosen in
        // setHeadView.
        if (XG_Constant.ProfitEnum.TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {
            reqData.setAgentRewardType(XG_Constant.ProfitRewardTypeEnum.STAND_TRX.name());
        } else {
            reqData.setAgentRewardType(XG_Constant.ProfitRewardTypeEnum.D0_TRX.name());
        }
        // The counter is copied at send time for the stale-reply check below. For example, a
        // request sent at 3 whose reply arrives after another refresh raised the counter to 4 is
        // dropped.
        final int generation = refreshGeneration;
        XG_HttpService.INSTANCE.a_teamProfitList(reqData, this, new NetCallback<XG_A_TeamProfitList_Model>() {
            @Override
            public void onSuccess(XG_A_TeamProfitList_Model responseBean) {
                // A response sent before the latest refresh belongs to the previous list.
                if (generation != refreshGeneration) {
                    return;
                }
                // Every accepted page overwrites the header totals, so they show what the latest
                // page reported.
                tv_date.setText(responseBean.getData().getProfitDate());
                tv_amount.setText(responseBean.getData().getProfitTotalAmount());
                tv_status.setText(responseBean.getData().getProfitStatus());
                tv_teamName.setText(responseBean.getData().getSubAgentName());
                itemList.addAll(responseBean.getData().getProfitList());
                // The index advances only on success, so the next request after a failure uses the
                // same index.
                mMainAdapter.pageIndex++;
                // The list accumulates across pages, so this is true only when every page since
                // the refresh came back empty.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError bean) {
                onNetError(bean);
            }
        });
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With a single section, the row index addresses itemList directly.
        XG_A_TeamProfitList_Model.TeamProfitBean data = itemList.get(indexPath.row);
        itemViewHolder.update(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_team_profilt_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        // With no policy selected there is nothing to query by, so the call is ignored; loadPolicy
        // calls this again after choosing one.
        if (policySelect == null) {
            return;
        }
        // Clearing, initPage and the counter bump all happen before loadItemData, so the new
        // request reads the reset page index and carries the new generation.
        itemList.clear();
        mMainAdapter.initPage();
        refreshGeneration++;
        loadItemData();
    }

    @Override
    public void setHeadView() {
        lf = LayoutInflater.from(getContext());
        View headView = lf.inflate(R.layout.fragment_profit_list_head, ll_headView, false);
        tv_date = headView.findViewById(R.id.tv_date);
        tv_amount = headView.findViewById(R.id.tv_amount);
        tv_status = headView.findViewById(R.id.tv_status);
        ll_headView.addView(headView);
        tv_teamName = headView.findViewById(R.id.tv_teamName);
        //当前收益类型
        profitType = getArguments().getString("intent_trade_data_type");
        // The same profitType match as in loadItemData picks the header caption, so the caption
        // and the requested reward type agree.
        if (XG_Constant.ProfitEnum.TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {
            ((TextView) headView.findViewById(R.id.tv_info)).setText("团队分润-交易分润");
        } else {
            ((TextView) headView.findViewById(R.id.tv_info)).setText("团队分润-D0分润");
        }
        // 加载Policy
        View rl = lf.inflate(R.layout.fragment_head_all_policy, ll_headView, false);
        ll_policy = rl.findViewById(R.id.ll_bar);
        ll_headView.addView(rl);
    }

    @Override
    public void setBottomView() {

    }

    /**
     * Requests the team-trade policies for the same date and agent. On success it builds the
     * chips, picks the first policy and calls refreshData, which sends the first page request.
     */
    private void loadPolicy() {
        XG_A_ProfitPolicyList_Req request = new XG_A_ProfitPolicyList_Req();
        request.setTradeDataType(XG_Constant.TradeDateEnum.TEAM_TRADE.name());
        request.setQueryDate(date);
        request.setQueryAgentNo(subAgentNo);
        XG_HttpService.INSTANCE.a_profitPolicyList(request, this, new NetCallback<XG_A_ProfitPolicyList_Model>() {
            @Override
            public void onSuccess(final XG_A_ProfitPolicyList_Model data) {
                List<XG_A_ProfitPolicyList_Model.PolicyBean> policys = data.getData().getPolicyInfoDtoList();
                for (final XG_A_ProfitPolicyList_Model.PolicyBean bean : policys) {
                    final View v = lf.inflate(R.layout.view_item_policy, ll_policy, false);
                    ((TextView) v.findViewById(R.id.tv_policy)).setText(bean.getPolicyName());
                    ((TextView) v.findViewById(R.id.tv_policy)).setTextColor(getResources().getColor(R.color.black));
                    // Tapping a chip resets every chip to unselected with black text, marks this
                    // one selected with white text, makes its policy current and refreshes the
                    // list.
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            for (int i = 0; i < ll_policy.getChildCount(); i++) {
                                ((TextView) ll_policy.getChildAt(i).findViewById(R.id.tv_policy)).setTextColor(getResources().getColor(R.color.black));
                                ll_policy.getChildAt(i).setSelected(false);
                            }
                            policySelect = bean;
                            v.setSelected(true);
                            // change color
                            ((TextView) v.findViewById(R.id.tv_policy)).setTextColor(getResources().getColor(R.color.white));
                            refreshData();
                        }
                    });
                    ll_policy.addView(v);
                    // The check runs on each pass with the same total. With two or more policies
                    // the bar shows and the first chip is marked selected with white text; with
                    // exactly one policy the bar is hidden.
                    if (data.getData().getPolicyInfoDtoList().size() > 1) {
                        ll_policy.setVisibility(View.VISIBLE);
                        ll_policy.getChildAt(0).setSelected(true);
                        ((TextView) ll_policy.getChildAt(0).findViewById(R.id.tv_policy)).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        ll_policy.setVisibility(View.GONE);
                    }
                }
                // The first policy becomes current even when the bar is hidden. With an empty list
                // policySelect is left as it was, and refreshData then returns at once if it is
                // still null.
                if(data.getData().getPolicyInfoDtoList().size()>0){
                    policySelect = data.getData().getPolicyInfoDtoList().get(0);
                }
                refreshData();

            }

            @Override
            public void onError(EXNetError bean) {
                onNetError(bean);
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profitCategory)
        public ImageView  iv_profitCategory;
        @BindView(R.id.tv_profitDesc)
        public TextView   tv_profitDesc;
        @BindView(R.id.tv_profitDetail)
        public TextView   tv_profitDetail;
        @BindView(R.id.tv_amount)
        public TextView   tv_amount;
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void update(final XG_A_TeamProfitList_Model.TeamProfitBean data) {
            // tv_amount here is the holder's own field, which hides the fragment's header field of
            // the same name.
            tv_amount.setText(data.getProfitAmount());
            // Every enum value is checked. If none matches, the icon and detail text stay empty.
            // If several match, the last one wins.
            iv_profitCategory.setImageDrawable(null);
            tv_profitDetail.setText("");
            for (XG_Constant.ProfitTradeEnum v : XG_Constant.ProfitTradeEnum.values()) {
                if (v.getCode().equalsIgnoreCase(data.getPosTradeTypeEnum())) {
                    iv_profitCategory.setImageResource(v.getResId());
                    tv_profitDetail.setText(v.getDesc());
                }
            }
            // date, subAgentNo, policySelect and profitType are read when the row is tapped, not
            // when it is bound, so a policy change made after binding is reflected.
            ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(XG_A_ProfitSharingDetailActivity.getTeamProfitInstance(
                            getContext(),
                            date,
                            subAgentNo,
                            policySelect.getPolicyId(),
                            profitType,
                            data.getPosTradeTypeEnum()));
                }
            });
        }
    }

}
