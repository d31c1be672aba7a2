/*
 * Shows a full-screen popup with the front and back card images, plus a license image unless the
 * account source is the small-business value. The constructor builds the window once through
 * buildPopup, so show only places the prepared window at the top-left of the anchor's window, and
 * the close text dismisses it.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import kotlinx.android.synthetic.main.popup_card_image.view.*

class CardImagePopup(ctx:Context,
                     private val accountFrom: String?,
                     private val frontUrl: String?,
                     private val backUrl: String?,
                     private val licenseUrl: String?) {
    private var popupWindow: PopupWindow? = null
    private val context = ctx
    init {
        buildPopup()
    }

    fun buildPopup(){
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_card_image, null)

        // The check compares against the enum constant's name, so a null accountFrom never matches
        // and the license section is shown.
        if(accountFrom == XG_Constant.EAccountFrom.SMALLBUSINESS.name){
            contentView.cl_license.visibility = View.GONE
        }else{
            contentView.cl_license.visibility = View.VISIBLE
            XG_Glide_Mng.show(context, licenseUrl, contentView.iv_license)
        }

        contentView.tv_close.setOnClickListener {
            // The popup field is assigned only after this listener is set, so the safe call reads
            // it at click time, when it already exists.
            popupWindow?.dismiss()
        }

        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        XG_Glide_Mng.show(context, frontUrl, contentView.iv_front)
        XG_Glide_Mng.show(context, backUrl, contentView.iv_back)
    }

    fun show(v: View){
        popupWindow?.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0)
    }
}
