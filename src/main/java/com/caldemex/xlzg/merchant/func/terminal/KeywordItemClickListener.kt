/*
 * Passes a tap on a row's checkbox in the keyword-template list to that list's adapter, which
 * records the row as selected and redraws every row.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *
 * <pre>
 *     desc   : item监听事件
 * </pre>
 */
class KeywordItemClickListener : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast throws if the listener is attached to any other adapter.
        val xG_m_selectKeywordTemplate_ac = adapter as XG_M_SelectKeywordTemplate_Ac.Adapter
        xG_m_selectKeywordTemplate_ac.lastClick(position)
    }
}
