/*
 * When clicked, selects rbFunctionA and clears rbFunctionB inside llUnionWaitMain, so only one of
 * the two options shows as selected.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import kotlinx.android.synthetic.main.xg_a_fragment_add_merchant_union_auth.view.*

internal class SchemeAClickListener(var rootView: View, var frag: AgentWaitcardMerchantFrag) : View.OnClickListener {
    override fun onClick(v: View) {
        // While the fragment's changeDisable is true, clicks leave the current choice unchanged.
        if (frag.changeDisable) {
            return
        }
        rootView.llUnionWaitMain.rbFunctionA.isSelected = true
        rootView.llUnionWaitMain.rbFunctionB.isSelected= false
    }
}
