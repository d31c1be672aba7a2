/*
 * Hosts the store income fragment. createIntent packs the merchant number, name, date string and
 * date type as extras, and initView reads them back and hands them to the fragment.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.merchant.func.store.frag.XG_M_StoreIncome_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_M_StoreIncome_Ac : XG_Base_Ac() {
    companion object {
        fun createIntent(context: Context, merchantNo: String?, merchantName: String?, dateStr: String, dateType: String): Intent {
            val intent = Intent(context, XG_M_StoreIncome_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_merchant_name", merchantName)
            // dateType goes under "intent_date" and dateStr under "intent_extra"; initView passes
            // "intent_extra" third and "intent_date" fourth to newInstance, the same order as this
            // method's parameters.
            intent.putExtra("intent_date", dateType)
            intent.putExtra("intent_extra", dateStr)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int = mFragmentLayoutResourceId
    override fun init() {
    }

    override fun initView() {
        showFragment(XG_M_StoreIncome_Frag.newInstance(intent.getStringExtra("intent_merchant_no"),
                intent.getStringExtra("intent_merchant_name"),
                intent.getStringExtra("intent_extra"),
                intent.getStringExtra("intent_date")))
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

}
