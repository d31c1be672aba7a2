/*
 * On a tap, reports an unread announcement's list position to the owning fragment, then opens
 * XG_HztOpenDetail_Ac for the merchant's merchantNo.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_HztOpenDetail_Ac
import com.caldemex.xlzg.pub.net.response.AnnouncementBean

class InvoiceHztOpenClickListener(
    private val merchant: AnnouncementBean.Merchant,
    private val holder: MessageCenterFragment.InvoiceItemViewHolder,
    private val bean: AnnouncementBean,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only unread beans trigger checkNotify; read ones go straight to the detail screen.
        if (!bean.isReaded()) {
            holder.fragment.checkNotify(position) //修改成已读
        }
        // This screen's intent comes from createIntent rather than newIntent, with the fragment's
        // mActivity as context.
        holder.fragment.startActivity(
            XG_HztOpenDetail_Ac
                .createIntent(
                    holder.fragment.mActivity,
                    merchant.merchantNo
                )
        )
    }
}
