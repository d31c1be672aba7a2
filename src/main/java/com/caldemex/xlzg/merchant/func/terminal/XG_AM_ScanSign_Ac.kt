/*
 * Shows the scan-to-sign screen for one terminal serial number. When the view is set up it loads
 * the plan info and fills two sets of views with the same text and QR bitmap: the visible ones and
 * those inside cl_share. The QR bitmap is stored in shareQrcodeBitmap, and the refresh button
 * swaps it in both image views. The send button renders cl_share to an image for WXShareUtil, but
 * only after the first load has set data. The signed button queries the apply status and opens a
 * reminder dialog for the FINISH and APPLIED states.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcActivityInfoRefresh_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcActivityStatus_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlySnNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcActivityInfo_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcActivityStatus_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.QrCodeUtil
import com.caldemex.xlzg.pub.utils.WXShareUtil

/**
 * 功能 : 扫码签约
 */
class XG_AM_ScanSign_Ac : XG_Base_Ac() {
    /**
     * Read lazily from the extra that createIntent sets. It is null if the activity starts without
     * it, and then the !! in the change-plan handler throws.
     */
    private val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }
    private val snNo by lazy { intent.getStringExtra(SNNO) }

    /**
     * Set by the first info response. While it is null the send button does nothing.
     */
    var data: XG_M_AlinfcActivityInfo_Model.Data? = null
    /**
     * The same bitmap instance is shown in both iv_qrcode and iv_shareqrcode, and refresh replaces
     * it.
     */
    var shareQrcodeBitmap: Bitmap? = null

    override fun getLayoutResourceId() = R.layout.xg_m_activity_scansign

    override fun init() {
    }

    override fun initData() {
    }

    override fun initView() {
        // The first request sends only snNo, while the refresh and status requests also send
        // merchantNo.
        XG_HttpService.m_alinfcActivityInfo(XG_M_OnlySnNo_Req().also {
            it.snNo = snNo
        }, this,
                object : NetCallback<XG_M_AlinfcActivityInfo_Model>() {
                    override fun onSuccess(model: XG_M_AlinfcActivityInfo_Model?) {
                        data = model?.data
                        model?.data?.apply {
                            SpannableStringBuilder(String.format(resources.getString(R.string.scan_title), this.snNo, this.solutionName)).apply {
                                val str = this.toString()
                                // Colours the text from 【 through 】 inclusive, which is why 1 is
                                // added to the exclusive end. For "ab【cd】e", indexOf gives 2 and
                                // 5, so the span covers 2 until 6, that is "【cd】". Both brackets
                                // must appear in the formatted text, or indexOf returns -1 and
                                // setSpan rejects the range.
                                setSpan(ForegroundColorSpan(resources.getColor(R.color.app_color)), str.indexOf("【"), str.indexOf("】") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }.run {
                                findViewById<TextView>(R.id.tv_plan).text = this
                            }
                            findViewById<TextView>(R.id.tv_title).text = this.solutionName + "说明："
                            findViewById<TextView>(R.id.tv_desc).text = this.solutionDesc
                            // Encodes activityUrl at size 200. The share card reuses this bitmap
                            // further down instead of creating a second one.
                            shareQrcodeBitmap = QrCodeUtil.createQrCode(activityUrl, 200)
                            findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(shareQrcodeBitmap)


                            SpannableStringBuilder(String.format(resources.getString(R.string.share_scan_title), this.snNo, this.solutionName)).apply {
                                val str = this.toString()
                                setSpan(ForegroundColorSpan(resources.getColor(R.color.app_color)), str.indexOf("【"), str.indexOf("】") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }.run {
                                // model.data here is the same object as this, so the shop name
                                // comes from the same response.
                                findViewById<TextView>(R.id.tv_shareShopName).text = "店铺名称：" + model.data?.shopName
                                findViewById<TextView>(R.id.tv_sharePlan).text = this
                            }

                            findViewById<TextView>(R.id.tv_shareTitle).text = this.solutionName + "说明："
                            findViewById<TextView>(R.id.tv_shareDesc).text = this.solutionDesc

                            findViewById<ImageView>(R.id.iv_shareqrcode).setImageBitmap(shareQrcodeBitmap)
                        }


                    }

                    override fun onError(error: EXNetError) {
                        onNetError(error)
                    }
                })

    }


    override fun initEvent() {
        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            // Both extras are asserted non-null here. finish() closes this screen, so the
            // selection screen does not return to it.
            startActivity(XG_AM_SelectSignPlan_Ac.createIntent(this, merchantNo!!, snNo!!, true))
            finish()
        }

        findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            // Fetches a new activity URL and redraws the on-screen and share-card QR images. On
            // failure the error is reported and the previous image stays.
            XG_HttpService.m_alinfcActivityInfoRefresh(XG_M_AlinfcActivityInfoRefresh_Req().also {
                // Only the QR images change on success, and data is not replaced, so the plan
                // texts keep the values from the first load.
                it.snNo = snNo
                it.merchantNo = merchantNo
            }, this,
                    object : NetCallback<XG_M_AlinfcActivityInfo_Model>() {
                        override fun onSuccess(model: XG_M_AlinfcActivityInfo_Model?) {
                            // A null data or activityUrl goes straight to createQrCode.
                            shareQrcodeBitmap = QrCodeUtil.createQrCode(model?.data?.activityUrl, 200)
                            findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(shareQrcodeBitmap)
                            findViewById<ImageView>(R.id.iv_shareqrcode).setImageBitmap(shareQrcodeBitmap)
                        }

                        override fun onError(error: EXNetError) {
                            onNetError(error)
                        }
                    })
        }

        findViewById<MaterialCardView>(R.id.cv_send).setOnClickListener {
            // Skipped until initView's request has succeeded, so a half-filled card is not sent.
            data?.let {
                val view = findViewById<ConstraintLayout>(R.id.cl_share)
                // Captures cl_share as currently laid out, including its copy of the QR bitmap,
                // and shares it with the WXSceneSession scene.
                WXShareUtil.shareImage(this, getBitmapFromView(view), WXShareUtil.SceneEnum.WXSceneSession)
            }
        }

        findViewById<MaterialCardView>(R.id.cv_signed).setOnClickListener {
            XG_HttpService.m_alinfcActivityStatus(XG_M_AlinfcActivityStatus_Req().also {
                it.snNo = snNo
                it.merchantNo = merchantNo
            }, this,
                    object : NetCallback<XG_M_AlinfcActivityStatus_Model>() {
                        override fun onSuccess(model: XG_M_AlinfcActivityStatus_Model?) {
                            // Compares the enum names with the applyStatus string. FINISH shows a
                            // dialog with a second line, and APPLIED shows a shorter one. Any
                            // other status, or a null model or data, shows nothing.
                            if (XG_Constant.AliNfcStatusEnum.FINISH.name == model?.data?.applyStatus) {
                                //申请签约成功
                                CommonRemindDialogUtil(this@XG_AM_ScanSign_Ac).apply {
                                    setTitle(null)
                                    setIcon(getDrawable(R.drawable.shap_ali_success))
                                    setContentStyled("恭喜，签约成功！", true)
                                    setContentSecond("赶紧去收款吧！")
                                    setCancelButton(null, null)
                                    // Each listener only dismisses, so closing the dialog leaves
                                    // the screen as it is.
                                    setConfirmAction("知道了", ScanSignSuccessDismiss)
                                    show(window.decorView)
                                }
                            } else if (XG_Constant.AliNfcStatusEnum.APPLIED.name == model?.data?.applyStatus) {
                                //已提交申请
                                CommonRemindDialogUtil(this@XG_AM_ScanSign_Ac).apply {
                                    setTitle(null)
                                    setIcon(getDrawable(R.drawable.shap_ali_success))
                                    setContentStyled(" 已提交绑定申请", true)
                                    setCancelButton(null, null)
                                    setConfirmAction("知道了", ScanSignAppliedDismiss)
                                    show(window.decorView)
                                }
                            }
                        }

                        override fun onError(error: EXNetError) {
                            onNetError(error)
                        }
                    })
        }
    }

    // 将View绘制为一个bitmap
    private fun getBitmapFromView(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { bitmap ->
        Canvas(bitmap).also {
            // Draws the view at its current width and height. If the view has not been laid out,
            // its size is 0 and Bitmap.createBitmap throws IllegalArgumentException.
            view.draw(it)
        }
    }

    companion object {
        /**
         * This key is shared by createIntent and the snNo reader, but the merchant key is a
         * repeated literal that must match in both places.
         */
        const val SNNO = "snno"
        /**
         * Used by other screens to start this one, and it supplies the only two extras that this
         * activity reads.
         */
        fun createIntent(ctx: Context, merchantNo: String, snNo: String) = Intent(ctx, XG_AM_ScanSign_Ac::class.java).apply {
            putExtra("intent_merchant_no", merchantNo)
            putExtra(SNNO, snNo)
        }
    }

}
