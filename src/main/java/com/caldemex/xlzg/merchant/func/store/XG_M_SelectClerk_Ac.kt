/*
 * Shows a paged list of clerks fetched from the server and hands the one the user taps to
 * listeners on an event bus. refreshData resets paging and the list, and loadItemData fetches the
 * next page and appends it to itemList, which backs the adapter's single section. Tapping a row
 * posts a ClerkSelectedEvent carrying that clerk and closes the screen.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ClerkSelectedEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllClerks_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

/**
 * 选择店员
 */
class XG_M_SelectClerk_Ac : XG_BasePageList_Ac() {

    /**
     * Holds clerks from every page loaded so far; only refreshData clears it.
     */
    private val itemList = mutableListOf<XG_M_AllClerks_Model.ClerkBean>()

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun initView() {
        super.initView()
        mTitleTv.text = "选择店员"
    }

    /**
     * Resetting the page and clearing the list before loading makes the first page replace the old
     * data rather than extend it.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    override fun loadItemData() {
        // Prevents overlapping requests; the flag is cleared at the end of onSuccess.
        if (mMainAdapter.isLoadingData) {
            return
        }
        mMainAdapter.isLoadingData = true

        val req = XG_BasePage_Req()
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize

        XG_HttpService.m_allClerks(req, this, object : NetCallback<XG_M_AllClerks_Model>() {
            override fun onSuccess(model: XG_M_AllClerks_Model?) {
                if (model != null && model.data != null) {
                    if (model.data.clerkList != null) {
                        // The page index advances for any non-null list, even an empty one.
                        // Example: with pageSize 20, a page of 12 clerks is appended and ends
                        // paging, while a page of 20 leaves more to load.
                        mMainAdapter.pageIndex++
                        if (model.data.clerkList.size < mMainAdapter.pageSize) {
                            mMainAdapter.isLoadCompleted = true
                        }
                        if (model.data.clerkList.size > 0) {
                            itemList.addAll(model.data.clerkList)
                        }
                    } else {
                        // A missing list or missing data also ends paging.
                        mMainAdapter.isLoadCompleted = true
                    }
                } else {
                    mMainAdapter.isLoadCompleted = true
                }

                // The empty state appears only when no clerk has been loaded on any page, not
                // merely when a later page is empty.
                if (itemList.size == 0) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }

                mMainAdapter.notifyDataSetChanged()
                mMainAdapter.isLoadingData = false
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(this).inflate(R.layout.xg_all_paymethod_content_item, group, false)
        return TerminalViewHolder(root)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        // Skips binding when nothing is loaded; otherwise the row index reads directly from
        // itemList.
        if (itemList.isEmpty()) return
        (holder as TerminalViewHolder).update(itemList[indexPath.row])
    }

    inner class TerminalViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(clerk: XG_M_AllClerks_Model.ClerkBean) {
            itemView.findViewById<TextView>(R.id.tv_content).text = clerk.clerkName
            itemView.setOnClickListener {
                // The tapped clerk reaches listeners through the debounced bus, and the screen
                // closes right after posting.
                val event = ClerkSelectedEvent()
                event.onClerkSelected(clerk)
                DebouncedEventBus.getInstance().postEvent(event)
                finish()
            }
        }
    }
}
