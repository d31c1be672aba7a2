/*
 * When clicked, opens XG_A_UnionDetailAc for the fragment's current activityNo, or shows a toast
 * and stops if no activity is set.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.caldemex.common.view.ToastUtil
import com.caldemex.xlzg.agent.function.union.XG_A_UnionDetailAc

internal class ActivityDescClickListener(var rootView: View, var frag: AgentWaitcardMerchantFrag) : View.OnClickListener {
    override fun onClick(v: View) {
        // Null and empty both count as unset, and returning here is what makes the !! below hold.
        if (frag.activityNo.isNullOrEmpty()) {
            ToastUtil.show("请先选择活动")
            return
        }
        frag.startActivity(XG_A_UnionDetailAc.newIntent(rootView.context, frag.activityNo!!))
    }
}
