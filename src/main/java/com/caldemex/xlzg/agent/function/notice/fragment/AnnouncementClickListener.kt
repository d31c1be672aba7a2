/*
 * Handles a tap on an announcement row. If the announcement is unread, it sends a read-check
 * request. In the same click, it opens the shop detail screen for the linked merchant. The request
 * and the navigation are independent, so the screen opens before the server answers and whether or
 * not the request succeeds.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantShopDetailAc
import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req
import com.caldemex.xlzg.pub.net.response.AnnouncementBean
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model

/*
  Marks an unread notice as read on the server, then opens the linked merchant shop detail.
*/
class AnnouncementClickListener(
    private val announcement: AnnouncementBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder,
    private val notifyRecord: AnnouncementBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isReaded = announcement.isReaded
        if (!isReaded) {
            val req = XG_P_NotifyCheck_Req()
            req.setRecordId(notifyRecord.id)
            XG_HttpService.p_checkNotify(req, null, object : NetCallback<XG_P_NotifyCheck_Model>() {
                // On success, the callback refreshes the fragment's unread count from its menu
                // list. It then updates the activity's unread badge when the host is the message
                // center, and redraws the list.
                override fun onSuccess(result: XG_P_NotifyCheck_Model) {
                    val frag = holder.fragment
                    val itemList = frag.menuItemList
                    frag.updateSettleFailUnreadCount(itemList)
                    val act = frag.getActivity()
                    if (act is AgentMessageCenterActivity) {
                        act.setUnreadMsg()
                    }
                    // The flag is set only after the server confirms, so the row stays unread when
                    // the request fails, since onError does nothing.
                    notifyRecord.isReaded = true
                    val adapter = holder.fragment.mMainAdapter
                    adapter.notifyDataSetChanged()
                }

                override fun onError(e: EXNetError) {}
            })
        }
        val fragment = holder.fragment
        val mAct = fragment.mActivity
        val merchantNo = announcement.linkRecord.merchantNo
        val intent = XG_A_MerchantShopDetailAc.createIntent(mAct, merchantNo, 2)
        fragment.startActivity(intent)
    }

}
