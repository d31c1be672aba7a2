/*
 * Lists each merchant's split total for one day as a single-section paged list, with the day and
 * overall total in the header. The day comes in as an intent extra, is stored in initView, and is
 * sent with each page request along with the adapter's page index and size. Each successful page
 * is appended to itemList, paging is advanced or closed, and the adapter is redrawn. Tapping a row
 * opens the split detail screen for that merchant and day.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DaySplitDetails_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DaySplitDetails_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class XG_A_SplitMerchant_Ac : XG_BasePageList_Ac() {

    companion object {
        /**
         * Only the date is passed, under the same "date" key the detail screen also uses for its
         * date.
         */
        fun createIntent(ctx: Context, date: String?): Intent {
            val intent = Intent(ctx, XG_A_SplitMerchant_Ac::class.java)
            intent.putExtra("date", date)
            return intent
        }
    }

    private var queryDate: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_merchant_split_detail
    }

    override fun initView() {
        // The date is read before super.initView so it is set before the base setup runs.
        queryDate = intent.getStringExtra("date")
        super.initView()
    }

    private val itemList = mutableListOf<XG_A_DaySplitDetails_Model.SplitDetailBean>()

    override fun refreshData() {
        // Resets the rows and paging so a refresh reloads from the first page without duplicates.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun loadItemData() {
        val req = XG_A_DaySplitDetails_Req()
        req.queryDate = queryDate
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_daySplitDetails(req, this, object : NetCallback<XG_A_DaySplitDetails_Model>() {
            override fun onSuccess(t: XG_A_DaySplitDetails_Model?) {
                // Nothing changes when the response or its data is null.
                t?.data?.let {
                    // Each page received overwrites the header values.
                    findViewById<TextView>(R.id.tv_date).text = it.dayStr
                    findViewById<TextView>(R.id.tv_amount).text = it.totalAmount
                    itemList.addAll(it.daySumList)

                    // With hasNext, the next call requests the following page; without it, the
                    // adapter is marked complete.
                    if (it.getHasNext())
                        mMainAdapter.pageIndex++
                    else
                        mMainAdapter.isLoadCompleted = true

                    // Reached only when there are zero rows after all appended pages, which shows
                    // the empty state.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }

                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: EXNetError?) {
                // Errors go to the base handler and leave the loaded rows in place.
                onNetError(error)
            }
        })
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The row index maps straight into itemList; the cast relies on the holder created in
        // onCreatePagingViewHolderInSection.
        indexPath?.let {
            (holder as ItemViewHolder).update(itemList[it.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_a_month_split_item, group, false))
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profitBean: XG_A_DaySplitDetails_Model.SplitDetailBean) {
            itemView.apply {
                // The same view gets the store name as its title and the merchant's total as its
                // content.
                findViewById<XG_TitleTextureView>(R.id.tvTraffic).setLeftTitle(profitBean.storeName)
                findViewById<XG_TitleTextureView>(R.id.tvTraffic).setContent(profitBean.totalAmount)

                // Opens the per-merchant split details for this day
                setOnClickListener {
                    // Passes this row's merchant number and day string, so the detail screen
                    // queries that merchant for that day.
                    startActivity(XG_A_SplitDetail_Ac.createIntent(this@XG_A_SplitMerchant_Ac, profitBean.merchantNo, profitBean.dayString))
                }
            }
        }
    }
}
