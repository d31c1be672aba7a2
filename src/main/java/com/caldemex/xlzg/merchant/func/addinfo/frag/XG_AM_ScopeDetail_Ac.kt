/*
 * Hosts the scope detail fragment and picks which of its two factories to use from the launching
 * intent. The companion builders write the extras that initData reads back: createQueryIntent adds
 * a search key, and createIntent adds the mcc and extra values for browsing one level down. Only
 * the presence of the "key" extra chooses the branch, so the two builders must keep their extra
 * names apart.
 */
package com.caldemex.xlzg.merchant.func.addinfo.frag

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.pub.base.XG_Base_Ac

/**
 * 行业详细
 */
class XG_AM_ScopeDetail_Ac : XG_Base_Ac(){
    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun initView() {
    }

    override fun init() {
    }

    override fun initData() {

        // A search intent always carries "key", even when its value is empty, so an empty query
        // still takes the search branch.
        if (intent.hasExtra("key")){
            var merchantNo = intent.getStringExtra("intent_merchant_no")
            var key = intent.getStringExtra("key")
            showFragment(XG_AM_ScopeDetail_Frag.newInstanceByQuery(merchantNo,key!!))
        }else {
            // Browse mode passes mcc and extra through unchanged; either may be null, and the
            // fragment stores them as its category filters.
            var merchantNo = intent.getStringExtra("intent_merchant_no")
            var mcc = intent.getStringExtra("intent_mcc")
            var extra = intent.getStringExtra("intent_extra")
            showFragment(XG_AM_ScopeDetail_Frag.newInstance(merchantNo,mcc,extra))
        }
    }

    override fun initEvent() {
    }

    companion object {
        /**
         *  搜索
         */
        fun createQueryIntent(context: Context?, merchantNo:String?, queryKey:String): Intent {

            val intent = Intent(context, XG_AM_ScopeDetail_Ac::class.java)
            intent.putExtra("intent_merchant_no",merchantNo)
            intent.putExtra("key",queryKey)
            return intent
        }
        /**
         * 下一级
         */
        fun createIntent(context: Context?, merchantNo:String?, mcc:String?, extra:String?): Intent {

            val intent = Intent(context, XG_AM_ScopeDetail_Ac::class.java)
            intent.putExtra("intent_merchant_no",merchantNo)
            intent.putExtra("intent_mcc",mcc)
            intent.putExtra("intent_extra",extra)
            return intent
        }
    }
}
