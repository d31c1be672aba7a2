package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model

class ToggleMobileVisibilityClickListener(
    holder: BaseViewHolder,
    private val rvAdapter: AgentMerchantManagerNewFragment.RvAdapter,
    private val mgr: XG_A_MerchantManagerListNew_Model.MerchantMgr,
    holder1: BaseViewHolder
) :
    View.OnClickListener {
    private val holder: BaseViewHolder

    init {
        this.holder = holder
    }

    override fun onClick(view: View) {
        // The row's shown number is read first. If it shows bindMobileDetail the row switches
        // to bindMobile, else it switches to bindMobileDetail.
        val rowIsSeeAble = holder.getView<TextView>(R.id.tvMobile).text.toString() == mgr.bindMobileDetail
        if (rowIsSeeAble) {
            holder.setText(R.id.tvMobile, mgr.bindMobile)
            holder.setImageResource(R.id.ivSeeMobile, 2131231441)
        } else {
            holder.setText(R.id.tvMobile, mgr.bindMobileDetail)
            holder.setImageResource(R.id.ivSeeMobile, 2131231331)
        }
        // The flag lives on the fragment, so every row shares it; it records the state of the
        // row clicked last.
        rvAdapter.fragment.curIsSeeAble = !rowIsSeeAble
    }
}
