/*
 * Shows the profit-sharing breakdown of installment trades for one date and card type, split by
 * installment term. A caller builds the launching Intent with one of the companion factories. Its
 * extras are read lazily, and initView uses the trade type to pick a branch, set the title, attach
 * either the direct or the team adapter and send the matching request. On success the callback
 * fills the status, total amount and header views, then hands the profit list to that adapter,
 * whose convert binds each row.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Fixed_Config
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitDirectVisaDetail_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_VisaProfitTeamDetail_Req
import com.caldemex.xlzg.pub.net.response.XG_A_ProfitVisaDetail_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import kotlinx.android.synthetic.main.xg_a_activity_profit_visa_detail.*

/**
 * Description: 分润详情 分期专用
 */
class XG_A_ProfitVisaDetailActivity : XG_Base_Ac() {
    // Each extra is read lazily from the launching Intent, so it is first fetched when initView
    // uses it. A key that the chosen factory did not put yields null, for instance merchantNo when
    // the page is opened through newAgentIntent.
    private val queryDate by lazy { intent.getStringExtra("date") }
    private val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }
    // 针对业务员分润明细
    private val ownerNo by lazy { intent.getStringExtra("NO") }
    //针对团队分润
    private val agentNo by lazy { intent.getStringExtra("intent_agent_no") }
    //isTeam=true是团队分润，false是直营分润
    private val isTeam by lazy { intent.getBooleanExtra("intent_common_boolean", false) }
    //卡种
    private val bankCode by lazy { intent.getStringExtra("intent_bank_code") }
    //银行卡名称
    private val bankName by lazy { intent.getStringExtra("intent_bank_name") }

    private val tradeType by lazy { intent.getStringExtra("intent_trade_type") }//交易类型 直营、团队或业务员

    private val teamName by lazy { intent.getStringExtra("intent_extra") }// 团队名称

    // Both adapters exist from construction, but initView attaches at most one of them to the
    // list, and only that one receives data.
    var directAdapter = DirectAdapter()
    var teamAdapter = TeamAdapter()

    override fun initEvent() {

    }

    override fun getLayoutResourceId(): Int = R.layout.xg_a_activity_profit_visa_detail

    override fun init() {
    }

    override fun initView() {
        tv_date.text = queryDate
        tv_bankName.text = bankName

        // Keeps the layout's tips text and colours only its first character (span 0 to 1) with the
        // accent colour, so the text must have at least one character or setSpan rejects the
        // range.
        val opts = SpannableStringBuilder(tv_tips.text.toString())
        opts.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_tips.text = opts


        // A span count of 1 makes the grid a single-column list.
        recyclerView.layoutManager = GridLayoutManager(this, 1)//创建布局管理

        // The three checks compare tradeType to enum names ignoring case, so "retail_trade" also
        // matches. Because the names differ, at most one branch runs, and an unmatched or null
        // type leaves the list without an adapter and sends no request.
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name.equals(tradeType, true)) {

            xg_navigation_title.setTitle("直营交易分润")
            tv_profitMsg.text = "直营分润-聚合分期分润"
            recyclerView.adapter = directAdapter

            // The direct request is keyed by merchant number, date and card code.
            val req = XG_A_ProfitDirectVisaDetail_Req()
            req.queryDate = queryDate
            req.merchantNo = merchantNo
            req.bankCode = bankCode
            XG_HttpService.a_installmentDirectProfitMerchantDetail(req, this, object : NetCallback<XG_A_ProfitVisaDetail_Model>() {
                override fun onSuccess(responesBean: XG_A_ProfitVisaDetail_Model?) {
                    // A null response or null data skips every update, so the views keep their
                    // layout text.
                    responesBean?.let {
                        it.data?.let {
                            tv_status.text = it.profitStatus
                            // The header joins the store and shop names, e.g. store "A" and shop
                            // "B" give "A-B".
                            tv_teamName.text = it.storeName + "-" + it.shopName
                            tv_amount.text = it.profitTotalAmount
                            directAdapter.setNewData(it.profitList)
                        }
                    }
                }

                override fun onError(error: EXNetError) {

                }
            })

        }
        if (XG_Constant.TradeDateEnum.TEAM_TRADE.name.equals(tradeType, true)) {

            xg_navigation_title.setTitle("团队交易分润")
            tv_profitMsg.text = "团队分润-聚合分期分润"
            // The team name here comes from the Intent extra, not the response, and the success
            // callback leaves it untouched.
            tv_teamName.visibility = View.VISIBLE
            tv_teamName.text = teamName

            recyclerView.adapter = teamAdapter

            // The team request fills subAgentNo where the direct one fills a merchant number.
            val req = XG_A_VisaProfitTeamDetail_Req()
            req.queryDate = queryDate
            req.subAgentNo = agentNo
            req.bankCode = bankCode
            XG_HttpService.a_installmentTeamProfitAgentDetail(req, this, object : NetCallback<XG_A_ProfitVisaDetail_Model>() {

                override fun onSuccess(responesBean: XG_A_ProfitVisaDetail_Model?) {
                    responesBean?.let {
                        it.data?.let {
                            tv_status.text = it.profitStatus
                            tv_amount.text = it.profitTotalAmount
                            teamAdapter.setNewData(it.profitList)
                        }
                    }
                }

                override fun onError(error: EXNetError) {
                }
            })
        }

        if (XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name.equals(tradeType, true)) {

            tv_profitMsg.text = "业务员分润-聚合分期分润"
            tv_teamName.visibility = View.VISIBLE
            tv_teamName.text = teamName
            // The salesman's number from the "NO" extra fills subAgentNo for the team request or
            // merchantNo for the direct one, so the same value feeds both request types.
            if (isTeam) {   // 团队分润
                xg_navigation_title.setTitle("业务员分润-团队分润")
                recyclerView.adapter = teamAdapter

                val req = XG_A_VisaProfitTeamDetail_Req()
                req.queryDate = queryDate
                req.subAgentNo = ownerNo
                req.bankCode = bankCode
                XG_HttpService.a_installmentSalesmenProfitTeamAgentDetail(req, this, object : NetCallback<XG_A_ProfitVisaDetail_Model>() {

                    override fun onSuccess(responesBean: XG_A_ProfitVisaDetail_Model?) {
                        responesBean?.let {
                            it.data?.let {
                                tv_status.text = it.profitStatus
                                tv_amount.text = it.profitTotalAmount
                                teamAdapter.setNewData(it.profitList)
                            }
                        }
                    }

                    override fun onError(error: EXNetError) {
                    }
                })

            } else {    // 直营分润
                xg_navigation_title.setTitle("业务员分润-直营分润")
                recyclerView.adapter = directAdapter

                val req = XG_A_ProfitDirectVisaDetail_Req()
                req.queryDate = queryDate
                req.merchantNo = ownerNo
                req.bankCode = bankCode
                XG_HttpService.a_installmentSalesmanProfitDirectMerchantDetail(req, this, object : NetCallback<XG_A_ProfitVisaDetail_Model>() {
                    override fun onSuccess(responesBean: XG_A_ProfitVisaDetail_Model?) {
                        responesBean?.let {
                            it.data?.let {
                                tv_status.text = it.profitStatus
                                tv_amount.text = it.profitTotalAmount
                                directAdapter.setNewData(it.profitList)
                            }
                        }
                    }

                    override fun onError(error: EXNetError) {

                    }
                })
            }
        }
    }

    override fun initData() {
    }


    // Binds one installment-term row for direct profit. It is an inner class so that image loading
    // can use the activity as its context.
    inner class DirectAdapter : BaseQuickAdapter<XG_A_ProfitVisaDetail_Model.ProfitList, BaseViewHolder>(R.layout.xg_a_item_profit_direct_list) {

        override fun convert(holder: BaseViewHolder, item: XG_A_ProfitVisaDetail_Model.ProfitList) {

            // The icon URL is the configured format string with the row's bank code substituted,
            // and the placeholder shape shows until the image loads.
            ImageLoader.getInstance().loadImageWithPlaceholder(this@XG_A_ProfitVisaDetailActivity, holder.getView<ImageView>(R.id.iv_bankIcon),
                    String.format(XG_Fixed_Config.INSTANCE.bankcardImg, item.bankCode), R.drawable.xg_shape_cccc_10dp)
            // The term is shown with a suffix, e.g. term 12 gives "12期".
            holder.setText(R.id.tv_profitBankName, "${item.installmentTerm}期")
            holder.setText(R.id.tv_profiAmount, item.profitAmount)
            holder.setText(R.id.tv_tradeAmount, item.tradeAmount)
            holder.setText(R.id.tv_feeRatio, item.feeRadio + "%")
            holder.setText(R.id.tv_serverFee, item.totalServiceFee)
        }
    }

    // Team rows use a layout with an extra ratio field and map the same model fields differently
    // from DirectAdapter.
    inner class TeamAdapter : BaseQuickAdapter<XG_A_ProfitVisaDetail_Model.ProfitList, BaseViewHolder>(R.layout.xg_a_item_profit_team_list) {

        override fun convert(holder: BaseViewHolder, item: XG_A_ProfitVisaDetail_Model.ProfitList) {
            ImageLoader.getInstance().loadImageWithPlaceholder(this@XG_A_ProfitVisaDetailActivity, holder.getView<ImageView>(R.id.iv_bankIcon),
                    String.format(XG_Fixed_Config.INSTANCE.bankcardImg, item.bankCode), R.drawable.xg_shape_cccc_10dp)
            holder.setText(R.id.tv_profitBankName, "${item.installmentTerm}期")
            holder.setText(R.id.tv_profiAmount, item.profitAmount)
            holder.setText(R.id.tv_tradeAmount, item.tradeAmount)
            // In team rows the main ratio view shows subFeeRadio, while feeRadio moves to the
            // belonging-ratio view and the service fee comes from merchantInstallmentTotalFee.
            holder.setText(R.id.tv_feeRatio, item.subFeeRadio + "%")
            holder.setText(R.id.tv_serverFee, item.merchantInstallmentTotalFee)
            holder.setText(R.id.tv_belongFeeRatio, item.feeRadio + "%")
        }

    }

    // Factories that pair each trade type with the extras its branch reads. The key strings must
    // stay identical to those in the lazy fields above, or the values read back as null.
    companion object {

        /**
         * 直营商户分润
         */
        fun newMerchantIntent(ctx: Context, date: String, merchantNo: String?, bankCode: String?, bankName: String?, tradeType: String) = Intent(ctx, XG_A_ProfitVisaDetailActivity::class.java).apply {
            // Sets no agent number, team name or team flag, so merchantNo is the only request key
            // available to the opened page.
            putExtra("date", date)
            putExtra("intent_merchant_no", merchantNo)
            putExtra("intent_bank_code", bankCode)
            putExtra("intent_bank_name", bankName)
            putExtra("intent_trade_type", tradeType)
        }

        /**
         * 团队代理商分润
         */
        fun newAgentIntent(ctx: Context, date: String, agentNo: String?, bankCode: String?, bankName: String?, tradeType: String, teamName: String?) = Intent(ctx, XG_A_ProfitVisaDetailActivity::class.java).apply {
            // Carries the agent number used as subAgentNo and the team name shown in the header.
            putExtra("date", date)
            putExtra("intent_agent_no", agentNo)
            putExtra("intent_bank_code", bankCode)
            putExtra("intent_bank_name", bankName)
            putExtra("intent_trade_type", tradeType)
            putExtra("intent_extra", teamName)
        }

        /**
         * 业务员 直营 or 团队分润
         */
        fun newOwnerIntent(ctx: Context, date: String, ownerNo: String?, bankCode: String?, bankName: String?, tradeType: String, teamName: String?, isTeam: Boolean) = Intent(ctx, XG_A_ProfitVisaDetailActivity::class.java).apply {
            // The owner number goes under "NO" and isTeam under the shared boolean key, which the
            // salesman branch reads to choose between the team and direct requests.
            putExtra("date", date)
            putExtra("NO", ownerNo)
            putExtra("intent_bank_code", bankCode)
            putExtra("intent_bank_name", bankName)
            putExtra("intent_trade_type", tradeType)
            putExtra("intent_extra", teamName)
            putExtra("intent_common_boolean", isTeam)
        }
    }

}
