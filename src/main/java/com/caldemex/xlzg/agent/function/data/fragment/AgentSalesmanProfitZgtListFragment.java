/*
 * Shows a salesperson's profit summary for one date in a header, with a paged list below it that
 * shows either direct (merchant) rows or team (sub-agent) rows. setHeadView builds the header and
 * an empty tab container. initView reads the date and then calls initTradeTypeBar, which fills the
 * two tabs using lf and ll_tradeType, so setHeadView must have run first. Tapping the other tab
 * flips isSelectTeam, and refreshData then clears both lists, resets paging and calls
 * loadItemData. loadItemData appends one page to the list that matches the current tab, and the
 * adapter callbacks read whichever list isSelectTeam picks.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.XG_A_DirectProfitHztDetailActivity;
import com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitHztDetailActivity;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Salesman_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitHzt_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务员分润-小利掌管通分润列表，分直营与团队两种交易类型
 */
public class AgentSalesmanProfitZgtListFragment extends XG_AgentBaseTopMenuFragment {

    public TextView tv_amount, tv_date, tv_status;
    public LinearLayout ll_tradeType;
    public LayoutInflater lf;
    public View retailView, teamView;
    public String date;

    /**
     * This flag picks the request's trade type, the list that is counted and bound, and the half
     * of the row that is shown; false means the direct tab, which is selected at start.
     */
    public boolean isSelectTeam = false;

    // Incremented for each request; only the latest request's response is applied.
    private int requestSeq = 0;

    /**
     * The selected tab gets white text and the other gets main_green. For example, when
     * isSelectTeam is true, the retail title is green and the team title is white.
     */
    private void changeTradeTypeUI() {
        retailView.setSelected(!isSelectTeam);
        teamView.setSelected(isSelectTeam);
        ((TextView) retailView.findViewById(R.id.tv_title)).setTextColor(this.getResources().getColor(isSelectTeam ?
                R.color.main_green : R.color.white));
        ((TextView) teamView.findViewById(R.id.tv_title)).setTextColor(this.getResources().getColor(isSelectTeam ?
                R.color.white : R.color.main_green));
    }

    /**
     * Both lists grow only in onSuccess and are emptied only in refreshData.
     */
    public List<XG_A_SalesmanProfitHzt_Model.MerchantProfitList> merchantList = new ArrayList<>();// 直营
    public List<XG_A_SalesmanProfitHzt_Model.AgentProfitList> agentList = new ArrayList<>();// 团队

    /**
     * The date is kept in the arguments bundle so that initView can read it back when it builds
     * the view.
     */
    public static AgentSalesmanProfitZgtListFragment getInstance(String date) {
        AgentSalesmanProfitZgtListFragment fragment = new AgentSalesmanProfitZgtListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initTradeTypeBar() {
        // The view is inflated with attachToRoot false and then added explicitly, so retail
        // becomes child 0 and team becomes child 1.
        retailView = lf.inflate(R.layout.view_tradetype, ll_tradeType, false);
        ((TextView) retailView.findViewById(R.id.tv_title)).setText(XG_Constant.TradeDateEnum.RETAIL_TRADE.getDesc());
        ((TextView) retailView.findViewById(R.id.tv_title)).setTextColor(this.getResources().getColor(R.color.main_green));
        retailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so it does not trigger a
                // reload.
                if (isSelectTeam) {
                    isSelectTeam = false;
                    changeTradeTypeUI();
                    refreshData();
                }
            }
        });
        ll_tradeType.addView(retailView);
        // Child 0 is the retail tab, so this selects it to match the initial false value of
        // isSelectTeam.
        ll_tradeType.getChildAt(0).setSelected(true);
        ((TextView) ll_tradeType.getChildAt(0).findViewById(R.id.tv_title)).setTextColor(this.getResources().getColor(R.color.white));
        teamView = lf.inflate(R.layout.view_tradetype, ll_tradeType, false);
        ((TextView) teamView.findViewById(R.id.tv_title)).setText(XG_Constant.TradeDateEnum.TEAM_TRADE.getDesc());
        ((TextView) teamView.findViewById(R.id.tv_title)).setTextColor(this.getResources().getColor(R.color.main_green));
        teamView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelectTeam) {
                    isSelectTeam = true;
                    changeTradeTypeUI();
                    refreshData();
                }
            }
        });
        ll_tradeType.addView(teamView);
    }

    @Override
    public int getPagingItemCountInSection(int section) {

        // Switching tabs clears both lists, so the count drops to 0 until the first page of the
        // new type arrives.
        return isSelectTeam ? agentList.size() : merchantList.size();
    }

    @Override
    public void initView(View view) {
        xg_navigation_title.setTitle("小利掌管通分润");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // If there are no arguments, date stays null and is sent as is, both as the query date and
        // to the detail screens.
        if (getArguments() != null) date = getArguments().getString("date");
        super.initView(view);
        initTradeTypeBar();
    }

    @Override
    public void loadItemData() {
        XG_A_HztProfit_Salesman_Req xg_a_hztProfit_salesman_req = new XG_A_HztProfit_Salesman_Req();
        xg_a_hztProfit_salesman_req.setQueryDate(date);
        // The request carries the enum constant's name() string, chosen from the current tab.
        xg_a_hztProfit_salesman_req.setTradeDataType((isSelectTeam ? XG_Constant.TradeDateEnum.TEAM_TRADE
                : XG_Constant.TradeDateEnum.RETAIL_TRADE).name());
        // pageIndex advances only after a non-empty page, so a request after an empty page asks
        // for the same index again.
        xg_a_hztProfit_salesman_req.setPageIndex(mMainAdapter.pageIndex);
        xg_a_hztProfit_salesman_req.setPageSize(mMainAdapter.pageSize);
        // Each call takes a new number; the callback compares it with requestSeq to detect that a
        // newer request has started.
        final int seq = ++requestSeq;
        XG_HttpService.INSTANCE.a_zgtSalesmanProfit(xg_a_hztProfit_salesman_req, this, new NetCallback<XG_A_SalesmanProfitHzt_Model>() {
            @Override
            public void onSuccess(XG_A_SalesmanProfitHzt_Model result) {
                // isSelectTeam is read when the response arrives, so a stale response would land
                // in the wrong list. For example: a direct request gets seq 1, a tab switch sends
                // a team request with seq 2, and when response 1 arrives late it is dropped
                // because 1 != 2.
                if (seq != requestSeq) return;
                tv_date.setText(result.getData().getProfitDate());
                tv_amount.setText(result.getData().getProfitTotalAmount());
                tv_status.setText(result.getData().getProfitStatus());

                if (isSelectTeam) {
                    if (result.getData().getAgentProfitList() == null ||
                            result.getData().getAgentProfitList().size() == 0) {
                        // A null or empty page marks loading as complete and leaves pageIndex
                        // unchanged.
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        agentList.addAll(result.getData().getAgentProfitList());
                        mMainAdapter.pageIndex++;
                    }

                    // The empty-data state appears only when the list is still empty, which means
                    // the first page came back empty.
                    if (agentList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                } else {
                    if (result.getData().getMerchantProfitList() == null ||
                            result.getData().getMerchantProfitList().size() == 0) {
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        merchantList.addAll(result.getData().getMerchantProfitList());
                        mMainAdapter.pageIndex++;
                    }
                    if (merchantList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                }

                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                // Errors go to the base class's onNetError, without the sequence check that
                // onSuccess applies.
                onNetError(error);
            }
        });
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // indexPath.row indexes the list for the current tab; the section is ignored because there
        // is only one.
        if (isSelectTeam) {
            ((ItemViewHolder) holder).updateTeam(agentList.get(indexPath.row));
        } else {
            ((ItemViewHolder) holder).updateDirect(merchantList.get(indexPath.row));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        // Direct and team rows share one layout, and ItemViewHolder shows one half of it and hides
        // the other.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_a_salesman_profit_direct,
                parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void refreshData() {
        // Both lists are cleared so that rows from the other tab never remain after a switch.
        merchantList.clear();
        agentList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setHeadView() {
        // lf is kept so that initTradeTypeBar can inflate the tab views later.
        lf = LayoutInflater.from(getContext());
        View view = lf.inflate(R.layout.item_a_zgt_profit_header, ll_headView, false);
        tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        ll_headView.addView(view);

        ((TextView) view.findViewById(R.id.tv_channel)).setText("业务员分润-小利掌管通分润");

        // This second header view only supplies the ll_content container; the tabs are added to it
        // later by initTradeTypeBar.
        view = lf.inflate(R.layout.view_select_one_layout, ll_headView, false);
        ll_tradeType = (LinearLayout) view.findViewById(R.id.ll_content);
        ll_headView.addView(view);
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public int getPagingSectionCount() {
        // There is exactly one section, so the section arguments in the other callbacks are never
        // used to choose data.
        return 1;
    }

    /**
     * This is an inner class, so it can call the fragment's startActivity and getActivity and read
     * its date field.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shopName)
        public TextView tv_shopName;
        @BindView(R.id.tv_storeName)
        public TextView tv_storeName;
        @BindView(R.id.tv_amount)
        public TextView tv_amount;
        @BindView(R.id.cl_direct)
        public ConstraintLayout cl_direct;
        @BindView(R.id.cl_team)
        public LinearLayout cl_team;
        @BindView(R.id.tv_team)
        public TextView tv_team;
        @BindView(R.id.tv_amountTeam)
        public TextView tv_amountTeam;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Recycled rows may have shown team data before, so visibility, texts and the click
         * listener are all set again on every bind.
         */
        public void updateDirect(XG_A_SalesmanProfitHzt_Model.MerchantProfitList data) {
            cl_direct.setVisibility(View.VISIBLE);
            cl_team.setVisibility(View.GONE);
            tv_shopName.setText(data.getShopName());
            tv_storeName.setText(data.getStoreName());
            tv_amount.setText(data.getProfitAmount());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the direct detail screen with the date, the merchant number, and the
                    // fixed SALESMAN_PROFIT and DISTRIBUTION_PROFIT names.
                    startActivity(XG_A_DirectProfitHztDetailActivity.Companion.newIntent(getActivity(), date, data.getMerchantNo(),
                            XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name(), XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name()));
                }
            });
        }

        public void updateTeam(XG_A_SalesmanProfitHzt_Model.AgentProfitList data) {
            cl_direct.setVisibility(View.GONE);
            cl_team.setVisibility(View.VISIBLE);
            tv_amountTeam.setText(data.getProfitAmount());
            tv_team.setText(data.getSubAgentName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The team detail screen also receives the row's profit amount along with the
                    // sub-agent number.
                    startActivity(XG_A_TeamProfitHztDetailActivity.Companion.newIntent(getActivity(), date, data.getProfitAmount(),
                            data.getSubAgentNo(), XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name(),
                            XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name()));
                }
            });
        }
    }
}
