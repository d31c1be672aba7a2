/*
 * Collects a payment amount typed on an on-screen keypad, creates a pre-pay order for it and hands
 * the order to an online pay flow. initView wires every child of the keypad grid. Text keys edit
 * the amount field, an image child deletes the last character, and the key whose text equals a
 * string resource submits. prePayOrder sends the field text to the server, and on success starts
 * the pay activity through the `launch` result launcher. That launcher's callback shows a success
 * dialog, or a failure dialog whose cancel button calls prePayOrder again.
 */
package com.caldemex.xlzg.merchant.func.store

import android.text.TextUtils
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.online.api.OnlinePayArgs
import com.caldemex.sdk.phonepos.online.api.OnlinePayContract
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_PrePayOrder_Req
import com.caldemex.xlzg.pub.net.response.XG_P_PrePayOrder_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_M_Collection_Ac : XG_Base_Ac() {

    override fun init() {
    }

    override fun initEvent() {
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started. Any result code other than PhonePosErrorCode.SUCCEED is treated as
     * failure and shows result.msg.
     */
    val launch = registerForActivityResult(OnlinePayContract()) { result ->
        if (PhonePosErrorCode.SUCCEED == result.code) {
            MessageDialog(this, true, "交易成功").show2()
        } else {
            val dialog = MessageDialog(this, false, result.msg)
            // Cancel acts as a retry: it places a fresh pre-pay order with the amount still in the
            // field, which launches the pay flow again. Confirm only dismisses.
            dialog.setCancelButton { dialog, which ->
                dialog?.dismiss()
                prePayOrder() // 重新下单
            }
            dialog.setConfirmButton { dialog, _ ->
                dialog?.dismiss()
            }
            dialog.show2()
        }
    }

    private fun prePayOrder() {
        val reqModel = XG_P_PrePayOrder_Req().apply {
            // The amount is sent as the raw field text exactly as typed, for example "12." or
            // "0.5"; nothing is parsed to a number here.
            orderAmount = findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text
        }
        XG_HttpService.p_prePayOrder(reqModel, this, object : NetCallback<XG_P_PrePayOrder_Model>() {
            override fun onSuccess(model: XG_P_PrePayOrder_Model) {
                // Starts the pay activity with the agent number, customer number and pay info from
                // the response; its result comes back to the `launch` callback above.
                launch.launch(OnlinePayArgs(
                    model.data.posPayOrder.agentNo,
                    model.data.posPayOrder.customerNumber,
                    model.data.payInfo))
            }

            override fun onError(error: EXNetError?) {
                // Network failures are handed to onNetError rather than handled on this screen.
                onNetError(error)
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_merchantName).text = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantName
        val collectionEditText = findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).xx_right
        // Without focus the field cannot be typed into directly, so every edit goes through the
        // keypad rules below.
        collectionEditText.isFocusable = false // 不允许手动输入，只能通过键盘输入

        for (i in 0 until findViewById<GridLayout>(R.id.gl_panel).childCount) {
            findViewById<GridLayout>(R.id.gl_panel).getChildAt(i).setOnClickListener {
                // The index i is captured for each child, so temp is the same view that was
                // clicked.
                val temp = findViewById<GridLayout>(R.id.gl_panel).getChildAt(i)
                if (temp is TextView) {
                    val text = temp.text
                    // Submit key: an empty amount only shows a toast, otherwise prePayOrder runs.
                    // The early return keeps the key's text from being appended.
                    if (text == getString(2131755145)) {
                        if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text)) {
                            CustomToast.showToast("请先输入收款金额")
                        } else {
                            prePayOrder()
                        }
                        return@setOnClickListener
                    }
                    if (text == "0") {
                        val preInputText = findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text
                        // A leading "0" with no decimal point blocks another zero. So "" becomes
                        // "0", "0" stays "0" rather than "00", and "0." becomes "0.0".
                        if (preInputText.startsWith("0") && !preInputText.contains(".")) { // 单个的时候不能直接输0，只能是0.
                            return@setOnClickListener
                        }
                        findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).setRightText(
                            findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text
                            + temp.text
                        )
                    } else if (text == ".") {
                        // An empty field becomes "0.", and a second point is ignored once the
                        // field already contains ".".
                        if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text)) {
                            findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).setRightText("0.")
                        } else if (!findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text.contains(".")) {
                            findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).setRightText(
                                findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text
                                + temp.text
                            )
                        }
                    } else { // 输入数字
                        val preInputText = findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text
                        // A digit typed after a lone "0" turns it into a decimal, so "0" followed
                        // by 5 gives "0.5" rather than "05". Longer text such as "0.5" appends
                        // normally.
                        if (preInputText.startsWith("0") && findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text.length == 1) {
                            // 输入数字的时候若输入框里只有个0，则替换成0.
                            findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).setRightText("0.${temp.text}")
                            return@setOnClickListener
                        }
                        findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).setRightText(
                            findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text
                            + temp.text
                        )
                    }
                } else if (temp is ImageView) { // 图片就是删除键
                    // Deletion keeps the text up to lastIndex, so "12.5" becomes "12.". Nothing
                    // happens on an empty field.
                    if (!TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text)) {
                        findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).setRightText(
                            findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text.substring(
                                0,
                                findViewById<XX_LineWithEditView>(R.id.tv_collectionAmount).text.lastIndex
                            )
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutResourceId(): Int = 2131494054
}
