/*
 * Opens the union detail screen for the fragment's chosen activity number, or shows a toast asking
 * the user to select an activity first.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.caldemex.common.view.ToastUtil
import com.caldemex.xlzg.agent.function.union.XG_A_UnionDetailAc

class UnionDetailClickListener(val view: View, val frag: AgentWaitCardFrag) : View.OnClickListener {
    override fun onClick(v: View) {

        // A null or empty activityNo stops here, before any screen is opened.
        if (frag.activityNo.isNullOrEmpty()) {
            ToastUtil.show("请先选择活动")
            return
        }

        frag.startActivity(
                XG_A_UnionDetailAc.newIntent(view.context, frag.activityNo!!)
        )
    }
}
