/*
 * A top-menu page with three menu entries for store, settlement and license information. Its paged
 * list has one section with one row, inflated from the license-item layout. The header, footer,
 * refresh and item-loading hooks and the holder's update do nothing, so the row keeps the layout's
 * contents.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;

import java.util.ArrayList;

public class AgentEnterpriseDetailFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Returns a new fragment on each call with no arguments attached.
     */
    public static AgentEnterpriseDetailFragment getInstance(){
        AgentEnterpriseDetailFragment fragment = new AgentEnterpriseDetailFragment();
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("", "店铺信息"));
        menuItems.add(new MenuItem("", "结算信息"));
        menuItems.add(new MenuItem("", "执照信息"));
        // The base class receives the three entries in this order: store, settlement, license.
        setMenuItemList(menuItems);
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void setBottomView() {

    }

    @Override
    public int getPagingSectionCount() {
        // One section holding one item, so the list binds exactly one ItemViewHolder.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // The cast holds because onCreatePagingViewHolderInSection creates only ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.updateView();
    }

    @Override
    public void loadItemData() {

    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        // Passing false leaves attaching the row to the RecyclerView; the parent is used only for
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_enterprise_detail_license_item, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Inner (non-static) class, so each holder keeps a reference to its fragment.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reviewStatus)
        public ImageView iv_reviewStatus;
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ItemViewHolder(View view) {
            super(view);
            // Fills the three annotated fields through the generated ViewBinding class for this
            // holder.
            ButterKnife.bind(this, view);
        }

        public void updateView(){


        }

    }

}
