/*
 * Handles a click on a notice row: an unread bean triggers checkNotify for its position before
 * jumpToAuthApply runs.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.pub.net.response.AnnouncementBean

class AuthApplyEnableClickListener(private val   merchant: AnnouncementBean.Merchant, private val holder: MessageCenterFragment.InvoiceItemViewHolder,private val  bean: AnnouncementBean, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (!bean.isReaded)
            holder.fragment.checkNotify(position)

        // Passes true here, where AuthApplyDisableClickListener passes false; the other arguments
        // match.
        holder.fragment.jumpToAuthApply(true, merchant.inviteMerchantNo,merchant.targetObjectId)

    }
}
