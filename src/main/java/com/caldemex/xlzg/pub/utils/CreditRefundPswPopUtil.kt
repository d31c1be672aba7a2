/*
 * Shows a full-screen popup asking for a six-character refund password as soon as the object is
 * built, and runs block only after the server accepts the password. Input goes into the EditText
 * etPsw, and a TextWatcher redraws six TextView cells so typed characters show as dots and the
 * next empty cell is selected. Confirm sends the field's text and merchantNo through
 * XG_HttpService.verifyRefundPsw. Success runs block and dismisses the popup, while failure shows
 * the server's error inside it.
 */
package com.caldemex.xlzg.pub.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_VerifyRefundPsw_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_VerifyRefundPsw_Model

/**
 * block is called only from a successful verification, before the popup is dismissed.
 */
class CreditRefundPswPopUtil(
    val ctx: XG_Base_Ac,
    val merchantNo: String,
    val bindMobile: String,
    val shopName: String,
    val block: () -> Unit
) {
    /**
     * Inflated with a null parent on first use, which happens while pswTextViews is initialised,
     * before init runs.
     */
    private val contentView by lazy {
        LayoutInflater.from(ctx).inflate(R.layout.pop_cridet_refund_password, null)
    }
    private var popupWindow: PopupWindow? = null
    /**
     * Order matters: index i is the cell for the (i+1)-th typed character, and the watcher indexes
     * by password length.
     */
    private val pswTextViews = mutableListOf<TextView>().apply {
        add(contentView.findViewById(R.id.tvPsw1))
        add(contentView.findViewById(R.id.tvPsw2))
        add(contentView.findViewById(R.id.tvPsw3))
        add(contentView.findViewById(R.id.tvPsw4))
        add(contentView.findViewById(R.id.tvPsw5))
        add(contentView.findViewById(R.id.tvPsw6))
    }

    init {
        contentView.findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener { popupWindow?.dismiss() }
        contentView.findViewById<TextView>(R.id.tvConfirm)
            .setOnClickListener { popupWindow?.let { verifyPassword() } }

        // Clerks without the UPDATE_OPERATION_PASSWORD permission cannot reach the set-password
        // screen, so the forget link is hidden for them. Other user types always see it.
        if (XG_Constant.BaseUserTypeEnum.CLERK.name
                .equals(XG_Login_Cache.INSTANCE.loginModel.data.baseUserType, true)
            && !XG_Login_Cache.INSTANCE.loginModel.data.getPermission(XG_Constant.PermissionEnum.UPDATE_OPERATION_PASSWORD)
        ) {
            contentView.findViewById<TextView>(R.id.tv_forget).visibility = View.GONE
        }

        // The last argument, true, is passed to XG_M_SetOperatorPwd_Ac.getInstance along with the
        // title, mobile, merchant and shop. The popup is closed once that screen is started.
        contentView.findViewById<TextView>(R.id.tv_forget).setOnClickListener {
            popupWindow?.let {
                ctx.startActivity(
                    XG_M_SetOperatorPwd_Ac.getInstance(
                        ctx,
                        "设置新操作密码",
                        bindMobile,
                        merchantNo,
                        shopName,
                        true
                    )
                )
                it.dismiss()
            }
        }

        // focusable is true so the popup takes key input and the keyboard can type into etPsw.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        popupWindow?.showAtLocation(ctx.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        contentView.findViewById<EditText>(R.id.etPsw).requestFocus()
        // With an empty password, the first cell starts selected, matching what the watcher shows
        // at length 0.
        pswTextViews[0].isSelected = true
        ctx.showSoftInputKeyboard(ctx.window.decorView)

        // 密码输入框输入监听
        contentView.findViewById<EditText>(R.id.etPsw)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    contentView.findViewById<EditText>(R.id.etPsw).let {
                        val psw = it.text.toString()
                        pswTextViews.forEach { tv ->
                            tv.text = ""
                            tv.isSelected = false
                        }
                        // Example: with "123", cells 0 to 2 show "·" and cell 3 is selected. At
                        // length 6, no cell is selected.
                        if (psw.length < 6) pswTextViews[psw.length].isSelected = true
                        for (i in 0 until psw.length) pswTextViews[i].text = "·"
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
    }

    private fun verifyPassword() {
        val req = XG_M_VerifyRefundPsw_Req().apply {
            password = contentView.findViewById<EditText>(R.id.etPsw).text.toString()
            this.merchantNo = this@CreditRefundPswPopUtil.merchantNo
        }

        // The callback updates the popup's views, so those views must still exist when the
        // response arrives.
        XG_HttpService.verifyRefundPsw(req, ctx, object : NetCallback<XG_M_VerifyRefundPsw_Model>() {

            override fun onSuccess(model: XG_M_VerifyRefundPsw_Model) {
                contentView.findViewById<TextView>(R.id.tvPswError).visibility = View.GONE
                block.invoke()
                popupWindow?.dismiss()
            }

            override fun onError(e: EXNetError?) {
                contentView.findViewById<TextView>(R.id.tvPswError).visibility = View.VISIBLE
                // If e is null, the error view is shown with null text.
                contentView.findViewById<TextView>(R.id.tvPswError).text = e?.info
            }
        })
    }

}
