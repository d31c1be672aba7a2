/*
 * Lets a clerk sign in or out at the terminal whose SN comes in the intent. initData starts a
 * clock that rewrites tv_date every second and asks the server for the terminal's details and
 * which sign action is due. The answer fills the header and sets the action button's label.
 * Tapping the button sends the same SN with the stored sign type, and a dialog's confirm button
 * then closes the screen. If either request fails, the button row is swapped for an error row
 * showing the error's info text.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ScanSign_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignInfo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ScanSign_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignInfo_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import kotlinx.android.synthetic.main.xg_m_ac_sign_info.*
import java.util.Date

class XG_M_SignInfo_Ac : XG_Base_Ac() {
    companion object SignInfoCompanion {
        fun newIntent(context: Context, snNo: String): Intent {
            val intent = Intent(context, XG_M_SignInfo_Ac::class.java)
            intent.putExtra("intent_terminal_sn", snNo)
            return intent
        }
    }

    private var snNo: String? = null
    /**
     * Set from the info response and sent back unchanged as clerkSignType, so a tap before that
     * response arrives sends null.
     */
    private var signStatus: String? = null
    /**
     * Reposts itself every 1000 ms, so it keeps running until onDestroy removes it.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            tv_date.text = DateUtils.formatTimeWithSeconds(Date(System.currentTimeMillis()))
            mHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Bound to the looper of the thread that constructs the activity; runnable only reaches it
     * when run, after both fields exist.
     */
    private val mHandler: Handler = Handler(Looper.myLooper()!!)

    override fun getLayoutResourceId(): Int = R.layout.xg_m_ac_sign_info

    override fun init() {
    }

    override fun initView() {
    }

    override fun initData() {
        mHandler.post(runnable)
        val req = XG_M_SignInfo_Req()
        req.sn = snNo
        XG_HttpService.m_signInfo(req, this, object : NetCallback<XG_M_SignInfo_Model>() {
            override fun onSuccess(model: XG_M_SignInfo_Model?) {
                ImageLoader.getInstance().loadImage(this@XG_M_SignInfo_Ac, iv_terminal, model?.data?.iconUrl)
                tv_merchantName.text = model?.data?.merchantName
                tv_shopName.text = "门店名称：${model?.data?.shopName}"
                tv_terminalSn.text = "终端SN：${model?.data?.snNo}"

                ll_signStatus.visibility = View.VISIBLE
                ll_signError.visibility = View.GONE

                signStatus = model?.data?.clerkSignTypeEnum
                // The button reads "sign in now" when the server's type is SIGN_IN and "sign out
                // now" for any other value, including null.
                if (XG_Constant.ClerkSignEnum.SIGN_IN.name == model?.data?.clerkSignTypeEnum) {
                    tv_signStatus.text = "立即签到"
                } else {
                    tv_signStatus.text = "立即签退"
                }

            }

            override fun onError(e: EXNetError?) {
                ll_signStatus.visibility = View.GONE
                ll_signError.visibility = View.VISIBLE
                tv_secondaryContent.text = e?.info
            }

        })
    }

    override fun initEvent() {
        // snNo is assigned only here, and both the info request in initData and the sign request
        // below read it.
        snNo = intent.getStringExtra("intent_terminal_sn")

        ll_signStatus.setOnClickListener {
            val req = XG_M_ScanSign_Req()
            req.sn = snNo
            req.clerkSignType = signStatus
            XG_HttpService.m_scanSign(req, this, object : NetCallback<XG_M_ScanSign_Model>() {
                override fun onSuccess(model: XG_M_ScanSign_Model?) {
                    val dialog = MessageDialog(
                            this@XG_M_SignInfo_Ac,
                            true,
                            ""
                    )
                    // Confirming dismisses the dialog and finishes the activity, which ends the
                    // flow after a successful sign.
                    dialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        finish()
                    })
                    dialog.show2()
                }

                override fun onError(e: EXNetError?) {
                    ll_signStatus.visibility = View.GONE
                    ll_signError.visibility = View.VISIBLE
                    tv_secondaryContent.text = e?.info
                }

            })
        }
    }

    override fun onDestroy() {
        // Stops the self-reposting clock before the views are torn down.
        mHandler.removeCallbacks(runnable)
        super.onDestroy()
    }
}
