/*
 * Shows the screen where a merchant pays the WeChat e-invoice service fee from their balance.
 * initView loads the merchant's fapiao info for the header, builds the fee notice with the amount
 * and term highlighted, sets up the custom keyboards and listens for the password field to fill.
 * Once the password is complete it is stored in password and checked against the
 * operate-permission endpoint, and that check toggles tvError. The confirm button then calls
 * toPay, which sends the stored password and, on success, opens the QR code screen for the WXPAY
 * pay type. showKeyboard, hideKeyboard and onBackPressed all branch on the visibility of
 * keyboard_layer.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.inputmethodservice.Keyboard
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoPayForOpen_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_VerifyOperatePermission_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoGetInfo_Model
import com.caldemex.xlzg.pub.utils.ValueConsumer
import com.kh.keyboard.CustomKeyboardView
import com.kh.keyboard.KeyboardController
import kotlinx.android.synthetic.main.g_m_invoice_wxpay_layout_ac.*

class XG_M_InvoiceWxPay_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return R.layout.g_m_invoice_wxpay_layout_ac
    }

    override fun init() {
    }

    override fun initData() {
    }

    // initKeyboard is called here so that keyboardUtils exists by the time showKeyboard tries to
    // bind the password field to it.
    override fun initView() {
        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        XG_HttpService.a_FapiaoGetInfo(req, this, object : NetCallback<XG_M_FapiaoGetInfo_Model>() {
            override fun onSuccess(response: XG_M_FapiaoGetInfo_Model?) {
                // A null response or null data leaves tvMerchantInfo unchanged; otherwise the
                // label joins merchantNo and storeName with a hyphen.
                response?.data?.let {
                    tvMerchantInfo.text = "企业名称：${it.merchantNo}-${it.storeName}"
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
        val matchStr = "100.00 元"
        val tvStr = "开通微信电子发票服务需要从您的账户余额中收取 100.00 元 服务费。有效期 3 年。"

        val ssb = SpannableString(tvStr)
        val color = ContextCompat.getColor(this, R.color.ff7d5f)
        // The amount follows a 22-character lead-in and a space, so startIndex is 23 and the span
        // covers indexes 23 up to 31, the eight characters of matchStr.
        val startIndex = tvStr.indexOf(matchStr, 0)
        ssb.setSpan(ForegroundColorSpan(color), startIndex, startIndex + matchStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val matchStr2 = "3"
        // The search for "3" starts at startIndex + 8, just past the amount, so the first match
        // found is the 3 of the validity term.
        val s2Index = tvStr.indexOf(matchStr2, startIndex + 8)
        ssb.setSpan(ForegroundColorSpan(color), s2Index, s2Index + matchStr2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvAmount.text = ssb

        initKeyboard()
        // Fires when every cell is filled; the value is kept in password even if the check below
        // fails, and toPay later sends that stored value.
        payPassword.setInputFinishListener(object : ValueConsumer<String> {
            override fun accept(pwd: String) {
                password = pwd
                // 校验操作密码
                val p = XG_M_VerifyOperatePermission_Req()
                p.operatePassword = pwd
                XG_HttpService.m_verifyOperatePermission(p, this@XG_M_InvoiceWxPay_Ac, object : NetCallback<XG_Base_Model<*>>() {
                    // Both outcomes slide the keyboard away; only a failure shows tvError and
                    // passes the error on to onNetError.
                    override fun onSuccess(response: XG_Base_Model<*>?) {
                        hideKeyboard()
                        tvError.visibility = View.GONE
                    }

                    override fun onError(e: EXNetError) {
                        hideKeyboard()
                        tvError.visibility = View.VISIBLE
                        onNetError(e)
                    }
                })
            }
        })
    }

    private var mNumberKeyboard: Keyboard? = null
    private var mLetterKeyboard: Keyboard? = null
    private var keyboardUtils: KeyboardController? = null
    // Letter and number layouts go to two separate keyboard views, and KeyboardController gets the
    // letter view and letter layout first in each pair.
    private fun initKeyboard() {
        mNumberKeyboard = Keyboard(this, R.xml.pwd)
        mLetterKeyboard = Keyboard(this, R.xml.qwerty)
        val keyboard = findViewById<CustomKeyboardView>(R.id.keyboard_view_2)
        val keyboardNumber = findViewById<CustomKeyboardView>(R.id.keyboard_view)
        keyboardUtils = KeyboardController(this, keyboard, keyboardNumber, mLetterKeyboard, mNumberKeyboard)
    }

    override fun initEvent() {
        payPassword.setOnClickListener { showKeyboard() }
        tvCancel.setOnClickListener { finish() }
        // Compares the typed length with the widget's cell count, so a partial entry shows tvError
        // instead of paying; for example, with 6 cells, 4 typed characters show the error.
        tvConfirm.setOnClickListener {
            val len = payPassword.contentText.length
            if (len == payPassword.itemCount) {
                toPay()
            } else {
                tvError.visibility = View.VISIBLE
            }
        }
        tvForgetPwd.setOnClickListener {
            // Opens the operator password screen with a title, plus the bound mobile, merchant
            // number and store name from the login cache and a true flag.
            startActivity(XG_M_SetOperatorPwd_Ac.getInstance(this@XG_M_InvoiceWxPay_Ac, "设置新操作密码", XG_Login_Cache.INSTANCE.loginMerchantInfo.bindMobile,
                    XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo, XG_Login_Cache.INSTANCE.loginMerchantInfo.storeName, true))
        }
    }

    var password: String? = null

    private fun toPay() {
        val req = XG_M_FapiaoPayForOpen_Req()
        req.password = password
        // The request carries only the password stored by the input-finish listener.
        XG_HttpService.m_payForOpenFapiao(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(response: XG_Base_Model<*>) {
                CustomToast.showToast("支付服务费成功")
                // Passes the WXPAY enum name as a string and null for the other two optional
                // arguments.
                startActivity(XG_M_InvoiceQrcode_Ac.createIntent(mActivity, XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo, null, XG_Constant.AppPayType.WXPAY.name, null))
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    private fun showKeyboard() {
        // The slide-in runs only when the layer is not yet visible, so later taps just rebind the
        // edit text without replaying the animation.
        if (keyboard_layer.visibility != View.VISIBLE) {
            keyboard_layer.setVisibility(View.VISIBLE)
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_func)
            keyboard_layer.startAnimation(animation)
        }
        if (keyboardUtils != null) {
            keyboardUtils!!.bindEditText(payPassword.editText)
        }
    }

    private fun hideKeyboard() {
        // keyboard_layer turns GONE only when the slide-out ends, so it still reads VISIBLE during
        // the animation, and a second call in that window starts the slide-out again.
        if (keyboard_layer.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_func)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    keyboard_layer.setVisibility(View.GONE)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            keyboard_layer.startAnimation(animation)
        }
        // Runs even when the layer is already hidden, so the controller is told to hide on every
        // call.
        keyboardUtils?.hideKeyboard()
    }

    override fun onBackPressed() {
        // Back first closes an open keyboard, and it leaves the screen only when the layer is not
        // visible.
        if (keyboard_layer.visibility == View.VISIBLE) {
            hideKeyboard()
        } else {
            super.onBackPressed()
        }
    }
}
