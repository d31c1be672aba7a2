/*
 * Marks option A selected and option B unselected inside llUnionAgentMain, unless the fragment
 * currently disables changes.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.RadioButton
import com.caldemex.xlzg.R

class FunctionAClickListener(val view: View, val frag: AgentWaitCardFrag) : View.OnClickListener {

    override fun onClick(v: View) {
        // While changeDisable is true the click is ignored and both selection states stay as they
        // were.
        if (frag.changeDisable) return
        view.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
        view.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = false
    }

}
