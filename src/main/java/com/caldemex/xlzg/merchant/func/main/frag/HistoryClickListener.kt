/*
 * Opens the store trade history screen with a bundle under key "1008". The period (queryData) and
 * shopName are read from the fragment at click time, while merchantNo comes from the captured
 * data.
 */
package com.caldemex.xlzg.merchant.func.main.frag

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldemex.xlzg.merchant.func.store.XG_M_StoreTradeHistory_Ac
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllStoreTable_Model

class HistoryClickListener(var data: XG_M_AllStoreTable_Model.Data, var frag: XG_M_BusinessAll_Frag) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("intent_date", frag.queryData)
        bundle.putString("intent_merchant_no", data.merchantNo)
        bundle.putString("intent_extra", frag.shopName)
        val intent = Intent(frag.mActivity, XG_M_StoreTradeHistory_Ac::class.java)
        intent.putExtra("1008", bundle)
        frag.startActivity(intent)
    }
}
