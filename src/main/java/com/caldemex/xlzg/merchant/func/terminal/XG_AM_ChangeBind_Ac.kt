/*
 * An activity that moves a merchant terminal binding from its current serial number to a new one.
 * It reads a terminal record and a flag from its launch intent, shows the record's fields, and
 * takes the new number by typing or by scanning. A popup's callback sends the transfer request,
 * and on success the activity returns the new number with RESULT_OK and finishes. Scanning checks
 * camera permission first, starts the scanner with request code 1005, and onActivityResult parses
 * the scanned text into the input field.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcDeviceTransfer_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils

import java.util.Date
import java.util.regex.Pattern

class XG_AM_ChangeBind_Ac : XG_Base_Ac() {

    /**
     * Created in init, so it is null before then; the click handlers reach it through ?. calls.
     */
    var popChangeBind: ChangeBindPopup? = null

    /**
     * The extra is cast to a non-null type, so first access throws if the activity was started
     * without the "intent_extra" key that createIntent sets.
     */
    private val item by lazy {
        intent.getSerializableExtra("intent_extra") as XG_M_TerminalDetail_Model.Data
    }

    /**
     * Defaults to false; when true, initView hides the terminal name row.
     */
    private val isA by lazy { intent.getBooleanExtra("intent_common_boolean", false) }

    companion object {
        /**
         * The two extra keys here must match the ones read by item and isA.
         */
        fun createIntent(ctx: Context, item: XG_M_TerminalDetail_Model.Data, common: Boolean) =
                Intent(ctx, XG_AM_ChangeBind_Ac::class.java).apply {
                    putExtra("intent_extra", item)
                    putExtra("intent_common_boolean", common)
                }
    }

    override fun getLayoutResourceId() = R.layout.act_change_bind_o_a

    override fun init() {
        // The trailing lambda builds the transfer request, reading the new number from the input
        // field at the moment it runs.
        popChangeBind = ChangeBindPopup(this, item.merchantNo, item.merchantShopName, item.snNo) {
            val req = XG_M_AlinfcDeviceTransfer_Req().apply {
                merchantNo = item.merchantNo
                snNo = item.snNo
                newSnNo = findViewById<EditText>(R.id.et_newTerminalNo).text.toString()
            }
            XG_HttpService.m_alinfcDeviceTransfer(req, this, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>) {
                    popChangeBind?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                        CustomToast.showToast("换绑成功")
                    }
                    // The returned number is read from the input field again and passed back under
                    // "intent_terminal_sn".
                    Intent().apply {
                        putExtra("intent_terminal_sn", findViewById<EditText>(R.id.et_newTerminalNo).text.toString())
                        setResult(RESULT_OK, this)
                    }
                    finish()
                }

                override fun onError(e: EXNetError) {
                    // Only the shared error handler runs here, so the popup is not dismissed on
                    // failure.
                    onNetError(e)
                }
            })
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_terminalNameTitle).setOnClickListener {
            startActivity(XG_M_TerminalNameAbout_Ac::class.java)
        }

        // 签到计划介绍
        PopupWindowSignPlan(this, item.merchantNo, item.snNo).let { signPlanPopup ->
            findViewById<TextView>(R.id.tv_signPlanTitle).setOnClickListener {
                if (!signPlanPopup.isShowing) {
                    signPlanPopup.showAtLocation(window.decorView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }

        // 扫一扫
        findViewById<ImageView>(R.id.iv_scan).setOnClickListener {
            // Without permission, scanning does not start here; it starts from
            // onRequestPermissionsResult once request 0x01 is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0x01)
            } else {
                startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
            }
        }

        // 换绑
        findViewById<MaterialCardView>(R.id.btn_change).setOnClickListener {
            // Only an empty string is rejected, so input made only of spaces goes through.
            if (findViewById<EditText>(R.id.et_newTerminalNo).text.toString().isEmpty()) {
                CustomToast.showToast("请输入新终端编号")
                return@setOnClickListener
            }
            // The popup receives the current text before it is shown.
            popChangeBind?.setNewTerminalNo(findViewById<EditText>(R.id.et_newTerminalNo).text.toString())
            popChangeBind?.apply {
                if (!isShowing) {
                    showAtLocation(window.decorView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_shopName).text = item.merchantShopName
        findViewById<TextView>(R.id.tv_terminalName).text = item.terminalShowName
        // bindDate is taken as epoch milliseconds (the getter parses it; the field is its text).
        findViewById<TextView>(R.id.tv_bindDate).text = DateUtils.formatDateTime(Date(item.getBindDate()))
        findViewById<TextView>(R.id.tv_signPlan).text = item.aliSolution
        findViewById<TextView>(R.id.tv_oldTerminalNo).text = item.snNo
        if (isA) {
            findViewById<LinearLayout>(R.id.ll_terminalName).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only scans started under code 1005 with an OK result and data are handled, and the !!
        // throws if the "result" extra is absent.
        if (1005 == requestCode && RESULT_OK == resultCode && null != data) {
            val result = data.getStringExtra("result")!!
            if (result.startsWith("https://qr.alipay.com")) {
                // The lookbehind takes the characters after "deviceId=" up to the first '%' or the
                // end, so "...deviceId=AB12%26x" yields "AB12"; with no match the field stays
                // unchanged.
                Pattern.compile("(?<=deviceId=)[^%]+").matcher(result).let {
                    if (it.find()) {
                        findViewById<EditText>(R.id.et_newTerminalNo).setText(it.group())
                    }
                }
                return
            }

            if (result.contains("wechatpay")) {
                // Splitting on '=' and dropping trailing empty pieces, "...?sn=XY99" gives the
                // last piece "XY99".
                val list = result.split(Regex("\\=")).dropLastWhile { it.isEmpty() }.toTypedArray() // 等号进行截取
                var s = list[list.size - 1] //获取最后的 终端编号
                findViewById<EditText>(R.id.et_newTerminalNo).setText(s)
                return
            }
            // Any other scanned text is used unchanged as the new number.
            findViewById<EditText>(R.id.et_newTerminalNo).setText(result)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; a denial does nothing.
        if (0x01 == requestCode && 0 < grantResults.size) {
            if (PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
            }
        }
    }
}
