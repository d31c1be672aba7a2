/*
 * Builds a bottom-sheet payment password dialog with an on-screen keyboard and hands the finished
 * password to the caller's block. createDialog must run before show, because show and dismiss do
 * nothing while no dialog exists. Views are inflated once and kept across calls. Each createDialog
 * call rebinds the amount label, the forget callback, the window settings, the keyboards and the
 * input listener. show displays the dialog and then binds the keyboard controller to the password
 * view's edit text. clearPassword empties that field, for example so a wrong password can be
 * entered again.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import com.caldemex.xlzg.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.caldemex.xlzg.merchant.func.addinfo.eaccount.PayPasswordView
import com.kh.keyboard.KeyboardController

class PayPasswordDialog {

    private var dialog: Dialog? = null

    private var dialogView: View? = null
    private var passwordView: PayPasswordView? = null
    private var forgetText: TextView? = null
    private var amountText: TextView? = null

    private var passwordList: MutableList<String>? = null

    private var keyboardViewPrimary: KeyboardView? = null
    private var keyboardViewSecondary: KeyboardView? = null
    private var keyboardPrimary: Keyboard? = null
    private var keyboardSecondary: Keyboard? = null

    /**
     * Rebuilt on every createDialog call from the two keyboards and their views.
     */
    private var keyboardHelper: KeyboardController? = null

    @SuppressLint("SetTextI18n")
    fun createDialog(mContext: Context,
                     money: String?,
                     block: (password: String) -> Unit,
                     toForget: () -> Unit
    ) {

        // Any exception thrown while building is only printed, so the dialog can be left partly
        // configured.
        try {

            if (passwordList == null) {
                passwordList = ArrayList()
            }

            // Views are built only on the first call. Every call sets the amount text and forget
            // callback.
            if(dialog == null){
                dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_password, null)
                dialog = Dialog(mContext, R.style.BottomDialog)
                dialogView?.findViewById<View>(R.id.divider);
                passwordView = dialogView?.findViewById(R.id.password_view)
                dialogView?.findViewById<ImageView>(R.id.close_iv)?.let {
                    it.setOnClickListener{
                        dialog?.dismiss()
                    }
                }
                amountText = dialogView?.findViewById(R.id.amount_tv)
                forgetText = dialogView?.findViewById(R.id.forget_tv)
            }

            // money goes into the text as given; a null amount shows as ¥null.
            amountText?.text = "¥$money"
            // A new listener is set on each call, so the latest toForget replaces the one from an
            // earlier call.
            forgetText?.setOnClickListener(ForgetClickListener(toForget))


            dialogView?.let { dialog?.setContentView(it) }
            dialog?.setCanceledOnTouchOutside(true)
            val dialogWindow = dialog?.window
            dialogWindow?.setWindowAnimations(R.style.BottomDialog)
            dialogWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            //设置键盘弹起时显示的位置
            dialogWindow?.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
            dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            dialog?.setOnDismissListener(EmptyDismissListener)
            //禁止截屏录屏
            dialogWindow?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            // With the next flag, touches outside the window go on to the windows behind it, and
            // the dialog is still told about them.
            dialogWindow?.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            dialogWindow?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

            // Both key layouts and their views are handed to KeyboardController, which drives
            // input for the password field.
            keyboardPrimary = Keyboard(mContext, R.xml.key_qwerty_number_edittext_single)
            keyboardSecondary = Keyboard(mContext, R.xml.key_qwerty_number_edittext_secondary)
            keyboardViewSecondary = dialogView?.findViewById<View>(R
                    .id.keyboard_view_secondary) as KeyboardView
            keyboardViewPrimary = dialogView?.findViewById<View>(R
                    .id.keyboard_view_primary) as KeyboardView
            //初始化键盘帮助类
            keyboardHelper = KeyboardController(
                    mContext,
                    keyboardViewPrimary,
                    keyboardViewSecondary,
                    keyboardPrimary,
                    keyboardSecondary
            )

            // Each finished entry reaches block through PasswordInputListener.
            passwordView?.setInputFinishListener(PasswordInputListener<String>(block))

        }catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Does nothing if createDialog never ran or the dialog is already hidden.
     */
    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun show() {

        dialog?.let {

            it.show()

            // The keyboard is bound to the field again on every show, after the dialog is visible.
            keyboardHelper?.bindEditText(passwordView?.editText)
        }
    }


    /**
     * Only the shown input is cleared; the dialog and its listeners stay as they are.
     */
    fun clearPassword() {
        passwordView?.setText("")
    }
}
