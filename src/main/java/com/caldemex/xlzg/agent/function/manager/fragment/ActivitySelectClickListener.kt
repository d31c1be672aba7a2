/*
 * Clicking opens the activity-selection screen from the wait-card fragment in
 * bank-merchant-activity select mode, with the "isAgent" marker.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag

class ActivitySelectClickListener(val view: View, val frag: AgentWaitCardFrag)
    : View.OnClickListener {
    override fun onClick(v: View) {

        //活动选择
        frag.startActivity(
                AgentSelectActivity.newIntent(view.context, AgentBaseSelectFrag.SelectEnum.SELECT_BANK_MERCHANT_ACTIVITY, "isAgent")
        )
    }

}
