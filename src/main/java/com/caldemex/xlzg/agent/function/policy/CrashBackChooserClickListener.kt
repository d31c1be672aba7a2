/*
 * Handles taps on the cash-back product chooser by launching AgentSelectActivity in SELECT_PRODUCT
 * mode with the fragment's current policy id. The tap is ignored while that id is null or empty.
 */
package com.caldemex.xlzg.agent.function.policy

import android.text.TextUtils
import android.view.View

import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag

class CrashBackChooserClickListener(
        private val view: View, private val frag: XG_A_CrashBackFrag
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(frag.updateRequest.policyId)) {
            return
        }

        frag.startActivity(
                AgentSelectActivity.newIntent(
                        view.context,
                        AgentBaseSelectFrag.SelectEnum.SELECT_PRODUCT, frag.updateRequest.policyId
                )
        )
    }
}
