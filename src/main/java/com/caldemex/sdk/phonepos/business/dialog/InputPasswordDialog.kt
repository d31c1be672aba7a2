/*
 * Shows a full-screen password entry overlay inside the host activity instead of a separate
 * window. Construction inflates the layout and connects the PIN edit text to a TextHolder store
 * and a SecureKeyboard. show attaches the overlay to the activity's content view and animates it
 * in. dismiss and cancel animate it out and detach it only when the slide-out ends.
 */
package com.caldemex.sdk.phonepos.business.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.core.util.Consumer
import com.caldemex.sdk.phonepos.R
import com.caldemex.sdk.phonepos.helper.viewById
import com.caldemex.sdk.phonepos.keyboard.EditTextPinStore
import com.caldemex.sdk.phonepos.keyboard.SecureKeyboard
import com.caldemex.sdk.phonepos.keyboard.TextHolder
import com.caldemex.sdk.phonepos.widget.PasswordKeyboardView
import com.caldemex.sdk.phonepos.widget.PayPasswordView

@SuppressLint("ViewConstructor")
@RestrictTo(RestrictTo.Scope.LIBRARY)
open class InputPasswordDialog(private val activity: Activity) : FrameLayout(activity),
    DialogInterface {
    /**
     * Root content container of the activity; show adds this overlay to it, and the end of the
     * hide animation removes it.
     */
    private val contentView: ViewGroup = activity.findViewById(android.R.id.content)
    private val payPassword: PayPasswordView by viewById<PayPasswordView>(R.id.pay_password)
    private val keyboardView: PasswordKeyboardView by viewById<PasswordKeyboardView>(R.id.keyboard_kv)
    private val back: View by viewById<View>(R.id.back)
    private val bottomContent: ViewGroup by viewById<ViewGroup>(R.id.bottom_content)
    private val tipsView: TextView by viewById<TextView>(R.id.input_pay_password_tips)
    private val titleView: TextView by viewById<TextView>(R.id.input_pay_password_title)

    /**
     * The PIN is read from this holder, not from the string the edit text's callback passes in.
     */
    private val passwordValueProvider: TextHolder
    private val keyboardPresenter: SecureKeyboard

    /**
     * The layout must be inflated before any viewById property is read, because payPassword and
     * keyboardView come from it.
     */
    init {
        FrameLayout.inflate(activity, R.layout.phonepos_layout_input_password, this)
        val editText = payPassword.editText
        passwordValueProvider = EditTextPinStore(editText)
        keyboardPresenter = SecureKeyboard(keyboardView, passwordValueProvider, true)
        keyboardPresenter.keyboardView.visibility = View.VISIBLE
        keyboardPresenter.parentLayout?.visibility = View.VISIBLE
    }

    /**
     * Initialised after init because it reads bottomContent, which exists only once the layout is
     * inflated; moving it above init would read that view too early.
     */
    private val animator = DialogAnimator(background = this, view = bottomContent)

    /**
     * Slides bottomContent up from one full height below its resting place over 200 ms while the
     * whole overlay fades in from transparent. Any animation still running is cancelled first, so
     * two animations never overlap.
     */
    fun show() {
        contentView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val preTranslateAnimation = animator.translateAnimation
        if (null != preTranslateAnimation)
            preTranslateAnimation.cancel()

        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 200
        animator.view.startAnimation(translateAnimation)
        animator.translateAnimation = translateAnimation

        val preAlphaAnimation = animator.alphaAnimation
        if (null != preAlphaAnimation) preAlphaAnimation.cancel()
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 200
        animator.background.startAnimation(alphaAnimation)
        animator.alphaAnimation = alphaAnimation
    }

    override fun cancel() {
        dismiss()
    }

    /**
     * Removal waits for the slide-out to finish, so the view stays attached while it animates
     * away.
     */
    override fun dismiss() {
        animator.hide {
            contentView.removeView(this)
        }
    }

    fun setInputCancelListener(cancelListener: Runnable) {
        back.setOnClickListener(CancelClickListener(cancelListener))
    }

    /**
     * The string PayPasswordView passes in is ignored; the caller receives the value held by
     * passwordValueProvider instead.
     */
    fun setInputFinishListener(finishListener: Consumer<String>) {
        payPassword.setInputFinishListener(object : Consumer<String> {
            override fun accept(t: String?) {
                finishListener.accept(passwordValueProvider.get())
            }
        })
    }

    fun setTips(charSequence: CharSequence) {
        tipsView.text = charSequence
    }

    fun setTitle(charSequence: CharSequence) {
        titleView.text = charSequence
    }

    /**
     * Adapts a Runnable to a click listener that runs it on each tap.
     */
    class CancelClickListener(private val cancelListener: Runnable) : View.OnClickListener {
        override fun onClick(view: View?) {
            cancelListener.run()
        }
    }

    /**
     * Remembers the last alpha and translate animations started on background and view, so the
     * next show or hide can cancel them.
     */
    class DialogAnimator(val background: View, val view: View) {
        var alphaAnimation: Animation? = null
        var translateAnimation: Animation? = null

        /**
         * Mirror of show: slides view down by its own height and fades background out, both over
         * 200 ms; onFullHidden is called from the translate animation's end callback.
         */
        fun hide(onFullHidden: () -> Unit) {
            val preTranslateAnimation = translateAnimation
            if (null != preTranslateAnimation)
                preTranslateAnimation.cancel()

            val translateAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f
            )
            translateAnimation.duration = 200
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    onFullHidden.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            view.startAnimation(translateAnimation)
            this.translateAnimation = translateAnimation

            val preAlphaAnimation = alphaAnimation
            if (null != preAlphaAnimation) preAlphaAnimation.cancel()
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 200
            background.startAnimation(alphaAnimation)
            this.alphaAnimation = alphaAnimation
        }
    }
}
