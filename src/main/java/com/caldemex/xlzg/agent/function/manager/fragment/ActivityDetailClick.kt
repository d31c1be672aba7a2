/*
 * Opens the union detail screen for the fragment's chosen activity, or shows a toast and stops
 * when no activity number is set.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.agent.function.union.XG_A_UnionDetailAc

class ActivityDetailClick(val rootView: View, val frag: AgentWaitCardFrag) : View.OnClickListener{
    override fun onClick(v: View?) {
        if(frag.activityNo.isNullOrEmpty()){
            CustomToast.showToast("请先选择活动")
            return
        }
        // The !! holds because of the empty check above.
        frag.startActivity(XG_A_UnionDetailAc.newIntent(rootView.context, frag.activityNo!!))
    }
}
