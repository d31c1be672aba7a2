/*
 * Renders a SelectModel as a scrolling list of titled sections, each holding single-choice items,
 * inside one inflated LinearLayout. Callers store a model with setSelectModel and then call
 * refreshItems, which rebuilds every child view from scratch. Tapping an item name clears every
 * item in that section, then marks the tapped one in both the model and its icon. It then passes
 * the whole model to the OnSelectListener. The inner MyAdapter and MyViewHolder give the same
 * single-choice behaviour for one flat item list through a paging RecyclerView adapter, and report
 * to the same listener.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.common.view.adapter.EXPagingAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.view.model.SelectModel;

import java.util.List;

/**
 * 筛选列表
 */

public class YTSelectListLayout extends ScrollView {
    /**
     * Created in the constructor as the ScrollView's only child; all section views are added here
     * and removed again on each refresh.
     */
    public LinearLayout container;
    /**
     * Read by refreshItems and changed in place by item clicks; the listener receives this same
     * object, not a copy.
     */
    public SelectModel selectModel;
    /**
     * Optional; when null, clicks still update the model and icons but report nothing.
     */
    public OnSelectListener listener;


    public SelectModel getYtSelectModel() {
        return selectModel;
    }

    /**
     * Click handlers read the field when the click happens, so rows built before this call also
     * report to the new listener.
     */
    public void setOnclickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        public void onSelect(SelectModel selectModel);
    }

    public YTSelectListLayout(Context context) {
        this(context, null);
    }

    public YTSelectListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stores the model; nothing is redrawn until refreshItems is called.
     */
    public void setSelectModel(SelectModel model) {
        this.selectModel = model;
    }

    public YTSelectListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without a parent, so size attributes on the layout's root element are not
        // applied by the inflater.
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_select_list_layout_layout, null);
        this.addView(container);
    }

    /**
     * 刷新view的内容
     */
    public void refreshItems() {
        if (null == container) {
            return;
        }
        // Old views are cleared before the model checks, so a null or empty model leaves an empty
        // list instead of stale sections.
        container.removeAllViews();
        if (selectModel == null) {
            return;
        }
        if (null == selectModel.getSections() || selectModel.getSections().size() <= 0) {
            return;
        }
        for (final SelectModel.SelectSection section : selectModel.getSections()) {
            // Each section gets a fresh view, and its title is hidden when the title is null or
            // empty.
            View sectionView = LayoutInflater.from(getContext()).inflate(R.layout.yt_select_pop_section, null, false);
            TextView yt_sectionTitle = (TextView) sectionView.findViewById(R.id.yt_section_title);
            if (!android.text.TextUtils.isEmpty(section.getTitle())) {
                if (null != yt_sectionTitle) {
                    yt_sectionTitle.setText(section.getTitle());
                    yt_sectionTitle.setVisibility(View.VISIBLE);
                }
            } else {
                yt_sectionTitle.setVisibility(View.GONE);
            }
            final LinearLayout itemContainer = (LinearLayout) sectionView.findViewById(R.id.yt_select_item_container);
            // A section with no items keeps its title but hides its item container.
            if (null == section.getItems() || section.getItems().size() <= 0) {
                itemContainer.setVisibility(View.GONE);
            } else {
                itemContainer.setVisibility(View.VISIBLE);
                for (final SelectModel.SelectSection.SelectItem item : section.getItems()) {
                    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.yt_select_pop_list_item_layout, null);
                    TextView yt_name = (TextView) itemView.findViewById(R.id.yt_item_yt_name);
                    final ImageView iconView = (ImageView) itemView.findViewById(R.id.yt_item_icon);
                    // Null entries add no row; the view inflated for them is simply not attached.
                    if (null == item) {
                        continue;
                    }
                    yt_name.setText(item.getName());
                    if (item.isSelected()) {
                        iconView.setSelected(true);
                    } else {
                        iconView.setSelected(false);
                    }
                    itemContainer.addView(itemView);
                    // Only the name text is clickable; the click marks one item in this section
                    // without touching other sections.
                    yt_name.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the flags in the model for this section only, so each section
                            // holds at most one selection. Example: items A, B, C with A selected;
                            // tapping C leaves only C selected.
                            for (SelectModel.SelectSection.SelectItem itemInSelect : section.getItems()) {
                                if (itemInSelect != null) {
                                    itemInSelect.setSelected(false);
                                }
                            }
                            // Icons are reset through the container's children, which are exactly
                            // the rows added for this section, so skipped null items do not shift
                            // anything.
                            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                                View childView = itemContainer.getChildAt(i);
                                ImageView icon = (ImageView) childView.findViewById(R.id.yt_item_icon);
                                icon.setSelected(false);
                            }
                            item.setSelected(true);
                            iconView.setSelected(true);
                            if (listener != null) {
                                // The listener gets the whole model, not just the tapped item.
                                listener.onSelect(selectModel);
                            }
                        }
                    });
                }
            }
            container.addView(sectionView);
        }
    }

    /**
     * Holds the name and icon views from the same row layout that refreshItems uses.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView yt_name;
        public ImageView yt_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            yt_name = (TextView) itemView.findViewById(R.id.yt_item_yt_name);
            yt_icon = (ImageView) itemView.findViewById(R.id.yt_item_icon);
        }

        /**
         * A null item leaves whatever the reused holder showed before.
         */
        public void updateView(SelectModel.SelectSection.SelectItem item) {
            if (null == item) {
                return;
            }
            yt_name.setText(item.getName());
            if (item.isSelected()) {
                yt_icon.setSelected(true);
            } else {
                yt_icon.setSelected(false);
            }
        }
    }

    /**
     * A one-section paging adapter over a single item list, with the same single-choice rule as
     * the section rows; refreshItems does not use it.
     */
    public class MyAdapter extends EXPagingAdapter {

        public List<SelectModel.SelectSection.SelectItem> item02List;

        public MyAdapter(List<SelectModel.SelectSection.SelectItem> item02List) {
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
            // Binds only when the row is inside the list and the holder is a MyViewHolder;
            // otherwise the holder keeps its old content.
            if (item02List != null && item02List.size() > 0 && indexPath.row < item02List.size()
                    && holder instanceof MyViewHolder) {
                ((MyViewHolder) holder).updateView(item02List.get(indexPath.row));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(YTSelectListLayout.this.getContext()).inflate(R.layout.yt_select_pop_list_item_layout, null);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onPagingItemClick(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
            // Clears every flag, selects the clicked row, and rebinds all rows through
            // notifyDataSetChanged. It then reports the outer layout's selectModel, not
            // item02List.
            if (item02List != null && item02List.size() > 0 && indexPath.row < item02List.size()) {
                for (SelectModel.SelectSection.SelectItem item02 : item02List) {
                    item02.setSelected(false);
                }
                item02List.get(indexPath.row).setSelected(true);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(selectModel);
                }
            }
        }

        @Override
        public int getPagingSectionCount() {
            // There is always one section, so getPagingItemCountInSection returns the full list
            // size for any section index.
            return 1;
        }
    }
}
