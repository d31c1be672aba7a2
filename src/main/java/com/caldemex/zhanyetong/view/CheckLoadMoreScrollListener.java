/*
 * Watches scrolling of a paged multi-select list and asks for the next page once the last item is
 * fully in view. Each onScrolled call first skips lists whose last fully visible position is below
 * pageSize - 1. It then compares that position with the RecyclerView adapter's last index. Only
 * when the adapter is neither completed nor loading does it set the loading flag and call
 * onLoadMore.
 */
package com.caldemex.zhanyetong.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：多选列表的下接监听</p>
 * 主要功能：
 * 1.提供recyclerView滑动监听
 * 2.判断当前的item是否最后一个item和数据已经全部加载完毕就暂时不会去请求数据
 * <p>
 */
public class CheckLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    //线性布局管理器
    public final LinearLayoutManager linearLayoutManager;
    //列表的适配器
    public final YTDialog.CheckAdapter checkAdapter;
    //列表contentView
    public final RecyclerView yt_recyclerView;
    //列表加载更多的监听
    public final YTDialog.LoadMoreListener checkListener;

    public CheckLoadMoreScrollListener(LinearLayoutManager linearLayoutManager, YTDialog.CheckAdapter checkAdapter, RecyclerView recyclerView, YTDialog.LoadMoreListener checkListener) {
        super();
        this.linearLayoutManager = linearLayoutManager;
        this.checkAdapter = checkAdapter;
        this.yt_recyclerView = recyclerView;
        this.checkListener = checkListener;
    }

    //这里多次回调onScrolled屏幕会滚动执行多次
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        //数据集的数目小于每一页展示的数据时, 第一次初始化
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() < checkAdapter.pageSize - 1) {
            // Example: with pageSize 20, a last fully visible position of 18 stops here, so a
            // first page shorter than a full page never triggers a request.
            return;
        }

        // The item count comes from the RecyclerView's own adapter; setting the loading flag
        // before onLoadMore keeps the many onScrolled calls of one fling from requesting the same
        // page again.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == (yt_recyclerView.getAdapter().getItemCount() - 1)) {
            //当前是加载完成状态
            if (checkAdapter.isLoadCompleted()) {
                return;
            }
            //当前是未加载状态
            if (!checkAdapter.isLoading()) {
                //加载中的标识
                checkAdapter.setLoading(true);
                //加载更多回调
                checkListener.onLoadMore();
            }
        }
    }
}
