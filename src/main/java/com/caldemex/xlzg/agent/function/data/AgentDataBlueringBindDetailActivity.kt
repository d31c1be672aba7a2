/*
 * Shows the full bind details of one merchant, identified by a merchant number passed in the
 * intent. createIntent is the shown way to supply that number. initView sends it in a single
 * request, and the success callback copies the response fields into the layout's text views.
 * Errors are handed to the base activity's network error handler.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringBindDetail_Model

class AgentDataBlueringBindDetailActivity : XG_Base_Ac() {
    /**
     * Read once on first use; null when the activity was started without the extra.
     */
    val merchantNo: String? by lazy { intent.getStringExtra("intent_merchant_no") }

    companion object {
        /**
         * Stores the number under the same key that merchantNo reads, so callers need not repeat
         * the key string.
         */
        fun createIntent(ctx: Context, merchantNo: String): Intent {
            return Intent(ctx, AgentDataBlueringBindDetailActivity::class.java).apply {
                putExtra("intent_merchant_no", merchantNo)
            }
        }
    }

    override fun initEvent() {
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initView() {
        val req = XG_Only_MerchantNo_Req()
        req.merchantNo=merchantNo
        // The request is sent as soon as the views are set up; a response without data leaves
        // every field as the layout defines it.
        XG_HttpService.a_queryBindMerchantDetail(req,this,object :NetCallback<XG_A_BlueringBindDetail_Model>(){
            override fun onSuccess(model: XG_A_BlueringBindDetail_Model?) {
                model?.data?.let {
                    findViewById<TextView>(R.id.tv_storeName).text=it.storeName
                    findViewById<TextView>(R.id.tv_shopName).text=it.shopName
                    findViewById<TextView>(R.id.tv_merchantNo).text=it.merchantNo
                    findViewById<TextView>(R.id.tv_aliPaySmid).text=it.aliPaySmid
                    findViewById<TextView>(R.id.tv_type).text=it.typeDesc
                    findViewById<TextView>(R.id.tv_bindDate).text=it.bindDate
                    findViewById<TextView>(R.id.tv_isActiveDesc).text=it.isActiveDesc
                    // The coupon flag is turned into a fixed yes or no label, with "YES" as the
                    // only value that counts as yes; the other fields are shown as the server sent
                    // them.
                    findViewById<TextView>(R.id.tv_isCouponDesc).text=if("YES" == it.isCoupon) "是" else "否"
                    findViewById<TextView>(R.id.tv_firstMarketDate).text=it.firstMarketDate
                    findViewById<TextView>(R.id.tv_agentNo).text=it.agentNo
                    findViewById<TextView>(R.id.tv_agentName).text=it.agentName
                    findViewById<TextView>(R.id.tv_subAgentNo).text=it.subAgentNo
                    findViewById<TextView>(R.id.tv_subAgentName).text=it.subAgentName
                }
            }

            // Any failure is passed to the base activity, and no field is changed.
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    override fun getLayoutResourceId(): Int {
        return 2131493813
    }
}
