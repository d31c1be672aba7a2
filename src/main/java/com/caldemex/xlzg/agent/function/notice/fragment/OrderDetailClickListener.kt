/*
 * Chooses between two update screens with a substring test on the item's order number, then starts
 * the chosen screen from the holder's fragment. The generic screen receives only the item. The
 * merchant info screen also receives the register person id and account name, read from the shared
 * XG_AM_Cache singleton.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.notice.XG_A_UpdateMerchantInfo_Ac
import com.caldemex.xlzg.pub.cache.XG_AM_Cache
import com.caldemex.xlzg.pub.func.data.XG_UpdateInfomation_Ac
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Orders whose number contains "YWHT" open the merchant info update screen with the cached merchant;
  all others open the generic update information screen.
*/
class OrderDetailClickListener(
    private val bean: XG_AM_UpcomingList_Model.UpcomingBean,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val orderNo = bean.orderNo
        // The test is case-sensitive. An order number such as "ab-YWHT-1" takes the
        // cached-merchant path below, while "ywht1" or "A100" opens the generic screen and returns
        // here.
        if (!orderNo.contains("YWHT")) {
            val fragment = holder.fragment
            val ctx = fragment.context
            val intent = XG_UpdateInfomation_Ac.createIntent(ctx, bean)
            fragment.startActivity(intent)
            return
        }
        val fragment2 = holder.fragment
        val ctx2 = fragment2.context
        val singleton = XG_AM_Cache.getInstance()
        val myMerchant = singleton.myMerchantModelItem
        val registerPersonId = myMerchant.registerPersonId
        val singleton2 = XG_AM_Cache.getInstance()
        val myMerchant2 = singleton2.myMerchantModelItem
        val accountName = myMerchant2.accountName
        val intent2 = XG_A_UpdateMerchantInfo_Ac.newIntent(ctx2, registerPersonId, accountName, bean)
        fragment2.startActivity(intent2)
    }

}
