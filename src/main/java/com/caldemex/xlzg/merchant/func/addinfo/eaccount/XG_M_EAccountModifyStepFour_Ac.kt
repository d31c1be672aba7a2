/*
 * Final step for editing an E-account after a failed registration: the user sets a six-character
 * withdrawal password and the edited data is resubmitted. initView reads the entry type from the
 * Intent, picks the step labels and title from it, and shows the failure reason from the cached
 * edit model. On apply the inputs are checked, and editType and password are written into that
 * cached model. Its fields are then copied into the edit request, and a success opens the finish
 * screen with the returned phone. Back reopens step three with the same entry type.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import com.blankj.utilcode.util.RegexUtils
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountIdEdit_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountPhone_Model
import com.caldemex.xlzg.pub.utils.CommonUtils
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.widget.ExpandableTextView
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView

/**
 * 账户通密码设置界面
 * 用户编辑账户通操作界面，显示注册失败原因，引导用户编辑商户信息
 */
class XG_M_EAccountModifyStepFour_Ac : XG_Base_Ac() {

    override fun init() {
    }

    override fun initEvent() {
        findViewById<MaterialCardView>(R.id.cv_prev).setOnClickListener {
            onBackPressed()
        }
        findViewById<EXNavigationView>(R.id.xg_navigation_title).setOnClickListener {
            onBackPressed()
        }
        findViewById<MaterialCardView>(R.id.cv_apply).setOnClickListener {
            // Checks run in this order and stop at the first failure, each with its own toast:
            // empty password, empty confirmation, mismatch, then format.
            val psw = findViewById<EditText>(R.id.et_psw).text.toString()
            val confirmPsw = findViewById<EditText>(R.id.et_confirmPsw).text.toString()
            if (TextUtils.isEmpty(psw)) {
                CustomToast.showToast("请输入账户通密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(confirmPsw)) {
                CustomToast.showToast("请再次输入账户通密码")
                return@setOnClickListener
            }
            if (psw != confirmPsw) {
                CustomToast.showToast("两次输入的账户通密码不一致")
                return@setOnClickListener
            }
            // Exactly six ASCII letters or digits: abc123 passes, while abc12 and abc12! fail.
            if (!RegexUtils.isMatch("^[0-9a-zA-Z]{6}$", psw)) {
                CustomToast.showToast("账户通密码用于提现，请输入6位数字或英文")
                return@setOnClickListener
            }
            val eAccountModel = XG_Login_Cache.INSTANCE.getEAccountModel()
            (eAccountModel.data as XG_M_EAccountEditQuery_Model.Data).apply {
                editType = 1
                password = psw
            }
            val model = XG_M_EAccountIdEdit_Req()
            CommonUtils.copyFields(eAccountModel.data, model)
            XG_HttpService.m_eaccountEdit(model, this@XG_M_EAccountModifyStepFour_Ac, object :
                NetCallback<XG_M_EAccountPhone_Model>() {
                override fun onError(e: EXNetError) {
                    // Errors go to the base class's onNetError, and this screen stays open.
                    onNetError(e)
                }

                override fun onSuccess(model: XG_M_EAccountPhone_Model?) {
                    // The finish screen gets the phone from the reply, which is null when the
                    // reply or its data is null, and the same from value; this screen is not
                    // finished here.
                    startActivity(
                        XG_M_EAccountAddInfoStepFinish_Ac.createIntent(
                            this@XG_M_EAccountModifyStepFour_Ac, (model?.data as XG_M_EAccountPhone_Model.Data?)?.phone
                            , from))
                }
            })
        }
    }

    /**
     * Entry type passed in through createIntent; it picks labels, title and step, and is handed on
     * to the finish screen and to step three.
     */
    private var from: String? = null

    private var model: XG_M_EAccountEditQuery_Model? = null

    override fun initView() {
        from = intent.getStringExtra(INTENT_ACTIVITY_MSG)
        //如果是开通入口是小微商户
        val mData = if (XG_Constant.EAccountFrom.SMALLBUSINESS.name.equals(from, true)) {
            listOf("法人信息", "提现信息", "设置账户通密码")
        } else {
            listOf("企业信息", "法人信息", "提现信息", "设置账户通密码")
        }
        model = XG_Login_Cache.INSTANCE.getEAccountModel()
        //失败原因
        findViewById<ExpandableTextView>(R.id.tv_failreason).text = model?.data?.registerFailedReason
        // A from value matching none of the four names, including null, leaves the title and step
        // view untouched.
        if (from == XG_Constant.EAccountFrom.SMALLBUSINESS.name) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.SMALLBUSINESS.title)
            // The step number is the password label's position counted from zero: 2 in the
            // three-label list, and 3 in the four-label list used by the company, to-public and
            // to-private entries.
            StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView), 2, mData)
        } else if (from == XG_Constant.EAccountFrom.COMPANY.name) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.COMPANY.title)
            StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView), 3, mData)
        } else if (from == XG_Constant.EAccountFrom.TOPUBLIC.name) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.TOPUBLIC.title)
            StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView), 3, mData)
        } else if (from == XG_Constant.EAccountFrom.TOPRIVATE.name) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(XG_Constant.EAccountFrom.TOPRIVATE.title)
            StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView), 3, mData)
        }
    }

    override fun onBackPressed() {
        // super runs first, so this screen is closed before step three is started with the same
        // from value.
        super.onBackPressed()
        //返回到上一步界面
        startActivity(XG_M_EAccountModifyStepThree_Ac.createIntent(this, from))
    }

    override fun initData() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.m_act_eaccounts_xiaoweimodify_password
    }

    companion object ModifyStepFourIntentFactory {

        const val INTENT_ACTIVITY_MSG = "intent_activity_msg"

        fun createIntent(ctx: Context, from: String?): Intent = Intent(ctx, XG_M_EAccountModifyStepFour_Ac::class.java).apply {
            putExtra(INTENT_ACTIVITY_MSG, from)
        }
    }

}
