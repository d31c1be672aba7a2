package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Full-screen popup with a titled text field, the text counterpart of [ScreenFilterPopupWindow].
 * The text reaches onConfirm (trimmed) only when confirm is tapped; reset puts back the text the
 * popup was built with; a press below the panel closes it.
 */
class TextInputPopupWindow(
    private val context: Context,
    private val title: String,
    private val hint: String,
    private val initText: String?,
    private val alignTop: Boolean,
    val onConfirm: (inputText: String) -> Unit
) {
    private var popupWindow: PopupWindow? = null
    private lateinit var etInput: EditText

    init {
        initView()
    }

    private fun initView() {
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.parseColor("#66000000"))

        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setBackgroundColor(Color.WHITE)
        val pad = dpToPx(16f)
        panel.setPadding(pad, pad, pad, pad)

        val tvTitle = TextView(context)
        tvTitle.text = title
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.textSize = 15f
        panel.addView(tvTitle)

        etInput = EditText(context)
        etInput.hint = hint
        etInput.setSingleLine(true)
        etInput.setText(initText ?: "")
        panel.addView(etInput, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        val tvCancel = TextView(context)
        tvCancel.text = "重置"
        tvCancel.gravity = Gravity.CENTER
        tvCancel.setPadding(0, pad / 2, 0, pad / 2)
        val tvConfirm = TextView(context)
        tvConfirm.text = "确定"
        tvConfirm.gravity = Gravity.CENTER
        tvConfirm.setPadding(0, pad / 2, 0, pad / 2)
        tvConfirm.setTextColor(Color.parseColor("#552BE5"))
        buttons.addView(tvCancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(tvConfirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        panel.addView(buttons)

        root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, if (alignTop) Gravity.TOP else Gravity.BOTTOM))

        root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && (event.y.toInt() > panel.bottom || event.y.toInt() < panel.top)) {
                dismiss()
            }
            false
        }
        tvCancel.setOnClickListener { setInputText(initText) }
        tvConfirm.setOnClickListener {
            onConfirm(etInput.text.toString().trim())
            dismiss()
        }

        popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply { isFocusable = true }
        popupWindow?.isOutsideTouchable = false
    }

    fun setInputText(text: String?) {
        etInput.setText(text ?: "")
        etInput.setSelection(etInput.text.length)
    }

    fun showAt(anchor: View) {
        popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    private fun dpToPx(dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
