/*
 * Runs the entrance step of a phone POS payment. It reads PayArgs from the intent, checks NFC,
 * asks for camera and fine-location permission, obtains a location, and hands the order to the
 * presenter to be pre-created. The presenter answers through initSdk, which initialises the soft
 * card SDK once per process and then launches the core pay screen; that screen's result goes
 * straight back to the caller. Every failure goes through resultFail, which returns
 * RESULT_FIRST_USER with code and msg extras. The last known location is kept in companion state
 * shared by all instances in the process.
 */
package com.caldemex.sdk.phonepos.business.ui.entrance

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.caldemex.sdk.phonepos.R
import com.caldemex.sdk.phonepos.api.PayArgs
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.api.PhonePosSdk
import com.caldemex.sdk.phonepos.business.BusinessPresenterFactory
import com.caldemex.sdk.phonepos.business.contract.EntranceContract
import com.caldemex.sdk.phonepos.business.contract.PhonePosPayEntranceContract
import com.caldemex.sdk.phonepos.business.ui.detect.DetectCardArgs
import com.caldemex.sdk.phonepos.business.ui.pay.CorePayArgs
import com.caldemex.sdk.phonepos.business.ui.pay.CorePayContract
import com.caldemex.sdk.phonepos.helper.EnvConfig
import com.caldemex.sdk.phonepos.helper.Locator
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.helper.TestLocation
import com.caldemex.sdk.phonepos.helper.shortToast
import com.caldemex.sdk.phonepos.init.DetectCardCallback
import com.caldemex.sdk.phonepos.init.SdkInitCallback
import com.caldemex.sdk.phonepos.init.SdkState
import com.caldemex.sdk.phonepos.network.NetworkManager
import com.caldemex.sdk.phonepos.client.NormalRetrofitFactory
import com.caldemex.sdk.phonepos.client.ParamCache
import com.unionpay.softservice.SFApi
import com.unionpay.ymir.YmirManager

internal class PhonePosPayEntranceActivity : FragmentActivity(), PhonePosPayEntranceContract.View {

    init {
        // Runs on every construction, so the network layer has NormalRetrofitFactory set before
        // the presenter can send the pre-create request.
        NetworkManager.setRetrofitFactory(NormalRetrofitFactory())
    }

    /**
     * Assigned in onCreate before start(); when the extra is missing the activity finishes before
     * anything reads it.
     */
    lateinit var args: PayArgs

    /**
     * Unsynchronised lazy, so it must only be touched from the main thread, as every caller here
     * does.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        PhonePosSdk.loadingDialogFactory.invoke(this)
    }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty() || permissions.all { it.value == true }) {
                doLocale()
            } else {
                resultFail(PhonePosErrorCode.CA0009)
            }
        }

    private val payCoreLauncher =
        registerForActivityResult(CorePayContract()) {
            // Forwards the core pay screen's result code and data unchanged, so the caller sees
            // that screen's outcome, not one made by this activity.
            setResult(it.resultCode, it.data)
            finish()
        }

    private val presenter: EntranceContract by lazy(LazyThreadSafetyMode.NONE) {
        BusinessPresenterFactory.entrancePresenterFactory.invoke(this)
    }

    /**
     * Called by the presenter once the order is pre-created; acqInsCode, merId and termId feed the
     * SDK init bundle, and every argument is copied into the CorePayArgs for the core pay screen.
     */
    override fun initSdk(
        acqInsCode: String,
        merId: String,
        termId: String,
        txnTime: String,
        amount: String,
        channelOrderNo: String,
        pinKey: String,
        encryptType: String
    ) {
        val application = application
        val listener = object : DetectCardCallback<Bundle> {
            override fun onSuccess(data: Bundle) {
                loadingDialog.hideLoading()
                // amount, agentNo, orderNo and userId come from the original PayArgs, while the
                // card detection data uses the values returned by pre-creation.
                payCoreLauncher.launch(
                    CorePayArgs(
                        amount = args.amount,
                        agentNo = args.agentNo,
                        orderNo = args.orderNo,
                        detectCardArgs = DetectCardArgs(
                            acqInsCode = acqInsCode,
                            merId = merId,
                            termId = termId,
                            txnTime = txnTime,
                            txnAmt = amount,
                            orderNo = channelOrderNo
                        ),
                        pinKey = pinKey,
                        encryptType = encryptType,
                        userId = args.userId
                    )
                )
            }

            override fun onFail(code: PhonePosErrorCode, msg: String) {
                resultFail(code, msg)
            }
        }
        // The soft card SDK only needs one init per process
        if (SdkState.initialized && YmirManager.getApplication() != null) {
            // When SdkState says init already happened and YmirManager still holds an application,
            // SFApi init is skipped and the success path runs at once with an empty bundle.
            listener.onSuccess(Bundle())
        } else {
            val bundle = Bundle()
            bundle.putString("acqInsCode", acqInsCode)
            bundle.putString("merId", merId)
            bundle.putString("termId", termId)
            PhonePosLog.i("Sdk init $bundle")
            val startTime = System.currentTimeMillis()
            // The main-looper handler and start time go to SdkInitCallback together with the same
            // listener the fast path above uses.
            val handler = Handler(Looper.getMainLooper())
            SFApi.getInstance().init(application, bundle, SdkInitCallback(handler, listener, startTime))
        }
    }

    @SuppressLint("MissingPermission")
    private fun doLocale() {
        // The loading dialog stays up through location lookup, pre-creation and SDK init; it is
        // hidden only in the detect-card success path.
        loadingDialog.showLoading(getString(R.string.loading))

        // In debug environments a configured test location overrides both the cache and a real
        // lookup.
        if (EnvConfig.DEBUG_ENV) {
            val testLongitude = TestLocation.testLocation
            if (testLongitude != null) {
                shortToast("正在使用测试经纬度 ${testLongitude.longitude} , ${testLongitude.latitude}")
                preOrder(testLongitude)
                return
            }
        }

        // A location cached by an earlier payment in this process avoids a new Locator request.
        val cachedLocation = getCachedLocation()
        if (cachedLocation != null) {
            preOrder(cachedLocation)
            return
        }

        Locator(this, this).locale { location ->
            if (location == null) {
                resultFail(PhonePosErrorCode.CAN_NOT_LOCALE)
            } else {
                // Only a non-null result is cached; a null one ends the flow with CAN_NOT_LOCALE.
                cacheLocation(location)
                preOrder(location)
            }
        }
    }
    private fun preOrder(location: Location) {
        PhonePosLog.i("preOrder $args.amount")
        // Puts agentNo and userId into ParamCache before the pre-create request goes out.
        ParamCache.putParam("agentNo", args.agentNo)
        ParamCache.putParam("userId", args.userId)
        // Coordinates are sent as the Double.toString form of longitude and latitude.
        presenter.initSdk2(
            args.userId,
            args.agentNo,
            args.orderNo,
            args.amount,
            args.termPhyNo,
            args.depositFlag,
            location.longitude.toString(),
            location.latitude.toString(),
        )
    }

    override fun fatalFail(msg: String) {
        PhonePosLog.i("fatalFail $msg")
        // Every failure the presenter reports, including bad order data, is returned as
        // NETWORK_ERROR with the given message.
        resultFail(PhonePosErrorCode.NETWORK_ERROR, msg)
    }

    override fun onBackPressed() {
        // Does not call super, so back always ends the activity through resultFail with
        // USER_CANCEL.
        resultFail(PhonePosErrorCode.USER_CANCEL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a safe cast, so a missing extra and an extra of another type both end in ARG_ERROR.
        val args = intent?.getSerializableExtra("payArgs") as? PayArgs
        if (args == null) {
            resultFail(PhonePosErrorCode.ARG_ERROR, "输入参数错误")
            return
        }
        this.args = args

        // NFC is checked before any permission prompt; any code other than SUCCEED is passed back
        // to the caller as is.
        val checkNfcRes = PhonePosSdk.checkNfc(this)
        if (checkNfcRes.code != PhonePosErrorCode.SUCCEED) {
            resultFail(checkNfcRes.code, checkNfcRes.msg)
            return
        }

        start()
    }

    private fun start() {
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    fun resultFail(
        code: PhonePosErrorCode, msg: String? = code.desc
    ) {
        // A null msg falls back to the code's own description.
        resultFail(code.code, msg ?: code.desc)
    }

    fun resultFail(code: String, msg: String) {
        val data = Intent()
        data.putExtra("code", code)
        data.putExtra("msg", msg)
        // RESULT_FIRST_USER marks failure; the caller reads the code and msg extras.
        setResult(Activity.RESULT_FIRST_USER, data)
        super.finish()
    }

    companion object {
        /**
         * Companion fields live as long as the process, so a location cached by one payment is
         * reused by later instances.
         */
        private var cacheLocationData: Location? = null
        private var cacheLocationExpiredTime: Long = 0

        fun cacheLocation(location: Location) {
            cacheLocationData = location
            // Stores the uptime at the moment of caching; getCachedLocation compares it with the
            // current uptime.
            cacheLocationExpiredTime = SystemClock.uptimeMillis()
        }

        fun getCachedLocation(): Location? {
            // A zero timestamp means nothing was cached; in that case, or when the timestamp is
            // later than the current uptime, the stored location is cleared and null returned.
            if (cacheLocationExpiredTime > 0) {
                if (cacheLocationExpiredTime <= SystemClock.uptimeMillis()) {
                    return cacheLocationData
                }
            }
            cacheLocationData = null
            return null
        }
    }
}
