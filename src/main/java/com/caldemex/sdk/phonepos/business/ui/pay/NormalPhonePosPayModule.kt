/*
 * Supplies the default pay screen for the pay activity. onAttach stores the amount, registers the
 * signature launcher, sets the layout, darkens the status-bar icons and wires the back button.
 * inputSignatureForResult then reuses the stored amount and launcher, so onAttach must run before
 * it or the lateinit fields throw.
 */
package com.caldemex.sdk.phonepos.business.ui.pay

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.caldemex.sdk.phonepos.R
import com.caldemex.sdk.phonepos.api.CustomPhonePosPayModule
import com.caldemex.sdk.phonepos.business.ui.signature.PhonePosSignatureActivity
import com.caldemex.sdk.phonepos.helper.LocalLauncher
import com.caldemex.sdk.phonepos.helper.registerForActivityResultLocal

class NormalPhonePosPayModule : CustomPhonePosPayModule() {
    private lateinit var amount: String
    private lateinit var inputSignatureLauncher: LocalLauncher<String, Bitmap?>

    override fun onAttach(activity: FragmentActivity, data: CustomPhonePosPayModule.PayData) {
        amount = data.amount
        inputSignatureLauncher =
            activity.registerForActivityResultLocal(PhonePosSignatureActivity.Contract())
        activity.setContentView(R.layout.phonepos_activity_default_pay)
        // 调整状态栏深浅色
        val window = activity.window
        // A light status-bar appearance means dark icons; if no controller is returned, this step
        // is skipped.
        ViewCompat.getWindowInsetsController(window.decorView)
            ?.isAppearanceLightStatusBars = true
        activity.findViewById<View>(R.id.back)?.setOnClickListener(
            BackButtonListener(
                activity
            )
        )
    }

    override fun inputSignatureForResult(callback: (signature: Bitmap?) -> Unit) {
        // Sends the stored amount to the signature screen and passes its Bitmap result, which may
        // be null, straight to the caller.
        inputSignatureLauncher.launch(amount) { result ->
            callback(result)
        }
    }

    private class BackButtonListener(
        private val activity: FragmentActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.onBackPressed()
        }
    }
}
