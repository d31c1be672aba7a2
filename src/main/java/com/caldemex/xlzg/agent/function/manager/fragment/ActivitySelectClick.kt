/*
 * Opens the selection screen in bank merchant activity mode from the activity row; the chosen
 * activity reaches AgentWaitCardFrag later through its onEvent, not through this click.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag

class ActivitySelectClick(val rootView: View, val frag: AgentWaitCardFrag) : View.OnClickListener {

    override fun onClick(v: View) {
        frag.startActivity(AgentSelectActivity.newIntent(rootView.context, AgentBaseSelectFrag.SelectEnum.SELECT_BANK_MERCHANT_ACTIVITY, "isAgent"))
    }
}
