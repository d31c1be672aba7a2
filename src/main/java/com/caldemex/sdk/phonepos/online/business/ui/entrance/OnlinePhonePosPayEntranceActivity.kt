/*
 * Runs the online phone POS payment and returns its outcome to the caller. onCreate reads
 * OnlinePayArgs and checks NFC, then start asks for camera and fine location. Once both are
 * granted, doLocale picks a test location or a located one and preOrder hands the coordinates to
 * the presenter. The presenter calls back initSdk with order data, or fatalFail. initSdk
 * initializes SFApi when needed, then launches core pay, whose result is passed straight through.
 * Every failure ends the activity through resultFail with RESULT_FIRST_USER and "code"/"msg"
 * extras.
 */
package com.caldemex.sdk.phonepos.online.business.ui.entrance

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.caldemex.sdk.phonepos.api.ILoadingDialog
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.api.PhonePosSdk
import com.caldemex.sdk.phonepos.business.ui.detect.DetectCardArgs
import com.caldemex.sdk.phonepos.business.ui.pay.CorePayArgs
import com.caldemex.sdk.phonepos.business.ui.pay.CorePayContract
import com.caldemex.sdk.phonepos.helper.Locator
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.helper.TestLocation
import com.caldemex.sdk.phonepos.helper.shortToast
import com.caldemex.sdk.phonepos.init.DetectCardCallback
import com.caldemex.sdk.phonepos.init.SdkInitCallback
import com.caldemex.sdk.phonepos.init.SdkState
import com.caldemex.sdk.phonepos.network.client.NetworkInterceptor
import com.caldemex.sdk.phonepos.network.NetworkManager
import com.caldemex.sdk.phonepos.online.api.OnlinePayArgs
import com.caldemex.sdk.phonepos.online.business.OnlineBusinessPresenterFactory
import com.caldemex.sdk.phonepos.online.business.contract.OnlinePayPresenter
import com.caldemex.sdk.phonepos.online.business.contract.OnlinePhonePosPayEntranceContract
import com.caldemex.sdk.phonepos.online.business.ui.pay.OnlinePhonePosPayModule
import com.unionpay.softservice.SFApi
import com.unionpay.ymir.YmirManager

class OnlinePhonePosPayEntranceActivity : FragmentActivity(),
    OnlinePhonePosPayEntranceContract.View {
    /**
     * Built on first use, in preOrder, after args has been set in onCreate. NONE mode assumes
     * main-thread access only.
     */
    private val presenter: OnlinePayPresenter by lazy(LazyThreadSafetyMode.NONE) {
        OnlineBusinessPresenterFactory.entrancePresenterFactory(this)
    }

    private val loadingDialog: ILoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        PhonePosSdk.loadingDialogFactory(this)
    }

    /**
     * Assigned in onCreate before start runs. If the intent has no valid payArgs, it stays
     * unassigned and must not be read.
     */
    lateinit var args: OnlinePayArgs
    /**
     * Registered as a field initializer, so it exists before the activity is STARTED, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean> ->
        val allGranted = result.values.all { it }
        if (allGranted) {
            doLocale()
        } else {
            resultFail(PhonePosErrorCode.CA0009)
        }
    }

    /**
     * Forwards the core pay resultCode and data unchanged as this activity's result, then
     * finishes.
     */
    private val payCoreLauncher = registerForActivityResult(CorePayContract()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    /**
     * Runs at construction, before onCreate, so the network interceptor and pay module are in
     * place before any request or core pay launch.
     */
    init {
        NetworkManager.setRetrofitFactory(NetworkInterceptor())
        // Only replaces the factory while it is still the default one, so a factory set by the
        // host is kept.
        if (PhonePosSdk.payModuleFactory == PhonePosSdk.normalPayModuleFactory) {
            PhonePosSdk.payModuleFactory = {
                //替换原本的流程
                OnlinePhonePosPayModule()
            }
        }
    }

    /**
     * Called by the presenter with validated order data. channelOrderNo goes only into
     * DetectCardArgs, while orderNo, pinKey and encryptType go into CorePayArgs.
     */
    override fun initSdk(
        acqInsCode: String,
        merId: String,
        termId: String, txnTime: String,
        amount: String,
        orderNo: String,
        channelOrderNo: String,
        pinKey: String, encryptType: String
    ) {
        val application = application
        val listener = object :
            DetectCardCallback<Bundle> {
            override fun onSuccess(data: Bundle) {
                // Closes the loading dialog that doLocale may have shown while locating.
                loadingDialog.hideLoading()

                val detectCardArgs = DetectCardArgs(
                    acqInsCode, merId, termId, txnTime, amount, channelOrderNo
                )
                val corePayArgs = CorePayArgs(
                    amount, args.merchantNo, args.agentNo, orderNo,
                    pinKey, encryptType, detectCardArgs
                )
                payCoreLauncher.launch(corePayArgs)

            }

            override fun onFail(code: PhonePosErrorCode, message: String) {
                resultFail(code, message)
            }

        }
        // Skips SFApi init only when both SdkState.isInitialized and YmirManager's application are
        // set. In that case onSuccess runs at once with an empty Bundle.
        if (SdkState.isInitialized && YmirManager.getApplication() != null) {
            listener.onSuccess(Bundle())
        } else {
            /*
             * 初始化参数config
             */
            val config = Bundle()
            /*
             * 机构代码acqInsCode
             */
            config.putString("acqInsCode", acqInsCode)
            /*
             * 商户代码merId
             */
            config.putString("merId", merId)
            /*
             * 终端号termId
             */
            config.putString("termId", termId)

            // The logged config holds acqInsCode, merId and termId.
            PhonePosLog.i("Sdk init $config")


            val startTime = System.currentTimeMillis()

            // A main-looper Handler and the start time are passed with the listener to
            // SdkInitCallback.
            val handler = Handler(Looper.getMainLooper())

            SFApi.getInstance()
                .init(
                    application, config,
                    SdkInitCallback(handler, listener, startTime)
                )
        }
    }

    /**
     * Only reached from the permission callback after both permissions were granted.
     */
    @SuppressLint("MissingPermission")
    private fun doLocale() {
        // A test location takes priority: its longitude and latitude are shown in a toast and no
        // loading dialog or Locator is used.
        val location = TestLocation.testLocation
        if (location != null) {
            shortToast(
                "正在使用测试经纬度 ${location.longitude} , ${location.latitude}"
            )
            preOrder(location)
        } else {
            loadingDialog.showLoading("加载中")
            // A null location from Locator ends the flow with CAN_NOT_LOCALE.
            Locator(this, this).locale {
                if (it == null) {
                    resultFail(PhonePosErrorCode.CAN_NOT_LOCALE)
                } else {
                    preOrder(it)
                }
            }
        }
    }

    private fun preOrder(location: Location) {
        PhonePosLog.i("preOrder ${args}.amount")
        // Coordinates go as Double.toString text, e.g. 121.47 becomes "121.47".
        presenter.startPay(
            args.merchantNo, args.agentNo, args.prepayId,
            location.longitude.toString(),
            location.latitude.toString()
        )
    }

    private fun start() {
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    /**
     * Every presenter failure is reported as NETWORK_ERROR, including the order-data check, with
     * the presenter's message as msg.
     */
    override fun fatalFail(msg: String) {
        PhonePosLog.i("fatalFail $msg")
        resultFail(PhonePosErrorCode.NETWORK_ERROR, msg)
    }

    /**
     * Replaces the default back handling, so leaving early always reports USER_CANCEL.
     */
    override fun onBackPressed() {
        resultFail(PhonePosErrorCode.USER_CANCEL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // resultFail returns Unit, so the elvis branch ends onCreate right after finishing.
        val args: OnlinePayArgs = intent?.getSerializableExtra("payArgs") as? OnlinePayArgs
            ?: return resultFail(PhonePosErrorCode.ARG_ERROR, "输入参数错误")
        this.args = args

        // NFC is checked before permissions are requested, so a device failing the check never
        // sees the permission prompt.
        val nfc = PhonePosSdk.checkNfc(this)
        if (nfc.code != PhonePosErrorCode.SUCCEED) {
            resultFail(nfc.code,nfc.msg)
            return
        }

        start()

    }

    /**
     * A null extra falls back to code.desc, so msg is never null.
     */
    fun resultFail(code: PhonePosErrorCode, extra: String? = code.desc) {
        resultFail(code.code, extra ?: code.desc)
    }

    fun resultFail(code: String, msg: String) {
        val intent = Intent()
        intent.putExtra("code", code)
        intent.putExtra("msg", msg)
        // RESULT_FIRST_USER marks a failure: the caller reads "code" and "msg" from the returned
        // Intent.
        setResult(Activity.RESULT_FIRST_USER, intent)
        super.finish()
    }
}
