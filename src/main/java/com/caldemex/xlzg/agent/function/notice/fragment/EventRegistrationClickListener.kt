/*
 * Turns a tap on an upcoming-list item into the event registration screen, passing the item's
 * merchant number and activity number together.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.store.XG_A_EventRegistrationMsg_Ac
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Opens the event registration screen for the clicked merchant and activity.
*/
class EventRegistrationClickListener(
    private val bean: XG_AM_UpcomingList_Model.UpcomingBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder,
    extra: XG_AM_UpcomingList_Model.UpcomingBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = holder.fragment
        // Unlike most sibling listeners, this one builds the intent from the fragment's context
        // rather than mActivity, and only bean's fields reach the intent.
        val ctx = fragment.context
        val merchantNo = bean.merchantNo
        val activityNo = bean.activityNo
        val intent = XG_A_EventRegistrationMsg_Ac.EventRegistrationIntents.createIntent(ctx, merchantNo, activityNo)
        fragment.startActivity(intent)
    }

}
