/*
 * Shows the paged per-row profit breakdown for one direct-profit policy, trade type and date,
 * under a header that sums up the period and names the policy. getInstance packs the policy, date
 * and trade type into the arguments, and initView reads them back. loadItemData sends them with
 * the adapter's page index and size on every request. Each success updates the header, appends
 * rows to itemList, hides the header while the list is empty, and moves on to the next page;
 * refreshData, or a tab change with refresh, starts over. Rows link to a trade screen for their
 * member cycle and trade type, and a full-screen popup can show the explanation text.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.account.XG_A_EffectiveTrade_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectProfitPeriod_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalType_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitPeriod_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalType_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class XG_A_DirectProfitTradeDetailFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Header views, null until setHeadView has run; the load callback writes into three of them.
     */
    public TextView tv_tradeType;
    public TextView tv_amount;
    public TextView tv_date;
    public TextView tv_status;
    public TextView tv_amountTitle;

    /**
     * Set from the arguments in initView. loadItemData, setHeadView and the row click all read it
     * without a null check, so it must be present before any of them runs.
     */
    public XG_A_ProfitPolicyList_Model.PolicyBean policy;
    public String date;
    public String tradeType;
    /**
     * Text for the explanation popup; the amount title opens the popup only while this is
     * non-null.
     */
    public String explainRule;

    public List<XG_A_DirectProfitPeriod_Model.ProfitBean> itemList = new ArrayList<>();

    /**
     * Holds at most one popup. showPop and onDestroyView dismiss the old one before replacing it
     * or dropping it.
     */
    public PopupWindow explainPop;

    public static XG_A_DirectProfitTradeDetailFragment getInstance(XG_A_ProfitPolicyList_Model.PolicyBean policy, String date, String tradeType) {
        XG_A_DirectProfitTradeDetailFragment fragment = new XG_A_DirectProfitTradeDetailFragment();
        Bundle bundle = new Bundle();
        // The policy bean is stored as a Serializable under intent_policy_id, the date under date
        // and the trade type under intent_trade_type; initView reads back these exact keys.
        bundle.putSerializable("intent_policy_id", policy);
        bundle.putString("date", date);
        bundle.putString("intent_trade_type", tradeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches the terminal types and builds the top menu: a leading entry whose key is null, then
     * one entry per type in response order. It reloads the list once the menu is set.
     */
    private void initTab() {
        XG_HttpService.INSTANCE.a_terminalType(new XG_A_TerminalType_Req(), this, new NetCallback<XG_A_TerminalType_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalType_Model model) {
                ArrayList<XG_AgentBaseTopMenuFragment.MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new XG_AgentBaseTopMenuFragment.MenuItem(null, "全部"));
                for (XG_A_TerminalType_Model.TerminalTypeBean terminalType : model.getData().getTerminalList()) {
                    menuItems.add(new XG_AgentBaseTopMenuFragment.MenuItem(terminalType.getTerminalType(), terminalType.getName()));
                }
                setMenuItemList(menuItems);
                // The list is reloaded only after the menu has been replaced.
                refreshData();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public int getPagingItemCountInSection(int i) {
        return itemList.size();
    }

    @Override
    public void initView(View v) {
        xg_navigation_title.setTitle("直营交易分润");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        if (getArguments() != null) {
            // Read before the base initView runs, so all three values are already set for any
            // setup that the base call starts.
            policy = (XG_A_ProfitPolicyList_Model.PolicyBean) getArguments().getSerializable("intent_policy_id");
            date = getArguments().getString("date");
            tradeType = getArguments().getString("intent_trade_type");
        }
        super.initView(v);
    }

    @Override
    public void loadItemData() {

        // The request carries the adapter's page index and size, so each call asks for the next
        // page of the same policy, trade type and date.
        XG_A_DirectProfitPeriod_Req req = new XG_A_DirectProfitPeriod_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // policy is dereferenced here, so this must not run before initView has read it from the
        // arguments.
        req.setPolicyId(policy.getPolicyId());
        req.setPosTradeType(tradeType);
        req.setQueryDate(date);

        XG_HttpService.INSTANCE.a_directProfitPeriod(req, this, new NetCallback<XG_A_DirectProfitPeriod_Model>() {
            @Override
            public void onSuccess(XG_A_DirectProfitPeriod_Model model) {
                tv_date.setText(model.getData().getProfitDate());
                tv_amount.setText(model.getData().getProfitTotalAmount());
                tv_status.setText(model.getData().getProfitStatus());
                itemList.addAll(model.getData().getProfitList());
                // The check is on the accumulated list, so only a first load with no rows hides
                // the header; a later non-empty load shows it again.
                if (itemList.isEmpty()) {
                    ll_headView.setVisibility(View.GONE);
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                } else {
                    if (ll_headView.getVisibility() == View.GONE) {
                        ll_headView.setVisibility(View.VISIBLE);
                    }
                }
                // pageIndex advances only on success, so the next load asks for the following page.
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
        // With a single section, indexPath.row maps straight onto itemList.
        itemHolder.update(itemList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_a_direct_profit_trade_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        // Page state is reset and the old rows are dropped before loading, otherwise the first
        // page would be appended after them.
        mMainAdapter.initPage();
        itemList.clear();
        loadItemData();
    }

    @Override
    public void setBottomView() {
        // Inflated without a parent, so the root's layout attributes are dropped and
        // ll_bottomView's defaults apply when it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xg_a_my_profit_item_tip_bottom, null);
        SpannableString spannableString = new SpannableString(getString(R.string.xg_a_profit_explain_tag));
        // Only the first character (range 0 to 1) takes profitTagColor; INCLUSIVE_EXCLUSIVE lets
        // text inserted at its start share the color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.profitTagColor)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_profitTag = (TextView) view.findViewById(R.id.tv_profitTag);
        tv_profitTag.setText(spannableString);
        ll_bottomView.addView(view);
    }

    @Override
    public void setHeadView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.xg_a_my_profit_item_header, ll_headView, false);
        tv_amount = (TextView) v.findViewById(R.id.tv_amount);
        tv_date = (TextView) v.findViewById(R.id.tv_date);
        tv_status = (TextView) v.findViewById(R.id.tv_status);

        tv_amountTitle = (TextView) v.findViewById(R.id.tv_amountTitle);
        tv_tradeType = (TextView) v.findViewById(R.id.tv_tradeType);
        tv_tradeType.setVisibility(View.VISIBLE);

        TextView tipTV = (TextView) v.findViewById(R.id.tv_tip);
        // Needs policy to be set already, since the header shows its name.
        tipTV.setText(String.format("直营分润-%s", policy.getPolicyName()));
        ll_headView.addView(v);

        tv_amountTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without explanation text the tap does nothing.
                if (explainRule != null) {
                    showPop();
                }
            }
        });

        // The trade type is matched to the enum code ignoring case. With no match the label keeps
        // its layout text; with several matches the last one wins.
        for (XG_Constant.ProfitTradeEnum profitTradeEnum : XG_Constant.ProfitTradeEnum.values()) {
            if (profitTradeEnum.getCode().equalsIgnoreCase(tradeType)) {
                tv_tradeType.setText(profitTradeEnum.getDesc());
            }
        }

    }

    private void showPop() {
        // Any earlier popup is dismissed first, so repeated taps never stack several popups.
        if (explainPop != null) {
            explainPop.dismiss();
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.xg_a_popup_profit_explain, null);
        TextView tv_explain = (TextView) contentView.findViewById(R.id.tv_explain);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refers to the field, which by the time the close icon can be tapped holds the
                // popup built below.
                explainPop.dismiss();
            }
        });
        tv_explain.setText(explainRule);

        // Full width and height and focusable, so it covers the screen and takes touches until it
        // is closed; it is anchored below the activity's decor view.
        explainPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        explainPop.showAsDropDown(getActivity().getWindow().getDecorView());
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the base teardown so the popup does not outlive the fragment's views;
        // nulling it lets a later showPop start fresh.
        if (explainPop != null) {
            explainPop.dismiss();
            explainPop = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    /**
     * Only a call with refresh triggers a reload; others do not.
     */
    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);

        if (refresh) {
            refreshData();
        }
    }

    /**
     * Inner rather than static, because binding reads the fragment's tradeType, date and policy
     * and starts activities through the fragment.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tradeCategory)
        public ImageView iv_tradeCategory;
        @BindView(R.id.tv_tradeCategory)
        public TextView tv_tradeCategory;
        @BindView(R.id.iv_memberCycle)
        public ImageView iv_memberCycle;
        @BindView(R.id.tv_amount)
        public TextView tv_amount;
        @BindView(R.id.tv_tradeEffect)
        public TextView tv_tradeEffect;
        @BindView(R.id.tv_costFee)
        public TextView tv_costFee;
        @BindView(R.id.tv_mineProfitRate)
        public TextView tv_mineProfitRate;
        @BindView(R.id.tv_tradeCharge)
        public TextView tv_tradeCharge;
        @BindView(R.id.tv_productName)
        public TextView tv_productName;
        @BindView(R.id.ll_tradeEffect)
        public LinearLayout ll_tradeEffect;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_DirectProfitPeriod_Model.ProfitBean data) {
            // The icon follows the fragment's trade type, not the row's. The row's trade type text
            // is set only when the fragment's type matches an enum code.
            for (XG_Constant.ProfitTradeEnum profitTradeEnum : XG_Constant.ProfitTradeEnum.values()) {
                if (profitTradeEnum.getCode().equalsIgnoreCase(tradeType)) {
                    iv_tradeCategory.setImageResource(profitTradeEnum.getResId());
                    tv_tradeCategory.setText(data.getPosTradeType());
                }
            }
            // Only a member cycle equal to CYCLE_GROWING's code, ignoring case, picks
            // xg_tg_member_cycle_a; any other value, null included, picks xg_tg_member_cycle_s.
            int drawId = XG_Constant.MemberCycleEnum.CYCLE_GROWING.getCode().equalsIgnoreCase(data.getMemberCycleTypeEnum()) ? R.drawable.xg_tg_member_cycle_a : R.drawable.xg_tg_member_cycle_s;
            iv_memberCycle.setImageResource(drawId);
            tv_amount.setText(data.getProfitAmount());
            tv_tradeEffect.setText(data.getTradeAmount());
            // The ratios arrive without a percent sign, so %s%% appends one: a ratio of 0.6 shows
            // as 0.6%.
            tv_costFee.setText(String.format("%s%%", data.getAgentFeeRadio()));
            tv_mineProfitRate.setText(String.format("%s%%", data.getAgentProfitRadio()));
            tv_tradeCharge.setText(data.getFeeAmount());

            // Set again on every bind, so a recycled holder opens the trade screen for the row it
            // now shows, not for an earlier row.
            ll_tradeEffect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(XG_A_EffectiveTrade_Ac.getInstance(getContext(), date, policy.getPolicyId(), data.getMemberCycleTypeEnum(), data.getPosTradeTypeEnum()));
                }
            });
        }
    }
}
