/*
 * Lists electronic-fence release requests page by page from XG_HttpService.m_fenceList and shows
 * the review status of each. initData loads page 0 and wraps the adapter in a LoadMoreWrapper.
 * Scrolling to the end asks for the next page, and pull-to-refresh clears the list and starts
 * again from page 0. Each reply is appended to shopList, which is then handed to the adapter, and
 * the wrapper's load state switches between loading, complete, end and no data. The scroll
 * listener, refresh and the network callbacks share pageIndex, isLoading, hasNext and
 * loadGeneration, and loadGeneration lets a reset discard replies that are still in flight.
 */
package com.caldemex.xlzg.agent.function.productopen.elefence

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProductOpenManageList_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.xg_ac_m_productopen_fenceopen_productopenlist.*

class XG_M_EleFenceList_Ac : XG_Base_Ac() {

    // Set from each successful reply. While it is false, including before the first reply arrives,
    // scrolling to the end shows the end footer instead of loading.
    var hasNext: Boolean? = false


    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_m_productopen_fenceopen_productopenlist
    }

    override fun initData() {
        // The request starts before adapter and loadMoreWrapper are assigned, and its callback
        // reaches them only through safe calls.
        loadItemData()
        adapter = Adapter()
        loadMoreWrapper = LoadMoreWrapper(adapter!!)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper!!

        // The click comes from mcardView, which convert registers, and i indexes shopList, the
        // list handed to the adapter as its data.
        adapter!!.setOnItemChildClickListener { adapter, view, i ->
            startActivity(XG_EleFenceDetail_Ac.newIntent(this, shopList[i].merchantNo))
        }
    }

    override fun init() {

    }

    override fun initView() {

    }


    override fun initEvent() {
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.xg_color_org_FF8245))
        swipeRefreshLayout.setOnRefreshListener { refresh() }
        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The footer switches to loading first and, when there is no further page, goes
                // straight to the end state.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                if (hasNext == true) {
                    // isLoading stops repeated scroll callbacks from requesting the same page
                    // twice. It is cleared when the reply arrives or on refresh.
                    if (!isLoading) {
                        isLoading = true
                        pageIndex++
                        loadItemData()
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })

        btn.setOnClickListener {
            startActivity(XG_EleFenceOpen_Ac.newIntent(this, true))
        }
    }

    fun refresh() {
        // resetData runs before the request, so the page 0 request captures the new generation and
        // any older reply is dropped.
        resetData()
        loadItemData()
        if (loadMoreWrapper != null) {
            loadMoreWrapper!!.notifyDataSetChanged()
            // The spinner is hidden after a fixed 1000 ms, whether or not the reply has arrived.
            swipeRefreshLayout.postDelayed(object : Runnable {
                override fun run() {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                        swipeRefreshLayout.setRefreshing(false)
                }
            }, 1000)
        }
    }

    fun resetData() {
        shopList.clear()
        if (adapter != null) {
            adapter!!.setNewData(shopList)
        }
        if (loadMoreWrapper != null) {
            loadMoreWrapper!!.notifyDataSetChanged()
        }
        pageIndex = 0
        isLoading = false
        // Every request issued before this point now holds an older generation and ignores its
        // reply.
        loadGeneration++
    }

    var loadMoreWrapper: LoadMoreWrapper? = null
    var adapter: Adapter? = null
    var isLoading = false
    var pageIndex = 0
    val pageSize = 20
    // Each request captures this value when it starts and compares it with the current value when
    // its reply arrives.
    private var loadGeneration = 0
    var shopList: MutableList<XG_A_ProductOpenManageList_Model.Product> = ArrayList()

    private fun loadItemData() {
        val generation = loadGeneration
        val req = XG_BasePage_Req()
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        XG_HttpService.m_fenceList(req, this, object : NetCallback<XG_A_ProductOpenManageList_Model>() {
            override fun onSuccess(model: XG_A_ProductOpenManageList_Model?) {
                // Without this check, a reply from before a refresh would append an old page to
                // the cleared list.
                if (generation != loadGeneration) return
                if (model?.data?.d0SettleResp?.resultList != null) {
                    shopList.addAll(model.data!!.d0SettleResp!!.resultList!!)
                }
                // The list is empty only when no page so far has returned items, for example when
                // page 0 came back with an empty or missing resultList.
                if (shopList.isEmpty()) {
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                } else {
                    adapter?.setNewData(shopList)
                    loadMoreWrapper?.notifyDataSetChanged()
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                }
                isLoading = false
                // The server flags a further page with "1"
                hasNext = model?.data?.d0SettleResp?.hasNext == "1"
            }

            override fun onError(e: EXNetError?) {
                // isLoading is true only for load-more requests, so only those roll back
                // pageIndex. A failed page 3 returns pageIndex to 2, and the next scroll asks for
                // page 3 again, while initial and refresh requests leave pageIndex at 0.
                if (generation == loadGeneration && isLoading) {
                    isLoading = false
                    pageIndex--
                }
                onNetError(e)
            }
        })
    }

    inner class Adapter :
            BaseQuickAdapter<XG_A_ProductOpenManageList_Model.Product, BaseViewHolder>(R.layout.xg_list_m_productopenlist) {
        override fun convert(holder: BaseViewHolder, item: XG_A_ProductOpenManageList_Model.Product) {
            holder.setText(R.id.tv_merchant_name, item.shopName)
            holder.setText(R.id.content_storeName, item.storeName)
            holder.setText(R.id.tv_m_number, item.merchantNo)
            holder.setText(R.id.tv_productname, """解除电子围栏""")

            // reviewStatus is compared with the enum constant names. RELOAD and REJECT share the
            // RELOAD text and red colour, and they are the only statuses that show the tip and the
            // review remarks.
            if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name) {
                holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                holder.setTextColor(R.id.tv_status, this@XG_M_EleFenceList_Ac.getColor(R.color.xg_color_org_FF8245))
                holder.setGone(R.id.xg_ll_tip, false)
                holder.setGone(R.id.xg_content_reason, false)
            } else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name) {
                holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                holder.setTextColor(R.id.tv_status, this@XG_M_EleFenceList_Ac.getColor(R.color.xg_color_green_0ABC6A))
                holder.setGone(R.id.xg_ll_tip, false)
                holder.setGone(R.id.xg_content_reason, false)
            } else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name) {
                holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)
                holder.setTextColor(R.id.tv_status, this@XG_M_EleFenceList_Ac.getColor(R.color.xg_color_red_F75454))
                holder.setVisible(R.id.xg_ll_tip, true)
                holder.setVisible(R.id.xg_content_reason, true)
                holder.setText(R.id.xg_content_reason, item.reviewRemarks)
            }
            holder.addOnClickListener(R.id.mcardView)


        }
    }

}
