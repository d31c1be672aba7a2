/*
 * Shows a paged list of payment terminals, filtered by a tab bar of branch stores and a
 * serial-number search box. initView adds a first tab, then loadMerchant does one of two things:
 * for accounts whose business type is BRANCH it hides the tab strip and fixes merchantNo to the
 * logged-in merchant, and otherwise it loads up to 100 branch stores as extra tabs. A tab change
 * or a search calls refreshData, which clears itemList, resets the adapter's paging and calls
 * loadItemData. Each successful page is appended to itemList and advances pageIndex. Rows bind
 * from itemList and open a detail screen, and the bottom button opens the bind-terminal screen.
 */
package com.caldemex.xlzg.merchant.func.branch.frag

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.terminal.XG_M_BindTerminal_Ac
import com.caldemex.xlzg.merchant.func.terminal.XG_M_TerminalDetail_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantBusinessTypeEnum
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalListV2_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

/**
 * 终端列表
 */
class XG_M_TerminalList_Frag : XG_AgentBaseTopMenuFragment() {

    /**
     * Accumulates every loaded page. The adapter's row count and row binding both read it, and
     * only refreshData empties it.
     */
    private val itemList = mutableListOf<XG_M_TerminalList_Model.Item02>()
    /**
     * Tab entries: the first entry added in initView, followed by the branch stores; indexes line
     * up with currentPosition.
     */
    private val menuList = ArrayList<MenuItem>()

    /**
     * Merchant filter sent with every terminal request. It comes from the login data for BRANCH
     * accounts and from the selected tab's id otherwise.
     */
    private var merchantNo = ""

    override fun initView(view: View) {
        // This first tab carries an empty id, so selecting it copies that id into merchantNo
        // through setTabSelected.
        menuList.add(MenuItem("", "全部"))
        currentPosition = 0
        setMenuItemList(menuList)
        super.initView(view)
        xg_navigation_title.rightLayout.visibility = View.GONE
        xg_navigation_title.setTitle("收银终端")
        loadMerchant()
    }

    private fun loadMerchant()
    {
        // The match ignores case, and a null anywhere in the safe-call chain makes it false, so
        // the store tabs get loaded.
        if (MerchantBusinessTypeEnum.BRANCH.name.equals(XG_Login_Cache.INSTANCE.loginModel?.data?.memberBaseInfo?.businessType, true)) {
            xg_horizontalscrollview.visibility = View.GONE
            merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
            return
        }
        merchantNo = ""
        val req = XG_M_BranchStoreList_Req()
        req.pageIndex = mMainAdapter.pageIndex
        // Only this one request is made, so at most 100 stores become tabs.
        req.pageSize = 100
        XG_HttpService.m_branchStoreList(req, this, object : NetCallback<XG_M_BranchStoreList_Model>() {
            override fun onSuccess(model: XG_M_BranchStoreList_Model?) {
                if (model != null)
                {
                    // Stores are appended after the existing first tab and the whole list is set
                    // again; a null model, data or resultList leaves the tabs unchanged.
                    model.data?.resultList?.let { resultList ->
                        resultList.forEach {
                            menuList.add(MenuItem(it.branchMerchantNo, it.branchMerchantShopName))
                        }

                        setMenuItemList(menuList)
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    override fun loadItemData() {
        // Prevents a second request while one is in flight; the flag is cleared at the end of
        // onSuccess.
        if (mMainAdapter.isLoadingData)
            return
        mMainAdapter.isLoadingData = true
        val req = XG_M_TerminalListV2_Req()
        // The query is read from the header field on every call, so loading the next page keeps
        // the current search text.
        req.snNo = ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text
        req.merchantNo = merchantNo
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize

        XG_HttpService.m_terminalList(req, this, object : NetCallback<XG_M_TerminalList_Model>() {
            override fun onSuccess(model: XG_M_TerminalList_Model?) {

                // Example with pageSize 20: a page of 20 items advances pageIndex and paging
                // continues; a page of 7 advances it and ends paging; null data ends paging
                // without advancing.
                if (model == null || model.data == null || model.data.resultList == null)
                    mMainAdapter.isLoadCompleted = true
                else {
                    mMainAdapter.pageIndex++
                    if (model.data.resultList.size < mMainAdapter.pageSize)
                        mMainAdapter.isLoadCompleted = true
                    if (model.data.resultList.size > 0)
                        itemList.addAll(model.data.resultList)
                }
                // The empty state checks the accumulated list, so an empty later page after
                // earlier results does not trigger it.
                if (itemList.size == 0)
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)

                // The loading flags are reset only after the adapter has been notified of the new
                // rows.
                mMainAdapter.notifyDataSetChanged()
                mMainAdapter.isLoading = false
                mMainAdapter.isLoadingData = false
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun setBottomView() {

        LayoutInflater.from(context).inflate(R.layout.item_bottom_01, ll_bottomView, true)
        val btn = ll_bottomView.findViewById<TextView>(R.id.btn)
        btn.text = "添加终端"

        ll_bottomView.findViewById<TextView>(R.id.btn).setOnClickListener {
            mActivity.startActivity(Intent(mActivity, XG_M_BindTerminal_Ac::class.java))
        }
    }

    override fun setHeadView() {

        val view = LayoutInflater.from(context).inflate(
            R.layout.xg_layout_search_option,
            ll_headView,
            false
        )

        val etSearchContent = view.findViewById<EXEditText>(R.id.et_searchContent)
        etSearchContent.editText.hint = "请输入终端号搜索"

        view.findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Only the search button requires text; a tab-triggered refresh sends whatever the
            // field holds, including nothing.
            if (TextUtils.isEmpty(etSearchContent.text)) {
                CustomToast.showToast("请先输入搜索内容")
                return@setOnClickListener
            }

            refreshData()
        }
        ll_headView.addView(view)
    }

    override fun getPagingSectionCount(): Int {

        // A single section, so a row index maps straight into itemList.
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // With one section, indexPath.row is the position in itemList.
        if (indexPath == null)
            return
        (holder as ItemViewHolder).updateData(itemList[indexPath.row])
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.xg_item_terminal_list, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder : RecyclerView.ViewHolder , LayoutContainer {

        constructor(view: View):super(view)
        override val containerView: View?
            get() = itemView

        fun updateData(item: XG_M_TerminalList_Model.Item02) {

            XG_Glide_Mng.INSTANCE.loadImage(mActivity, itemView.findViewById<ImageView>(R.id.xg_left), item.iconUrl)
            // Falls back to the terminal type description when no display name is set.
            itemView.findViewById<TextView>(R.id.xg_center_01).text = if (TextUtils.isEmpty(item.terminalShowName)) item.terminalTypeDesc else item.terminalShowName
            itemView.findViewById<TextView>(R.id.tv_policyName).text = "政策 ：" + item.policyName
            itemView.findViewById<TextView>(R.id.xg_center_02).text = "编号 ： " + item.snNo

            itemView.setOnClickListener {
                val bundle = Bundle()
                // putSerializable needs the item to be Serializable, and the whole item travels to
                // the detail screen.
                bundle.putSerializable("1004", item)
                startActivityWithBundle(XG_M_TerminalDetail_Ac::class.java, bundle)
            }
        }
    }

    override fun refreshData() {
        // If a load is already in flight, loadItemData returns at once and the list stays cleared
        // until that earlier request's page is appended.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        if (refresh) {
            // The selected tab's id becomes the merchant filter; only a call with refresh
            // triggers a reload.
            merchantNo = menuItemList[currentPosition].id
            refreshData()
        }
    }


}
