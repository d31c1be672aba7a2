/*
 * Hosts the traffic profit screens in a single activity: the merchant-number extra decides whether
 * the detail fragment or the list fragment is shown. Both factories also carry the shared extra
 * and the date through to the chosen fragment.
 */
package com.caldemex.xlzg.agent.function

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.data.fragment.XG_A_TrafficProfitDetail_Frag
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_TrafficProfitList_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

/**
 * <p>说明: 流量口收益</p>
 */
class XG_A_TrafficProfitAc : XG_Base_Ac() {

    //region ==============================初始化==============================
    companion object {
        fun newListIntent(context: Context?, extra: String?, date: String?): Intent {
            val intent = Intent(context, XG_A_TrafficProfitAc::class.java)
            intent.putExtra("intent_extra", extra)
            intent.putExtra("date", date)
            return intent
        }

        /**
         * Adding intent_merchant_no is what routes this intent to the detail fragment in initView.
         */
        fun newDetailIntent(context: Context?, merchantNo: String?, extra: String?, date: String?): Intent {
            val intent = Intent(context, XG_A_TrafficProfitAc::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_extra", extra)
            intent.putExtra("date", date)
            return intent
        }
    }

    /**
     * This uses the base class's fragment container layout, which showFragment fills.
     */
    override fun getLayoutResourceId(): Int =
        mFragmentLayoutResourceId

    override fun initData() {

    }

    override fun initView() {
        // hasExtra tests only for the key, so a detail intent whose merchantNo is null still opens
        // the detail fragment.
        if (intent.hasExtra("intent_merchant_no")) {
            showFragment(XG_A_TrafficProfitDetail_Frag.newInstance(intent.getStringExtra("intent_merchant_no"), intent.getStringExtra("intent_extra"), intent.getStringExtra("date")))
        } else {
            showFragment(XG_A_TrafficProfitList_Frag.newInstance(intent.getStringExtra("intent_extra"), intent.getStringExtra("date")))
        }
    }

    override fun initEvent() {

    }

    override fun init() {

    }
    //endregion
}
