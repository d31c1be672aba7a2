/*
 * Routes a tap to one of two detail screens by comparing the item's productTypeEnum string with
 * constant names from XG_Constant.WaitMsgEnum. Either screen receives the merchant number.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_GuobuOpenDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.zgt.XG_ZGTDetail_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Opens the detail screen matching the item's product type.
*/
class ProductTypeClickListener(
    private val bean: XG_AM_UpcomingList_Model.UpcomingBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val productTypeEnum = bean.productTypeEnum
        
        // 检查是否是 STATE_SUBSIDIES 类型
        if (productTypeEnum == XG_Constant.WaitMsgEnum.STATE_SUBSIDIES.name) {
            val fragment = holder.fragment
            val mAct = fragment.mActivity
            val merchantNo = bean.merchantNo
            val intent = XG_GuobuOpenDetail_Ac.IntentFactory.createIntent(mAct, merchantNo)
            fragment.startActivity(intent)
        } 
        // 检查是否是 COMMISSION_DISTRIBUTION 类型
        else if (productTypeEnum == XG_Constant.WaitMsgEnum.COMMISSION_DISTRIBUTION.name) {
            val fragment = holder.fragment
            val mAct = fragment.mActivity
            val merchantNo = bean.merchantNo
            // This screen also takes a fixed true argument, which the state-subsidies branch does
            // not pass.
            val intent = XG_ZGTDetail_Ac.createIntent(mAct, merchantNo, true)
            fragment.startActivity(intent)
        }
        // 其他类型不做处理
    }

}
