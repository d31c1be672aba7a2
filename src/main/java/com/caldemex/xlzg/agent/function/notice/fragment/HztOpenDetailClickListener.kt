/*
 * Handles a click on a notice row: an unread bean goes through checkNotify for this position, then
 * XG_HztOpenDetail_Ac opens for the merchant.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_HztOpenDetail_Ac
import com.caldemex.xlzg.pub.net.response.AnnouncementBean

class HztOpenDetailClickListener(private val   merchant: AnnouncementBean.Merchant, private val holder: MessageCenterFragment.InvoiceItemViewHolder,private val  bean: AnnouncementBean, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (!bean.isReaded)
            holder.fragment.checkNotify(position)

        // Only merchantNo and mActivity feed the intent; bean and position serve the read check
        // alone.
        holder.fragment.startActivity(XG_HztOpenDetail_Ac.createIntent(holder.fragment.mActivity, merchant.merchantNo))

    }
}
