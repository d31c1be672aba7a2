/*
 * Paged list fragment for the account's profit details, shown as a single section backed by
 * itemList. The base class asks for section and item counts and for view holders. refreshData()
 * empties the list, tells the adapter and resets paging before calling loadItemData(), which uses
 * the adapter's loading flag as a guard. setType() stores the display type and refreshes at once
 * if the fragment is already created.
 */
package com.caldemex.xlzg.agent.function.account.frag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.ui.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.widget.XX_ImageView;

import java.util.ArrayList;

/**我的账户-收益明细列表*/
public class XG_A_MyAccountProfitList_Frag extends XG_BasePageList_Frag {


    public static XG_A_MyAccountProfitList_Frag newInstance() {
        return new XG_A_MyAccountProfitList_Frag();
    }

    /**
     * Rows of the only section, so its size is the item count the base class pages over.
     */
    public ArrayList<String> itemList = new ArrayList<>();
    public XG_Constant.MyAccountProfitShowType mType;

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int indexSection) {
        return itemList.size();
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        // The header container may not be in this layout, hence the null check before hiding it.
        View header = mRootView.findViewById(R.id.navigation_header_container);
        if(header!=null) header.setVisibility(View.GONE);
    }

    @Override
    public void loadItemData() {
        // While a load is marked as running, further calls return, so repeated refreshes do not
        // stack loads.
        if (mMainAdapter.isLoadingData()) {
            return;
        }
        mMainAdapter.setLoadingData(true);
    }

    @Override
    public void refreshData() {
        // Clearing and notifying first keeps the adapter from binding stale rows. initPage() then
        // resets paging before the next load starts.
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131494175, parent, false);
        return  new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // Skips binding when the list is empty or the row is past its end, for example row 3 with
        // three items.
        if (itemList == null || itemList.size() <= 0 || indexPath.row >= itemList.size()) {
            return;
        }

        ((ItemViewHolder) holder).update( null);
    }


    public void setType(XG_Constant.MyAccountProfitShowType mType) {
        this.mType = mType;
        // Before creation only the type is kept, and no refresh is requested.
        if (getIsCreate()) {
            iWillRefreshData();
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated ViewBinding class, so field
     * names and ids must stay in step with it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131300896)
        public TextView xg_top_01;
        @BindView(2131300765)
        public XX_ImageView xg_bottom_01;
        @BindView(2131300768)
        public TextView xg_bottom_02;
        @BindView(2131300769)
        public TextView xg_bottom_03;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private <T> void update(T abstractIN) {

        }
    }


}
