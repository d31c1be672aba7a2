/*
 * Shows trade counts and amounts as a paged list grouped by day or by month, for either the
 * agent's own trades or one merchant's. The isSelf argument picks the endpoint, the list that
 * holds the rows and the bind method. The menu's current item supplies the date type. A tab change
 * with refresh, or any refreshData call, clears both lists, resets paging and requests a page,
 * whose reply appends rows and advances the page index.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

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
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.XG_A_TradeDetailActivity;
import com.caldemex.xlzg.agent.function.data.XG_A_TradeDetailNewActivity;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeListNew_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeList_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易统计
 */
public class AgentTradeStatisticsFragment extends XG_AgentBaseTopMenuFragment {

    //列表数都放在这里
    public List<XG_A_TradeList_Model.A_TradeBean>  itemList    = new ArrayList<>();
    /**
     * Holds the rows for the merchant query; only one of the two lists is filled, chosen by
     * isSelf.
     */
    public List<XG_A_TradeListNew_Model.A_TradeBean>  itemNewList    = new ArrayList<>();
    /**
     * Read once in initView, this flag decides which list is counted, bound and filled.
     */
    public boolean                                 isSelf;
    public String                                  merchantNo  ;





    /**
     * isSelf and merchantNo travel in the arguments and are read back in initView.
     */
    public static AgentTradeStatisticsFragment getInstance(boolean isSelf,String merchantNo) {
        AgentTradeStatisticsFragment fragment = new AgentTradeStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_extra", isSelf);
        bundle.putString("intent_merchant_no", merchantNo);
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
    public int getPagingItemCountInSection(int section) {
        if (isSelf) {
            return itemList.size();
        } else {
            return itemNewList.size();
        }
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Without the flag, the fragment defaults to the agent's own trades.
        this.isSelf = getArguments().getBoolean("intent_extra", true);
        this.merchantNo = getArguments().getString("intent_merchant_no");
        xg_navigation_title.setTitle("交易量统计");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
        ArrayList<MenuItem> mu = new ArrayList<>();
        // The menu item ids are the request's day and month constants; loadItemData passes the
        // selected item's id straight to the request.
        mu.add(new MenuItem(XG_A_TradeList_Req.day, "按日"));
        mu.add(new MenuItem(XG_A_TradeList_Req.month, "按月"));
        setMenuItemList(mu);

    }

    @Override
    public void loadItemData() {
        // This uses the menu item selected now, so after a switch from day to month every later
        // page asks for the monthly grouping.
        queryProfitList(menuItemList.get(currentPosition).getId());
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        if (isSelf){
            // Rows whose index lies past the current list are skipped and keep whatever the
            // recycled holder showed.
            if(itemList!=null&&itemList.size()>0&&indexPath.row<itemList.size()){
                ((ItemViewHolder) holder).updateData(itemList.get(indexPath.row));
            }
        }else {
            if(itemNewList!=null&&itemNewList.size()>0&&indexPath.row<itemNewList.size()){
                ((ItemViewHolder) holder).updateDataNew(itemNewList.get(indexPath.row));
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_a_trade_list_layout, parent, false);
        return new AgentTradeStatisticsFragment.ItemViewHolder(view);
    }

    @Override
    public void refreshData() {
        itemList.clear();
        itemNewList.clear();
        // Notifying right after clearing takes the old rows off the display before the new request
        // goes out.
        mMainAdapter.notifyDataSetChanged();
        yt_loadinginfo_layout.setVisibility(View.VISIBLE);
        // The loading and completed flags are cleared together with initPage before loadItemData
        // reads the page index.
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }


    /**
     * Sends one page request for the given date type; the page size and index come from the
     * adapter at call time.
     */
    private void queryProfitList(String type) {
        XG_A_TradeList_Req reqData = new XG_A_TradeList_Req();
        reqData.setDateType(type);
        reqData.setPageSize(mMainAdapter.pageSize);
        reqData.setPageIndex(mMainAdapter.pageIndex);
        if (isSelf){
            XG_HttpService.INSTANCE.a_tradeList(reqData, this, new NetCallback<XG_A_TradeList_Model>() {
                @Override
                public void onSuccess(XG_A_TradeList_Model data) {
                    yt_loadinginfo_layout.setVisibility(View.GONE);
                    // The page index advances before the rows are added and only on success, so a
                    // failed page leaves it unchanged.
                    mMainAdapter.pageIndex++;
                    itemList.addAll(data.getData().getList());
                    // Rows accumulate across pages, so empty data is reported only when nothing
                    // has arrived since the last refresh.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                    mMainAdapter.notifyDataSetChanged();
                }
                @Override
                public void onError(EXNetError bean) {
                    onNetError(bean);
                }
            });
        }else {
            // The merchant number is sent only on the merchant endpoint; the own-trades request
            // does not set it.
            reqData.setMerchantNo(this.merchantNo);
            XG_HttpService.INSTANCE.a_merchantTradeListNew(reqData, this, new NetCallback<XG_A_TradeListNew_Model>() {
                @Override
                public void onSuccess(XG_A_TradeListNew_Model data) {
                    yt_loadinginfo_layout.setVisibility(View.GONE);
                    mMainAdapter.pageIndex++;
                    itemNewList.addAll(data.getData().getList());
                    if (itemNewList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                    }
                    mMainAdapter.notifyDataSetChanged();
                }
                @Override
                public void onError(EXNetError bean) {
                    onNetError(bean);
                }
            });
        }


    }


    //加载period

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        // Only a call with refresh reloads; without it only the superclass runs.
        if (refresh) {
            refreshData();
        }
    }


    /**
     * One holder class serves both row models; onBindPagingViewHolder chooses updateData or
     * updateDataNew by isSelf.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView                 tv_date;
        @BindView(R.id.tv_tradeCount)
        public XG_TitleTextureView      tv_tradeCount;
        @BindView(R.id.tv_tradeAmount)
        public XG_TitleTextureView      tv_tradeAmount;
        @BindView(R.id.tv_dataExplain)
        public TextView         tv_dataExplain;
        @BindView(R.id.ll_parent)
        public LinearLayout     ll_parent;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void updateData(final XG_A_TradeList_Model.A_TradeBean data) {

            tv_date.setText(data.getDateStr());
            tv_tradeCount.setContent(data.getTrxCountStr());
            tv_tradeAmount.setContent(data.getTrxAmountStr());
            // A fresh listener is set on every bind, so a recycled holder opens the bean of the
            // row it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isSelf){
                        return;
                    }
                    startActivity(XG_A_TradeDetailActivity.getInstance(getActivity(),data));
                }
            });
        }

        public void updateDataNew(final XG_A_TradeListNew_Model.A_TradeBean data) {

            tv_date.setText(data.getDateStr());
            tv_tradeCount.setContent(data.getTradeCount());
            tv_tradeAmount.setContent(data.getTradeAmount());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSelf is read at tap time. When it is true the tap does nothing; otherwise
                    // the row's bean opens XG_A_TradeDetailNewActivity.
                    if(isSelf){
                        return;
                    }
                    startActivity(XG_A_TradeDetailNewActivity.getInstance(getActivity(),data));
                }
            });
        }
    }
}
