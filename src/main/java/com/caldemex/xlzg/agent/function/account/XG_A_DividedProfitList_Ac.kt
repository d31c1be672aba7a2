/*
 * Lists each merchant's profit for an optional date as a paged list and opens the detail screen
 * for a tapped row. loadItemData sends the date with the adapter's page index and size; each
 * successful response rewrites the header date, total and status, appends its rows to itemList and
 * redraws. Unlike the detail screen, the page index advances only when the response reports a next
 * page. refreshData resets paging and clears the rows before loading again.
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

/**
 * 助理分润列表
 */
class XG_A_DividedProfitList_Ac : XG_BasePageList_Ac() {
    companion object {

        /**
         * Only the date travels as an extra; when it is null the request is sent without a date.
         */
        fun createIntent(context: Context?,date:String?):Intent{
            val intent = Intent(context, XG_A_DividedProfitList_Ac::class.java)
            intent.putExtra("date",date)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_cs_list_a_dividedprofit_ac

    override fun getPagingSectionCount(): Int {
        return 1
    }


    /**
     * Grows across pages and backs both the item count and binding; only refreshData clears it.
     */
    private val itemList = arrayListOf<XG_A_DividedProfitList_Model.ProfitBean>()
    private var date:String? = null

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView() {
        // Read before super.initView() so the field is set if the base setup starts a load.
        date = intent.getStringExtra("date")
        super.initView()

    }

    override fun loadItemData() {
        val req = XG_A_DividedProfitList_Req()
        req.queryDate = date //可选
        req.pageSize = mMainAdapter.pageSize
        req.pageIndex = mMainAdapter.pageIndex

        XG_HttpService.a_dividedProfitList(req, this, object : NetCallback<XG_A_DividedProfitList_Model>() {
            override fun onSuccess(model: XG_A_DividedProfitList_Model?) {
                findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate //分润日期
                findViewById<TextView>(R.id.tv_totalAmount).text =model?.data?.profitTotalAmount //总收益
                findViewById<TextView>(R.id.tv_profitStatus).text = model?.data?.profitStatus//分润状态

                model?.data?.profitList?.let {
                    itemList.addAll(it)
                }


                // Paging follows the server's has-next flag, so a page that returned rows but
                // reports no next page leaves the index where it is.
                if (model?.data?.getHasNext() == true) {
                    mMainAdapter.pageIndex++
                }

                // The empty state depends on all rows gathered so far, not on this page alone.
                if( itemList.isEmpty()){
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }


                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })

    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            (holder as ViewHolder).update(itemList[it.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_cs_list_a_dividedprofit_item, parent, false))

    }

    override fun refreshData() {
        // Paging and rows are reset before loading, so the fresh first page does not append to
        // stale rows.
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profit: XG_A_DividedProfitList_Model.ProfitBean) {
            containerView.findViewById<TextView>(R.id.tv_assistantName).text = profit.merchantName
            containerView.findViewById<TextView>(R.id.tv_profitAmount).text = profit.profitAmount

            // A new listener is set on each bind, replacing the previous one, so a recycled row
            // opens the merchant it currently shows.
            containerView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The date passed on is the header text, i.e. the profitDate from the latest
                    // response rather than the date field, so a list opened without a date still
                    // hands the server's date to the detail screen.
                    startActivity(XG_A_DividedProfitDetail_Ac.createIntent(this@XG_A_DividedProfitList_Ac,profit.merchantNo,findViewById<TextView>(R.id.tv_date).text.toString()))

                }
            })

        }


    }
}
