/*
 * Asks the server whether electronic invoicing is open for the merchant and shows one of two sets
 * of actions depending on the answer. The query runs in initView, and its callback reveals either
 * the open-state buttons and tips or the not-open button, and keeps the demo video URL. Click
 * handlers set in initEvent open customer service, invoice opening, invoice login, invoice
 * recognition or the video. The video handler depends on state that only the query callback fills.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.eleinvoice.XG_InvoiceOpen_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IsOpenInvoice_Model
import com.caldemex.xlzg.pub.utils.SobotChatHelper
import com.caldemex.xlzg.pub.widget.XG_VideoView_Ac

class XG_M_Invoice_Ac : XG_Base_Ac() {
    /**
     * Stays null until the query answers with openInvoice "Y", so a tap on the video before then,
     * or in the not-open case, only shows a toast.
     */
    private var videoUrl: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.x_actm_invoice
    }

    override fun init() {

    }

    override fun initView() {
        // The request is passed with no fields set here, and the view groups stay as the layout
        // declares them until the callback runs.
        XG_HttpService.m_queryInfoBeforeApply(
            XG_Only_MerchantNo_Req(),
            this,
            object : NetCallback<XG_M_IsOpenInvoice_Model>() {
                override fun onSuccess(t: XG_M_IsOpenInvoice_Model?) {
                    // A null model or null data changes nothing, so none of the button groups is
                    // made visible.
                    t?.data?.let {
                        // Any value other than exactly "Y", null included, takes the not-open
                        // branch.
                        if ("Y" == it.openInvoice) {
                            findViewById<LinearLayout>(R.id.ll_btnOpen).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_tips).visibility = View.VISIBLE
                            videoUrl = it.viewUrl
                        } else {
                            findViewById<LinearLayout>(R.id.ll_btnNoOpen).visibility = View.VISIBLE
                        }
                    }
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_customer).setOnClickListener {
            SobotChatHelper.startCustomerService(this)
        }
        findViewById<TextView>(R.id.tv_open).setOnClickListener {
            startActivity(
                XG_InvoiceOpen_Ac.createIntent(
                    this,
                    false,
                    XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
                )
            )
        }
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            startActivity(XG_M_InvoiceLogin_Ac::class.java)
        }
        findViewById<TextView>(R.id.tv_recognize).setOnClickListener {
            startActivity(XG_M_InvoiceRecognize_Ac::class.java)
        }
        findViewById<TextView>(R.id.tv_noOpenLogin).setOnClickListener {
            startActivity(XG_M_InvoiceLogin_Ac::class.java)
        }
        // Reads videoUrl at tap time, so the same tap can show the toast before the query returns
        // and play the video after it.
        findViewById<ImageView>(R.id.iv_video).setOnClickListener {
            videoUrl?.let {
                startActivity(XG_VideoView_Ac.createIntent(this, it))
            } ?: run { CustomToast.showToast("正在获取视频链接，请稍候...") }
        }
    }
}
