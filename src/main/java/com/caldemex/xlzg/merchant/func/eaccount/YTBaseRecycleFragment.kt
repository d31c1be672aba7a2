/*
 * Base class for list screens that load pages into a BaseQuickAdapter inside a SmartRefreshLayout.
 * initView finds the views, picks a linear or grid layout manager, creates the adapter, wires
 * pull-to-refresh and load-more, then calls doRefresh. Subclasses fetch a page in getData and must
 * report the result through updateData, which ends the animation and either replaces or appends
 * rows. pageNum is the shared cursor: refresh resets it, load-more increments it, and an empty
 * page steps it back. Open hooks set the first page, page size, grid columns and which gestures
 * are enabled.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import com.caldemex.xlzg.R
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.zhanyetong.base.YTBaseFragment
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @描述：用于基础带下拉刷新/上拉加载更多的列表页面
 *
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
abstract class YTBaseRecycleFragment<T, A : BaseQuickAdapter<T, BaseViewHolder>> : YTBaseFragment() {
    /**
     * Assigned in initView only when baseRcv is found; reading it before then throws.
     */
    open lateinit var rcvAdapter: A

    // 列表组件
    var baseRcv: RecyclerView? = null
    var baseRefreshLayout: SmartRefreshLayout? = null
    /**
     * Not assigned in this class, so updateData's visibility toggle only has an effect if a
     * subclass sets it.
     */
    var emptyLayout: LinearLayout? = null
    var rlBottom: RelativeLayout? = null
    /**
     * Page cursor shared by doRefresh, the load-more listener and updateData; initView overwrites
     * it and pageSize from the hooks.
     */
    private var pageNum: Int = 0
    private var pageSize: Int = 20

    //默认网络错误
    var yt_list_error_btn: Button? = null
    var yt_list_error_tv: TextView? = null
    var yt_list_error_iv: ImageView? = null

    //网格布局数
    private var gridLayoutNum: Int = 0


    /**
     * Open so a subclass can return another RecyclerView; the code here uses baseRcv directly.
     */
    open val rcv: RecyclerView?
        get() = baseRcv

    //创建RcvAdapter
    abstract fun createRcvAdapter(): A
    abstract fun getData(page: Int, size: Int)
    /**
     * Restarts at the first page; called on first load, on pull-down and from the error button.
     */
    open fun doRefresh() {
        pageNum = initPageNum()
        getData(pageNum, pageSize)
    }

    override fun getLayoutResourceId(): Int =
        R.layout.base_view_recycleview


    override fun init() {

    }


    /**
     *
     *  初始化事件
     */
    override fun initEvent() {
        yt_list_error_btn?.setOnClickListener {
            doRefresh()
        }
    }

    override fun initData() {

    }

    /**
     *
     *  初始化组件
     */
    override fun initView(rootView: View?) {
        baseRcv = rootView?.findViewById(R.id.base_rcv)
        baseRefreshLayout = rootView?.findViewById(R.id.base_refreshLayout)
        yt_list_error_btn = rootView?.findViewById(R.id.yt_list_error_btn)
        yt_list_error_tv = rootView?.findViewById(R.id.yt_list_error_tv)
        yt_list_error_iv = rootView?.findViewById(R.id.yt_list_error_iv)
        rlBottom = rootView?.findViewById(R.id.rl_bottom)

        // The hooks are read once here, so changing their return values later has no effect until
        // initView runs again.
        pageNum = initPageNum()
        pageSize = initPageSize()

        baseRcv?.run {
            //判断列表是否是网格
            if (isGridLayout()) {
                gridLayoutNum = initGridLayoutManagerNum()
                this.layoutManager = GridLayoutManager(context, gridLayoutNum)
            } else {
                this.layoutManager = LinearLayoutManager(context)
            }
            rcvAdapter = createRcvAdapter()
            this.adapter = rcvAdapter
        }

        baseRefreshLayout?.run {
            this.setRefreshHeader(ClassicsHeader(this.context))
            this.setEnableLoadMoreWhenContentNotFull(true)
            //             加载更多
            this.setEnableLoadMore(setLoadMoreEnabled())
            //             刷新
            this.setEnableRefresh(setPullRefreshEnabled())
            this.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    doRefresh()
                }
            })

            this.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request; updateData undoes this when that
                    // page comes back empty.
                    pageNum += 1
                    getData(pageNum, pageSize)
                }
            })
        }

        baseRcv?.let {
            // The adapter shows this layout while it has no rows.
            rcvAdapter.setSimpleEmptyView(it, "暂无数据")
        }

        afterInitView()

        // The first page is requested as soon as the views are ready.
        doRefresh()
    }

    open fun afterInitView() {

    }


    //是否需要添加分割线

    open fun isNeedDivider(): Boolean {

        return false

    }


    //是否自动刷新

    open fun isAutoRefresh(): Boolean {

        return false

    }


    //为true时不处理emptyLayout的显示

    open fun needExtraEmptyView(): Boolean {

        return false

    }


    //        是否网格布局

    open fun isGridLayout(): Boolean {

        return false

    }


    //         初始化网格布局

    open fun initGridLayoutManagerNum(): Int {

        return 1

    }


    //初始化分页请求第一页是0还是1

    open fun initPageNum(): Int {

        return 0

    }


    //         初始化分页请求的每页的数据量

    open fun initPageSize(): Int {

        return 20

    }


    //         是否允许下拉刷新

    open fun setPullRefreshEnabled(): Boolean {

        return true

    }


    open fun setLoadMoreEnabled(): Boolean {

        return true

    }


    /**
     * With refreshList false only the animation stops and the rows and pageNum stay as they are,
     * for example after a failed request.
     */
    open fun updateData(refreshList: Boolean = true, list: List<T>?) {

        // A page number above 0 is taken as a load-more result and 0 as a refresh; with the
        // default first page 0, page 1 is appended.
        val forward = pageNum > 0

        if (forward) {

            baseRefreshLayout?.finishLoadMore()

        } else {

            baseRefreshLayout?.finishRefresh()

        }


        if (!refreshList) {

            return

        }


        if (forward) {

            // An empty page adds a no-more-data footer and steps pageNum back, so after page 3
            // comes back empty the cursor returns to 2 and the next load-more asks for 3 again.
            if (list == null || list.isEmpty()) {

                //没有更多数据
                rcvAdapter.setFooterView(LayoutInflater.from(context).inflate(R.layout.item_nomore_data, null, false))

                pageNum--

            } else {

                rcvAdapter.addData(list)

            }

        } else {

            // Footers, including a no-more-data one, are removed and the rows replaced; a null
            // list leaves the adapter empty.
            rcvAdapter.run {
                removeAllFooterView()
                data.clear()
                list?.let { setNewData(it) }
                notifyDataSetChanged()
            }

        }


        // A subclass returning true handles its own empty state; otherwise emptyLayout is visible
        // only while itemCount is 0.
        if (!needExtraEmptyView()) {

            emptyLayout?.visibility = if (rcvAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
