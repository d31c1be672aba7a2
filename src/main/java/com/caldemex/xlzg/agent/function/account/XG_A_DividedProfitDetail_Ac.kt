/*
 * Shows the profit split detail for one merchant on one date as a paged, single-section list.
 * createIntent packs the merchant number and date into extras, initView reads them back, and
 * loadItemData sends them with the adapter's page index and size through XG_HttpService. Each
 * successful response rewrites the header date, status and name, appends its rows to itemList and
 * redraws the adapter. onBindPagingViewHolder maps each row position straight into itemList, and
 * refreshData resets paging and clears the rows before loading again.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitDetail_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

/**
 * 助理分润详情
 */
class XG_A_DividedProfitDetail_Ac : XG_BasePageList_Ac() {
    companion object {

        /**
         * The extra keys written here must match the ones initView reads back; a null date is
         * stored as is and reaches the request as null.
         */
        fun createIntent(context: Context?,merchantNo:String,date:String?): Intent {
            val intent = Intent(context, XG_A_DividedProfitDetail_Ac::class.java)
            intent.putExtra("intent_merchant_no",merchantNo)
            intent.putExtra("date",date)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_cs_list_a_dividedprofitdetail_ac


    /**
     * Filled from the launching intent in initView and sent with every page request.
     */
    private var merchantNo: String? = null
    private var date:String? = null
    /**
     * Accumulates rows across pages and is the only source for the item count and for binding;
     * only refreshData clears it.
     */
    private val itemList = ArrayList<XG_A_DividedProfitDetail_Model.ProfitBean>()

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView() {

        // Read before super.initView() so the fields are already set if the base setup starts a
        // load.
        merchantNo = intent.getStringExtra("intent_merchant_no")
        date = intent.getStringExtra("date")

        super.initView()
        // The layout's amount title, point and total views are hidden, as this screen shows no
        // total.
        findViewById<TextView>(R.id.tv_amountTitle).visibility = View.GONE
        findViewById<TextView>(R.id.tv_point).visibility = View.GONE
        findViewById<TextView>(R.id.tv_totalAmount).visibility = View.GONE


        findViewById<TextView>(R.id.tv_profitMsg).text = "交易分账"
    }

    override fun loadItemData() {
        val req = XG_A_DividedProfitDetail_Req()
        req.merchantNo = merchantNo
        req.queryDate = date

        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_dividedProfitDetail(req, this, object : NetCallback<XG_A_DividedProfitDetail_Model>() {
            override fun onSuccess(model: XG_A_DividedProfitDetail_Model?) {
                // The header is rewritten from every page's response, so the most recently loaded
                // page decides what it shows.
                findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus
                findViewById<TextView>(R.id.tv_assistantName).text = model?.data?.agentName
                // Only advance the page when this page returned items
                model?.data?.profitList?.let {
                    itemList.addAll(it)
                    // A null list leaves both the rows and the page index unchanged; an empty list
                    // also keeps the index, so the next load asks for the same page again.
                    if(it.isNotEmpty()) mMainAdapter.pageIndex++
                }
                // The empty state depends on the total gathered so far, not on this page: if page
                // 1 had rows and page 2 returns none, no empty state is shown.
                if(itemList.isEmpty()){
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
        // The row indexes itemList directly because there is only one section.
        indexPath?.let {
            (holder as ViewHolder).update(itemList[it.row])
        }

    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_cs_list_a_dividedprofitdetail_item, parent, false))
    }

    override fun refreshData() {
        // Paging and rows are reset before the load, so the request carries the reset page index
        // and old rows are not kept beside new ones.
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()

    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profit: XG_A_DividedProfitDetail_Model.ProfitBean) {

            containerView.findViewById<TextView>(R.id.tv_subjectName).text = profit.splitCategory
            // splitMethod is compared with the PERCENT constant's name; any other value, null
            // included, takes the per-trade branch. For example a splitPercentOrAmount of "5"
            // shows as "5%" beside orderAmount in the percent case, but as plain "5" beside
            // orderNums otherwise.
            if (profit.splitMethod == XG_Constant.DividedMethodEnum.PERCENT.name) {

                containerView.findViewById<TextView>(R.id.tv_dividedTitle).text = "交易金额"
                containerView.findViewById<TextView>(R.id.tv_dividedDesc).text = "分润比例"

                containerView.findViewById<ImageView>(R.id.iv_subject).setImageResource(R.drawable.icon_division_rate)
                containerView.findViewById<TextView>(R.id.tv_tradeRate).text = profit.splitPercentOrAmount+"%"
                containerView.findViewById<TextView>(R.id.tv_tradeAmount).text = profit.orderAmount

            } else {
                containerView.findViewById<TextView>(R.id.tv_dividedTitle).text = "交易笔数"
                containerView.findViewById<TextView>(R.id.tv_dividedDesc).text = "每笔分账金额"

                containerView.findViewById<ImageView>(R.id.iv_subject).setImageResource(R.drawable.icon_division_amount)
                containerView.findViewById<TextView>(R.id.tv_tradeRate).text = profit.splitPercentOrAmount
                containerView.findViewById<TextView>(R.id.tv_tradeAmount).text = profit.orderNums
            }
            containerView.findViewById<TextView>(R.id.tv_amount).text = profit.profitAmount
        }


    }
}
