/*
 * Shows the service fee breakdown of one order: a header with date, deal status, fee, trade total
 * and refund amount, above a paged list of per-day sums. The order number arrives through the
 * intent built by createIntent and is read in initView. Each page request carries that number and
 * the adapter's page index and size. Each successful response rewrites the header, appends its
 * rows to itemList and moves the adapter's paging state on. refreshData resets the paging and the
 * list before asking for the first page again.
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
import com.caldemex.common.view.EXNavigationView
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.func.XG_Explain_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ServiceFeeDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ServiceFeeDetail_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

class XG_A_ServiceFeeDetailAc : XG_BasePageList_Ac() {

    /**
     * Stays null if the intent lacks the "intent_order" extra; it is then sent as is in every
     * request.
     */
    var orderNo:String?=null

    /**
     * Rows from all pages loaded so far, in arrival order; only refreshData empties it.
     */
    val itemList = mutableListOf<XG_A_ServiceFeeDetail_Model.DaySumBean>()


    override fun getLayoutResourceId(): Int {
        return R.layout.ac_a_service_fee_detail
    }

    override fun initView() {
        // Read before super.initView() so the number is already set if the base setup requests a
        // page.
        orderNo = intent.getStringExtra("intent_order")
        super.initView()

        findViewById<EXNavigationView>(R.id.ex_navigation_title).rightLayout.setOnClickListener { startActivity(XG_Explain_Ac::class.java) }
    }

    /**
     * Nothing happens when the model or its data is null: no rows, no empty state and no redraw.
     */
    override fun loadItemData() {
        val req = XG_A_ServiceFeeDetail_Req()
        req.orderNo = orderNo
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_serviceFeeDetail(req,this,object :NetCallback<XG_A_ServiceFeeDetail_Model>(){
            override fun onSuccess(model: XG_A_ServiceFeeDetail_Model?) {
                model?.data?.let {

                    // Every page's response rewrites the header, so the last page loaded decides
                    // what it shows.
                    it.record?.let { record->
                        findViewById<TextView>(R.id.tvHeaderDate).text = record.dateStr
                        //"交易状态",desc
                        deal@for (item in XG_Constant.ServiceFeeEnum.values()) {
                            // The server's dealStatus is matched against enum constant names,
                            // case-sensitively. If no constant matches, the status view keeps its
                            // previous text.
                            if (item.name.equals(record.dealStatus)) {
                                findViewById<TextView>(R.id.tvHeaderStatus).text = item.desc
                                break@deal
                            }
                        }

                        findViewById<TextView>(R.id.tvTotalAmount).text = record.serviceFee
                        findViewById<TextView>(R.id.tvTradeTotalAmount).text = "交易总金额："+record.orderAmount
                        findViewById<TextView>(R.id.tvRefundAmount).text = "退款金额："+record.refundAmount


                    }

                    // While more pages exist the index moves on for the next request; otherwise
                    // the adapter stops asking for more.
                    if (it.getHasNext()){
                        mMainAdapter.pageIndex++
                    }else{
                        mMainAdapter.isLoadCompleted = true
                    }

                    // Appended, not replaced, so earlier pages stay visible.
                    itemList.addAll(it.daySumList)

                    // Tested after appending, so the empty state shows only when no page so far
                    // has returned any row.
                    if (itemList.isEmpty()){
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }

                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })


    }

    override fun getPagingSectionCount(): Int {
        return  1
    }

    /**
     * One section holds every loaded row, so a row index maps straight into itemList.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {

        // The cast holds because onCreatePagingViewHolderInSection only ever creates
        // ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        indexPath?.let { itemHolder.update(itemList[it.row]) }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, headerOrFooter: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(this).inflate(R.layout.xg_a_servicefeedetailac_item,parent,false)
        return ItemViewHolder(view)
    }

    override fun refreshData() {
        // The page is reset and the list cleared before loading, so the first page is not appended
        // after stale rows.
        mMainAdapter.initPage()

        itemList.clear()

        loadItemData()
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),LayoutContainer{

        fun update(sumBean:XG_A_ServiceFeeDetail_Model.DaySumBean){

            itemView.findViewById<TextView>(R.id.tvShopName).text = sumBean.merchantName

            itemView.findViewById<TextView>(R.id.tvStoreName).text = sumBean.storeName

            itemView.findViewById<TextView>(R.id.tvTradeAmount).text = sumBean.orderAmount

            itemView.findViewById<TextView>(R.id.tvRefundAmount).text = sumBean.refundAmount

            itemView.findViewById<TextView>(R.id.tvSumAmount).text = sumBean.totalAmount

        }
    }

    companion object {

        /**
         * The extra key must match the one initView reads.
         */
        fun createIntent(context: Context?, orderNo:String): Intent {
            val intent = Intent(context, XG_A_ServiceFeeDetailAc::class.java)
            intent.putExtra("intent_order",orderNo)
            return intent
        }
    }
}
