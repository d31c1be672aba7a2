/*
 * Lets the user choose how a branch is authorized: on its own, or attached to the main store. It
 * records that choice on the server, then sends the user to the branch's current onboarding step.
 * The branch merchant number must arrive in the `intent_merchant_no` extra, which `newIntent`
 * sets. An attached choice first asks whether the main store is already authorized; if it is, an
 * authorized screen opens instead. Otherwise both paths call `synchronizedMerchantInfo`, which
 * fetches the merchant info and opens a screen by flow type.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.content.Context
import android.content.Intent
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SubjectEnum
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CompleteWhetherAttached_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMainStoreAuthorize_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_QueryMainStoreAuthorize_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import kotlinx.android.synthetic.main.activity_branch_bank_card_auth.*

class XG_AM_BranchAuth_Ac : XG_Base_Ac() {

    companion object {
        /**
         * Build the launch intent with this method so that `commit()` finds the merchant number
         * under the key it reads.
         */
        fun newIntent(ctx: Context, branchMerchantNo: String): Intent {
            val intent = Intent(ctx, XG_AM_BranchAuth_Ac::class.java)
            intent.putExtra("intent_merchant_no", branchMerchantNo)
            return intent
        }
    }

    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_branch_bank_card_auth
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initEvent() {
        // Authorizing on its own sends NO for attached.
        clAuthAlone.setOnClickListener {
            commit(false)
        }

        clAuthMain.setOnClickListener {
            commit(true)
        }
    }

    /**
     * 提交授权
     */
    private fun commit(whetherAttached: Boolean) {
        // Read again on each tap. If the activity was started without the extra, the value is
        // null.
        val branchMerchantNo = intent.getStringExtra("intent_merchant_no")
        val req = XG_A_CompleteWhetherAttached_Req().apply {
            this.branchMerchantNo = branchMerchantNo
            // The boolean choice is sent as the enum name, `YES` or `NO`.
            this.whetherAttached = if (whetherAttached) {
                XG_Constant.BooleanTypeEnum.YES.name
            } else {
                XG_Constant.BooleanTypeEnum.NO.name
            }
        }

        XG_HttpService.a_completeWhetherAttached(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                // Attaching to the main store needs one more lookup before the branch flow.
                // Authorizing on its own goes straight to the flow sync.
                if (whetherAttached) {
                    // 查询授权主体是否已进件
                    val authReq = XG_A_QueryMainStoreAuthorize_Req().apply {
                        this.branchMerchantNo = branchMerchantNo
                    }

                    XG_HttpService.a_queryMainStoreAuthorize(authReq, null,
                            object : NetCallback<XG_AM_QueryMainStoreAuthorize_Model>() {
                                override fun onSuccess(model: XG_AM_QueryMainStoreAuthorize_Model?) {
                                    // A response with no data does nothing, and the user stays on
                                    // this screen.
                                    model?.data?.let {
                                        /// 已存在授权主体登录信息，则跳授权成功的流程
                                        if (it.isMainStoreAuthorize) {
                                            // Only this path closes the screen. The screens opened
                                            // by `synchronizedMerchantInfo` leave it in the back
                                            // stack.
                                            startActivity(XG_M_MainStoreAuthorized_Ac::class.java)
                                            finish()
                                        } else {
                                            // 分店渠道
                                            synchronizedMerchantInfo(it.branchMerchantNo)
                                        }
                                    }
                                }

                                override fun onError(error: EXNetError?) {
                                    onNetError(error)
                                }
                            })
                } else {
                    // 分店渠道
                    synchronizedMerchantInfo(branchMerchantNo)
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * 同步分店进件信息
     */
    private fun synchronizedMerchantInfo(merchantNo: String?) {
        val req = XG_M_MerchantInfoV2_Req().apply {
            this.merchantNo = merchantNo
        }

        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                // There is no `else` branch. A flow type that is null or not one of the three
                // listed opens nothing.
                when (model?.data?.branchMerchantInfo?.branchFlowType) {
                    XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name -> startActivity(Intent(this@XG_AM_BranchAuth_Ac, XG_AM_AlonePhone_Ac::class.java))
                    XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name -> //基础信息录入
                        if (MerchantTypeEnum.XIAOWEI.code == model?.data?.accessType) {
                            startActivity(Intent(this@XG_AM_BranchAuth_Ac, XG_AM_BranchXiaoweiBasic_Ac::class.java))
                        } else {
                            // This is the same inverted comparison: a headquarters
                            // `settledSubjects` opens the base-info screen, and anything else
                            // opens the basic-info screen.
                            when (SubjectEnum.HEADQUARTERS.name) {
                                model?.data?.branchMerchantInfo?.settledSubjects -> startActivity(Intent(this@XG_AM_BranchAuth_Ac, XG_AM_BranchStoreBaseInfo_Ac::class.java))
                                else -> startActivity(Intent(this@XG_AM_BranchAuth_Ac, XG_AM_BranchStoreBasicInfo_Ac::class.java))
                            }
                        }
                    XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name -> {
                        //补资料
                        if (MerchantTypeEnum.XIAOWEI.code.equals(model.data.accessType, true)) {
                            startActivity(XG_AM_BranchXiaoweiExtra_Ac::class.java)
                        } else {
                            startActivity(XG_AM_BranchStoreExtraInfo_Ac::class.java)
                        }
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }
}
