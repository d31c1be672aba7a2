/*
 * Hosts XG_M_SplitDetailFrag and passes it the two strings given to newIntent, in the same order.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_SplitDetailFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_M_SplitDetail_Ac : XG_Base_Ac() {

    companion object SplitDetailCompanion {
        fun newIntent(context: Context?, type: String ,date:String): Intent {
            val intent = Intent(context, XG_M_SplitDetail_Ac::class.java)
            // The type argument is stored under the "intent_date" key, and initView reads that key
            // back as the fragment's first argument.
            intent.putExtra("intent_date", type)
            intent.putExtra("date", date)
            return intent
        }
    }

    override fun getLayoutResourceId() = mFragmentLayoutResourceId

    override fun init() {}

    override fun initView() {
        showFragment(XG_M_SplitDetailFrag.newInstance(intent.getStringExtra("intent_date"),intent.getStringExtra("date")))
    }

    override fun initData() {}

    override fun initEvent() {}
}
