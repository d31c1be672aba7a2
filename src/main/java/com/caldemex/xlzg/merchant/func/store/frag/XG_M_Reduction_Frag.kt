/*
 * Fragment that shows a monthly fee-deduction summary in an inflated header and a list of per-day
 * deductions below it. refreshData clears the list, resets adapter paging and calls loadItemData.
 * loadItemData fetches the month data, fills the header, appends the day entries to itemList and
 * notifies the adapter. Each row binds one itemList entry, and tapping it opens the detail screen
 * with that day, its amount and the snapshotAccountId stored from the latest response.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.store.XG_M_ReductionDetail_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsMothReduction_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsMothReduction_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.math.BigDecimal

class XG_M_Reduction_Frag : XG_AgentBaseTopMenuFragment() {
    /**
     * Backs the single paging section: item count and binding both read it. It is cleared only in
     * refreshData and is appended to on each successful load.
     */
    val itemList = mutableListOf<XG_M_MsMothReduction_Model.MothReductionBean>()
    /**
     * Null until the first successful response, then overwritten on each one. Row clicks read it
     * at tap time, so they pass the id from the latest load.
     */
    var snapshotAccountId: String?=null

    override fun setBottomView() {
    }

    override fun setHeadView() {
        // The header is inflated without attaching and then added by hand. loadItemData looks up
        // tv_date, tv_amount and the other views under ll_headView, so this must run before a
        // response arrives.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.xg_atemp_m_rerduction_rv_head, ll_headView, false)
        ll_headView.addView(itemView)
    }

    override fun initView(parentView: View) {
        super.initView(parentView)
        xg_navigation_title.visibility = View.GONE
    }

    override fun refreshData() {
        // Clearing comes before the reload; otherwise fresh entries would be appended after stale
        // rows.
        itemList.clear()
        this.mMainAdapter.initPage()
        loadItemData()
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return this.itemList.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadItemData() {
        XG_HttpService.m_msMothReduction(XG_M_MsMothReduction_Req(), this, object : NetCallback<XG_M_MsMothReduction_Model>() {
            override fun onSuccess(model: XG_M_MsMothReduction_Model?) {
                // Only the exact string "PAY_METHOD" shows the sum block; a null model or field
                // hides it.
                if("PAY_METHOD" == model?.data?.feeDeductionMethod) {
                    ll_headView.findViewById<LinearLayout>(R.id.ll_reductionSum).visibility= View.VISIBLE
                }else{
                    ll_headView.findViewById<LinearLayout>(R.id.ll_reductionSum).visibility= View.GONE
                }
                snapshotAccountId=model?.data?.snapshotAccountId
                ll_headView.findViewById<TextView>(R.id.tv_date).text=model?.data?.monthPeriod
                ll_headView.findViewById<TextView>(R.id.tv_amount).text=model?.data?.feeDeductionTotalAmount
                // used amount = total deduction minus what is left
                val usedAmount=(model?.data?.feeDeductionTotalAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO).subtract( model?.data?.surplusFeeDeductionTotalAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                // A missing or unparsable value counts as zero. For example, total "100.50" and
                // surplus "30.2" give 70.30, and a missing surplus shows the full total.
                ll_headView.findViewById<TextView>(R.id.tv_usedAmount).text="已使用："+usedAmount
                ll_headView.findViewById<TextView>(R.id.tvScan).text=model?.data?.surplusFeeDeductionScan
                ll_headView.findViewById<TextView>(R.id.tvDebit).text=model?.data?.surplusFeeDeductionTotalAmount
                ll_headView.findViewById<TextView>(R.id.tvCre).text=model?.data?.surplusFeeDeductionLoanCard

                // If details is null, nothing is appended and pageIndex is left unchanged.
                model?.data?.details?.let {
                    itemList.addAll(it)
                    if (!it.isEmpty()) {
                        this@XG_M_Reduction_Frag.mMainAdapter.pageIndex += 1
                    }
                }

                // The check runs after appending, so the empty state appears only when there are
                // no rows at all, even though the header is already filled.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                this@XG_M_Reduction_Frag.mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                // On failure, header and list keep their previous contents.
                onNetError(e)
            }
        })
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val item: View = LayoutInflater.from(context).inflate(R.layout.xg_atemp_m_reduction_rv_item, parent, false)
        return ViewHolder(item)
    }
        inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
                LayoutContainer {
            /**
             * The click listener is reassigned on every bind, so a recycled holder opens the
             * detail screen for its current entry.
             */
            fun update(reductionBean: XG_M_MsMothReduction_Model.MothReductionBean){
                itemView.findViewById<TextView>(R.id.tvReductionDate).text = reductionBean.dayStr
                itemView.findViewById<TextView>(R.id.tvReductionAmount).text = reductionBean.deductAmount
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        this@XG_M_Reduction_Frag.startActivity(  XG_M_ReductionDetail_Ac.createIntent(this@XG_M_Reduction_Frag.context,reductionBean.dayStr,reductionBean.deductAmount,snapshotAccountId))
                    }

                })
            }
        }
    /**
     * The cast relies on onCreatePagingViewHolderInSection always returning ViewHolder. A null
     * indexPath skips binding, and it.index is the position in itemList.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            val vh = holder as ViewHolder
            vh.update(itemList.get(it.index))
        }
    }

}
