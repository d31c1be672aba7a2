/*
 * Scroll listener that calls onLoadMore once scrolling stops with the final item fully visible and
 * the latest scroll step moving toward the end of the list.
 */
package com.caldemex.xlzg.pub.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public boolean isSlidingUpward = false;
 
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast requires a LinearLayoutManager or subclass; any other manager throws here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取最后一个完全显示的item position
            int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
            // With 20 items the bottom counts as reached when index 19 is completely visible; a
            // partly cut-off last item does not trigger loading.
            int totalItemCount = manager.getItemCount();
 
            // 判断是否滚动到底部，并且是向下滚动
            if (lastVisibleItemPosition == (totalItemCount - 1) && isSlidingUpward) {
                //加载更多功能的代码
                onLoadMore();
            }
        }
    }
 
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest delta counts: positive dy means the content moved toward its end.
        isSlidingUpward = dy > 0;
    }
    
    public abstract void onLoadMore();
    
}
