/*
 * Shows a merchant's authentication QR code and polls the server until the code is scanned, the
 * scan times out or a request fails. loadData fetches the QR content, the ids and a serial number,
 * and then startQuery posts queryRunnable on a main-looper handler. Each queryResult reply either
 * schedules the next poll through continueQuery or ends polling through stopQuery. The refresh
 * button and the cover restart this cycle. serialNumber, isClickRefresh, isSuccess and
 * queryStartTime are shared between the network callbacks and the click handlers.
 */
package com.caldemex.xlzg.merchant.func.store

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryAuthenticationResult_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AuthenticationQrcode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryAuthenticationResult_Model
import com.caldemex.xlzg.pub.utils.QrCodeUtil

/**
 * 发票扫描
 */
class XG_M_InvoiceRecognize_Ac : XG_Base_Ac() {

    // 流水号
    private var serialNumber: String? = null
    // 是否是点击刷新
    private var isClickRefresh = false
    // 是否扫码成功
    private var isSuccess = false
    // 开始查询的时间
    private var queryStartTime: Long = 0
    // 主线程handler
    private val queryHandler: Handler by lazy {
        // Bound to the main looper, so every queued poll runs queryResult on the UI thread.
        Handler(Looper.getMainLooper())
    }
    // 轮询runnable
    private val queryRunnable: Runnable by lazy {
        // A single shared instance lets removeCallbacks in stopQuery cancel exactly the poll that
        // was posted.
        Runnable {
            queryResult()
        }
    }
    // 轮询超时时间
    private val QUERY_TIMEOUT = 5 * 60 * 1000L
    // 轮询间隔
    private val QUERY_INTERVAL = 5 * 1000L

    override fun init() {
    }

    override fun initData() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_invoice_recognize_act
    }

    // 继续查询
    private fun continueQuery() {
        // Elapsed time counts from the last startQuery, not from this request. With 300000 ms
        // allowed and a 5000 ms gap plus request time between polls, at most about 60 polls run
        // before the timeout toast.
        if (System.currentTimeMillis() - queryStartTime >= QUERY_TIMEOUT) {
            stopQuery()
            CustomToast.showToast("查询超时，请稍后确认结果")
        } else {
            // Only NO_SCAN replies reach here, so each unscanned reply schedules one further poll.
            queryHandler.postDelayed(queryRunnable, QUERY_INTERVAL)
        }
    }

    // 获取授权二维码，返回流水号、二维码内容
    private fun loadData() {
        XG_HttpService.m_getAuthenticationQrcode(XG_Only_MerchantNo_Req(), this, object : NetCallback<XG_M_AuthenticationQrcode_Model>() {
            override fun onSuccess(model: XG_M_AuthenticationQrcode_Model?) {
                // A null response or null data shows nothing and does not start polling.
                model?.data?.let { it ->
                    findViewById<TextView>(R.id.tv_authenticationId).text = it.authenticationId
                    findViewById<TextView>(R.id.tv_enterpriseTaxNumber).text = it.enterpriseTaxNumber
                    findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(
                            QrCodeUtil.createQrBmp(it.qrCode, 200)
                    )
                    // Stored before the empty check, so an empty value also makes the refresh
                    // button refuse until a later load through the cover succeeds.
                    serialNumber = it.serialNumber
                    if (it.serialNumber.isNullOrEmpty()) {
                        CustomToast.showToast("流水单号获取失败")
                    } else {
                        startQuery()
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    // 查询流水单二维码扫描结果
    private fun queryResult() {
        val req = XG_M_QueryAuthenticationResult_Req()
        req.serialNumber = serialNumber
        // Only the first poll after a refresh tap sends "N". The flag is cleared here, so every
        // later poll in that cycle sends "Y".
        if (isClickRefresh) {
            req.whetherQueryCache = "N"
            isClickRefresh = false
        } else
            req.whetherQueryCache = "Y"
        XG_HttpService.m_queryAuthenticationResult(req, null, object : NetCallback<XG_M_QueryAuthenticationResult_Model>() {
            override fun onSuccess(model: XG_M_QueryAuthenticationResult_Model?) {
                // The activity may close while the request is in flight; returning here keeps
                // views and the handler untouched after that.
                if (isFinishing || isDestroyed) return
                // A null body, or a status that matches none of the three names, schedules
                // nothing, so polling stops with no change to the screen.
                model?.data?.let { it ->
                    when (it.status) {
                        XG_Constant.InvoiceScanStatusEnum.NO_SCAN.name -> {
                            continueQuery()
                        }
                        XG_Constant.InvoiceScanStatusEnum.SCAN.name -> {
                            // 停止查询
                            stopQuery()
                            // 更新界面
                            findViewById<LinearLayout>(R.id.ll_success).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.cl_cover).visibility = View.GONE
                            findViewById<ImageView>(R.id.iv_qrcode).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_second).visibility = View.GONE
                            // From now on, a tap on the refresh button finishes the activity
                            // instead of restarting polling.
                            isSuccess = true
                        }
                        XG_Constant.InvoiceScanStatusEnum.SCAN_TIMEOUT.name -> {
                            stopQuery()
                            // Showing the cover lets the user tap it, and that tap calls loadData
                            // for a fresh QR code and serial number.
                            findViewById<ConstraintLayout>(R.id.cl_cover).visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                if (isFinishing || isDestroyed) return
                onNetError(e)
                // Any network error ends the polling chain; polling resumes only from the refresh
                // button or the cover.
                stopQuery()
            }
        })
    }

    // 开始轮询
    private fun startQuery() {
        // Resetting queryStartTime restarts the five-minute window, and the first poll is posted
        // with no delay.
        findViewById<ConstraintLayout>(R.id.cl_cover).visibility = View.GONE
        queryStartTime = System.currentTimeMillis()
        queryHandler.post(queryRunnable)
    }

    // 停止轮询
    private fun stopQuery() {
        queryHandler.removeCallbacks(queryRunnable)
    }

    override fun initView() {
        loadData()
    }

    override fun initEvent() {
        // 刷新按钮
        findViewById<TextView>(R.id.btn).setOnClickListener {
            if (isSuccess) {
                finish()
                return@setOnClickListener
            }
            if (serialNumber.isNullOrEmpty()) {
                CustomToast.showToast("正在获取流水单号，请稍候...")
                return@setOnClickListener
            }
            isClickRefresh = true
            // Removing the pending runnable first keeps a single delayed poll from staying queued
            // alongside the new chain.
            stopQuery()
            startQuery()
        }
        // cover
        findViewById<ConstraintLayout>(R.id.cl_cover).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.cl_cover).visibility = View.GONE
            loadData()
        }
    }

    override fun onDestroy() {
        // Runs before super so that no queued poll fires after the activity is destroyed.
        stopQuery()
        super.onDestroy()
    }
}
