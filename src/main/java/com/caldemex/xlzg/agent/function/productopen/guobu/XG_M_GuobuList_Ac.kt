/*
 * Shows a paged, pull-to-refresh list of applications, each row with shop, store, apply date and a
 * coloured status. initData requests page 0 and puts the Adapter inside LoadMoreWrapper; scrolling
 * to the end requests the next page while hasNext is true, and refresh clears the list and starts
 * again from page 0. shopList is shared state: each successful reply appends to it and hands the
 * same list back to the adapter, so rows build up page by page. Tapping a row's check view opens
 * the detail screen for that row's merchantNo, and the bottom button opens the apply screen.
 */
package com.caldemex.xlzg.agent.function.productopen.guobu

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant.VisaStatusEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProductOpenManageList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProductOpenManageList_Model.Product
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.a_guobu_list_ac.*

class XG_M_GuobuList_Ac: XG_Base_Ac() {
    var shopList = mutableListOf<Product>()
    private val pageSize = 20
    // Zero-based page number sent with each request. It is raised before a scroll load, lowered
    // again on error, and set back to 0 by resetData.
    private var pageIndex: Int = 0
    var adapter: Adapter? = null
    var loadMoreWrapper: LoadMoreWrapper? = null
    // Only scroll loads set this flag. The first load and refresh send requests without it.
    private var isLoading: Boolean = false
    var hasNext: Boolean? = false

    override fun getLayoutResourceId(): Int  =R.layout.a_guobu_list_ac
    override fun init() {

    }
    override fun initData() {
        // The request goes out before adapter and loadMoreWrapper exist. The reply handler
        // null-checks both, so a reply that arrives early only fills shopList.
        loadItemData()
        adapter = Adapter()
        loadMoreWrapper = LoadMoreWrapper(adapter!!)
        // A span count of 1 lays the rows out as a single column.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper

        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val merchantNo = shopList[position].merchantNo

            startActivity(XG_GuobuOpenDetail_Ac.createIntent(this,merchantNo!!)
            )
        }
    }
    override fun initEvent() {
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.app_main_color))
        swipeRefreshLayout.setOnRefreshListener (object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                refresh()
            }
        })

        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // LOADING is shown first and then replaced by LOADING_END when the last reply said
                // there are no more pages.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                // hasNext is nullable, and comparing with true treats null as no next page.
                if (hasNext == true) {
                    // Stops a second request for the same page while one is in flight. The
                    // response handler clears the flag.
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

        btn.setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    startActivity(XG_A_GuobuOpen_Ac.createIntent(this@XG_M_GuobuList_Ac))
                }
            }
        )

    }

    override fun initView() {
        ex_navigation_title.setTitle("国补收款")
        btn.setText("申请国补收款")
    }

    /**
     * 刷新
     */
    fun refresh() {
        resetData()
        loadItemData()
        if (loadMoreWrapper != null) {
            loadMoreWrapper!!.notifyDataSetChanged()
            //停止刷新
            swipeRefreshLayout.postDelayed(object : Runnable {
                override fun run() {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }, 1000)

        }
    }

    /**
     * 重置数据
     */
    fun resetData() {
        shopList.clear()
        if (adapter != null) {
            adapter!!.setNewData(shopList)
        }
        if (loadMoreWrapper != null) {
            loadMoreWrapper!!.notifyDataSetChanged()
        }
        pageIndex = 0
    }


    private fun loadItemData() {
        val guobuShopListReq = XG_BasePage_Req()
        guobuShopListReq.pageIndex = pageIndex
        guobuShopListReq.pageSize = pageSize
        XG_HttpService.m_guobuList(guobuShopListReq, this, object : NetCallback<XG_A_ProductOpenManageList_Model>() {
            override fun onSuccess(model: XG_A_ProductOpenManageList_Model?) {
                val resultList = model?.data?.d0SettleResp?.resultList
                // A missing model, data or list adds nothing, so the rows already shown stay.
                if (resultList != null) {
                    shopList.addAll(resultList!!)
                }
                // This checks the whole list, not the new page. For example, if page 0 gave 20
                // rows and page 1 comes back empty, shopList still holds 20 and the state is
                // LOADING_COMPLETE. No-data shows only when nothing has loaded at all.
                if (shopList.isEmpty()) {
                    if (loadMoreWrapper != null) {
                        loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                    }
                } else {
                    if (adapter != null) {
                        adapter!!.setNewData(shopList)
                    }
                    if (loadMoreWrapper != null) {
                        loadMoreWrapper!!.notifyDataSetChanged()
                    }
                    if (loadMoreWrapper != null) {
                        loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                    }
                }
                isLoading = false
                // Only the string "1" means more pages. A missing field gives false, so the next
                // scroll shows LOADING_END.
                hasNext = model?.data?.d0SettleResp?.hasNext == "1"
            }

            override fun onError(e: EXNetError) {
                // A failed page is asked for again on the next scroll.
                if (isLoading && pageIndex > 0) pageIndex--
                isLoading = false
                onNetError(e)
            }
        })
    }


    // An inner class, so convert can use the activity's getColor.
    inner class Adapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.a_visa_open_list_item_layout) {

        override fun convert(holder: BaseViewHolder, item: Product) {
            holder.setText(R.id.sellerName,item.shopName)
            holder.setText(R.id.shopName,item.storeName)
            holder.setText(R.id.applyTime,item.applyDate)
            // openStatus is matched against the enum constant names. A value matching none of the
            // three sets nothing here.
            if (item.openStatus == VisaStatusEnum.DOING.name){
                holder.setText(R.id.status,VisaStatusEnum.DOING.desc)
                holder.setTextColor(R.id.status, getColor(R.color.app_main_color))
                // In this adapter library, setGone with false hides the view (GONE). Here the
                // resubmit button and the fail reason are hidden for in-progress and open rows,
                // and REJECTED rows show them with reviewRemarks.
                holder.setGone(R.id.resubmit, false)
                holder.setGone(R.id.failReason, false)
            } else if (item.openStatus == VisaStatusEnum.OPEN.name){
                holder.setText(R.id.status,VisaStatusEnum.OPEN.desc)
                holder.setTextColor(R.id.status, getColor(R.color.xg_color_green))
                holder.setGone(R.id.resubmit, false)
                holder.setGone(R.id.failReason, false)
            } else if (item.openStatus == VisaStatusEnum.REJECTED.name){
                holder.setText(R.id.status,VisaStatusEnum.REJECTED.desc)
                holder.setTextColor(R.id.status, getColor(R.color.xg_color_red))
                holder.setVisible(R.id.resubmit, true)
                holder.setVisible(R.id.failReason, true)
                holder.setText(R.id.failReason,item.reviewRemarks)
            }

            // Registering the check view here is what routes its taps to the item-child listener
            // set in initData.
            holder.addOnClickListener(R.id.check)
        }

    }





    
}
