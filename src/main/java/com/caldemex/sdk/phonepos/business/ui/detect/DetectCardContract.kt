/*
 * Bridges a caller's DetectCardArgs to TransparentDetectCardActivity through the Activity Result
 * API and turns the returned Intent into a PhonePosContractResult. createIntent copies every field
 * into extras. parseResult reads back the code, msg and data keys that the activity's
 * resultSucceed and resultFail write.
 */
package com.caldemex.sdk.phonepos.business.ui.detect

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RestrictTo
import com.caldemex.sdk.phonepos.api.PhonePosContractResult
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.union.DetectedCardInfo

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal open class DetectCardContract : ActivityResultContract<DetectCardArgs, PhonePosContractResult<DetectedCardInfo>>() {

    override fun createIntent(context: Context, input: DetectCardArgs): Intent {
        // orderNo is passed as the orderId parameter, so the activity receives it under the
        // orderId extra.
        return TransparentDetectCardActivity.getIntent(
            context,
            input.acqInsCode,
            input.merId,
            input.termId,
            input.txnTime,
            input.txnAmt,
            input.orderNo
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PhonePosContractResult<DetectedCardInfo> {
        // A null Intent yields CA1002 whatever the result code, so an activity closed without
        // setting a result also fails.
        return if (intent == null) {
            PhonePosContractResult.failure(PhonePosErrorCode.CA1002, "数据为空")
        } else {
            // Any code other than RESULT_OK, including RESULT_CANCELED with an Intent, takes the
            // failure branch.
            if (resultCode == TransparentDetectCardActivity.RESULT_CODE_SUCCEED) {
                val data = intent.getSerializableExtra(TransparentDetectCardActivity.RESULT_KEY_DATA)
                if (data is DetectedCardInfo) {
                    PhonePosContractResult.success(data)
                } else {
                    PhonePosContractResult.failure(PhonePosErrorCode.CA1002, "数据格式错误")
                }
            } else {
                val code = intent.getStringExtra(TransparentDetectCardActivity.RESULT_KEY_CODE) ?: ""
                val msg = intent.getStringExtra(TransparentDetectCardActivity.RESULT_KEY_MSG) ?: "未知错误"
                PhonePosContractResult.failure(PhonePosErrorCode.fromCode(code), msg)
            }
        }
    }
}
