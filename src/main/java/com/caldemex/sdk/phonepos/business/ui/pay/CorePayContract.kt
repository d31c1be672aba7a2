/*
 * Wraps the launch of CorePhonePosPayActivity as an activity-result contract: createIntent stores
 * the CorePayArgs under the "corePayArgs" extra, and parseResult returns the result code and
 * intent unchanged.
 */
package com.caldemex.sdk.phonepos.business.ui.pay

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

open class CorePayContract : ActivityResultContract<CorePayArgs, ActivityResult>() {
    override fun createIntent(context: Context, input: CorePayArgs): Intent {
        return Intent(context, CorePhonePosPayActivity::class.java).apply {
            putExtra("corePayArgs", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
