/*
 * Lets the user pick a settlement account type for the merchant type chosen earlier, then
 * registers the choice with the server before moving on. initView builds one tappable row for each
 * offered account type. A tap sends the merchant type, the account type code and the cached
 * merchant number. Only a successful response opens the first info-entry step, and which step
 * screen opens also depends on the merchant type.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_AM_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettleAccountTypeEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Settlementaccount_Req
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel

/**
 * 结算信息
 */
class XG_AM_SettlementInfo_Ac : XG_Base_Ac() {

    /**
     * Merchant type code put into the intent by createIntent; null if the activity is started
     * without that extra.
     */
    private val accessType: String? by lazy { intent.getStringExtra("intent_account_type") }

    companion object {

        fun createIntent(context: Context?, type: MerchantTypeEnum): Intent {
            val intent = Intent(context, XG_AM_SettlementInfo_Ac::class.java)
            intent.putExtra("intent_account_type", type.code)
            return intent
        }

    }

    override fun getLayoutResourceId(): Int = R.layout.am_activity_addinfo_prompt_addsettlment

    /**
     * Builds a row showing the type's title, sub-description and icon; the container is passed
     * only for layout params, and the row is appended after setup.
     */
    private fun addItemView(berebye: SettleAccountTypeEnum) {
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.am_item_addinfo_settlement, findViewById(R.id.llContainer), false)

        inflate.findViewById<TextView>(R.id.tvSettlement).run {
            text = berebye.desc
        }


        inflate.findViewById<TextView>(R.id.tvDesc).run {
            text = berebye.subDesc
        }


        inflate.findViewById<ImageView>(R.id.ivSettlement).run {
            setImageResource(berebye.resId)
        }

        inflate.setOnClickListener {
            jump2(berebye.code)
        }

        findViewById<LinearLayout>(R.id.llContainer).addView(inflate)
    }


    private fun jump2(settlementCode: String) {
        val req = XG_AM_Settlementaccount_Req()
        req.setAccessType(accessType)
        req.setSettlementAccount(settlementCode)
        req.setMerchantNo(XG_AM_Cache.getInstance().merchantNo)
        XG_HttpService.am_Settlementaccount(req, this@XG_AM_SettlementInfo_Ac,
            object : NetCallback<XG_AM_BaseModel<XG_AM_BaseModel.Data>>() {
                override fun onSuccess(t: XG_AM_BaseModel<XG_AM_BaseModel.Data>?) {
                    // The constant is compared first, so a null accessType falls through to the
                    // common flow.
                    if (MerchantTypeEnum.XIAOWEI.code == accessType) {
                        startActivity(XG_M_XiaoweiAddInfoStepOne_Ac::class.java)
                    } else {
                        startActivity(XG_M_CommonAddInfoStepOne_Ac::class.java)
                    }
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
    }


    override fun init() {

    }

    override fun initView() {
        // Micro merchants are offered only DUISIFAREN; every other type gets all
        // SettleAccountTypeEnum values in declaration order.
        if (MerchantTypeEnum.XIAOWEI.code == accessType) {
            addItemView(SettleAccountTypeEnum.DUISIFAREN)
        } else {
            SettleAccountTypeEnum.values().forEach {
                addItemView(it)
            }
        }

    }

    override fun initData() {
    }

    override fun initEvent() {
    }

}
