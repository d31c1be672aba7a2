/*
 * Turns a tap on an agent upgrade item into the upgrade info screen, started from the holder's
 * fragment.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.auth.XG_A_UpgradeInfo_Ac
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

/*
  Opens the upgrade info screen for the clicked agent upgrade item.
*/
class UpgradeInfoClickListener(
    private val upgrade: XG_AM_UpcomingList_Model.AgentUpgrade,
    private val holder: UpdateMerchantInfoFrag.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = holder.fragment
        val mAct = fragment.mActivity
        // Because the item is an AgentUpgrade, the screen is keyed by agent number rather than by
        // a merchant number as in the sibling listeners.
        val agentNo = upgrade.agentNo

        val intent = XG_A_UpgradeInfo_Ac.createIntent(mAct, agentNo)
        fragment.startActivity(intent)
    }

}
