/*
 * Holds the SDK's global, mutable configuration in a singleton and offers a precheck for card
 * reading. checkNfc tests in order: native library load, NFC service, default adapter, then
 * adapter enabled state, and returns the first failure it meets.
 */
package com.caldemex.sdk.phonepos.api

import android.content.Context
import android.nfc.NfcManager
import androidx.annotation.RestrictTo
import androidx.fragment.app.FragmentActivity
import com.caldemex.sdk.phonepos.business.dialog.LoadingDialog
import com.caldemex.sdk.phonepos.business.ui.pay.NormalPhonePosPayModule

object PhonePosSdk {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val normalPayModuleFactory = {
        NormalPhonePosPayModule()
    }

    var enabled = true

    var title: CharSequence? = null

    var hint: CharSequence? = null

    /**
     * 读卡失败提示
     */
    var readCardFailMsg = "读卡失败，请再试一次"

    /**
     * 支付模块的工厂
     */
    var payModuleFactory: () -> CustomPhonePosPayModule = normalPayModuleFactory

    /**
     * 进度对话框工厂
     */
    var loadingDialogFactory: (FragmentActivity) -> ILoadingDialog = { LoadingDialog(it) }

    @JvmStatic
    fun checkNfc(context: Context): PhonePosContractResult<String> {
        try {
            // Catching Throwable is needed because a missing library raises UnsatisfiedLinkError,
            // an Error rather than an Exception.
            System.loadLibrary("PbocJni")
        } catch (e: Throwable) {
            return PhonePosContractResult.failure(PhonePosErrorCode.LIBRARY_NOT_LOAD, "库加载失败")
        }
        // The safe cast yields null if the service is absent, so no service and no adapter give
        // the same CA0015 result.
        val nfcManager = context.applicationContext.getSystemService(Context.NFC_SERVICE) as? NfcManager
            ?: return PhonePosContractResult.failure(PhonePosErrorCode.CA0015, "设备不支持NFC")
        val nfcAdapter = nfcManager.defaultAdapter
            ?: return PhonePosContractResult.failure(PhonePosErrorCode.CA0015, "设备不支持NFC")
        if (!nfcAdapter.isEnabled())
            return PhonePosContractResult.failure(PhonePosErrorCode.CA0015, "NFC未打开")
        return PhonePosContractResult.success("succeed")

    }
}
