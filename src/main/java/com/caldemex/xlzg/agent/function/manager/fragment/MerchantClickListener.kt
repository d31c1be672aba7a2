/*
 * Opens the selection screen in SELECT_BANK_ACTIVITY_MERCHANT mode when clicked, passing the
 * fragment's activityNo.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag

internal class MerchantClickListener(var rootView: View, var frag: AgentWaitcardMerchantFrag) : View.OnClickListener {
    override fun onClick(v: View) {
        // activityNo is read at click time, and unlike the detail listener, nothing here checks it
        // for null or empty first.
        frag.startActivity(
                AgentSelectActivity.newIntent(
                    rootView.context,
                        AgentBaseSelectFrag.SelectEnum.SELECT_BANK_ACTIVITY_MERCHANT,
                        frag.activityNo,
                ),
        )
    }
}
