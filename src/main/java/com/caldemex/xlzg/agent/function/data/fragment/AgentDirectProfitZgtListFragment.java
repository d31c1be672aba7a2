/*
 * Shows a paged list of per-merchant direct profit rows for one query date, with a summary header
 * above them. getInstance stores the date in the arguments, which initView reads before handing
 * off to the base class. refreshData empties itemList, resets paging and calls loadItemData, which
 * requests one page, writes the header texts and either appends the page or marks loading
 * complete. Each row shows shop, store and amount and opens a detail screen for its merchant.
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
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitHzt_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class AgentDirectProfitZgtListFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Accumulates rows across pages; only refreshData empties it.
     */
    public List<XG_A_DirectProfitHzt_Model.ProfitList> itemList = new ArrayList<>();
    public String date;
    public TextView tv_date;
    public TextView tv_amount;
    public TextView tv_status;
    public LayoutInflater layoutInflater;
    public LinearLayout ll_policy;

    public static AgentDirectProfitZgtListFragment getInstance(String queryDate) {
        AgentDirectProfitZgtListFragment mFrgment = new AgentDirectProfitZgtListFragment();
        Bundle b = new Bundle();
        b.putString("date", queryDate);
        mFrgment.setArguments(b);
        return mFrgment;
    }
    /**
     * Set in setHeadView and filled from each reply's profit description.
     */
    public TextView tv_profitMsg;


    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void initView(View rootView) {
        xg_navigation_title.setTitle("小利掌管通分润");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        // date stays null when the fragment was created without arguments.
        if (getArguments() != null) {
            date = getArguments().getString("date");
        }
        super.initView(rootView);
    }


    @Override
    public void loadItemData() {
        // Only the date and paging values are sent; no policy or trade type is part of this
        // request.
        XG_A_HztProfit_Req req = new XG_A_HztProfit_Req();
        req.setQueryDate(date);
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_zgtDirectProfitMerchant(req, this, new NetCallback<XG_A_DirectProfitHzt_Model>() {
            @Override
            public void onSuccess(XG_A_DirectProfitHzt_Model entity) {
                // Header texts are rewritten from every page's reply, not only the first.
                tv_date.setText(entity.getData().getProfitDate());
                tv_amount.setText(entity.getData().getProfitTotalAmount());
                tv_status.setText(entity.getData().getProfitStatus());
                tv_profitMsg.setText(entity.getData().getProfitDesc());
                // A null or empty page marks the adapter's loading as complete and leaves
                // pageIndex where it was; rows are appended and the index advanced only for a
                // non-empty page.
                if(entity.getData().getProfitList()==null||entity.getData().getProfitList().size()==0){
                    mMainAdapter.setLoadCompleted(true);
                }else{
                    itemList.addAll(entity.getData().getProfitList());
                    mMainAdapter.pageIndex += 1;
                }
                // Empty state only when no page so far has produced any row.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }
        });
    }

    @Override
    public void setHeadView() {
        // The header views found here are the ones loadItemData writes to, so this must run before
        // the first reply arrives.
        layoutInflater = LayoutInflater.from(getContext());
        final View view = layoutInflater.inflate(R.layout.xlzg_layout_head_profit_sharing, ll_headView, false);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_date = view.findViewById(R.id.tv_date);
        tv_status = view.findViewById(R.id.tv_status);
        ll_headView.addView(view);
        tv_profitMsg = view.findViewById(R.id.tv_profitMsg);

    }

    @Override
    public void setBottomView() {
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void onBindPagingViewHolder(final RecyclerView.ViewHolder holder, final EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder h = (ItemViewHolder) holder;
        // Single section, so indexPath.row indexes itemList directly.
        h.update(itemList.get(indexPath.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xlzg_list_item_shop_direct, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        // Rows are cleared and paging reset so the next reply counts as page one.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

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

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(final XG_A_DirectProfitHzt_Model.ProfitList profit) {
            // Both visibilities are set on every bind because holders are recycled; this list
            // always shows the direct block and hides the team block.
            cl_direct.setVisibility(View.VISIBLE);
            cl_team.setVisibility(View.GONE);
            tv_shopName.setText(profit.getShopName());
            tv_storeName.setText(profit.getStoreName());
            tv_amount.setText(profit.getProfitAmount());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets the enum constant names as plain strings, along with
                    // the fragment's date and this row's merchant number.
                    startActivity(XG_A_DirectProfitHztDetailActivity.Companion.newIntent(getActivity(),
                            date,profit.getMerchantNo(),XG_Constant.TradeDateEnum.RETAIL_TRADE.name(),XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name()));
                }
            });
        }
    }


}
