/*
 * Base activity for a pull-to-refresh list that loads data page by page. A subclass supplies the
 * adapter and loadMoreData, then reports each result through onLoadSuccess or onLoadFail. initData
 * wraps the adapter in a LoadMoreWrapper, which is the adapter the RecyclerView actually shows.
 * Scrolling to the end moves to the next page and loads it, and refresh goes back to page zero.
 */
package com.caldemex.xlzg.pub.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener

abstract class XG_BaseSwipe_Ac<T> : XG_Base_Ac() {
    /**
     * Assigned in initData, so resetData or refresh called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseQuickAdapter<T, *>

    var hasNextPage: Boolean = false
    /**
     * Set before a scroll-triggered load and cleared by onLoadSuccess or onLoadFail, so only one
     * page request runs at a time.
     */
    var isLoading: Boolean = false
    var loadMoreWrapper: LoadMoreWrapper? = null

    /**
     * Zero-based: refresh loads page 0, and each scroll to the end increments this before calling
     * loadMoreData.
     */
    var pageIndex: Int = 0

    /**
     * Holds every page loaded so far and is handed to the adapter through setNewData.
     */
    var list: MutableList<T> = mutableListOf()
    val pageSize: Int = 20

    abstract fun createAdapter(): BaseQuickAdapter<T, *>

    abstract fun loadMoreData()

    /**
     * By default this uses the flag from the last onLoadSuccess, so it stays false until a page
     * reports more data.
     */
    open fun canLoadMore(): Boolean = hasNextPage

    override fun init() {}

    override fun initData() {
        adapter = createAdapter()

        loadMoreWrapper = LoadMoreWrapper(adapter)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = loadMoreWrapper

    }

    override fun initEvent() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { refresh() }

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The footer shows loading first and switches to LOADING_END only when no next
                // page exists.
                loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING)
                if (canLoadMore()) {
                    // A scroll while a request is pending changes neither pageIndex nor the
                    // request in flight.
                    if (!isLoading) {
                        isLoading = true
                        ++pageIndex
                        loadMoreData()
                    }

                } else {
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })
    }

    override fun initView() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(resources.getColor(2131100139))
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

    }


    fun onLoadSuccess(list: List<T>?, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        this.isLoading = false

        // Appends instead of replacing, so two pages of 20 give 40 rows; a null list adds nothing.
        list?.let { this.list.addAll(it) }

        // An empty list after the append means nothing has loaded since the last reset, so the
        // no-data footer is shown.
        if (this.list.isEmpty()) {
            loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
        } else {
            adapter.setNewData(this.list)
            loadMoreWrapper?.notifyDataSetChanged()//刷新recyclerView
            loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
        }
    }

    fun onLoadFail() {
        // Rolls back only a scroll-triggered page: a failed page 3 sets pageIndex back to 2, so
        // the next scroll asks for page 3 again.
        if (this.isLoading && pageIndex > 0) pageIndex--
        this.isLoading = false
        loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
    }

    fun refresh() {
        resetData()
        loadMoreData()
        loadMoreWrapper?.notifyDataSetChanged()

        // Hides the spinner after one second whether or not the load has finished.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed({
            if (findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }, 1000)

    }

    fun resetData() {
        pageIndex = 0
        hasNextPage = false
        isLoading = false

        // Clears the list in place, so the adapter and this field keep sharing the same list
        // instance.
        list.clear()
        adapter.setNewData(list)
        loadMoreWrapper?.notifyDataSetChanged()
    }
}
