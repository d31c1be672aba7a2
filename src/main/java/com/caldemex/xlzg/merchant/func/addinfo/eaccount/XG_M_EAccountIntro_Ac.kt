/*
 * Introduces the E-account and starts its sign-up flow. On load it sends the merchant number from
 * the cached login to the intro request and discards the reply. Tapping the open card builds a
 * popup that carries a merchant-info request. From the returned accessType, that request opens the
 * matching first sign-up screen and closes this one. Both requests cast the cached login data to
 * XG_Login_Model.Data, so a login model of that kind must already be cached.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model

/**
 * E类户介绍界面
 * 说明：点击开通时，弹出提示窗，确认后查询商户信息，根据接口响应数据的类型accessType，跳转对应入驻页面
 */
class XG_M_EAccountIntro_Ac : XG_Base_Ac() {

    override fun initView() {
        val model = XG_Only_MerchantNo_Req().apply {
            merchantNo = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).memberBaseInfo.merchantNo
        }
        XG_HttpService.m_eaccountGetIntro(model, this, NoOpCallback())
    }

    /**
     * Callback for the intro request; both methods are empty, so neither a reply nor an error
     * changes the screen.
     */
    class NoOpCallback : NetCallback<XG_Base_Model<*>>() {
        override fun onSuccess(model: XG_Base_Model<*>?) {

        }

        override fun onError(e: EXNetError) {

        }
    }

    override fun init() {
    }

    override fun initEvent() {
        findViewById<MaterialCardView>(R.id.cv_open).setOnClickListener(OpenClickListener(this))
    }

    /**
     * Keeps the activity so the popup, the request and the screen launches all run against it.
     */
    class OpenClickListener(activity: XG_M_EAccountIntro_Ac) : View.OnClickListener {
        val activity = activity

        override fun onClick(view: View?) {
            val window = EAccountIntroPopup(activity, {
                val m_infoModel = XG_M_MerchantInfoV2_Req().apply {
                    merchantNo = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).memberBaseInfo.merchantNo
                }
                XG_HttpService.m_merchantInfoV2(m_infoModel, activity, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                    override fun onError(e: EXNetError) {
                    }

                    override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                        // A null response or null data gives a null type, which matches no branch
                        // below, as does any unlisted code, so the screen stays as it is.
                        val type = (model?.data as XG_M_MerchantInfoV2_Model.Data?)?.accessType
                        if (type == MerchantTypeEnum.XIAOWEI.code) {
                            // Each branch finishes this screen after starting the next one, so
                            // Back from that screen does not return to the intro.
                            activity.startActivity(XG_M_EAccountAddInfoXiaoweiStepOne_Ac.createIntent(activity))
                            activity.finish()
                        } else if (type == MerchantTypeEnum.GETI.code) {
                            activity.startActivity(Intent(activity, XG_M_EAccountPersonalIdentityChoose::class.java))
                            activity.finish()
                        } else if (type == MerchantTypeEnum.QIYE.code || type == MerchantTypeEnum.INSTITUTION.code || type == MerchantTypeEnum.OTHER.code) {
                            // Enterprise, institution and other types all share one screen, opened
                            // with COMPANY as its from value.
                            activity.startActivity(XG_M_EAccountAddInfoOtherStepOne_Ac.createIntent(activity, XG_Constant.EAccountFrom.COMPANY.name))
                            activity.finish()
                        }
                    }
                })
            })
            // Shows the popup over the whole window, placed at the top-left with no gravity and
            // zero offsets.
            if (!window.isShowing) window.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    override fun initData() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.m_act_eaccounts_intro
    }

}
