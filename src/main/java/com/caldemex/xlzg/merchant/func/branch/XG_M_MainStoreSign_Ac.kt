/*
 * Collects a handwritten signature on a full-screen landscape screen, uploads it as a Base64 PNG
 * with the merchant and contract numbers, then reloads merchant info to decide which onboarding
 * screen comes next. createIntent writes the two numbers as intent extras, and init reads them
 * back. initView builds the signature view and shows the signer's name. commit checks that
 * something was drawn and sends it; on success it calls synchronizedMerchantInfo, whose response
 * picks the next activity before this one finishes. The signature view is kept in a field so the
 * re-sign button, commit and onDestroy can all reach it.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Base64
import android.view.Window
import android.view.WindowManager

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MerchantInfoCache
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorizedSigned_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthorizedSigned_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.xlzg.pub.widget.XX_HandSignView

import kotlinx.android.synthetic.main.xg_m_main_store_sign.*

class XG_M_MainStoreSign_Ac : XG_Base_Ac() {

    // Merchant number sent with the signature; read from the extra set by createIntent, and null
    // if that extra was absent.
    private var merchantNo: String? = null
    private var contractNo: String? = null
    // Created in initView rather than inflated from the layout, so it is null until then, and
    // every use checks for null.
    private var handSignView: XX_HandSignView? = null

    override fun init() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
        contractNo = intent.getStringExtra("intent_extra")
    }

    override fun getLayoutResourceId(): Int {
        // requestWindowFeature only takes effect before the content view is set, so this relies on
        // the layout id being requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return R.layout.xg_m_main_store_sign
    }

    override fun initEvent() {
        // Clearing the view lets the user redraw the signature without leaving the screen.
        tv_reSign.setOnClickListener {
            handSignView?.clear()
        }
        btn_left.setOnClickListener {
            finish()
        }
        btn_right.setOnClickListener {
            commit()
        }
    }

    override fun initView() {
        // Picks the name shown above the pad: the merchant name when XG_Cache.isA() is true,
        // otherwise the main store's legal person for a BRANCH login, and the current merchant's
        // legal person for any other business type.
        if (XG_Cache.isA()) {
            tv_legalPerson.text = MerchantInfoCache.getInstance().getMerchantInfo().merchantName
        } else {
            if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.businessType) {//子商户
                tv_legalPerson.text = MerchantInfoCache.getInstance().getMerchantInfo().mainStoreLegalPerson
            } else {
                tv_legalPerson.text = MyMerchantCache.getInstance().getMyMerchant().legalPerson
            }
        }
        btn_left.text = resources.getString(R.string.dialog_xg_cancel)
        btn_right.text = resources.getString(R.string.dialog_xg_commit)

        // The view is added to ll_signView in code; Level_4 is passed as the stroke width.
        handSignView = XX_HandSignView(this, XX_HandSignView.MPStokenWidth.Level_4)
        handSignView?.defaultPrompte = "请使用正楷签名"
        ll_signView.addView(handSignView)
    }

    override fun initData() {

    }


    private fun commit() {
        // Nothing is uploaded unless the view exists and reports isSigned; otherwise the user only
        // gets a toast.
        if (handSignView == null || !handSignView!!.isSigned) {
            CustomToast.showToast("请签名")
            return
        }
        val req = XG_A_AuthorizedSigned_Req()
        // The signature bitmap is turned into PNG bytes and then a Base64 string; NO_WRAP keeps
        // the string free of line breaks.
        req.attachedInvitation = Base64.encodeToString(FileBitmapUtils.toPng(handSignView!!.signBitmap), Base64.NO_WRAP)
        req.merchantNo = merchantNo
        req.contractNo = contractNo
        XG_HttpService.a_authorizedSigned(req, this, object : NetCallback<XG_A_AuthorizedSigned_Model>() {
            // A successful upload reloads merchant info using the branch merchant number from
            // MerchantInfoCache, not the merchantNo field, and that response chooses the next
            // screen.
            override fun onSuccess(model: XG_A_AuthorizedSigned_Model?) {
                //同步商户信息
                synchronizedMerchantInfo(MerchantInfoCache.getInstance().getMerchantInfo().branchMerchantInfo.branchMerchantNo)
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    /**
     * 同步商户信息
     */
    private fun synchronizedMerchantInfo(branchMerchantNo: String?) {
        val req = XG_M_MerchantInfoV2_Req()
        req.merchantNo = branchMerchantNo
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model?>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                // BRANCH_ALONEPHONE opens the phone screen and BRANCH_BASIC_INFORMATION opens one
                // of three basic-info screens; any other flow type, or a null model, leaves this
                // screen open with no navigation.
                if (model?.data?.branchMerchantInfo?.branchFlowType == XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name) {
                    startActivity(Intent(this@XG_M_MainStoreSign_Ac, XG_AM_AlonePhone_Ac::class.java))
                    finish()
                } else if (model?.data?.branchMerchantInfo?.branchFlowType == XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name) {
                    // Within basic information, the XIAOWEI access type takes priority; otherwise
                    // a HEADQUARTERS settled subject opens XG_AM_BranchStoreBaseInfo_Ac and every
                    // other subject opens XG_AM_BranchStoreBasicInfo_Ac.
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == model?.data?.accessType) {
                        startActivity(Intent(this@XG_M_MainStoreSign_Ac, XG_AM_BranchXiaoweiBasic_Ac::class.java))
                    } else {
                        if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name == model?.data?.branchMerchantInfo?.settledSubjects) {
                            startActivity(Intent(this@XG_M_MainStoreSign_Ac, XG_AM_BranchStoreBaseInfo_Ac::class.java))
                        } else {
                            startActivity(Intent(this@XG_M_MainStoreSign_Ac, XG_AM_BranchStoreBasicInfo_Ac::class.java))
                        }
                    }
                    // finish runs once, after whichever of the three screens was started, so the
                    // signing screen does not stay behind it.
                    finish()
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the signature view when the activity is torn down; the null check covers the
        // case where initView never ran.
        handSignView?.recycle()
    }


    companion object {

        /**
         * The extra keys must match the ones read in init; the intent is built and returned even
         * when either number is null.
         */
        fun createIntent(context: Context?, merchantNo: String?, contractNo: String?): Intent? {
            val ai = Intent(context, XG_M_MainStoreSign_Ac::class.java)
            ai.putExtra("intent_merchant_no", merchantNo)
            ai.putExtra("intent_extra", contractNo)
            return ai
        }
    }


}
