/*
 * Shows a payment QR code for a given amount and waits for the payment result. initData creates a
 * new order number, asks the server for a code, draws it, and stores sn, orderNo and the start
 * time. It then posts timeRunnable, which queries the order status once per round. SUCCESS or
 * FAILED, 90 seconds since the code was created, or a network error each open
 * XG_M_CollectionResult_Ac and close this screen. A pending status round is cancelled in
 * onDestroy.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_CreateCode_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryOrder_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_CreateCode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryOrder_Model
import com.caldemex.xlzg.pub.utils.QrCodeUtil

import java.util.Random

/**
 * 收款码
 */
class XG_M_ShowQrcode_Ac : XG_Base_Ac() {

    private var amount: String? = ""
    private var remarks: String? = ""

    override fun getLayoutResourceId(): Int = 2131494111

    override fun init() {

    }

    override fun initView() {
        amount = intent.getStringExtra("intent_extra")
        remarks = intent.getStringExtra("remark")
        // amount is shown exactly as received; if the extra is missing, the string template prints
        // "null".
        findViewById<TextView>(R.id.tvScanAmount).text = "￥${amount}"
    }

    override fun initData() {
        val request = XG_M_CreateCode_Req()
        request.orderAmount = amount
        request.orderNo = createOrderNo()
        // Null or empty remarks leave payRemarks at the request's default value.
        if (!TextUtils.isEmpty(remarks)) {
            request.payRemarks = remarks
        }
        XG_HttpService.m_createCode(request, this, object: NetCallback<XG_M_CreateCode_Model>() {
            override fun onSuccess(model: XG_M_CreateCode_Model?) {
                // With no model or no data, no code is drawn and polling never starts, so the
                // screen waits with no timeout.
                model ?: return
                val data = model.data ?: return
                val codeBitmap = QrCodeUtil.createQrCodeBitmap(data.qrCode, 193)
                XG_Glide_Mng.INSTANCE.loadImageWithBitmap(this@XG_M_ShowQrcode_Ac, findViewById<ImageView>(R.id.ivQrCode), codeBitmap, 2131232306)
                sn = data.snNo
                // Taken from the request, so the status queries use the same number the code was
                // created for.
                orderNo = request.orderNo
                // The 90-second limit in queryOrderStatus counts from this moment, not from when
                // the screen opened.
                queryDate = System.currentTimeMillis()
                timeHandler.post(timeRunnable)
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })

    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tvChangePayment).setOnClickListener {
            // Passes the same amount and remarks on. finish leads to onDestroy, which drops any
            // queued status query.
            startActivity(XG_M_ScanCollection_Ac.createIntent(this, amount, remarks))
            finish()
        }
    }

    private val timeHandler: Handler by lazy {
        // Bound to the main looper, so each status query is started on the UI thread.
        Handler(Looper.getMainLooper())
    }

    /**
     * One shared instance, so removeCallbacks in onDestroy matches every post made with it.
     */
    private val timeRunnable: Runnable by lazy {
        Runnable { queryOrderStatus() }
    }

    private fun queryOrderStatus() {
        val request = XG_M_QueryOrder_Req()
        request.orderNo = orderNo
        request.sn = sn
        XG_HttpService.queryPosOrder(request, null, object : NetCallback<XG_M_QueryOrder_Model>() {
            override fun onSuccess(model: XG_M_QueryOrder_Model) {
                // A reply can arrive after the screen has closed; this check keeps it from opening
                // a second result screen.
                if (isFinishing || isDestroyed) return
                when {
                    XG_Constant.OrderStatusEnum.SUCCESS.name == model.data.orderStatus -> {
                        //成功
                        startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ShowQrcode_Ac, true, null))
                        finish()
                    }
                    XG_Constant.OrderStatusEnum.FAILED.name == model.data.orderStatus -> {
                        startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ShowQrcode_Ac, false, ""))
                        finish()
                    }
                    (System.currentTimeMillis() - queryDate) >= 90000 -> {
                        startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ShowQrcode_Ac, false, "查询超时,请稍后确认结果"))
                        finish()
                    }
                    else -> {
                        // The next query is scheduled only after this reply, so at most one query
                        // is in flight at a time.
                        timeHandler.postDelayed(timeRunnable, 1000)
                    }
                }
            }

            override fun onError(error: EXNetError) {
                if (isFinishing || isDestroyed) return
                startActivity(XG_M_CollectionResult_Ac.createIntent(this@XG_M_ShowQrcode_Ac, false, error.info))
                finish()
            }
        })
    }

    private var queryDate: Long = 0

    /**
     * sn and orderNo are set only in the create-code success path, which is also the only place
     * that starts polling.
     */
    lateinit var sn: String

    lateinit var orderNo: String

    /**
     * Builds the number from a random int from 0 to 9998 with no padding, the reversed millisecond
     * clock, then "ps". Example: 42 and 1234567890123 give "423210987654321ps", so its length
     * varies.
     */
    private fun createOrderNo(): String {
        val str = System.currentTimeMillis().toString()
        val ts = StringBuffer(str).reverse()
        val sj = Random().nextInt(9999).toString()
        return sj + ts + "ps"
    }



    override fun onDestroy() {
        // Removes only queued runs; a query already sent still calls back, and the check in
        // onSuccess covers that case.
        timeHandler.removeCallbacks(timeRunnable)
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context?, amount: String?, remarks: String?): Intent {
            return Intent(context, XG_M_ShowQrcode_Ac::class.java).apply {
                putExtra("intent_extra", amount)
                putExtra("remark", remarks)
            }
        }
    }

}
