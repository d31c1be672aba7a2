/*
 * Shows paged marketing statistics rows, with a day/month menu at the top. loadItemData passes the
 * selected menu item's id to queryProfitList as the date type. queryProfitList fetches one page at
 * the adapter's current page index and size. Each success appends rows to itemList and advances
 * the index, and the paging callbacks count and bind rows from that same list. A refresh,
 * including one on a tab change, clears the list and resets the adapter before fetching again.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingList_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据统计
 */
public class AgentMarketingStatisticsFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Rows from every page fetched since the last refresh, in arrival order. This list is the only
     * source for row counts and binding.
     */
    public List<XG_A_MarketingList_Model.MarketingBean>     itemList = new ArrayList<>();
    /**
     * Returns a new fragment with an empty argument Bundle.
     */
    public static  AgentMarketingStatisticsFragment getInstance() {
        AgentMarketingStatisticsFragment lmb = new AgentMarketingStatisticsFragment();
        Bundle bundle = new Bundle();
        lmb.setArguments(bundle);
        return lmb;
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        xg_navigation_title.setTitle("交易量统计");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        ArrayList<MenuItem> menuItems = new ArrayList<>();

        // Each menu item's id is later sent as the request's date type.
        menuItems.add(new MenuItem(XG_A_TradeList_Req.day,"按日"));
        menuItems.add(new MenuItem(XG_A_TradeList_Req.month,"按月"));
        setMenuItemList(menuItems);
    }




    //查询
    private void queryProfitList(String type){
        XG_A_MarketingList_Req req = new XG_A_MarketingList_Req();
        req.setDateType(type);
        // Page size and index are read from the adapter, so the request asks for whatever page
        // initPage or the last success left there.
        req.setPageSize(mMainAdapter.pageSize);
        req.setPageIndex(mMainAdapter.pageIndex);
        XG_HttpService.INSTANCE.a_marketingList(req, this,new NetCallback<XG_A_MarketingList_Model>() {
            @Override
            public void onSuccess(XG_A_MarketingList_Model bean) {
                // The index advances only on success. If index n was sent, the next load asks for
                // n+1, while a failed request leaves n in place.
                mMainAdapter.pageIndex++;
                itemList.addAll(bean.getData().getList());
                // The check covers the whole list, so the empty state appears only when nothing
                // has arrived since the refresh. An empty later page after earlier rows triggers
                // nothing.
                if (itemList.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError err) {
                onNetError(err);
            }
        });
    }

    @Override
    public void loadItemData() {
        // currentPosition picks the menu item, so this fetches rows for whichever date type is
        // selected.
        queryProfitList(menuItemList.get(currentPosition).getId());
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_c_exchangerecord_list, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        public TextView tv_date;

        @BindView(R.id.tv_activityAmount)
        public XG_TitleTextureView tv_activityAmount;

        @BindView(R.id.tv_activityCount)
        public XG_TitleTextureView tv_activityCount;

        @BindView(R.id.tv_activityEffective)
        public XG_TitleTextureView tv_activityEffective;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Puts the date in the plain text view, and the amount, count and active amount in the
         * titled views through setContent.
         */
        public void updateData(XG_A_MarketingList_Model.MarketingBean bean){
            tv_date.setText(bean.getDateStr());
            tv_activityAmount.setContent(bean.getTrxAmountStr());
            tv_activityCount.setContent(bean.getTrxCountStr());
            tv_activityEffective.setContent(bean.getActiveAmountStr());

        }

    }



    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // A row index outside itemList leaves the holder unbound. For example, row 5 with only 5
        // rows held is skipped.
        if(itemList == null || itemList.size()<= 0 )return;
        if(indexPath.row >= itemList.size())return;
        ((ItemViewHolder)holder).updateData(itemList.get(indexPath.row));

    }


    @Override
    public void refreshData(){
        // The list is emptied first, so the fetched page replaces the old rows instead of being
        // added after them.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        // initPage must run before loadItemData, because the request reads mMainAdapter.pageIndex
        // and pageSize.
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        // The refresh runs after the base call, so loadItemData reads whatever currentPosition
        // that call leaves.
        super.setTabSelected(position,oldPosition,refresh);
        // A tab change without refresh keeps the rows already shown.
        if(refresh)refreshData();

    }
}
