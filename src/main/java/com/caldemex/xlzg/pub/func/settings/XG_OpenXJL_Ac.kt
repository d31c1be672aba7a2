/*
 * Screen where a merchant can open the 小精灵 service and follow its status. The merchant number
 * comes from one of two places. If XG_Cache.isA is false, it is read from the login cache at
 * startup and checked at once. Otherwise it arrives in the EventBus handler after the user picks a
 * merchant on the select screen. The button's text works as the state. Opening the service starts
 * a coroutine loop that re-queries the status. The status callback cancels that loop when the
 * status reaches SYNC_SUCCESS or SYNC_FAIL, and onDestroy cancels it too.
 */
package com.caldemex.xlzg.pub.func.settings

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_OpenXjl_Req
import com.caldemex.xlzg.pub.net.request.XG_P_XjlOpenStatus_Req
import com.caldemex.xlzg.pub.net.response.XG_P_OpenXjl_Model
import com.caldemex.xlzg.pub.net.response.XG_P_XjlOpenStatus_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AllMerchants_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import kotlinx.android.synthetic.main.xg_ac_open_xjl.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_OpenXJL_Ac : XG_Base_Ac() {

    /**
     * Scope of the current polling loop; null until the first startQuery, replaced on each call,
     * and cancelled on a final status or in onDestroy.
     */
    private var mMainScope: CoroutineScope? = null
    /**
     * Merchant sent with both the open and the status requests; openXjl refuses to send while it
     * is null or empty.
     */
    private var merchantNo: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_open_xjl
    }

    override fun init() {
    }

    override fun initView() {
        btn.text = "立即开通"
        // requestStatus only starts an asynchronous request, so its callback updates the views
        // after this visibility is assigned.
        llMerchantInfo.visibility = if (XG_Cache.isA) View.VISIBLE else {
            val loginMerchantInfo = XG_Login_Cache.INSTANCE.loginMerchantInfo
            merchantNo = loginMerchantInfo.merchantNo
            requestStatus()
            View.GONE
        }

        val tvDesc2String = "2、开通小精灵后，小精灵登录账号（小利掌柜APP登录账号前面20位）+MEXXX ，密码为：HLB + 商编的后6位。"
        val boldText = "登"
        val spannableString = SpannableString(tvDesc2String)
        // Bold runs from the first "登" to the end of the text; with SPAN_EXCLUSIVE_INCLUSIVE, text
        // appended at the end would also be bold.
        val startIndex = spannableString.indexOf(boldText, ignoreCase = false)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tvDesc2.text = spannableString

    }

    override fun initData() {
    }

    override fun initEvent() {
        cvMerchant.setOnClickListener {
            startActivity(
                AgentSelectActivity.newIntent(
                    this,
                    AgentBaseSelectFrag.SelectEnum.SELECT_AGENT_ALL_MERCHANT
                )
            )
        }

        btn.setOnClickListener {
            // requestStatus sets the text to "我知道了" for INIT and SYNC_SUCCESS, so a tap then
            // closes the screen; "立即开通" and "重新开通" send the open request.
            if (btn.text == "我知道了") {
                finish()
            } else openXjl()
        }

        tvCopyAddress.setOnClickListener {
            AndroidUtils.copyToClipboard(this, "https://www.app-download.example/download.html")
            CustomToast.showToast("复制成功")
        }
    }

    private fun openXjl() {
        if (merchantNo.isNullOrEmpty()) {
            CustomToast.showToast("请先选择商户")
            return
        }
        XG_HttpService.openXjl(XG_P_OpenXjl_Req().apply {
            // Always non-null here because of the guard above; let only copies the value when it
            // is present.
            this@XG_OpenXJL_Ac.merchantNo?.let { this.merchantNo = it }
        }, this, object : NetCallback<XG_P_OpenXjl_Model>() {
            override fun onSuccess(model: XG_P_OpenXjl_Model?) {
                // A successful open call only means the request was accepted; the real outcome
                // comes from polling the status.
                startQuery()
            }

            override fun onError(e: EXNetError?) {
                MessageDialog(
                    this@XG_OpenXJL_Ac,
                    false, e?.info
                ).apply {
                    // DismissClickListener only closes the dialog, so the user stays on this
                    // screen and can try again.
                    setConfirmButton(DismissClickListener)
                    show2()
                }
            }

        })
    }

    /**
     * 开通状态：INIT：初始 SYNC_FAIL：同步失败 SYNC_SUCCESS：有效
     **/
    private fun requestStatus() {
        XG_HttpService.queryOpenStatus(XG_P_XjlOpenStatus_Req().apply {
            this.merchantNo = this@XG_OpenXJL_Ac.merchantNo
        }, this, object : NetCallback<XG_P_XjlOpenStatus_Model>() {
            override fun onSuccess(model: XG_P_XjlOpenStatus_Model?) {
                // A null model or null data leaves the screen unchanged, as does any activeState
                // or syncStatus value not matched below.
                if (null != model && null != model.data) {
                    if (model.data.activeState == XG_Constant.ActiveStateEnum.ENABLE.name) {
                        // INIT does not cancel mMainScope, so polling goes on until another status
                        // arrives or the ten rounds run out.
                        if (model.data.syncStatus == XG_Constant.XJLStatusEnum.INIT.name) {
                            btn.visibility = View.VISIBLE
                            btn.text = "我知道了"
                            llMainDesc.visibility = View.VISIBLE
                            llFailedMsg.visibility = View.GONE
                            tvStatusDesc.visibility = View.VISIBLE
                            tvStatusDesc.text = "小精灵产品开通中，请耐心等待..."
                            tvStatusDesc.setTextColor(resources.getColor(R.color.color_FFB568))
                            tvStatusDesc.background =
                                resources.getDrawable(R.drawable.bg_color_FFF9F2_00_10)
                        } else if (model.data.syncStatus == XG_Constant.XJLStatusEnum.SYNC_SUCCESS.name) {
                            // SYNC_SUCCESS is final, so the polling loop is stopped.
                            mMainScope?.cancel()
                            btn.visibility = View.VISIBLE
                            btn.text = "我知道了"
                            llMainDesc.visibility = View.VISIBLE
                            llFailedMsg.visibility = View.GONE
                            tvStatusDesc.visibility = View.VISIBLE
                            tvStatusDesc.text = "您已开通小精灵产品"
                            tvStatusDesc.setTextColor(resources.getColor(R.color.color_29CD6E))
                            tvStatusDesc.background =
                                resources.getDrawable(R.drawable.bg_color_EBFAF1_00_10)
                        } else if (model.data.syncStatus == XG_Constant.XJLStatusEnum.SYNC_FAIL.name) {
                            // SYNC_FAIL is also final; the failure panel replaces the description,
                            // and the button now sends the open request again.
                            mMainScope?.cancel()
                            btn.visibility = View.VISIBLE
                            btn.text = "重新开通"
                            llMainDesc.visibility = View.GONE
                            llFailedMsg.visibility = View.VISIBLE
                            tvFailedReason.text = "失败原因：${model.data.sysMsg}"
                        }
                    } else if (model.data.activeState == XG_Constant.ActiveStateEnum.UNENABLE.name) {
                        // The service is not active, so the open button and description are shown
                        // and the status banner is hidden.
                        btn.visibility = View.VISIBLE
                        btn.text = "立即开通"
                        llMainDesc.visibility = View.VISIBLE
                        llFailedMsg.visibility = View.GONE
                        tvStatusDesc.visibility = View.GONE
                    }

                }
            }

            override fun onError(e: EXNetError?) {
                // Query failures go to the base class's onNetError handling.
                onNetError(e)
            }


        })

    }

    private fun startQuery() {
        // Cancelling first keeps repeated successful opens from running two loops at the same
        // time.
        mMainScope?.cancel()
        mMainScope = MainScope()
        mMainScope?.launch {
            // requestStatus returns at once, so the delay spaces the requests. Ten rounds send a
            // query at about 0 s, 1 s, and so on up to 9 s.
            repeat(10) {
                requestStatus()
                delay(1000L) // 延时1秒
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no further status request starts once the activity
        // is being torn down.
        mMainScope?.cancel()
        super.onDestroy()
    }

    /**
     * MAIN_ORDERED queues delivery onto the main thread, so this handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_A_AllMerchants_Model.MerchantBean>) {
        cvMerchant.setRightText(event.value.storeName)
        tvAgentNo.setContent(event.value.agentNo)
        tvAgentName.setContent(event.value.agentName)
        // A newly chosen merchant replaces the previous one, and its status is fetched so the
        // button and banners match it.
        merchantNo = event.value.merchantNo
        requestStatus()
    }

}
