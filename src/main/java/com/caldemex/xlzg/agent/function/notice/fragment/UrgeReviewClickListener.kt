/*
 * Handles a click on a notice row by calling checkNotify for an unread bean, then sending an
 * urge-review request for the merchant number through XG_HttpService.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_ZfbBigUrgedReview_Req
import com.caldemex.xlzg.pub.net.response.AnnouncementBean
import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class UrgeReviewClickListener(private val merchant: AnnouncementBean.Merchant, private val holder: MessageCenterFragment.InvoiceItemViewHolder,private val  bean: AnnouncementBean, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (!bean.isReaded)
            holder.fragment.checkNotify(position)

        // The fragment is passed along with the callback, and the outcome is reported to onSuccess
        // or onError.
        XG_HttpService.zfbUrgedReview(XG_ZfbBigUrgedReview_Req(merchant.merchantNo), holder.fragment, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(data: XG_Base_Model<*>) {

                // A success shows a fixed toast and changes nothing else.
                CustomToast.showToast("催促成功!")

            }

            override fun onError(e: EXNetError) {

                // Errors go to the fragment's onNetError rather than being handled here.
                holder.fragment.onNetError(e)

            }
        })

    }
}
