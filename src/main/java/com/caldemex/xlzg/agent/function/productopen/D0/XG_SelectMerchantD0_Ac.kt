/*
 * Shows a paged, searchable list of merchants for D0 enabling and returns the tapped merchant to
 * the caller as the activity result. The mode string passed through createIntent decides how the
 * inner Adapter draws each row's status and which statuses can be picked. loadItemData fetches one
 * page using pageIndex and the search text, then appends it to merchantList. Scrolling, search and
 * pull-to-refresh all go through loadItemData. A fresh first-page load needs resetData to run
 * first: it clears the list, rewinds pageIndex and bumps requestSeq so that late responses to
 * earlier requests are ignored.
 */
package com.caldemex.xlzg.agent.function.productopen.D0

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
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant.D0ApplyMethod
import com.caldemex.xlzg.pub.common.XG_Constant.ProductOpenStatus
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0Enable_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0Enable_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.xg_a_d0_select_merchant_ac.*

class XG_SelectMerchantD0_Ac : XG_Base_Ac() {

    // Caller mode: "setting" or "open"
    private val from by lazy { intent.getStringExtra("intent_activity_msg") }
    private var isLoading = false
    // Bumped on every reset so responses to requests issued before it are dropped.
    private var requestSeq = 0
    // Footer wrapper around adapter that shows the load state. It stays null until initData
    // creates it, which is why the response callbacks reach it through safe calls.
    var loadMoreWrapper: LoadMoreWrapper? = null

    // Zero-based page sent with each request. It goes up by one for each load-more and is rolled
    // back when that page fails, so two successful scroll loads give 0, 1, 2.
    private var pageIndex = 0
    // Accumulates every loaded page and is handed back to adapter after each change; click
    // positions index into it directly.
    var merchantList = mutableListOf<XG_A_D0Enable_Model.D0MerchantBean>()

    var adapter: Adapter = Adapter()

    private val pageSize = 20

    // Set from the last successful response. Null, when the response has no data block, is treated
    // like false.
    var hasNext: Boolean? = false

    override fun getLayoutResourceId(): Int = R.layout.xg_a_d0_select_merchant_ac

    override fun init() {

    }

    override fun initView() {
    }

    override fun initEvent() {

        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.appColorPrimary))
        swipeRefreshLayout.setOnRefreshListener { refresh() }

        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The footer shows LOADING before hasNext is checked and is then replaced by
                // LOADING_END when no further page is known. Because hasNext starts false,
                // scrolling before the first response never asks for page 1.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                if (hasNext == true) {
                    // Scroll triggers that arrive while a page request is in flight are ignored.
                    // isLoading is cleared on a response, on a failed page, or on reset.
                    if (isLoading) { }
                    else {
                        isLoading = true
                        pageIndex++
                        loadItemData()
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })
        // Search restarts paging from page 0 with the current text; an empty box sends no
        // queryParam.
        tv_search.setOnClickListener{
            resetData()
            loadItemData()
        }

        // Row taps arrive here because convert registers ll_root as a child click view. Only the
        // "setting" and "open" modes return a result; in any other mode a tap does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->

            if ("setting" == from) {
                // In setting mode a merchant still under review is ignored without a message. One
                // approved through FORMAL_OPEN is refused with a toast asking for another choice.
                // Every other status, including null, is returned.
                val status = merchantList[position].reviewStatus
                if (ProductOpenStatus.WAIT_REVIEW.name == status) {
                    return@setOnItemChildClickListener
                }

                if (ProductOpenStatus.REVIEW_PASS.name == status &&
                    D0ApplyMethod.FORMAL_OPEN.name == merchantList[position].d0ApplyMethod) {
                    CustomToast.showToast("当前商户已正式开通D0，请重新选择！")
                    return@setOnItemChildClickListener
                }

                val merchant = merchantList[position]
                val data = Intent()
                // The caller reads the chosen merchant from the "intent_merchant" extra.
                data.putExtra("intent_merchant", merchant)
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            if ("open" == from) {
                // In open mode both approved and pending merchants are ignored silently, so only
                // not-opened, rejected or reload-status merchants can be picked.
                val status = merchantList[position].reviewStatus
                if (ProductOpenStatus.REVIEW_PASS.name == status ||
                    ProductOpenStatus.WAIT_REVIEW.name == status) {
                    return@setOnItemChildClickListener
                }

                val merchant = merchantList[position]
                val data = Intent()
                data.putExtra("intent_merchant", merchant)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun initData() {
        // The first request is sent before the wrapper exists. If it answers while the wrapper is
        // still null, the safe calls simply skip the footer update.
        loadItemData()
        loadMoreWrapper = LoadMoreWrapper(adapter)
        // A span count of 1 makes the grid a single-column list.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper
    }

    fun loadItemData() {

        val request = XG_A_D0Enable_Req()
        request.pageIndex = pageIndex
        request.pageSize = pageSize

        val search = et_searchContent.text.toString()
        if (search.isNotEmpty()) {
            request.queryParam = search
        }

        // Captured so the callbacks can tell whether resetData has run since this request was
        // sent.
        val seq = requestSeq
        XG_HttpService.a_D0Enable(request, this, object: NetCallback<XG_A_D0Enable_Model>() {
            override fun onSuccess(model: XG_A_D0Enable_Model?) {
                if (seq != requestSeq) return
                model?.data?.apply {
                    resultList?.apply {
                        merchantList.addAll(this)
                    }
                }
                // Checks the whole accumulated list, so the no-data footer appears only when no
                // merchant has loaded at all. An empty later page leaves the footer at COMPLETE.
                if (merchantList.isEmpty()) {
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                } else {
                    // The adapter always gets the full accumulated list, not just the new page.
                    adapter.setNewData(merchantList)
                    loadMoreWrapper?.notifyDataSetChanged()
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                }
                isLoading = false
                hasNext = model?.data?.getHasNext()
            }

            override fun onError(e: EXNetError) {
                // Rollback happens only when isLoading is set, which only load-more does. A failed
                // page 3 returns pageIndex to 2, and the next scroll asks for 3 again. Failed
                // first-page loads from init, search or refresh keep pageIndex at 0.
                if (seq == requestSeq && isLoading) {
                    isLoading = false
                    pageIndex--
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                }
                // The error is still reported for stale requests, even though their state changes
                // are skipped.
                onNetError(e)
            }
        })
    }

    fun refresh() {
        resetData()
        loadItemData()
        loadMoreWrapper?.apply {
            notifyDataSetChanged()
            // The spinner is hidden after a fixed second, whether or not the response has arrived.
            swipeRefreshLayout.postDelayed({
                if (swipeRefreshLayout != null &&
                    swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }, 1000)
        }
    }

    fun resetData() {
        merchantList.clear()
        adapter.setNewData(merchantList)
        loadMoreWrapper?.notifyDataSetChanged()
        pageIndex = 0
        // Clearing isLoading lets the next scroll start a load even if an old page request is
        // still pending.
        isLoading = false
        // Any response carrying the old sequence number is now dropped in onSuccess and skips
        // rollback in onError.
        requestSeq++
    }


    companion object {
        fun createIntent(ctx: Context, from :String?) : Intent {
            val intent = Intent(ctx, XG_SelectMerchantD0_Ac::class.java)
            intent.putExtra("intent_activity_msg", from)
            return intent
        }
    }


    // Maps reviewStatus to a status badge and a lock or unselected icon. A null or unrecognised
    // status falls through to the not-opened look.
    inner class Adapter() : BaseQuickAdapter<XG_A_D0Enable_Model.D0MerchantBean, BaseViewHolder>(R.layout.xg_a_item_select_enable_d0_body) {

        override fun convert(holder: BaseViewHolder, item: XG_A_D0Enable_Model.D0MerchantBean) {
            holder.setText(R.id.tv_merchant_code, item.merchantNo+" - "+item.storeName)
            holder.setText(R.id.tv_merchant_name, item.shopName)

            val cv_status = holder.getView<MaterialCardView>(R.id.cv_status)
            val status = item.reviewStatus

            if (ProductOpenStatus.WAIT_REVIEW.name == status) {
                showStatusDoing(holder, cv_status)
            } else if (ProductOpenStatus.REVIEW_PASS.name == status) {
                showStatusSuccess(holder, cv_status)
            } else if (ProductOpenStatus.REVIEW_RELOAD.name == status ||
                ProductOpenStatus.REVIEW_REJECT.name == status) {
                showStatusFail(holder, cv_status)
            } else {
                showStatusInit(holder, cv_status)
            }

            holder.addOnClickListener(R.id.ll_root)
        }

        /**
         * Pending rows are drawn locked in both setting and open modes, which matches the click
         * handler ignoring them.
         */
        private fun showStatusDoing(helper: BaseViewHolder, cv_status: MaterialCardView) {
            when(from) {
                "setting", "open" -> {
                    helper.setBackgroundRes(R.id.ll_root, R.drawable.xg_a_a_v2_selector_recyclerview_select_background)
                    helper.setImageDrawable(R.id.iv_select, resources.getDrawable(R.drawable.xg_a_a_v2_ic_lock))
                }
                else -> {
                    helper.setBackgroundRes(R.id.ll_root, R.drawable.xg_a_a_v2_selector_recyclerview_background)
                    helper.setImageDrawable(R.id.iv_select, resources.getDrawable(R.drawable.xg_a_a_v2_ic_unselected))
                }
            }

            cv_status.visibility = View.VISIBLE
            cv_status.setStrokeColor(resources.getColor(R.color.appColorPrimary))
            helper.setText(R.id.tv_status, "开通中")
            helper.setTextColor(R.id.tv_status, getColor(R.color.appColorPrimary))
        }

        /**
         * Setting mode draws approved rows as selectable, because only FORMAL_OPEN ones are
         * refused on tap. Open mode draws them locked.
         */
        private fun showStatusSuccess(helper: BaseViewHolder, cv_status: MaterialCardView) {
            when(from) {
                "setting" -> {
                    helper.setBackgroundRes(R.id.ll_root, R.drawable.xg_a_a_v2_selector_recyclerview_background)
                    helper.setImageDrawable(R.id.iv_select, resources.getDrawable(R.drawable.xg_a_a_v2_ic_unselected))
                }
                "open" -> {
                    helper.setBackgroundRes(R.id.ll_root, R.drawable.xg_a_a_v2_selector_recyclerview_select_background)
                    helper.setImageDrawable(R.id.iv_select, resources.getDrawable(R.drawable.xg_a_a_v2_ic_lock))
                }
                else -> {
                    helper.setBackgroundRes(R.id.ll_root, R.drawable.xg_a_a_v2_selector_recyclerview_background)
                    helper.setImageDrawable(R.id.iv_select, resources.getDrawable(R.drawable.xg_a_a_v2_ic_unselected))
                }
            }

            cv_status.visibility = View.VISIBLE
            cv_status.setStrokeColor(resources.getColor(R.color.colorGreenTip))
            helper.setText(R.id.tv_status, "开通成功")
            helper.setTextColor(R.id.tv_status, getColor(R.color.colorGreenTip))
        }

        /**
         * Rejected and reload rows share this look: unselected icon, red stroke and gray "failed"
         * label. Either mode can pick them.
         */
        private fun showStatusFail(helper: BaseViewHolder, cv_status: MaterialCardView) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.xg_a_a_v2_selector_recyclerview_background)
            helper.setImageDrawable(R.id.iv_select, resources.getDrawable(R.drawable.xg_a_a_v2_ic_unselected))

            cv_status.visibility = View.VISIBLE
            cv_status.setStrokeColor(resources.getColor(R.color.colorRedTip))
            helper.setText(R.id.tv_status, "开通失败")
            helper.setTextColor(R.id.tv_status, getColor(R.color.colorGray))
        }

        /**
         * Same look as the failed state except for the "not opened" label.
         */
        private fun showStatusInit(helper: BaseViewHolder, cv_status: MaterialCardView) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.xg_a_a_v2_selector_recyclerview_background)
            helper.setImageDrawable(R.id.iv_select, resources.getDrawable(R.drawable.xg_a_a_v2_ic_unselected))

            cv_status.visibility = View.VISIBLE
            cv_status.setStrokeColor(resources.getColor(R.color.colorRedTip))
            helper.setText(R.id.tv_status, "未开通")
            helper.setTextColor(R.id.tv_status, getColor(R.color.colorGray))
        }
    }
}
