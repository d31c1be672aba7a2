/*
 * Handles a click on a notice row: an unread bean triggers checkNotify for its position before
 * jumpToAuthApply runs.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.pub.net.response.AnnouncementBean

class AuthApplyDisableClickListener(private val   merchant: AnnouncementBean.Merchant, private val holder: MessageCenterFragment.InvoiceItemViewHolder,private val   bean: AnnouncementBean, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (!bean.isReaded)
            holder.fragment.checkNotify(position)

        // The false flag is the only difference from AuthApplyEnableClickListener.
        holder.fragment.jumpToAuthApply(false, merchant.inviteMerchantNo,merchant.targetObjectId)

    }
}
