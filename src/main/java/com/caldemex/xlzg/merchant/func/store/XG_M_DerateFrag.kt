/*
 * Defines a paging list fragment on XG_AgentBaseTopMenuFragment with one section holding one row.
 * setHeadView inflates a header layout into ll_headView. Each row is inflated into a ViewHolder
 * that exposes its root as containerView for LayoutContainer. refreshData forwards to
 * loadItemData, while binding and the bottom view do nothing.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import kotlinx.android.extensions.LayoutContainer

class XG_M_DerateFrag: XG_AgentBaseTopMenuFragment() {

    override fun setBottomView() {

    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update() {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {

    }

    override fun setHeadView() {
        // The header is inflated with attachToRoot false and then added once through addView, so
        // it picks up ll_headView's layout params.
        ll_headView.addView(
            LayoutInflater.from(context).inflate(2131493337, ll_headView, false))
    }

    /**
     * One section times one item per section gives a list of exactly one row.
     */
    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(section: Int): Int = 1

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(2131493115, group, false))

    override fun refreshData() {
        loadItemData()
    }

    override fun loadItemData() {
        TODO("Not yet implemented")
    }
}
