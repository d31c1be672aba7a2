/*
 * Shows the terminals bound to one merchant as a paged list, filtered by a horizontal row of
 * terminal-type tabs. When the view is set up, the type list is fetched and its first entry
 * becomes currentTerminalType. That triggers refreshData, which clears itemList, resets paging and
 * calls loadItemData, and each successful page is appended to the list. Tapping a tab, a SyncEvent
 * from DebouncedEventBus, or a RESULT_OK return from the detail screen all run refreshData again.
 * A separate merchant info request decides whether the add-terminal button is shown.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.terminal.AgentMerchantTerminalDetailActivity
import com.caldemex.xlzg.agent.function.terminal.XG_A_MerchantAddTerminal
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.SyncEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantTerminalType_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantTerminalType_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_agent_merchan_bound_terminal.view.*
import kotlinx.android.synthetic.main.item_terminal_info.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgentMerchantBoundTerminalFrag : XG_BasePageList_Frag() {

    /**
     * Read on first access from the arguments that newInstance writes under these keys; a fragment
     * built without newInstance gets null here unless its arguments use the same keys.
     */
    private val merchantNo: String? by lazy { arguments?.getString("intent_merchant_no") }
    private val merchantName: String? by lazy { arguments?.getString("intent_merchant_name") }
    private val storeName: String? by lazy { arguments?.getString("intent_store_name") }

    /**
     * Name of the selected tab. It stays empty until requestTerminalType succeeds, and while it is
     * empty refreshData returns without requesting anything.
     */
    private var currentTerminalType = ""
    /**
     * The same list instance is handed to menuAdapter, so clearing and refilling it here changes
     * the tabs once the adapter is notified.
     */
    private val terminalTypes = mutableListOf<XG_A_MerchantTerminalType_Model.TerminalBean>()
    /**
     * Rows of the single section. Each successful page is appended here, and only refreshData
     * clears it.
     */
    private val itemList = mutableListOf<XG_A_MerchantTerminalList_Model.TerminalBean>()
    companion object {
        fun newInstance(merchantNo: String?, merchantName: String?, storeName: String?): AgentMerchantBoundTerminalFrag {
            val fragment = AgentMerchantBoundTerminalFrag()
            val args = Bundle()
            args.putString("intent_merchant_no", merchantNo)
            args.putString("intent_merchant_name", merchantName)
            args.putString("intent_store_name", storeName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_agent_merchan_bound_terminal
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        rootView?.apply {
            // Opens the add-terminal screen for this merchant; context!! throws if the fragment is
            // not attached when clicked.
            tvAddTerminal.setOnClickListener {
                startActivity(
                    XG_A_MerchantAddTerminal.createIntent(context!!, merchantName, storeName, merchantNo)
                )
            }
            rvTerminalType.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvTerminalType.adapter = menuAdapter
            requestTerminalType()
            // The button follows isTerminalBindPermission only when the request returns data; on
            // error getMerchantInfo calls nothing, so the layout's own visibility stays.
            getMerchantInfo {
                if (it.isTerminalBindPermission) {
                    tvAddTerminal.visibility = View.VISIBLE
                } else {
                    tvAddTerminal.visibility = View.GONE
                }
            }
        }

    }

    /**
     * With one section, its item count is simply the whole of itemList.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_terminal_info, parent, false))
    }

    /**
     * Because there is a single section, indexPath.row indexes itemList directly; a null indexPath
     * leaves the holder as it was.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        holder as ItemViewHolder
        indexPath ?: return
        holder.update(
                itemList[indexPath.row]
        )
    }

    /**
     * The request takes the selected type and the page index and size from the main adapter, so
     * refreshData must reset paging before calling this for a fresh list.
     */
    override fun loadItemData() {
        val req = XG_A_MerchantTerminalList_Req()
        req.merchantNo = merchantNo
        req.terminalType = currentTerminalType
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.getMerchantTerminalList(
            req,
            this,
            object : NetCallback<XG_A_MerchantTerminalList_Model>() {

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }

                override fun onSuccess(model: XG_A_MerchantTerminalList_Model?) {
                    // Drops a response whose type no longer matches the selected tab. Example: tap
                    // type A, then B before A answers; A's response has terminalType A, which is
                    // not B, so it is ignored and rows from two types never mix.
                    if (req.terminalType != currentTerminalType) return
                    model?.data?.let {
                        itemList.addAll(it.list)
                        // Checked after appending, so the empty state appears only when no page so
                        // far has returned any row.
                        if (itemList.isEmpty())
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        // The check treats currentPage as zero-based. Example: totalPage 3,
                        // currentPage 2 marks loading complete; currentPage 1 moves pageIndex on
                        // to the next page.
                        if (it.totalPage == it.currentPage + 1) {
                            mMainAdapter.isLoadCompleted = true
                        } else {
                            mMainAdapter.pageIndex = mMainAdapter.pageIndex + 1
                        }
                        mMainAdapter.notifyDataSetChanged()
                    }
                }

            }
        )
    }

    /**
     * Errors are swallowed, and the callback runs only when the response carries data.
     */
    private fun getMerchantInfo(l: ((XG_M_MerchantInfoV2_Model.Data) -> Unit)) {
        val req = XG_M_MerchantInfoV2_Req().apply {
            merchantNo = this@AgentMerchantBoundTerminalFrag.merchantNo
        }
        XG_HttpService.m_merchantInfoV2(
            req,
            null,
            object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                override fun onError(e: EXNetError?) {

                }

                override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                    model?.data?.let {
                        l.invoke(it)
                    }
                }

            }
        )
    }

    /**
     * Binds one terminal row; LayoutContainer lets the synthetic view properties resolve on
     * containerView.
     */
    inner class ItemViewHolder : RecyclerView.ViewHolder, LayoutContainer {
        override val containerView: View

        constructor(containerView: View) : super(containerView) {
            this.containerView = containerView
        }

        fun update(b: XG_A_MerchantTerminalList_Model.TerminalBean) {
            ImageLoader.getInstance().loadImage(
                context!!, itemView.ivTerminalIcon,
                b.iconUrl
            )
            itemView.tvTerminalType.text = b.terminalName
            itemView.tvTusn.text = b.tuSn
            itemView.tvSn.text = b.snNo
            // Opens the detail screen with request code 1, which onActivityResult checks before
            // reloading the list.
            itemView.setOnClickListener {
                startActivityForResult(
                    AgentMerchantTerminalDetailActivity.getInstance(
                        context,
                        merchantNo,
                        b.terminalId,
                        b.iconUrl
                    ), 1
                )
            }
        }
    }

    /**
     * 收到同步事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(c: SyncEvent) {
        // Goes through the same guard, so events that arrive before a type is selected do nothing.
        refreshData()
    }

    /**
     * Built on first access in initView, when the fragment has a context to pass to the adapter.
     */
    private val menuAdapter by lazy {
        object : CommonAdapter<XG_A_MerchantTerminalType_Model.TerminalBean>(context, terminalTypes, R.layout.item_sale_tab) {
            override fun convert(holder: ViewHolder?, bean: XG_A_MerchantTerminalType_Model.TerminalBean?) {
                holder ?: return
                bean ?: return
                // Selection state and text colour both follow whether this tab's name equals
                // currentTerminalType.
                holder.itemView.isSelected = bean.name == currentTerminalType
                if (bean.name == currentTerminalType) {
                    (holder.getView<TextView>(R.id.tv_menu)).setTextColor(this@AgentMerchantBoundTerminalFrag.resources.getColor(R.color.white))
                } else {
                    (holder.getView<TextView>(R.id.tv_menu)).setTextColor(this@AgentMerchantBoundTerminalFrag.resources.getColor(R.color.gray_2))
                }
                holder.getView<TextView>(R.id.tv_menu).text = bean.desc
                // Changes the selected type, rebinds every tab so the highlight moves, then
                // reloads from the first page. Tapping the tab that is already selected also
                // reloads.
                holder.itemView.setOnClickListener {
                    currentTerminalType = bean.name
                    notifyDataSetChanged()
                    refreshData()
                }
            }
        }
    }

    override fun refreshData() {
        // Without a selected type there is nothing to filter by, so no list request is sent.
        if (TextUtils.isEmpty(currentTerminalType)) {
            return
        }
        // Old rows are removed and paging is reset before the first page is requested, so the new
        // page is not appended to stale data.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    private fun requestTerminalType() {
        val req =
            XG_A_MerchantTerminalType_Req()
        req.merchantNo = merchantNo
        XG_HttpService.getMerchantTerminalType(req, this,
            object : NetCallback<XG_A_MerchantTerminalType_Model>() {
                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }

                override fun onSuccess(model: XG_A_MerchantTerminalType_Model?) {
                    model?.data?.let {
                        terminalTypes.clear()
                        terminalTypes.addAll(it.list)

                        // With no types, currentTerminalType stays empty, so refreshData and
                        // loadItemData never send a list request.
                        if (it.list.isEmpty()) {
                            //list为空时显示空数据页面
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                            mMainAdapter.notifyDataSetChanged()
                        } else {
                            // Preselects the first type, refreshes the tabs so it shows as
                            // selected, then loads its first page.
                            currentTerminalType = it.list[0].name
                            menuAdapter.notifyDataSetChanged()
                            refreshData()
                        }

                    }
                }

            })
    }

    /**
     * Registers for SyncEvent here; onDestroy unregisters, so events stop once the fragment is
     * destroyed.
     */
    override fun init() {
        super.init()
        DebouncedEventBus.getInstance()
            .register(this)
    }

    /**
     * Request code 1 matches the one the row click uses, so only a RESULT_OK from the detail
     * screen triggers a reload.
     */
    override fun onActivityResult(which: Int, result: Int, msg: Intent?) {
        super.onActivityResult(which, result, msg)
        if (which == 1 && result == Activity.RESULT_OK) {
            refreshData()
        }
    }

    override fun onDestroy() {
        DebouncedEventBus.getInstance().unregister(this)
        super.onDestroy()
    }
}
