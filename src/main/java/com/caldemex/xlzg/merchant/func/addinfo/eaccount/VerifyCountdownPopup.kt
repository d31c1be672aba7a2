/*
 * Full-screen popup that counts down one minute while polling the server for a verification URL
 * tied to openInfoId. A CountDownTimer updates the seconds label. A main-looper Handler reposts
 * retryRunnable five seconds after each response that has no URL. The stop button, timer expiry,
 * an arriving URL and dismissal all cancel the timer and remove the pending runnable. Setting
 * retryRunnable to null is what stops an in-flight response from rescheduling.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import com.caldemex.xlzg.R
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountTryGetUrl_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountTryGetUrl_Model

class VerifyCountdownPopup( mContext: Context,openInfoId:Int,listener: CountdownStopListener) : PopupWindow() {

    private val totalMillis = 60_000L // 1 minute
    private val tickMillis = 1_000L   // 1 second
    private val retryDelayMillis = 5_000L // 5 seconds

    private val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.xg_pop_eaccount_verify_countdown, null)

    /**
     * Shared between the init block, the dismiss listener and stopCountdown. Each may clear or
     * cancel them at any time.
     */
    private var timer: CountDownTimer? = null
    private var handler: Handler? = null
    private var retryRunnable: Runnable? = null

    interface CountdownStopListener {
        fun onStop()
    }

    init {
        isOutsideTouchable = false

        val stopButton = contentView.findViewById<View>(R.id.btn_stop)
        stopButton.setOnClickListener {
            listener.onStop()
            stopCountdown()
        }

        setContentView(contentView)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setOnDismissListener {
            timer?.cancel()
            retryRunnable?.let { handler?.removeCallbacks(it) }
            retryRunnable = null
        }

        val countdownText = contentView.findViewById<TextView>(R.id.tv_countdown)

        // Initialize countdown timer
        timer = object : CountDownTimer(totalMillis, tickMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds, for example 59400 ms remaining reads 59S.
                countdownText.text = "${millisUntilFinished / 1000}S"
            }

            override fun onFinish() {
                // Expiry notifies the listener before tearing down, the same order as the stop
                // button.
                listener.onStop()
                stopCountdown()
            }
        }.start()

        // Initialize retry logic using Handler
        handler = Handler(Looper.getMainLooper())
        // Each run sends a single request, and the runnable reschedules itself. The next attempt
        // therefore starts five seconds after the previous response arrives, not after the
        // previous send.
        retryRunnable = Runnable {

            val model = XG_M_EAccountTryGetUrl_Req().apply {
                this.openInfoId = openInfoId
            }
            XG_HttpService.m_eaccountTryGetUrl(
                model,
                null,
                object : NetCallback<XG_M_EAccountTryGetUrl_Model>() {
                    override fun onSuccess(response: XG_M_EAccountTryGetUrl_Model?) {
                        val url = response?.data?.verifyUrl
                        if (TextUtils.isEmpty(url)) {
                            // retryRunnable is read when the response arrives, so a stop that
                            // nulled it in the meantime prevents another attempt.
                            retryRunnable?.let {
                                handler?.postDelayed(it, retryDelayMillis)
                            }
                        } else {
                            // A returned URL is shown as a toast and ends the countdown without
                            // calling listener.onStop.
                            CustomToast.showToast(url)
                            stopCountdown()
                        }
                    }

                    // An error schedules no further attempt, so polling ends while the countdown
                    // keeps running.
                    override fun onError(e: EXNetError?) {
                    }
                }
            )

        }
        // The first attempt is posted at once rather than after the retry delay.
        retryRunnable?.let { handler?.post(it) }
    }

    /**
     * dismiss also fires the dismiss listener, which repeats the same cancel steps. The repeat
     * does nothing, because retryRunnable is already null.
     */
    private fun stopCountdown() {
        timer?.cancel()
        retryRunnable?.let { handler?.removeCallbacks(it) }
        retryRunnable = null
        dismiss()
    }
}
