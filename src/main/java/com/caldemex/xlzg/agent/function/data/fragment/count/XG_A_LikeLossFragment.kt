/*
 * Shows a paged list of direct merchants of one category, chosen by the merchantEnum name passed
 * to newInstance, inside the base top-menu paging fragment. The category decides three things that
 * must stay in step: the row layout picked in onCreatePagingViewHolderInSection, the
 * ItemViewHolder update method picked in onBindPagingViewHolder, and the column titles that
 * setHeadView writes into a header copy of the same row layout. loadItemData requests one page at
 * a time with the adapter's pageIndex and pageSize and appends the results to itemList.
 * refreshData clears itemList and resets the paging before it loads again.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.AgentDataDetailActivity
import com.caldemex.xlzg.agent.function.data.AgentTradeStatisticsActivity
import com.caldemex.xlzg.pub.common.Dialer
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantCount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchantCount_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_a_data_abnormal_head.view.tv_remark
import kotlinx.android.synthetic.main.layout_a_data_abnormal.view.tv_ratioAmount
import kotlinx.android.synthetic.main.layout_a_data_abnormal.view.tv_ratioCount
import kotlinx.android.synthetic.main.layout_a_data_abnormal.view.tv_todayAmount
import kotlinx.android.synthetic.main.layout_a_data_abnormal.view.tv_todayCount
import kotlinx.android.synthetic.main.layout_a_data_iteam.view.ll_container
import kotlinx.android.synthetic.main.layout_a_data_iteam.view.tv_detail
import kotlinx.android.synthetic.main.layout_a_data_iteam.view.tv_lastTrade
import kotlinx.android.synthetic.main.layout_a_data_iteam.view.tv_merchantName
import kotlinx.android.synthetic.main.layout_a_data_iteam.view.tv_sevenDay
import kotlinx.android.synthetic.main.layout_a_data_iteam_slicense.view.tv_linkPhone
import kotlinx.android.synthetic.main.layout_a_data_iteam_slicense.view.tv_linkman
import kotlinx.android.synthetic.main.layout_a_data_iteam_slicense.view.tv_registerDate
import java.math.BigDecimal
import java.util.Date

class XG_A_LikeLossFragment: XG_AgentBaseTopMenuFragment() {

    /**
     * Holds the rows from every page loaded so far, in arrival order; only refreshData clears it,
     * and both the row count and each bind read from it.
     */
    private val itemList = mutableListOf<XG_A_DirectMerchantCount_Model.DirectMerchantBean>()

    /**
     * Holds the name of an XG_Constant.DirectMerchantEnum constant, compared as a string in every
     * branch; null or an unknown name matches none of the named categories.
     */
    private var merchantEnum: String? = null

    companion object {
        fun newInstance(merchantEnum: String): XG_A_LikeLossFragment {
            return XG_A_LikeLossFragment().also {
                // The key here must match the one initView reads.
                it.arguments = Bundle().apply { putString("intent_merchant_type", merchantEnum) }
            }
        }
    }

    override fun initView(view: View?) {
        // The type is read before super.initView runs, so any overridden hook called during that
        // call sees it instead of null.
        merchantEnum = arguments?.getString("intent_merchant_type")
        super.initView(view)
        xg_navigation_title.visibility = View.GONE
    }

    override fun getPagingSectionCount(): Int {
       // One section only, so indexPath.row indexes itemList directly.
       return 1
    }

    override fun getPagingItemCountInSection(sectionIndex: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The suspected-lost, audit-submitting and fallback branches share layout_a_data_iteam,
        // while silence and exception have their own layouts; the ids used in each update method
        // must exist in the layout chosen here.
        return when {
            //疑失
            merchantEnum == XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_HIGH.name
                    || merchantEnum == XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_ORDINARY.name -> {
                ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_a_data_iteam, parent, false))
            }
            //沉默
            merchantEnum == XG_Constant.DirectMerchantEnum.SILENCE.name-> {
                ItemViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.layout_a_data_iteam_slicense, parent, false))
            }
            //异常
            merchantEnum == XG_Constant.DirectMerchantEnum.EXCEPTION.name-> {
                ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_a_data_abnormal, parent, false))
            }
            //待提交审核
            merchantEnum == XG_Constant.DirectMerchantEnum.AUDITSUBMITTING.name-> {
                ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_a_data_iteam, parent, false))
            }
            else -> {
                ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_a_data_iteam, parent, false))
            }
        }

    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        holder as ItemViewHolder
        // Picks the same category as onCreatePagingViewHolderInSection. There is no else branch,
        // so a row of an unknown category is created but never filled.
        when {
            merchantEnum == XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_HIGH.name
                    || merchantEnum == XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_ORDINARY.name ->
                holder.update(itemList[indexPath.row])
            merchantEnum == XG_Constant.DirectMerchantEnum.SILENCE.name ->
                holder.updateSlicense(itemList[indexPath.row])
            merchantEnum == XG_Constant.DirectMerchantEnum.EXCEPTION.name ->
                holder.updateAbnormal(itemList[indexPath.row])
            merchantEnum == XG_Constant.DirectMerchantEnum.AUDITSUBMITTING.name ->
                holder.updateSubmit(itemList[indexPath.row])
        }
    }

    inner class ItemViewHolder(override val containerView: View) :
       RecyclerView.ViewHolder(containerView), LayoutContainer {
       /**
        * Binding sets a new click listener each time, which replaces the one left from a recycled
        * holder, so a click always acts on the merchant bound last.
        */
       fun update(merchant: XG_A_DirectMerchantCount_Model.DirectMerchantBean) {
           itemView.tv_merchantName.text = merchant.merchantName
           itemView.tv_sevenDay.text = merchant.totalCountSum
           itemView.tv_lastTrade.text = merchant.lastDate
           itemView.tv_detail.text = "详情"
           itemView.tv_detail.setOnClickListener {
               // Opens trade statistics for this merchant with today's date, formatted by
               // DateUtils.formatCompactDate, as the date argument.
               startActivity(AgentTradeStatisticsActivity.newIntent(context, merchant.merchantNo,DateUtils.formatCompactDate(Date(System.currentTimeMillis())),"merchant_trade"))
           }
       }

        fun updateAbnormal(merchant: XG_A_DirectMerchantCount_Model.DirectMerchantBean) {
            itemView.tv_merchantName.text = merchant.merchantName
            itemView.tv_todayAmount.text = merchant.totalAmount
            itemView.tv_todayCount.text = merchant.totalCount
            // Both ratios are compared with zero, so the color shows the sign of the change
            // against last week.
            setDifferentText(itemView.tv_ratioAmount, merchant.amountRatio, BigDecimal(0))
            setDifferentText(itemView.tv_ratioCount, merchant.countRatio, BigDecimal(0))
            itemView.tv_detail.text = "更多"
            itemView.tv_detail.setOnClickListener {
                startActivity(AgentDataDetailActivity.createIntentWithMerchantNo(context,AgentDataDetailActivity.directLossType,merchant.merchantNo))
            }
        }

        fun updateSlicense(merchant: XG_A_DirectMerchantCount_Model.DirectMerchantBean) {
            itemView.tv_merchantName.text = merchant.merchantName
            itemView.tv_registerDate.text = merchant.registerDate
            itemView.tv_linkman.text = merchant.linkman
            itemView.tv_linkPhone.text = merchant.linkPhone
            itemView.tv_detail.text = "立即联系"
            itemView.tv_detail.setOnClickListener {
                // Dials the number as read back from the view, which holds merchant.linkPhone set
                // just above.
                Dialer.dial(context,itemView.tv_linkPhone.text.toString())
            }

        }

        fun updateSubmit(merchant: XG_A_DirectMerchantCount_Model.DirectMerchantBean) {
            // The fields are placed to fit the header columns that setHeadView gives this
            // category: phone, then register date, then merchant name.
            itemView.tv_merchantName.text = merchant.linkPhone
            itemView.tv_sevenDay.text = merchant.registerDate
            itemView.tv_lastTrade.text = merchant.merchantName
            itemView.tv_detail.text = "立即联系"
            itemView.tv_detail.setOnClickListener {
                // tv_merchantName holds the link phone in this layout, so this dials
                // merchant.linkPhone.
                Dialer.dial(context,itemView.tv_merchantName.text.toString())
            }

        }

    }

    // Shows the value as a percentage, colored by whether it is below, equal to or above diffnum
    private fun setDifferentText(view: TextView, text: String, diffnum: BigDecimal) {

        // An empty string counts as zero; otherwise the string must parse as a BigDecimal.
        val num = if (TextUtils.isEmpty(text)) BigDecimal(0) else BigDecimal(text)

        // BigDecimal.compareTo returns only -1, 0 or 1, so the three branches cover every case.
        // For example, "-3.5" gives red and "-3.5%", while "2.50" gives green and "2.50%", because
        // toString keeps the scale.
        when (num.compareTo(diffnum)) {
            -1 -> view.setTextColor(resources.getColor(R.color.red_tip))
            0 -> view.setTextColor(resources.getColor(R.color.gray_5571))
            1 -> view.setTextColor(resources.getColor(R.color.green_5571))
        }
        view.text = num.toString()+"%"
    }

    override fun loadItemData() {
        val request = XG_A_DirectMerchantCount_Req()
        request.apply {
            // The adapter's paging state drives the request, and onSuccess advances it.
            pageIndex = mMainAdapter.pageIndex
            pageSize = mMainAdapter.pageSize
            directMerchant = merchantEnum
        }

        XG_HttpService.a_merchantCountDirect(request,this,object : NetCallback<XG_A_DirectMerchantCount_Model>() {
            override fun onSuccess(model: XG_A_DirectMerchantCount_Model?) {
                // pageIndex moves on only when the server reports another page. Otherwise the
                // adapter is marked complete, so it does not ask for more.
                if (model?.data?.getHasNext() == true)
                    mMainAdapter.pageIndex++
                else mMainAdapter.isLoadCompleted = true
                // New rows are appended, not swapped in, so earlier pages stay visible; a null
                // model or a null list adds nothing.
                model?.data?.resultList?.let { itemList.addAll(it) }
                // The header shows whenever at least one row exists, and hides together with the
                // empty-data state when no page has brought rows.
                ll_headView.visibility = View.VISIBLE
                if (itemList.isEmpty()) {
                    ll_headView.visibility = View.GONE
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }



        })
    }

    override fun setHeadView() {
        // Because attachToRoot is true, the remark layout is added to ll_headView, and later
        // lookups through ll_headView find its views.
        val remarkView = LayoutInflater.from(context).inflate(R.layout.fragment_a_data_abnormal_head, ll_headView, true)
        if (merchantEnum == XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_HIGH.name
                 || merchantEnum == XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_ORDINARY.name) {
            if (merchantEnum == XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_HIGH.name)
                remarkView.tv_remark.text = getString(R.string.string_a_suspected_lost_remark1)
            else remarkView.tv_remark.text = getString(R.string.string_a_suspected_lost_remark2)
            // The header reuses the item row layout, so its titles line up with the columns of the
            // rows below.
            LayoutInflater.from(context).inflate(R.layout.layout_a_data_iteam, ll_headView, true)
            // Gives the header row its own background so it stands apart from the data rows.
            ll_headView.ll_container.background = resources.getDrawable(R.drawable.corner_blue1)
            val arrayList =
                arrayOf(resources.getString(R.string.merchant_name),
                        "近7天交易笔数", "最后交易时间", "").toList()
            // Titles are written in the same column order that update uses for merchant name,
            // seven-day count and last trade date.
            ll_headView.tv_merchantName.text = arrayList[0]
            ll_headView.tv_sevenDay.text = arrayList[1]
            ll_headView.tv_lastTrade.text = arrayList[2]

        } else if (merchantEnum == XG_Constant.DirectMerchantEnum.SILENCE.name) {
            remarkView.tv_remark.text = getString(R.string.a_data_silence_remark)
            // The title order matches updateSlicense: name, register date, linkman, phone.
            LayoutInflater.from(context).inflate(R.layout.layout_a_data_iteam_slicense, ll_headView, true)
            val arrayList =
                arrayOf(resources.getString(R.string.merchant_name),
                    "注册时间", "联系人", "联系电话", "").toList()
            ll_headView.tv_merchantName.text = arrayList[0]
            ll_headView.tv_registerDate.text = arrayList[1]
            ll_headView.tv_linkman.text = arrayList[2]
            ll_headView.tv_linkPhone.text = arrayList[3]

        } else if (merchantEnum == XG_Constant.DirectMerchantEnum.EXCEPTION.name) {
            remarkView.tv_remark.text = getString(R.string.a_data_abnormal_remark)
            LayoutInflater.from(context).inflate(R.layout.layout_a_data_abnormal, ll_headView, true)
            val arrayList =
                arrayOf(resources.getString(R.string.merchant_name),
                    "今日交易金额", "今日交易笔数", "环比上周（金额）", "环比上周（笔数）", "").toList()
            ll_headView.tv_merchantName.text = arrayList[0]
            ll_headView.tv_todayAmount.text = arrayList[1]
            ll_headView.tv_todayCount.text = arrayList[2]
            ll_headView.tv_ratioAmount.text = arrayList[3]
            ll_headView.tv_ratioCount.text = arrayList[4]
            // Only this branch clears the detail column title, because the abnormal layout shows
            // tv_detail in the header too.
            ll_headView.tv_detail.text = arrayList[5]

        } else if (merchantEnum == XG_Constant.DirectMerchantEnum.AUDITSUBMITTING.name) {
            remarkView.tv_remark.text = getString(R.string.string_a_audit_submit_remark)
            // Same row layout as the suspected-lost case, but the columns are relabeled to match
            // how updateSubmit fills them.
            LayoutInflater.from(context).inflate(R.layout.layout_a_data_iteam, ll_headView, true)
            val arrayList =
                arrayOf(
                    "注册电话",
                    "注册时间",
                    "商户名称",
                    ""
                ).toList()
            ll_headView.tv_merchantName.text = arrayList[0]
            ll_headView.tv_sevenDay.text = arrayList[1]
            ll_headView.tv_lastTrade.text = arrayList[2]
        }
    }

    override fun refreshData() {
        // The list is cleared and the adapter notified before paging resets, so no stale rows are
        // bound, and the next load appends to an empty list at the first page.
        itemList.clear()
        mMainAdapter.notifyDataSetChanged()
        mMainAdapter.initPage()
        loadItemData()
    }

    /**
     * No footer is added below the list.
     */
    override fun setBottomView() {

    }

}
