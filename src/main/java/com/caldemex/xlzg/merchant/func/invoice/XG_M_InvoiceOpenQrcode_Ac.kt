/*
 * Shows a QR code that a customer scans to request an invoice for a given amount, and lets the
 * merchant share the link to WeChat or save an image of it to the gallery. createIntent writes the
 * amount and QR link into the intent, and lazy properties read them back on first use. initView
 * fills two parallel sets of views: the visible ones and their twins inside llAlbum. saveQrcode
 * draws llAlbum into a bitmap, so the saved image carries the same shop, company, amount and QR
 * code. Shop and company names arrive later from the invoice-info request, while amount, expiry
 * and QR image are set at once.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoGetInfo_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.QrCodeUtil
import com.caldemex.xlzg.pub.utils.WXShareUtil
import java.util.Calendar

class XG_M_InvoiceOpenQrcode_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return 2131494160
    }

    override fun init() {

    }

    /**
     * Read lazily so the intent is touched only after the activity exists; the key must match the
     * one written in createIntent, and a missing extra gives null.
     */
    private val amount by lazy {
        intent.getStringExtra("amount")
    }

    private val qrcodeUrl by lazy {
        intent.getStringExtra("qrcodeUrl")
    }

    companion object {

        /**
         * Starting the screen through this keeps the extra keys in step with the lazy amount and
         * qrcodeUrl lookups.
         */
        fun createIntent(ctx: Context, amount: String, qrcodeUrl: String): Intent {
            val intent = Intent(ctx, XG_M_InvoiceOpenQrcode_Ac::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("qrcodeUrl", qrcodeUrl)
            return intent
        }
    }


    // Renders the album layout into a bitmap and saves it to the gallery
    private fun saveQrcode() {
        // The sizes come from the last measure pass, and Bitmap.createBitmap needs both above
        // zero, so saving depends on llAlbum having been laid out.
        val width = findViewById<ConstraintLayout>(R.id.llAlbum).measuredWidth
        val height = findViewById<ConstraintLayout>(R.id.llAlbum).measuredHeight
        val pic = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(pic)
        findViewById<ConstraintLayout>(R.id.llAlbum).draw(canvas)
        // A false return and a thrown exception both end in a toast; only a true return shows the
        // success alert.
        try {
            if (AndroidUtils.saveBitmapToGallery(pic, this, "merchant_qrcode")) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}")
            } else {
                CustomToast.showToast("保存失败")
            }
        } catch (e: Exception) {
            CustomToast.showToast("保存失败：${e.message}")
        }
    }

    override fun initView() {
        val request = XG_Only_MerchantNo_Req()
        // The merchant number comes from the cached login, not from the intent.
        request.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().merchantNo)
        XG_HttpService.a_FapiaoGetInfo(request, this, object : NetCallback<XG_M_FapiaoGetInfo_Model>() {
            override fun onSuccess(data: XG_M_FapiaoGetInfo_Model?) {
                // A null body or null data leaves the name views as the layout defines them.
                data?.data?.let {
                    findViewById<TextView>(R.id.tvShopName).text = "店铺名称：${it.shopName}"
                    findViewById<TextView>(R.id.tvShopNameAlbum).text = "店铺名称：${it.shopName}"
                    findViewById<TextView>(R.id.tvMerchantName).text = "企业名称：${it.storeName}"
                    findViewById<TextView>(R.id.tvMerchantNameAlbum).text = "企业名称：${it.storeName}"
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
        // Each value goes to the on-screen view and its Album twin, so the saved image matches the
        // screen.
        findViewById<TextView>(R.id.tvAmount).text = "金额：$amount 元"
        findViewById<TextView>(R.id.tvAmountAlbum).text = "金额：$amount 元"
        // Expiry is computed on the device as now plus ten minutes, so opening the screen at 14:05
        // shows 14:15.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 10)
        val time = DateUtils.formatDateTime(calendar.time)

        // Highlight the expiry time, which follows the fixed prefix of each text
        val tips = "请在 $time 前完成扫码开票"
        val color = SpannableString(tips)
        // Start 3 is the two-character prefix plus its space, so the span covers exactly the time;
        // editing the prefix text means changing this offset too.
        color.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, 2131100139)),
                3, 3 + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvTips1).text = color
        val tips2 = "二维码失效时间： $time"
        val colorTips2 = SpannableString(tips2)
        // Start 9 counts the eight characters of the label, colon included, plus the following
        // space.
        colorTips2.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, 2131100139)),
                9, 9 + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvQrcodeDate).text = colorTips2
        // One bitmap is shared by both image views; 180 is passed to QrCodeUtil unchanged.
        val bitmap = QrCodeUtil.createQrCode(qrcodeUrl, 180)
        findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(bitmap)
        findViewById<ImageView>(R.id.ivQrCodeAlbum).setImageBitmap(bitmap)
    }


    override fun initData() {

    }

    override fun initEvent() {
        // Shares the raw qrcodeUrl into a WeChat chat session, using the same text, the cached
        // store name plus a fixed suffix, as both title and description.
        findViewById<TextView>(R.id.tvSend).setOnClickListener {
            val content = WXShareUtil.ShareContent()
            content.setDescription("${XG_Login_Cache.INSTANCE.getLoginMerchantInfo().storeName}扫我开票")
            content.setTitle("${XG_Login_Cache.INSTANCE.getLoginMerchantInfo().storeName}扫我开票")
            WXShareUtil.shareContent(mActivity, WXShareUtil.SceneEnum.WXSceneSession, content,
                    qrcodeUrl)
        }

        // Saving renders whatever llAlbum shows at that moment, so names still loading are missing
        // from the image.
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            saveQrcode()
        }
    }
}
