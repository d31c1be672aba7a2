/*
 * Shows the pop_hint layout as a centered popup that slides in from the bottom. Its confirm button
 * dismisses it.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.utils.WeakHolder
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.Direction
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class HintPop(aty: WeakHolder<Activity>) : BasePopupWindow(aty.get()) {

    /**
     * Public so callers can reach the button. Setting another click listener replaces the one that
     * dismisses the popup.
     */
    var tvConfirm :TextView? = null

    init {
        setContentView(R.layout.pop_hint)
        initView()
    }

    private fun initView() {
        val animationBuilder = AnimationHelper.asAnimation()
        val directionConfig = TranslationConfig()
        directionConfig.from(Direction.BOTTOM)
        animationBuilder.withTranslation(directionConfig)
        setShowAnimation(animationBuilder.toShow())
        setPopupGravity(Gravity.CENTER)
        tvConfirm =  findViewById(R.id.tvConfirm)
        tvConfirm?.setOnClickListener {
            dismiss()
        }
    }
}
