/*
 * Shows one date's installment profit for a salesman as a paged list under a header, in either
 * retail mode (merchant rows) or team mode (sub-agent rows). A two-button trade type bar flips
 * isSelectTeam, restyles the buttons and calls refreshData. refreshData empties both lists, resets
 * the adapter and calls loadItemData. Each loadItemData sends the date, trade type and page, and
 * its callback fills the header, appends the page to the list the flag selects and advances or
 * ends paging. Item count and binding read the same flag.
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
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitVisaDetailActivity;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Salesman_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitHzt_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class AgentSalesmanProfitVisaListFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Query date sent with every request and passed on to the detail screen. It is read from the
     * "date" argument.
     */
    public String date;
    /**
     * Shown in the header and passed to the detail screen. It is read from the "intent_extra"
     * argument.
     */
    public String teamName;

    /**
     * Assigned only in setHeadView and reused by initTradeTypeBar, so it is null until the header
     * is built.
     */
    public LayoutInflater layoutInflater;

    /**
     * Retail-mode rows; each accepted page is appended, and refreshData clears them.
     */
    public List<XG_A_SalesmanProfitHzt_Model.MerchantProfitList> merchantList = new ArrayList<>();
    /**
     * Team-mode rows, appended and cleared the same way as merchantList.
     */
    public List<XG_A_SalesmanProfitHzt_Model.AgentProfitList> agentList= new ArrayList<>();

    public TextView tv_amount;
    public TextView tv_date;
    public TextView tv_status;
    public TextView tv_teamname;

    //交易类型
    public LinearLayout   ll_tradeType;
    public View teamView;
    public View retailView;
    /**
     * Chooses team (true) or retail (false) data for requests, item count and binding. It starts
     * as retail to match the button initTradeTypeBar shows as selected.
     */
    public boolean isSelectTeam =false;
    // Incremented for each request; only the latest request's response is applied.
    private int requestSeq = 0;

    @Override
    public void initView(View rootView) {
        xg_navigation_title.setTitle("业务员分润");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        // If no arguments were set, date and teamName stay null.
        if (getArguments() != null) {
            date = getArguments().getString("date");
            teamName = getArguments().getString("intent_extra");
        }
        super.initView(rootView);
        // initTradeTypeBar uses layoutInflater and ll_tradeType, which only setHeadView assigns,
        // so setHeadView must have run before this line.
        initTradeTypeBar();
    }

    /**
     * Stores date and team name under the same keys initView reads back.
     */
    public static AgentSalesmanProfitVisaListFragment getInstance(String date,String teamName){
        AgentSalesmanProfitVisaListFragment agentIncomeVisaListFragment = new AgentSalesmanProfitVisaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date",date);
        bundle.putString("intent_extra",teamName);
        agentIncomeVisaListFragment.setArguments(bundle);
        return agentIncomeVisaListFragment;
    }
    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        // For example, in team mode with 25 agent rows loaded this returns 25, whatever
        // merchantList holds.
        return isSelectTeam? agentList.size():merchantList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int indexPath) {
        // One row layout serves both modes; ItemViewHolder fills it from either row type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_income_visa, parent, false);
        return new ItemViewHolder(v);

    }
    @Override
    public void setHeadView() {
        layoutInflater = LayoutInflater.from(getContext());
        // The header is added to ll_headView ahead of the trade type bar added below.
        View agentIncomeVisaListFragmentHeadView = layoutInflater.inflate(R.layout.head_view_agent_income_visa, ll_headView, false);
        tv_amount = agentIncomeVisaListFragmentHeadView.findViewById(R.id.tv_total_amount_value);
        tv_date = agentIncomeVisaListFragmentHeadView.findViewById(R.id.tv_date);
        tv_status = agentIncomeVisaListFragmentHeadView.findViewById(R.id.tv_status);

        tv_teamname = agentIncomeVisaListFragmentHeadView.findViewById(R.id.tv_teamname);
        tv_teamname.setVisibility(View.VISIBLE);
        ll_headView.addView(agentIncomeVisaListFragmentHeadView);

        TextView tv_date_title = agentIncomeVisaListFragmentHeadView.findViewById(R.id.tv_date_title);
        tv_date_title.setText("业务员分润-聚合分期分润");

        //交易类型
        View typeLayout = layoutInflater.inflate(R.layout.xg_layout_xg_3rdpartypayment_redistribution_trade_credit, ll_headView, false);
        ll_tradeType = typeLayout.findViewById(R.id.ll_sales_trade_type);
        ll_headView.addView(typeLayout);
    }

    @Override
    public void refreshData() {
        // Both lists are cleared, not only the active one, so switching back later fetches that
        // mode again from the start.
        merchantList.clear();
        agentList.clear();
        // Runs before loadItemData, which reads the adapter's pageIndex and pageSize for the
        // request.
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void loadItemData() {

        XG_A_HztProfit_Salesman_Req incomeRequest = new XG_A_HztProfit_Salesman_Req();
        incomeRequest.setQueryDate(date);
        // Sends the enum name of TEAM_TRADE or RETAIL_TRADE, chosen by isSelectTeam at send time.
        incomeRequest.setTradeDataType(isSelectTeam?XG_Constant.TradeDateEnum.TEAM_TRADE.name():XG_Constant.TradeDateEnum.RETAIL_TRADE.name());
        incomeRequest.setPageIndex(mMainAdapter.pageIndex);
        incomeRequest.setPageSize(mMainAdapter.pageSize);
        // Numbers this request so that a newer one drops its result. For example, request 3 is
        // sent and a mode switch then sends request 4. When response 3 arrives, 3 != 4, so it is
        // ignored.
        final int seq = ++requestSeq;

        XG_HttpService.INSTANCE.a_installmentSalesmanProfit(incomeRequest, this, new NetCallback<XG_A_SalesmanProfitHzt_Model>() {
            @Override
            public void onSuccess( XG_A_SalesmanProfitHzt_Model response) {
                if (seq != requestSeq) return;
                // The header is rewritten from every accepted page, not only the first.
                tv_date.setText(response.getData().getProfitDate());
                tv_amount.setText(response.getData().getProfitTotalAmount());
                tv_status.setText(response.getData().getProfitStatus());
                tv_teamname.setText(teamName);
                if(isSelectTeam){
                    // A non-empty page is appended and advances pageIndex; a null or empty page
                    // marks loading complete without advancing. For example, a page of 10 followed
                    // by an empty page leaves 10 rows and stops paging.
                    if (response.getData().getAgentProfitList() != null &&
                            response.getData().getAgentProfitList().size() != 0) {
                        agentList.addAll(response.getData().getAgentProfitList());
                        mMainAdapter.pageIndex++;
                    } else {
                        //加载完成，没有更多数据
                        mMainAdapter.setLoadCompleted(true);
                    }
                    // 列表为空时显示空数据布局
                    if (agentList.isEmpty()) {
                        // Reached only when nothing at all is loaded. An empty later page after
                        // earlier rows just ends paging.
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                }else{
                    if (response.getData().getMerchantProfitList() != null &&
                            response.getData().getMerchantProfitList().size() != 0) {
                        merchantList.addAll(response.getData().getMerchantProfitList());
                        mMainAdapter.pageIndex++;
                    } else {
                        //加载完成，没有更多数据
                        mMainAdapter.setLoadCompleted(true);
                    }
                    // 列表为空时显示空数据布局
                    if (merchantList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                }

                // Runs after either branch so the adapter rereads the count from the current
                // mode's list.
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
        // indexPath.row indexes the list the flag selects, which must be the same list
        // getPagingItemCountInSection counted.
        if(isSelectTeam){
            ((ItemViewHolder) holder).updateTeam(agentList.get(indexPath.row));
        }else{
            ((ItemViewHolder) holder).updateDirect(merchantList.get(indexPath.row));
        }

    }

    @Override
    public void setBottomView() {

    }


    /**
     * Row holder whose three views ButterKnife binds through the generated binding class. It fills
     * them from either a merchant row or a sub-agent row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView iv_bank;
        @BindView(R.id.tv_content)
        public TextView tv_bankName;
        @BindView(R.id.tv_time)
        public TextView tv_visaAmount;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void updateDirect(XG_A_SalesmanProfitHzt_Model.MerchantProfitList list) {
            tv_bankName.setText(list.getBankName());
            tv_visaAmount.setText(list.getProfitAmount());

            // The bank code is formatted into the configured bank card image template.
            // xg_default_bank is the placeholder for the image load.
            String path = String.format(XG_Fixed_Config.INSTANCE.getBankcardImg(),list.getBankCode());
            ImageLoader.getInstance().loadImageWithPlaceholder(mActivity, iv_bank, path,
                    R.drawable.xg_default_bank);

            // The listener is set again on each bind because holders are reused across rows, and
            // each listener captures its own row's data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retail rows open the detail screen with the merchant number and false as the
                    // last argument.
                    startActivity(XG_A_ProfitVisaDetailActivity.Companion.newOwnerIntent(mActivity,
                            date,
                            list.getMerchantNo(),
                            list.getBankCode(),
                            list.getBankName(),
                            XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name(),
                            teamName,
                            false));
                }
            });

        }

        public void updateTeam(XG_A_SalesmanProfitHzt_Model.AgentProfitList list) {
            tv_bankName.setText(list.getBankName());
            tv_visaAmount.setText(list.getProfitAmount());

            String path = String.format(XG_Fixed_Config.INSTANCE.getBankcardImg(),list.getBankCode());
            ImageLoader.getInstance().loadImageWithPlaceholder(mActivity, iv_bank, path,
                    R.drawable.xg_default_bank);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Team rows pass the sub-agent number and true instead.
                    startActivity(XG_A_ProfitVisaDetailActivity.Companion.newOwnerIntent(mActivity,
                            date,
                            list.getSubAgentNo(),
                            list.getBankCode(),
                            list.getBankName(),
                            XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name(),
                            teamName,
                            true));
                }
            });
        }


    }

    /**
     * The retail button is added first, so it is child 0 and starts selected with white text,
     * matching isSelectTeam false. The team button follows.
     */
    private void initTradeTypeBar(){
        retailView = layoutInflater.inflate(R.layout.xg_item_trade_type, ll_tradeType, false);
        ((TextView)retailView .findViewById(R.id.tv_trade_type)).setText(XG_Constant.TradeDateEnum.RETAIL_TRADE.getDesc());
        ((TextView)retailView .findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(R.color.app_text1));

        retailView .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the button that is already selected does nothing; only a real switch
                // flips the flag, restyles the bar and reloads.
                if(isSelectTeam){
                    isSelectTeam =false;
                    changeTradeTypeUI();
                    refreshData();
                }
            }
        });

        ll_tradeType.addView(retailView);
        ll_tradeType.getChildAt(0).setSelected(true);
        ((TextView)ll_tradeType.getChildAt(0).findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(R.color.white));

        teamView =layoutInflater.inflate(R.layout.xg_item_trade_type, ll_tradeType, false);
        ((TextView)teamView.findViewById(R.id.tv_trade_type)).setText(XG_Constant.TradeDateEnum.TEAM_TRADE.getDesc());
        ((TextView)teamView.findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(R.color.app_text1));

        teamView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the retail handler: only a switch from retail to team changes state and
                // reloads.
                if(!isSelectTeam){
                    isSelectTeam =true;
                    changeTradeTypeUI();
                    refreshData();
                }
            }
        });

        ll_tradeType.addView(teamView);
    }
    /**
     * The selected button gets white text and the other app_text1, driven only by isSelectTeam.
     */
    private void changeTradeTypeUI(){
        retailView.setSelected(!isSelectTeam);
        teamView.setSelected(isSelectTeam);

        ((TextView)retailView .findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(isSelectTeam?R.color.app_text1:R.color.white ));
        ((TextView)teamView.findViewById(R.id.tv_trade_type)).setTextColor(getResources().getColor(isSelectTeam?R.color.white:R.color.app_text1));
    }

}
