/*
 * Shows one merchant's store name, merchant number, contact name and a QR code built from its
 * qrCode string, and lets the user save, share or copy them. createIntent stores the MerchantBean
 * under "intent_extra", and initView reads it back. Saving and sharing both capture the llSaveMain
 * layout as a bitmap through its drawing cache, which initView enables before any click can
 * happen.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.LinearLayout
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigMerchantList_Model
import com.caldemex.xlzg.pub.utils.QrCodeUtil
import com.caldemex.xlzg.pub.utils.WXShareUtil
import kotlinx.android.synthetic.main.activity_agent_qrcode.*

class XG_A_ZfbBigQrcode_Ac : XG_Base_Ac() {

    companion object QrcodeIntentFactory {
        /**
         * initView reads this same key with getSerializableExtra and casts it with as, so starting
         * the activity without this extra throws.
         */
        fun createIntent(context: Context?, zfbInfo: XG_A_ZfbBigMerchantList_Model.MerchantBean): Intent {
            val intent = Intent(context, XG_A_ZfbBigQrcode_Ac::class.java)
            intent.putExtra("intent_extra", zfbInfo)
            return intent
        }
    }

    // 保存二维码
    private fun saveQrcode(saveBitmap: Bitmap) {
        // Any exception from saving is caught and shown in a toast with its message instead of
        // crashing the screen.
        try {
            val isSuccess = AndroidUtils.saveBitmapToGallery(saveBitmap, this@XG_A_ZfbBigQrcode_Ac, "payment")

            if (isSuccess) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}")
            } else {
                CustomToast.showToast("保存失败")
            }
        } catch (e: Exception) {
            CustomToast.showToast("保存失败：" + e.message)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_agent_qrcode
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The drawing cache must be enabled here, before getDrawingCache is called in the save and
        // share handlers below.
        llSaveMain.setDrawingCacheEnabled(true)
        llSaveMain.setDrawingCacheQuality(LinearLayout.DRAWING_CACHE_QUALITY_HIGH)

        val zfbInfo = intent.getSerializableExtra("intent_extra") as XG_A_ZfbBigMerchantList_Model.MerchantBean

        tvStoreName.text = zfbInfo.shopName
        tvZfbMerchantNo.text = zfbInfo.onlineNumber
        tvLinkName.text = zfbInfo.linkMan

        //商户二维码
        val qrcodeBitmap = QrCodeUtil.generateQrCode(zfbInfo.qrCode, 280)
        ivQrCode.setImageBitmap(qrcodeBitmap)

        btn.text = "保存到手机"
        btn.setOnClickListener {
            // The bitmap is the whole llSaveMain layout, with its texts and QR code, not just the
            // QR image.
            val saveBitmap = llSaveMain.getDrawingCache(true)
            saveQrcode(saveBitmap)
        }

        tvSend2Legal.setOnClickListener {
            val shareContent = WXShareUtil.ShareContent()
            shareContent.description = "小利掌柜"
            shareContent.imageUrl = ""
            shareContent.title = "支付宝-龙舟认证"

            // Only the captured layout bitmap is sent, to a WeChat chat session.
            WXShareUtil.shareImage(this, llSaveMain.getDrawingCache(true), WXShareUtil.SceneEnum.WXSceneSession)
        }

        tvCopy.setOnClickListener {
            // Copies the text the view shows, which initView set from onlineNumber.
            AndroidUtils.copyToClipboard(this, tvZfbMerchantNo.text.toString())
            CustomToast.showToast("复制成功")
        }
    }
}
