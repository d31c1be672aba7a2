/*
 * On a tap, reports an unread announcement's list position to the owning fragment, then calls its
 * jumpToAuthApply with true plus the merchant's getInviteMerchantNo and getTargetObjectId values.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.pub.net.response.AnnouncementBean

class InvoiceAuthApplyClickListener(
    private val merchant: AnnouncementBean.Merchant,
    private val holder: MessageCenterFragment.InvoiceItemViewHolder,
    private val bean: AnnouncementBean,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!bean.isReaded()) {
            holder.fragment.checkNotify(position) //修改成已读
        }
        // This true is the only difference from InvoiceAuthApplyCancelClickListener.
        holder.fragment.jumpToAuthApply(
            true,
            merchant.getInviteMerchantNo(),
            merchant.getTargetObjectId()
        )
    }
}
