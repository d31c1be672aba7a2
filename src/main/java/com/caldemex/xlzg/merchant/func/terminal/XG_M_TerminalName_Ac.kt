/*
 * Screen for renaming a terminal. initData reads the merchant number and serial from the extras
 * that newIntent sets, and the save button wired in initView calls commit. commit rejects an empty
 * name, sends the rename request and shows a result dialog. On success, confirming the dialog
 * posts the field's text as a StringEvent on DebouncedEventBus and then closes the screen. On
 * error, the dialog shows the error info, and confirming it also closes the screen.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.StringEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalName_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.zhanyetong.view.XX_LineWithEditView

/**
 * 终端改名
 */

class XG_M_TerminalName_Ac : XG_Base_Ac() {

    companion object {
        /**
         * These keys must match the ones read in initData.
         */
        fun newIntent(context : Context?, merchantNo : String?, sn : String?) : Intent {
            val intent = Intent(context, XG_M_TerminalName_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_terminal_sn", sn)
            return intent
        }
    }

    private var merchantNo: String? = null
    private var snNo: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_m_terminal_name
    }

    override fun initEvent() {

    }

    override fun init() {

    }

    override fun initData() {
        snNo = intent.getStringExtra("intent_terminal_sn")
        merchantNo = intent.getStringExtra("intent_merchant_no")
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            commit()
        }
    }

    private fun commit() {
        val name = findViewById<XX_LineWithEditView>(R.id.et_terminalName).text
        // Only empty text is rejected, so a name made of spaces still passes.
        if (name.isEmpty()) {
            CustomToast.showToast("终端名称不能为空")
            return
        }

        val model = XG_M_TerminalName_Req().apply {
            this.snNo = this@XG_M_TerminalName_Ac.snNo
            this.merchantNo = this@XG_M_TerminalName_Ac.merchantNo
            // The name is read from the field again here instead of reusing the name value checked
            // above.
            this.terminalName = findViewById<XX_LineWithEditView>(R.id.et_terminalName).text
        }

        XG_HttpService.m_terminalName(model, this,
            object : NetCallback<XG_Base_Model<Any?>>() {
                override fun onSuccess(model: XG_Base_Model<Any?>?) {
                    MessageDialog.showConfirmDialog(this@XG_M_TerminalName_Ac,
                        true,
                        "",
                        object : MessageDialog.DialogCallback {
                            override fun onConfirm() {
                                // The event name is read from the field when the dialog is
                                // confirmed, and it is posted before finish so that listeners get
                                // it while this screen closes.
                                DebouncedEventBus.getInstance()
                                    .postEvent(StringEvent().apply { this.name = findViewById<XX_LineWithEditView>(R.id.et_terminalName).text })
                                finish()
                            }

                            // Cancelling leaves the screen open and posts no event.
                            override fun onCancel() {}
                        })
                }

                override fun onError(e: EXNetError?) {
                    // A failed rename shows e?.info, and confirming it closes the screen without
                    // posting any event.
                    MessageDialog.showConfirmDialog(
                        this@XG_M_TerminalName_Ac,
                        false,
                        e?.info,
                        object : MessageDialog.DialogCallback {
                            override fun onConfirm() {
                                finish()
                            }
                            override fun onCancel() {}
                        })
                }
            })
    }

}
