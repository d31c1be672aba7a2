/*
 * Lets the user choose the TOPUBLIC or TOPRIVATE e-account flow, and each choice first asks the
 * server for the current e-account status. If the status equals REGISTRATION_FAIL's name, ignoring
 * case, the modify flow opens so the data can be resubmitted. Otherwise the first-time add-info
 * flow starts with the same flow type. Network failures go to the base class's onNetError and open
 * no screen.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model

import kotlinx.android.synthetic.main.xg_activity_personal_identity_choose.*

class XG_M_EAccountPersonalIdentityChoose : XG_Base_Ac() {
    override fun initView() {

    }

    override fun initEvent() {
        cv_public.setOnClickListener {
            XG_HttpService.m_eaccountStatuscheck(XG_Base_Req(),this,object :NetCallback<XG_M_EAccountStatusCheck_Model>(){
                override fun onSuccess(mXgMEAccountStatusCheckModel: XG_M_EAccountStatusCheck_Model?) {
                    //公立 重新申请 查询认证信息
                    if (XG_Constant.VirtualAccountAuthType.REGISTRATION_FAIL.name.equals(mXgMEAccountStatusCheckModel?.data?.status, ignoreCase = true)) {
                        startActivity(XG_M_EAccountModifyOtherStepOne_Ac.getInstance(this@XG_M_EAccountPersonalIdentityChoose, XG_Constant.EAccountFrom.TOPUBLIC.name));
                    } else {
                        //公立 首次申请
                        startActivity(XG_M_EAccountAddInfoOtherStepOne_Ac.createIntent(this@XG_M_EAccountPersonalIdentityChoose,
                                XG_Constant.EAccountFrom.TOPUBLIC.name))
                    }
                }

                // On failure no next screen is opened; the error is passed to the base class's
                // handler.
                override fun onError(exception: EXNetError?) {
                    onNetError(exception)
                }

            })
        }
        // Runs the same status check as the public card, differing only in passing TOPRIVATE as
        // the flow type to whichever screen opens next.
        cv_private.setOnClickListener {
            XG_HttpService.m_eaccountStatuscheck(XG_Base_Req(),this,object :NetCallback<XG_M_EAccountStatusCheck_Model>(){
                override fun onSuccess(mXgMEAccountStatusCheckModel: XG_M_EAccountStatusCheck_Model?) {
                    //私立 重新申请 查询认证信息
                    if (XG_Constant.VirtualAccountAuthType.REGISTRATION_FAIL.name.equals(mXgMEAccountStatusCheckModel?.data?.status, ignoreCase = true)) {
                        startActivity(XG_M_EAccountModifyOtherStepOne_Ac.getInstance(this@XG_M_EAccountPersonalIdentityChoose, XG_Constant.EAccountFrom.TOPRIVATE.name));
                    } else {
                        //私立 首次申请
                        startActivity(XG_M_EAccountAddInfoOtherStepOne_Ac.createIntent(this@XG_M_EAccountPersonalIdentityChoose,
                                XG_Constant.EAccountFrom.TOPRIVATE.name))
                    }
                }

                override fun onError(exception: EXNetError?) {
                    onNetError(exception)
                }

            })
        }
    }

    override fun initData() {

    }

    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
         return R.layout.xg_activity_personal_identity_choose
    }


}
