/*
 * Lists one date's salesman profit entries from the transaction assistance-list endpoint in one
 * paged section below a summary header. The date extra is captured in initView and sent with each
 * page request built from the adapter's paging state. A successful reply updates the header,
 * appends its rows to itemList, may advance the page and redraws the list. refreshData starts over
 * from a reset page. Each row links to XG_A_AssistanceProfit_Ac for that salesman.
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

class XG_A_ProfitAssistances_Ac : XG_BasePageList_Ac() {

    companion object {
        fun createIntent(context: Context?, date: String?): Intent {
            val intent = Intent(context, XG_A_ProfitAssistances_Ac::class.java)
            intent.putExtra("date", date)
            return intent
        }
    }

    /**
     * Query date read from the launching intent; reused unchanged for every page.
     */
    var date: String? = null
    /**
     * Holds all rows fetched since the last refresh; appended by onSuccess and emptied by
     * refreshData.
     */
    val itemList = mutableListOf<XG_A_AssistanceList_Model.AssistanceBean>()

    /**
     * Row count for the only section, taken from itemList.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList?.size ?: 0
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_profit_assistance
    }

    override fun initView() {
        // Assigned ahead of super.initView() so that date is already set when base setup runs.
        date = intent.getStringExtra("date")
        super.initView()
    }

    override fun loadItemData() {

        // Builds the request from the adapter's current pageIndex and pageSize.
        val req = XG_A_AssistanceList_Req().apply {
            queryDate = date
            pageIndex = mMainAdapter.pageIndex
            pageSize = mMainAdapter.pageSize
        }

        XG_HttpService.a_assistanceList(req, this, object : NetCallback<XG_A_AssistanceList_Model>() {
            override fun onSuccess(model: XG_A_AssistanceList_Model?) {

                // Calls here resolve to the activity's members, so the header views are refreshed
                // on each successful reply. The name header is hidden, and a fixed caption labels
                // the list as the transaction split.
                findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                findViewById<TextView>(R.id.tv_totalAmount).text = model?.data?.profitTotalAmount
                findViewById<TextView>(R.id.tv_assistantName).visibility = View.GONE
                findViewById<TextView>(R.id.tv_profitMsg).text = "业务员分润-交易分润"
                findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus

                // Rows from this page are added after earlier ones; a null list adds nothing.
                model?.data?.salesmanProfitList?.let {
                    this@XG_A_ProfitAssistances_Ac.itemList!!.addAll(it)
                }

                // Only a reported next page moves pageIndex on; without it the next load repeats
                // the current index.
                if (model?.data?.getHasNext() == true) {
                    mMainAdapter.pageIndex++
                }

                // EMPTY_DATA is raised only when the whole accumulated list is empty, not when a
                // later page adds nothing.
                if (itemList!!.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)

                mMainAdapter.notifyDataSetChanged()
            }

            // Errors go to the base handler without touching itemList or paging.
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.apply {
            // row indexes itemList directly because there is only one section.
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
     * Resets adapter paging and empties itemList before loading, so results are not appended to
     * stale rows.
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

            // Starts the per-salesman transaction detail screen with this row's agent number and
            // profit date.
            itemView.setOnClickListener {
                this@XG_A_ProfitAssistances_Ac.startActivity(XG_A_AssistanceProfit_Ac.createIntent(this@XG_A_ProfitAssistances_Ac, assistance.salesmanAgentNo, assistance.profitDate
                ))
            }
        }
    }

}
