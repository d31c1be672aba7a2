/*
 * Hosts AgentMerchantMngBranchListFrag for a single merchant. Callers build the launch Intent with
 * createIntent, which stores the merchant number and header data under the same keys initView
 * reads back. The layout is the base class's fragment container, and showFragment places the
 * fragment in it.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantMngBranchListFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoHeader_Model

/**
 * 商户管理 分支机构
 */
class XG_A_MerchantBranchListAc:XG_Base_Ac(){
    companion object {
        fun createIntent(context: Context?,merchantNo:String?,merchantInfo:XG_A_MerchantInfoHeader_Model.Data):Intent{
            val intent = Intent(context,XG_A_MerchantBranchListAc::class.java)
            intent.putExtra("intent_merchant_no",merchantNo)
            // The header data travels as a Serializable extra and is read back with
            // getSerializableExtra in initView.
            intent.putExtra("intent_extra",merchantInfo)
            return intent
        }
    }
    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun initData() {

    }

    override fun initView() {
        val merchantNo = intent.getStringExtra("intent_merchant_no")

        // The cast is to a non-null type, so starting this screen without this extra makes
        // initView throw; use createIntent.
        val merchantInfo = intent.getSerializableExtra("intent_extra") as XG_A_MerchantInfoHeader_Model.Data

        showFragment(AgentMerchantMngBranchListFrag.newInstance(merchantNo, merchantInfo))
    }

    override fun init() {
        
    }

    override fun initEvent() {
        
    }
}
