/*
 * Lists the stores a merchant can pick from, always with a main store entry first, and passes the
 * chosen one back through an event bus. refreshData rebuilds itemList from scratch, and
 * loadItemData appends pages from the server to it. The single-section adapter reads itemList for
 * both the row count and each row. Tapping a row moves selectPosition and redraws the old row; the
 * confirm button posts the selected bean and closes the screen.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_xg_m_select_branch_store.view.*
import kotlinx.android.synthetic.main.xg_m_select_branch.*

class XG_M_SelectBranch_Ac : XG_BasePageList_Ac() {


    // Index in itemList of the chosen row, or -1 when nothing is chosen, in which case the confirm
    // button does nothing.
    private var selectPosition = -1

    override fun initView() {
        super.initView()
        ex_navigation_title.setTitle("选择分店名称")
    }

    override fun initEvent() {
        super.initEvent()
        btn.setOnClickListener {
            if (selectPosition == -1) return@setOnClickListener
            selectStore()
        }
    }

    // Rows shown by the adapter: index 0 is the local main store entry, followed by server results
    // in the order they arrived.
    val itemList: MutableList<XG_M_BranchStoreList_Model.StoreBean> = mutableListOf()

    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()

        // The main store is not part of the server list, so a bean is built locally with the shop
        // name 主店 and the logged-in merchant's number, and placed before any fetched store.
        val bean = XG_M_BranchStoreList_Model.StoreBean()
        bean.branchMerchantShopName = "主店"
        bean.branchMerchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        itemList.add(bean)

        loadItemData()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_select_branch
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    // Includes the main store entry, so one fetched store gives 2 rows.
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(this).inflate(R.layout.item_xg_m_select_branch_store, parent, false)
        return ViewHolder(view)
    }

    override fun onBindPagingViewHolder(viewHolder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        val holder = viewHolder as ViewHolder
        indexPath?.let { holder.update(it.row) }
    }

    override fun loadItemData() {
        val req = XG_M_BranchStoreList_Req()
        // The page index comes from the adapter, and 100 stores are requested per page.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = 100
        XG_HttpService.m_branchStoreList(req, this, object : NetCallback<XG_M_BranchStoreList_Model?>() {
            override fun onSuccess(model: XG_M_BranchStoreList_Model?) {
                val data = model?.data
                if (data?.resultList != null) {
                    itemList.addAll(data.resultList!!)
                    // The page index advances only when the page held stores, so after an empty
                    // page the next load asks for the same page again.
                    if (data.resultList?.isNotEmpty() == true) {
                        mMainAdapter.pageIndex++
                    }
                }
                // The list is redrawn even when data or resultList is null.
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    private fun selectStore() {
        val event = ValueEvent<XG_M_BranchStoreList_Model.StoreBean>()
        // Sends the chosen bean as a ValueEvent on DebouncedEventBus and then closes, so the store
        // reaches whichever screen listens for that event.
        event.value = itemList[selectPosition]
        DebouncedEventBus.getInstance().postEvent(event)
        finish()
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun update(row: Int) {
            val bean = itemList[row]

            // The indicator is set from selectPosition on every bind, so a recycled view never
            // keeps an old selection.
            itemView.iv_status.isSelected = selectPosition == row
            itemView.tv_content.text = bean.branchMerchantShopName
            itemView.setOnClickListener {
                // The tapped row's icon is set directly, and only the previously chosen row is
                // rebound so it shows as unselected. For example, with row 0 chosen, tapping row 3
                // lights row 3, sets selectPosition to 3 and redraws row 0. Tapping the chosen row
                // again just rebinds it as selected.
                itemView.iv_status.isSelected = true

                val i = selectPosition
                selectPosition = row
                mMainAdapter.notifyItemChanged(i)
            }
        }

    }
}
