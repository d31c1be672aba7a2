/*
 * Turns a tap on an upcoming-list item into the electronic fence detail screen, keyed only by the
 * item's merchant number.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceDetail_Ac
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Opens the electronic fence detail screen for the merchant.
*/
class EleFenceClickListener(
    private val bean: XG_AM_UpcomingList_Model.UpcomingBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = holder.fragment
        val mAct = fragment.mActivity
        val merchantNo = bean.merchantNo
        // The intent is built from the fragment's mActivity and started by the fragment, so the
        // screen opens over that fragment's host.
        val intent = XG_EleFenceDetail_Ac.newIntent(mAct, merchantNo)
        fragment.startActivity(intent)
    }

}
