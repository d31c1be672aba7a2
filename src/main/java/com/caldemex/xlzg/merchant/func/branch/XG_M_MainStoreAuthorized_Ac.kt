/*
 * Lets a store get its main store's authorization through three network actions: start signing,
 * check the status, or send the signing link over WeChat. init reads the merchant number and store
 * name from the login and merchant caches and stores them in two fields. Every request built here
 * reads merchantNo, and the share text reads storeName. Each request goes through XG_HttpService
 * with this activity passed in, and each failure goes to onNetError.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.content.DialogInterface
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_AuthorizedAgreement_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.cache.MerchantInfoCache
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_AuthorizationLink_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MainStoreAuthorized_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryAuthorizedStatus_Req
import com.caldemex.xlzg.pub.net.response.XG_AuthorizationLink_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MainStoreAuthorized_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryAuthorizedStatus_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.WXShareUtil

class XG_M_MainStoreAuthorized_Ac : XG_Base_Ac() {
    /**
     * Merchant number that all three requests send. It stays an empty string until init assigns
     * it.
     */
    var merchantNo : String? = ""
    /**
     * Used only to build the WeChat share title and description.
     */
    var storeName: String? = ""

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_amain_store_authorizedlayout
    }

    override fun initData() {

    }

    /**
     * The isA check runs first, so when it is true the login businessType is never read. A login
     * whose businessType equals BRANCH.name gets its parent's merchant number, so requests target
     * the main store. Any other login uses its own merchant number and store name.
     */
    override fun init() {
        // Branch stores act on behalf of their parent (main) store
        if (XG_Cache.isA) {
            merchantNo = MerchantInfoCache.getInstance().merchantInfo.branchMerchantInfo.parentMerchantNo
            storeName = MerchantInfoCache.getInstance().merchantInfo.storeName
        } else if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.businessType){
            merchantNo = MerchantInfoCache.getInstance().merchantInfo.branchMerchantInfo.parentMerchantNo
            storeName = MerchantInfoCache.getInstance().merchantInfo.storeName
        }else{
            merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
            storeName = XG_Login_Cache.INSTANCE.loginMerchantInfo.storeName
        }
    }


    override fun initEvent() {
        findViewById<TextView>(R.id.tv_authorized).setOnClickListener {
            // Passes the field's value at click time, so this click sees whatever init assigned.
            requestSignAgreement(merchantNo)
        }

        findViewById<TextView>(R.id.tv_queryResult).setOnClickListener {
            queryAuthorizedResult()
        }
    }

    override fun initView() {
        // Picks the name for the share label with the same three-way test as init. The names come
        // from the merchantName, mainStoreLegalPerson or legalPerson cache fields.
        if (XG_Cache.isA){
            (findViewById<TextView>(R.id.tv_share2Legal)).text = "发送 "+MerchantInfoCache.getInstance().merchantInfo.merchantName + " 认证"
        }else if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.businessType){
            (findViewById<TextView>(R.id.tv_share2Legal)).text = "发送 "+MerchantInfoCache.getInstance().merchantInfo.mainStoreLegalPerson + " 认证"
        }
        else{
            (findViewById<TextView>(R.id.tv_share2Legal)).text = "发送 "+MyMerchantCache.getInstance().myMerchant.legalPerson + " 认证"
        }
        // Each tap makes a new authorization-link request before sharing.
        findViewById<TextView>(R.id.tv_share2Legal).setOnClickListener {
            shareWx()
        }
    }

    private fun queryAuthorizedResult() {
        // The qualified this is needed because inside apply the bare merchantNo would mean the
        // request's own property.
        var req = XG_A_QueryAuthorizedStatus_Req().apply { this.merchantNo = this@XG_M_MainStoreAuthorized_Ac.merchantNo }
        XG_HttpService.a_queryAuthorizedStatus(req,this, object  : NetCallback<XG_A_QueryAuthorizedStatus_Model>(){
            override fun onSuccess(model: XG_A_QueryAuthorizedStatus_Model?) {
                when {
                    // Compares the status as a string against the enum name. A null model or data
                    // makes the safe call yield null, which matches neither branch and falls to
                    // else.
                    model?.data?.authorizedStatusEnum == XG_Constant.AuthorizedStatusEnum.SUCCESS.name -> {
                        MessageDialog(this@XG_M_MainStoreAuthorized_Ac, true, "总店授权成功").apply {
                            setConfirmButton(DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                            show2()
                        }
                    }
                    // The confirm button calls shareWx, which fetches a new link and shares it
                    // again before the dialog closes.
                    model?.data?.authorizedStatusEnum == XG_Constant.AuthorizedStatusEnum.DOING.name -> {
                        MessageDialog(this@XG_M_MainStoreAuthorized_Ac, false, "总店暂未完成授权",R.drawable.ic_icon_xigen).apply {
                            setCancelButton("确定", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                            setConfirmButton("再次发送邀请", DialogInterface.OnClickListener { dialog, which ->
                                shareWx()
                                dialog.dismiss()
                            })
                            show2()
                        }
                    }

                    else -> {
                        // Covers every status except SUCCESS and DOING, including a missing
                        // status. Both buttons only dismiss the dialog.
                        MessageDialog(this@XG_M_MainStoreAuthorized_Ac, false, "未授权").apply {
                            setCancelButton(DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                            setConfirmButton(DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                            show2()
                        }
                    }
                }



            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })

    }


    /**
     * The parameter shadows the field of the same name; the click handler passes the field in.
     */
    private fun requestSignAgreement(merchantNo : String?){
        val req = XG_A_MainStoreAuthorized_Req().apply { this.merchantNo = merchantNo }
        XG_HttpService.a_mainStoreAuthorized(req,this, object : NetCallback<XG_A_MainStoreAuthorized_Model>(){
            override fun onSuccess(model: XG_A_MainStoreAuthorized_Model?) {
                // Opens the agreement screen with the contract number and HTML from the response.
                // Either may be null when the model or its data is absent.
                startActivity(XG_A_AuthorizedAgreement_Ac.newIntent(this@XG_M_MainStoreAuthorized_Ac,merchantNo!!,model?.data?.contractNo,model?.data?.html))
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * The link only arrives in the callback, so the share is built and sent inside onSuccess.
     */
    private fun shareWx() {
        val req = XG_AuthorizationLink_Req().apply { this.merchantNo = this@XG_M_MainStoreAuthorized_Ac.merchantNo }
        XG_HttpService.getAuthorizationLink(req,this,object  : NetCallback<XG_AuthorizationLink_Model>(){
            override fun onSuccess(model: XG_AuthorizationLink_Model?) {
                val shareContent = WXShareUtil.ShareContent().apply {
                    // Kotlin string templates insert the current storeName into both the
                    // description and the title.
                    description = "${storeName}入网小利掌柜需要签字请点击链接完成签字"
                    title = "${storeName}入网签字申请"
                }
                //跳转微信分享
                WXShareUtil.shareContent(mActivity, WXShareUtil.SceneEnum.WXSceneSession, shareContent, model?.data?.authorizationUrl)
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

}
