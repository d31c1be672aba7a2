/*
 * Opens a screen that only hosts XG_M_ShopSplitDetail_Frag, passing the store number and two date
 * strings from the launching intent to the fragment. createIntent writes the three extras that
 * initView reads back.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.merchant.func.store.frag.XG_M_ShopSplitDetail_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_M_ShopSplitDetail_Ac : XG_Base_Ac() {
    override fun init() {

    }

    /**
     * The layout id comes from the base class field rather than a fixed id.
     */
    override fun getLayoutResourceId(): Int = mFragmentLayoutResourceId

    override fun initView() {
        // Reads the same three keys that createIntent writes, in the same order; a missing extra
        // reaches newInstance as null.
        showFragment(XG_M_ShopSplitDetail_Frag.newInstance(intent.getStringExtra("intent_extra"), intent.getStringExtra("intent_date"), intent.getStringExtra("date")))
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    companion object {
        fun createIntent(context: Context?, shopStoreNo: String?, intentStr: String?, dateStr: String?): Intent {
            return Intent(context, XG_M_ShopSplitDetail_Ac::class.java).apply {
                putExtra("intent_extra", shopStoreNo)
                putExtra("intent_date", intentStr)
                putExtra("date", dateStr)
            }
        }
    }
}
