/*
 * Binds an external device SN to the terminal whose SN arrived in the launch intent. The external
 * SN is typed into et_sn or filled in from a scan screen. Tapping btn sends both SNs in the NFC
 * external-bind request and shows a success or failure dialog. Scanning needs camera permission:
 * without it, a tap only requests permission (code 1), and the grant callback then starts the scan
 * (code 1005) itself.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AliNfcExtBind_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class XG_TerminalAddExternal_Ac : XG_Base_Ac() {
    companion object Launcher {
        /**
         * This extra key must match the one read by snNo below.
         */
        fun createIntent(ctx: Context, snNo: String) = Intent(ctx, XG_TerminalAddExternal_Ac::class.java).apply {
            putExtra("intent_terminal_sn", snNo)
        }
    }

    /**
     * Read lazily on first use, and null if the activity was launched without createIntent.
     */
    val snNo: String? by lazy { intent.getStringExtra("intent_terminal_sn") }

    override fun getLayoutResourceId() = R.layout.xg_m_terminal_add_external_ac

    override fun init() {
    }

    override fun initView() {

        findViewById<XG_TitleTextureView>(R.id.tv_terminalNo).content = snNo
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.iv_scan).setOnClickListener {
            // If permission is missing, ask for it and let onRequestPermissionsResult start the
            // scan once it is granted, instead of scanning now.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
                return@setOnClickListener
            }

            startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
        }

        findViewById<TextView>(R.id.btn).setOnClickListener { add() }
    }

    private fun add() {
        val sn = findViewById<EditText>(R.id.et_sn).text.toString()
        // Only emptiness is checked, so the text is sent exactly as typed, including any
        // whitespace.
        if (sn.isEmpty()) {
            CustomToast.showToast("请输入外挂设别SN")
            return
        }

        val req = XG_AliNfcExtBind_Req().apply {
            // The qualified this is needed because the request has its own snNo property, which
            // would otherwise shadow the activity's.
            this.snNo = this@XG_TerminalAddExternal_Ac.snNo
            this.extSnNo = sn
        }

        XG_HttpService.m_alinfcExtBind(req, this, object: NetCallback<XG_Base_Model<*>>(){
            override fun onSuccess(model: XG_Base_Model<*>?) {
                showDialogSuccess()
            }

            override fun onError(e: EXNetError?) {
                // A failure that carries no info text shows no dialog at all.
                e?.info?.let { info -> showDialogFail(info) }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The scanned value arrives as the "result" string extra. A cancelled scan or missing
            // data leaves et_sn unchanged.
            1005 ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getStringExtra("result")
                    findViewById<EditText>(R.id.et_sn).setText(result)
                }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
                }
        }
    }

    /**
     * Shows the server's info text under the fixed failure message, and closes from its confirm
     * button.
     */
    fun showDialogFail(info: String) {
        CommonRemindDialogUtil(this).apply {
            setTitle(null)
            setIcon(getDrawable(R.drawable.xg_prompt_fail))
            setContent("添加失败！")
            setContentSecond(info)
            setCancelButton(null, null)
            setConfirmAction("确定", CommonRemindDialogUtil.ClickListener { it.dismiss() })
        }.show(window?.decorView!!)
    }

    fun showDialogSuccess() {
        CommonRemindDialogUtil(this).apply {
            setTitle(null)
            setIcon(getDrawable(R.drawable.xg_prompt_success))
            setContent("恭喜，添加成功！")
            setCancelButton(null, null)
            setConfirmAction("确定", CommonRemindDialogUtil.ClickListener { it.dismiss() })
        }.show(window?.decorView!!)
    }

}
