/*
 * Shows the outcome of a collection attempt passed in through an Intent, then closes itself after
 * a short countdown. createIntent packs the success flag and the failure message under two extra
 * keys, which initView reads back. initView picks the result image and headline from the flag and
 * shows the message only on failure. A coroutine on mainScope updates a visible countdown once per
 * second and finishes the screen at zero. onDestroy cancels that scope so the countdown stops with
 * the activity.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class XG_M_CollectionResult_Ac: XG_Base_Ac() {

    companion object Starter {
        /**
         * @param isSuccess 是否受理成功（否则当作失败处理）
         * @param message 失败原因
         */
        fun createIntent(ctx: Context?, isSuccess: Boolean, message: String?): Intent {
            // These keys must match the ones read in initView; a missing boolean extra reads as
            // false, so the screen falls back to the failure layout.
            val intent = Intent(ctx, XG_M_CollectionResult_Ac::class.java).apply {
                putExtra("intent_common_boolean", isSuccess)
                putExtra("intent_extra", message)
            }
            return intent
        }
    }

    private val mainScope: CoroutineScope by lazy { MainScope() }

    override fun initEvent() {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        val isSuccess = intent.getBooleanExtra("intent_common_boolean", false)

        if (!isSuccess) {
            findViewById<ImageView>(R.id.ivResult).setImageResource(2131231415)
            findViewById<TextView>(R.id.tvResult).text = "收款失败"
            findViewById<TextView>(R.id.tvFailedReason).text = intent.getStringExtra("intent_extra")
        } else {
            findViewById<ImageView>(R.id.ivResult).setImageResource(2131231416)
            findViewById<TextView>(R.id.tvResult).text = "收款成功"
        }

        // 5秒之后自动返回
        mainScope.launch {
            var i = 5
            // Trace: after the first one-second wait, i drops from 5 to 4 and "4S" shows, then
            // "3S", and so on, until "0S" appears about five seconds in and finish() is called.
            delay(1000)
            while (true) {
                i--
                findViewById<TextView>(R.id.tvDnDate).text = "${i}S"
                if (i == 0) {
                    finish()
                }
                delay(1000)
            }
        }
    }

    override fun init() {}

    override fun initData() {}

    override fun getLayoutResourceId(): Int = 2131494055

    override fun onDestroy() {
        // Cancelling here stops the pending delay, so the countdown no longer touches views once
        // the activity is destroyed.
        mainScope.cancel()
        super.onDestroy()
    }
}
