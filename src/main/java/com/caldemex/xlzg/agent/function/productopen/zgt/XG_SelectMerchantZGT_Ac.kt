/*
 * Shows a paged, searchable list of merchants fetched with
 * `XG_HttpService.a_getEnableOpenZGTMerchant` and returns the one the user taps to the calling
 * activity. `loadItemData` requests the page in `pageIndex` and appends it to `merchantList`, and
 * the `LoadMoreWrapper` footer shows loading, end or no-data states. Refresh and search both call
 * `resetData` before loading, which clears the list, rewinds the page and bumps `requestSeq` so
 * late replies to earlier requests are dropped. The `from` extra decides which review statuses may
 * be picked and how some status rows are drawn.
 */
package com.caldemex.xlzg.agent.function.productopen.zgt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_GetEnableOpenUnionPayInstMerchant_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.ac_xqzg_select_merchant_zgt.*

class XG_SelectMerchantZGT_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId() = R.layout.ac_xqzg_select_merchant_zgt

    // True only while a scroll-triggered next-page request is pending, so `onLoadMore` starts at
    // most one at a time and `onError` knows to undo the page step.
    private var isLoading = false
    // Generation counter: each request captures it, and `resetData` increments it, so callbacks
    // from requests made before a reset return early without touching the list.
    private var requestSeq = 0
    var loadMoreWrapper: LoadMoreWrapper? = null
    private var pageIndex = 0
    // Holds every page loaded since the last reset; the adapter is handed this same list, so click
    // positions index into it directly.
    var merchantList = mutableListOf<XG_GetEnableOpenMerchant_Model.Merchant>()
    var adapter = Adapter()
    private val pageSize = 20
    // Set from the reply's `hasNext` field, true only when it equals the string "1"; a null model
    // or field gives false and stops further paging.
    var hasNext: Boolean? = false;
    // Mode string passed by `newIntent`; the code acts on "setting" and "open", and any other
    // value leaves taps with no effect.
    private val from: String? by lazy { intent.getStringExtra("intent_activity_msg") }

    override fun initData() {
        // Starts the first request before the wrapper exists; the success path reaches the wrapper
        // only through safe calls, so a null wrapper just skips the footer state.
        loadItemData()
        loadMoreWrapper = LoadMoreWrapper(adapter)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper
    }

    override fun initEvent() {
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_42cb95))
        swipeRefreshLayout.setOnRefreshListener { refresh() }

        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The footer shows loading before the check, so if a request is already pending it
                // stays in that state until the reply sets it.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                if (hasNext == true) {
                    if (!isLoading) {
                        isLoading = true
                        // Example: after the first page (index 0) with `hasNext` true, a scroll
                        // requests index 1; if that fails, `onError` sets it back to 0 so the next
                        // scroll retries the same page.
                        pageIndex += 1
                        loadItemData()
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })

        // A search throws away the loaded pages and starts again from page 0, using the current
        // text in the search field as the filter.
        tv_search.setOnClickListener {
            resetData()
            loadItemData()
        }

        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // In "setting" mode any status except `WAIT_REVIEW` can be chosen; the tapped
                // merchant is sent back under "intent_merchant" with `RESULT_OK` and the screen
                // closes.
                if ("setting" == from) {
                    val reviewStatus = merchantList.get(position).reviewStatus
                    if (XG_Constant.ProductOpenStatus.WAIT_REVIEW.name == reviewStatus) return
                    var merchant = merchantList.get(position)
                    val intent = Intent()
                    intent.putExtra("intent_merchant", merchant)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                if ("open" == from) {
                    val reviewStatus = merchantList.get(position).reviewStatus
                    // In "open" mode merchants that are passed or still waiting for review are
                    // ignored, so only unopened, reloaded or rejected ones can be returned.
                    if (XG_Constant.ProductOpenStatus.REVIEW_PASS.name == reviewStatus || XG_Constant.ProductOpenStatus.WAIT_REVIEW.name == reviewStatus) return
                    var merchant = merchantList.get(position)
                    val intent = Intent()
                    intent.putExtra("intent_merchant", merchant)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })


    }

    override fun init() {
    }

    override fun initView() {
        ex_navigation_title.setTitle("请选择商户")
        et_searchContent.setHintSize("支持输入商户编号、企业名称模糊查询", 12)
    }

    /**
     * 加载列表数据
     */
    fun loadItemData() {
        val request = XG_GetEnableOpenUnionPayInstMerchant_Req()
        val seq = requestSeq
        request.pageIndex = pageIndex
        request.pageSize = pageSize
        val queryParam = et_searchContent.text.toString()
        // The filter is only set when the field is non-empty, so an empty search requests the
        // unfiltered list.
        if (queryParam.length > 0) {
            request.queryParam = queryParam
        }
        XG_HttpService.a_getEnableOpenZGTMerchant(request, this, object : NetCallback<XG_GetEnableOpenMerchant_Model>() {
            override fun onSuccess(model: XG_GetEnableOpenMerchant_Model?) {
                // Drops replies to requests issued before the latest `resetData`, so a slow old
                // page cannot be appended after a refresh or new search.
                if (seq != requestSeq) return
                model?.data?.resultList?.let { merchantList.addAll(it) }
                // This becomes empty only when nothing has been loaded since the last reset, so
                // the no-data footer appears only for an empty first page, not for an empty later
                // page.
                if (merchantList.isEmpty()) {
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                } else {
                    adapter.setNewData(merchantList)
                    loadMoreWrapper?.notifyDataSetChanged()
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                }

                isLoading = false
                hasNext = model?.data?.hasNext == "1"
            }

            override fun onError(e: EXNetError) {
                if (seq != requestSeq) return
                // Only a paging request sets `isLoading`, so only that case rolls back
                // `pageIndex`; a failed first load or search leaves it at 0.
                if (isLoading) {
                    isLoading = false
                    pageIndex -= 1
                }
                onNetError(e)
            }
        })
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        resetData()
        loadItemData()
        if (loadMoreWrapper != null) {
            loadMoreWrapper?.notifyDataSetChanged()
            // The spinner is hidden after a fixed 1000 ms, whether or not the reload has answered
            // by then.
            swipeRefreshLayout.postDelayed(object : Runnable {
                override fun run() {
                    if (swipeRefreshLayout != null) {
                        if (swipeRefreshLayout.isRefreshing) {
                            swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }, 1000)
        }
    }

    /**
     * 重置数据
     */
    fun resetData() {
        merchantList.clear()
        adapter.setNewData(merchantList)
        loadMoreWrapper?.notifyDataSetChanged()
        pageIndex = 0
        // Invalidates any request still in flight, and clearing `isLoading` lets the next scroll
        // start paging again even if one was pending.
        requestSeq += 1
        isLoading = false
    }


    inner class Adapter :
            BaseQuickAdapter<XG_GetEnableOpenMerchant_Model.Merchant, BaseViewHolder>(R.layout.item_xqzg_activity_open_merchant) {
        /**
         * Each row shows "merchantNo - storeName" and the shop name, then chooses one of four
         * status looks from `reviewStatus`; reload and reject share the failed look, and any other
         * value, null included, gets the unopened look.
         */
        override fun convert(holder: BaseViewHolder?, item: XG_GetEnableOpenMerchant_Model.Merchant) {
            if (holder == null) return
            holder.setText(R.id.tv_merchantID, "${item.merchantNo} - ${item.storeName}")
            holder.setText(R.id.tv_shopName, item.shopName)
            val status = item.reviewStatus
            val status_cardView = holder.getView<MaterialCardView>(R.id.status_cardView)
            when {
                status == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name -> showStatusDoing(holder, status_cardView)
                status == XG_Constant.ProductOpenStatus.REVIEW_PASS.name -> showStatusSuccess(holder, status_cardView)
                status == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name ||
                        status == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name ->
                    showStatusFail(holder, status_cardView)
                else -> showStatusInit(holder, status_cardView)
            }
            // Registers the row container as a child view, which routes taps to the
            // `OnItemChildClickListener` set up in `initEvent`.
            holder.addOnClickListener(R.id.relativeLayout)
        }



        /**
         * Failed and unopened rows differ only in their label text; both use the grey stroke, grey
         * text and the default background and icon.
         */
        private fun showStatusFail(holder: BaseViewHolder, status_cardView: MaterialCardView) {
            holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_picture_cover)
            holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.qfupay_icon))//模式二
            status_cardView.visibility = View.VISIBLE
            status_cardView.setStrokeColor(resources.getColor(R.color.color_d2d2d2))
            holder.setText(R.id.tv_status, "开通失败")
            holder.setTextColor(R.id.tv_status, getColor(R.color.color_aaaaaa))
        }

        private fun showStatusInit(holder: BaseViewHolder, status_cardView: MaterialCardView) {
            holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_picture_cover)
            holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.qfupay_icon))//模式二
            status_cardView.visibility = View.VISIBLE
            status_cardView.setStrokeColor(resources.getColor(R.color.color_d2d2d2))
            holder.setText(R.id.tv_status, "未开通")
            holder.setTextColor(R.id.tv_status, getColor(R.color.color_aaaaaa))
        }

        /**
         * While under review, "setting" and "open" both use the history background and icon, and
         * any other mode uses the default pair; the green stroke and text are applied in every
         * mode.
         */
        private fun showStatusDoing(holder: BaseViewHolder, status_cardView: MaterialCardView) {
            when (from) {
                "setting" -> {
                    holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_sign_history)
                    holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.protocol_history))//模式一
                }
                "open" -> {
                    holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_sign_history)
                    holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.protocol_history))//模式一
                }
                else -> {
                    holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_picture_cover)
                    holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.qfupay_icon))//模式二
                }
            }
            status_cardView.visibility = View.VISIBLE
            status_cardView.setStrokeColor(resources.getColor(R.color.color_42cb95))
            holder.setText(R.id.tv_status, "开通中")
            holder.setTextColor(R.id.tv_status, getColor(R.color.color_42cb95))
        }

        /**
         * After a pass, only "open" mode uses the history background and icon, marking rows that
         * mode refuses to return; "setting" and other modes use the default pair with blue stroke
         * and text.
         */
        private fun showStatusSuccess(holder: BaseViewHolder, status_cardView: MaterialCardView) {
            when (from) {
                "setting" -> {
                    holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_picture_cover)
                    holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.qfupay_icon))//模式二
                }
                "open" -> {
                    holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_sign_history)
                    holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.protocol_history))//模式一
                }
                else -> {
                    holder.setBackgroundRes(R.id.relativeLayout, R.drawable.shape_picture_cover)
                    holder.setImageDrawable(R.id.iv_icon,resources.getDrawable(R.drawable.qfupay_icon))//模式二
                }
            }
            status_cardView.visibility = View.VISIBLE
            status_cardView.setStrokeColor(resources.getColor(R.color.color_3077fc))
            holder.setText(R.id.tv_status, "开通成功")
            holder.setTextColor(R.id.tv_status, getColor(R.color.color_3077fc))
        }
    }

    companion object {
        /**
         * Builds the launch intent; the `from` value is stored under the same key the lazy `from`
         * property reads, and a null value leaves both click branches inactive.
         */
        fun newIntent(ctx: Context, from: String?): Intent {
            val intent = Intent(ctx, XG_SelectMerchantZGT_Ac::class.java)
            intent.putExtra("intent_activity_msg", from)
            return intent
        }
    }
}
