/*
 * Bottom-anchored, full-window dialog that collects a payment password through a custom on-screen
 * keyboard instead of the system IME. setup builds the dialog and views once, then on every call
 * reapplies the window settings. It also rebuilds the two keyboard layouts and the
 * KeyboardController, and registers the caller's block as PayPasswordView's finish listener. show
 * must follow setup, because it both displays the dialog and binds the controller to the password
 * view's edit text. dismiss and clearInput act on the same retained views.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import com.caldemex.xlzg.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.caldemex.xlzg.pub.utils.ValueConsumer
import com.kh.keyboard.KeyboardController

class PasswordKeyboardDialog {
    var dialog: Dialog? = null
        private set
    private var dialogView: View? = null
    private var keyboardHelper: KeyboardController? = null
    private lateinit var keyboardLayout: Keyboard
    private lateinit var keyboardLayoutAlt: Keyboard
    private var inputList:  MutableList<String>?=null

    private var passwordView: PayPasswordView? = null
    private lateinit var keyboardView: KeyboardView
    private lateinit var keyboardViewAlt: KeyboardView

    @SuppressLint("SetTextI18n")
    fun setup(

        mContext: Context,
        block: (String) -> Unit,
    ) {
        try {
            if (inputList == null) {
                inputList =java.util.ArrayList()
            }
            // The Dialog and views are inflated only on the first call, so later calls reuse the
            // same PayPasswordView and its current text. The submit text only dismisses and never
            // reads the input.
            if (dialog == null) {
                dialogView = LayoutInflater.from(mContext).inflate(R.layout.xg_dialog_input_password_2,null)
                dialog = Dialog(mContext, R.style.xg_dialog)
                dialogView?.findViewById<View>(R.id.lr_title)
                passwordView = dialogView?.findViewById(R.id.passwordView)
                dialogView?.findViewById<TextView?>(R.id.tv_submit)?.setOnClickListener { dialog?.dismiss() }
            }
            dialogView?.let {
                dialog?.setContentView(it)
            }
            dialog?.setCanceledOnTouchOutside(true)
            val window = dialog?.window
            window?.setWindowAnimations(R.style.xg_dialog)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            window?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            dialog?.setOnDismissListener{

            }
            // 设置 FLAG_SECURE、FLAG_WATCH_OUTSIDE_TOUCH 和 FLAG_NOT_TOUCH_MODAL
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            // FLAG_SECURE above keeps the password screen out of screenshots and non-secure
            // displays. These two flags let touches outside the window reach windows behind it
            // while an outside-touch event is still delivered.
            window?.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // The layouts and controller are rebuilt on every setup call, replacing the previous
            // KeyboardController. If either keyboard view is missing from the layout, the cast
            // throws into the catch below, leaving the controller from any earlier call or none.
            keyboardLayout = Keyboard(mContext, R.xml.number_keyboard)
            keyboardLayoutAlt = Keyboard(mContext, R.xml.symbols_keyboard)
            keyboardViewAlt = dialogView?.findViewById<View>(R.id.keyboard_view_alt) as KeyboardView
            keyboardView = dialogView?.findViewById<View>(R.id.keyboard_view_n) as KeyboardView

            keyboardHelper = KeyboardController(mContext, keyboardView, keyboardViewAlt, keyboardLayout, keyboardLayoutAlt)
            passwordView?.setInputFinishListener(PasswordInputCallback(block))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun show() {
        // Without a prior setup the dialog is null, and show returns before binding the keyboard.
        dialog?.show() ?: return

        keyboardHelper?.bindEditText(passwordView?.editText)
    }

    fun clearInput(){
        passwordView?.setText("")
    }

    /**
     * Adapts the Kotlin lambda to the ValueConsumer interface PayPasswordView takes, forwarding
     * each finished password unchanged.
     */
    class PasswordInputCallback(private val block: (String) -> Unit) : ValueConsumer<String> {
        override fun accept(password: String) {
            block(password)
        }
    }
}
