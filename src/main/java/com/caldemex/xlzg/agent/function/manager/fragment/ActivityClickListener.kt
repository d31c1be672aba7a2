/*
 * Opens the selection screen in SELECT_BANK_MERCHANT_ACTIVITY mode when the bound view is clicked,
 * passing the fragment's merchantNo.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag

internal class ActivityClickListener(var rootView: View, var frag: AgentWaitcardMerchantFrag) : View.OnClickListener {
    override fun onClick(v: View) {
        // merchantNo is read from the fragment at click time, so a value set after this listener
        // is created is still passed.
        frag.startActivity(
                AgentSelectActivity.newIntent(
                    rootView.context,
                        AgentBaseSelectFrag.SelectEnum.SELECT_BANK_MERCHANT_ACTIVITY,
                        frag.merchantNo,
                ),
        )
    }
}
