/*
 * Hosts the D0 reduction detail fragment and passes it four strings from the launching Intent.
 * createIntent stores the merchant number, date, deposit type and reduction type under extra keys.
 * initView reads those keys back and forwards the values to
 * XG_M_ReductionDetail_Frag.createFragment in the order merchant, date, trade type, reduction
 * type. Any value left out arrives as null.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_ReductionDetail_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

/**
 * D0扣减明细activity
 */
class XG_M_D0ReductionDetail_Ac : XG_Base_Ac() {

    companion object ReductionStarter {
        fun createIntent(ctx: Context, merchantNo: String?, date: String?, depositType: String?,
                         reductionType: String?): Intent {
            val intent = Intent(ctx, XG_M_D0ReductionDetail_Ac::class.java)
            intent.putExtra("date", date)
            // The reduction type goes under the generic "intent_extra" key and the deposit type
            // under "intent_trade_type"; initView must read these same keys.
            intent.putExtra("intent_extra", reductionType)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_trade_type", depositType)
            return intent
        }
    }

    override fun init() {
    }

    override fun initEvent() {

    }

    /**
     * Uses the base class's mFragmentLayoutResourceId instead of a screen-specific layout, and
     * initView fills it through showFragment.
     */
    override fun getLayoutResourceId(): Int = mFragmentLayoutResourceId

    override fun initData() {

    }

    override fun initView() {
        showFragment(XG_M_ReductionDetail_Frag.createFragment(
            intent.getStringExtra("intent_merchant_no"),
            intent.getStringExtra("date"),
            intent.getStringExtra("intent_trade_type"),
            intent.getStringExtra("intent_extra")))
    }
}
