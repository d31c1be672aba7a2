/*
 * Declares a fragment built on the shared agent top-menu base that overrides every paging-list
 * hook the base defines: section and item counts, view-holder creation and binding, data loading
 * and refreshing, and the head and bottom views. It adds no state of its own, and its view
 * teardown passes straight to the base class.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment

class AgentActivitySignInFrag : XG_AgentBaseTopMenuFragment(){
    override fun getPagingSectionCount(): Int {
        TODO("Not yet implemented")
    }

    override fun loadItemData() {
        TODO("Not yet implemented")
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        TODO("Not yet implemented")
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        TODO("Not yet implemented")
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun refreshData() {
        TODO("Not yet implemented")
    }

    override fun setHeadView() {
        TODO("Not yet implemented")
    }

    override fun setBottomView() {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
