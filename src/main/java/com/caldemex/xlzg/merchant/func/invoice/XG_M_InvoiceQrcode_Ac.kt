/*
 * Shows a QR code that the merchant scans with WeChat Pay or Alipay to authorize invoice
 * activation, then waits for the result. The `channel` extra decides which request pair is used.
 * `initView` calls `queryApplyInfo`, whose response goes to `dealData`. `dealData` fills the
 * texts, draws the QR bitmap into both image views, stamps expiry times and calls `startQuery`.
 * From then on `queryAuthResult` runs on a main-thread handler every five seconds until a terminal
 * status opens a result screen, the server reports the code expired, or a request fails. Save and
 * share both render `llAlbum` into a bitmap, and `onDestroy` cancels any pending poll.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryApplyInfo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryAuthResult_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceQueryApplyInfo_Model
import com.caldemex.xlzg.pub.utils.QrCodeUtil
import com.caldemex.xlzg.pub.utils.WXShareUtil

import kotlinx.android.synthetic.main.xg_m_i_qrcode_ac.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class XG_M_InvoiceQrcode_Ac : XG_Base_Ac() {

    companion object {
        /**
         * Packs the four extras under the keys the lazy properties read back. `storeName` and
         * `zfbCode` may be null. `channel` must equal a `WXPAY` or `ALIPAY` name, or both query
         * methods do nothing.
         */
        fun createIntent(ctx: Context, merchantNo: String, storeName: String?, channel: String, zfbCode: String?): Intent {
            val intent = Intent(ctx, XG_M_InvoiceQrcode_Ac::class.java)
            intent.putExtra("merchantNo", merchantNo)
            intent.putExtra("storeName", storeName)
            intent.putExtra("zfbCode", zfbCode)
            intent.putExtra("channel", channel)
            return intent
        }
    }

    /**
     * Each extra is read on first access from the launching intent and is null when the key is
     * absent.
     */
    private val merchantNo: String? by lazy { intent.getStringExtra("merchantNo") }
    private val channel: String? by lazy { intent.getStringExtra("channel") }
    private val zfbCode: String? by lazy { intent.getStringExtra("zfbCode") }
    private val storeName: String? by lazy { intent.getStringExtra("storeName") }

    /**
     * Set by `dealData` to the URL that is then encoded into the QR bitmap.
     */
    private var qrcodeUrl: String? = null

    override fun getLayoutResourceId(): Int = R.layout.xg_m_i_qrcode_ac

    override fun init() {

    }

    override fun initEvent() {
        // 发送
        tvSend.setOnClickListener { shareQrcodeToWx() }
        // 保存相册
        tvSave.setOnClickListener { saveQrcode() }
        // 检查结果
        tvCheck.setOnClickListener {
            // Cancelling the scheduled poll first keeps a single polling chain. The manual query's
            // pending branch re-arms exactly one poll.
            stopQuery()
            queryAuthResult(true)
        }
        // 遮罩点击
        viewCover.setOnClickListener {
            // Tapping the expiry cover fetches a fresh apply info, which produces a new QR code
            // and restarts polling through `dealData`.
            queryApplyInfo()
            viewCover.visibility = View.GONE
        }
    }

    override fun initView() {
        // The first apply-info request starts here, so the QR code and polling begin as soon as
        // the view is set up.
        queryApplyInfo()

        // When `XG_Cache.isA()` is true, the header shows `merchantNo` and `storeName` from the
        // intent extras. A null extra is printed by the string template as "null".
        if (XG_Cache.isA()) {
            tvAMerchantName.visibility = View.VISIBLE
            tvAMerchantName.text = "企业名称：${merchantNo}-${storeName}"
        } else {
            tvAMerchantName.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    /**
     * Sends `needQrCodeUrl` "YES" so the response carries the URL to encode. Only the Alipay
     * request adds `zfbCode`. A null model or null `data` is ignored, so nothing is drawn and
     * polling never starts.
     */
    private fun queryApplyInfo() {
        if (channel == XG_Constant.AppPayType.WXPAY.name) {
            val req = XG_M_InvoiceQueryApplyInfo_Req()
            req.merchantNo = merchantNo
            req.needQrCodeUrl = "YES"
            XG_HttpService.a_InvoiceWxQueryApplyInfo(req, this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                            model?.data?.let { dealData(it, XG_Constant.AppPayType.WXPAY.name) }
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }

                    })
        } else if (channel == XG_Constant.AppPayType.ALIPAY.name) {
            val req = XG_M_InvoiceQueryApplyInfo_Req()
            req.merchantNo = merchantNo
            req.needQrCodeUrl = "YES"
            req.zfbFapiaoProductCode = zfbCode
            XG_HttpService.a_InvoiceZfbQueryApplyInfo(req, this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                            model?.data?.let { dealData(it, XG_Constant.AppPayType.ALIPAY.name) }
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }

                    })
        }
    }

    /**
     * The `channel` argument picks the WeChat or Alipay wording. In each text the merchant name
     * from the response is highlighted between a fixed prefix and suffix.
     */
    private fun dealData(data: XG_M_InvoiceQueryApplyInfo_Model.Data, channel: String) {
        if (channel == XG_Constant.AppPayType.WXPAY.name) {
            setHighlightedText(tvLegalPerson, data.merchantName, "请使用", "微信扫码授权")
            setHighlightedText(tvAlbumLegalPerson, data.merchantName, "开通电子发票功能，需要", "用微信进行扫码授权。")
        } else if (channel == XG_Constant.AppPayType.ALIPAY.name) {
            setHighlightedText(tvLegalPerson, data.merchantName, "请使用", "支付宝扫码授权")
            setHighlightedText(tvAlbumLegalPerson, data.merchantName, "开通电子发票功能，需要", "用支付宝进行扫码授权。")
        }

        this.qrcodeUrl = data.qrCodeUrl
        // One 230-size bitmap is shared by the on-screen image and the album-layout image, so both
        // always show the same code.
        val bitmap = QrCodeUtil.createQrCode(qrcodeUrl, 230)
        ivQrCode.setImageBitmap(bitmap)
        ivQrCodeAlbum.setImageBitmap(bitmap)
        tvShopName.text = "店铺名称：${data.shopName}"
        tvMerchantName.text = "企业名称：${data.storeName}"

        // Both expiry labels are computed from the device clock when this response arrives, not
        // from any server time.
        setQrcodeTime()
        setQrcodeTimeAlbum()

        // The first poll is posted with no delay. Later polls are spaced by `QUERY_INTERVAL`
        // through `continueQuery`.
        startQuery()
    }

    /**
     * The handler runs on the main looper, so polls and their view updates stay on the UI thread.
     * Because `queryRunnable` is a single lazy instance, `removeCallbacks` in `stopQuery` can
     * cancel whatever is queued.
     */
    private val queryHandler by lazy { Handler(Looper.getMainLooper()) }
    private val queryRunnable by lazy {
        object : Runnable {
            override fun run() {
                queryAuthResult(false)
            }
        }
    }
    /**
     * Delay in milliseconds between polls: 5000 ms, five seconds.
     */
    private val QUERY_INTERVAL = 5000L

    private fun startQuery() {
        // Hides the expiry cover, so a new code from a cover tap becomes usable again.
        viewCover.visibility = View.GONE
        queryHandler.post(queryRunnable)
    }

    private fun stopQuery() {
        queryHandler.removeCallbacks(queryRunnable)
    }

    /**
     * Every call in this file passes false, so in practice this only schedules the next poll five
     * seconds out.
     */
    private fun continueQuery(qrExp: Boolean) {
        if (qrExp) {
            stopQuery()
            CustomToast.showToast("查询超时，请稍后确认结果")
        } else {
            queryHandler.postDelayed(queryRunnable, QUERY_INTERVAL)
        }
    }

    /**
     * `check` true marks a manual check and sends `byChannel` "YES". Timed polls send "NO". The
     * four terminal statuses each start a result activity and schedule no further poll.
     */
    private fun queryAuthResult(check: Boolean) {
        if (channel == XG_Constant.AppPayType.WXPAY.name) {
            val req = XG_M_InvoiceQueryAuthResult_Req()
            req.merchantNo = merchantNo

            req.byChannel = "NO"
            if (check) {
                req.byChannel = "YES"
            }
            XG_HttpService.a_InvoiceWxQueryAuthResult(req, this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                            model?.data?.let {
                                // Alipay responses are matched against the same
                                // `WxFapiaoMerchantOpenStatus` names as WeChat.
                                when (it.status) {
                                    XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name -> {
                                        startActivity(XG_M_InvoiceOpenSuccess_Ac.createIntent(mActivity, it.merchantNo!!, channel!!, null))
                                    }
                                    XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name -> {
                                        startActivity(XG_M_InvoiceOpenFail_Ac.createIntent(mActivity, it.merchantNo!!, channel!!, null))
                                    }
                                    XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name -> {
                                        startActivity(XG_M_InvoiceGrantSuccess_Ac.createIntent(mActivity, it.merchantNo!!, channel!!, null))
                                    }
                                    XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name -> {
                                        startActivity(XG_M_InvoiceGrantFail_Ac.createIntent(mActivity, it.merchantNo!!, it.storeName, channel!!, null))
                                    }
                                    else -> {
                                        // A manual check toasts while the status is still
                                        // pending. Because tvCheck cancelled the pending poll
                                        // first, the next poll is scheduled again here.
                                        if (check) {
                                            CustomToast.showToast("等待扫码中...")
                                            stopQuery()
                                            continueQuery(false)
                                        } else {
                                            // On the timed path, an expired code stops polling and
                                            // shows the cover. Otherwise the next poll is queued.
                                            // Example: a pending reply with `qrCodeExpire` not
                                            // "YES" at t=0 gives the next query at t=5s.
                                            if ("YES" == it.qrCodeExpire) {
                                                stopQuery()
                                                viewCover.visibility = View.VISIBLE
                                            } else {
                                                continueQuery(false)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A failed request ends polling. It resumes only through `tvCheck`, whose
                        // pending branch re-arms it, or through a cover tap that reloads the code.
                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                            stopQuery()
                        }

                    })
        } else if (channel == XG_Constant.AppPayType.ALIPAY.name) {
            val req = XG_M_InvoiceQueryAuthResult_Req()
            req.merchantNo = merchantNo

            req.byChannel = "NO"
            if (check) {
                req.byChannel = "YES"
            }
            // The Alipay branch mirrors the WeChat one but adds the product code. It also forwards
            // `zfbCode` to the result screens, where WeChat passes null.
            req.zfbFapiaoProductCode = zfbCode
            XG_HttpService.a_InvoiceZfbQueryAuthResult(req, this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                            model?.data?.let {
                                when (it.status) {
                                    XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name -> {
                                        startActivity(XG_M_InvoiceOpenSuccess_Ac.createIntent(mActivity, it.merchantNo!!, channel!!, zfbCode))
                                    }
                                    XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name -> {
                                        startActivity(XG_M_InvoiceOpenFail_Ac.createIntent(mActivity, it.merchantNo!!, channel!!, zfbCode))
                                    }
                                    XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name -> {
                                        startActivity(XG_M_InvoiceGrantSuccess_Ac.createIntent(mActivity, it.merchantNo!!, channel!!, zfbCode))
                                    }
                                    XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name -> {
                                        startActivity(XG_M_InvoiceGrantFail_Ac.createIntent(mActivity, it.merchantNo!!, it.storeName, channel!!, zfbCode))
                                    }
                                    else -> {
                                        if (check) {
                                            CustomToast.showToast("等待扫码中...")
                                            stopQuery()
                                            continueQuery(false)
                                        } else {
                                            if ("YES" == it.qrCodeExpire) {
                                                stopQuery()
                                                viewCover.visibility = View.VISIBLE
                                            } else {
                                                continueQuery(false)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                            stopQuery()
                        }

                    })
        }
    }

    /**
     * 保存二维码
     */
    private fun saveQrcode() {
        // The bitmap takes `llAlbum`'s measured size, so the saved image is the album layout as
        // currently laid out, not the on-screen QR code.
        val bitmap = Bitmap.createBitmap(llAlbum.measuredWidth, llAlbum.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        llAlbum.draw(canvas)
        try {
            // Success shows an alert and a false return shows a toast. Any exception thrown inside
            // the try is caught and its message is toasted.
            if (AndroidUtils.saveBitmapToGallery(bitmap, this, "merchant_qrcode")) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}")
            } else {
                CustomToast.showToast("保存失败")
            }
        } catch (e: Exception) {
            CustomToast.showToast("保存失败：${e.message}")
        }
    }

    /**
     * This highlights only the name between prefix and suffix. With a null or empty name, the plain
     * text is shown with no span.
     */
    private fun setHighlightedText(textView: TextView, name: String?, prefix: String, suffix: String) {
        if (name == null || name.isEmpty()) {
            textView.text = prefix + suffix
            return
        }

        val fullText = prefix + name + suffix
        val spannableString = SpannableString(fullText)

        // 目标颜色
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.XG_Base_C11))

        // 计算 "XX" 的起始和结束位置
        val start = prefix.length
        // Example: prefix "请使用" has length 3, so a name of length 4 gets the span over [3, 7).
        val end = start + name.length

        // 设置样式
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
    }

    /**
     * 设置文案时间 tvQrcodeTime
     */
    private fun setQrcodeTime() {
        // The expiry shown is the current time plus ten minutes. The 19-character formatted time
        // is highlighted after the 15-character prefix, so the span covers [15, 34).
        val actionCalendar = Calendar.getInstance()
        actionCalendar.add(Calendar.MINUTE, 10)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentTime = sdf.format(actionCalendar.time)
        val fullText = "二维码有效期为10分钟，请在 ${currentTime} 前完成扫码授权"
        val spannableString = SpannableString(fullText)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.XG_Base_C11))
        // Taking the start from the literal prefix keeps the span aligned with the template text
        // built just above.
        val start = "二维码有效期为10分钟，请在 ".length
        val end = start + currentTime.length
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvQrcodeTime.text = spannableString
    }

    /**
     * 设置相册二维码下文案 tvQrcodeDate
     */
    private fun setQrcodeTimeAlbum() {
        // Repeats the same time calculation for the album caption. The span follows the
        // 8-character prefix, so it covers [8, 27). A separate `Calendar` read means this time can
        // differ from the on-screen one by the time between the two calls.
        val actionCalendar = Calendar.getInstance()
        actionCalendar.add(Calendar.MINUTE, 10)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentTime = sdf.format(actionCalendar.time)
        val fullText = "二维码失效时间：$currentTime"
        val spannableString = SpannableString(fullText)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.XG_Base_C11))
        val start = "二维码失效时间：".length
        val end = start + currentTime.length
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvQrcodeDate.text = spannableString
    }


    private fun shareQrcodeToWx() {
        try {
            // Renders the same `llAlbum` layout as `saveQrcode` and sends it to a WeChat chat
            // session. Here bitmap creation is inside the try, so its failures are toasted too.
            val bitmap = Bitmap.createBitmap(llAlbum.measuredWidth, llAlbum.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            llAlbum.draw(canvas)
            WXShareUtil.shareImage(this, bitmap, WXShareUtil.SceneEnum.WXSceneSession)
        } catch (e: Exception) {
            CustomToast.showToast("分享失败：${e.message}")
        }
    }


    override fun onDestroy() {
        // Removing the queued runnable stops timed polls from firing after the activity is
        // destroyed.
        stopQuery()

        super.onDestroy()
    }
}
