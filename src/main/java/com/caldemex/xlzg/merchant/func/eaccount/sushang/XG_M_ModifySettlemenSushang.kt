/*
 * Offers two settlement-account change options, one for a corporate account and one for a private
 * or legal-person account. Each option opens XG_M_ChangeSettlement_Ac with the matching
 * account-type code and the merchant's shop label. The label comes from a merchant-info request
 * made in init, using the merchant number from the cached login. While that request has not
 * succeeded, a tap on either option repeats the request instead of navigating, so the user has to
 * tap again once it completes.
 */
package com.caldemex.xlzg.merchant.func.eaccount.sushang

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeSettlement_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettleAccountTypeEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model

class XG_M_ModifySettlemenSushang : XG_Base_Ac() {


    companion object {

        fun start(ac: Activity) {

            ac.startActivity(Intent(ac, XG_M_ModifySettlemenSushang::class.java))

        }
    }

    /**
     * Stays null until loadShopType succeeds, after which it holds either the branch label or the
     * main-store label.
     */
    var shopType: String? = null

    override fun getLayoutResourceId(): Int {

        return R.layout.xg_p_activity_m_change_settlement_sushang

    }

    override fun init() {

        loadShopType()
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<ConstraintLayout>(R.id.cl_changeSettlementPublic).setOnClickListener {
            // TextUtils.isEmpty treats both null and "" as missing, so either case triggers a
            // reload and the tap does not navigate.
            if (TextUtils.isEmpty(shopType)) {
                loadShopType()
            } else {
                startActivity(
                    XG_M_ChangeSettlement_Ac.newIntent(
                        this,
                        SettleAccountTypeEnum.DUIGONG.code,
                        shopType, true
                    )
                )
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_changeSettlementPrivate).setOnClickListener {
            if (TextUtils.isEmpty(shopType)) {
                loadShopType()
            } else {

                startActivity(
                    XG_M_ChangeSettlement_Ac.newIntent(
                        this,
                        SettleAccountTypeEnum.DUISIFAREN.code,
                        shopType, true
                    )
                )
            }
        }
    }

    override fun initView() {
    }


    private fun loadShopType() {


        val req = XG_M_MerchantInfoV2_Req()
        val loginModel = XG_Login_Cache.INSTANCE.loginModel
        // The cast requires the cached login data to be an XG_Login_Model.Data instance.
        req.merchantNo = (loginModel.data as XG_Login_Model.Data).memberBaseInfo.merchantNo;
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(t: XG_M_MerchantInfoV2_Model?) {

                val merchantBusinessType = t?.data?.merchantBusinessType
                // The match ignores case, so "branch" also gives the branch label, while null or
                // any other value, such as "HEAD", gives the main-store label.
                if ("BRANCH".equals(merchantBusinessType, ignoreCase = true)) {
                    shopType = "分店"
                } else shopType = "主店"
            }

            // Errors leave shopType unchanged, so the next tap on either option repeats the
            // request.
            override fun onError(e: EXNetError) {

            }
        })
    }

}
