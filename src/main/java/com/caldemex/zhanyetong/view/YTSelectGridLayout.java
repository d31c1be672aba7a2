/*
 * Scrollable list of selectable sections, each with an optional title and a three-column grid of
 * named items, where tapping selects one item at a time. setYtSelectModel only stores the model,
 * so rebuildGrid must be called afterwards. rebuildGrid merges the model into selectModelUi with
 * ItemTreeBuilder and inflates one block per section of that merged model into the container. Tap
 * handling writes the selection onto the SelectItem objects of selectModelUi's sections, and
 * getYtSelectModelUI returns that model.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.common.view.adapter.EXPagingAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.util.ItemTreeBuilder;
import com.caldemex.zhanyetong.view.model.SelectModel;
import com.caldemex.zhanyetong.view.model.SelectModel.SelectSection;
import com.caldemex.zhanyetong.view.model.SelectModel.SelectSection.SelectItem;

import java.util.List;

public class YTSelectGridLayout extends ScrollView{

    public LinearLayout container;
    public SelectModel selectModel;
    /**
     * Created once per view and passed to mergeTree as the target on every rebuild; the grid is
     * drawn from this model, not from selectModel.
     */
    public SelectModel selectModelUi = new SelectModel();

    public YTSelectGridLayout(Context context) {
        super(context);
        // The layout root is cast to LinearLayout and added as this ScrollView's single child.
        // Every section block is later added into it, so the blocks scroll as one.
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_select_grid_layout, null);
        addView(container);
    }

    public YTSelectGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_select_grid_layout, null);
        addView(container);
    }

    public YTSelectGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_select_grid_layout, null);
        addView(container);
    }

    public YTSelectGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_select_grid_layout, null);
        addView(container);
    }

    public void setYtSelectModel(SelectModel selectModel){
        this.selectModel = selectModel;
    }

    public SelectModel getYtSelectModel(){
        return selectModel;
    }

    public SelectModel getYtSelectModelUI(){
        return selectModelUi;
    }

    public void rebuildGrid(){
        if(container == null){
            return;
        }
        // Old blocks are removed before the empty-model check, so a null model, or one without
        // sections, leaves the list empty rather than stale.
        container.removeAllViews();
        if(selectModel == null || selectModel.getSections() == null || selectModel.getSections().size()<=0){
            return;
        }
        ItemTreeBuilder.mergeTree(selectModel,selectModelUi);
        for (SelectSection section:
             selectModelUi.getSections()) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.yt_product_item_layout, null , false);
            TextView titleText = item.findViewById(R.id.yt_title_tv);
            // A section with an empty or null title hides the title view with GONE, so the title
            // takes no space.
            if(!TextUtils.isEmpty(section.getTitle())){
                if(titleText!=null){
                    titleText.setText(section.getTitle());
                    titleText.setVisibility(VISIBLE);
                }
            }else{
                titleText.setVisibility(GONE);
            }
            RecyclerView recyclerView = item.findViewById(R.id.yt_product_rv);
            // A section with no items keeps its title but hides the grid. Otherwise each section
            // gets its own adapter over its own item list, and a tap in one grid does not touch
            // another section's list.
            if(section.getItems() == null || section.getItems().size() <=0){
                recyclerView.setVisibility(GONE);
            }else{
                recyclerView.setVisibility(VISIBLE);
                RecyclerView.Adapter adapter = new MyAdapter(section.getItems());
                recyclerView.setLayoutManager(new GridLayoutManager(getContext() , 3));
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            container.addView(item);
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView yt_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            yt_name = itemView.findViewById(R.id.yt_tv);
        }

        /**
         * A null item leaves the cell as it was. Otherwise setSelected mirrors the item's flag, so
         * the cell's selected-state styling follows it.
         */
        public void updateView(SelectItem item) {
            if(item==null){
                return;
            }
            yt_name.setText(item.getName());
            if (item.isSelected()) {
                yt_name.setSelected(true);
            } else {
                yt_name.setSelected(false);
            }
        }
    }

    public class MyAdapter extends EXPagingAdapter {

        /**
         * Item list of one section. It may be null, which counts as zero items.
         */
        public List<SelectItem> item02List;

        public MyAdapter(List<SelectItem> item02List) {
            this.item02List = item02List;
        }

        @Override
        public int getPagingItemCountInSection(int section) {
            if (item02List == null) {
                return 0;
            }
            return item02List.size();
        }

        @Override
        public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
            // Rows outside the list, or any row when the list is empty or null, are left unbound.
            if (item02List == null || item02List.size()<=0 || indexPath.row >= item02List.size()) {
                return;
            }
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).updateView(item02List.get(indexPath.row));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(YTSelectGridLayout.this.getContext()).inflate(R.layout.yt_product_grid_item_layout, null);
            MyViewHolder holder = new MyViewHolder(item);
            return holder;
        }

        @Override
        public void onPagingItemClick(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
            if (item02List == null || item02List.size()<=0 || indexPath.row >= item02List.size()) {
                return;
            }

            // Single selection: every item is cleared, only the tapped row is set, and then the
            // whole list is redrawn. With A selected and C tapped in A, B, C, the flags end as
            // false, false, true.
            for (SelectItem productItem01:item02List){
                productItem01.setSelected(false);
            }
            item02List.get(indexPath.row).setSelected(true);
            notifyDataSetChanged();

        }

        @Override
        public int getPagingSectionCount() {
            return 1;
        }
    }

}
