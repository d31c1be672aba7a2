/*
 * Lets an agent bind a payment terminal, identified by its SN, to a merchant whose number, name
 * and store text arrive as intent extras. The SN is typed in or filled from a camera scan, and
 * onActivityResult parses the scan result according to its QR format. Pressing add shows a
 * confirmation. queryTerminal then asks the server whether the merchant still needs electronic
 * signing and what the terminal type is, and chooses between an invitation dialog, the sign-plan
 * screen and bindTerminal. bindTerminal posts the bind request and, on success, either offers
 * printer or keyword setup, or confirms, posts a SyncEvent and closes the screen.
 */
package com.caldemex.xlzg.agent.function.terminal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.terminal.XG_AM_SelectSignPlan_Ac
import com.caldemex.xlzg.merchant.func.terminal.XG_M_ScanPosCode_Ac
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SetPrinterConfig_Ac
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SetTerminalKeyword_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.SyncEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_M_BranchTerminalBindQuery_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalBind_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignatureUrl_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalBind_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminlaBindQuery_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignatureUrl_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequester
import com.caldemex.xlzg.pub.utils.WXShareUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.view.XX_LineWithEditView

import java.util.ArrayList
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

class XG_A_MerchantAddTerminal : XG_Base_Ac() {
    /**
     * Copied from the intent in initView and sent by the bind, query and signature-URL requests,
     * so initView must run before any of them.
     */
    private var merchantNo: String? = null


    companion object {
        private const val INTENT_MERCHANT_NAME = "intent_merchant_name"
        private const val INTENT_MERCHANT_NO = "intent_merchant_no"
        private const val INTENT_EXTRA = "intent_extra"
        /**
         * merchantName fills tv_merchantName, extra becomes the store chooser's right text, and
         * merchantNo is kept for the requests; any of them may be null.
         */
        fun createIntent(
            context: Context,
            merchantName: String?,
            extra: String?,
            merchantNo: String?
        ): Intent {
            val intent = Intent(context, XG_A_MerchantAddTerminal::class.java)
            intent.putExtra(INTENT_MERCHANT_NO, merchantNo)
            intent.putExtra(INTENT_MERCHANT_NAME, merchantName)
            intent.putExtra(INTENT_EXTRA, extra)
            return intent
        }
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_merchant_addterminal
    }

    override fun init() {
    }

    override fun initData() {

    }

    override fun initEvent() {
    }


    override fun initView() {
        //商店信息
        val merchantName =
            intent.getStringExtra(INTENT_MERCHANT_NAME)
        val extra = intent.getStringExtra(INTENT_EXTRA)
        (findViewById<View>(R.id.tv_merchantName) as XG_TitleTextureView).content =
            merchantName
        (findViewById<View>(R.id.cv_store) as EXChooserView).rightText = extra
        merchantNo = intent.getStringExtra(INTENT_MERCHANT_NO)

        //扫码绑定终端
        (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).iv_tabIcon.setOnClickListener {
            // The SN field's icon starts the camera-permission and scan flow; the scanned value
            // comes back through onActivityResult.
            setSnNo()
        }

        (findViewById<View>(R.id.tv_add) as TextView).setOnClickListener {
            // Add does not bind directly: it asks for confirmation first, and queryTerminal then
            // picks the path.
            showRemind()
        }
    }


    /**
     * 设置终端
     */
    private fun setSnNo() {
        // Only the camera permission is requested, with the string resource passed as the
        // rationale; once it is granted, the scanner is launched with request code 1005.
        val list = ArrayList<String>()
        list.add(Manifest.permission.CAMERA)
        // 1005：扫码获取终端号的请求码
        PermissionRequester.getInstance().requestPermissions(
            this, list, getString(R.string.p_camera)
        ) { startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005) }
    }

    /**
     * 绑定终端
     */
    private fun bindTerminal(contractFlag: Boolean) {
        // This empty-SN guard covers only the bind path: a toast is shown and no request is sent.
        if (TextUtils.isEmpty((findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).text)) {
            CustomToast.showToast("请先填写终端号")
            return
        }
        val req = XG_M_BranchTerminalBind_Req()
        req.merchantNo = merchantNo
        req.snNo = (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).text
        // The only call in this class passes false, from queryTerminal's fallback branch.
        req.setContractFlag(contractFlag)
        XG_HttpService.m_branchTerminalBind(
            req,
            this,
            (object : NetCallback<XG_M_BranchTerminalBind_Model>() {
                override fun onSuccess(resp: XG_M_BranchTerminalBind_Model?) {
                    // The terminal type, compared ignoring case, decides the success UI: YILIANYUN
                    // gets a setup prompt, and any other type gets a plain confirmation.
                    if (XG_Constant.TerminalTypeEnum.YILIANYUN.code
                            .equals(resp!!.data.terminalType, ignoreCase = true)
                    ) {
                        val dialogUtil = CommonRemindDialogUtil(mActivity)
                        dialogUtil.setTitle(null)
                        dialogUtil.setIcon(getDrawable(R.mipmap.icon_success))
                        dialogUtil.setContent("绑定成功")
                        dialogUtil
                            .setContentSecond("当前终端类型为扫码打印盒子，如链接收银机一起使用时请记得设置支付关键字")
                        // Both buttons reread the SN from et_snNo at click time. "Not now" still
                        // opens the printer configuration screen, while "set now" opens keyword
                        // setup with the flag "N".
                        dialogUtil.setCancelButton(
                            "暂不设置",
                            object : CommonRemindDialogUtil.ClickListener {
                                override fun onClick(util: CommonRemindDialogUtil) {
                                    startActivity(
                                        XG_M_SetPrinterConfig_Ac.newIntent(
                                            mActivity,
                                            (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).text
                                        )
                                    )
                                    util.dismiss()
                                }
                            })
                        dialogUtil.setConfirmAction(
                            "立即设置",
                            object : CommonRemindDialogUtil.ClickListener {
                                override fun onClick(util: CommonRemindDialogUtil) {
                                    startActivity(
                                        XG_M_SetTerminalKeyword_Ac.createIntent(
                                            mActivity, "N",
                                            (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).text
                                        )
                                    )
                                    util.dismiss()
                                }
                            })
                        // This branch neither posts SyncEvent nor calls finish(), so this screen
                        // is still on the back stack beneath the setup activity.
                        dialogUtil.show(window.decorView)
                    } else {
                        MessageDialog.showConfirmDialog(
                            this@XG_A_MerchantAddTerminal,
                            true,
                            "添加成功",
                            object : MessageDialog.DialogCallback {
                                override fun onConfirm() {
                                    // SyncEvent is posted before finish(), and only on confirm;
                                    // cancelling this dialog leaves the screen open and posts
                                    // nothing.
                                    DebouncedEventBus.getInstance()
                                        .postEvent(SyncEvent())
                                    finish()
                                }

                                override fun onCancel() {}
                            })
                    }
                }

                override fun onError(exNetError: EXNetError?) {
                    // Shows exNetError's info, which is null when the error is null, with a
                    // callback that does nothing, so dismissing it leaves the form as it was.
                    MessageDialog.showConfirmDialog(
                        this@XG_A_MerchantAddTerminal,
                        false,
                        exNetError?.info,
                        EmptyDialogCallback()
                    )
                }
            })
        )
    }


    /**
     * 查询终端类型
     */
    private fun queryTerminal() {
        // Sends the same merchantNo and current SN that a later bind would use.
        val request = XG_M_BranchTerminalBindQuery_Req()
        request.merchantNo = merchantNo
        request.snNo = (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).text
        XG_HttpService.m_branchTerminalBindQuery(
            request,
            this,
            object : NetCallback<XG_M_BranchTerminlaBindQuery_Model?>() {
                override fun onSuccess(resp: XG_M_BranchTerminlaBindQuery_Model?) {
                    // The checks run in order, so the contract flag wins over terminal type: an
                    // ALINFC terminal whose merchant still needs signing gets the invitation
                    // dialog instead of the sign-plan screen.
                    if (resp != null && resp.data != null && resp.data.isContractFlag) {
                        //需要电子签约，提示邀请签约
                        showRemind2()
                    } else if (XG_Constant.TerminalTypeEnum.ALINFC.code
                        == resp?.data?.terminalType
                    ) {
                        //ALINFC类型终端，先选择签约方案
                        this@XG_A_MerchantAddTerminal.startActivity(
                            XG_AM_SelectSignPlan_Ac.createIntent(
                                this@XG_A_MerchantAddTerminal,
                                request.merchantNo,
                                (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).text,
                                false
                            )
                        )
                    } else {
                        //其他类型
                        bindTerminal(false)
                    }
                }

                override fun onError(exNetError: EXNetError?) {
                    // Query failures go to the base activity's onNetError instead of a dialog
                    // built here.
                    onNetError(exNetError)
                }
            })
    }


    /**
     * 添加提示
     */
    private fun showRemind() {
        // The three values are read back from the views at tap time, so the prompt shows what is
        // on screen.
        val merchantName =
            (findViewById<View>(R.id.tv_merchantName) as XG_TitleTextureView).text
        val store = (findViewById<View>(R.id.cv_store) as EXChooserView).text
        val snNo = (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).text
        // Example: name A, store B and SN T1 give "确定要为 A商户 B门店添加终端号为T1的终端吗?".
        val content = "确定要为 " + merchantName + "商户 "
            .toString() + store + "门店添加终端号为" + snNo + "的终端吗?"
        val dialogUtil =
            CommonRemindDialogUtil(this@XG_A_MerchantAddTerminal)
        dialogUtil.setTitle("")
        dialogUtil.setContent(content)
        dialogUtil.setConfirmAction(
            "确定",
            object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(util: CommonRemindDialogUtil) {
                    // The dialog is dismissed before querying; the query's outcome then opens its
                    // own dialog or screen.
                    util.dismiss()
                    queryTerminal()
                }
            })
        // Cancel only dismisses the dialog, and no request is sent.
        dialogUtil.setCancelButton("取消", CancelClickListener)
        dialogUtil.show(window.decorView)
    }


    /**
     * 添加提示2
     */
    private fun showRemind2() {
        val merchantName =
            (findViewById<View>(R.id.tv_merchantName) as XG_TitleTextureView).text
        val store = (findViewById<View>(R.id.cv_store) as EXChooserView).text
        // Same merchant and store text as showRemind but without the SN; it is centred because the
        // \n splits it over two lines.
        val content =
            ("" + merchantName + "商户 "
                .toString() + store + "门店还未进行电子签约\n不签约不能收款哦!")
        val dialogUtil =
            CommonRemindDialogUtil(this@XG_A_MerchantAddTerminal)
        dialogUtil.setTitle("")
        dialogUtil.setContentWithGravity(Gravity.CENTER, content)
        dialogUtil.setConfirmAction(
            "邀请签约",
            object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(util: CommonRemindDialogUtil) {
                    // Tapping invite fetches the merchant's signature URL and shares it to a
                    // WeChat chat session; this listener does not dismiss the dialog.
                    val req = XG_M_SignatureUrl_Req()
                    req.merchantNo = merchantNo
                    XG_HttpService.getSignatureUrl(
                        req,
                        this@XG_A_MerchantAddTerminal,
                        object : NetCallback<XG_M_SignatureUrl_Model>() {
                            override fun onSuccess(resp: XG_M_SignatureUrl_Model?) {
                                val content =
                                    WXShareUtil.ShareContent()
                                content.description = "小利掌柜绑定终端需要电子签约"
                                content.title = "电子签约申请"
                                // A null response or null data passes a null URL to shareContent.
                                WXShareUtil.shareContent(
                                    this@XG_A_MerchantAddTerminal.mActivity,
                                    WXShareUtil.SceneEnum.WXSceneSession,
                                    content,
                                    resp?.data?.electronicSignatureUrl
                                )
                            }

                            override fun onError(exNetError: EXNetError?) {
                                onNetError(exNetError)
                            }
                        })
                }
            })
        dialogUtil.show(window.decorView)
    }


    /**
     * Base-class hook after a permission grant; it launches the scanner with the same code 1005
     * that onActivityResult checks.
     */
    override fun onPermissionSuccess() {
        super.onPermissionSuccess()
        startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
    }

    /**
     * 处理二维码扫描结果
     */
    public override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results for any other request code are ignored.
        if (requestCode != 1005) return
        // Only a successful scan carrying a non-empty "result" extra changes the SN field; a
        // cancelled scan leaves it as it was.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("result")) {
            //处理扫描结果（在界面上显示）
            if (intent.getStringExtra("result") != null && "" != intent.getStringExtra("result")) {
                // The branches are tried in order and the first match wins: the Alipay prefix,
                // then the substrings wechatpay, machineCode and SCAN, then any '/'. So a value is
                // split on '/' only when no earlier marker matches, and anything else is used
                // verbatim.
                var result = intent.getStringExtra("result")
                if (result == null) {
                    return
                } else if (result.startsWith("https://qr.alipay.com")) {
                    // The lookbehind takes the text after deviceId= up to the first '%' or the
                    // end, e.g. ...deviceId=AB12%3Fx gives AB12; with no deviceId the field stays
                    // unchanged.
                    val pattern = Pattern.compile("(?<=deviceId=)[^%]+")
                    val matcher = pattern.matcher(result)
                    if (matcher.find()) {
                        val deviceId = matcher.group()
                        (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).xx_right.setText(deviceId)
                    }
                } else if (result.contains("wechatpay")) {
                    // Takes the last '='-separated piece after trailing empty pieces are dropped,
                    // e.g. x?a=1&sn=WX9 gives WX9, and sn=WX9= also gives WX9.
                    result = result.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[result.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray().size - 1]
                    (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).xx_right.setText(result)
                } else if (result.contains("machineCode")) {
                    var machineCode = ""
                    // Input that is not a JSON object, or that lacks machineCode, throws
                    // JSONException and returns without touching the field; {"machineCode":"M7"}
                    // gives M7.
                    try {
                        val jsonObject: JSONObject = JSONObject(result)
                        machineCode = jsonObject.getString("machineCode")
                    } catch (e: JSONException) {
                        return
                    }
                    (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).xx_right.setText(
                        machineCode)
                } else if (result.contains("SCAN")) {
                    // Keeps the text after the first "no=" and cuts it at the next '&', e.g.
                    // SCAN?no=T100&t=2 gives T100; without "no=" the method returns and the field
                    // is unchanged.
                    result = result.split("no=".toRegex()).toTypedArray().getOrNull(1) ?: return
                    if (result.contains("&")) {
                        result = result.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[0]
                    }
                    (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).xx_right.setText(
                        result)
                } else if (result.contains("/")) {
                    // Takes the second-to-last '/' segment. Kotlin's split keeps a trailing empty
                    // piece, so a/T200/ gives T200 while a/b/T200 gives b.
                    result = result.split("/".toRegex())
                        .toTypedArray()[result.split("/".toRegex())
                        .toTypedArray().size - 2]
                    (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).xx_right.setText(
                        result)
                } else {
                    (findViewById<View>(R.id.et_snNo) as XX_LineWithEditView).xx_right.setText(
                        result)
                }
            }
        }
    }
}
