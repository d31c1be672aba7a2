/*
 * Shows one team trade profit-sharing report as a single-section list, with a totals header above
 * it and an explanation line below. getInstance packs the query values into arguments, and
 * initView copies them into fields. loadItemData sends those fields as one request, and its reply
 * fills both the header views found in setHeadView and the shared itemList. The adapter reads
 * itemList for its count and rows, and refreshData clears the list before reloading. Each row is
 * drawn by ItemViewHolder.update from one ProfitBean.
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
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamPeriodProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalType_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamPeriodProfit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalType_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class XG_A_TeamProfitTradeDetailFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Rows shown by the list; both the item count and row binding read it, and changes appear on
     * screen once notifyDataSetChanged is called, as loadItemData does.
     */
    public List<XG_A_TeamPeriodProfit_Model.ProfitBean> itemList = new ArrayList<>();
    public PopupWindow explainPop;

    @Override
    public int getPagingSectionCount() {
        // Everything sits in one section, so indexPath.row alone indexes itemList.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        // Inflated against parent so its layout params apply, but not attached, because the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_a_item_team_profit_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) holder).update(itemList.get(indexPath.row));
    }

    @Override
    public void setBottomView() {
        final View view = LayoutInflater.from(getContext()).inflate(2131493026, null);
        TextView tv_explain = view.findViewById(2131300450);
        SpannableString content = new SpannableString(getString(R.string.service_sign_explain));
        // Colours only the first character blue. The range 0 to 1 needs the explanation string to
        // have at least one character, or setSpan throws.
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_explain.setText(content);

        ll_bottomView.addView(view);
    }

    @Override
    public void setHeadView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xg_a_head_team_profit_detail, ll_headView, false);
        xg_navigation_title.setTitle("团队交易分润");
        TextView tv_itemTitle = view.findViewById(R.id.tv_itemTitle);
        tv_itemTitle.setText("团队分润-交易分润");

        // These header views are written by loadItemData's success callback, so they have to be
        // assigned here before a reply arrives.
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_date = view.findViewById(R.id.tv_date);
        tv_status = view.findViewById(R.id.tv_status);
        tv_tradeType = view.findViewById(R.id.tv_tradeType);
        tv_teamName = view.findViewById(R.id.tv_teamName);

        // The trade type line starts hidden in the layout's sense only if the layout says so; here
        // it is forced visible, and the reply fills it with the policy name.
        tv_tradeType.setVisibility(View.VISIBLE);
        ll_headView.addView(view);
    }

    /**
     * Query values copied from the arguments in initView; they stay null if no arguments were set
     * and are then sent as null.
     */
    public String date, subAgentNo, policyId, tradeType, profitType;
    public TextView tv_amount, tv_date, tv_status, tv_teamName, tv_tradeType;

    /**
     * Each value is stored under the key initView reads back, for example tradeType under
     * intent_trade_type and profitType under intent_trade_data_type, so renaming a key on one side
     * alone yields null on the other.
     */
    public static XG_A_TeamProfitTradeDetailFragment getInstance(String date, String subAgentNo, String policyId, String profitType, String tradeType) {
        XG_A_TeamProfitTradeDetailFragment fragment = new XG_A_TeamProfitTradeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putString("intent_agent_no", subAgentNo);
        bundle.putString("intent_policy_id", policyId);
        bundle.putString("intent_trade_type", tradeType);
        bundle.putString("intent_trade_data_type", profitType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        if (getArguments() != null) {
            date = getArguments().getString("date");
            subAgentNo = getArguments().getString("intent_agent_no");
            policyId = getArguments().getString("intent_policy_id");
            tradeType = getArguments().getString("intent_trade_type");
            profitType = getArguments().getString("intent_trade_data_type");
        }
        // The arguments are copied first, so the fields already hold their values when the base
        // setup runs.
        super.initView(view);
    }

    @Override
    public void loadItemData() {
        // The request carries the query date, sub-agent, policy and trade type from the arguments,
        // with the reward type fixed to the enum name STAND_TRX.
        XG_A_TeamPeriodProfit_Req req = new XG_A_TeamPeriodProfit_Req();
        req.setPolicyId(policyId);
        req.setPosTradeType(tradeType);
        req.setQueryDate(date);
        req.setSubAgentNo(subAgentNo);
        req.setAgentRewardType(XG_Constant.ProfitRewardTypeEnum.STAND_TRX.name());

        XG_HttpService.INSTANCE.a_teamPeriodProfit(req, this, new NetCallback<XG_A_TeamPeriodProfit_Model>() {
            @Override
            public void onSuccess(XG_A_TeamPeriodProfit_Model data) {

                // Header text comes from the top level of the reply, and the rows come from its
                // profit list.
                tv_tradeType.setText(data.getData().getPolicyName());
                tv_date.setText(data.getData().getProfitDate());
                tv_amount.setText(data.getData().getProfitTotalAmount());
                tv_status.setText(data.getData().getProfitStatus());
                tv_teamName.setText(data.getData().getSubAgentName());

                // Rows are appended, not replaced, which is why refreshData clears itemList first.
                itemList.addAll(data.getData().getProfitList());

                // An empty result hides the header and shows the empty-data state; a later
                // non-empty reply makes the header visible again.
                if (itemList.isEmpty()) {
                    ll_headView.setVisibility(View.GONE);
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                } else {
                    if (ll_headView.getVisibility() == View.GONE) {
                        ll_headView.setVisibility(View.VISIBLE);
                    }
                }
                // Advances the adapter's page counter and redraws the list with the new rows.
                mMainAdapter.pageIndex++;
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // Failures go to the base class handler; itemList and the header keep what they
                // held before.
                onNetError(error);
            }
        });
    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        // Loads only when refresh is true. Other selections keep the list already shown.
        if (refresh) {
            refreshData();
        }
    }


    @Override
    public void refreshData() {
        //将原来数据清空
        itemList.clear();
        // initPage resets the adapter's paging state before the new request, so the page counter
        // starts over together with the cleared list.
        mMainAdapter.initPage();

        loadItemData();
    }

    /**
     * Row holder for one ProfitBean; Butter Knife fills the annotated fields in the constructor
     * through the generated ViewBinding.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tradeCategory)
        public ImageView iv_tradeCategory;
        @BindView(R.id.tv_tradeCategory)
        public TextView tv_tradeCategory;
        @BindView(R.id.iv_memberCycle) public ImageView iv_memberCycle;
        @BindView(R.id.tv_amount)
        public TextView tv_amount;
        @BindView(R.id.tv_tradeEffect)
        public TextView tv_tradeEffect;
        @BindView(R.id.tv_costFee)
        public TextView tv_costFee;
        @BindView(R.id.tv_mineCostFee)
        public TextView tv_mineCostFee;
        @BindView(R.id.tv_teamProfitRate)
        public TextView tv_teamProfitRate;
        @BindView(R.id.tv_mineProfitRate)
        public TextView tv_mineProfitRate;
        @BindView(R.id.tv_tradeCharge)
        public TextView tv_tradeCharge;
        @BindView(R.id.tv_productName)
        public TextView tv_productName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(XG_A_TeamPeriodProfit_Model.ProfitBean data) {
            // The code matches case-insensitively. If no enum value matches, the icon and text
            // stay empty.
            iv_tradeCategory.setImageDrawable(null);
            tv_tradeCategory.setText("");
            // Every enum value is checked, so if more than one code matched, the last match would
            // set the icon and text.
            for (XG_Constant.ProfitTradeEnum value : XG_Constant.ProfitTradeEnum.values()) {
                if (value.getCode().equalsIgnoreCase(data.getPosTradeTypeEnum())) {
                    iv_tradeCategory.setImageResource(value.getResId());
                    tv_tradeCategory.setText(value.getDesc());
                }
            }
            // Only the growing cycle code picks the young icon. Any other value, including null,
            // shows the mature icon, because equalsIgnoreCase returns false for null.
            iv_memberCycle.setImageResource(XG_Constant.MemberCycleEnum.CYCLE_GROWING.getCode().equalsIgnoreCase(data.getMemberCycleTypeEnum())
                            ? R.drawable.xg_ic_young
                            : R.drawable.xg_ic_mature);
            tv_amount.setText(data.getProfitAmount());
            tv_tradeEffect.setText(data.getTradeAmount());

            // Each ratio is shown as its text followed by a percent sign, so a value of 0.6
            // displays as 0.6%.
            tv_costFee.setText(String.format("%s%%", data.getTeamFeeRadio()));
            tv_mineCostFee.setText(String.format("%s%%", data.getAgentFeeRadio()));
            tv_teamProfitRate.setText(String.format("%s%%", data.getTeamProfitRadio()));
            tv_mineProfitRate.setText(String.format("%s%%", data.getAgentProfitRadio()));

            tv_tradeCharge.setText(data.getFeeAmount());
            // The label is fixed text, not taken from the row data.
            tv_productName.setText("分润金额");
        }
    }

    private void initTab() {
        final XG_A_TerminalType_Req req = new XG_A_TerminalType_Req();
        XG_HttpService.INSTANCE.a_terminalType(req, this, new NetCallback<XG_A_TerminalType_Model>() {

            @Override
            public void onSuccess(XG_A_TerminalType_Model data) {
                ArrayList<MenuItem> tabItemList = new ArrayList<>();
                tabItemList.add(new MenuItem(null, "全部"));
                for (XG_A_TerminalType_Model.TerminalTypeBean terminalType : data.getData().getTerminalList()) {
                    tabItemList.add(new MenuItem(terminalType.getTerminalType(), terminalType.getName()));
                }
                setMenuItemList(tabItemList);
                refreshData();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void showPop() {
        if (explainPop != null) explainPop.dismiss();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.xg_a_activity_signed_pop_explain, null);
        TextView tv_explain = view.findViewById(R.id.tv_explain);
        ImageView fanHuiImageView = (ImageView) view.findViewById(R.id.img_remove);

        fanHuiImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainPop.dismiss();
            }
        });

        explainPop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);

        View rootView = getActivity().getWindow().getDecorView();//获取跟布局
        explainPop.showAsDropDown(rootView);
    }
}
