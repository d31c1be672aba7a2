package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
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
        // The flag is read before it flips. True switches the row to bindMobile, and false
        // switches it to bindMobileDetail.
        if (rvAdapter.fragment.curIsSeeAble) {
            holder.setText(R.id.tvMobile, mgr.bindMobile)
            holder.setImageResource(R.id.ivSeeMobile, 2131231441)
        } else {
            holder.setText(R.id.tvMobile, mgr.bindMobileDetail)
            holder.setImageResource(R.id.ivSeeMobile, 2131231331)
        }
        // The flag lives on the fragment, so every row shares it, and another row's next click
        // sees the flipped value.
        rvAdapter.fragment.curIsSeeAble = !rvAdapter.fragment.curIsSeeAble
    }
}
