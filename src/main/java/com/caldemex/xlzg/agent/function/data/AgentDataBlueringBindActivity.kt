/*
 * A search screen that pages merchant bind records from the server into a list, with
 * pull-to-refresh and load-more on scroll, and opens a detail screen for a tapped row. The search
 * button and refresh both clear the list and fetch page 0 with the current search text. The scroll
 * listener fetches the following pages. loadData's callback either replaces or extends detailList
 * and drives the footer state of the LoadMoreWrapper that wraps the row adapter. pageIndex,
 * hasNext and isLoading are shared between the scroll listener and that callback; nothing is
 * fetched until the user searches, refreshes or scrolls.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CountAgentStatByType_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringDetail_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener

class AgentDataBlueringBindActivity : XG_Base_Ac() {
    /**
     * True only while a load-more request is pending. Search and refresh never set it, so onError
     * rolls back the page only for load-more failures.
     */
    private var isLoading = false
    /**
     * The flag from the last response. Only the exact string "1" allows another page; it is null
     * before any response.
     */
    var hasNext: String? = null
    /**
     * Zero-based page requested by loadData. It is bumped before a load-more request, zeroed by
     * resetData and stepped back on a failed load-more.
     */
    private var pageIndex = 0
    private val pageSize = 20
    /**
     * Backing list for the rows; the first non-empty response replaces it with the server's own
     * list object.
     */
    var detailList = mutableListOf<XG_A_BlueringDetail_Model.BlueringDetail>()
    var adapter = Adapter()
    lateinit var loadMoreWrapper: LoadMoreWrapper

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_search).setOnClickListener { resetData();loadData() }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(resources.getColor(2131100139))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            refresh()
        }
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The loading footer is set first and is immediately switched to the end state
                // when there is no next page.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING)
                if ("1" == hasNext) {
                    // Guards against repeated scroll callbacks firing several requests for the
                    // same next page. It is cleared when the request succeeds or fails.
                    if (!isLoading) {
                        isLoading = true
                        pageIndex += 1
                        loadData()
                    }
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END)
                }
            }
        })
        // The position indexes detailList, which is what setNewData last handed the adapter; rows
        // without a merchant number open nothing.
        adapter.setOnItemChildClickListener { _, _, i ->
            detailList[i].merchantNo?.let {
                startActivity(AgentDataBlueringBindDetailActivity.createIntent(this, it))
            }
        }
        findViewById<EditText>(R.id.et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.iv_clear).visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener { findViewById<EditText>(R.id.et).setText("") }
    }

    override fun init() {
    }

    override fun initView() {
        // The RecyclerView gets the wrapper rather than the adapter, so change notifications go
        // through loadMoreWrapper to keep its footer in step.
        loadMoreWrapper = LoadMoreWrapper(adapter)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = loadMoreWrapper
        // Focuses the search field and opens the soft keyboard 300 ms after the views are set up.
        findViewById<EditText>(R.id.et).postDelayed({
            findViewById<EditText>(R.id.et).requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(findViewById<EditText>(R.id.et), 1)
        }, 300)
    }

    override fun initData() {
    }

    /**
     * Clears rows and the page number but leaves hasNext and isLoading as they were.
     */
    private fun resetData() {
        detailList.clear()
        adapter.setNewData(detailList)
        loadMoreWrapper.notifyDataSetChanged()
        pageIndex = 0
    }

    private fun refresh() {
        resetData()
        loadData()
        loadMoreWrapper.notifyDataSetChanged()
        // Hide the refresh indicator after a second if it is still showing
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed(object : Runnable {
            override fun run() {
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.let {
                    if (it.isRefreshing) it.isRefreshing = false
                }
            }
        }, 1000)
    }

    /**
     * Sends pageIndex, a page size of 20 and the search text, which is added only when non-empty.
     * Example: page 0 returns 20 rows and becomes the list; page 1 returns 20 more, which are
     * appended for 40.
     */
    fun loadData() {
        val req = XG_A_CountAgentStatByType_Req()
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        val str = findViewById<EditText>(R.id.et).text.toString()
        if (str.isNotEmpty()) {
            req.queryKey = str
        }
        XG_HttpService.a_queryMerchantRecords(req, this, object : NetCallback<XG_A_BlueringDetail_Model>() {
            override fun onSuccess(model: XG_A_BlueringDetail_Model?) {
                isLoading = false
                hasNext = model?.data?.hasNext
                model?.data?.list?.let {
                    // An empty list takes the response as is, which is the page-0 case after
                    // resetData; otherwise the page is appended and the footer is marked complete.
                    if (detailList.isEmpty()) {
                        detailList = it
                    } else {
                        detailList.addAll(it)
                        loadMoreWrapper.notifyDataSetChanged()
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE)
                    }
                    // Only reached with a list, so an empty first page shows the no-data footer
                    // instead of rows.
                    if (detailList.size == 0) {
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_NODATA)
                    } else {
                        adapter.setNewData(detailList)
                        loadMoreWrapper.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(e: EXNetError) {
                // Only a failed load-more is rolled back. For example, if page 2 fails, pageIndex
                // returns to 1 so the next scroll asks for page 2 again.
                if (isLoading) {
                    isLoading = false
                    if (pageIndex > 0) pageIndex -= 1
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE)
                }
                onNetError(e)
            }
        })
    }

    override fun getLayoutResourceId(): Int {
        return 2131493812
    }

    /**
     * Binds one merchant record per row from layout resource 2131493094.
     */
    inner class Adapter : BaseQuickAdapter<XG_A_BlueringDetail_Model.BlueringDetail, BaseViewHolder>(2131493094) {
        override fun convert(holder: BaseViewHolder, item: XG_A_BlueringDetail_Model.BlueringDetail) {
            holder.setText(R.id.tv_storeName, item.storeName)
            holder.setText(R.id.tv_shopName, item.shopName)
            holder.setText(R.id.tv_merchantNo, item.merchantNo)
            holder.setText(R.id.tv_bindDate, item.bindDate)
            // The type icon is chosen by matching the record's type string against the enum
            // constant names; any other value leaves the image untouched.
            if (XG_Constant.BlueRingCountType.DIRECT.name == item.type) {
                holder.setImageDrawable(R.id.iv_type, getDrawable(2131231504))
            }
            if (XG_Constant.BlueRingCountType.TEAM.name == item.type) {
                holder.setImageDrawable(R.id.iv_type, getDrawable(2131231507))
            }

            // The active and coupon badges are shown only when the flag is exactly "YES".
            if ("YES" == item.isActive) {
                holder.setVisible(R.id.tv_isActive, true)
            } else {
                holder.setGone(R.id.tv_isActive, false)
            }
            if ("YES" == item.isCoupon) {
                holder.setVisible(R.id.tv_isCoupon, true)
            } else {
                holder.setGone(R.id.tv_isCoupon, false)
            }
            // Registers the container as a child click target so the item-child listener set in
            // initEvent fires for it.
            holder.addOnClickListener(R.id.ll_container)
        }

    }
}
