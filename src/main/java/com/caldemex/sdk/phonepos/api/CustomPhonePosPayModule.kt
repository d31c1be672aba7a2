/*
 * Base class for a host-supplied pay screen. The SDK's pay activity calls attach, which stores
 * that activity and the pay data, registers a signature launcher on it and then hands control to
 * the subclass through onAttach. After that, the subclass can request a signature bitmap for the
 * stored amount or cancel the payment.
 */
package com.caldemex.sdk.phonepos.api

import android.graphics.Bitmap

import androidx.annotation.RestrictTo
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity

import com.caldemex.sdk.phonepos.business.ui.pay.CorePhonePosPayActivity
import com.caldemex.sdk.phonepos.business.ui.signature.PhonePosSignatureActivity
import com.caldemex.sdk.phonepos.helper.LocalLauncher
import com.caldemex.sdk.phonepos.helper.registerForActivityResultLocal

abstract class CustomPhonePosPayModule {

    @get:StyleRes
    open val themeId: Int = 0

    /**
     * This stays null until attach runs, so cancelPay does nothing before then.
     */
    private var activity: CorePhonePosPayActivity? = null

    var data: PayData? = null
        private set

    private lateinit var inputSignatureLauncher: LocalLauncher<String, Bitmap?>

    abstract fun onAttach(activity: FragmentActivity, payData: PayData)

    fun cancelPay() {
        activity?.cancelPay()
    }

    open fun inputSignatureForResult(callback: (Bitmap?) -> Unit) {
        // This throws if attach has not run, because the lateinit launcher is read before
        // requireNotNull checks data.
        val launcher = inputSignatureLauncher
        requireNotNull(data).run {
            launcher.launch(amount) {
                callback(it)
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun attach(activity: CorePhonePosPayActivity, data: PayData) {
        this.activity = activity
        this.data = data
        activity.registerForActivityResultLocal(PhonePosSignatureActivity.Contract()).let {
            inputSignatureLauncher = it
        }
        // onAttach is called last so that data and inputSignatureForResult are already usable
        // inside it.
        onAttach(activity, data)
    }

    class PayData(val amount: String)
}
