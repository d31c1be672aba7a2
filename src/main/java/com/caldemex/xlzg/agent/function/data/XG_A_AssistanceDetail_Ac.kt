/*
 * Shows a paged list of one profit type's detail records for an agent, with a header of totals
 * above it. initView reads the profit type from the launching Intent and picks one of four DataImp
 * strategies. The base page-list class then drives loading, counting, view creation and binding,
 * and this activity forwards each of those to that strategy. Each strategy builds its request from
 * date, agentNo, dataType and the adapter's pageIndex and pageSize, fills the shared header views
 * from the response, appends rows and advances pageIndex only when the server reports more pages.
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
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ActivationProfit_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingProfit_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalOtherProfit_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawOtherProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ActivationProfit_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingProfit_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalOtherProfit_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawOtherProfit_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import java.util.Date
import kotlinx.android.extensions.LayoutContainer

class XG_A_AssistanceDetail_Ac : XG_BasePageList_Ac() {

    /**
     * Holds the one strategy chosen for this screen; initView assigns it before calling
     * super.initView(), so the base class's setup can already use it.
     */
    lateinit var dataImp: DataImp
    /**
     * These three query values come straight from Intent extras; each is null when its extra is
     * absent and is sent as-is in every page request.
     */
    var date: String? = null
    var dataType: String? = null
    var agentNo: String? = null

    override fun initView() {
        val profitType = intent.getStringExtra("intent_profit_type")
        // Any profit type equal to none of the activation, terminal or withdraw codes falls
        // through to MarketingDataImp.
        dataImp = if (XG_Constant.OtherProfitEnum.ACTIVATION_PROFIT.code == profitType) {
            ActivationDataImp()
        } else if (XG_Constant.OtherProfitEnum.TERMINAL_PROFIT.code == profitType) {
            TerminalDataImp()
        } else if (XG_Constant.OtherProfitEnum.WITHDRAW_PROFIT.code == profitType) {
            WithdrawDataImp()
        } else {
            MarketingDataImp()
        }
        date = intent.getStringExtra("date")
        dataType = intent.getStringExtra("intent_trade_type")
        agentNo = intent.getStringExtra("intent_agent_no")
        // Runs last so that dataImp and the query fields are set before the base class starts its
        // own setup.
        super.initView()
    }

    /**
     * The list has a single section, so the section argument of the methods below is ignored.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * Reads the strategy's list size, which grows as each page is appended.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return dataImp.getItemCount()
    }

    override fun loadItemData() {
        dataImp.loadData()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_assistance_detail__ac
    }

    /**
     * Each strategy inflates its own row layout but always wraps it in the inner ViewHolder, so
     * every row of one screen shares a layout.
     */
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return dataImp.createViewHolder(parent)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast holds because every createViewHolder here returns the inner ViewHolder; a null
        // indexPath leaves the row unbound.
        val viewHolder = holder as ViewHolder
        if (indexPath != null) {
            viewHolder.updata(indexPath.row)
        }
    }

    override fun refreshData() {
        // loadData clears its items only when pageIndex is 0, so a refresh depends on initPage
        // bringing the adapter back to its first page before the request is built.
        mMainAdapter.initPage()
        loadItemData()
    }

    /**
     * It is inner so updata can reach the activity's current dataImp, and it passes its itemView
     * and row index to that strategy's bindViewHolder.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun updata(position: Int) {
            dataImp.bindViewHolder(itemView, position)
        }
    }

    // Loads, counts and binds the items of one profit type.
    abstract class DataImp {
        /**
         * Sends the request for the adapter's current page; the result arrives in a callback that
         * appends rows and calls notifyDataSetChanged.
         */
        abstract fun loadData()
        abstract fun getItemCount(): Int
        abstract fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder
        /**
         * position is a row index in the range 0 until getItemCount().
         */
        abstract fun bindViewHolder(v: View, position: Int)
    }

    inner class MarketingDataImp : DataImp() {
        /**
         * Typed Any because one list holds two bean kinds, RebateBean and ProfitBean, which
         * bindViewHolder tells apart at bind time.
         */
        val items = ArrayList<Any>()

        override fun loadData() {
            // On the first page the old rows are dropped, so a new query replaces the list; later
            // pages add to it.
            if (mMainAdapter.pageIndex == 0) {
                items.clear()
            }
            XG_HttpService.a_marketingProfit(XG_A_MarketingProfit_Req().apply {
                queryDate = date
                salesmanAgentNo = agentNo
                tradeDataType = dataType
                pageIndex = mMainAdapter.pageIndex
                pageSize = mMainAdapter.pageSize
            }, this@XG_A_AssistanceDetail_Ac, object : NetCallback<XG_A_MarketingProfit_Model>() {
                override fun onSuccess(model: XG_A_MarketingProfit_Model?) {
                    // The header is rewritten from every page's response, and a null model or data
                    // sets the text to null, which leaves the TextView empty.
                    findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                    findViewById<TextView>(R.id.tv_totalAmount).text = model?.data?.profitTotalAmount
                    findViewById<TextView>(R.id.tv_assistantName).text = model?.data?.salesmanAgentName
                    findViewById<TextView>(R.id.tv_profitMsg).text = model?.data?.tradeDataType
                    findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus
                    findViewById<TextView>(R.id.tv_tradeType).text = "营销奖励"
                    // pageIndex moves on only when the response says more pages exist. For
                    // example, page 0 with hasNext true makes the next load ask for page 1; with
                    // hasNext false it stays at 0.
                    if (model?.data?.getHasNext() == true) {
                        mMainAdapter.pageIndex++
                    }
                    // Rebate rows are added before pull-new rows, so within one page all rebate
                    // rows come first. A page with 2 rebates and 3 pull-new items fills positions
                    // 0–1 with RebateBean and 2–4 with ProfitBean.
                    model?.data?.rebateProfitList?.let { items.addAll(it) }
                    model?.data?.pullNewProfitList?.let { items.addAll(it) }
                    // Checks the whole accumulated list, not this page, so an empty later page
                    // does not show the empty state once earlier pages had rows.
                    if (items.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }

                // Failures go to the base class's onNetError; items and pageIndex are not touched
                // here.
                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(this@XG_A_AssistanceDetail_Ac).inflate(R.layout.xg_a_assistance_s_marketing_detail_ly, parent, false)
            return ViewHolder(view)
        }

        override fun bindViewHolder(v: View, position: Int) {
            val bean = items[position]
            // Recycled row views keep the visibility left by their previous binding, so each
            // branch sets every optional view again. A ProfitBean shows tv_msg, desc1 and desc2
            // and leaves desc3 gone; a RebateBean hides tv_msg and shows all three desc views.
            if (bean is XG_A_MarketingProfit_Model.ProfitBean) {
                v.findViewById<TextView>(R.id.tv_marketing).text = "拉新奖励-${bean.rewardLevel} ${bean.activityName}"
                v.findViewById<TextView>(R.id.tv_amount).text = "+${bean.profitAmount}"
                v.findViewById<TextView>(R.id.tv_msg).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.tv_msg).text = bean.rewardRule
                v.findViewById<TextView>(R.id.desc1).visibility = View.GONE
                v.findViewById<TextView>(R.id.desc2).visibility = View.GONE
                v.findViewById<TextView>(R.id.desc3).visibility = View.GONE

                v.findViewById<TextView>(R.id.desc1).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.desc1).text = "有效商户个数：${bean.validMerchantNum}"
                v.findViewById<TextView>(R.id.desc2).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.desc2).text = "奖励金额：${bean.rewardAmount}"
            } else if (bean is XG_A_MarketingProfit_Model.RebateBean) {
                v.findViewById<TextView>(R.id.tv_marketing).text = "手续费返佣-${bean.activityName}"
                v.findViewById<TextView>(R.id.tv_amount).text = "+${bean.profitAmount}"
                v.findViewById<TextView>(R.id.tv_msg).visibility = View.GONE
                v.findViewById<TextView>(R.id.desc1).visibility = View.GONE
                v.findViewById<TextView>(R.id.desc2).visibility = View.GONE
                v.findViewById<TextView>(R.id.desc3).visibility = View.GONE

                v.findViewById<TextView>(R.id.desc1).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.desc1).text = "有效交易金额：${bean.validTradeAmount}"
                v.findViewById<TextView>(R.id.desc2).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.desc2).text = "分润比例：${bean.profitRate}"
                v.findViewById<TextView>(R.id.desc3).visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.desc3).text = "统计月份：${bean.profitDate}"
            }
        }
    }

    /**
     * Follows the same load flow as MarketingDataImp but has one bean type taken from a single
     * profitList.
     */
    inner class ActivationDataImp : DataImp() {
        val items = ArrayList<XG_A_ActivationProfit_Model.ProfitBean>()

        /**
         * Page 0 clears the list; the request carries the same date, agent, trade type and paging
         * values as the other strategies.
         */
        override fun loadData() {
            if (mMainAdapter.pageIndex == 0) {
                items.clear()
            }
            XG_HttpService.a_activationOtherProfit(XG_A_ActivationProfit_Req().apply {
                queryDate = date
                salesmanAgentNo = agentNo
                tradeDataType = dataType
                pageIndex = mMainAdapter.pageIndex
                pageSize = mMainAdapter.pageSize
            }, this@XG_A_AssistanceDetail_Ac, object : NetCallback<XG_A_ActivationProfit_Model>() {
                override fun onSuccess(model: XG_A_ActivationProfit_Model?) {
                    findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                    findViewById<TextView>(R.id.tv_totalAmount).text = model?.data?.profitTotalAmount
                    findViewById<TextView>(R.id.tv_assistantName).text = model?.data?.salesmanAgentName
                    findViewById<TextView>(R.id.tv_profitMsg).text = model?.data?.tradeDataType
                    findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus
                    findViewById<TextView>(R.id.tv_tradeType).text = "激活奖励"
                    // Same rule as the other strategies: the page only advances when the server
                    // reports a further page.
                    if (model?.data?.getHasNext() == true) {
                        mMainAdapter.pageIndex++
                    }
                    model?.data?.profitList?.let { items.addAll(it) }
                    // The empty state is based on the list after appending, so it appears only
                    // when no page has returned a row.
                    if (items.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(this@XG_A_AssistanceDetail_Ac).inflate(R.layout.xg_a_assistance_s_activation_detail_ly, parent, false)
            return ViewHolder(view)
        }

        override fun bindViewHolder(v: View, position: Int) {
            // The order number is put into a string resource through String.format, so the
            // resource must hold one matching placeholder.
            v.findViewById<TextView>(R.id.tv_orderNo).text = String.format(getString(R.string.active_order_number), items[position].orderNo)
            v.findViewById<TextView>(R.id.tv_amount).text = items[position].profitAmount
            // rewardDate is wrapped in a Date and formatted by DateUtils for display.
            v.findViewById<TextView>(R.id.tv_createDate).text = DateUtils.formatDateTime(Date(items[position].rewardDate))
            v.findViewById<TextView>(R.id.tv_merchantName).text = "商户名称：${items[position].merchantName}"
            v.findViewById<TextView>(R.id.tv_terminalNo).text = "终端号：${items[position].snNo}"
            v.findViewById<TextView>(R.id.tv_terminalCategory).text = "终端所属产品：${items[position].productName}"
        }
    }

    /**
     * Same paging and header flow as ActivationDataImp, with rows that also show purchase terminal
     * type, cost, price and quantity.
     */
    inner class TerminalDataImp : DataImp() {
        val items = ArrayList<XG_A_TerminalOtherProfit_Model.ProfitBean>()

        override fun loadData() {
            if (mMainAdapter.pageIndex == 0) {
                items.clear()
            }
            XG_HttpService.a_terminalOtherProfit(XG_A_TerminalOtherProfit_Req().apply {
                queryDate = date
                salesmanAgentNo = agentNo
                tradeDataType = dataType
                pageIndex = mMainAdapter.pageIndex
                pageSize = mMainAdapter.pageSize
            }, this@XG_A_AssistanceDetail_Ac, object : NetCallback<XG_A_TerminalOtherProfit_Model>() {
                // Fills the header the same way as the other strategies and sets its own
                // trade-type label.
                override fun onSuccess(model: XG_A_TerminalOtherProfit_Model?) {
                    findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                    findViewById<TextView>(R.id.tv_totalAmount).text = model?.data?.profitTotalAmount
                    findViewById<TextView>(R.id.tv_assistantName).text = model?.data?.salesmanAgentName
                    findViewById<TextView>(R.id.tv_profitMsg).text = model?.data?.tradeDataType
                    findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus
                    findViewById<TextView>(R.id.tv_tradeType).text = "终端奖励"
                    if (model?.data?.getHasNext() == true) {
                        mMainAdapter.pageIndex++
                    }
                    model?.data?.profitList?.let { items.addAll(it) }
                    if (items.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(this@XG_A_AssistanceDetail_Ac).inflate(R.layout.xg_a_assistance_s_terminal_detail_ly, parent, false)
            return ViewHolder(view)
        }

        override fun bindViewHolder(v: View, position: Int) {
            // Uses its own order-number string resource, which also takes the order number as its
            // format argument.
            v.findViewById<TextView>(R.id.tv_orderNo).text = String.format(getString(R.string.purchase_order_number), items[position].orderNo)
            v.findViewById<TextView>(R.id.tv_amount).text = items[position].profitAmount
            v.findViewById<TextView>(R.id.tv_createDate).text = DateUtils.formatDateTime(Date(items[position].rewardDate))
            v.findViewById<TextView>(R.id.tv_terminalCategory).text = "采购终端类型：${items[position].terminalType}"
            v.findViewById<TextView>(R.id.tv_terminalCost).text = "采购成本：${items[position].purchaseCost}"
            v.findViewById<TextView>(R.id.tv_terminalPrice).text = "采购价格：${items[position].mallPurchaseCost}"
            v.findViewById<TextView>(R.id.tv_terminalAmount).text = "采购数量：${items[position].deliveryNums}"
        }
    }

    /**
     * Same paging and header flow again; its rows show only an order number, an amount and a date.
     */
    inner class WithdrawDataImp : DataImp() {
        val items = ArrayList<XG_A_WithdrawOtherProfit_Model.ProfitBean>()

        override fun loadData() {
            if (mMainAdapter.pageIndex == 0) {
                items.clear()
            }
            XG_HttpService.a_withdrawOtherProfit(XG_A_WithdrawOtherProfit_Req().apply {
                queryDate = date
                salesmanAgentNo = agentNo
                tradeDataType = dataType
                pageIndex = mMainAdapter.pageIndex
                pageSize = mMainAdapter.pageSize
            }, this@XG_A_AssistanceDetail_Ac, object : NetCallback<XG_A_WithdrawOtherProfit_Model>() {
                // Header, paging and empty-state handling match the other strategies.
                override fun onSuccess(model: XG_A_WithdrawOtherProfit_Model?) {
                    findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                    findViewById<TextView>(R.id.tv_totalAmount).text = model?.data?.profitTotalAmount
                    findViewById<TextView>(R.id.tv_assistantName).text = model?.data?.salesmanAgentName
                    findViewById<TextView>(R.id.tv_profitMsg).text = model?.data?.tradeDataType
                    findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus
                    findViewById<TextView>(R.id.tv_tradeType).text = "提现奖励"
                    if (model?.data?.getHasNext() == true) {
                        mMainAdapter.pageIndex++
                    }
                    model?.data?.profitList?.let { items.addAll(it) }
                    if (items.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(this@XG_A_AssistanceDetail_Ac).inflate(R.layout.xg_a_assistance_s_withdraw_detail_ly, parent, false)
            return ViewHolder(view)
        }

        override fun bindViewHolder(v: View, position: Int) {
            // Formats the order number through the withdraw string resource, then sets the amount
            // and the formatted reward date.
            v.findViewById<TextView>(R.id.tv_orderNo).text = String.format(getString(R.string.withdraw_order_number), items[position].orderNo)
            v.findViewById<TextView>(R.id.tv_amount).text = items[position].profitAmount
            v.findViewById<TextView>(R.id.tv_createDate).text = DateUtils.formatDateTime(Date(items[position].rewardDate))
        }
    }

    companion object {

        /**
         * Builds the Intent this activity reads in initView, and the extra keys here must match
         * those read there. Any argument may be null; a profitType that matches none of the
         * activation, terminal or withdraw codes opens the marketing list.
         */
        fun createIntent(context: Context, agentNo: String?, date: String?, tradeDataType: String?, profitType: String?): Intent {
            val intent = Intent(context, XG_A_AssistanceDetail_Ac::class.java)
            intent.putExtra("intent_agent_no", agentNo)
            intent.putExtra("date", date)
            intent.putExtra("intent_trade_type", tradeDataType)
            intent.putExtra("intent_profit_type", profitType)
            return intent
        }

    }
}
