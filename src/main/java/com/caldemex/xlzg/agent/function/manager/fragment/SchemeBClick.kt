/*
 * Selects scheme B and clears A through isSelected, the state makeRequest reads, unless the
 * fragment's changeDisable lock from the last replay is on.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.RadioButton
import com.caldemex.xlzg.R

class SchemeBClick(val rootView: View, val frag: AgentWaitCardFrag) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (frag.changeDisable) {
            return
        }
        // Both buttons are set so that exactly one stays selected.
        rootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = false
        rootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = true
    }
}
