/*
 * Shows a paged, single-section list of one salesman's profit records for a date, with two header
 * tabs that switch between a merchant list (retail) and a sub-agent list (team). setHeadView
 * builds the header and the empty tab container, and initView reads the date from the arguments
 * and then adds the two tabs. A tab click flips isSelectTeam, restyles the tabs and calls
 * refreshData, which clears both lists and requests page one again. Each accepted response fills
 * the header totals and appends a page to the list for the current tab. Rows are bound from that
 * same list and open a detail screen when clicked.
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
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class AgentSalesmanProfitHztListFragment extends XG_AgentBaseTopMenuFragment {

    public TextView tv_amount;

    public TextView tv_date;


    public TextView tv_status;

    public LinearLayout ll_tradeType;

    /**
     * There is one list per tab. Only the list matching isSelectTeam is counted, bound or appended
     * to, and refreshData empties both.
     */
    public List<XG_A_SalesmanProfitHzt_Model.MerchantProfitList> merchantList = new ArrayList<>();
    public List<XG_A_SalesmanProfitHzt_Model.AgentProfitList> agentList = new ArrayList<>();

    public String tradeDataType;
    /**
     * false means the merchant (retail) tab. It picks the list in use and the trade type sent with
     * each request.
     */
    public boolean isSelectTeam = false;
    // Incremented for each request; only the latest request's response is applied.
    private int requestSeq = 0;
    /**
     * Query date from the arguments. It is sent with each request and passed on to both detail
     * screens.
     */
    public String date;
    public View retailView;
    public View teamView;
    /**
     * Created in setHeadView and reused by initTradeTypeBar, so it stays null until the header has
     * been built.
     */
    public LayoutInflater lf;


    /**
     * Keeps both tabs in line with isSelectTeam: the active tab gets selected state and white
     * text, and the other gets white_70.
     */
    private void changeTradeTypeUI() {
        retailView.setSelected(!isSelectTeam);
        teamView.setSelected(isSelectTeam);
        ((TextView) retailView.findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(!isSelectTeam ? R.color.white : R.color.white_70));
        ((TextView) teamView.findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(isSelectTeam ? R.color.white : R.color.white_70));
    }

    /**
     * Stores both values under the same keys that initView reads back, so getInstance(d, t) leads
     * to date == d once the view is initialised.
     */
    public static AgentSalesmanProfitHztListFragment getInstance(String date, String tradeDataType) {

        AgentSalesmanProfitHztListFragment fragment = new AgentSalesmanProfitHztListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putString("intent_trade_data_type", tradeDataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Builds the retail/team switch; retail starts selected
    private void initTradeTypeBar() {
        // Needs lf and ll_tradeType, which setHeadView assigns, so this has to run after the
        // header is built.
        retailView = lf.inflate(R.layout.layout_trade_type, ll_tradeType, false);
        ((TextView) retailView.findViewById(R.id.tv_trade_type)).setText(XG_Constant.TradeDateEnum.RETAIL_TRADE.getDesc());
        ((TextView) retailView.findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(R.color.white_70));
        retailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A click on the tab that is already active does nothing, so it cannot trigger a
                // second reload.
                if (isSelectTeam) {
                    isSelectTeam = false;
                    changeTradeTypeUI();
                    refreshData();
                }
            }
        });
        ll_tradeType.addView(retailView);
        // Child 0 is the retailView just added. This marks retail as selected at start and
        // overrides the white_70 color set above.
        ll_tradeType.getChildAt(0).setSelected(true);
        ((TextView) ll_tradeType.getChildAt(0).findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(R.color.white));

        teamView = lf.inflate(R.layout.layout_trade_type, ll_tradeType, false);
        ((TextView) teamView.findViewById(R.id.tv_trade_type)).setText(XG_Constant.TradeDateEnum.TEAM_TRADE.getDesc());
        ((TextView) teamView.findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(R.color.white_70));
        teamView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
    public int getPagingItemCountInSection(int nSection) {
        // The count follows the active tab, which is why a tab switch must clear the lists before
        // the adapter is redrawn.
        return isSelectTeam ? agentList.size() : merchantList.size();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void initView(View view) {
        xg_navigation_title.setTitle("会账通分润");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        if (getArguments() != null) {
            date = getArguments().getString("date");
            tradeDataType = getArguments().getString("intent_trade_data_type");
        }
        // The tab bar is built after the base setup, and the base setup is where the header
        // container is expected to be ready.
        super.initView(view);
        initTradeTypeBar();
    }

    @Override
    public void loadItemData() {

        XG_A_HztProfit_Salesman_Req req = new XG_A_HztProfit_Salesman_Req();
        req.setQueryDate(date);
        // The active tab sets the trade type sent, by enum name, for example TEAM_TRADE when
        // isSelectTeam is true.
        req.setTradeDataType(isSelectTeam ? XG_Constant.TradeDateEnum.TEAM_TRADE.name() : XG_Constant.TradeDateEnum.RETAIL_TRADE.name());
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // Each request takes a new number. For example, if request 2 for retail is still pending
        // when the user switches tabs and request 3 goes out, the reply to 2 sees 2 != 3 and is
        // dropped, so stale rows never reach the new tab's list.
        final int seq = ++requestSeq;
        XG_HttpService.INSTANCE.a_hztSalesmanProfit(req, this, new NetCallback<XG_A_SalesmanProfitHzt_Model>() {
            @Override
            public void onSuccess(XG_A_SalesmanProfitHzt_Model model) {
                if (seq != requestSeq) return;
                // The header totals are overwritten on every accepted page, not only on the first.
                tv_date.setText(model.getData().getProfitDate());
                tv_amount.setText(model.getData().getProfitTotalAmount());
                tv_status.setText(model.getData().getProfitStatus());

                if (isSelectTeam) {

                    // A non-empty page is appended and advances pageIndex. A null or empty page
                    // marks loading as complete and leaves pageIndex where it was.
                    if (model.getData().getAgentProfitList() != null && model.getData().getAgentProfitList().size() != 0) {

                        agentList.addAll(model.getData().getAgentProfitList());
                        mMainAdapter.pageIndex++;
                    } else {

                        mMainAdapter.setLoadCompleted(true);
                    }
                    // The empty state appears only when nothing has been collected. An empty first
                    // page shows it, but an empty later page only ends paging.
                    if (agentList.isEmpty()) {

                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                } else {
                    if (model.getData().getMerchantProfitList() != null && model.getData().getMerchantProfitList().size() != 0) {

                        merchantList.addAll(model.getData().getMerchantProfitList());
                        mMainAdapter.pageIndex++;
                    } else {

                        mMainAdapter.setLoadCompleted(true);
                    }
                    if (merchantList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                }

                // A full redraw covers both appended rows and a list that was just cleared by
                // refreshData.
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder pHolder, EXSectionAdapter.IndexPath indexPath) {

        // indexPath.row indexes straight into the active tab's list. The section is ignored
        // because there is only one.
        if (isSelectTeam) {

            ((ItemViewHolder) pHolder).updateTeam(agentList.get(indexPath.row));
        } else {

            ((ItemViewHolder) pHolder).updateDirect(merchantList.get(indexPath.row));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int nSection) {


        // Both tabs share one row layout. The update methods choose which block inside it is
        // visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_a_item_salesman_profit_list2, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void setBottomView() {

    }

    @Override
    public void refreshData() {

        // Both lists are cleared and initPage is called on the adapter before the request, so the
        // new tab starts from an empty list with the adapter's initial page settings.
        merchantList.clear();
        agentList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setHeadView() {

        // lf is set here and then used by initTradeTypeBar to inflate the tabs.
        lf = LayoutInflater.from(getContext());
        View v = lf.inflate(R.layout.include_a_profit_details_head_view, ll_headView, false);
        tv_amount = v.findViewById(R.id.tv_amount);
        tv_date = v.findViewById(R.id.tv_date);
        tv_status = v.findViewById(R.id.tv_status);

        ll_headView.addView(v);
        TextView tv_head_title = v.findViewById(R.id.tv_head_title);
        tv_head_title.setText("业务员分润-会账通分润");


        // Only the tab container is added here. The two tabs are inserted later by
        // initTradeTypeBar.
        View tradeTypeView = lf.inflate(R.layout.layout_trade_type_backrgound, ll_headView, false);
        ll_tradeType = tradeTypeView.findViewById(R.id.ll_tradeType);
        ll_headView.addView(tradeTypeView);

    }


    /**
     * An inner, non-static class, so its click handlers can call the fragment's startActivity and
     * read its current date.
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
        public ConstraintLayout cl_team;
        @BindView(R.id.tv_team)
        public XG_TitleTextureView tv_team;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Shows the merchant block and hides the team block, so a recycled row that last showed a
         * team entry is fully switched over.
         */
        public void updateDirect(XG_A_SalesmanProfitHzt_Model.MerchantProfitList merchantList) {

            cl_direct.setVisibility(View.VISIBLE);
            cl_team.setVisibility(View.GONE);

            tv_shopName.setText(merchantList.getShopName());
            tv_storeName.setText(merchantList.getStoreName());
            tv_amount.setText(merchantList.getProfitAmount());
            // The listener is replaced on every bind, so a recycled row always opens the merchant
            // it currently shows, identified by merchant number and the date.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startActivity(XG_A_DirectProfitHztDetailActivity.Companion.newIntent(getActivity(),
                            date,
                            merchantList.getMerchantNo(),
                            XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name(),
                            XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name()));
                }
            });
        }

        /**
         * Shows the team block and hides the merchant block, then fills the title widget with the
         * sub-agent name and amount.
         */
        public void updateTeam(XG_A_SalesmanProfitHzt_Model.AgentProfitList agentList) {


            cl_direct.setVisibility(View.GONE);
            cl_team.setVisibility(View.VISIBLE);
            tv_team.setContent(agentList.getProfitAmount());
            tv_team.setLeftTitle(agentList.getSubAgentName());
            // The click passes the shown amount and the sub-agent number along with the date and
            // the same two enum names used for merchant rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    startActivity(XG_A_TeamProfitHztDetailActivity.Companion.newIntent(getActivity(),
                            date,
                            agentList.getProfitAmount(),
                            agentList.getSubAgentNo(),
                            XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name(),
                            XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name()));
                }
            });
        }

    }
}
