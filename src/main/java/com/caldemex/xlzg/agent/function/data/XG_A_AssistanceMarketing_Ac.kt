/*
 * Lists one salesman's marketing-activity profit for a date as a single-section paging list.
 * createIntent passes the agent number and date, initView stores them and fills the static header
 * text, and loadItemData sends them in an XG_A_AssistanceProfit_Req. The success callback fills
 * the header fields from the response and appends its profit entries to itemList, which backs the
 * adapter's count and binding. refreshData clears that list before reloading, and tapping a row
 * opens XG_A_AssistanceDetail_Ac for that entry's trade data type with the same agent and date.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.network.NetCallback
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceProfit_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class XG_A_AssistanceMarketing_Ac :
    XG_BasePageList_Ac() {

    /**
     * Shared between the network callback, which appends to it, and the adapter methods, which
     * read its size and rows; only refreshData empties it.
     */
    private val itemList = arrayListOf<XG_A_AssistanceProfit_Model.ProfitBean>()

    override fun getLayoutResourceId(): Int = R.layout.xg_a_activity_assistance
    private var agentNo: String? = null
    private var date: String? = null



    /**
     * The extras are read before super.initView(), so they are already set if the base setup
     * triggers a load.
     */
    override fun initView() {
        date = intent.getStringExtra("date")
        agentNo = intent.getStringExtra("intent_agent_no")
        super.initView()
        findViewById<TextView>(R.id.tv_profitMsg).text = "业务员分润-营销活动"
        // The status view stays hidden; onSuccess still writes its text but does not make it
        // visible again.
        findViewById<TextView>(R.id.tv_status).visibility = View.GONE
    }

    override fun loadItemData() {
        val req = XG_A_AssistanceProfit_Req()
        req.queryDate = date
        req.salesmanAgentNo = agentNo

        XG_HttpService.a_assistanceMarketing(
            req,
            this,
            object : NetCallback<XG_A_AssistanceProfit_Model>() {
                override fun onError(e: EXNetError?) {
                    this@XG_A_AssistanceMarketing_Ac.onNetError(e)
                }

                override fun onSuccess(model: XG_A_AssistanceProfit_Model?) {
                    findViewById<TextView>(R.id.tv_assistantName).text =
                        model?.data?.salesmanAgentName
                    findViewById<TextView>(R.id.tv_totalAmount).text =
                        model?.data?.profitTotalAmount
                    findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                    findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus
                    // Entries are appended, not replaced, so each call adds to whatever earlier
                    // loads left; a null list adds nothing.
                    model?.data?.profitList?.let {
                        itemList.addAll(it)
                    }
                    // An empty result after appending reports EMPTY_DATA, and the adapter is still
                    // notified so the list redraws.
                    if (itemList.isEmpty()) {
                        this@XG_A_AssistanceMarketing_Ac.loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Order matters here: the list is cleared and the adapter's paging is reset before the new
     * request, so old rows are not kept alongside the reloaded ones.
     */
    override fun refreshData() {
        this.itemList.clear()
        mMainAdapter.initPage()
        loadItemData()

    }

    override fun getPagingSectionCount(): Int = 1
    override fun getPagingItemCountInSection(section: Int): Int = itemList.size

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        val viewHolder = holder as ViewHolder
        if (indexPath != null) {
            viewHolder.updateProfit(this.itemList[indexPath.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(this)
                .inflate(R.layout.xg_a_adapter_assistance_item, parent, false)
        )
    }


    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun updateProfit(profitBean: XG_A_AssistanceProfit_Model.ProfitBean) {
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_profit).setLeftTitle(profitBean.tradeDataType)
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_profit).setContent(profitBean.profitAmount)


            // A new listener is set on every bind, so a click always uses the profitBean of the
            // row currently shown.
            itemView.setOnClickListener {
                this@XG_A_AssistanceMarketing_Ac.startActivity(
                    XG_A_AssistanceDetail_Ac.createIntent(
                        this@XG_A_AssistanceMarketing_Ac, this@XG_A_AssistanceMarketing_Ac.agentNo,
                        this@XG_A_AssistanceMarketing_Ac.date, profitBean.tradeDataTypeEnum
                        , ""

                    )
                )

            }
        }

    }

    companion object {
        fun createIntent(context: Context?, agentNo: String?, date: String?): Intent {
            val intent =
                Intent(context, XG_A_AssistanceMarketing_Ac::class.java)
            intent.putExtra("date", date)
            intent.putExtra("intent_agent_no", agentNo)
            return intent
        }
    }


}
