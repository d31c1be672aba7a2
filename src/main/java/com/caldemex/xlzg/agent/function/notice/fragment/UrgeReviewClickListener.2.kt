/*
 * Sends an urge-review request for the item's merchant on tap, with no navigation. The fragment is
 * passed into the HTTP call, and any failure goes to the fragment's onNetError, so error display
 * follows that fragment's handling.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_ZfbBigUrgedReview_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Sends an urge-review request for the merchant and shows a toast on success.
*/
class UrgeReviewClickListener(
    private val bean: XG_AM_UpcomingList_Model.UpcomingBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val req = XG_ZfbBigUrgedReview_Req(bean.merchantNo)
        XG_HttpService.zfbUrgedReview(req, holder.fragment, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(result: XG_Base_Model<*>?) {
                // The result body is not inspected; reaching onSuccess is enough to show the fixed
                // toast text.
                CustomToast.showToast("催促成功!")
            }

            override fun onError(e: EXNetError) {
                holder.fragment.onNetError(e)
            }
        })
    }

}
