/*
 * Runs card detection on a transparent screen and hands the outcome back as an activity result.
 * getIntent packs the six arguments into extras, and the stringArg properties read them by the
 * same names. onCreate passes those properties to startDetectWithInit. Its callback ends the
 * activity through resultSucceed or resultFail, which set the code, msg and data extras that
 * DetectCardContract.parseResult reads.
 */
package com.caldemex.sdk.phonepos.business.ui.detect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.helper.stringArg
import com.caldemex.sdk.phonepos.init.DetectCardCallback
import com.caldemex.sdk.phonepos.network.NetworkManager
import com.caldemex.sdk.phonepos.client.NormalRetrofitFactory
import com.caldemex.sdk.phonepos.union.BaseDetectCardActivity
import com.caldemex.sdk.phonepos.union.DetectedCardInfo

/**
 * 透明静默界面-寻卡
 */
class TransparentDetectCardActivity : BaseDetectCardActivity() {

    companion object {
        // ResultCode 成功
        const val RESULT_CODE_SUCCEED = Activity.RESULT_OK
        // ResultCode 失败
        const val RESULT_CODE_FAIL = Activity.RESULT_FIRST_USER
        // 结果 code 键
        const val RESULT_KEY_CODE = "code"
        // 结果 msg 键
        const val RESULT_KEY_MSG = "msg"
        // 结果 data 键
        const val RESULT_KEY_DATA = "data"

        @JvmStatic
        fun getIntent(
            context: Context,
            acqInsCode: String,
            merId: String,
            termId: String,
            txnTime: String,
            txnAmt: String,
            orderId: String
        ): Intent {
            // These extra names must stay identical to the keys given to stringArg below, or the
            // activity gets the wrong arguments.
            return Intent(context, TransparentDetectCardActivity::class.java).apply {
                putExtra("acqInsCode", acqInsCode)
                putExtra("merId", merId)
                putExtra("termId", termId)
                putExtra("txnTime", txnTime)
                putExtra("txnAmt", txnAmt)
                putExtra("orderId", orderId)
            }
        }
    }

    init {
        // This runs at construction, before onCreate, so NetworkManager holds a
        // NormalRetrofitFactory before detection starts; the factory is set on NetworkManager
        // itself, not on this instance.
        NetworkManager.setRetrofitFactory(NormalRetrofitFactory())
    }

    private val acqInsCode by stringArg("acqInsCode")
    private val merId by stringArg("merId")
    private val termId by stringArg("termId")
    private val txnTime by stringArg("txnTime")
    private val txnAmt by stringArg("txnAmt")
    private val orderId by stringArg("orderId")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startDetectWithInit(acqInsCode, merId, termId, txnTime, txnAmt, orderId, object : DetectCardCallback<DetectedCardInfo> {
            override fun onSuccess(data: DetectedCardInfo) {
                resultSucceed(data)
            }

            override fun onError(code: PhonePosErrorCode, message: String) {
                resultFail(code.code, message)
            }
        })
    }

    // 结果失败
    fun resultFail(code: String, msg: String) {
        Intent().apply {
            putExtra(RESULT_KEY_CODE, code)
            putExtra(RESULT_KEY_MSG, msg)
        }.let {
            // RESULT_FIRST_USER makes the contract build a failure from code through
            // PhonePosErrorCode.fromCode, with msg as the message.
            setResult(RESULT_CODE_FAIL, it)
            finish()
        }
    }

    // 结果成功
    fun resultSucceed(cardInfo: DetectedCardInfo) {
        Intent().apply {
            putExtra(RESULT_KEY_CODE, PhonePosErrorCode.SUCCEED)
            putExtra(RESULT_KEY_DATA, cardInfo)
        }.let {
            // The contract reads the data extra only with RESULT_OK, and that extra must be a
            // DetectedCardInfo.
            setResult(RESULT_CODE_SUCCEED, it)
            finish()
        }
    }
}
