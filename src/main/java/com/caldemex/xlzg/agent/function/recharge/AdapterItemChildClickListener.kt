/*
 * Routes a click on a row's child view to the recharge screen's adapter, which then records that
 * row as the selected one.
 */
package com.caldemex.xlzg.agent.function.recharge

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (adapter as XG_A_RechargeSettingAc.Adapter).lastClick(position)
    }
}
