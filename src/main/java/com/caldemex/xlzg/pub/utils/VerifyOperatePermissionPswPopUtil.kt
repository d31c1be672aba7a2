/*
 * Shows a full-screen six-digit operation-password popup over the activity and runs the block only
 * after the server accepts the password. The constructor builds the six digit boxes and wires the
 * cancel, confirm and forgot-password buttons. It hides forgot-password for clerks without the
 * update permission, then shows the popup and raises the keyboard. A hidden EditText holds the
 * real input, and its watcher redraws the boxes as dots and highlights the next empty one. Confirm
 * sends the typed text in a verification request. Success hides the error and calls block, and
 * failure shows the server message.
 */
package com.caldemex.xlzg.pub.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_VerifyOperatePermission_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * description：操作验证弹框
 *
 */
class VerifyOperatePermissionPswPopUtil(
    val ctx: XG_Base_Ac,
    val merchantNo: String,
    val bindMobile: String,
    val shopName: String,
    val block: () -> Unit
) {
    /**
     * Inflated once on first use, and every findViewById below searches this same view, so all
     * handlers share one layout.
     */
    private val contentView: View by lazy { LayoutInflater.from(ctx).inflate(2131493497, null) }

    /**
     * Holds the six digit boxes in order, and setupPswInput must fill it before init selects index
     * 0.
     */
    private val pswTextViews: MutableList<TextView> = mutableListOf()
    private var popupWindow: PopupWindow? = null

    init {
        //设置二级密码输入
        this.setupPswInput()
        //关闭界面
        this.contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // Cancelling finishes the hosting activity, not just the popup.
            ctx.finish()
            this.popupWindow?.dismiss()
        }
//验证二级密码
        this.contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Verification runs only once the popup has been created.
            if (popupWindow != null) {
                this.verifyOperatePassword()
            }
        }

        //分为员工和商户
        val loginBean = XG_Login_Cache.INSTANCE.loginModel.data
        // Compares against the clerk enum name, ignoring case, so merchants always keep the
        // forgot-password link.
        if (XG_Constant.BaseUserTypeEnum.CLERK.name.equals(loginBean.baseUserType, true)) {
            //如果员工没有修改二级密码的权限，则隐藏忘记密码
            if (!XG_Login_Cache.INSTANCE.loginModel.data.getPermission(XG_Constant.PermissionEnum.UPDATE_OPERATION_PASSWORD)) {
                this.contentView.findViewById<TextView>(R.id.tv_forget).visibility = View.GONE
            }
        }
        // Opens the set-new-password screen with the merchant's details and a true flag, then
        // dismisses the popup; nothing happens if the popup was never created.
        this.contentView.findViewById<TextView>(R.id.tv_forget).setOnClickListener {
            this.popupWindow?.apply {
                ctx.startActivity(
                    XG_M_SetOperatorPwd_Ac.getInstance(
                        this@VerifyOperatePermissionPswPopUtil.ctx,
                        "设置新操作密码",
                        this@VerifyOperatePermissionPswPopUtil.bindMobile,
                        this@VerifyOperatePermissionPswPopUtil.merchantNo,
                        this@VerifyOperatePermissionPswPopUtil.shopName,
                        true
                    )
                )
                dismiss()
            }
        }

        // The popup is focusable and match-parent in both directions, so it covers the activity
        // window and receives key input; the soft input mode asks for the keyboard to be shown.
        this.popupWindow = PopupWindow(this.contentView, FrameLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true).apply {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            showAtLocation(this@VerifyOperatePermissionPswPopUtil.ctx.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        }
        //填充弹框后获得焦点，弹出键盘
        this.contentView.findViewById<EditText>(R.id.etPsw).requestFocus()
        // Highlights the first box as the cursor before anything is typed.
        this.pswTextViews[0].isSelected = true
        ctx.showSoftInputKeyboard(ctx.window.decorView)

    }

    private fun setupPswInput() {
        //设置二级密码输入
        this.pswTextViews.clear()
        this.pswTextViews.add(this.contentView.findViewById<TextView>(R.id.tvPsw1))
        this.pswTextViews.add(this.contentView.findViewById<TextView>(R.id.tvPsw2))
        this.pswTextViews.add(this.contentView.findViewById<TextView>(R.id.tvPsw3))
        this.pswTextViews.add(this.contentView.findViewById<TextView>(R.id.tvPsw4))
        this.pswTextViews.add(this.contentView.findViewById<TextView>(R.id.tvPsw5))
        this.pswTextViews.add(this.contentView.findViewById<TextView>(R.id.tvPsw6))
        this.contentView.findViewById<EditText>(R.id.etPsw).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // Redraws from the full text each time rather than from the changed range. For
            // example, with "123" typed, boxes 0 to 2 show dots and box 3 is selected. With six
            // characters typed, no box is selected.
            override fun afterTextChanged(editable: Editable?) {

                val etPsw = contentView.findViewById<EditText>(R.id.etPsw)
                val psw = etPsw.text.toString()
                //                焦点状态全部初始化为false
                pswTextViews.forEach { textview ->
                    textview.text = ""
                    textview.isSelected = false
                }
                //                根据当前输入长度判断输入与光标位置,并更改对应位置的状态为true(输入状态)
                if (psw.length < 6) {
                    // Only lengths 0 to 5 have a next box to highlight.
                    pswTextViews[psw.length].isSelected = true

                }
                //                根据输入状态,设置输入的矩形填充为true(即显示小黑点)
                for (i in 0 until psw.length)
                    pswTextViews[i].text = "·"

            }
        })
    }

    /**
     * 验证操作密码是否正确
     */
    private fun verifyOperatePassword() {
        //输入二级密码，网路请求
        val req = XG_M_VerifyOperatePermission_Req().apply {
            // The raw text of the hidden field is sent as typed, with no length check before the
            // request.
            operatePassword = contentView.findViewById<EditText>(R.id.etPsw).text.toString()
        }
        XG_HttpService.m_verifyOperatePermission(req, ctx, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                contentView.findViewById<TextView>(R.id.tvPswError).visibility = View.GONE
                // block runs only on a successful response, and it runs before the popup is
                // dismissed.
                block()
                popupWindow?.dismiss()
            }

            override fun onError(err: EXNetError?) {
                contentView.findViewById<TextView>(R.id.tvPswError).visibility = View.VISIBLE
                // If the error is null, the label is made visible with no text.
                contentView.findViewById<TextView>(R.id.tvPswError).setText(err?.info)
            }

        })

    }


}
