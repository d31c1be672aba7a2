/*
 * Shows the QR code for one receipt template and lets the user save a poster-style image of it to
 * the gallery. initView reads the template from the intent and wires up the save button. initData
 * fetches the code by merchantTempNo and draws it into iv_code, with drawing cache enabled. Saving
 * reuses that cached image in an off-screen layout, renders the layout to a bitmap and writes it
 * to the gallery.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXNavigationView
import com.caldemex.ocrlib.motion.util.DensityUtil
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptCode_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptCode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptList_Model
import com.caldemex.xlzg.pub.utils.QrCodeUtil

class XG_M_ReceiptCode_Ac : XG_Base_Ac() {
    companion object Launcher {
        fun createIntent(context: Context?, receipt: XG_M_ReceiptList_Model.ReceiptBean) = Intent(context, XG_M_ReceiptCode_Ac::class.java).apply {
            putExtra("intent_extra", receipt)
        }
    }

    /**
     * Set in initView and read by initData for merchantTempNo, so the request carries null unless
     * initView has already run.
     */
    var receipt: XG_M_ReceiptList_Model.ReceiptBean? = null

    override fun initData() {
        XG_M_ReceiptCode_Req().run {
            this.merchantTempNo = receipt?.merchantTempNo
            XG_HttpService.m_receiptCode(this, this@XG_M_ReceiptCode_Ac, object : NetCallback<XG_M_ReceiptCode_Model>() {
                override fun onSuccess(model: XG_M_ReceiptCode_Model?) {
                    // The title and labels come from the response rather than from receipt, so
                    // they show the server's names.
                    findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle(model?.data?.merchantTempName)

                    findViewById<TextView>(R.id.tv_receiptName).text = model?.data?.merchantTempName
                    findViewById<TextView>(R.id.tv_storeName).text = model?.data?.storeName

                    // Caching iv_code's drawing lets createSaveView copy the rendered QR image
                    // later.
                    findViewById<ImageView>(R.id.iv_code).isDrawingCacheEnabled = true
                    val s = model?.data?.receiptCode
                    val bitmap = QrCodeUtil.createQrCode(s, 200)
                    findViewById<ImageView>(R.id.iv_code).setImageBitmap(bitmap)
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }
    }

    override fun initView() {
        // The cast is to a nullable type, so a missing extra leaves receipt null instead of
        // throwing.
        receipt = intent.getSerializableExtra("intent_extra") as XG_M_ReceiptList_Model.ReceiptBean?
        findViewById<TextView>(R.id.tv_save).setOnClickListener { saveQrCode(createSaveView()) }
    }

    // Renders an off-screen copy of the receipt card into a bitmap for saving
    private fun createSaveView(): Bitmap {
        // Inflated with no parent because it is never attached, so it has to be measured and laid
        // out by hand before it can draw.
        val contentView = LayoutInflater.from(this).inflate(R.layout.xg_m_receipt_code_save,null)
        contentView.findViewById<TextView>(R.id.tv_receiptName).text = receipt?.merchantTempName
        contentView.findViewById<TextView>(R.id.tv_storeName).text = receipt?.storeName
        contentView.findViewById<ImageView>(R.id.iv_code).setImageBitmap(findViewById<ImageView>(R.id.iv_code).drawingCache)

        contentView.isDrawingCacheEnabled = true
        // Exact specs fix the image at 375 by 649 dp, converted to pixels by DensityUtil.dpToPx,
        // so the saved layout does not depend on the current screen.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(this, 375F), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(this, 649F), View.MeasureSpec.EXACTLY));
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight())
        contentView.buildDrawingCache()
        // RGB_565 stores no alpha and uses two bytes per pixel, half of what ARGB_8888 uses.
        val bitmap = Bitmap.createBitmap(contentView.width, contentView.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap);
        contentView.draw(canvas)

        return bitmap
    }

    private fun saveQrCode(bitmap: Bitmap) {
        try {
            // A false result and a thrown exception both end in a failure toast, but only the
            // exception adds its message.
            val result = AndroidUtils.saveBitmapToGallery(bitmap, this, "receipt")
            if (result) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}")
            } else {
                CustomToast.showToast("保存失败")
            }
        } catch (e: Exception) {
            CustomToast.showToast("保存失败：${e.message}")
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_m_receipt_code

    override fun init() {
    }

    override fun initEvent() {
    }
}
