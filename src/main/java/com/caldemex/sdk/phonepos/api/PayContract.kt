/*
 * Activity result contract that starts the pay entrance activity with the PayArgs under the
 * "payArgs" extra and maps its reply to a PhonePosContractResult. Before launching, a failed NFC
 * check is returned as a synchronous result, so no activity starts.
 */
package com.caldemex.sdk.phonepos.api

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.caldemex.sdk.phonepos.business.ui.entrance.PhonePosPayEntranceActivity

open class PayContract : ActivityResultContract<PayArgs, PhonePosContractResult<String>>() {

    override fun createIntent(context: Context, input: PayArgs): Intent {
        return Intent(context, PhonePosPayEntranceActivity::class.java).apply {
            putExtra("payArgs", input)
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: PayArgs?
    ): SynchronousResult<PhonePosContractResult<String>>? {
        val res = PhonePosSdk.checkNfc(context)
        // When NFC succeeds, the superclass result is used, which lets the normal launch go ahead.
        return if (res.code != PhonePosErrorCode.SUCCEED) {
            SynchronousResult(res)
        } else super.getSynchronousResult(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PhonePosContractResult<String> {
        // A null intent fails with CA1002 before the result code is read, so RESULT_OK without an
        // intent still fails.
        if (intent == null) return PhonePosContractResult.failure(PhonePosErrorCode.CA1002, "数据为空")
        return if (resultCode == Activity.RESULT_OK) {
            PhonePosContractResult.success("succeed")
        } else {
            // Missing extras fall back to an empty code and a default message.
            val code = intent.getStringExtra("code") ?: ""
            val msg = intent.getStringExtra("msg") ?: "未知错误"
            PhonePosContractResult.failure(PhonePosErrorCode.fromCode(code), msg)
        }
    }
}
