/*
 * Opens the bank signing screen for one registration record. createIntent stores the record in the
 * intent under "intent_extra", and initView reads it back and shows an AgentBankSignInFrag built
 * from it in the base activity's fragment layout.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.manager.fragment.AgentBankSignInFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankActivityRegisterHistory_Model

/**
 * describe：
 * 银行优惠商户，展示银行签约页面
 */
class XG_A_BankPreferentialMerchantAc : XG_Base_Ac() {
    override fun getLayoutResourceId() = mFragmentLayoutResourceId
    override fun init() {
    }

    override fun initView() {
        // The cast is to a nullable type, so the screen can still open without the extra; in that
        // case it passes null to the fragment.
        val bean = intent.getSerializableExtra("intent_extra") as XG_A_BankActivityRegisterHistory_Model.RegisterBean?
        showFragment(AgentBankSignInFrag.newInstance(bean))
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    companion object {
        fun createIntent(context: Context?, registerBean: XG_A_BankActivityRegisterHistory_Model.RegisterBean): Intent {
            val intent = Intent(context, XG_A_BankPreferentialMerchantAc::class.java)
            intent.putExtra("intent_extra", registerBean)
            return intent
        }
    }
}
