/*
 * Manages one receipt form, whose ReceiptBean arrives as a serialized extra. The screen shows its
 * name, store and active state, and sets the toggle button's text and style from that state. The
 * toggle asks for confirmation, then sends an update with active flipped. Success posts a
 * PauseEvent and closes the screen once the dialog is confirmed. The detail link fetches the
 * receipt code from the server and opens the agreement screen with it.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.PauseEvent
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptCode_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptUpdate_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptCode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptList_Model.ReceiptBean
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptUpdate_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import kotlinx.android.synthetic.main.xg_m_receipt_manager_ac.*

class XG_M_ReceiptManager_Ac : XG_Base_Ac() {
    // Never reassigned after initView, so every later check reads the state the screen opened
    // with, even after an update succeeds.
    private var receipt: ReceiptBean? = null

    companion object {
        /**
         * Read back with getSerializableExtra under the same key.
         */
        fun newIntent(context: Context?, receipt: ReceiptBean) =
            Intent(context, XG_M_ReceiptManager_Ac::class.java).apply {
                putExtra("intent_extra", receipt)
            }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_receipt_manager_ac
    }

    // Empty, like initData. Setup happens in initView and initEvent.
    override fun init() {

    }

    override fun initView() {
        // The nullable cast gives a null receipt when the extra is absent. Every later read is
        // null-safe.
        receipt = intent.getSerializableExtra("intent_extra") as ReceiptBean?

        if (XG_Constant.BooleanTypeEnum.YES.name == receipt?.active) {
            // Only an active value equal to YES's name reaches this branch. Null or any other
            // value takes the else branch, which also marks the status as ended. In this branch
            // tv_status keeps its layout default.
            tv_commit.text = "停止收款"
            tv_commit.background = resources.getDrawable(R.drawable.xg_common_round_btn_disable)
            tv_commit.setTextColor(resources.getColor(2131100119))
        } else {
            tv_commit.text = "重启收款"
            tv_commit.background = resources.getDrawable(R.drawable.xg_common_round_btn)
            tv_commit.setTextColor(resources.getColor(com.welvarex.sdk.R.color.white))

            tv_status.text = "收款结束"
            tv_status.setTextColor(resources.getColor(R.color.color_h_333333_100))
        }

        ex_navigation_title.setTitle(receipt?.merchantTempName)
        tv_receiptName.text = receipt?.merchantTempName
        tv_merchantName.text = receipt?.storeName
        // The link is hidden when receiptCode is null or empty. getCode still fetches the code
        // afresh rather than using this one.
        if (TextUtils.isEmpty(receipt?.receiptCode)) {
            tv_receiptDetail.visibility = View.GONE
        } else {
            tv_receiptDetail.visibility = View.VISIBLE
        }
    }

    override fun initEvent() {

        tv_commit.setOnClickListener {
            // Uses the same YES test as initView, so the dialog matches the button label.
            val statusText = if (XG_Constant.BooleanTypeEnum.YES.name == receipt?.active) {
                "确定要停止${receipt?.merchantTempName}收款单收款吗？"
            } else {
                "确定要重启${receipt?.merchantTempName}收款单收款吗？"
            }
            val hintText = if (XG_Constant.BooleanTypeEnum.YES.name == receipt?.active) {
                "停止后顾客将不能扫收款单付款"
            } else {
                "重启后顾客将可以通过收款单付款"
            }
            val dialog = CommonRemindDialogUtil(this@XG_M_ReceiptManager_Ac)
            dialog.setTitle(statusText)
            dialog.setContent(hintText)
            dialog.setContentColorAndSize(resources.getColor(2131100119), 16)
            // The dialog is dismissed before commit runs. Cancel only dismisses, sending nothing.
            dialog.setConfirmAction(resources.getString(R.string.t_ensure)) { clicked ->
                clicked.dismiss(); commit()
            }
            dialog.setCancelButton(
                resources.getString(R.string.t_cancel)
            ) { clicked -> clicked.dismiss() }
            dialog.show(window.decorView)
        }

        tv_receiptDetail.setOnClickListener {
            getCode()
        }
    }

    // The other fields are copied unchanged from the bean, so only active differs from the stored
    // receipt.
    private fun commit() {
        val req = XG_M_ReceiptUpdate_Req()
        // Flips the state. YES becomes NO, and NO, null or any other value becomes YES.
        req.active =
            if (XG_Constant.BooleanTypeEnum.YES.name == receipt?.active) XG_Constant.BooleanTypeEnum.NO.name else XG_Constant.BooleanTypeEnum.YES.name
        req.merchantTempName = receipt?.merchantTempName
        req.merchantTempNo = receipt?.merchantTempNo
        req.merchantTempDesc = receipt?.merchantTempDesc
        req.sysNo = receipt?.sysNo

        // Success shows a dialog with an empty message. Confirming it posts a PauseEvent through
        // the debounced bus, then finishes. Cancel leaves the screen open.
        XG_HttpService.m_receiptUpdate(req, this, object : NetCallback<XG_M_ReceiptUpdate_Model>() {
            override fun onSuccess(response: XG_M_ReceiptUpdate_Model?) {
                MessageDialog.showConfirmDialog(
                    this@XG_M_ReceiptManager_Ac, true, "",
                    object : MessageDialog.DialogCallback {
                        override fun onConfirm() {
                            DebouncedEventBus.getInstance().postEvent(PauseEvent())
                            finish()
                        }

                        override fun onCancel() {

                        }
                    }
                )
            }

            override fun onError(e: EXNetError?) {
                // Shows the error's info text. Confirming finishes the screen even though the
                // update failed, and no event is posted.
                MessageDialog.showConfirmDialog(
                    this@XG_M_ReceiptManager_Ac, true, e?.info,
                    object : MessageDialog.DialogCallback {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {

                        }
                    }
                )
            }
        }
        )
    }

    // Sends only merchantTempNo. The agreement screen gets an empty string and the returned code,
    // which may be null.
    private fun getCode() {
        val req = XG_M_ReceiptCode_Req()
        req.merchantTempNo = receipt?.merchantTempNo
        XG_HttpService.m_receiptCode(req, this, object : NetCallback<XG_M_ReceiptCode_Model>() {
            override fun onSuccess(response: XG_M_ReceiptCode_Model?) {
                startActivity(
                    XG_Agreement_Ac.getInstance(
                        this@XG_M_ReceiptManager_Ac, "",
                        response?.data?.receiptCode
                    )
                )
            }

            // On failure the base class handles the error and no screen is opened.
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        }
        )
    }

    override fun initData() {

    }
}
