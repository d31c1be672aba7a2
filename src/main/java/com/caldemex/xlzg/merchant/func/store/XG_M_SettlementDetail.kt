/*
 * Shows one settlement record passed in through the launching intent, in one of two layouts.
 * initView reads the record into settlementBean, then fills either the settlement section or, for
 * any other record type, the withdrawal section, which also gets a new header title and a computed
 * net amount. The status icon and the reason row depend on whether the status equals DONE. The
 * detail link opens XG_M_SettlementList_Ac with the same record, and getIdentityDetails decides
 * whether that link is shown.
 */
package com.caldemex.xlzg.merchant.func.store

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * 结算详情
 */
class XG_M_SettlementDetail : XG_Base_Ac() {
    override fun init() {
    }

    override fun initData() {

    }

    override fun initEvent() {
        // The lambda reads settlementBean only when tapped, so it works as long as initView has
        // already stored the record by then.
        findViewById<XG_TitleTextureView>(R.id.tv_detail).setOnClickListener {
            startActivity(XG_M_SettlementList_Ac.createIntent(this, settlementBean))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Reads the same "intent_extra" key that createIntent writes; if the extra is absent, the
        // screen throws at once instead of showing empty fields.
        val settlementRecordBean = intent.getSerializableExtra("intent_extra")
                ?: throw NullPointerException("null cannot be cast to non-null type com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model.SettlementRecordBean")
        // A record of any other class fails here with a ClassCastException.
        settlementBean = settlementRecordBean as XG_M_SettlementRecord_Model.SettlementRecordBean
        // The type string is compared with the enum's name, so only the exact text "SETTLEMENT"
        // picks this branch; null or any other value falls through to the withdrawal layout.
        if (XG_Constant.SettlementRecordEnum.SETTLEMENT.name == settlementBean.settlementRecordType) {
            findViewById<LinearLayout>(R.id.ll_settlement).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_withdraw).visibility = View.GONE
            // 状态图标: 完成 / 未完成
            if (XG_Constant.WithdrawOrderStatusEnum.DONE.name == settlementBean.status) {
                // The reason row is hidden only for DONE; for any other status it stays visible
                // and shows retMsg.
                findViewById<XG_TitleTextureView>(R.id.tv_reason).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_status).setImageResource(2131231473)
            } else {
                findViewById<ImageView>(R.id.iv_status).setImageResource(2131231472)
            }
            findViewById<XG_TitleTextureView>(R.id.tv_tradeAmount).setContent("${settlementBean.settlementAmount}元")
            findViewById<XG_TitleTextureView>(R.id.tv_settlementCycle).setContent("${settlementBean.settlementStartTime}~${settlementBean.settlementEndTime}")
            findViewById<XG_TitleTextureView>(R.id.tv_settlementTime).setContent(settlementBean.createDate)
            findViewById<XG_TitleTextureView>(R.id.tv_settlementBank).setContent(settlementBean.bankName)
            findViewById<XG_TitleTextureView>(R.id.tv_reason).setContent(settlementBean.retMsg)
        } else {
            findViewById<TextView>(R.id.tv_withdrawTip).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_settlement).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_withdraw).visibility = View.VISIBLE
            // Only the withdrawal branch retitles the header; the settlement branch keeps the
            // layout's own title.
            findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("提现详情")
            if (XG_Constant.WithdrawOrderStatusEnum.DONE.name == settlementBean.status) {
                findViewById<XG_TitleTextureView>(R.id.tv_withdrawReason).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_withdrawStatus).setImageResource(2131231473)
            } else {
                findViewById<ImageView>(R.id.iv_withdrawStatus).setImageResource(2131231472)
            }
            findViewById<XG_TitleTextureView>(R.id.tv_withdrawAmount).setContent("${settlementBean.settlementAmount}元")
            findViewById<XG_TitleTextureView>(R.id.tv_withdrawFee).setContent("${settlementBean.settleFee}元")
            // The amount and fee shown above as raw text are parsed again here to compute the net
            // amount; text that is not a valid number makes this throw.
            val settlementAmount = BigDecimal(settlementBean.settlementAmount)
            val settleFee = BigDecimal(settlementBean.settleFee)
            // Net amount is amount minus fee, rounded half-up to two places, e.g. 100 − 0.555 =
            // 99.445 is shown as "99.45元".
            findViewById<XG_TitleTextureView>(R.id.tv_withdrawRealAmount).setContent("${settlementAmount.subtract(settleFee).setScale(2, RoundingMode.HALF_UP)}元")
            findViewById<XG_TitleTextureView>(R.id.tv_withdrawDate).setContent(settlementBean.completeDate)
            findViewById<XG_TitleTextureView>(R.id.tv_withdrawBank).setContent(settlementBean.bankName)
            findViewById<XG_TitleTextureView>(R.id.tv_withdrawReason).setContent(settlementBean.retMsg)
        }
        // Runs after either branch, so the detail link follows the record's flag in both layouts.
        if (settlementBean.getIdentityDetails()) {
            findViewById<XG_TitleTextureView>(R.id.tv_detail).visibility = View.VISIBLE
        } else {
            findViewById<XG_TitleTextureView>(R.id.tv_detail).visibility = View.GONE
        }
    }

    override fun getLayoutResourceId(): Int = 2131494109

    /**
     * Set only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var settlementBean: XG_M_SettlementRecord_Model.SettlementRecordBean

    companion object {
        fun createIntent(context: Context, settlementBean: XG_M_SettlementRecord_Model.SettlementRecordBean): Intent {
            return Intent(context, XG_M_SettlementDetail::class.java).apply {
                putExtra("intent_extra", settlementBean)
            }
        }
    }

}
