/*
 * Shows a full-screen popup that lists, page by page, the AliNfcExt records returned for one snNo
 * and merchantNo, and marks each as succeeded or failed. The constructor inflates the layout and
 * wires the close button, pull-to-refresh and an endless-scroll listener, then fetches page 0 at
 * once. Every fetch goes through loadData, which appends the returned rows to the shared
 * aliNfcExts list, sets hasMore from the server flag and tells loadMoreWrapper which footer state
 * to show. The loading flag and pageIndex are shared between the scroll listener and the network
 * callbacks, so the scroll listener starts no second next-page request while one is pending.
 */
package com.caldemex.xlzg.merchant.func.terminal

import com.caldemex.xlzg.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.base.Creatable
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AliNfcExtList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_AliNfcExtList_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener

class PopupWindowAliNfcBind(private var mContext: Context, private val snNo: String?, private val merchantNo: String?) : PopupWindow() {
    private val rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_alinfc_bind, null)
    /**
     * This is the single backing list handed to the adapter. Fetched pages are appended to it, and
     * resetData clears it.
     */
    private val aliNfcExts = mutableListOf<XG_AliNfcExtList_Model.AliNfcExt>()
    val adapter = Adapter()
    /**
     * Rows requested per page. pageIndex counts pages from 0 and is sent as-is with each request.
     */
    private val pageSize = 20
    private var pageIndex = 0
    /**
     * Set from the last response's hasNext. It stays false until a response with data arrives, so
     * a scroll before the first page loads shows the end footer.
     */
    var hasMore: Boolean? = false
    /**
     * Set true only by the scroll path before it requests the next page. Both network callbacks
     * clear it.
     */
    private var loading: Boolean = false
    var loadMoreWrapper: LoadMoreWrapper? = null

    init {
        isOutsideTouchable = false

        val btnClose = rootView.findViewById<View>(R.id.btn_close)
        btnClose.setOnClickListener {
            dismiss()
        }
        contentView = rootView
        height = LinearLayout.LayoutParams.MATCH_PARENT
        width = LinearLayout.LayoutParams.MATCH_PARENT
        isFocusable = true

        val swipeRefreshLayout = rootView.findViewById(R.id.swipe_container) as SwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(mContext.resources.getColor(R.color.colorPrimary))
        swipeRefreshLayout.setOnRefreshListener { refresh() }

        // The RecyclerView gets the wrapper rather than adapter directly, so data changes are
        // announced through loadMoreWrapper.
        loadMoreWrapper = LoadMoreWrapper(adapter)

        val recyclerView = rootView.findViewById(R.id.recycler_view) as RecyclerView
        val gridLayoutManager = GridLayoutManager(mContext, 1)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = loadMoreWrapper
        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The footer shows LOADING first and is switched to LOADING_END when there are no
                // more pages. Example: with hasMore true, loading false and pageIndex 2, pageIndex
                // becomes 3 and page 3 is requested. A second scroll callback before the reply is
                // ignored because loading is still true.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                if (hasMore == true) {
                    if (!loading) {
                        loading = true
                        pageIndex += 1
                        loadData()
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }

        })

        // Page 0 is fetched as soon as the popup is built, before it is shown.
        loadData()
    }

    /**
     * Clears the list and restarts at page 0. SwipeRefreshStopper hides the spinner after a fixed
     * 1000 ms delay, not when the response arrives.
     */
    fun refresh() {
        resetData()
        loadData()
        loadMoreWrapper?.notifyDataSetChanged()
        val swipeRefreshLayout = rootView.findViewById(R.id.swipe_container) as SwipeRefreshLayout
        swipeRefreshLayout.postDelayed(SwipeRefreshStopper(swipeRefreshLayout), 1000)
    }

    // Hides the refresh indicator if it is still showing.
    internal class SwipeRefreshStopper(private val layout: SwipeRefreshLayout?) : Runnable {
        override fun run() {
            if (null != layout && layout.isRefreshing) {
                layout.isRefreshing = false
            }
        }
    }

    /**
     * Empties the shared list and resets pageIndex to 0. hasMore keeps its old value until the
     * next response sets it.
     */
    fun resetData() {
        aliNfcExts.clear()
        adapter.setNewData(aliNfcExts)
        loadMoreWrapper?.notifyDataSetChanged()
        pageIndex = 0
    }

    /**
     * The request is built from the current pageIndex, so callers must set pageIndex before
     * calling.
     */
    fun loadData() {
        val req = XG_AliNfcExtList_Req().apply {
            this.snNo = this@PopupWindowAliNfcBind.snNo
            this.merchantNo = this@PopupWindowAliNfcBind.merchantNo
            this.pageIndex = this@PopupWindowAliNfcBind.pageIndex
            this.pageSize = this@PopupWindowAliNfcBind.pageSize
        }
        // mContext must implement Creatable, or this cast throws ClassCastException.
        XG_HttpService.m_alinfcExtList(req, mContext as Creatable, object : NetCallback<XG_AliNfcExtList_Model>() {
            override fun onSuccess(t: XG_AliNfcExtList_Model?) {
                loading = false
                t?.apply {
                    data?.apply {
                        // Only the exact string "1" means more pages. Any other value, including
                        // null, ends paging.
                        hasMore = hasNext == "1"
                        // With a null resultList nothing is appended and the footer state is left
                        // unchanged.
                        resultList?.apply {
                            aliNfcExts.addAll(this)
                            // This checks the accumulated list, not just this page, so an empty
                            // page after earlier rows still ends as LOADING_COMPLETE.
                            // LOADING_NODATA appears only when nothing has loaded at all.
                            if (aliNfcExts.isEmpty()) {
                                loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                            } else {
                                adapter.setNewData(aliNfcExts)
                                loadMoreWrapper?.notifyDataSetChanged()
                                loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                            }
                        }
                    }
                }
            }

            // Clears loading so a later scroll can request again, and shows the error's info text
            // as a toast.
            override fun onError(e: EXNetError?) {
                loading = false
                CustomToast.showToast(e?.info)
            }

        })
    }

    inner class Adapter : BaseQuickAdapter<XG_AliNfcExtList_Model.AliNfcExt, BaseViewHolder>(R.layout.item_ali_nfc_bind) {
        override fun convert(holder: BaseViewHolder, item: XG_AliNfcExtList_Model.AliNfcExt) {
            holder.setText(R.id.item_sn, item.extSnNo)
            // Only the exact status "SUCCESS" gets the green success label. Any other value,
            // including null, gets the red failure label.
            if ("SUCCESS" == item.status) {
                holder.setText(R.id.item_state, "成功")
                holder.setTextColor(R.id.item_state, this@PopupWindowAliNfcBind.mContext.getColor(R.color.green))
            } else {
                holder.setText(R.id.item_state, "失败")
                holder.setTextColor(R.id.item_state, this@PopupWindowAliNfcBind.mContext.getColor(R.color.red))
            }
        }
    }
}
