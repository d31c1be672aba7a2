/*
 * Shows one clerk's sign-in records in a paged list with pull-to-refresh. The clerk number comes
 * in through the intent built by newIntent. initView wraps the inner Adapter in a LoadMoreWrapper,
 * initData fetches page 0, and scrolling to the end fetches further pages while hasNext is "1".
 * Every page lands in the shared recordList, which is handed to the adapter after each response.
 * pageIndex, isLoading and hasNext together decide which page the next request asks for.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkSignInlRecordList_Req
import com.caldemex.xlzg.pub.net.response.XG_M_ClerkSignInlRecordList_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.xg_ac_recyclerview_shadow.*

class XG_M_SignInRecord_Ac : XG_Base_Ac() {
    companion object SignInRecordCompanion {
        const val CLERKNO = "clerkNo"

        /**
         * Puts clerkNo under the CLERKNO key; the activity later reads it back and needs it to be
         * non-null.
         */
        fun newIntent(ctx: Context, clerkNo: String?): Intent {
            val intent = Intent(ctx, XG_M_SignInRecord_Ac::class.java)
            intent.putExtra(CLERKNO, clerkNo)
            return intent
        }
    }

    private var isLoading: Boolean = false
    // Server flag from the last response; only "1" lets another page load, and null or any other
    // value ends paging.
    var hasNext: String? = null
    lateinit var loadMoreWrapper: LoadMoreWrapper
    private var pageIndex: Int = 0
    // The same list object is cleared by resetData and given to the adapter, so its contents are
    // what the list shows.
    private var recordList: MutableList<XG_M_ClerkSignInlRecordList_Model.Record> = mutableListOf()
    var adapter: Adapter = Adapter()

    // Read on first use by loadItemData; a missing extra comes back null and the cast to String
    // throws.
    private val clerkNo: String by lazy {
        intent.getStringExtra(CLERKNO) as String
    }
    private val pageSize = 20

    override fun getLayoutResourceId(): Int = R.layout.xg_ac_recyclerview_shadow

    override fun initData() {
        loadItemData()
    }

    // Clears the list and restarts from page 0; the spinner is turned off by a timer, not when the
    // response arrives.
    private fun refresh() {
        resetData()
        loadItemData()
        loadMoreWrapper.notifyDataSetChanged()

        //延迟1秒关闭刷新动画
        swipeRefreshLayout.postDelayed({
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        }, 1000)
    }

    override fun init() {
    }

    override fun initEvent() {

        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.wz_color_4FB5FF))
        swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The footer shows loading before the check, then either a fetch follows or the
                // footer is switched to the end state.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING)
                if (recordList != null) {
                    if ("1" == hasNext) {//"1" 有下一页
                        if (!isLoading) {
                            isLoading = true
                            // isLoading stops a second scroll event from asking for the same page
                            // before the response clears it. Example: after pages 0 and 1,
                            // pageIndex goes from 1 to 2 and the request asks for the third page.
                            pageIndex += 1
                            loadItemData()
                        }
                    } else {
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END)
                    }
                }
            }
        })
    }

    override fun initView() {
        loadMoreWrapper = LoadMoreWrapper(adapter)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper
    }

    fun loadItemData() {
        val req = XG_M_ClerkSignInlRecordList_Req()
        req.clerkNo = clerkNo
        req.pageIndex = pageIndex
        req.pageSize = pageSize

        XG_HttpService.m_clerkSignInlRecordList(req, this, object : NetCallback<XG_M_ClerkSignInlRecordList_Model>() {
            override fun onSuccess(model: XG_M_ClerkSignInlRecordList_Model?) {
                isLoading = false
                hasNext = model?.data?.hasNext
                // A response without a list leaves the view as it was, and only hasNext is
                // updated.
                model?.data?.list?.let {
                    // An empty list means a first page or a refresh, so the response replaces it;
                    // otherwise the page is appended. Example: 20 records held plus 15 received
                    // gives 35.
                    if (recordList.isNullOrEmpty()) {
                        recordList = it.toMutableList()
                    } else {
                        recordList.addAll(it)
                        loadMoreWrapper.notifyDataSetChanged()
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE)
                    }

                    // Reached only when a first page comes back empty, since appending never
                    // shrinks the list.
                    if (recordList.size == 0) {
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_NODATA)
                    } else {
                        // Gives the adapter the current list so the wrapper redraws with all pages
                        // loaded so far.
                        adapter.setNewData(recordList)
                        loadMoreWrapper.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                // Only a failed load-more rolls the page back, so the next scroll asks for the
                // same page again. Example: a failure at page 2 returns pageIndex to 1. A failed
                // first load stays on page 0.
                if (isLoading && pageIndex > 0) {
                    pageIndex -= 1
                }
                isLoading = false
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE)
                onNetError(e)
            }

        })
    }

    // With pageIndex back at 0 the next loadItemData asks for the first page, and the empty list
    // makes the next success replace rather than append.
    fun resetData() {
        recordList?.clear()
        adapter?.setNewData(recordList)
        loadMoreWrapper?.notifyDataSetChanged()
        pageIndex = 0
    }

    inner class Adapter : BaseQuickAdapter<XG_M_ClerkSignInlRecordList_Model.Record, BaseViewHolder>(R.layout.xg_m_item_sign_in_record) {
        /**
         * Binds each record's terminal name, SN and start time to its row.
         */
        override fun convert(holder: BaseViewHolder, item: XG_M_ClerkSignInlRecordList_Model.Record) {
            holder.run {
                setText(R.id.tv_title, item.terminalName)
                setText(R.id.tv_termial_sn, item.snNo)
                setText(R.id.tv_status, item.signInStart)
                // The arrow and end time are shown only once a sign-out time exists.
                if (!item.signInEnd.isNullOrEmpty()){
                    setVisible(R.id.iv_arr,true)
                    setText(R.id.tv_end_time, item.signInEnd)
                } else {
                    setVisible(R.id.iv_arr,false)
                    setText(R.id.tv_end_time, "")
                }
            }
        }

    }
}
