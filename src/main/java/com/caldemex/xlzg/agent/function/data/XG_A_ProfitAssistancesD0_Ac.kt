/*
 * Shows one date's salesman profit entries from the D0 assistance-list endpoint as a paged
 * single-section list under a summary header. initView stores the date extra; loadItemData
 * requests the adapter's current page. Its success callback refills the header, appends rows to
 * itemList, advances pageIndex and refreshes the adapter. The adapter callbacks read itemList, and
 * refreshData resets paging and the list before reloading. Tapping a row opens
 * XG_A_AssistanceProfitD0_Ac for that salesman and date.
 */
package com.caldemex.xlzg.agent.function.data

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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

class XG_A_ProfitAssistancesD0_Ac : XG_BasePageList_Ac() {

    companion object {
        fun createIntent(context: Context?, date: String?): Intent {
            val intent = Intent(context, XG_A_ProfitAssistancesD0_Ac::class.java)
            intent.putExtra("date", date)
            return intent
        }
    }

    /**
     * Taken from the intent in initView and sent as queryDate on every page request, including
     * refreshes.
     */
    var date: String? = null
    /**
     * Accumulates rows across pages: each successful load appends, and only refreshData clears it.
     */
    val itemList = mutableListOf<XG_A_AssistanceList_Model.AssistanceBean>()

    /**
     * The single section's row count is the number of rows accumulated so far.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList?.size ?: 0
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_profit_assistance
    }

    override fun initView() {
        // Set before super.initView() so the date is in place for any load the base setup starts.
        date = intent.getStringExtra("date")
        super.initView()
    }

    override fun loadItemData() {

        // Page number and size come from the adapter; pageIndex changes only in onSuccess or
        // through initPage in refreshData.
        val req = XG_A_AssistanceList_Req().apply {
            queryDate = date
            pageIndex = mMainAdapter.pageIndex
            pageSize = mMainAdapter.pageSize
        }

        XG_HttpService.a_assistanceListD0(req, this, object : NetCallback<XG_A_AssistanceList_Model>() {
            override fun onSuccess(model: XG_A_AssistanceList_Model?) {

                // The header is rewritten from every successful page. The assistant-name header
                // view is hidden, and a fixed caption marks this list as the D0 split.
                this@XG_A_ProfitAssistancesD0_Ac.findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                this@XG_A_ProfitAssistancesD0_Ac.findViewById<TextView>(R.id.tv_totalAmount).text = model?.data?.profitTotalAmount
                this@XG_A_ProfitAssistancesD0_Ac.findViewById<TextView>(R.id.tv_assistantName).visibility = View.GONE
                this@XG_A_ProfitAssistancesD0_Ac.findViewById<TextView>(R.id.tv_profitMsg).text = "业务员分润-D0分润"
                this@XG_A_ProfitAssistancesD0_Ac.findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus

                // A null list in the response leaves itemList as it was.
                model?.data?.salesmanProfitList?.let {
                    this@XG_A_ProfitAssistancesD0_Ac.itemList!!.addAll(it)
                }

                // The index moves forward only when the server reports a next page. Otherwise it
                // stays put, so a further loadItemData asks for the same page again.
                if (model?.data?.getHasNext() == true) {
                    this@XG_A_ProfitAssistancesD0_Ac.mMainAdapter.pageIndex++
                }

                // Checks the accumulated list, not this page, so EMPTY_DATA appears only when no
                // rows have loaded at all.
                if (this@XG_A_ProfitAssistancesD0_Ac.itemList!!.isEmpty())
                    this@XG_A_ProfitAssistancesD0_Ac.loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)

                this@XG_A_ProfitAssistancesD0_Ac.mMainAdapter.notifyDataSetChanged()
            }

            // Failures go to the base onNetError; itemList and pageIndex are left untouched.
            override fun onError(e: EXNetError) {
                this@XG_A_ProfitAssistancesD0_Ac.onNetError(e)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // Rows map directly onto itemList because getPagingSectionCount returns 1 and the section
        // is ignored.
        indexPath?.apply {
            val obj: XG_A_AssistanceList_Model.AssistanceBean = itemList!![row]
            (holder as ViewHolder).update(obj)
        }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(this).inflate(R.layout.xg_list_profit_assistance, group, false)
        return ViewHolder(itemView)
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * Order matters: paging resets and the list empties before the request, so the reply starts
     * from the first page on an empty list.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList!!.clear()
        loadItemData()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(assistance: XG_A_AssistanceList_Model.AssistanceBean) {
            itemView.findViewById<TextView>(R.id.tv_assistantName).text = assistance.salesmanAgentName
            itemView.findViewById<TextView>(R.id.tv_profitAmount).text = "+" + assistance.profitAmount

            // Opens the D0 per-salesman detail with this row's agent number and profit date.
            itemView.setOnClickListener {
                this@XG_A_ProfitAssistancesD0_Ac.startActivity(XG_A_AssistanceProfitD0_Ac.newIntent(this@XG_A_ProfitAssistancesD0_Ac, assistance.salesmanAgentNo, assistance.profitDate
                ))
            }
        }
    }

}
