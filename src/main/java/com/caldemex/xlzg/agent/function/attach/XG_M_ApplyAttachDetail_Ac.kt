/*
 * Shows one merchant's attach-authorization application, looked up by merchant number, and offers
 * a button to open the apply screen again. createIntent stores the number as an extra, and
 * merchantNo reads it back lazily for both the request and the button. initView fetches the
 * details and fills the text fields. It then picks the status text, colour and visible sections by
 * matching branchBindingState against the status enum names.
 */
package com.caldemex.xlzg.agent.function.attach

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyAuthInfo_Model

class XG_M_ApplyAttachDetail_Ac : XG_Base_Ac() {

    companion object {
        /**
         * The extra key must match the one read by merchantNo below.
         */
        fun createIntent(ctx: Context,merchantNo: String): Intent {
            val intent = Intent(ctx, XG_M_ApplyAttachDetail_Ac::class.java)
            intent.putExtra("intent_merchant_no",merchantNo)
            return intent
        }

    }

    /**
     * Null when the activity is started without the extra; the button handler asserts non-null, so
     * launch only through createIntent.
     */
    val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }

    override fun init() {}

    override fun initEvent() {
        findViewById<TextView>(R.id.btn).setOnClickListener {
            startActivity(XG_M_ApplyAttach_Ac.createIntent(this,merchantNo!!))
        }
    }

    override fun initData() {}

    override fun initView() {
        var req = XG_Only_MerchantNo_Req()
        // The request carries only the merchant number, passed as read, so it may be null.
        req.setMerchantNo(merchantNo)
        XG_HttpService.m_applyAuthShowInfo(req, this, object : NetCallback<XG_M_ApplyAuthInfo_Model>() {
            override fun onSuccess(result: XG_M_ApplyAuthInfo_Model?) {
                // If the result or its data is null, no view is updated and the layout defaults
                // stay in place.
                result?.data?.run {
                    findViewById<TextView>(R.id.tv_headName).setText(this.mainStoreMerchantName)
                    findViewById<TextView>(R.id.tv_branchName).setText(this.branchMerchantName)
                    findViewById<TextView>(R.id.tv_applyDesc).setText(this.remarks)
                    // Matches by enum name: a state of "FAIL" runs the FAIL branch, which shows
                    // the failure section with retMessage. A state matching none of the four names
                    // leaves the status views untouched.
                    when(this.branchBindingState){
                        XG_Constant.ApplyAuthStatusEnum.SUCCESS.name -> {
                            findViewById<TextView>(R.id.tv_status).setText(XG_Constant.ApplyAuthStatusEnum.SUCCESS.desc)
                            findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.opt_zt_success))
                            findViewById<LinearLayout>(R.id.ll_release).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_fail).visibility = View.GONE
                        }
                        XG_Constant.ApplyAuthStatusEnum.FAIL.name -> {
                            findViewById<TextView>(R.id.tv_status).setText(XG_Constant.ApplyAuthStatusEnum.FAIL.desc)
                            findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.opt_zt_fail))
                            findViewById<LinearLayout>(R.id.ll_release).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_fail).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_fail).setText(this.retMessage)
                            // Only the FAIL branch changes the button's visibility, so in every
                            // other state it keeps its layout value.
                            findViewById<TextView>(R.id.btn).visibility = View.VISIBLE
                        }
                        XG_Constant.ApplyAuthStatusEnum.REMOVE_BOUND.name -> {
                            findViewById<TextView>(R.id.tv_status).setText(XG_Constant.ApplyAuthStatusEnum.REMOVE_BOUND.desc)
                            findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.opt_zt_receipted))
                            // Only REMOVE_BOUND shows the release section, filled with the reason
                            // for unbinding.
                            findViewById<LinearLayout>(R.id.ll_release).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_release).setText(this.reason)
                            findViewById<LinearLayout>(R.id.ll_fail).visibility = View.GONE
                        }
                        XG_Constant.ApplyAuthStatusEnum.NOT_BOUND.name -> {
                            findViewById<TextView>(R.id.tv_status).setText(XG_Constant.ApplyAuthStatusEnum.NOT_BOUND.desc)
                            findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.opt_zt_unaccepted))
                            findViewById<LinearLayout>(R.id.ll_release).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_fail).visibility = View.GONE
                        }
                    }

                }
            }

            override fun onError(error: EXNetError) {
                // Network failures go to the base activity's shared error handling, and the fields
                // keep their layout values.
                onNetError(error)
            }
        })
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_m_apply_auth_detail_ac
}
