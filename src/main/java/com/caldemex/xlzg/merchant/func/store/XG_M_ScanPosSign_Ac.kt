/*
 * Runs a camera preview that decodes codes, ignores repeat reads and opens the sign-info screen
 * with a serial number taken from the scanned text. Setup starts in init. It either asks for the
 * camera permission or goes straight to initCamera, and the permission callback and the surface
 * callbacks both lead back there. initCamera opens the camera only once a surface exists, then
 * creates the capture handler and computes the crop rectangle that getCropRect hands to the
 * decoder. Each result enters through handleDecode, is checked against the last scan time and goes
 * to threadDealScanResult, which starts the next screen and finishes this one.
 */
package com.caldemex.xlzg.merchant.func.store

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.zxing.Result
import com.caldemex.common.util.UiUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.utils.AppInfo
import com.caldemex.zhanyetong.util.scan.ScanCallback
import com.caldemex.zhanyetong.util.scan.camera.CameraManager
import com.caldemex.zhanyetong.util.scan.utils.BeepManager
import com.caldemex.zhanyetong.util.scan.utils.CaptureActivityHandler
import com.caldemex.zhanyetong.util.scan.utils.InactivityTimer

import java.io.IOException
import java.util.Date

class XG_M_ScanPosSign_Ac : XG_Base_Ac(), ScanCallback, SurfaceHolder.Callback {

    /**
     * Region of the camera frame used for decoding, in camera pixels. Only initCrop sets it, so
     * getCropRect must not be called before the camera has been opened.
     */
    private lateinit var mCropRect: Rect

    /**
     * Text of the last accepted scan. It stays null until the first one, so handleDecode skips the
     * time check on the first read.
     */
    private var scanCode: String? = null
    /**
     * Assigned together with scanCode, so it is initialized whenever scanCode is non-null.
     */
    private lateinit var scanData: Date
    /**
     * Set in surfaceCreated; initCamera opens the camera only while this is true and otherwise
     * waits for a surface.
     */
    private var isHasSurface: Boolean = false
    private var inactivityTimer: InactivityTimer? = null
    private var handler: CaptureActivityHandler? = null
    private var beepManager: BeepManager? = null
    private lateinit var cameraManager: CameraManager

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initView() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_activity_pos_scan_sign
    }

    override fun init() {

        inactivityTimer = InactivityTimer(this)
        beepManager = BeepManager(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        cameraManager = CameraManager(this)
        // Without the permission nothing is opened here; onRequestPermissionsResult with request
        // code 1 continues to initCamera once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            //申请CAMERA权限
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.CAMERA"), 1);
        } else {
            initCamera()
        }
    }

    override fun getCameraManager(): CameraManager = cameraManager

    override fun getCaptureActivityHandler(): CaptureActivityHandler? {
        return handler
    }

    override fun getCropRect(): Rect? {
        return mCropRect
    }

    override fun handleDecode(rawResult: Result?, bundle: Bundle?) {
        // Results that arrive while the activity is not visible are dropped without touching the
        // last-scan state.
        if (!isVisible) return
        // 500ms 内的重复扫码结果忽略
        if (scanCode != null) {
            val curTime = System.currentTimeMillis();
            // Example: a read 300 ms after the last accepted scan is ignored, and one 600 ms after
            // it is processed.
            if (curTime - scanData.time < 500) return
        }
        // rawResult must be non-null. Recording the text and time first makes the next decode
        // compare against this scan.
        scanCode = rawResult!!.text
        scanData = Date()
        inactivityTimer!!.resetInactivityTimer()
        beepManager!!.playBeepAndVibrate()
        threadDealScanResult(rawResult)
    }

    override fun handleDecode(result: String?) {

    }

    override fun onDestroy() {
        if (inactivityTimer != null) {
            inactivityTimer!!.onUserInteraction()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (handler != null) {
            // Stops the decode loop before the camera driver is closed below.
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
            val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
            val surfaceHolder = surfaceView.holder
            surfaceHolder.removeCallback(this)
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 1 is handled, matching init. Only the camera permission is
            // requested, so grantResults[0] holds its result.
            1 -> {
                //相机权限申请结果
                for (permission in permissions) {
                    if (permission == "android.permission.CAMERA") {
                        //权限被打开
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            initCamera();
                        } else {
                            // On denial the screen closes and a toast tells the user to enable the
                            // camera permission in settings.
                            finish()
                            CustomToast.showToast("请前往\"设置\"，打开\"相机\"权限")
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Opens the camera and starts decoding. When no surface is flagged yet, it registers for
     * surface callbacks so that surfaceCreated can call it again.
     */
    private fun initCamera() {
        handler = null
        if (isHasSurface) {
            val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
            val surfaceHolder = surfaceView.holder
            if (surfaceHolder == null) {
                throw IllegalStateException("No SurfaceHolder provided")
            }
            // An already open camera is left alone, which also skips creating a handler and
            // recomputing the crop.
            if (cameraManager.isOpen()) {
                return
            }
            try {
                val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
                cameraManager.openDriver(surfaceView.holder)
                if (handler == null) {
                    handler = CaptureActivityHandler(this, cameraManager, CaptureActivityHandler.ALL_MODE)
                }
                // The crop needs the camera resolution, so it is computed after openDriver.
                initCrop()
            } catch (e: IOException) {
                // IO and runtime failures while opening show a dialog; its button or cancelling it
                // finishes the activity.
                displayFrameworkBugMessageAndExit()
            } catch (e: RuntimeException) {
                displayFrameworkBugMessageAndExit()
            }
        } else {
            val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
            surfaceView.holder.addCallback(this)
            // If the surface is already valid, surfaceCreated is called directly instead of
            // waiting for the callback. That sets the flag and re-enters initCamera, which starts
            // the timer, hence the return.
            if (surfaceView.holder.surface?.isValid == true) {
                surfaceCreated(surfaceView.holder)
                return
            }
        }
        if (inactivityTimer!=null){
            inactivityTimer!!.start()
        }
    }

    /**
     * Maps the on-screen scan frame into camera coordinates by scaling its position and size by
     * the ratio of camera size to container size.
     */
    private fun initCrop() {
        val cameraResolution = cameraManager.getCameraResolution()
        // Width and height are swapped: camera width comes from the resolution's y and height from
        // its x.
        val cameraWidth = cameraResolution.y
        val cameraHeight = cameraResolution.x
        var location = IntArray(2)
        findViewById<RelativeLayout>(R.id.rl_scanPos).getLocationOnScreen(location)
        val leftRect = location[0]
        val topRect = location[1]
        val widthRect = findViewById<RelativeLayout>(R.id.rl_scanPos).width
        val heightRect = findViewById<RelativeLayout>(R.id.rl_scanPos).height
        val widthParent = findViewById<FrameLayout>(R.id.fl_container).width
        val heightParent = findViewById<FrameLayout>(R.id.fl_container).height
        // Example: a frame at left 180 in a 1080-wide container with camera width 720 gives x =
        // 180 * 720 / 1080 = 120, using integer division.
        val x = leftRect * cameraWidth / widthParent
        // Only the top edge is also shifted up by 50 dp converted to pixels.
        val y = topRect * cameraHeight / heightParent - UiUtils.dpToPx(50.0f).toInt()
        val width = widthRect * cameraWidth / widthParent
        val height = heightRect * cameraHeight / heightParent
        mCropRect = Rect(x, y, x + width, y + height)
    }

    private fun displayFrameworkBugMessageAndExit() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(AppInfo.getAppName())
        builder.setMessage("请至设置打开相机 权限")
        builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
            finish()
        })
        builder.setOnCancelListener(DialogInterface.OnCancelListener {
            finish()
        })
        builder.show()
    }


    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        isHasSurface = false
    }

    /**
     * Keeps initCamera from running twice for the same surface.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!isHasSurface) {
            isHasSurface = true
            initCamera()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }


    /**
     * Extracts a serial number by the "no=" parameter, by the second-to-last slash segment, or
     * takes the whole text. It then opens the sign-info screen and finishes, so each accepted scan
     * starts one screen.
     */
    private fun threadDealScanResult(result: Result) {
        logger.error("二维码信息: ${result.text}")
        val scanText = result.text

        // Example: "SCAN?no=AB12&t=1" splits on "no=" into "SCAN?" and "AB12&t=1", and cutting at
        // "&" leaves "AB12".
        if (scanText.contains("SCAN") && scanText.contains("no=")){
            val texts = scanText.split("no=")
            var sn = texts[1]
            if (sn.contains("&")){
                val texts = sn.split("&")
                sn = texts.dropLastWhile { it.isEmpty() }[0]

            }
            startActivity(XG_M_SignInfo_Ac.newIntent(this, sn))
        }else if (scanText.contains("/")){
            // Example: "x/AB12/y" gives three parts, and the second to last, "AB12", is used. With
            // a trailing slash, as in "x/AB12/", the last part is empty and "AB12" is still
            // picked.
            val snList = scanText.split("/")
            val sn = snList.get(snList.size - 2)
            startActivity(XG_M_SignInfo_Ac.newIntent(this, sn))
        }else
            startActivity(XG_M_SignInfo_Ac.newIntent(this, result.text))

        inactivityTimer?.resetInactivityTimer()
        finish()
    }

}
