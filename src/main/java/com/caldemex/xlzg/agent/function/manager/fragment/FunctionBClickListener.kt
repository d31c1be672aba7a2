/*
 * Mirror of the option A handler: marks option B selected and option A unselected, unless the
 * fragment disables changes.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.RadioButton
import com.caldemex.xlzg.R

class FunctionBClickListener(val view: View, val frag: AgentWaitCardFrag) : View.OnClickListener {

    override fun onClick(v: View) {
        if (frag.changeDisable) return

        // Clearing A and setting B on each click leaves only B marked, whatever the previous
        // state.
        view.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = false
        view.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = true
    }

}
