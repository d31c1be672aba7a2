/*
 * Shows the bank preferential details of one merchant. createIntent packs the merchant number as
 * an extra, and initView reads it back and sends it in a detail request through XG_HttpService. On
 * success, updateUi fills each field view and maps enum names from the response to fixed Chinese
 * labels, text colours and section visibility. Network errors are passed to the base activity's
 * onNetError.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.network.NetCallback
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentialDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPreferentialDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import java.util.Date

class XG_A_PreferentialDetailAc : XG_Base_Ac() {

    override fun getLayoutResourceId() = 2131493859

    companion object {
        /**
         * The extra key must match the one initView reads. A null context or merchant number is
         * passed through unchanged.
         */
        fun createIntent(context: Context?, merchantNo: String?): Intent {
            return Intent(context, XG_A_PreferentialDetailAc::class.java).apply {
                putExtra("intent_merchant_no", merchantNo)
            }
        }
    }

    @JvmField
    var merchantNo: String? = null

    override fun init() {
    }

    override fun initData() {
    }

    private fun updateUi(data: XG_A_BankPreferentialDetail_Model.Data) {
        findViewById<TextView>(R.id.tvMerchantNo).text = StringBuilder("商编：").append(data.merchantNo)
        findViewById<TextView>(R.id.tvStoreName).text = data.shopName
        findViewById<XG_TitleTextureView>(R.id.tvActivityName).setContent(data.bankActivity)
        // Any activityStatus other than ACTIVE's name, including null, is shown as expired.
        findViewById<XG_TitleTextureView>(R.id.tvStatus).setContent(if (data.activityStatus == XG_Constant.BankActivityEnum.ACTIVE.name) "进行中" else "已过期")

        // text color of the bind-card status follows the account open status
        when (data.accountOpenStatus) {
            // Any status other than BOUND or INVALID, null included, falls through to the else
            // colour.
            XG_Constant.BankMerchantStatusEnum.BOUND.name -> findViewById<XG_TitleTextureView>(R.id.bindCardStatus).setTextColor(resources.getColor(2131100080))
            XG_Constant.BankMerchantStatusEnum.INVALID.name -> findViewById<XG_TitleTextureView>(R.id.bindCardStatus).setTextColor(resources.getColor(2131100108))
            else -> findViewById<XG_TitleTextureView>(R.id.bindCardStatus).setTextColor(resources.getColor(2131100139))
        }
        // The text comes from openStatus, which is a separate field from the accountOpenStatus
        // that chose the colour above.
        findViewById<XG_TitleTextureView>(R.id.bindCardStatus).setContent(data.openStatus)

        findViewById<XG_TitleTextureView>(R.id.tvSettlement).setContent(data.openAccountName)
        findViewById<XG_TitleTextureView>(R.id.tvBindPhone).setContent(data.mobile)
        findViewById<XG_TitleTextureView>(R.id.tvAddress).setContent(data.address)
        findViewById<XG_TitleTextureView>(R.id.tvAgentNo).setContent(data.agentNo)
        findViewById<XG_TitleTextureView>(R.id.tvRegisterDate).setContent(DateUtils.formatDateTime(Date(data.registrationTime)))
        // The constant is compared first, so a null isOpen here, or a null rewardUserType below,
        // simply yields 否 or 商户.
        findViewById<XG_TitleTextureView>(R.id.tvNeedCard).setContent(if (XG_Constant.OpenStatus.IS_OPEN.name == data.isOpen) "是" else "否")
        findViewById<XG_TitleTextureView>(R.id.tvBindCardDate).setContent(DateUtils.formatDateTime(Date(data.registrationTime)))
        findViewById<XG_TitleTextureView>(R.id.tvCardNo).setContent(data.bankNo)
        findViewById<XG_TitleTextureView>(R.id.tvUserType).setContent(if (XG_Constant.BaseUserTypeEnum.AGENT.name == data.rewardUserType) "代理" else "商户")
        // A null or empty review status hides both the status row and the reason block. Otherwise
        // the status row is made visible first, and the when below may hide it again.
        if (TextUtils.isEmpty(data.bankReviewStatus)) {
            findViewById<ConstraintLayout>(R.id.clBankReviewReason).visibility = View.GONE
            findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).visibility = View.GONE
        } else {
            findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).visibility = View.VISIBLE
            when (data.bankReviewStatus) {
                XG_Constant.BankReviewStatus.PASS.name -> {
                    findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).setContent(XG_Constant.BankReviewStatus.PASS.desc)
                    findViewById<ConstraintLayout>(R.id.clBankReviewReason).visibility = View.GONE
                }
                XG_Constant.BankReviewStatus.REJECTED.name -> {
                    findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).setContent(XG_Constant.BankReviewStatus.REJECTED.desc)
                    findViewById<ConstraintLayout>(R.id.clBankReviewReason).visibility = View.VISIBLE
                    // Only a rejection shows the reason block, which is filled with
                    // bankReviewReason.
                    findViewById<TextView>(R.id.tvbankReviewReason).text = data.bankReviewReason
                }
                XG_Constant.BankReviewStatus.DOING.name -> {
                    findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).setContent(XG_Constant.BankReviewStatus.DOING.desc)
                    findViewById<ConstraintLayout>(R.id.clBankReviewReason).visibility = View.GONE
                }
                else -> {
                    // An unrecognised status is treated like an empty one, and both views are
                    // hidden again.
                    findViewById<ConstraintLayout>(R.id.clBankReviewReason).visibility = View.GONE
                    findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).visibility = View.GONE
                }
            }
        }
    }

    override fun initView() {
        // Reads the merchant number that createIntent stored, then sends the detail request with
        // this activity as the second argument.
        merchantNo = intent.getStringExtra("intent_merchant_no")
        val req = XG_A_BankPreferentialDetail_Req().apply {
            merchantNo = this@XG_A_PreferentialDetailAc.merchantNo
        }
        XG_HttpService.a_bankPreferentialDetail(req, this@XG_A_PreferentialDetailAc, object : NetCallback<XG_A_BankPreferentialDetail_Model>() {
            override fun onSuccess(model: XG_A_BankPreferentialDetail_Model?) {
                // A null model or null data leaves the screen unfilled and shows no message.
                model?.data?.let { updateUi(it) }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })
    }


    override fun initEvent() {
    }
}
