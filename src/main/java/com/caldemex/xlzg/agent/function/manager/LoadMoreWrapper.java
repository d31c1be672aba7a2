package com.caldemex.xlzg.agent.function.manager;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter and adds one footer row that shows the paging state: loading, loaded,
 * end of list, or no data. The RecyclerView gets the wrapper; data changes are notified through
 * the wrapper. The state constants are instance fields, read as wrapper.LOADING and so on.
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Footer view type; the wrapped adapter's own types are passed through unchanged. */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /** A page is being requested. */
    public final int LOADING = 1;
    /** The last page request finished and more may follow. */
    public final int LOADING_COMPLETE = 2;
    /** Every page is loaded. */
    public final int LOADING_END = 3;
    /** The list is empty. */
    public final int LOADING_NODATA = 4;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter adapter;
    private int loadState = LOADING_COMPLETE;

    @SuppressWarnings("rawtypes")
    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public int getLoadState() {
        return loadState;
    }

    /** Sets the footer state and redraws the footer. */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == adapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(parent);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).bind(loadState);
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }

    /** In a grid the footer spans the whole row. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /** The footer: a small progress wheel and a line of text. */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        final ProgressBar progressBar;
        final TextView textView;

        FootViewHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            progressBar = new ProgressBar(parent.getContext());
            int size = (int) (20 * parent.getResources().getDisplayMetrics().density);
            layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));
            textView = new TextView(parent.getContext());
            textView.setPadding(padding / 2, 0, 0, 0);
            layout.addView(textView);
        }

        void bind(int state) {
            if (state == LOADING) {
                itemView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                textView.setText("正在加载...");
            } else if (state == LOADING_END) {
                itemView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                textView.setText("没有更多数据了");
            } else if (state == LOADING_NODATA) {
                itemView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                textView.setText("暂无数据");
            } else {
                itemView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.GONE);
                textView.setText("");
            }
        }
    }
}
