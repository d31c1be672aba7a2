/*
 * Receives taps on child views inside apply-progress list rows, and is registered on that screen's
 * adapter.
 */
package com.caldemex.xlzg.agent.function.applyprogress

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class ApplyProgressChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

}
