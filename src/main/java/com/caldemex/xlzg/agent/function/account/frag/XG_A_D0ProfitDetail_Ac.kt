/*
 * Opens a D0 profit detail screen that hosts one of two fragments. createIntent packs the date,
 * merchant number, policy id and policy name into extras, and initView reads them back to choose
 * and show the fragment; the layout comes from mFragmentLayoutResourceId.
 */
package com.caldemex.xlzg.agent.function.account.frag

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.data.fragment.trade.XG_A_D0DirectProfitDetailFrag
import com.caldemex.xlzg.agent.function.data.fragment.trade.XG_A_D0DirectProfitDetailNewPolicyFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant

class XG_A_D0ProfitDetail_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    companion object {

        /**
         * Each extra key used here must match what initView reads; any argument may be null.
         */
        fun createIntent(context: Context?, date: String?, merchantNo: String?, policyId: String?, policy: String?): Intent {
            val intent = Intent(context, XG_A_D0ProfitDetail_Ac::class.java)
            intent.putExtra("date", date)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_policy_id", policyId)
            intent.putExtra("intent_policy", policy)
            return intent
        }

    }

    override fun initView() {
        // Only the COST_DIFFERENCE policy name picks the new-policy fragment; any other value,
        // including null, falls back to the direct detail fragment.
        if (XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == intent.getStringExtra("intent_policy")) {//成本差
            showFragment(XG_A_D0DirectProfitDetailNewPolicyFrag.newInstance(intent.getStringExtra("date"), intent.getStringExtra("intent_merchant_no"), intent.getStringExtra("intent_policy_id")))
        } else {
            showFragment(XG_A_D0DirectProfitDetailFrag.newInstance(intent.getStringExtra("date"), intent.getStringExtra("intent_merchant_no"), intent.getStringExtra("intent_policy_id")))
        }
    }

    override fun initData() {
    }

    override fun init() {
    }

    override fun initEvent() {
    }

}
