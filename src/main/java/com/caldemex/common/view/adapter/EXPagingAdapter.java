/*
 * Adds a trailing loading section to a sectioned list: subclasses supply the data sections, and
 * one extra section holding a single row shows a progress bar or a finished text. getSectionCount
 * must run before the other section calls, since it refreshes mLastSection, the loading section's
 * index that every other override compares against. The loading flags live in this adapter and are
 * pushed into whichever loading holder was last created or bound. Setting them before any holder
 * exists therefore takes effect at the next create or bind.
 */
package com.caldemex.common.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.common.R;

/**
 * 支持加载更多的Adapter
 */
public abstract class EXPagingAdapter extends EXSectionAdapter {

    /**
     * Shows the progress bar when set, unless isLoadCompleted is also set.
     */
    public boolean isLoading;
    public boolean isLoadingData;
    /**
     * Shows the finished text when set, unless isLoading is also set; with both set, the loading
     * row stays blank.
     */
    public boolean isLoadCompleted;
    //替换：Loading和LoadComplete
    public boolean isSwitchLoadingView = true;
    public boolean isSwitchLoadCompletedView = true;
    /**
     * The loading row's holder that flag changes are applied to; it is replaced when a new one is
     * created or another is bound to the loading section.
     */
    public com.caldemex.common.view.adapter.EXPagingAdapter.TCLoadingViewHolder mLoadingViewHolder;
    /**
     * Index of the loading section, equal to the paging section count; for example 3 data sections
     * make sections 0 to 2 data and section 3 the loader.
     */
    public int mLastSection;

    /**
     * 下一页数据分页的section总数，页面总的section比这个多1，最后一个section用来显示是否正在加载
     *
     * @return 下一页的section总数
     */
    public abstract int getPagingSectionCount();

    /**
     * 下一页数据分页中某section的数据个数
     *
     * @param section 某Section
     * @return 该Section的数据总数
     */
    public abstract int getPagingItemCountInSection(int section);

    /**
     * 创建下一页数据分页的ViewHolder，如果是除了最后一个section，其他的统一使用该方法创建
     *
     * @param parent    parent
     * @param viewType  viewType
     * @return 下一页数据的ViewHolder
     */
    public abstract RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType);

    /**
     * 当{@link #onCreatePagingViewHolderInSection(ViewGroup, int)}创建的ViewHolder执行bind时，该方法被调用
     *
     * @param holder    ViewHolder
     * @param indexPath IndexPath（这里不用设置TCLoadingViewHolder）
     */
    public abstract void onBindPagingViewHolder(RecyclerView.ViewHolder holder, IndexPath indexPath);

    /**
     * 当{@link #onCreatePagingViewHolderInSection(ViewGroup, int)}创建的ViewHolder的item被点击时，该方法被调用
     *
     * @param holder    ViewHolder
     * @param indexPath IndexPath
     */
    public abstract void onPagingItemClick(RecyclerView.ViewHolder holder, IndexPath indexPath);

    @Override
    public int getSectionCount() {
        // Caching here keeps mLastSection in step with the data each time the list recounts its
        // sections.
        mLastSection = getPagingSectionCount();
        return 1 + mLastSection;
    }

    @Override
    public int getItemCountInSection(int section) {
        if (section == mLastSection) {
            return 1;
        } else {
            return getPagingItemCountInSection(section);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderInSection(ViewGroup parent, int viewType) {
        // Any viewType equal to mLastSection gets the loading holder, so subclass view types must
        // avoid that value.
        if (viewType == mLastSection) {
            // The kept loading holder is returned again while its view is out of the list; when it is
            // still attached, a new one is made and kept, so the loading flags reach the row shown.
            if (mLoadingViewHolder == null || mLoadingViewHolder.itemView.getParent() != null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_layout_list_bottom_loading, parent, false);
                // The loading row reuses the list's own background drawable.
                Drawable bg = parent.getBackground();
                view.setBackground(bg);
                mLoadingViewHolder = new TCLoadingViewHolder(view);
            }
            updateLoadingHolder();
            return mLoadingViewHolder;
        } else {
            return onCreatePagingViewHolderInSection(parent, viewType);
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, IndexPath indexPath) {
        // Taps on the loading row are ignored.
        if (indexPath.section != mLastSection) {
            onPagingItemClick(holder, indexPath);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, IndexPath indexPath) {
        if (indexPath.section != mLastSection) {
            onBindPagingViewHolder(holder, indexPath);
        } else {
            // Adopting the bound holder makes later flag changes update the row now on screen.
            if (holder instanceof TCLoadingViewHolder) {
                mLoadingViewHolder = (TCLoadingViewHolder) holder;
            }
            updateLoadingHolder();
        }
    }

    public void setLoadingData(boolean loadingData) {
        // Also sets isLoading to the same value, so this both records and shows the loading state.
        isLoadingData = loadingData;
        setLoading(isLoadingData);
    }

    public boolean isLoadingData() {
        return isLoadingData;
    }

    //正在加载
    public void setLoading(boolean loading) {
        isLoading = loading;
        updateLoadingHolder();
    }

    public boolean isLoading() {
        return isLoading;
    }

    //加载完成
    public void setLoadCompleted(boolean loadCompleted) {
        isLoadCompleted = loadCompleted;
        updateLoadingHolder();
    }

    public boolean isLoadCompleted() {
        return isLoadCompleted;
    }

    //Loading更换，默认启用
    public void setSwitchLoadingView(boolean switchLoadingView) {
        isSwitchLoadingView = switchLoadingView;
        updateLoadingHolder();
    }

    public boolean isSwitchLoadingView() {
        return isSwitchLoadingView;
    }

    //LoadCompleted更换，默认启用
    public void setSwitchLoadCompletedView(boolean switchLoadCompletedView) {
        isSwitchLoadCompletedView = switchLoadCompletedView;
        updateLoadingHolder();
    }

    public boolean isSwitchLoadCompletedView() {
        return isSwitchLoadCompletedView;
    }

    private void updateLoadingHolder() {
        // Both parts are hidden first, so each call rebuilds the row from the current flags rather
        // than stacking on earlier calls.
        if (mLoadingViewHolder != null) mLoadingViewHolder.resetView();
        // The progress bar shows only while loading and not yet completed; the text shows only
        // when completed and not loading.
        if (isSwitchLoadingView && isLoading && !isLoadCompleted && mLoadingViewHolder != null) {
            mLoadingViewHolder.setLoadingView(true);
        }
        if (isSwitchLoadCompletedView && isLoadCompleted && !isLoading && mLoadingViewHolder != null) {
            mLoadingViewHolder.setLoadCompletedView(true);
        }
    }

    /**
     * Wraps the loading layout's progress bar and text; the adapter only toggles their visibility.
     */
    public class TCLoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar mProgressBar;
        public TextView tv;

        public TCLoadingViewHolder(View view) {
            super(view);
            mProgressBar = view.findViewById(R.id.ex_list_bottom_progress_bar);
            tv = view.findViewById(R.id.ex_list_bottom_loading_tv);
        }

        public void resetView() {
            mProgressBar.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }

        public void setLoadingView(boolean visible) {
            mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setLoadCompletedView(boolean visible) {
            tv.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
