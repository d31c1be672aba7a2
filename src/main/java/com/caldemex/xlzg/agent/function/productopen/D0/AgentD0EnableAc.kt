/*
 * Shows a searchable, paged list of merchants fetched from XG_HttpService.a_D0Enable and returns
 * the tapped one to the caller. loadItemData sends pageIndex, pageSize and the search box text. It
 * appends each reply's resultList to merchantList and hands that same list to Adapter, which sits
 * inside LoadMoreWrapper for the footer state. Scrolling to the end advances pageIndex while
 * hasNext is true, and the search button and pull-to-refresh clear the list and start again at
 * page 0. A row whose reviewStatus is neither WAIT_REVIEW nor REVIEW_PASS is sent back as the
 * "intent_merchant" extra with RESULT_OK, and the screen closes.
 */
package com.caldemex.xlzg.agent.function.productopen.D0

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0Enable_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0Enable_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener

/**
 * Description: D0商户列表
 */
class AgentD0EnableAc : XG_Base_Ac() {

    /**
     * Holds every page loaded since the last reset; Adapter shows this same list, so positions
     * from click callbacks index straight into it.
     */
    var merchantList = mutableListOf<XG_A_D0Enable_Model.D0MerchantBean>()

    override fun getLayoutResourceId(): Int {
        return R.layout.layout_recycler
    }

    override fun init() {
    }

    override fun initData() {
        // The first request goes out before adapter and loadMoreWrapper are assigned; the reply
        // handlers reach both only through safe calls.
        loadItemData()
        adapter = Adapter()
        loadMoreWrapper = LoadMoreWrapper(adapter!!)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper
        // Fires for taps on rl_item_root, which convert registers as a child click target on every
        // row.
        adapter!!.setOnItemChildClickListener { _, _, position ->
            //如果是已开通或待审核，不允许点击
            if (merchantList[position].reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name
                || merchantList[position].reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name
            ) return@setOnItemChildClickListener
            val merchant = merchantList[position]
            val intent = Intent()
            intent.putExtra("intent_merchant", merchant)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {

    }

    override fun initEvent() {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
        //滚动监听
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The footer switches to loading before hasNext is checked; when there is no
                // further page it is replaced with LOADING_END straight away.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                // A null hasNext counts as no further page. isLoading stops repeated scroll
                // callbacks from sending a second request while one is pending, and it is cleared
                // when the reply or an error arrives.
                if (hasNext == true) {
                    if (!isLoading) {
                        isLoading = true
                        // pageIndex moves forward before the request so loadItemData asks for the
                        // next page; onError steps it back if that request fails.
                        pageIndex++
                        loadItemData()
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // A search restarts from page 0 with the current text and drops the rows loaded
            // before.
            resetData()
            loadItemData()
        }
    }


    var loadMoreWrapper: LoadMoreWrapper? = null
    var adapter: Adapter? = null
    private var isLoading: Boolean = false
    /**
     * Zero-based page counter sent with each request; resetData puts it back to 0.
     */
    private var pageIndex: Int = 0
    private val pageSize = 20
    /**
     * Set from the latest reply; null or false stops onLoadMore from requesting further pages.
     */
    var hasNext: Boolean? = false

    fun loadItemData() {
        val req = XG_A_D0Enable_Req()
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        // The search box text is sent as it is, including an empty string when nothing is typed.
        req.queryParam = findViewById<EXEditText>(R.id.et_searchContent).text.toString()
        XG_HttpService.a_D0Enable(req, this,
            object : NetCallback<XG_A_D0Enable_Model>() {
                override fun onSuccess(response: XG_A_D0Enable_Model?) {
                    //添加数据
                    merchantList.addAll(response?.data?.resultList ?: listOf())
                    // The check runs after appending, so LOADING_NODATA shows only when no page so
                    // far returned anything; an empty later page still takes the first branch and
                    // marks loading complete.
                    if (merchantList.isEmpty().not()) {
                        adapter?.setNewData(merchantList)
                        loadMoreWrapper?.notifyDataSetChanged()
                        loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                    } else {
                        loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                    }
                    isLoading = false
                    hasNext = response?.data?.getHasNext()
                }

                override fun onError(err: EXNetError?) {
                    // Undoes the increment made in onLoadMore: after a failed request for page 2
                    // the index returns to 1, and the next scroll asks for page 2 again. A failed
                    // first load at pageIndex 0 leaves the index unchanged.
                    if (isLoading && pageIndex > 0) pageIndex--
                    isLoading = false
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                    onNetError(err)
                }
            })
    }

    fun refresh() {
        resetData()
        loadItemData()
        loadMoreWrapper?.run {
            notifyDataSetChanged()
            // The spinner is hidden after 1000 ms whether or not the reply has arrived; the view
            // is looked up again inside the delayed block and checked for null.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed({
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }, 1000)
        }
    }

    fun resetData() {
        // Clears the list shared with the adapter and redraws; hasNext and isLoading keep their
        // previous values.
        merchantList.clear()
        adapter?.setNewData(merchantList)
        loadMoreWrapper?.notifyDataSetChanged()
        pageIndex = 0
    }

    inner class Adapter : BaseQuickAdapter<XG_A_D0Enable_Model.D0MerchantBean, BaseViewHolder>(
        R.layout.layout_open_new_merchant_item
    ) {
        /**
         * Each branch sets the background, the icon and the status card visibility, so a recycled
         * row does not keep the look of the merchant it showed before. A null merchantName or
         * shopName prints as "null" in the title.
         */
        override fun convert(holder: BaseViewHolder?, item: XG_A_D0Enable_Model.D0MerchantBean?) {
            if (holder != null) {
                holder.setText(R.id.tv_search_item_name, "${item?.merchantName} ${item?.shopName}")
                if (item?.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name) {
                    holder.setBackgroundRes(R.id.rl_item_root, R.drawable.shape_selector_open_item_wait_bg)
                    holder.setImageDrawable(R.id.iv_search_item, resources.getDrawable(R.drawable.icon_open_merchant_wait))
                    holder.getView<MaterialCardView>(R.id.cardStatus).visibility = View.VISIBLE
                    holder.getView<MaterialCardView>(R.id.cardStatus).strokeColor = resources.getColor(R.color.colorPrimary)
                    holder.setText(R.id.tvStatus, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tvStatus, getColor(R.color.colorPrimary))
                } else if (item?.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name) {
                    holder.setBackgroundRes(R.id.rl_item_root, R.drawable.shape_selector_open_item_wait_bg)
                    holder.setImageDrawable(R.id.iv_search_item, resources.getDrawable(R.drawable.icon_open_merchant_wait))
                    holder.getView<MaterialCardView>(R.id.cardStatus).visibility = View.VISIBLE
                    holder.getView<MaterialCardView>(R.id.cardStatus).strokeColor = resources.getColor(R.color.commom_green)
                    holder.setText(R.id.tvStatus, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                    holder.setTextColor(R.id.tvStatus, getColor(R.color.commom_green))
                } else {
                    holder.setBackgroundRes(R.id.rl_item_root, R.drawable.shape_selector_open_item_bg)
                    holder.setImageDrawable(R.id.iv_search_item, resources.getDrawable(R.drawable.icon_open_merchant_add))
                    // setGone with false hides the status card for merchants that can still be
                    // chosen.
                    holder.setGone(R.id.cardStatus, false)
                }

                holder.addOnClickListener(R.id.rl_item_root)
            }
        }
    }
}
