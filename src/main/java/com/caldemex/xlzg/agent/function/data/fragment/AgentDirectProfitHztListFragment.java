/*
 * Paged list of one date's profit entries, shown under a summary header. getInstance puts the
 * query date in the arguments, and initView copies it into date before the base setup runs.
 * setHeadView inflates the header and keeps its amount, date and status views, which every
 * response then overwrites. loadItemData sends the date plus the adapter's page index and size,
 * appends the returned entries to itemList and advances the page; refreshData clears the list and
 * the paging before loading again. There is a single section, so rows index itemList directly, and
 * tapping a row opens the detail screen for that merchant.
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
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.XG_A_DirectProfitHztDetailActivity;
import com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum;
import com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectProfitHzt_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 会账通分润列表
 */
public class AgentDirectProfitHztListFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Query date taken from the arguments; it is sent with each request and passed to the detail
     * screen on click.
     */
    public String date;
    /**
     * Header views filled by setHeadView; they are separate from ItemViewHolder's own tv_amount,
     * which belongs to each row.
     */
    public TextView tv_amount;
    public TextView tv_date;
    public TextView tv_status;
    /**
     * All entries loaded so far across pages; it grows by one page per successful load and is
     * emptied only by refreshData.
     */
    public List<XG_A_DirectProfitHzt_Model.ProfitList> itemList = new ArrayList<>();

    public LayoutInflater lf;
    public LinearLayout ll_policy;

    public static AgentDirectProfitHztListFragment getInstance(String data) {
        AgentDirectProfitHztListFragment fragment = new AgentDirectProfitHztListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initView(View view) {
        xg_navigation_title.setTitle("会账通分润");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        // When the fragment is created without getInstance there are no arguments, so date stays
        // null and requests carry no query date.
        if (getArguments() != null) {
            date = getArguments().getString("date");
        }

        super.initView(view);

    }

    @Override
    public void loadItemData() {
        XG_A_HztProfit_Req req = new XG_A_HztProfit_Req();
        req.setQueryDate(date);
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_hztDirectProfit(req, this, new NetCallback<XG_A_DirectProfitHzt_Model>() {
            @Override
            public void onSuccess(XG_A_DirectProfitHzt_Model response) {
                tv_date.setText(response.getData().getProfitDate());
                tv_amount.setText(response.getData().getProfitTotalAmount());
                tv_status.setText(response.getData().getProfitStatus());
                // A null or empty page ends paging. Entries are appended only when present, and
                // only then does pageIndex move on, e.g. from 2 to 3 after page 2 returns rows.
                if (response.getData().getProfitList() == null || response.getData().getProfitList().size() == 0) {
                    mMainAdapter.setLoadCompleted(true);
                } else {
                    itemList.addAll(response.getData().getProfitList());

                    mMainAdapter.pageIndex++;
                }

                // Checked after appending, so the empty state shows only when nothing has loaded
                // at all. An empty first page shows it, while an empty third page after earlier
                // rows just stops paging.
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

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int sectionIndex) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.xg_a_adapter_policy_directprofit_item, parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * With one section the row number is the index into itemList.
     */
    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) holder).update(itemList.get(indexPath.row));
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(final XG_A_DirectProfitHzt_Model.ProfitList item) {

            // Every bind shows the direct layout and hides the team one, so rows never show the
            // team layout.
            cl_direct.setVisibility(View.VISIBLE);
            cl_team.setVisibility(View.GONE);

            tv_shopName.setText(item.getShopName());
            tv_storeName.setText(item.getStoreName());
            tv_amount.setText(item.getProfitAmount());

            // A new listener on each bind captures this row's item, so a recycled view opens the
            // merchant it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(XG_A_DirectProfitHztDetailActivity.Companion.newIntent(getActivity(), date, item.getMerchantNo(),
                            TradeDateEnum.RETAIL_TRADE.name(),
                            ProfitEnum.HUIZHANGTONG_PROFIT.name()));
                }
            });
        }
    }

    @Override
    public void refreshData() {
        // Clearing before resetting the page keeps the first page from being appended to stale
        // rows.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void setHeadView() {
        lf = LayoutInflater.from(getContext());
        // Inflated against ll_headView to get its layout params but not attached, so it is added
        // explicitly below.
        View view = lf.inflate(R.layout.xg_a_head_policy_directprofit, ll_headView, false);
        tv_amount = view.findViewById(R.id.tv_amount);
        tv_date = view.findViewById(R.id.tv_date);
        tv_status = view.findViewById(R.id.tv_status);
        ll_headView.addView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText("直营分润-会账通分润");
    }
}
