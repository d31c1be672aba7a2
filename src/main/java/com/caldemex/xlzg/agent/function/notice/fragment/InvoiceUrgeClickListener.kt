/*
 * On a tap, reports an unread announcement's list position to the owning fragment, then sends a
 * zfbUrgedReview request for the merchant's merchantNo and reports the outcome through a toast or
 * the fragment's error handling.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.ToastUtil
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_ZfbBigUrgedReview_Req
import com.caldemex.xlzg.pub.net.response.AnnouncementBean
import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class InvoiceUrgeClickListener(
    private val merchant: AnnouncementBean.Merchant,
    private val holder: MessageCenterFragment.InvoiceItemViewHolder,
    private val bean: AnnouncementBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!bean.isReaded()) {
            holder.fragment.checkNotify(position) //修改成已读
        }
        // Nothing here blocks repeat taps, so each click sends a new request; the fragment is
        // passed in alongside the callback.
        XG_HttpService.zfbUrgedReview(
            XG_ZfbBigUrgedReview_Req(
                merchant.merchantNo
            ), holder.fragment, object : NetCallback<XG_Base_Model<*>>() {
                // Any success callback shows the same toast; the returned model's contents are not
                // inspected.
                override fun onSuccess(xg_base_model: XG_Base_Model<*>) {
                    ToastUtil.show("催促成功!")
                }

                // Failures, including a null error, are passed unchanged to the fragment's
                // onNetError.
                override fun onError(error: EXNetError?) {
                    holder.fragment.onNetError(error)
                }
            })
    }
}
