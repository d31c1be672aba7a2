/*
 * Collects a six-character account password, checks it, and sends it to the server as the last
 * data step of the e-account info flow. initView reads the origin key and account id from the
 * intent, sets the title and marks the step bar. initEvent wires two actions: back navigation to
 * the first-step screen for the origin, and submission. On success the flow moves to the finish
 * screen with the phone from the response, and this activity finishes. On error it hands off to
 * onNetError. The origin key is forwarded unchanged to both neighbouring screens, except on the
 * back route for INSTITUTION and OTHER.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText

import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.EAccountFrom
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountSetPassword_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountPhone_Model
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView

class XG_M_EAccountAddInfoStepTwo_Ac : XG_Base_Ac() {

    var from:String?=null
    /**
     * Stays 0 when the intent has no readable int under "id_eaccount". It is sent to the server as
     * a string.
     */
    var eAccountId:Int = 0

    override fun initView() {
        from = intent.getStringExtra("intent_activity_msg")
        eAccountId = intent.getIntExtra("id_eaccount",0)

        when(from){
            EAccountFrom.SMALLBUSINESS.name -> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.SMALLBUSINESS.title)
            // MerchantTypeEnum codes INSTITUTION and OTHER share the company title. The finish
            // screen does not match these codes.
            EAccountFrom.COMPANY.name ,
            MerchantTypeEnum.INSTITUTION.code ,
            MerchantTypeEnum.OTHER.code-> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.COMPANY.title)
            EAccountFrom.TOPUBLIC.name -> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.TOPUBLIC.title)
            EAccountFrom.TOPRIVATE.name -> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.TOPRIVATE.title)
        }

        setStep()

    }

    /**
     * Gives the step bar a two-label list and index 1, which is the second and last label.
     */
    private fun setStep() {
        val data = listOf("开户信息", "设置账户通密码")

        StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView), 1, data)

    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initEvent() {

        findViewById<MaterialCardView>(R.id.cv_prev).setOnClickListener {
            // Each route starts a fresh first-step screen and then finishes this one, so the user
            // goes forward into a new first step rather than back on the stack.
            when(from){
                EAccountFrom.SMALLBUSINESS.name -> {
                    startActivity(XG_M_EAccountAddInfoXiaoweiStepOne_Ac.createIntent(this))
                }
                EAccountFrom.COMPANY.name ,
                EAccountFrom.TOPUBLIC.name ,
                EAccountFrom.TOPRIVATE.name ->{
                    // from!! cannot throw here, because from has just matched one of the listed
                    // names.
                    startActivity(XG_M_EAccountAddInfoOtherStepOne_Ac.createIntent(this,from!!))

                }
                // These codes share the company flow, as they share its title above.
                MerchantTypeEnum.INSTITUTION.code ,
                MerchantTypeEnum.OTHER.code -> {
                    startActivity(XG_M_EAccountAddInfoOtherStepOne_Ac.createIntent(this,EAccountFrom.COMPANY.name))
                }
            }
            // Runs for every origin. An origin that matches no branch closes this screen without
            // opening another.
            finish()
        }

        findViewById<MaterialCardView>(R.id.cv_apply).setOnClickListener {
            //用于提现，设置为6位


            val psw = findViewById<EditText>(R.id.et_psw).text.toString()
            val psw2 = findViewById<EditText>(R.id.et_confirmPsw).text.toString()

            // Checks run in order and stop at the first failure: empty password, empty
            // confirmation, mismatch, then format. For example, "abc12" entered twice passes the
            // first three checks but fails the format check, because it has five characters.
            if(TextUtils.isEmpty(psw)){
                CustomToast.showToast("请输入账户通密码")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(psw2)){
                CustomToast.showToast("请再次输入账户通密码")
                return@setOnClickListener
            }
            if(psw != psw2){
                CustomToast.showToast("两次输入的账户通密码不一致")
                return@setOnClickListener
            }
            // Accepts exactly six ASCII letters or digits. "a1B2c3" passes; "12345!" and "1234567"
            // fail.
            if(!psw.matches(Regex("^[0-9a-zA-Z]{6}\$"))){
                CustomToast.showToast("账户通密码用于提现，请输入6位数字或英文")
                return@setOnClickListener
            }
            val req = XG_M_EAccountSetPassword_Req()
            // The id goes out as text, so an absent extra is sent as "0".
            req.id = eAccountId.toString()
            req.passWord = psw

            XG_HttpService.m_eaccountSetPassword(req,this,object :
                NetCallback<XG_M_EAccountPhone_Model>() {
                override fun onSuccess(model: XG_M_EAccountPhone_Model?) {
                    // The model or its data may be null. The finish screen then receives a null
                    // phone and shows an empty field.
                    startActivity(XG_M_EAccountAddInfoStepFinish_Ac.createIntent(this@XG_M_EAccountAddInfoStepTwo_Ac,model?.data?.phone,from))
                    finish()
                }

                override fun onError(error: EXNetError?) {
                    // Failure leaves this screen open with the entered values, so the user can
                    // submit again.
                    onNetError(error)
                }
            })


        }

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_eaccount_addinfo_step_two
    }

    companion object {
        /**
         * createIntent and createIntentAlt build identical intents, using the same extra keys that
         * initView reads.
         */
        fun createIntent(ctx: Context, from:String?,eAccountId:Int?) : Intent{
            val intent = Intent(ctx, XG_M_EAccountAddInfoStepTwo_Ac::class.java)
            intent.putExtra("intent_activity_msg",from)
            intent.putExtra("id_eaccount",eAccountId)
            return intent
        }

        fun createIntentAlt(ctx: Context, from:String?,eAccountId:Int?) : Intent{
            val intent = Intent(ctx, XG_M_EAccountAddInfoStepTwo_Ac::class.java)
            intent.putExtra("intent_activity_msg",from)
            intent.putExtra("id_eaccount",eAccountId)
            return intent
        }
    }

}
