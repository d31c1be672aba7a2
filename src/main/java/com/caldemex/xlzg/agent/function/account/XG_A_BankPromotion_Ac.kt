/*
 * A paged list screen with a single section whose rows are read from itemList. Each row is
 * inflated from the ex_item_allthu layout and bound by passing the item at the row's index to
 * ViewHolder.update. refreshData empties the list before calling loadItemData.
 */
package com.caldemex.xlzg.agent.function.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model
import kotlinx.android.extensions.LayoutContainer

/** 银行活动  */
class XG_A_BankPromotion_Ac : XG_BasePageList_Ac() {

    /**
     * Backing data for the only section: both the row count and row binding read from this list,
     * so the two stay consistent only while it is not changed between them.
     */
    val itemList = ArrayList<XG_A_BankPromotionList_Model.BankBean>()

    override fun loadItemData() {
    }

    override fun initView() {
        super.initView()
        mTitleTv.text = "银行活动"
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * The section argument is ignored because getPagingSectionCount always reports one section.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?,
                                                   section: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(this).inflate(R.layout.ex_item_allthu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?,
                                        indexPath: EXSectionAdapter.IndexPath) {
        // This cast holds because onCreatePagingViewHolderInSection always returns this ViewHolder
        // type.
        val viewHolder = holder as ViewHolder
        viewHolder.update(itemList[indexPath.row])
    }

    override fun refreshData() {
        // The list is cleared first so reloaded items replace the old rows rather than being
        // appended after them.
        itemList.clear()
        loadItemData()
    }

    /**
     * Implementing LayoutContainer lets view lookups inside update resolve against containerView.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(bankBean: XG_A_BankPromotionList_Model.BankBean) {

        }
    }

}
