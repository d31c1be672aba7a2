/*
 * Forwards a tapped item view from the recharge activity grid to that screen's adapter, which
 * records the position as the single selected row.
 */
package com.caldemex.xlzg.agent.function.recharge

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val registerAdapter: XG_A_RechargeRegisterStartAc.Adapter = baseQuickAdapter as XG_A_RechargeRegisterStartAc.Adapter
        registerAdapter.lastClick(position)
    }
}
