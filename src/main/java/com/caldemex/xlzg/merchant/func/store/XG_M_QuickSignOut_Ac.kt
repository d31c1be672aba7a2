/*
 * Lists the terminals that can be signed out, page by page, and lets the user pick some or all of
 * them before signing them out in one request. loadItemData appends each page to itemList. The row
 * holders and the select-all button write selection into each bean's isSelected. signOut collects
 * the serial numbers of the selected beans, posts a ResultEvent with the outcome and finishes the
 * screen. refreshData resets paging before clearing the list, so a reload starts again from the
 * first page.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ResultEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QuickSignOut_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuickSignOut_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignOut_Terminal_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.util.ArrayList

class XG_M_QuickSignOut_Ac: XG_BasePageList_Ac() {

    /**
     * Holds every page loaded so far. Each bean's isSelected is the only selection state that
     * signOut reads.
     */
    val itemList = ArrayList<XG_M_SignOut_Terminal_Model.TerminalBean>()

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_quick_signout_ac
    }

    override fun initEvent() {
        super.initEvent()
        // The select-all button flips its own selected flag and copies it to every bean loaded so
        // far. Beans from pages loaded afterwards keep whatever selection they arrive with.
        findViewById<RadioButton>(R.id.btnSignOut).setOnClickListener {
            findViewById<RadioButton>(R.id.btnSignOut).setSelected(!findViewById<RadioButton>(R.id.btnSignOut).isSelected())
            for (terminal in itemList) {
                terminal.isSelected = findViewById<RadioButton>(R.id.btnSignOut).isSelected()
            }
            // Rebinding is needed because the holders read isSelected only in update().
            mMainAdapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tv_signOut).setOnClickListener {
            signOut()
        }
    }

    /**
     * With nothing selected, the request is still sent, with an empty snList.
     */
    private fun signOut() {
        val request = XG_M_QuickSignOut_Req()
        val snList = ArrayList<String>()
        for (bean in itemList) {
            if (bean.isSelected)
                snList.add(bean.snNo)
        }
        request.snList = snList
        XG_HttpService.m_quickSignOut(request, this, object : NetCallback<XG_M_QuickSignOut_Model>() {
            override fun onError(e: EXNetError?) {
                // Both the error and the success path post a ResultEvent and close the screen, so
                // the outcome reaches the previous screen through the event bus. e?.info may be
                // null here.
                DebouncedEventBus.getInstance().postEvent(ResultEvent(false, e?.info));
                finish()
            }

            override fun onSuccess(model: XG_M_QuickSignOut_Model?) {
                DebouncedEventBus.getInstance().postEvent(ResultEvent(true, ""));
                finish()
            }
        })
    }

    override fun loadItemData() {
        val req = XG_BasePage_Req()
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.m_signOutTerminals(req, this, object : NetCallback<XG_M_SignOut_Terminal_Model>() {
            override fun onSuccess(model: XG_M_SignOut_Terminal_Model?) {
                // The page index advances on every successful response, even when the list in it
                // is null.
                mMainAdapter.pageIndex++
                model?.data?.list?.let { itemList.addAll(it) }
                // EMPTY_DATA is raised only when no page so far has returned any items, so an
                // empty later page does not show the empty state.
                if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)

                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * A single section is used, so indexPath.row indexes itemList directly in
     * onBindPagingViewHolder.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_m_checked_item_tv, group, false))
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        (holder as ItemViewHolder).update(itemList[indexPath.row])
    }

    /**
     * The order matters: reset the page index, drop the old items, then load the first page again.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    inner class ItemViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView),
        LayoutContainer
    {
        fun update(terminal: XG_M_SignOut_Terminal_Model.TerminalBean) {
            itemView.findViewById<TextView>(R.id.tv_content).text = terminal.snNo
            itemView.findViewById<ImageView>(R.id.iv_status).isSelected = terminal.isSelected
            // A tap toggles the icon and mirrors the new state into the bean bound last. The
            // listener is replaced on each bind, so a recycled row updates its current bean.
            itemView.setOnClickListener {
                itemView.findViewById<ImageView>(R.id.iv_status).isSelected = !itemView.findViewById<ImageView>(R.id.iv_status).isSelected
                terminal.isSelected = itemView.findViewById<ImageView>(R.id.iv_status).isSelected
            }
        }
    }
}
