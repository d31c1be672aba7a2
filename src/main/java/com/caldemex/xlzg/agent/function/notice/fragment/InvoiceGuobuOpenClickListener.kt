/*
 * On a tap, reports an unread announcement's list position to the owning fragment, then opens
 * XG_GuobuOpenDetail_Ac for the merchant's merchantNo.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_GuobuOpenDetail_Ac
import com.caldemex.xlzg.pub.net.response.AnnouncementBean

class InvoiceGuobuOpenClickListener(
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
        // The intent uses the fragment's mActivity as context but is launched through the fragment
        // itself.
        holder.fragment.startActivity(
            XG_GuobuOpenDetail_Ac
                .newIntent(
                    holder.fragment.mActivity,
                    merchant.merchantNo
                )
        )
    }
}
