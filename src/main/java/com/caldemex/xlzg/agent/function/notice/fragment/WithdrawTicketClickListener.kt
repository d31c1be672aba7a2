/*
 * Opens the withdraw ticket screen for a withdraw entry by wrapping its order number in a new
 * WithdrawOrderBean, the type that screen's createIntent takes.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket3
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawCommit_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Opens the withdraw ticket screen for the withdraw order.
*/
class WithdrawTicketClickListener(
    private val draw: XG_AM_UpcomingList_Model.AgentWithDraw,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder,
    extra: XG_AM_UpcomingList_Model.UpcomingBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only orderNo is copied into the new bean. The screen gets nothing else from draw, and
        // every other field stays at its constructor's value.
        val withdrawOrderBean = XG_A_WithdrawCommit_Model.WithdrawOrderBean()
        withdrawOrderBean.orderNo = draw.orderNo
        val fragment = holder.fragment
        val mAct = fragment.mActivity
        val intent = XG_A_WithdrawTicket3.createIntent(mAct, withdrawOrderBean)
        fragment.startActivity(intent)
    }

}
