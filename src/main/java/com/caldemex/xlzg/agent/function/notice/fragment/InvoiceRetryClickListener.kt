/*
 * Turns a tap into the same electronic invoice screen, with the same merchant-number argument,
 * that InvoiceClickListener opens.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.productopen.eleinvoice.XG_A_InvoiceMsg_Ac
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Opens the electronic invoice screen for the merchant.
*/
class InvoiceRetryClickListener(
    private val bean: XG_AM_UpcomingList_Model.UpcomingBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = holder.fragment
        val mAct = fragment.mActivity
        val merchantNo = bean.merchantNo
        // The intent is built from the fragment's mActivity and started by the fragment, so the
        // screen opens over that fragment's host.
        val intent = XG_A_InvoiceMsg_Ac.createIntent(mAct, merchantNo)
        fragment.startActivity(intent)
    }

}
