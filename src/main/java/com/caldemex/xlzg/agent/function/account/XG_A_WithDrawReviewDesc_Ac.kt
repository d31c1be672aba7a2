/*
 * Screen that shows billing details for a withdrawal review and lets the user copy them or save
 * them as an image. The copy button joins six labelled TextView values into one multi-line string
 * and puts it on the clipboard. The album button renders the ll_album layout into a bitmap and
 * hands it to the gallery helper.
 */
package com.caldemex.xlzg.agent.function.account

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_A_WithDrawReviewDesc_Ac : XG_Base_Ac() {

    override fun initView() {
    }

    companion object {

    }

    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return 2131493903
    }

    override fun initEvent() {
        findViewById<MaterialCardView>(R.id.btn_album).setOnClickListener {
            save2Album()
        }

        findViewById<MaterialCardView>(R.id.btn_copy).setOnClickListener {
           // Each line is a label followed by the current text of its view, joined with newlines
           // and with no trailing newline.
           val s = "名称：${findViewById<TextView>(R.id.tv_shopName).text}\n"+
                   "税号：${findViewById<TextView>(R.id.tv_taxNo).text}\n"+
                   "单位地址：${findViewById<TextView>(R.id.tv_address).text}\n"+
                   "电话：${findViewById<TextView>(R.id.tv_tel).text}\n"+
                   "开户银行：${findViewById<TextView>(R.id.tv_bank).text}\n"+
                   "银行账户：${findViewById<TextView>(R.id.tv_account).text}"
            AndroidUtils.copyToClipboard(this,s)
            CustomToast.showToast("复制成功")
        }

        findViewById<TextView>(R.id.btn).setOnClickListener {
            finish()
        }

    }

    override fun initData() {
    }

    /**
     * Draws the already laid-out ll_album view into an ARGB_8888 bitmap of its measured size, so
     * the view must have been measured before this runs.
     */
    private fun save2Album() {
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(
            findViewById<LinearLayout>(R.id.ll_album).measuredWidth,
            findViewById<LinearLayout>(R.id.ll_album).measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        findViewById<LinearLayout>(R.id.ll_album).draw(canvas)
        // Only the gallery save is guarded, and an exception there is shown with its message
        // instead of crashing the screen.
        try {
            //保存图片
            val path = AndroidUtils.saveBitmapToGallery(bitmap, this,"invite")
            // The helper's result is used as a success flag.
            if (path) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}")
            } else {
                CustomToast.showToast("保存失败")
            }
        } catch (e: Exception) {
            CustomToast.showToast("保存失败：${e.message}")
        }
    }

}
