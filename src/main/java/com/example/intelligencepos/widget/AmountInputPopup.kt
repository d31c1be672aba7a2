/*
 * Full-screen two-step popup for entering a completion amount that is no larger than the original
 * order amount. Step one checks that the text parses as a decimal and does not exceed the
 * original. Step two shows the entered amount, the original amount and date, and the remainder;
 * confirming there passes the raw text to the listener and dismisses the popup. Cancel returns
 * from step two to step one, or dismisses from step one. The popup is built in init, so the window
 * exists once construction ends.
 */
package com.example.intelligencepos.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.view.XX_LineWithEditView

import java.math.BigDecimal

/**
 * 输入金额
 */
class AmountInputPopup(
    private val context: Context?,
    private val originalAmount: String,
    private val originalDate: String,
    private val listener: ConfirmListener
) {

    /**
     * This is assigned at the end of createPopup. The click lambdas read it only when clicked,
     * which is after that assignment.
     */
    private lateinit var popupWindow: PopupWindow

    init {
        createPopup()
    }

    fun createPopup(){
        val view = LayoutInflater.from(context).inflate(R.layout.xg_amount_input, null)
        view.findViewById<TextView>(R.id.tvDesc).text = """最多可以输入${originalAmount}元"""
        view.findViewById<XG_TitleTextureView>(R.id.tvOriginal).setContent(originalAmount+"元")
        view.findViewById<XG_TitleTextureView>(R.id.tvOriginalDate).setContent(originalDate)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            if (view.findViewById<LinearLayout>(R.id.llFirstStep).visibility == View.VISIBLE) popupWindow.dismiss() else if (view.findViewById<LinearLayout>(R.id.llSecondStep).visibility==View.VISIBLE){
                view.findViewById<LinearLayout>(R.id.llSecondStep).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llFirstStep).visibility = View.VISIBLE
            }
        }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The visibility of step two decides which step the confirm button is acting on.
            if (view.findViewById<LinearLayout>(R.id.llSecondStep).visibility== View.GONE){
                val text = view.findViewById<XX_LineWithEditView>(R.id.etAmount).text
                if (text.isEmpty() || text.toBigDecimalOrNull() == null){
                    CustomToast.showToast("请填写金额")
                    return@setOnClickListener
                }
                // compareTo returns -1 only when the original is smaller. For example, with an
                // original of 100, an input of 120 is rejected and an input of 100 is accepted.
                if (BigDecimal(originalAmount).compareTo(BigDecimal(view.findViewById<XX_LineWithEditView>(R.id.etAmount).text)) == -1){
                    CustomToast.showToast("完成金额不能大于原订单金额")
                    return@setOnClickListener
                }
                view.findViewById<LinearLayout>(R.id.llFirstStep).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.llSecondStep).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvConfirmPrice).text = view.findViewById<XX_LineWithEditView>(R.id.etAmount).text+"元"
                view.findViewById<XG_TitleTextureView>(R.id.tvConfirmOriginal).setContent(originalAmount+"元")
                view.findViewById<XG_TitleTextureView>(R.id.tvConfirmOriginalDate).setContent(originalDate)
                // The remainder is the original minus the input. For example, 100 minus 30.5 shows
                // 69.5.
                view.findViewById<TextView>(R.id.tvReleaseAmount).text = """剩余金额${BigDecimal(originalAmount).subtract(BigDecimal(view.findViewById<XX_LineWithEditView>(R.id.etAmount).text))}将原路返还给用户"""
            }else {
                // The text is not checked again here, because step one validated it before showing
                // step two.
                listener.onAmountConfirmed(view.findViewById<XX_LineWithEditView>(R.id.etAmount).text)
                popupWindow.dismiss()
            }
        }
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The popup is focusable so the amount field can receive keyboard input.
        popupWindow.isFocusable = true
    }



    interface ConfirmListener {
        fun onAmountConfirmed(amount: String)
    }
}
