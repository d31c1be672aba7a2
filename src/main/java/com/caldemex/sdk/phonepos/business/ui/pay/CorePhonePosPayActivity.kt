/*
 * Runs a phone card payment as an activity. onCreate reads CorePayArgs from the intent, attaches
 * the pay module and starts card detection. Every outcome ends the activity with a result code
 * plus a code and msg extra. A detected card goes to the presenter through submitCardOrder. The
 * contract callbacks then drive an optional PIN step, an optional signature step,
 * submitCardPayment, and a timed polling loop that calls submitOrder until a query callback
 * reports success or failure, or the deadline passes.
 */
package com.caldemex.sdk.phonepos.business.ui.pay

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.NfcA
import android.os.Bundle
import android.view.WindowManager
import com.caldemex.sdk.phonepos.R
import com.caldemex.sdk.phonepos.api.CustomPhonePosPayModule
import com.caldemex.sdk.phonepos.api.ILoadingDialog
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.api.PhonePosSdk
import com.caldemex.sdk.phonepos.business.BusinessPresenterFactory
import com.caldemex.sdk.phonepos.business.contract.PhonePosPayContract
import com.caldemex.sdk.phonepos.business.dialog.InputPasswordDialog
import com.caldemex.sdk.phonepos.helper.BitmapHelper
import com.caldemex.sdk.phonepos.helper.InternetUtils
import com.caldemex.sdk.phonepos.helper.Interval
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.helper.PinHelper
import com.caldemex.sdk.phonepos.helper.shortToast
import com.caldemex.sdk.phonepos.init.DetectCardCallback
import com.caldemex.sdk.phonepos.union.BaseDetectCardActivity
import com.caldemex.sdk.phonepos.union.DetectedCardInfo
import com.caldemex.sdk.phonepos.keyboard.PasswordEncoder
import kotlin.LazyThreadSafetyMode

class CorePhonePosPayActivity : BaseDetectCardActivity(), PhonePosPayContract.View {

    /**
     * Built once per activity instance with this activity as its view, so presenter results come
     * back through the contract overrides below.
     */
    private val presenter = BusinessPresenterFactory.payPresenterFactory.invoke(this)
    /**
     * The lazy dialogs use no synchronization and are created on first use, not at construction.
     */
    private val inputPasswordDialog by lazy(LazyThreadSafetyMode.NONE) { InputPasswordDialog(this) }
    private val prepareDialog: ILoadingDialog by lazy(LazyThreadSafetyMode.NONE) { PhonePosSdk.loadingDialogFactory.invoke(this) }
    /**
     * Assigned first thing in onCreate, before the theme is set and before any other member reads
     * it.
     */
    private lateinit var module: CustomPhonePosPayModule

    /**
     * Set in onCreate from the intent extra. The four getters below read it and throw if it was
     * never set.
     */
    lateinit var payArgs: CorePayArgs

    val agentNo: String
        get() = payArgs.agentNo
    val amount: String
        get() = payArgs.amount
    val orderNo: String
        get() = payArgs.orderNo
    val userId: String
        get() = payArgs.userId


    private val bitmapHelper = BitmapHelper(this)


    fun startPay() {

        // The explicit this@ qualifier makes detection use the activity's amount from payArgs, not
        // any amount member of detectCardArgs.
        with(payArgs.detectCardArgs) {
            doDetectCard(
                acqInsCode,
                merId,
                termId,
                txnTime,
                this@CorePhonePosPayActivity.amount,
                orderNo
            )
        }
    }

    internal fun doDetectCard(
        acqInsCode: String, merId: String,
        termId: String, txnTime: String,
        txnAmt: String, channelOrderNo: String
    ) {
        // Pads the amount to 12 digits before detection, so "1234" becomes "000000001234".
        val paddedAmt = prependZeroUntil(txnAmt, 12)
        PhonePosLog.i("doDetectCard $acqInsCode,$merId,$termId,$txnTime,$paddedAmt,$channelOrderNo")

        prepareDialog.hideLoading()

        startDetectInternal(
            acqInsCode,
            merId,
            termId,
            txnTime,
            paddedAmt,
            channelOrderNo,
            object : DetectCardCallback<DetectedCardInfo> {
                override fun onSuccess(data: DetectedCardInfo) {
                    prepareDialog.hideLoading()
                    PhonePosLog.i("doDetectCard onSuccess $data")
                    presenter.submitCardOrder(userId, agentNo, orderNo, data)
                }

                override fun onFailure(resultEnum: PhonePosErrorCode, msg: String) {
                    prepareDialog.hideLoading()
                    PhonePosLog.i("doDetectCard onFailure $resultEnum $msg")

                    // A read failure retries detection in place while the SDK is enabled. Passing
                    // paddedAmt again changes nothing, because padding a 12-digit value leaves it
                    // unchanged. Every other failure ends the activity.
                    if (resultEnum == PhonePosErrorCode.READ_CARD_FAIL && PhonePosSdk.enabled) {
                        shortToast(PhonePosSdk.readCardFailMsg)
                        doDetectCard(acqInsCode, merId, termId, txnTime, paddedAmt, channelOrderNo)
                        return
                    }

                    resultFail(resultEnum, msg)
                }
            })
    }

    /**
     * Any fatal presenter error is reported as NETWORK_ERROR, keeping msg as the message.
     */
    override fun fatalFail(msg: String) {

        PhonePosLog.i("fatalFail $msg")
        resultFail(PhonePosErrorCode.NETWORK_ERROR, msg)
    }

    private var currentIntervalProgress = 0
    private var targetIntervalProgress = 0
    private var endIntervalTime = 0L
    /**
     * Polling tick. 300 is only the initial period; submitOrderSucceed replaces it with the server
     * interval when count is non-zero. Each tick checks the deadline first, so a tick after
     * endIntervalTime ends with ORDER_TIMEOUT instead of querying again.
     */
    private val queryOrderInterval = Interval(300) {

        if (System.currentTimeMillis() > endIntervalTime) {
            resultFail(PhonePosErrorCode.ORDER_TIMEOUT)
            return@Interval
        }
        // The progress counters only feed this log line and never stop the loop.
        PhonePosLog.i("queryOrder ${currentIntervalProgress++}/$targetIntervalProgress ")

        prepareDialog.showLoading(getString(R.string.waiting_for_pay_result))
        presenter.submitOrder(userId, agentNo, orderNo)
    }

    override fun finish() {
        super.finish()
    }

    /**
     * endIntervalTime becomes positive only in submitOrderSucceed. Cancelling once polling has
     * started therefore reports ORDER_PROCESSING, and cancelling before that reports USER_CANCEL.
     */
    fun cancelPay() {
        resultFail(if (endIntervalTime > 0) PhonePosErrorCode.ORDER_PROCESSING else PhonePosErrorCode.USER_CANCEL)
    }

    /**
     * Back press never just closes the screen; it reports a cancel result through cancelPay.
     */
    override fun onBackPressed() {
        cancelPay()
    }

    override fun submitOrderSucceed(intervalMs: Int, count: Int) {
        // The deadline is intervalMs times count from now, so 2000 and 30 give 60000 ms of
        // polling. With count 0 the deadline is the current time, the first later tick times out,
        // and the period keeps its earlier value.
        val totalTime = intervalMs * count
        PhonePosLog.i("submitOrderSucceed $totalTime $count $intervalMs")
        prepareDialog.hideLoading()
        endIntervalTime = System.currentTimeMillis() + totalTime
        if (count != 0) {
            queryOrderInterval.period = intervalMs
        }
        currentIntervalProgress = 0
        targetIntervalProgress = count
        queryOrderInterval.start()
        queryOrderInterval.bindOnResume(this)

    }


    /**
     * Entry point of the PIN-then-signature chain for a detected card.
     */
    override fun doInputPassword(
        usePassword: Boolean,
        useSignature: Boolean,
        cardInfo: DetectedCardInfo
    ) {
        PhonePosLog.i("doInputPassword ${usePassword} ${useSignature}")
        inputPassword(usePassword) {
            doInputSignature(usePassword, it, useSignature, cardInfo)
        }
    }

    private fun doInputSignature(
        usePassword: Boolean, password: String, useSignature: Boolean,
        cardInfo: DetectedCardInfo
    ) {
        // Only masked password text reaches the log, and an empty password logs as empty.
        val maskedPassword = if (password.isEmpty()) "" else "******"
        PhonePosLog.i("doInputSignature $maskedPassword $useSignature")

        inputSignature(useSignature) { signatureBase64 ->
            PhonePosLog.i("submitOrder $maskedPassword $signatureBase64")

            prepareDialog.showLoading(getString(R.string.loading))

            val posNetType = InternetUtils.getPosNetType(application)

            // A null network type yields an empty deviceType.
            val deviceType = posNetType?.name ?: ""
            // pinBlock stays empty when no PIN is required. If parsePin returns empty, the
            // activity ends with CAN_NOT_PWD and submitCardPayment is skipped.
            val pinBlock =
                if (usePassword) {
                    val pin = parsePin(cardInfo.track2Data, password)
                    if (pin.isEmpty()) {
                        resultFail(PhonePosErrorCode.CAN_NOT_PWD)
                        return@inputSignature
                    }
                    pin
                } else ""

            presenter.submitCardPayment(
                userId,
                agentNo,
                orderNo,
                pinBlock,
                deviceType,
                cardInfo,
                signatureBase64
            )
        }
    }


    /**
     * Without PIN entry the continuation runs at once with an empty string. Otherwise it runs only
     * from the finish listener, after the dialog is dismissed, and cancelling ends the activity
     * with USER_CANCEL.
     */
    private fun inputPassword(useInput: Boolean, next: (String) -> Unit) {

        if (useInput.not()) {
            next.invoke("")
            return
        }

        PhonePosSdk.hint?.apply { inputPasswordDialog.setTitle(this) }
        PhonePosSdk.title?.apply { inputPasswordDialog.setTips(this) }

        inputPasswordDialog.setInputCancelListener {
            resultFail(PhonePosErrorCode.USER_CANCEL)
        }

        inputPasswordDialog.setInputFinishListener {
            inputPasswordDialog.dismiss()
            next.invoke(it)
        }
        inputPasswordDialog.show()
    }

    /**
     * Without a signature the continuation receives null, which is passed on as signatureBase64. A
     * null bitmap from the module is treated as a user cancel.
     */
    private fun inputSignature(useInput: Boolean, next: (String?) -> Unit) {

        if (useInput.not()) {
            next.invoke(null)
            return
        }

        module.inputSignatureForResult {
            bitmap ->
            if (bitmap == null) {
                resultFail(PhonePosErrorCode.USER_CANCEL)
                return@inputSignatureForResult
            }
            // Dialog updates and the continuation are posted with runOnUiThread, so they run on
            // the UI thread whichever thread the module and encoder callbacks arrive on.
            runOnUiThread { prepareDialog.showLoading("签名编码中") }

            PhonePosLog.i("encodeBase64 from $bitmap")

            bitmapHelper.encodeBase64(bitmap) { base64 ->
                if (base64.isEmpty()) {
                    shortToast(R.string.signature_encode_fail)
                    runOnUiThread {
                        prepareDialog.hideLoading()
                        resultFail(PhonePosErrorCode.PAY_FAIL, getString(R.string.signature_encode_fail))
                    }
                    return@encodeBase64
                }

                PhonePosLog.i("encodeBase64 ${base64.length}")
                runOnUiThread {
                    prepareDialog.hideLoading()
                    next.invoke(base64)
                }
            }
        }
    }

    /**
     * Every failure path ends here. It stores code and msg under RESULT_KEY_CODE and
     * RESULT_KEY_MSG, sets RESULT_CODE_FAIL and finishes.
     */
    fun resultFail(code: String, msg: String) {
        val intent = Intent()
        intent.putExtra(RESULT_KEY_CODE, code)
        intent.putExtra(RESULT_KEY_MSG, msg)
        setResult(RESULT_CODE_FAIL, intent)
        super.finish()
    }

    /**
     * A null msg, as in payFailByQuery(null), falls back to the enum's desc.
     */
    fun resultFail(resultEnum: PhonePosErrorCode, msg: String? = resultEnum.desc) {
        resultFail(resultEnum.code, msg ?: resultEnum.desc)
    }

    /**
     * A success result carries only the code extra, with no message.
     */
    private fun resultSucceed() {
        val intent = Intent()
        intent.putExtra(RESULT_KEY_CODE, PhonePosErrorCode.SUCCEED.code)
        setResult(RESULT_CODE_SUCCEED, intent)
        super.finish()
    }

    override fun paySucceedByQuery() {
        PhonePosLog.i("paySucceedByQuery")
        resultSucceed()
    }

    override fun payFailByQuery(msg: String?) {
        PhonePosLog.i("payFailByQuery $msg")
        resultFail(PhonePosErrorCode.PAY_FAIL, msg)
    }

    /**
     * Track 2 data is split at '=', and the part before it serves as the account for the PIN
     * block, which is built with payArgs.pinKey. Any exception yields an empty string instead of
     * propagating.
     */
    private fun parsePin(track2Data: String, password: String): String {
        try {
            val track2DataSplit = track2Data.split("=")
            val account = track2DataSplit[0]
            val secretKey = PasswordEncoder.encode(password)

            val pinHelper = PinHelper(PinHelper.SM4)
            val encodedPin = pinHelper.getPin(account, secretKey, payArgs.pinKey)
            return PinHelper.bytesToHexString(encodedPin)
        } catch (e: Throwable) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Left-pads with zeros; longer input is returned unchanged, never truncated.
     */
    private fun prependZeroUntil(amount: String, toCount: Int): String {
        if (amount.length >= toCount) return amount
        return "0".repeat(toCount - amount.length) + amount
    }

    companion object {
        /**
         * RESULT_FIRST_USER keeps SDK failures apart from the platform's RESULT_CANCELED.
         */
        const val RESULT_CODE_FAIL = Activity.RESULT_FIRST_USER
        const val RESULT_CODE_SUCCEED = Activity.RESULT_OK
        const val RESULT_KEY_CODE = "code"
        const val RESULT_KEY_MSG = "msg"
        const val RESULT_KEY_DATA = "data"
        const val USE_PLANT_PIN = false
    }

    override fun onResume() {
        super.onResume()
        // Foreground dispatch sends NFC tags found while this activity is in front to this
        // activity instead of other apps. SINGLE_TOP reuses the running instance rather than
        // starting a new one.
        nfcAdapter?.run {
            val intents = arrayOf(
                IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
                IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
            )
            val techList = arrayOf(
                arrayOf(NfcA::class.java.name)
            )
            val intent = Intent(
                this@CorePhonePosPayActivity,
                CorePhonePosPayActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pendingIntent =
                PendingIntent.getActivity(this@CorePhonePosPayActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            enableForegroundDispatch(this@CorePhonePosPayActivity, pendingIntent, intents, techList)
        }
    }

    override fun onPause() {
        // Dispatch must be turned off before the activity leaves the foreground, hence before
        // super.onPause.
        nfcAdapter?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The module is created before super.onCreate so its theme applies before the window
        // content is built. A themeId of 0 keeps the manifest theme.
        module = PhonePosSdk.payModuleFactory.invoke()

        if (module.themeId != 0) {
            setTheme(module.themeId)
        }
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra ends the activity with ARG_ERROR. It returns before
        // attach and startPay, which would otherwise read the unset payArgs.
        payArgs = intent?.getSerializableExtra("corePayArgs") as? CorePayArgs ?: run {
            resultFail(PhonePosErrorCode.ARG_ERROR)
            return
        }

        // FLAG_SECURE blocks screenshots and screen recording while PIN and card data are shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        module.attach(this, CustomPhonePosPayModule.PayData(amount = amount))

        startPay()
    }
}
