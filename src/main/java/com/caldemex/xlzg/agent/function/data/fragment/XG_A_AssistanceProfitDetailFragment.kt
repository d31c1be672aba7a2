/*
 * Shows one salesman's profit-share breakdown as a paged list, built from the four arguments that
 * newInstance stores and initView reads back. The trade type sets isDirect once, and that flag
 * picks the row layout, the bind method and the formula text in the explanation popup. refreshData
 * resets paging and the list, then loadItemData requests the current page. Each successful
 * response refills the header, advances or closes paging, appends rows and redraws the list. The
 * single popup lives in explainPop, which is dismissed before it is shown again and in
 * onDestroyView.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceTradeProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceTradeProfit_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_a_assistance_profit_detail_head.view.*
import kotlinx.android.synthetic.main.xg_a_assistance_profit_detail_item.view.*
import kotlinx.android.synthetic.main.xg_a_assistance_profit_detail_team_item.view.*

class XG_A_AssistanceProfitDetailFragment : XG_AgentBaseTopMenuFragment() {

    // Rows collect across pages and are cleared only in refreshData, so the row count in section 0
    // is the total received so far.
    private val itemList = mutableListOf<XG_A_AssistanceTradeProfit_Model.ProfitBean>()

    //上一个界面传递参数
    private var assistanceNo: String? = null
    private var profitType: String? = null
    private var tradeType: String? = null
    private var date: String? = null
    // Stays true only when there are no arguments; once arguments exist it is recomputed from
    // tradeType.
    private var isDirect: Boolean = true
    // A single popup reference, so an open popup can be closed before a new one is shown or the
    // view is destroyed.
    private var explainPop: PopupWindow? = null

    override fun initView(view: View?) {
        // The fields are filled before super.initView, so they already hold the passed values when
        // the base setup runs.
        arguments?.let {
            date = it.getString("date")
            assistanceNo = it.getString("intent_agent_no")
            profitType = it.getString("intent_profit_type")
            tradeType = it.getString("intent_trade_type")
            // The enum name is compared with the passed type, so RETAIL_TRADE gives the direct
            // layout. Any other value gives the team layout, and so does a missing value, because
            // equals(null) is false.
            this.isDirect = XG_Constant.TradeDateEnum.RETAIL_TRADE.name.equals(tradeType)
        }
        super.initView(view)

        xg_navigation_title.setTitle("业务员分润")
        xg_navigation_title.setRightText("计算说明")
        // Tapping the right-hand title text opens the formula explanation.
        xg_navigation_title.rightText.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showPop()
            }
        })

    }

    /**
     * 显示 计算说明 对话框
     */
    private fun showPop(){
        // Closing any earlier popup first keeps only one explanation on screen.
        explainPop?.dismiss()
        val popView = LayoutInflater.from(context).inflate(R.layout.xg_a_popup_explain, null)
        val tvContent = popView.findViewById<TextView>(R.id.tv_content)
        val ivClose = popView.findViewById<ImageView>(R.id.iv_close)
        val tvTitle  = popView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "业务员分润"
        ivClose.setOnClickListener { explainPop?.dismiss() }

        // The direct formula has the salesman's share only. The team formula also subtracts the
        // lower team's share, which uses the team cost rate.
        if (isDirect){
            tvContent.text = "分润金额=（交易总手续费 - 业务员交易成本）*业务员分润比例\n\n" +
                    "业务员交易成本 = 交易金额*业务员成本费率"
        }else{
            tvContent.text = "分润金额=（交易总手续费 - 业务员交易成本）*业务员分润比例 - （交易总手续费-下级团队交易成本）*下级团队分润比例\n"+
                    "业务员交易成本 = 交易金额*业务员成本费率\n"+
                    "下级团队交易成本 = 交易金额*下级团队成本费率"
        }

        // The popup is full screen and focusable, and it is anchored under the window's decor
        // view.
        explainPop = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        explainPop?.showAsDropDown(activity?.window?.decorView)
    }

    override fun setBottomView() {
        val bottomView = LayoutInflater.from(context).inflate(R.layout.layout_paging_list_bottom, null)
        val color = resources.getColor(R.color.xg_trade_record_list_bottom_normal)
        val str = getString(R.string.xg_a_assistance_profit_detail_text)
        val spanableInfo = SpannableString(str)
        val span = ForegroundColorSpan(color)
        // Only the first character (index 0 to 1) gets the colour, so the string resource must
        // have at least one character, or setSpan throws.
        spanableInfo.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        (bottomView.findViewById<View>(R.id.tv_bottom_text) as TextView).text = spanableInfo
        ll_bottomView.addView(bottomView)
    }

    override fun setHeadView() {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params, and the next line adds it.
        val headView =
            LayoutInflater.from(context).inflate(R.layout.xg_a_assistance_profit_detail_head, ll_headView,false)

        ll_headView.addView(headView)
    }

    // All rows live in one section, so indexPath.row indexes itemList directly.
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(
        parent: ViewGroup?,
        section: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // The layout is chosen from the same isDirect flag that onBindPagingViewHolder reads, so
        // each holder gets the update method whose view ids exist in its layout.
        val view = if (isDirect) {
            LayoutInflater.from(context).inflate(R.layout.xg_a_assistance_profit_detail_item, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.xg_a_assistance_profit_detail_team_item, parent, false)
        }

        return ViewHolder(view)
    }

    override fun onBindPagingViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder?,
        indexPath: EXSectionAdapter.IndexPath
    ) {
        // Both layouts use the inner ViewHolder, so the cast holds. Only the choice of update
        // method differs.
        if (isDirect){
            (holder as ViewHolder).updateDirect(itemList[indexPath.row])
        }else{
            (holder as ViewHolder).updateTeam(itemList[indexPath.row])
        }

    }

    // Paging is reset and stale rows are cleared and redrawn before the reload, so loadItemData
    // reads pageIndex after initPage has run.
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        mMainAdapter.notifyDataSetChanged()
        loadItemData()
    }

    /**
     * 加载业务员分润信息
     */
    override fun loadItemData() {

        // The request carries the four passed arguments plus the adapter's current page index and
        // page size.
        val req = XG_A_AssistanceTradeProfit_Req().apply {
            this.queryDate = date
            this.salesmanAgentNo = assistanceNo
            this.salesmanProfitType = profitType
            this.tradeDataType = tradeType
            this.pageIndex = mMainAdapter.pageIndex
            this.pageSize = mMainAdapter.pageSize
        }

        XG_HttpService.a_assistanceTradeProfit(req, this, object : NetCallback<XG_A_AssistanceTradeProfit_Model>() {
            override fun onSuccess(data: XG_A_AssistanceTradeProfit_Model?) {

                //初始化头布局数据
                ll_headView.tv_date.text = data?.data?.profitDate
                // The header is rewritten from every page response, so the latest page's values
                // are the ones shown.
                ll_headView.tv_status.text = data?.data?.profitStatus
                ll_headView.tv_totalAmount.text = data?.data?.profitTotalAmount

                ll_headView.tv_assistantName.text = data?.data?.salesmanAgentName
                ll_headView.tv_profitMsg.text = data?.data?.tradeDataType

                //交易列表信息
                if (data?.data?.getHasNext() == true) {
                    // When hasNext is true the index moves on, so the next loadItemData asks for
                    // the following page, for example page 1 then page 2. A false or null hasNext
                    // (the == true check treats null as false) marks loading complete instead.
                    mMainAdapter.pageIndex++
                } else {
                    mMainAdapter.setLoadCompleted(true)
                }

                data?.data?.profitList?.let {
                    // A null profitList adds nothing, and the earlier pages stay.
                    itemList.addAll(it)
                }
                if (itemList.isEmpty()) {
                    // The check runs after appending, so the empty state shows only when no page
                    // so far has delivered a row. The adapter is still notified afterwards.
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }

                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                // Errors go to the base handler, and itemList and the paging index are left as
                // they were.
                onNetError(e)
            }
        })

    }

    override fun onDestroyView() {
        // The popup is dismissed and dropped before super.onDestroyView, so it does not outlive
        // the fragment's view.
        explainPop?.dismiss()
        explainPop = null
        super.onDestroyView()

    }

    companion object {
        /**
         * The bundle keys must match the keys read in initView. Null arguments are stored as null.
         */
        fun newInstance(agentNo: String?, profitType: String?, tradeType: String?, date: String?): XG_A_AssistanceProfitDetailFragment {
            return XG_A_AssistanceProfitDetailFragment().apply {
                val bundle = Bundle()
                bundle.putString("intent_agent_no", agentNo)
                bundle.putString("intent_profit_type", profitType)
                bundle.putString("intent_trade_type", tradeType)
                bundle.putString("date", date)
                arguments = bundle
            }
        }
    }

    // One holder class serves both row layouts. The caller must call updateDirect or updateTeam to
    // match the layout that was inflated.
    inner class ViewHolder(override val containerView: View)
        : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * 更新 自营交易 分润列表
         */
        fun updateDirect(profit: XG_A_AssistanceTradeProfit_Model.ProfitBean) {
            //交易分类图标
            itemView.iv_tradeCategory.setImageDrawable(null)
            // The icon is cleared first, so a recycled row with no matching code shows none. Every
            // enum is checked, so if several share a code, the last one wins.
            for (tradeEnum in XG_Constant.ProfitTradeEnum.values()) {
                if (tradeEnum.code == profit.posTradeTypeEnum) {
                    itemView.iv_tradeCategory.setImageResource(tradeEnum.resId)
                }
            }
            //交易分类名称
            itemView.tv_tradeCategory.text = profit.posTradeType

            //会员生命周期
            if (XG_Constant.MemberCycleEnum.CYCLE_GROWING.code == profit.memberCycleTypeEnum) {
                // Only the growing code gives the green icon. Any other code, null included, falls
                // through to the yellow one.
                itemView.iv_memberCycle.setImageResource(R.drawable.xg_a_assistance_profit_detail_cycle_green_icon)
            } else {
                itemView.iv_memberCycle.setImageResource(R.drawable.xg_assistance_my_commission_yellow_cycle)
            }

            //成交量
            itemView.tv_directTradeEffect.text = profit.validTradeAmount
            //成本费率
            itemView.tv_directCostFee.text = "${profit.costRate}%"
            //分润比例
            itemView.tv_directProfitRate.text = "${profit.profitRate}%"
            //手续费
            itemView.tv_directTradeCharge.text = profit.tradeFee
            //分润
            itemView.tv_directAmount.text = profit.profitAmount

        }

        /**
         * 更新 团队交易 分润列表
         */
        fun updateTeam(profit: XG_A_AssistanceTradeProfit_Model.ProfitBean) {
            //交易分类图标
            itemView.iv_teamTradeCategory.setImageDrawable(null)
            // Same icon lookup as updateDirect, but on the team layout's view ids.
            for (tradeEnum in XG_Constant.ProfitTradeEnum.values()) {
                if (tradeEnum.code == profit.posTradeTypeEnum) {
                    itemView.iv_teamTradeCategory.setImageResource(tradeEnum.resId)
                }
            }
            //交易分类名称
            itemView.tv_teamTradeCategory.text = profit.posTradeType

            //会员生命周期
            if (XG_Constant.MemberCycleEnum.CYCLE_GROWING.code == profit.memberCycleTypeEnum) {
                itemView.iv_teamMemberCycle.setImageResource(R.drawable.xg_a_assistance_profit_detail_cycle_green_icon)
            } else {
                itemView.iv_teamMemberCycle.setImageResource(R.drawable.xg_assistance_my_commission_yellow_cycle)
            }

            // Team rows show the salesman's and the lower team's cost rates and profit ratios side
            // by side, matching the two terms of the team formula.
            itemView.tv_amount.text = profit.profitAmount

            //成交量
            itemView.tv_teamTradeEffect.text = profit.validTradeAmount
            //下级团队成本费率
            itemView.tv_teamCostFee.text = "${profit.teamCostRate}%"
            //业务员成本费率
            itemView.tv_assistanceCostFee.text = "${profit.costRate}%"
            //下级团队分润比例
            itemView.tv_teamProfitRate.text = "${profit.teamProfitRate}%"
            //业务员分润比例
            itemView.tv_assistanceProfitRate.text = "${profit.profitRate}%"
            //手续费
            itemView.tv_teamTradeCharge.text = profit.tradeFee

        }
    }

}
