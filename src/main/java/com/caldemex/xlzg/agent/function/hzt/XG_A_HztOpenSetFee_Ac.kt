/*
 * Lets an agent pick a merchant, load that merchant's current fee settings for the chosen
 * calculation mode, edit them and submit them. Tapping the merchant chooser opens a selection
 * screen, and the chosen merchant comes back through the EventBus handler, which stores merchantNo
 * and calls queryFee. Switching the radio group flips isPercent, swaps the visible input panel and
 * queries again. queryFee fills feeModelList and the inputs. The open button checks the inputs,
 * copies them into feeModelList[0] and sends the set request. Submitting only works after a query
 * has filled feeModelList for the current merchant and mode.
 */
package com.caldemex.xlzg.agent.function.hzt

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztGetMerchantFee_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztSetMerchantFee_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.FeeModelList
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HztGetFee_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTMerchant_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.MoneyUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_HztOpenSetFee_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId() = R.layout.ac_a_hzt_open_set_fee
    override fun init() {
    }

    override fun initView() {
    }

    override fun initData() {

    }

    /**
     * Stays null until a merchant event arrives, and both queryFee calls from the radio group and
     * submission are skipped or refused while it is empty.
     */
    var merchantNo: String? = null
    /**
     * Fee models from the last accepted query, cleared at the start of every queryFee. Only entry
     * 0 is edited, but the whole list is sent.
     */
    var feeModelList = mutableListOf<FeeModelList>()
    /**
     * True selects ratio mode, with a rate, a per-transaction fee and a minimum. False selects a
     * single fixed fee. It decides calcType and which inputs are read and written.
     */
    var isPercent = true

    override fun initEvent() {
        findViewById<EXChooserView>(R.id.cv_merchantName).setOnClickListener {
            // The selection does not come back as an activity result but through the EventBus
            // handler below.
            startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_HZTMERCHANT))
        }

        //  是否百分比
        findViewById<RadioGroup>(R.id.rg_servicePayWay).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // A query is only sent once a merchant is chosen, because the request carries
                // merchantNo.
                R.id.rb_bi -> {
                    isPercent = false
                    findViewById<ConstraintLayout>(R.id.cl_percent).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_bi).visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(merchantNo))
                        queryFee()
                }
                R.id.rb_percent -> {
                    isPercent = true
                    findViewById<ConstraintLayout>(R.id.cl_percent).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_bi).visibility = View.GONE
                    if (!TextUtils.isEmpty(merchantNo))
                        queryFee()
                }
            }
        }

        findViewById<MaterialCardView>(R.id.btn_open).setOnClickListener {
            if (TextUtils.isEmpty(merchantNo)) {
                CustomToast.showToast("请选择商户")
                return@setOnClickListener
            }
            // All four fields are read in both modes, but only those of the current mode are
            // checked and used.
            val feeStr = findViewById<EditText>(R.id.et_ratioFee).text.toString()
            val rowFeeStr = findViewById<EditText>(R.id.et_ratioPer).text.toString()
            val rowFeeMinStr = findViewById<EditText>(R.id.et_ratioPerMin).text.toString()
            val rowFeeBiStr = findViewById<EditText>(R.id.et_singlePer).text.toString()
            // Only emptiness is checked here; the text goes to the request unparsed.
            if (isPercent) {

                if (TextUtils.isEmpty(feeStr)) {
                    CustomToast.showToast("请输入费率")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(rowFeeStr)) {
                    CustomToast.showToast("请输入单笔")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(rowFeeMinStr)) {
                    CustomToast.showToast("请输入单笔最低")
                    return@setOnClickListener
                }
            } else {
                if (TextUtils.isEmpty(rowFeeBiStr)) {
                    CustomToast.showToast("请输入单笔")
                    return@setOnClickListener
                }
            }

            // An empty list means no accepted query result for the current merchant and mode,
            // whether the query is still pending, failed or returned nothing, so submission is
            // refused.
            if (feeModelList.isEmpty()) {
                CustomToast.showToast("异常情况，请联系运营人员处理")
                return@setOnClickListener
            } else {
                val f = feeModelList[0]
                if (isPercent) {
                    f.feeRadio = feeStr
                    f.minFee = rowFeeMinStr
                    f.additionalFixedFee = rowFeeStr
                } else {
                    // In single mode the fixed fee is stored in feeRadio, and minFee and
                    // additionalFixedFee keep the values the server returned.
                    f.feeRadio = rowFeeBiStr
                }
                feeModelList[0] = f
            }


            val req = XG_A_HztSetMerchantFee_Req().apply {
                merchantNo = this@XG_A_HztOpenSetFee_Ac.merchantNo
                valueAddedServiceType = XG_Constant.ValueAddedServiceType.HUI_ZHANG_TONG.name
                calcType = if (isPercent) XG_Constant.CalcType.RATIO.name else XG_Constant.CalcType.SINGLE.name

                // The request gets the activity's own list, including any entries after the first,
                // which are sent as they were received.
                feeModelList = this@XG_A_HztOpenSetFee_Ac.feeModelList
            }

            XG_HttpService.a_hztSetMerchantFee(req, this, object : NetCallback<XG_Base_Model<Any?>>() {
                override fun onSuccess(model: XG_Base_Model<Any?>?) {
                    // On success only a confirm dialog is shown. Both callbacks are empty, so the
                    // screen and its inputs stay as they are.
                    MessageDialog.showConfirmDialog(
                        this@XG_A_HztOpenSetFee_Ac,
                        true,
                        "恭喜，操作成功",
                        object : MessageDialog.DialogCallback {

                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                            }
                        }
                    )
                }

                override fun onError(error: EXNetError?) {
                    MessageDialog(
                        this@XG_A_HztOpenSetFee_Ac, false, false,
                        error?.info,
                        0
                    ).show2()
                }
            })
        }
    }


    /**
     * MAIN_ORDERED queues delivery on the main thread, so the view update and queryFee below run
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_A_QueryOpenHZTMerchant_Model.Merchant>) {
        merchantNo = event.value.merchantNo
        findViewById<EXChooserView>(R.id.cv_merchantName).setRightText(event.value.storeName)
        queryFee()
    }

    fun queryFee() {
        feeModelList.clear()
        val req = XG_A_HztGetMerchantFee_Req().apply {
            merchantNo = this@XG_A_HztOpenSetFee_Ac.merchantNo
            valueAddedServiceType = XG_Constant.ValueAddedServiceType.HUI_ZHANG_TONG.name
            calcType = if (isPercent) XG_Constant.CalcType.RATIO.name else XG_Constant.CalcType.SINGLE.name
        }

        XG_HttpService.a_hztGetMerchantFee(req, this, object : NetCallback<XG_A_HztGetFee_Model>() {
            override fun onSuccess(model: XG_A_HztGetFee_Model?) {
                // Drops stale replies. For example, merchant A is queried in ratio mode, and the
                // user switches to single before the reply arrives. Then req.calcType is RATIO
                // while the current mode is SINGLE, so the reply is ignored rather than filling
                // the list and fields for the wrong mode.
                if (req.merchantNo != merchantNo || req.calcType != (if (isPercent) XG_Constant.CalcType.RATIO.name else XG_Constant.CalcType.SINGLE.name))
                    return
                // Only the first service fee model is used. If any step is null or empty,
                // feeModelList stays empty and the fields keep their previous values.
                model?.data?.serviceFeeModelList
                    ?.firstOrNull()
                    ?.feeModelList
                    ?.takeIf { it.isNotEmpty() }
                    ?.also {
                        feeModelList.clear()
                        feeModelList.addAll(it)

                        // Only the inputs of the current mode are overwritten, and the other panel
                        // keeps whatever text it had.
                        if (isPercent) {
                            findViewById<EditText>(R.id.et_ratioFee).setText(MoneyUtils.stripTrailingZeros(feeModelList[0].feeRadio))
                            findViewById<EditText>(R.id.et_ratioPer).setText(MoneyUtils.stripTrailingZeros(feeModelList[0].additionalFixedFee))
                            findViewById<EditText>(R.id.et_ratioPerMin).setText(MoneyUtils.stripTrailingZeros(feeModelList[0].minFee))
                        } else {
                            findViewById<EditText>(R.id.et_singlePer).setText(MoneyUtils.stripTrailingZeros(feeModelList[0].feeRadio))
                        }
                    }
            }

            // feeModelList was cleared when the query started and stays empty, so submission
            // remains blocked until a later query succeeds.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })

    }
}
