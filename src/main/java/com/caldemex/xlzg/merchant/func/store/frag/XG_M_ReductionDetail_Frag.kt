/*
 * Shows a paged list of fee reductions for one account and day, with a header that gives the
 * total. createFragment packs four strings into the arguments, and initView copies them into
 * fields. loadItemData sends those fields in a request, writes the header from the response and
 * adds its rows to itemList. The paging base reads that list through the single-section count and
 * bind methods. refreshData resets the page and clears the list before loading again, and tapping
 * a row opens the trade detail for its order.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsD0Detail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsD0Detail_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_reduction_detail_head_item.view.*
import kotlinx.android.synthetic.main.xg_reduction_detail_item.view.*
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_M_ReductionDetail_Frag : XG_AgentBaseTopMenuFragment() {
    // These four fields are filled from the arguments in initView and go unchanged into every
    // request.
    private var snapshotAccountId: String? = null
    private var dayStr: String? = null
    private var feeDeductionPayType: String? = null
    private var deductAmount: String? = null

    // There is only one section, so indexPath.row indexes itemList directly.
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    // The keys read here must match the ones createFragment writes. The fields are set before
    // super.initView runs, so they already hold their values for whatever the base class does
    // there.
    override fun initView(view: View?) {
        dayStr = arguments?.getString("date")
        deductAmount = arguments?.getString("intent_extra")
        snapshotAccountId = arguments?.getString("intent_merchant_no")
        feeDeductionPayType = arguments?.getString("intent_trade_type")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        xg_navigation_title.setTitle("手续费减免详情")
        super.initView(view)
    }

    override fun loadItemData() {

        val request = XG_M_MsD0Detail_Req()
        request.dayStr = dayStr
        request.deductAmount = deductAmount
        request.snapshotAccountId = snapshotAccountId
        request.feeDeductionPayType = feeDeductionPayType
        XG_HttpService.m_msD0Detail(request, this, object : NetCallback<XG_M_MsD0Detail_Model>() {
            override fun onSuccess(model: XG_M_MsD0Detail_Model?) {
                // The header label follows the pay type in the response: SCAN, then DEBIT, and
                // anything else, including a null model or data, gets the credit-card label. In
                // that last branch a null data makes the text end in "null".
                when {
                    XG_Constant.ReductionEnum.SCAN.name == model?.data?.feeDeductionPayType -> ll_headView.derateTitle.text = "扫码减免总额度：" + model!!.data!!.deductAmount
                    XG_Constant.ReductionEnum.DEBIT.name == model?.data?.feeDeductionPayType -> ll_headView.derateTitle.text = "借记卡减免总额度：" + model!!.data!!.deductAmount
                    else -> ll_headView.derateTitle.text = "贷记卡减免总额度：" + model?.data?.deductAmount
                }
                ll_headView.tv_date.text = model?.data?.dayStr
                model?.data?.details?.let {
                    // Rows are added to what is already loaded; only refreshData clears the list.
                    // pageIndex moves on only when the page has rows, so an empty page asks for
                    // the same index next time.
                    itemList.addAll(it)
                    if (it.isNotEmpty()) {
                        mMainAdapter.pageIndex++
                    }
                    // EMPTY_DATA is reported only when the whole list is still empty after adding.
                    // An empty later page that follows loaded rows does not report it. A null
                    // details list skips this block entirely, including the notify.
                    if (itemList.isEmpty()){
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }

            }

            // Network errors are handed to the base fragment's onNetError.
            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })
    }

    override fun setBottomView() {

    }

    // Holds the rows of every page loaded so far, in arrival order.
    private val itemList = mutableListOf<XG_M_MsD0Detail_Model.D0DetailBean>()
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // A null indexPath skips binding. The cast holds because onCreatePagingViewHolderInSection
        // only ever creates this ViewHolder.
        indexPath?.let {
            val index = it.row
            (holder as ViewHolder).update(itemList[index])
        }
    }

    override fun setHeadView() {
        // The header is inflated straight into ll_headView (attachToRoot is true), and onSuccess
        // later writes derateTitle and tv_date there.
        LayoutInflater.from(context)
            .inflate(R.layout.xg_reduction_detail_head_item, ll_headView, true)
    }

    override fun refreshData() {
        // The page is reset and the list cleared before the load starts, so the response fills an
        // empty list.
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.xg_reduction_detail_item, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(reductionBean: XG_M_MsD0Detail_Model.D0DetailBean) {

            // The icon depends on the pay type passed in the arguments, not the one in the
            // response. For SCAN, the icon and text are cleared first and set only when
            // appPayType matches an AppPayType name.
            if (XG_Constant.ReductionEnum.SCAN.name == feeDeductionPayType) {
                itemView.iv_headView.setImageDrawable(null)
                itemView.tv_payType.text = ""
                // Enum names are unique, so at most one AppPayType matches. With no match, the
                // icon and text stay cleared.
                XG_Constant.AppPayType.values().forEach {
                    if (it.name == reductionBean.appPayType) {
                        itemView.iv_headView.setImageResource(it.resId)
                        itemView.tv_payType.text = it.des
                    }
                }
            }else if(XG_Constant.ReductionEnum.DEBIT.name == feeDeductionPayType){
                itemView.iv_headView.setImageResource(R.mipmap.icon_debit_card)
            }else{
                itemView.iv_headView.setImageResource(R.mipmap.icon_credit_card)
            }
            // The reduced fee is written as plain text; the three fields below use setContent on
            // their own views.
            itemView.tv_d0Amount.text = reductionBean.reduceSuccessFee

            itemView.tv_tradeD0Amount.setContent(reductionBean.orderAmount)
            itemView.tv_d0Fee.setContent(reductionBean.orderTradeFee)
            itemView.tv_d0Date.setContent(reductionBean.finishDate)
            itemView.setOnClickListener {
                // Opens the trade detail for this row's orderNo, with null and false as the other
                // two arguments.
                startActivity(
                    XG_M_TradeDetail_Ac.getInstance(
                        context,
                        reductionBean.orderNo,
                        null,
                        false
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Use this factory instead of the constructor so initView finds its arguments.
    // intent_this_trade_amount is stored under "intent_extra" and read back as deductAmount, and
    // intent_merchant_no is read back as snapshotAccountId.
    companion object ReductionDetailFactory {
        fun createFragment(
            intent_merchant_no: String?,
            intent_date: String?,
            intent_trade_type: String?,
            intent_this_trade_amount: String?
        ): XG_M_ReductionDetail_Frag {
            val fragment = XG_M_ReductionDetail_Frag()
            val bundle = Bundle()
            bundle.putString("date", intent_date)
            bundle.putString("intent_extra", intent_this_trade_amount)
            bundle.putString("intent_merchant_no", intent_merchant_no)
            bundle.putString("intent_trade_type", intent_trade_type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
