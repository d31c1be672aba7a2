/*
 * Lists the logged-in merchant's clerks 20 per page, with a text filter, pull-to-refresh and
 * endless scrolling. Tapping a clerk other than the one passed in returns it under "intent_extra"
 * with RESULT_OK and finishes. `pageIndex`, `clerkList`, `hasNext` and `isLoading` are shared
 * between the scroll listener, the search and refresh actions and the network callback. Each
 * success either replaces or appends to `clerkList`, depending on whether the list is empty. The
 * adapter is handed that same list, so click positions index `clerkList` directly.
 */
package com.caldemex.xlzg.merchant.func.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PageClerk_Req
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.XG_M_PageClerk_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener

/**
 * 选择店员页面
 */
class XG_M_SelectAssistant_Ac : XG_Base_Ac() {
    private val pageSize = 20
    /**
     * Zero-based page number. Load-more advances it, `onError` rolls a load-more back, and
     * `resetData` returns it to 0.
     */
    private var pageIndex = 0
    /**
     * Stays null until the first successful response, then accumulates pages.
     */
    var clerkList: MutableList<XG_M_PageClerk_Model.Clerk>? = null

    var adapter: Adapter? = null
    var loadMoreWrapper: LoadMoreWrapper? = null
    var hasNext = false
    /**
     * Set true only by scroll-triggered loads. It blocks overlapping page fetches and tells
     * `onError` to undo the page increment.
     */
    private var isLoading = false

    /**
     * The clerk already chosen by the caller. This clerk is marked in the list and cannot be
     * returned again.
     */
    private var curClerkNo: String? = null

    companion object {
        const val CLERKNO = "clerkNo"

        /**
         * A null `clerkNo` means no clerk is preselected, so any tap returns a result.
         */
        fun createIntent(ctx: Context, clerkNo: String?): Intent {
            return Intent(ctx, XG_M_SelectAssistant_Ac::class.java).apply {
                putExtra(CLERKNO, clerkNo)
            }
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_select_assistant

    override fun init() {}

    override fun initData() {
        curClerkNo = intent.getStringExtra(CLERKNO)

        // The first request starts before the adapter exists. The callback reaches the adapter
        // only through `?.`, so a later response still fills it.
        loadItemData()
        adapter = Adapter()
        // The RecyclerView receives the wrapper, not the adapter, so data-change notifications go
        // through `loadMoreWrapper`.
        loadMoreWrapper = LoadMoreWrapper(adapter!!)
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = GridLayoutManager(this@XG_M_SelectAssistant_Ac, 1)
            adapter = loadMoreWrapper
        }

        adapter!!.run {
            setOnItemChildClickListener { _, _, i ->
                if (curClerkNo.isNullOrEmpty() || !curClerkNo.equals(clerkList?.get(i)?.clerkNo, true)) {
                    val intent = Intent()
                    intent.putExtra("intent_extra", clerkList?.get(i))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun initView() {
        findViewById<EXEditText>(R.id.et_searchContent).run {
            mEditText.hint = "输入店员名称/登录账号"
        }

    }

    override fun initEvent() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).run {
            setColorSchemeColors(resources.getColor(R.color.colorAppTheme)) //各项颜色设置
            setOnRefreshListener {
                refresh()
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).run {
            addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    // The footer shows LOADING before the checks run. If no page has arrived yet,
                    // the method returns and the footer keeps that state.
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)

                    if (clerkList == null) {
                        return
                    }

                    if (!hasNext) {
                        loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)

                    } else {
                        if (!isLoading) {
                            isLoading = true

                            // The page advances before the request, and `onError` steps it back if
                            // the request fails.
                            pageIndex++
                            loadItemData()
                        }
                    }
                }
            })
        }


        findViewById<TextView>(R.id.tv_search).run {
            setOnClickListener {
                // A search drops the listed clerks and reloads page 0 with the current text.
                resetData()
                loadItemData()
            }
        }
    }

    fun loadItemData() {
        XG_M_PageClerk_Req().run {
            pageIndex = this@XG_M_SelectAssistant_Ac.pageIndex
            pageSize = this@XG_M_SelectAssistant_Ac.pageSize

            val loginModel = XG_Login_Cache.INSTANCE.loginModel
            // This cast throws if the cached login data is of another type.
            val data = loginModel.data as XG_Login_Model.Data
            val memberBaseInfo = data.memberBaseInfo

            merchantNo = memberBaseInfo.merchantNo
            findViewById<EXEditText>(R.id.et_searchContent).text.toString().run {
                // Empty text leaves `bindPhoneLike` unset, so the request has no filter.
                if (length > 0) bindPhoneLike = this
            }

            XG_HttpService.m_pageClerk(
                this,
                this@XG_M_SelectAssistant_Ac,
                object : NetCallback<XG_M_PageClerk_Model>() {
                    override fun onSuccess(model: XG_M_PageClerk_Model?) {
                        // After `resetData` clears the list, the new page replaces it with a fresh
                        // copy. Otherwise the page is appended. For example, with 20 clerks listed
                        // and page 1 returning 5, the list holds 25.
                        if (clerkList.isNullOrEmpty()) clerkList = model?.data?.list?.toMutableList()
                        else {
                            model?.data?.list?.run { clerkList!!.addAll(this) }
                        }

                        adapter?.setNewData(clerkList)
                        loadMoreWrapper?.notifyDataSetChanged()
                        isLoading = false
                        // Only the exact string "1" means more pages exist. Null or any other
                        // value stops load-more.
                        hasNext = "1".equals(model?.data?.hasNext)
                    }

                    override fun onError(e: EXNetError?) {
                        // Initial, search and refresh loads never set `isLoading`, so a failure in
                        // any of them leaves `pageIndex` at 0.
                        if (isLoading) {
                            pageIndex--
                            isLoading = false
                        }
                    }

                })
        }
    }

    fun refresh() {
        resetData()
        loadItemData()

        loadMoreWrapper?.run {
            notifyDataSetChanged()

            // The spinner stops after 1000 ms, whether or not the response has arrived.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed(Runnable {
                if (findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null
                    && findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing
                )
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
            }, 1000)
        }
    }

    fun resetData() {
        // Clearing keeps the same list object. The next success sees it empty and replaces it
        // instead of appending.
        clerkList?.clear()
        adapter?.setNewData(clerkList)
        loadMoreWrapper?.notifyDataSetChanged()

        pageIndex = 0
    }

    inner class Adapter :
        BaseQuickAdapter<XG_M_PageClerk_Model.Clerk, BaseViewHolder>(R.layout.item_m_record_select_assistant) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(helper: BaseViewHolder?, item: XG_M_PageClerk_Model.Clerk?) {
            helper?.run {
                // String templates render null fields as "null".
                setText(R.id.tv_clerk_detail, "${item?.clerkName} ${item?.bindPhoneNo}")
                // Only the item matching curClerkNo (compared case-sensitively) gets the dark
                // check drawable; every other row clears the one a recycled view may carry.
                if (!curClerkNo.isNullOrEmpty() && curClerkNo.equals(item?.clerkNo)) {
                    setImageDrawable(
                        R.id.iv_check,
                        resources.getDrawable(R.drawable.cir_check_dark)
                    )
                } else {
                    setImageDrawable(R.id.iv_check, null)
                }
                // Makes row taps reach the activity's child click listener.
                addOnClickListener(R.id.ll_item)
            }
        }
    }
}
