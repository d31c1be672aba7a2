/*
 * Turns a tap on an upcoming-list item into the Visa opening detail screen, keyed by the item's
 * merchant number.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.productopen.visa.XG_VisaOpenDetail_Ac
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Opens the Visa opening detail screen for the merchant.
*/
class VisaOpenClickListener(
    private val bean: XG_AM_UpcomingList_Model.UpcomingBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = holder.fragment
        val mAct = fragment.mActivity
        val merchantNo = bean.merchantNo
        // This follows the same path as the other opening-detail listeners, but createIntent also
        // receives a fixed true argument.
        val intent = XG_VisaOpenDetail_Ac.createIntent(mAct, merchantNo, true)
        fragment.startActivity(intent)
    }

}
