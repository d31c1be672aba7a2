/*
 * Launches the online pay entrance activity with OnlinePayArgs and turns its result into a
 * PhonePosContractResult. Before launching, getSynchronousResult runs the NFC check. If that check
 * fails, its result is returned at once and the activity is never started.
 */
package com.caldemex.sdk.phonepos.online.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.caldemex.sdk.phonepos.api.PhonePosContractResult
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.api.PhonePosSdk
import com.caldemex.sdk.phonepos.online.business.ui.entrance.OnlinePhonePosPayEntranceActivity

/**
 * 在线支付
 */
open class OnlinePayContract : ActivityResultContract<OnlinePayArgs, PhonePosContractResult<String>>() {

    override fun createIntent(context: Context, input: OnlinePayArgs): Intent {
        val intent = Intent(context, OnlinePhonePosPayEntranceActivity::class.java)
        // OnlinePayArgs is Serializable, so it travels as a Serializable extra under the key
        // payArgs.
        intent.putExtra("payArgs", input)
        return intent
    }

    override fun getSynchronousResult(
        context: Context,
        args: OnlinePayArgs
    ): SynchronousResult<PhonePosContractResult<String>>? {
        val checkNfcResult = PhonePosSdk.checkNfc(context)
        if (checkNfcResult.code != PhonePosErrorCode.SUCCEED) {
            return SynchronousResult(checkNfcResult)
        }

        // The base implementation returns null, which lets the activity launch normally.
        return super.getSynchronousResult(context, args)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PhonePosContractResult<String> {
        // A null intent counts as a failure even with RESULT_OK, for example when the activity
        // finished without setting any data.
        if (intent == null) {
            return PhonePosContractResult.failure(PhonePosErrorCode.CA1002, "数据为空")
        }

        if (resultCode == Activity.RESULT_OK) {
            return PhonePosContractResult.success("succeed")
        } else {
            // A missing code becomes an empty string before it reaches fromCode. A missing msg
            // falls back to a fixed default text.
            val code = intent.getStringExtra("code") ?: ""
            val msg = intent.getStringExtra("msg") ?: "未知错误"
            return PhonePosContractResult.failure(
                PhonePosErrorCode.fromCode(code),
                msg
            )
        }
    }

}
