/*
 * Hosts the marketing-order fragment for one marketing entry. createIntent puts the MarketingBean
 * into the intent under a fixed key, and initView reads it back and passes it to the fragment. The
 * activity has no layout or events of its own beyond the fragment container from the base class.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.merchant.func.store.frag.XG_M_MarketingOrderFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfoNew_Model.MarketingBean

class XG_M_MarketingOrderAc:XG_Base_Ac() {



    companion object {
        /**
         * The key used here must match the one read in initView, and starting this activity
         * without this extra makes the cast there throw.
         */
        fun createIntent(context: Context?,activity:MarketingBean): Intent {
            return Intent(context, XG_M_MarketingOrderAc::class.java).apply {
                this.putExtra("intent_activity_msg",activity)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun init() {
    }

    override fun initView() {
        // The non-null cast throws if the extra is missing or is not a MarketingBean.
        val marketingBean = intent.getSerializableExtra("intent_activity_msg") as MarketingBean
        showFragment(XG_M_MarketingOrderFrag.newInstance(marketingBean))
    }

    override fun initData() {

    }

    override fun initEvent() {
    }
}
