/*
 * Shows a paged list of installment profit per bank, either for the agent's direct merchants or
 * for one sub-agent's team, chosen by the trade data type passed in the arguments. initView reads
 * the date and type and sets the title. setHeadView builds the summary header and, for team data,
 * reads the team name and agent number. loadItemData fetches the next page into itemList and fills
 * the header. Each row shows a bank and its amount, and tapping it opens a detail screen for that
 * bank; refreshData clears the list, resets the adapter's paging and loads again.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitVisaDetailActivity;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitTeamDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitVisa_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentProfitVisaBankListFragment extends XG_AgentBaseTopMenuFragment {
    public TextView tv_amount;
    public String date;
    public String tradeDataType;
    public String teamName;
    public String agentNo;
    public TextView tv_date;
    public TextView tv_status;
    public TextView tv_teamname;
    public LayoutInflater lf;

    /**
     * Packs the four values into the arguments bundle under the keys that initView and setHeadView
     * read back; agentName is shown as the team name, and agentNo is sent as the sub-agent in team
     * requests.
     */
    public static AgentProfitVisaBankListFragment
    getInstance(String date, String tradeDataType,String agentName,String agentNo) {
        AgentProfitVisaBankListFragment fragment = new AgentProfitVisaBankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putString("intent_trade_data_type", tradeDataType);
        bundle.putString("intent_extra", agentName);
        bundle.putString("intent_agent_no", agentNo);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Rows loaded so far across all fetched pages; responses append to it and only refreshData
     * clears it.
     */
    public List<XG_A_DirectProfitVisa_Model.ProfitList> itemList = new ArrayList<>();

    @Override
    public int getPagingItemCountInSection(int section) {
        // A single section holds every loaded row, so its count is the whole list size.
        return itemList.size();
    }


    @Override
    public void initView(View view) {
        xg_navigation_title.menuView.setVisibility(View.GONE);
        // Arguments are read before super.initView so that tradeDataType is set for the methods
        // below that branch on it. Matching ignores case against the enum name, and a type
        // matching neither value leaves the title unset here.
        if (getArguments() != null) {
            date = getArguments().getString("date");
            tradeDataType = getArguments().getString("intent_trade_data_type");
        }
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name().equalsIgnoreCase(tradeDataType)) {
            xg_navigation_title.setTitle("直营分润");
        }
        if (XG_Constant.TradeDateEnum.TEAM_TRADE.name().equalsIgnoreCase(tradeDataType)) {
            xg_navigation_title.setTitle("团队分润");
        }
        super.initView(view);
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void loadItemData() {

        // At most one branch can run, since the type is compared to two different enum names; an
        // unknown type sends no request at all.
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name().equalsIgnoreCase(tradeDataType)) {
            XG_A_HztProfit_Req req = new XG_A_HztProfit_Req();
            req.setQueryDate(date);
            req.setPageIndex(mMainAdapter.pageIndex);
            req.setPageSize(mMainAdapter.pageSize);
            XG_HttpService.INSTANCE.a_installmentDirectProfitMerchant(req, this, new NetCallback<XG_A_DirectProfitVisa_Model>() {
                @Override
                public void onSuccess(XG_A_DirectProfitVisa_Model result) {

                    // The header fields are overwritten from each response, so after several pages
                    // they show the latest page's values.
                    tv_date.setText(result.getData().getProfitDate());
                    tv_amount.setText(result.getData().getProfitTotalAmount());
                    tv_status.setText(result.getData().getProfitStatus());
                    // An empty or missing list marks paging complete and leaves pageIndex as it
                    // is. A non-empty page is appended and pageIndex advances, so if this request
                    // used page 1, the next call asks for page 2.
                    if (result.getData().getProfitList() == null || result.getData().getProfitList().size() == 0) {
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        itemList.addAll(result.getData().getProfitList());
                        mMainAdapter.pageIndex++;
                    }
                    // The empty-data state is shown only when nothing has been loaded over all
                    // pages, not merely when the latest page came back empty.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                    mMainAdapter.notifyDataSetChanged();


                }

                @Override
                public void onError(EXNetError error) {
                    // Failures go to the base fragment's shared error handling, and itemList and
                    // paging stay unchanged.
                    onNetError(error);
                }
            });
        }
        if (XG_Constant.TradeDateEnum.TEAM_TRADE.name().equalsIgnoreCase(tradeDataType)) {
            XG_A_ProfitTeamDetail_Req req = new XG_A_ProfitTeamDetail_Req();
            req.setQueryDate(date);
            // agentNo is only assigned in setHeadView, so setHeadView must have run before this
            // request, or the sub-agent number is sent as null.
            req.setSubAgentNo(agentNo);
            req.setPageIndex(mMainAdapter.pageIndex);
            req.setPageSize(mMainAdapter.pageSize);
            XG_HttpService.INSTANCE.a_installmentTeamProfitAgentBankDetail(req, this, new NetCallback<XG_A_DirectProfitVisa_Model>() {
                @Override
                public void onSuccess(XG_A_DirectProfitVisa_Model result) {

                    tv_date.setText(result.getData().getProfitDate());
                    tv_amount.setText(result.getData().getProfitTotalAmount());
                    tv_status.setText(result.getData().getProfitStatus());
                    if (result.getData().getProfitList() == null || result.getData().getProfitList().size() == 0) {
                        mMainAdapter.setLoadCompleted(true);
                    } else {
                        itemList.addAll(result.getData().getProfitList());
                        mMainAdapter.pageIndex++;
                    }
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                    mMainAdapter.notifyDataSetChanged();


                }

                @Override
                public void onError(EXNetError error) {
                    onNetError(error);
                }
            });

        }
    }

    /**
     * indexPath.row indexes straight into itemList because there is one section; the holder is
     * cast on the assumption that it came from onCreatePagingViewHolderInSection.
     */
    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) holder).update(itemList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        final View rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xg_a_item_profit_list, parent, false);
        return new ItemViewHolder(rowView);
    }

    @Override
    public void refreshData() {
        // Clearing before initPage and the reload keeps rows from the previous query out of the
        // new results.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void setHeadView() {
        lf = LayoutInflater.from(getContext());
        // The header is inflated against ll_headView for its layout parameters, but it is attached
        // by the explicit addView below.
        View head = lf.inflate(R.layout.xg_a_xg_fragment_data_profit_small, ll_headView, false);
        tv_amount = head.findViewById(R.id.tv_amount);
        tv_date = head.findViewById(R.id.tv_date);
        tv_status = head.findViewById(R.id.tv_status);
        tv_teamname = head.findViewById(R.id.tv_teamname);
        ll_headView.addView(head);
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name().equalsIgnoreCase(tradeDataType)) {
            TextView tv_billTitle = (TextView) head.findViewById(R.id.tv_billTitle);
            tv_billTitle.setText("直营分润-聚合分期分润");
        }
        if (XG_Constant.TradeDateEnum.TEAM_TRADE.name().equalsIgnoreCase(tradeDataType)) {
            TextView tv_billTitle = (TextView) head.findViewById(R.id.tv_billTitle);
            tv_billTitle.setText("团队分润-聚合分期分润");
            // The team name and agent number are read here rather than in initView, which ties
            // team-data requests to this method having run; retail data never sets them.
            teamName = getArguments().getString("intent_extra");
            agentNo = getArguments().getString("intent_agent_no");
            tv_teamname.setVisibility(View.VISIBLE);
            tv_teamname.setText(teamName);
        }

    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_bank)
        public ImageView iv_bank;
        @BindView(R.id.tv_bankName)
        public TextView tv_bankName;

        @BindView(R.id.tv_visaAmount)
        public TextView tv_visaAmount;


        public ItemViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }

        public void update(final XG_A_DirectProfitVisa_Model.ProfitList profit) {
            tv_bankName.setText(profit.getBankName());
            tv_visaAmount.setText(profit.getProfitAmount());
            // The bank icon URL comes from formatting the configured image template with the row's
            // bank code, and a default bank image is shown as the placeholder.
            String url = String.format(XG_Fixed_Config.INSTANCE.getBankcardImg(), profit.getBankCode());
            ImageLoader.getInstance().loadImageWithPlaceholder(mActivity, iv_bank, url, R.mipmap.ic_img_default_bank);
            // A new listener is set on each bind, which replaces the one left from the row's
            // previous data when the view is recycled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retail rows open the merchant detail keyed by the row's merchant number,
                    // while team rows open the agent detail keyed by the fragment's agentNo and
                    // teamName.
                    if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name().equalsIgnoreCase(tradeDataType)) {
                        startActivity(XG_A_ProfitVisaDetailActivity.Companion.newMerchantIntent(mActivity,
                                date,
                                profit.getMerchantNo(),
                                profit.getBankCode(),
                                profit.getBankName(), tradeDataType));
                    }
                    if (XG_Constant.TradeDateEnum.TEAM_TRADE.name().equalsIgnoreCase(tradeDataType)) {
                        startActivity(XG_A_ProfitVisaDetailActivity.Companion.newAgentIntent(mActivity,
                                date,
                                agentNo,
                                profit.getBankCode(),
                                profit.getBankName(), tradeDataType, teamName));
                    }
                }
            });
        }

    }

}
