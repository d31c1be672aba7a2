/*
 * Hosts XG_A_FeeLimitDetailFrag, handing it the three string extras written by createIntent, in
 * the same order and under the same keys.
 */
package com.caldemex.xlzg.agent.function.union

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_A_FeeLimitDetailAc : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int = mFragmentLayoutResourceId

    override fun init() {
    }

    override fun initView() {

        val frag = XG_A_FeeLimitDetailFrag.newInstance(intent.getStringExtra("intent_activity_msg")
                ,intent.getStringExtra("intent_extra")
                ,intent.getStringExtra("intent_merchant_no"))
        showFragment(frag)
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    companion object ActivityLauncher {
        /**
         * Keys must match the ones read in initView; for example, the merchantName parameter is
         * stored under intent_activity_msg, which becomes the fragment's first argument.
         */
        fun createIntent(context: Context?, merchantName: String?,activities: String?,merchantNo: String?): Intent {
            val intent = Intent(context, XG_A_FeeLimitDetailAc::class.java)
            intent.putExtra("intent_activity_msg", merchantName)
            intent.putExtra("intent_extra", activities)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }
}
