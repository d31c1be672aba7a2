/*
 * Shows a paged list of a merchant's terminals and lets the user pick one (single mode) or several
 * (multi mode), then returns the picked serial numbers. initView reads the saved selection and the
 * intent extras, and in multi mode adds a confirm bar. loadItemData then fetches pages from the
 * server into terminalList, which the adapter callbacks render through TerminalViewHolder. Taps
 * flip each row's isSelect flag. A single-mode tap, or the confirm bar in multi mode, collects the
 * flagged rows, posts them as a StringListEvent and closes the screen. selectList is lateinit, so
 * initView must run before the first page is loaded.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.common.util.SpHelper
import com.caldemex.common.view.adapter.EXSectionAdapter.IndexPath
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.StringListEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TerminalListV2_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_m_item_select_terminal.view.*

import java.util.ArrayList

/**
 * 描述：选择终端（单选/多选）
 */
class XG_M_SelectTerminal_Ac : XG_BasePageList_Ac() {

    companion object {
        /**
         * The two extra keys must match the ones initView reads. A null merchantNo makes the list
         * fall back to the logged-in merchant.
         */
        fun createIntent(ctx: Context, isSingleSelect: Boolean, merchantNo: String?): Intent {
            var intent = Intent(ctx, XG_M_SelectTerminal_Ac::class.java)
            intent.putExtra("intent_common_boolean", isSingleSelect)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }

    private var isSingleSelect = false
    /**
     * Serial numbers saved by a previous multi-mode confirm; used only to preselect rows.
     */
    private lateinit var selectList: StringListEvent
    /**
     * Every row loaded so far across all pages. Rows are appended per page and cleared only by
     * refreshData.
     */
    private val terminalList = ArrayList<XG_M_TerminalList_Model.Item02>()
    private var terminalArray: String? = null
    /**
     * Optional merchant override taken from the intent.
     */
    private var queryMerchantNo: String? = null


    /**
     * The list has one section, so rows are addressed only by indexPath.row.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return terminalList.size
    }

    override fun initView() {
        super.initView()

        mTitleTv.text = "选择终端号"

        // 初始化选择的列表
        terminalArray = SpHelper.getString(this, "sp_terminal_name", "sp_terminal_list")
        // A missing or empty saved string gives an empty selection instead of a parse.
        if (TextUtils.isEmpty(terminalArray)) {
            selectList = StringListEvent()
        } else {
            selectList = JsonUtils.parseJson(terminalArray, StringListEvent::class.java)
        }

        isSingleSelect = intent.getBooleanExtra("intent_common_boolean", false)
        queryMerchantNo = intent.getStringExtra("intent_merchant_no")

        // Only multi mode needs a confirm bar; in single mode the first tap on a row ends the
        // screen.
        if (!isSingleSelect) {
            var confirmLayout = LayoutInflater.from(this).inflate(
                R.layout.xg_m_bottom_view_confirm, findViewById<FrameLayout>(R.id.fl_container), true
            )

            confirmLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    confirm()
                }
            })
        }
    }

    override fun loadItemData() {
        // Drops a second load request while one is still in flight, so a page is not fetched or
        // appended twice.
        if (mMainAdapter.isLoadingData) {
            return
        }
        mMainAdapter.isLoadingData = true
        var req = XG_M_TerminalListV2_Req()
        req.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize

        // A non-empty merchant number from the intent replaces the logged-in merchant's number.
        if (!TextUtils.isEmpty(queryMerchantNo)) {
            req.merchantNo = queryMerchantNo
        }
        XG_HttpService.m_terminalList(req, this, object : NetCallback<XG_M_TerminalList_Model>() {
            override fun onSuccess(data: XG_M_TerminalList_Model?) {
                if (data == null || data.data == null) {
                    mMainAdapter.setLoadCompleted(true)
                } else {
                    if (data.data.resultList != null) {
                        // The page index advances after any non-null result list, even an empty
                        // one.
                        mMainAdapter.pageIndex = mMainAdapter.pageIndex + 1
                        // A short page marks the end. For example, with pageSize 20, a page of 7
                        // rows stops further loading.
                        if (data.data.resultList.size < mMainAdapter.pageSize) {
                            mMainAdapter.setLoadCompleted(true)
                        }
                        if (data.data.resultList.size > 0) {
                            // Rows whose snNo appears in the saved list start out selected in
                            // multi-select mode.
                            if (!isSingleSelect) {
                                // Compares each new row with every saved serial number and flags
                                // the matches, so a past choice shows as ticked.
                                for (item in data.data.resultList) {
                                    for (s in selectList.items) {
                                        if (s == item.snNo) {
                                            item.isSelect = true
                                        }
                                    }
                                }
                            }
                            terminalList.addAll(data.data.resultList)
                        }
                    } else {
                        mMainAdapter.setLoadCompleted(true)
                    }
                }
                // The empty state is shown only when no rows exist across all loaded pages, not
                // when just the latest page is empty.
                if (terminalList.size == 0) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
                mMainAdapter.setLoading(false)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun onBindPagingViewHolder(
        holder: RecyclerView.ViewHolder?,
        indexPath: IndexPath
    ) {
        // Guards against a bind call arriving after refreshData has cleared the list.
        if (terminalList.isEmpty()) {
            return
        }
        (holder as TerminalViewHolder).update(terminalList[indexPath.row])
    }

    override fun onCreatePagingViewHolderInSection(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var view: View = LayoutInflater.from(this).inflate(
            R.layout.xg_m_item_select_terminal, parent, false
        )
        return TerminalViewHolder(view)
    }

    /**
     * A refresh resets paging and drops all rows, including their selection flags, before
     * reloading from the first page.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        terminalList.clear()
        loadItemData()
    }

    inner class TerminalViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(terminal: XG_M_TerminalList_Model.Item02) {
            var view = itemView.tv_content
            view.text = terminal.snNo

            // The icon is set from the row flag on every bind.
            itemView.iv_status.isSelected = terminal.isSelect

            terminal.isSelect = itemView.iv_status.isSelected

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Toggles the icon and copies the new state into the row model, so the choice
                    // survives view recycling.
                    itemView.iv_status.isSelected = !itemView.iv_status.isSelected
                    terminal.isSelect = itemView.iv_status.isSelected
                    // Single mode gathers every flagged row, posts it on the event bus and closes
                    // at once. It sets no activity result and saves nothing to preferences.
                    if (isSingleSelect) {
                        var list = ArrayList<String>()
                        for (item in terminalList) {
                            if (item.isSelect) {
                                list.add(item.snNo)
                            }
                        }

                        // 回传的数据
                        var event = StringListEvent()
                        event.setItems(list)
                        DebouncedEventBus.getInstance().postEvent(event)
                        finish()
                    }
                }
            })
        }
    }

    /**
     * Collects the serial numbers of every flagged row across all loaded pages. It returns them
     * both as an activity result and as an event.
     */
    private fun confirm() {
        var list = ArrayList<String>()
        for (item in terminalList) {
            if (item.isSelect) {
                list.add(item.snNo)
            }
        }
        // 回传的数据
        var intent = Intent()
        // The list is returned under "intent_extra" together with RESULT_OK.
        intent.putStringArrayListExtra("intent_extra", list)
        setResult(Activity.RESULT_OK, intent)

        var event = StringListEvent()
        event.setItems(list)
        DebouncedEventBus.getInstance().postEvent(event)

        // Saved under the same names initView reads, so the next multi-mode opening preselects
        // these terminals.
        SpHelper.putString(
            this,
            "sp_terminal_name",
            "sp_terminal_list",
            JsonUtils.toJson(event)
        )
        finish()
    }
}
