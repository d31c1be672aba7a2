/*
 * Shows the profit detail for one merchant on one date. initView copies the launch extras into
 * fields, sets the title and header text, and attaches the list adapter. initData then sends one
 * of four requests, chosen by profitType and tradeType. All four callbacks handle success the same
 * way: they overwrite the header and replace the adapter's rows. The inner Adapter reads the same
 * profitType and tradeType fields to label each row, so those fields are state shared by the
 * screen and its rows.
 */
package com.caldemex.xlzg.agent.function.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.DecimalUtils
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitDirectDetail_Req
import com.caldemex.xlzg.pub.net.response.XG_A_DirectProfitHztDetail_Model

class XG_A_DirectProfitHztDetailActivity : XG_Base_Ac() {

    companion object {
        /**
         * The extra keys here must match the ones read in initView. date is required and the
         * others may be null; a null profitType or tradeType later means no request is sent.
         */
        fun newIntent(ctx: Context, date: String, outMerchantNo:String?,
                         tradeType: String?, profitType:String?): Intent {
            val intent = Intent(ctx, XG_A_DirectProfitHztDetailActivity::class.java)
            intent.putExtra("date", date)
            intent.putExtra("intent_merchant_no",outMerchantNo)
            intent.putExtra("intent_trade_type",tradeType)
            intent.putExtra("intent_profit_type",profitType)
            return intent
        }
    }

    /**
     * Filled from the intent in initView, then read by initData to build the request and pick the
     * endpoint, and by Adapter.convert for row labels.
     */
    var queryDate: String? = null
    var merchantNo: String? = null
    var tradeType: String? = null
    var profitType: String? = null
    /**
     * One adapter lives for the whole activity: initView attaches it and each success callback
     * swaps its data.
     */
    var adapter: Adapter = Adapter()

    override fun getLayoutResourceId(): Int {
        return 2131493934
    }

    /**
     * Relies on initView having already set queryDate, merchantNo, profitType and tradeType.
     * profitType is compared exactly, while tradeType is compared ignoring case, so "retail_trade"
     * still matches but a lowercase profitType sends nothing. If either value matches no name, no
     * request goes out and the list stays empty.
     */
    override fun initData() {
        val req = XG_A_ProfitDirectDetail_Req()
        req.queryDate = queryDate
        req.merchantNo = merchantNo

        // Each profit type pairs with two endpoints, one per trade type; for example,
        // DISTRIBUTION_PROFIT with SALESMAN_PROFIT calls a_zgtSalesmanProfitDirectMerchantDetail.
        if (XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name == profitType) {
            if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name.equals(tradeType, true)) {
                XG_HttpService.a_hztDirectProfitDetail(req, this, object : NetCallback<XG_A_DirectProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_DirectProfitHztDetail_Model?) {
                        // A null model or null data leaves the header text from initView and the
                        // list unchanged.
                        model?.let {
                            val direct = model.data
                            direct?.let {
                                findViewById<TextView>(R.id.tv_status).text = direct.profitStatus
                                // Store and shop are joined by a dash; store A with shop B shows
                                // as A-B.
                                findViewById<TextView>(R.id.tv_teamName).text = direct.storeName +"-"+direct.shopName
                                findViewById<TextView>(R.id.tv_amount).text = direct.profitTotalAmount
                                findViewById<TextView>(R.id.tv_profitMsg).text = direct.profitDesc
                                // setNewData replaces all rows, and the notify that follows
                                // redraws the whole list.
                                adapter.setNewData(direct.profitList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // On failure the error is shown and the screen keeps the intent values from initView.
                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
            // Uses the same request object and the same success handling as the retail branch;
            // only the endpoint differs. The two checks are independent ifs, but tradeType cannot
            // equal both names, so at most one call is made.
            if (XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name.equals(tradeType,true)){
                XG_HttpService.a_hztSalesmanProfitDirect(req, this, object : NetCallback<XG_A_DirectProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_DirectProfitHztDetail_Model?) {
                        model?.let {
                            val direct = model.data
                            direct?.let {
                                findViewById<TextView>(R.id.tv_status).text = direct.profitStatus
                                findViewById<TextView>(R.id.tv_teamName).text = direct.storeName +"-"+direct.shopName
                                findViewById<TextView>(R.id.tv_amount).text = direct.profitTotalAmount
                                findViewById<TextView>(R.id.tv_profitMsg).text = direct.profitDesc
                                adapter.setNewData(direct.profitList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
        }

        // Both profit-type blocks are checked, but profitType can equal only one name.
        if (XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name == profitType) {
            if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name.equals(tradeType, true)) {
                XG_HttpService.a_zgtDirectProfitMerchantDetail(req, this, object : NetCallback<XG_A_DirectProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_DirectProfitHztDetail_Model?) {
                        model?.let {
                            val direct = model.data
                            direct?.let {
                                findViewById<TextView>(R.id.tv_status).text = direct.profitStatus
                                findViewById<TextView>(R.id.tv_teamName).text = direct.storeName +"-"+direct.shopName
                                findViewById<TextView>(R.id.tv_amount).text = direct.profitTotalAmount
                                findViewById<TextView>(R.id.tv_profitMsg).text = direct.profitDesc
                                adapter.setNewData(direct.profitList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })

            }
            if (XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name.equals(tradeType,true)){
                XG_HttpService.a_zgtSalesmanProfitDirectMerchantDetail(req, this, object : NetCallback<XG_A_DirectProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_DirectProfitHztDetail_Model?) {
                        model?.let {
                            val direct = model.data
                            direct?.let {
                                findViewById<TextView>(R.id.tv_status).text = direct.profitStatus
                                findViewById<TextView>(R.id.tv_teamName).text = direct.storeName +"-"+direct.shopName
                                findViewById<TextView>(R.id.tv_amount).text = direct.profitTotalAmount
                                findViewById<TextView>(R.id.tv_profitMsg).text = direct.profitDesc
                                adapter.setNewData(direct.profitList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
        }
    }

    override fun init() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // These fields must be set here, before initData builds its request from them.
        queryDate = intent.getStringExtra("date")
        merchantNo = intent.getStringExtra("intent_merchant_no")
        tradeType = intent.getStringExtra("intent_trade_type")
        profitType = intent.getStringExtra("intent_profit_type")
        findViewById<TextView>(R.id.tv_date).text = queryDate

        // Amount, status and team name come from extras that newIntent does not add, so a screen
        // launched through it shows these blank until a successful response fills them.
        findViewById<TextView>(R.id.tv_amount).text = intent.getStringExtra("amount")
        findViewById<TextView>(R.id.tv_status).text = intent.getStringExtra("intent_order_status")
        findViewById<TextView>(R.id.tv_teamName).text = intent.getStringExtra("intent_agent_name")
        // The title uses the same exact profitType match as initData; any other value keeps the
        // layout's own title.
        if (XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name == profitType) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle("会账通分润详情")
        }

        if (XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name == profitType) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle("小利掌管通分润详情")
        }

        // A one-column grid lays the rows out as a single vertical list.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =  GridLayoutManager(this,1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun initEvent() {
    }

    /**
     * Reads profitType and tradeType from the enclosing activity on every bind, so each row
     * follows the values set in initView.
     */
    inner class Adapter : BaseQuickAdapter<XG_A_DirectProfitHztDetail_Model.ProfitList, BaseViewHolder>(2131493135) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: XG_A_DirectProfitHztDetail_Model.ProfitList) {
            if (XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name == profitType) {
                holder.setText(R.id.tv_profitType, "会账通")
            }

            if (XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name == profitType) {
                holder.setText(R.id.tv_profitType, "小利掌管通")
            }

            holder.setText(R.id.tv_profitAmount, item.profitAmount)
            holder.setText(R.id.tv_tradeAmount, item.tradeAmount)
            holder.setText(R.id.tv_tradeCount, item.tradeCount.toString())

            // rate stays empty unless the calc type and fee fields produce text. For RATIO,
            // feeRadio "0.6" with additionalFixedFee "3" gives the formatted ratio, a percent
            // sign, then +3元/笔; with only the fixed fee it becomes 3元/笔. SINGLE formats feeRadio
            // as a per-transaction amount. Any other calc type, compared ignoring case, leaves
            // rate empty.
            var rate = ""
            if (XG_Constant.CalcType.RATIO.name.equals(item.calcTypeEnum, true)) {
                val feeRadio = item.feeRadio
                if (!TextUtils.isEmpty(feeRadio)) {
                    rate = "${DecimalUtils.formatDecimal(feeRadio)}%"
                }
                // The fixed fee is appended exactly as given; it is not passed through
                // formatDecimal.
                val additionalFixedFee = item.additionalFixedFee
                if (!TextUtils.isEmpty(additionalFixedFee)) {
                    rate = if (!TextUtils.isEmpty(rate)) {
                        "$rate+$additionalFixedFee" + "元/笔"
                    } else {
                        "$additionalFixedFee" + "元/笔"
                    }
                }
            } else if (XG_Constant.CalcType.SINGLE.name.equals(item.calcTypeEnum, true)) {
                val feeRadio = item.feeRadio
                if (!TextUtils.isEmpty(feeRadio)) {
                    rate = "${DecimalUtils.formatDecimal(feeRadio)}元/笔"
                }
            }
            holder.setText(R.id.tv_rate, rate)
            holder.setText(R.id.tv_serviceFee, item.totalServiceFee)
            holder.setText(R.id.tv_agentCost, item.agentCost)

            // The cost label is set only for the two known trade types; for any other value the
            // layout's own label text remains.
            if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name.equals(tradeType, true)) {
                holder.setText(R.id.tv_agentCost_flag, "我的成本：")
            }
            if (XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name.equals(tradeType,true)){
                holder.setText(R.id.tv_agentCost_flag, "业务员成本：")
            }
        }
    }
}
