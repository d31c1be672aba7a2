/*
 * Shows a full-screen popup for a failed settlement, filled from one settlement record with its
 * date, amount, two-line cycle and failure reason. Either button reports the record's
 * notifyRecordId to the backend through p_checkNotify and then dismisses the popup. Only confirm
 * also hands the record to the retry listener, and it does so before the report. The report's
 * callback ignores both outcomes, so the popup closes whatever the network result is.
 */
package com.caldemex.xlzg.merchant.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model.SettlementRecordBean

/**
 * 结算失败弹窗
 */
class SettlementFailedPopup(mContext: Context?, item: SettlementRecordBean, listener: SettlementRetryListener): PopupWindow() {

    private val view: View = LayoutInflater.from(mContext).inflate(R.layout.popup_settlement_failed, null)

    init {
        isOutsideTouchable = false
        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        view.findViewById<TextView>(R.id.tv_settlementDate).text = item.createDate
        view.findViewById<TextView>(R.id.tv_settlementAmount).text = item.settlementAmount
        // Joins the start and end times with " ~" and a line break, so start "A" and end "B" show
        // as "A ~" above "B".
        view.findViewById<TextView>(R.id.tv_settlementCycle).text = item.settlementStartTime + " ~\n" + item.settlementEndTime
        view.findViewById<TextView>(R.id.tv_failReason).text = item.retMsg
        // cancel
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            // 通知后台处理
            submitNotifyCheck(item.notifyRecordId)
            dismiss()
        }
        // confirm
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            listener.onRetryRecord(item)
            // 通知后台处理
            submitNotifyCheck(item.notifyRecordId)
            dismiss()
        }
    }

    private fun submitNotifyCheck(recordId: Int) {
        val req = XG_P_NotifyCheck_Req()
        // The request carries the id as text, so 42 is sent as "42".
        req.recordId = recordId.toString()
        XG_HttpService.p_checkNotify(req, null, NotifyCheckCallback())
    }

    class NotifyCheckCallback : NetCallback<XG_P_NotifyCheck_Model>() {
        override fun onError(e: EXNetError?) {
        }

        override fun onSuccess(model: XG_P_NotifyCheck_Model?) {
        }
    }

    fun show() {
        if (!isShowing) {
            // Uses the popup's own view as the anchor when the inflated view's context is not an
            // Activity.
            val parent = (view.context as? Activity)?.window?.decorView ?: view
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    interface SettlementRetryListener {
        fun onRetryRecord(record: SettlementRecordBean)
    }

}
