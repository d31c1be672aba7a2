/*
 * Shows paged merchant count statistics, with a day/month menu whose selected item sets the
 * request's date type. queryProfitList fetches one page at the adapter's page index and size,
 * appends the rows to itemList and advances the index on success. requestGeneration ties each
 * response to the refresh that issued it, so rows from a superseded request are not appended. The
 * paging callbacks count and bind rows from itemList in a single section.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import com.caldemex.xlzg.R;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户数量统计
 */
public class AgentMerStatisticsFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Rows fetched since the last refresh, in arrival order. Both the row count and row binding
     * read this list.
     */
    public List<XG_A_MerchantList_Model.A_MerchantBean>     itemList = new ArrayList<>();

    /**
     * Counter bumped by each refresh. A success whose captured value no longer matches it is
     * ignored.
     */
    private int requestGeneration;

    @Override
    public void setHeadView() {

    }

    @Override
    public void setBottomView() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        xg_navigation_title.setTitle("商户数统计");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);

        ArrayList<MenuItem> menuItems = new ArrayList<>();
        // Each item's id becomes the request's date type when that item is selected.
        menuItems.add(new MenuItem(XG_A_MerchantList_Req.day,"按日"));
        menuItems.add(new MenuItem(XG_A_MerchantList_Req.month,"按月"));
        setMenuItemList(menuItems);

    }




    //查询
    private void queryProfitList(String type){
        XG_A_MerchantList_Req req = new XG_A_MerchantList_Req();
        req.setDateType(type);
        req.setPageSize(mMainAdapter.pageSize);
        req.setPageIndex(mMainAdapter.pageIndex);
        // Captured when the request is sent, so the callback can tell whether a refresh happened
        // in the meantime.
        final int generation = requestGeneration;
        XG_HttpService.INSTANCE.a_merchantList(req, this,new NetCallback<XG_A_MerchantList_Model>() {
            @Override
            public void onSuccess(XG_A_MerchantList_Model bean) {
                // Example: a request sent at generation 3 is followed by a tab refresh, which sets
                // the counter to 4. When the late reply arrives, it is dropped without appending
                // rows or advancing pageIndex.
                if (generation != requestGeneration) return;
                // The index advances only on an accepted success, so the next load asks for the
                // following page.
                mMainAdapter.pageIndex++;
                itemList.addAll(bean.getData().getList());
                // The list as a whole is checked, so only an empty result right after a refresh
                // shows the empty state.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_a_merstatistics_list, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        public TextView tv_date;

        @BindView(R.id.tv_merchantAmount)
        public TextView tv_merchantAmount;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the date and merchant count texts from the bean's formatted strings.
         */
        public void updateData(XG_A_MerchantList_Model.A_MerchantBean bean){
            tv_date.setText(bean.getDateStr());
            tv_merchantAmount.setText(bean.getCountStr());
        }

    }



    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // A row index beyond itemList leaves the holder unbound.
        if(itemList == null || itemList.size()<= 0 )return;
        if(indexPath.row >= itemList.size())return;
        ((ItemViewHolder)holder).updateData(itemList.get(indexPath.row));

    }

    @Override
    public void refreshData(){
        itemList.clear();
        // The counter is incremented after clearing and before loadItemData. That way the new
        // request captures the new value, and any reply still pending from before is rejected.
        requestGeneration++;
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        // initPage runs before the fetch, because the request reads the adapter's page index and
        // size.
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position,oldPosition,refresh);
        // Without refresh the current rows are kept.
        if(refresh)refreshData();

    }
}
