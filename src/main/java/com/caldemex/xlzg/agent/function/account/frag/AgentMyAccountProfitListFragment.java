/*
 * Shows a paged list of profit sums for the account, with two top menu tabs whose ids are the DAY
 * and MONTH show types. Each page is fetched with the selected tab's id and the adapter's page
 * index and size, then appended to itemList and shown as one row per entry. A forced tab change or
 * refreshData clears the list and reloads after mMainAdapter.initPage(). Tapping a row opens
 * XG_A_ProfitCategoryDetailActivity for that date, flagged as daily or not.
 */
package com.caldemex.xlzg.agent.function.account.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter.IndexPath;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitCategoryDetailActivity;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HistorySumList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HistorySumList_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;

/**
 * 我的账户项目跳转
 */
public class AgentMyAccountProfitListFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Backing store for the single paged section; rows are appended page by page and cleared only
     * in refreshData.
     */
    public ArrayList<XG_A_HistorySumList_Model.HistorySumBean> itemList = new ArrayList<>();

    /**
     * The title travels in the arguments under "intent_title" and is read back in initView.
     */
    public static AgentMyAccountProfitListFragment getInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_title", title);
        AgentMyAccountProfitListFragment fragment = new AgentMyAccountProfitListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void initView(View v) {
        super.initView(v);
        xg_navigation_title.setContainerBackgroundColor(getResources().getColor(2131099801));
        xg_navigation_title.setTitle(getArguments().getString("intent_title"));
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        // Menu ids are the enum constant names, e.g. "DAY"; they are sent as the query type and
        // compared with DAY.name() to set a row's daily flag.
        ArrayList<MenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(new MenuItem(XG_Constant.MyAccountProfitShowType.DAY.name(), "按日"));
        menuItemList.add(new MenuItem(XG_Constant.MyAccountProfitShowType.MONTH.name(), "按月"));

        setMenuItemList(menuItemList);
    }

    /**
     * Order matters: the list is emptied and the adapter notified before initPage and the new
     * request, so no stale row is bound and the first response appends to an empty list.
     */
    @Override
    public void refreshData() {
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void loadItemData() {
        setSumList();

    }

    /**
     * 查询收益汇总
     */
    private void setSumList() {
        XG_A_HistorySumList_Req req = new XG_A_HistorySumList_Req();
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);

        XG_HttpService.INSTANCE.a_historySumList(menuItemList.get(currentPosition).getId(), req, this, new NetCallback<XG_A_HistorySumList_Model>() {
            @Override
            public void onSuccess(XG_A_HistorySumList_Model model) {
                // A page with a list, even an empty one, advances pageIndex; only a missing model,
                // data or list marks loading complete.
                if (model != null && model.getData() != null && model.getData().getList() != null) {
                    mMainAdapter.setLoading(false);
                    itemList.addAll(model.getData().getList());
                    mMainAdapter.pageIndex++;
                } else {
                    mMainAdapter.setLoadCompleted(true);
                }

                // Checked after either branch, so an empty first page, or a response without a
                // list while nothing is loaded yet, shows the empty-data state.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
                mMainAdapter.setLoading(false);
            }
        });

    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        // This override reloads only when refresh is true.
        if (refresh) {
            refreshData();
        }
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131493017, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);
        return holder;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, IndexPath indexPath) {
        if (itemList != null && itemList.size() > 0) {
            // Skips a row index past the end of the list, e.g. a bind that arrives after
            // refreshData has cleared itemList.
            if (indexPath.row < itemList.size()) {
                ((ItemViewHolder) holder).updateData(itemList.get(indexPath.row));
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131299880)
        public TextView tv_date;
        @BindView(2131299717)
        public XG_TitleTextureView tv_amount;
        @BindView(2131297797)
        public LinearLayout ll_container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateData(XG_A_HistorySumList_Model.HistorySumBean itemData) {
            tv_date.setText(itemData.getDateStr());
            tv_amount.setContent(itemData.getAmount());

            // Each bind sets a new listener, so the click carries this row's date. The daily flag
            // is read from currentPosition at tap time, not bind time: it is true when the
            // selected tab id equals "DAY", ignoring case.
            ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //按日
                    startActivity(XG_A_ProfitCategoryDetailActivity.getInstance(getContext(), menuItemList.get(currentPosition).getId().equalsIgnoreCase(XG_Constant.MyAccountProfitShowType.DAY.name()), itemData.getDateStr()));

                }
            });
        }
    }


}
