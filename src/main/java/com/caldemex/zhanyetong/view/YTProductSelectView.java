/*
 * Shows a product picker: a horizontal strip of tab views above a RecyclerView list, with a header
 * whose right button confirms the choice. A tab click reaches applyMenuItem through
 * selectMenuItem. applyMenuItem records selectedTab, scrolls the strip toward that tab, and fills
 * items either from tabItemsMap or through refreshList, which picks a request by mode.
 * SelectAdapter draws items through SelectItemViewHolder, whose row click stores selectedItem and
 * redraws the list. The confirm button hands selectedItem to callback, so callback must be set
 * before the user confirms.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.adapter.EXPagingAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.netservice.request.product.YTListByAgentAndTabRequest;
import com.caldemex.zhanyetong.netservice.request.product.YTQueryProductByTabRequest;
import com.caldemex.zhanyetong.netservice.response.product.YTQueryProductTabModel;

import java.util.ArrayList;
import java.util.HashMap;

public class YTProductSelectView extends LinearLayout {
    @BindView(R.id.yt_horizontalscrollview)
    public HorizontalScrollView yt_horizontalscrollview;
    @BindView(R.id.yt_menu_outer_layout)
    public ViewGroup yt_menu_outer_layout;
    @BindView(R.id.yt_menu_layout)
    public ViewGroup yt_menu_layout;
    @BindView(R.id.yt_recyclerView)
    public RecyclerView yt_recyclerView;
    /**
     * Created in the constructor with only a context, which gives the list a vertical
     * single-column layout.
     */
    public LinearLayoutManager layoutManager;
    @BindView(R.id.ex_head_title_tv)
    public TextView ex_head_title_tv;
    @BindView(R.id.ex_head_right_tv)
    public TextView ex_head_right_tv;
    @BindView(R.id.ex_head_left_ll)
    public ViewGroup ex_head_left_ll;
    @BindView(R.id.ex_head_right_ll)
    public ViewGroup ex_head_right_ll;

    @BindView(R.id.yt_loading_menu_layout)
    public YTBaseLoadingInfoLayout yt_loading_menu_layout;
    @BindView(R.id.yt_loading_list_layout)
    public YTBaseLoadingInfoLayout yt_loading_list_layout;

    public SelectAdapter adapter;
    /**
     * Tabs in strip order; applyMenuItem uses a tab's index in this list to compute the scroll
     * position.
     */
    public ArrayList<ProductTab> tabs = new ArrayList<>();
    /**
     * Null until a tab is applied, and refreshList does nothing while it is null.
     */
    public ProductTab selectedTab = null;
    /**
     * Backing list of SelectAdapter. It is cleared and refilled in place, so the adapter keeps
     * reading this same instance.
     */
    public ArrayList<ProductItem> items = new ArrayList<>();
    /**
     * Per-tab cache of loaded items. ProductTab does not override equals or hashCode, so a lookup
     * matches only the same tab instance.
     */
    public HashMap<ProductTab, ArrayList<ProductItem>> tabItemsMap = new HashMap<>();

    /**
     * Chooses the loader in refreshList: 1 queries products by tab, 2 lists by agent and tab, and
     * any other value loads nothing.
     */
    public int mode;
    /**
     * The checked row, compared by reference in updateData; it is reset to null when a cached list
     * for a tab is shown.
     */
    public ProductItem selectedItem;
    public SelectCallback callback;
    /**
     * Optional agent number; loadProductsByTab adds it to the request only when it is non-empty.
     */
    public String agentNo;

    public YTProductSelectView(Context context) {
        this(context, null);
    }

    public YTProductSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * One tab in the strip. It keeps its ProductTab so that a click can tell applyMenuItem which
     * tab was chosen.
     */
    public class MenuItemView extends RelativeLayout{
        protected MenuItemView() {
            super(YTProductSelectView.this.getContext());
        }

        @BindView(R.id.yt_title_tv)
        public TextView yt_title_tv;
        public ProductTab tab;

        public void setTab(ProductTab tab) {
            this.tab = tab;
            tab.getName();
            throw null;
        }

        public YTProductSelectView ownerView;

        @OnClick(R.id.yt_title_tv)
        public void onClick(View view) {
            // The id check limits the handler to the title view, which is the only view bound to
            // it.
            if (view.getId() == R.id.yt_title_tv) {
                // Goes through the static selectMenuItem with ownerView, so the tab is applied on
                // that owner view.
                selectMenuItem(ownerView, this);
            }
        }
    }

    // 选择回调：用于直接点击Dialog中的item
    public interface SelectCallback extends YTDialog.ItemSelectListener{
    }

    public YTProductSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's views directly to this LinearLayout.
        // ButterKnife.bind then fills the @BindView fields, so it must run before any of them is
        // used below.
        View layout = inflater.inflate(R.layout.yt_view_product_select_layout, this);
        ButterKnife.bind(this, layout);
        // set
        layoutManager = new LinearLayoutManager(context);
        // The adapter reads the items field of this view, so later list changes only need a notify
        // call.
        adapter = new SelectAdapter();
        yt_recyclerView.setAdapter(adapter);
        yt_recyclerView.setLayoutManager(layoutManager);

        // header使用
        ex_head_title_tv.setText("产品");
        ex_head_right_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        // 右侧确认事件
        ex_head_right_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming needs both a checked row and a callback. If either is missing, a
                // toast is shown and nothing is called.
                if (selectedItem == null) {
                    CustomToast.showToast("请选择");
                    return;
                }
                if (callback == null) {
                    CustomToast.showToast("没有回调方法，请重试");
                    return;
                }
                callback.onItemSelected(selectedItem);
            }
        });

    }

    /**
     * Static entry point used by MenuItemView; it forwards to applyMenuItem on the given view.
     */
    public static void selectMenuItem(YTProductSelectView view, MenuItemView itemView){
        view.applyMenuItem(itemView);

    }

    /**
     * The scroll math below uses the clicked tab's own width and its position in tabs.
     */
    public final void applyMenuItem(MenuItemView itemView){

        // 设置选中的tab
        selectedTab = itemView.tab;

        // 修改UI
        for (int index = 0; index < yt_menu_layout.getChildCount(); index ++) {
            View childAt = yt_menu_layout.getChildAt(index);
            if (childAt instanceof MenuItemView) {
                MenuItemView menuItemView = (MenuItemView) childAt;
                // reset
                menuItemView.setTab(menuItemView.tab);

                itemView.tab.getCode();
                throw null;
            }
        }

        // 计算实际窗口的显示个数
        int scrollViewWidth = yt_horizontalscrollview.getWidth();
        // Integer division: a 1000 px strip with 200 px tabs gives showCount 5 and halfCount 2.
        // The tab must already be laid out, because a width of 0 makes this division throw
        // ArithmeticException.
        int showCount = scrollViewWidth / itemView.getWidth();
        int halfCount = showCount/2;
        // 移动偏移量
        int offset = tabs.indexOf(itemView.tab);
        // 判断，如果所有的Tab小于显示个数，那么不滚动
        int toSlideCount = halfCount*2;
        // The strip scrolls only when there are more tabs than 2*halfCount. With five tabs
        // visible, toSlideCount is 4, so five tabs already scroll.
        if (tabs.size() > toSlideCount) {
            // 当前前的个数
            int prevCount = offset-halfCount;

            // Leaves halfCount tabs to the left of the selected one: offset 6 gives prevCount 4
            // and scrollX 800, so tabs 4 to 8 show with tab 6 in the middle. Near the start
            // prevCount goes negative; offset 1 gives scrollX -200.
            int scrollX = prevCount * itemView.getWidth();
            yt_horizontalscrollview.smoothScrollTo(scrollX, 0);
        }

        // 显示数据，先看看有么有缓存
        if (tabItemsMap.containsKey(itemView.tab)) {
            ArrayList<ProductItem> items = tabItemsMap.get(itemView.tab);
            this.items.clear();
            selectedItem = null;
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
        }else{
            refreshList();
        }



    }

    public final void refreshList() {
        if (selectedTab == null) {
            return;
        }
        if (mode == 1) {
            loadProductsByTab();
        }else if(mode == 2){
            loadListByAgentAndTab();
        }

    }

    public final void loadListByAgentAndTab() {

        // Shows the list loading overlay; getPagingItemCountInSection hides it again once items is
        // non-empty.
        yt_loading_list_layout.showLoading();

        YTListByAgentAndTabRequest request = new YTListByAgentAndTabRequest();
        selectedTab.getTabItem();
        throw null;
    }

    public final void loadProductsByTab() {
        yt_loading_list_layout.showLoading();

        YTQueryProductByTabRequest request = new YTQueryProductByTabRequest();
        // The agent number is added to the request only when set.
        if (!TextUtils.isEmpty(agentNo)) {
            request.setAgentNo(agentNo);
        }

        selectedTab.getTabItem();
        throw null;
    }

    public class SelectItemViewHolder extends RecyclerView.ViewHolder {
        public ProductItem item;
        public TextView yt_name_tv;
        public ImageView yt_check_iv;

        public SelectItemViewHolder(View customItem) {
            super(customItem);

            // Views are looked up once per holder and reused for every item bound to it.
            yt_name_tv = customItem.findViewById(R.id.yt_name_tv);
            yt_check_iv = customItem.findViewById(R.id.yt_check_iv);
            // The listener sits on the row's inner layout, so the whole row selects.
            // notifyDataSetChanged rebinds every row, which clears the previous check mark.
            customItem.findViewById(R.id.yt_linear_layout).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedItem = item;
                    adapter.notifyDataSetChanged();
                }
            });
        }

        private void updateData(ProductItem item){
            this.item = item;
            // Resetting first is needed because holders are recycled; a holder that last showed
            // the checked row would otherwise keep its mark.
            yt_check_iv.setSelected(false);

            yt_name_tv.setText(item.getName());

            // Reference comparison, so only the exact instance stored by the click counts as
            // selected.
            if (item == selectedItem) {
                yt_check_iv.setSelected(true);
            }

        }
    }

    /**
     * Single-section adapter over items. Selection is handled by the holder's own click listener,
     * so onPagingItemClick does nothing here.
     */
    public class SelectAdapter extends EXPagingAdapter {

        public int pageSize = 20;
        public int pageIndex = 0;

        @Override
        public int getPagingSectionCount() {

            return 1;
        }

        @Override
        public int getPagingItemCountInSection(int section) {

            // Hides the list loading overlay as a side effect whenever the count is positive, so a
            // refill removes it the next time the adapter is asked for its size.
            int size = items.size();
            if (size>0) {
                yt_loading_list_layout.hide();
            }

            return size;
        }

        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.yt_list_item_select_layout, parent, false);
            return new SelectItemViewHolder(view);
        }

        @Override
        public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {

            // Skips binds for positions past the current items, for example when a bind is
            // requested while the list is being refilled.
            if (items == null || items.size() == 0) {
                return;
            }

            if (indexPath.item >= items.size()) {
                return;
            }
            ProductItem item = items.get(indexPath.item);

            SelectItemViewHolder itemViewHolder = (SelectItemViewHolder) holder;
            itemViewHolder.updateData(item);
        }

        @Override
        public void onPagingItemClick(RecyclerView.ViewHolder itemHolder, EXSectionAdapter.IndexPath indexPath) {

        }

    }

    public static class ProductTab {

        public String getCode() {
            throw null;
        }
        public String getName() {
            throw null;
        }
        public YTQueryProductTabModel.ProductTabItem getTabItem() {
            throw null;
        }
    }

    public class ProductItem extends YTDialog.SelectableItem{
    }

}
