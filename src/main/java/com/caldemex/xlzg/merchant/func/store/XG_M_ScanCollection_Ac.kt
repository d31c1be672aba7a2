/*
 * Runs a merchant screen that collects a payment by scanning the customer's payment code. It asks
 * for the camera permission, opens the camera once the preview surface exists, and builds the crop
 * rectangle that the capture handler reads. A decoded code is debounced and mapped to a pay type
 * by its first two digits. It is then sent to the scan-code service with the amount, the remarks
 * and a generated order number. When that call returns a serial number, a main-thread runnable
 * polls the order status once a second until success, failure, an error or a 90-second limit opens
 * the result screen and finishes. onPause releases the camera and its helpers, and onDestroy drops
 * any pending poll.
 */
package com.caldemex.xlzg.merchant.func.store

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.zxing.Result
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.UiUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryOrder_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ScanCode_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryOrder_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ScanCode_Model
import com.caldemex.xlzg.pub.utils.LoadingPopup
import com.caldemex.xlzg.pub.utils.AppInfo
import com.caldemex.zhanyetong.util.scan.ScanCallback
import com.caldemex.zhanyetong.util.scan.camera.CameraManager
import com.caldemex.zhanyetong.util.scan.utils.BeepManager
import com.caldemex.zhanyetong.util.scan.utils.CaptureActivityHandler
import com.caldemex.zhanyetong.util.scan.utils.InactivityTimer

import kotlinx.android.synthetic.main.xg_m_act_scan_collection.*

import java.io.IOException
import java.util.Date
import java.util.Random

/****
 *@description 商户  扫码收款界面
 **/
class XG_M_ScanCollection_Ac : XG_Base_Ac(), ScanCallback, SurfaceHolder.Callback {

    companion object {

        //金额
        private const val INTENT_AMOUNT = "intent_extra"
        //备注
        private const val INTENT_REMARK = "remark"

        /**
         * The amount and remark put here are read back in initView; a missing amount is replaced
         * by an empty string, so the label then shows only "￥".
         */
        fun createIntent(context: Context?, amount: String?, remark: String?): Intent {
            val intent = Intent(context, XG_M_ScanCollection_Ac::class.java)
            intent.putExtra(INTENT_AMOUNT, amount)
            intent.putExtra(INTENT_REMARK, remark)
            return intent
        }
    }

    //摄像头管理器
    private lateinit var cameraManager: CameraManager
    //扫描结果处理相关
    private var handler: CaptureActivityHandler? = null
    private var inactivityTimer: InactivityTimer? = null
    private var beepManager: BeepManager? = null
    //扫描框对应的裁剪区域
    private lateinit var mCropRect: Rect
    //相机权限提示框
    private lateinit var titleMsgPopUtil: LoadingPopup
    /**
     * Set when the preview surface is created or the camera permission is granted; initCamera
     * opens the camera only while this is true and otherwise registers this activity as the
     * surface callback.
     */
    private var isHasSurface = false
    //金额   备注
    private var amount: String = ""
    private var remarks: String = ""
    //最新扫描结果
    private var scanCode: String? = null
    //防止多次扫描:上次扫描时间
    private lateinit var scanData: Date

    /**
     * Uses the main looper, so each status query and its follow-up scheduling run on the UI
     * thread.
     */
    private val timeHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    //流水号
    private lateinit var snNo: String
    //订单号
    private lateinit var orderNo: String
    //开始查询订单状态时间
    private var queryDate: Long = 0
    //轮询查询订单状态
    private val timeRunnable: Runnable by lazy {
        // A single lazily built instance is reused for every post, so the one removeCallbacks call
        // in onDestroy cancels whichever poll is pending.
        Runnable({
            queryOrderStatus()
        })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_act_scan_collection
    }

    override fun initView() {
        amount = intent.getStringExtra(INTENT_AMOUNT) ?: ""
        remarks = intent.getStringExtra(INTENT_REMARK) ?: ""

        tvCollectionAmount.text = "￥".plus(amount)
    }

    override fun initData() {
    }

    override fun initEvent() {
        tvChangeCollection.setOnClickListener {
            // This screen is finished, so onPause closes the camera before the QR display screen
            // takes over with the same amount and remarks.
            startActivity(XG_M_ShowQrcode_Ac.createIntent(this, amount, remarks))
            finish()
        }
    }

    override fun init() {
        inactivityTimer = InactivityTimer(this)
        beepManager = BeepManager(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        cameraManager = CameraManager(this)

        // The popup explains the camera request while the system dialog for request code 1 is
        // open; onRequestPermissionsResult dismisses it on grant.
        titleMsgPopUtil = LoadingPopup(this, "相机权限使用说明：\n便于您使用该功能进行扫码收款")
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
            if (!titleMsgPopUtil.isShowing()) {
                // Posting defers show until the decor view has gone through the message queue, so
                // the popup gets a view to anchor to during init.
                window.decorView.post {
                    titleMsgPopUtil.show(window.decorView)
                }
            }
        } else {
            initCamera()
        }
    }

    private fun initCamera() {
        // Cleared first so that a fresh CaptureActivityHandler is built after the driver opens.
        handler = null
        if (isHasSurface) {
            val surfaceHolder = surfaceView!!.holder
            if (surfaceHolder == null) {
                throw IllegalStateException("No SurfaceHolder provided")
            }
            //相机已打开，忽略迟到的 SurfaceView 回调
            if (cameraManager.isOpen()) {
                // A camera that is already open skips reopening, and on this path the inactivity
                // timer below is not started again.
                return
            }
            try {
                cameraManager.openDriver(surfaceView!!.holder)
                if (handler == null) {
                    handler = CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.ALL_MODE)
                }
                // Must follow openDriver, because initCrop reads the camera resolution that only
                // an opened driver can report.
                initCrop()
            } catch (ioe: IOException) {
                // Both I/O and runtime failures from opening the camera lead to the same dialog
                // asking the user to enable the camera permission.
                displayFrameworkBugMessageAndExit()
            } catch (e: RuntimeException) {
                displayFrameworkBugMessageAndExit()
            }

        } else {
            surfaceView!!.holder.addCallback(this)
        }

        if (inactivityTimer != null) {
            inactivityTimer!!.start()
        }
    }

    /**
     * 初始化截图区域
     */
    private fun initCrop() {
        val cameraManager = cameraManager

        val cameraSize = cameraManager.getCameraResolution()

        // The x and y of the resolution are swapped because the preview is shown in portrait, e.g.
        // 1920x1080 gives cameraWidth 1080 and cameraHeight 1920.
        val cameraWidth = cameraSize.y
        val cameraHeight = cameraSize.x

        /**获取扫描框的位置与尺寸*/
        val location = IntArray(2)
        rl_scanPos.getLocationOnScreen(location)
        val frameLeft = location[0]
        val frameTop = location[1]
        val frameWidth = rl_scanPos.width
        val frameHeight = rl_scanPos.height
        val previewWidth = fl_container.width
        val previewHeight = fl_container.height

        // Scales screen coordinates into camera pixels, e.g. frameLeft 200 with cameraWidth 1080
        // and previewWidth 1080 gives 200, while previewWidth 540 would give 400.
        val left = frameLeft * cameraWidth / previewWidth
        // The top edge is moved up by 50dp converted to pixels, so the crop starts above the
        // frame's on-screen top.
        val top = frameTop * cameraHeight / previewHeight - UiUtils.dpToPx(50f).toInt()

        val width = frameWidth * cameraWidth / previewWidth
        val height = frameHeight * cameraHeight / previewHeight

        /**生成最终的截图的矩形范围*/
        mCropRect = Rect(left, top, left + width, top + height)
    }

    /**
     * 生成订单号
     */
    private fun createOrderNo(): String {
        // Reverses the millisecond clock and prefixes a random 0..9998, e.g. clock "12345" and
        // random 42 give "4254321ps".
        val buffer = StringBuffer(System.currentTimeMillis().toString()).reverse()
        return Random().nextInt(9999).toString() + buffer.append("ps")
    }

    /**
     * 调起扫码接口
     */
    private fun threadDealScanResult(result: Result) {
        // Only the first two characters are logged; the rest of the payment code is masked.
        logger.error("二维码信息: ${result.text.take(2)}****")
        inactivityTimer?.resetInactivityTimer()

        val request = XG_M_ScanCode_Req()
        request.orderAmount = amount
        if (!TextUtils.isEmpty(remarks)) {
            request.payRemarks = remarks
        }
        var appPayType: String
        try {
            // A text shorter than two characters or with non-digit leading characters throws here
            // and ends in the toast and finish below; prefixes outside the three ranges still send
            // an empty appPayType.
            val substring = result.text.substring(0, 2).toInt()
            appPayType = if (substring in 10..19) {
                XG_Constant.AppPayType.WXPAY.name
            } else if (result.text.substring(0, 2).toInt() in 25..30) {
                //支付宝
                XG_Constant.AppPayType.ALIPAY.name
            } else if (result.text.substring(0, 2).toInt() == 62) {
                //银联
                XG_Constant.AppPayType.UNIONPAY.name
            } else {
                ""
            }
            request.appPayType = appPayType
        } catch (e: Exception) {
            CustomToast.showToast("二维码错误，请重试")
            finish()
            return
        }
        // Each accepted scan gets a new order number, which is kept only if the scan call
        // succeeds.
        request.orderNo = createOrderNo()
        request.authCode = result.text

        XG_HttpService.m_scanCode(request, this, object : NetCallback<XG_M_ScanCode_Model?>() {
            override fun onSuccess(model: XG_M_ScanCode_Model?) {
                // A null model or null data starts no polling, so the screen stays on the scanner.
                if (model != null && model.data != null) {
                    // snNo and orderNo are lateinit and are read by queryOrderStatus, so they are
                    // assigned here before the runnable is first posted.
                    snNo = model.data!!.sn!!
                    orderNo = request.orderNo
                    queryDate = System.currentTimeMillis()

                    // post runs the first query right away; later queries are rescheduled from
                    // queryOrderStatus.
                    timeHandler.post(timeRunnable)
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * 去查询订单状态
     */
    private fun queryOrderStatus() {
        //去查询订单 状态
        val queryReq = XG_M_QueryOrder_Req()
        queryReq.orderNo = orderNo
        queryReq.sn = snNo

        XG_HttpService.queryPosOrder(queryReq, this, object : NetCallback<XG_M_QueryOrder_Model>() {
            override fun onSuccess(model: XG_M_QueryOrder_Model) {
                //订单状态
                if (XG_Constant.OrderStatusEnum.SUCCESS.name == model.data.orderStatus) {
                    startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ScanCollection_Ac, true, null))
                    finish()
                } else if (XG_Constant.OrderStatusEnum.FAILED.name == model.data.orderStatus) {
                    startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ScanCollection_Ac, false, ""))
                    finish()
                } else {
                    //去轮循
                    val currentTimeMillis = System.currentTimeMillis()
                    // The limit is measured from the scan response, e.g. polling begun at 10,000
                    // ms ends as a timeout with the first pending response at or after 100,000 ms.
                    if (currentTimeMillis - queryDate >= 90 * 1000) {
                        startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ScanCollection_Ac, false,"查询超时,请稍后确认结果"))
                        finish()
                    } else {
                        //间隔一秒后继续轮循
                        timeHandler.postDelayed(timeRunnable, 1000)
                    }

                }
            }

            override fun onError(error: EXNetError) {
                // Any network error stops polling and shows the failure screen with the error's
                // info text.
                startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ScanCollection_Ac, false,error.info))
                finish()
            }
        })
    }

    private fun displayFrameworkBugMessageAndExit() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(AppInfo.getAppName())
        builder.setMessage("请至设置打开相机 权限")
        builder.setPositiveButton("确定", NoOpOnClickListener)
        // Cancelling the dialog finishes the activity, while the positive button only closes it.
        builder.setOnCancelListener { finish() }
        builder.show()
    }


    private object NoOpOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
        }
    }

    override fun getCameraManager(): CameraManager {
        return cameraManager
    }


    /**
     * The capture handler is null until initCamera has opened the camera.
     */
    override fun getCaptureActivityHandler(): CaptureActivityHandler? {
        return handler
    }

    override fun getCropRect(): Rect {
        // mCropRect is lateinit and is set only by initCrop, after the camera has opened.
        return mCropRect
    }


    override fun handleDecode(rawResult: Result?, bundle: Bundle?) {
        //如果界面已经不可见,则不处理
        if (!this.getIsVisible()) {
            return
        }
        //防止多次扫描
        if (scanCode != null && System.currentTimeMillis() - scanData.time < 500) {
            return
        }

        scanCode = rawResult!!.text
        scanData = Date()

        // Both helpers are created in init, which the force-unwraps here depend on.
        inactivityTimer!!.resetInactivityTimer()
        beepManager!!.playBeepAndVibrate()
        threadDealScanResult(rawResult)
    }

    override fun handleDecode(resultString: String) {
    }

    override fun onPause() {
        if (handler != null) {
            // Decoding is stopped before closeDriver, so no frame is handled after the camera is
            // released.
            handler!!.quitSynchronously()
        }

        if (inactivityTimer != null) {
            inactivityTimer!!.stop()
        }
        if (beepManager != null) {
            beepManager!!.close()
        }
        cameraManager.closeDriver()
        if (isHasSurface) {
            // The callback is removed only when a surface was recorded; otherwise initCamera had
            // added it and it stays registered.
            surfaceView.holder.removeCallback(this)
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (inactivityTimer != null) {
            inactivityTimer!!.onUserInteraction()
        }
        // Removes any pending status poll so that no query or result screen starts after
        // destruction.
        timeHandler.removeCallbacks(timeRunnable)
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!isHasSurface) {
            // The flag guards against opening the camera twice when the surface is created after
            // permission handling has already set it.
            isHasSurface = true
            initCamera()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        isHasSurface = false
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * 请求相机权限回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                for (permission in permissions) {
                    if (permission == Manifest.permission.CAMERA) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            if (titleMsgPopUtil.isShowing()) {
                                titleMsgPopUtil.dismiss()
                            }
                            // Treats the surface as ready and opens the camera at once; a later
                            // surfaceCreated then skips because the flag is already true.
                            isHasSurface = true
                            initCamera()
                            return
                        }
                        // A denied camera permission closes the screen and tells the user to
                        // enable it in settings.
                        finish()
                        CustomToast.showToast("请前往\"设置\"，打开\"相机\"权限")
                        return
                    }
                }
            }
        }
    }
}
