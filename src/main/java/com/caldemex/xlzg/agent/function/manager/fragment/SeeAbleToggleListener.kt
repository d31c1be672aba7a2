package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantManagerNewFragment.RvAdapter
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model.MerchantMgr

/**
 * 商户手机号显示/隐藏切换
 */
class SeeAbleToggleListener(
    val holder: BaseViewHolder,
    val adapter: RvAdapter,
    val mgr: MerchantMgr,
    holderUnused: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The row's own shown text decides the state. When it shows bindMobileDetail, this shows
        // bindMobile with yanjing_bi. The fragment flag records the state last set.
        val revealed = holder.getView<TextView>(R.id.tvManagerMobile).text.toString() == mgr.bindMobileDetail
        if (revealed) {
            holder.setText(R.id.tvManagerMobile, mgr.bindMobile)
            holder.setImageResource(R.id.ivNo, R.drawable.yanjing_bi)
        } else {
            holder.setText(R.id.tvManagerMobile, mgr.bindMobileDetail)
            holder.setImageResource(R.id.ivNo, R.drawable.yanjing_kai)
        }
        adapter.fragment.curIsSeeAble = !revealed
    }
}
