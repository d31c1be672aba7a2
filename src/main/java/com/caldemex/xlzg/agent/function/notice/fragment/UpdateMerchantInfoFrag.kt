/*
 * Shows an agent's notices as a row of tabs above one paged list, loading each tab's pages from a
 * server and drawing every kind of notice with one shared row layout. initView builds eight fixed
 * tabs and passes them to updateSettleFailUnreadCount. That method fetches an unread count for the
 * settlement-failure tab, then publishes the tabs. When the fragment was created with a
 * second-level notice type, it also selects and scrolls to the matching tab. Selecting a tab with
 * refresh, or receiving a NoticeEvent, runs refreshData, which resets paging, clears both item
 * lists and calls loadItemData. loadItemData picks a request by the current tab and appends rows
 * to itemList or itemSettleFailList; the paging callbacks repeat the same tab test to choose a
 * list, and ItemViewHolder draws each bean as one section of the row by its type.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.notice.XG_ConsumerComplainDetail_Ac
import com.caldemex.xlzg.merchant.func.store.XG_M_RiskControl_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.NoticeEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_UnreadNotifyCount_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfoList_Req
import com.caldemex.xlzg.pub.net.response.AnnouncementBean
import com.caldemex.xlzg.pub.net.response.XG_P_UnreadNotifyCount_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateInfoList_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.util.Date

/**
 * State lives in the two item lists plus the base class's tab list and current position. Every
 * adapter callback re-reads the current tab, so the tab and the active list must change together;
 * refreshData does this by clearing both lists whenever a tab is selected with refresh.
 */
class UpdateMerchantInfoFrag : XG_AgentBaseTopMenuFragment(){

    /**
     * Rows for every tab except settlement failure, appended page after page by loadItemData and
     * emptied only by refreshData. The product-open tab and the other tabs share this one list, so
     * it has to be cleared on every tab change, or rows from the previous tab would remain in it.
     */
    val itemList: MutableList<XG_AM_UpcomingList_Model.UpcomingBean> = mutableListOf()
    /**
     * Rows for the settlement-failure tab, filled from the response's notifyList rather than
     * merchantUpcomingParamList; they are counted and bound only while isSettlementFailed()
     * returns true.
     */
    val itemSettleFailList = mutableListOf<AnnouncementBean>()

    companion object {
        // Stores the second-level notice type under "notice_second"; updateSettleFailUnreadCount
        // reads it back to choose the starting tab, and a non-empty value matching none of the
        // known names selects tab 0.
        fun newInstance(noticeSecond: String): UpdateMerchantInfoFrag {
            val fragment = UpdateMerchantInfoFrag()
            val bundle = Bundle()
            bundle.putString("notice_second", noticeSecond)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setHeadView() {

    }

    override fun setBottomView() {

    }

    /**
     * The guard returns false while no tabs are set yet. Tabs are set only after the unread-count
     * request returns, so this call, loadItemData and isSettlementFailed all start from an empty
     * list. The cast assumes every entry of menuItemList is a MenuItem.
     */
    private fun isProductOpen() : Boolean {
        if (menuItemList.size == 0) return false
        // currentPosition indexes the tabs in the order initView added them, so index 0 is the
        // product-open entry.
        val menuItem = menuItemList[currentPosition] as MenuItem
        return menuItem.id == XG_Constant.WaitMsgEnum.Product_Open.name
    }

    /**
     * Compares the current tab's id with the SETTLEMENT_FAILED name. The result decides which
     * response field loadItemData reads, which list supplies the item count, and which bind method
     * each row gets, so all three switch together when the tab changes.
     */
    fun isSettlementFailed() : Boolean {
        if (menuItemList.size == 0) return false
        val menuItem = menuItemList[currentPosition] as MenuItem
        return menuItem.id == XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name
    }

    /**
     * Fetches the unread count, adds it to the settlement-failure tab title, and only then
     * publishes the tabs and applies the starting tab. If the request fails, the tabs are
     * published without the count and the error is shown.
     */
    fun updateSettleFailUnreadCount(menuItems: ArrayList<MenuItem>) {
        // The tabs are assigned only inside the two callbacks below, so until one of them runs
        // menuItemList stays empty and loadItemData, isProductOpen and isSettlementFailed all
        // return early.
        XG_HttpService.p_unreadNotifyCount(
            XG_P_UnreadNotifyCount_Req(),
            this,
            object : NetCallback<XG_P_UnreadNotifyCount_Model>() {
                override fun onSuccess(t: XG_P_UnreadNotifyCount_Model?) {
                    var name = XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.desc
                    // Example: a count of "5" gives the enum's desc followed by "（5）"; a null,
                    // empty or "0" count leaves the plain desc as the title.
                    val count = t?.data?.noReadAgentBizMsgSettlementFail
                    if (!TextUtils.isEmpty(count) && "0" != count) {
                        name += "（${count}）"
                    }
                    var newMenuItem =
                        MenuItem(XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name, name)
                    // Index 3 is the settlement-failure entry because initView adds it fourth;
                    // reordering the tabs there means changing this index and the positions chosen
                    // below.
                    menuItems[3] = newMenuItem
                    // The tabs are published only after the title is final, so the bar is built
                    // once with the count already included.
                    menuItemList = menuItems

                    // When the value is missing or empty, no tab is selected here and this
                    // callback starts no load of its own.
                    val secondNoticeType = arguments?.getString("notice_second")
                    if (!TextUtils.isEmpty(secondNoticeType)) {
                        // Positions follow the initView order: risk control is 1, data update 2,
                        // settlement 3, business activity 4 and consumer complaint 5. A value that
                        // matches none of these leaves position at 0, the product-open tab.
                        var position = 0
                        if (secondNoticeType == XG_Constant.WaitMsgEnum.RISK_CONTROL_NOTIFY.name) {
                            position = 1
                        } else if (secondNoticeType == XG_Constant.WaitMsgEnum.MERCHANT_UPDATE_DATA.name) {
                            position = 2
                        } else if (secondNoticeType == XG_Constant.WaitMsgEnum.SETTLEMENT_FAIL.name) {
                            position = 3
                        } else if (secondNoticeType == XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.name) {
                            position = 4
                        } else if (secondNoticeType == XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name) {
                            position = 5
                        }
                        // Passing refresh as true makes the setTabSelected override run
                        // refreshData, which starts the first load for the chosen tab; the old
                        // position passed here is always 0.
                        setTabSelected(position, 0, true)

                        // Posted so the scroll runs after the tab views have been laid out; before
                        // layout their widths read as 0, and the offset would not move the bar.
                        xg_horizontalscrollview.post(object : Runnable {
                            override fun run() {
                                var x = 0
                                // Sums the widths of the tabs before the target, which places the
                                // target tab at the left edge. Example: for position 3 with tab
                                // widths of 200, 240 and 180 pixels, x becomes 620.
                                for (i in 0 until position) {
                                    val child = ll_tabContainer.getChildAt(i)
                                    x += child.width
                                }
                                xg_horizontalscrollview.smoothScrollTo(x, 0)
                            }
                        })
                    }
                }

                override fun onError(netError: EXNetError?) {
                    // On failure the tabs are still published, with their plain titles, so the bar
                    // can be used. No starting tab is selected, and onNetError reports the error.
                    menuItemList = menuItems
                    onNetError(netError)
                }

            })
    }

    override fun initView(view: View) {
        super.initView(view)
        xg_navigation_title.visibility = View.GONE

        // The order of these eight entries fixes the tab positions that
        // updateSettleFailUnreadCount relies on. Index 3 must stay the settlement-failure tab, and
        // positions 1 to 5 must match its notice-type mapping. Each id is a WaitMsgEnum name,
        // which loadItemData sends as the request's sms type for every tab except product open.
        var menuItems = ArrayList<MenuItem>()
        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.Product_Open.name,
                "产品开通"
            )
        )
        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.RISK_CONTROL_NOTIFY.name,
                "商户风控冻结"
            )
        )
        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.MERCHANT_UPDATE_DATA.name,
                "资料更新"
            )
        )
        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name,
                "结算失败"
            )
        )
        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.name,
                "微信支付宝活动报名"
            )
        )
        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name,
                XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.desc
            )
        )
        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.WITHDRAW.name,
                "提现"
            )
        )

        menuItems.add(
            MenuItem(
                XG_Constant.WaitMsgEnum.AGENT_UPGRADE.name,
                "信息变更"
            )
        )

        // The tabs are not assigned here; they appear only when the unread-count request returns,
        // through either of its callbacks.
        updateSettleFailUnreadCount(menuItems)

    }


    override fun loadItemData() {
        // Guards against loads that start before the tabs exist, for example a NoticeEvent that
        // arrives before the unread-count request has returned.
        if (menuItemList.size == 0) return

        // The product-open tab uses its own endpoint and sends no sms type. Every other tab shares
        // a_updateInfoList, and the server tells them apart by the type set below.
        if (isProductOpen()) {
            val request = XG_A_UpdateInfoList_Req()
            // Page index and size come from the adapter. pageIndex moves forward only in the
            // success callback, and only when the page brought rows.
            request.pageIndex = mMainAdapter.pageIndex
            request.pageSize = mMainAdapter.pageSize
            XG_HttpService.a_agentProductNotifyList(
                request,
                this,
                object : NetCallback<XG_A_UpdateInfoList_Model>() {
                    override fun onSuccess(t: XG_A_UpdateInfoList_Model?) {
                        t?.run {
                            data?.run {
                                merchantUpcomingParamList?.run {
                                    if (!isEmpty()) {
                                        // An empty page leaves pageIndex unchanged, so the next
                                        // load asks for the same page again. Example: a request
                                        // sent with index 2 that returns 10 rows makes the next
                                        // request use 3; if it returns no rows, the next request
                                        // uses 2 again.
                                        mMainAdapter.pageIndex += 1
                                    }
                                    // Rows are appended, so the list holds every page loaded since
                                    // the last refreshData.
                                    itemList.addAll(this)
                                }
                            }
                        }
                        // The empty state is reported only when the whole list is empty, not when
                        // a later page is; a null response, data or list counts as an empty page.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        // The adapter is notified even after an empty-data report, so the list is
                        // redrawn against the current counts.
                        mMainAdapter.notifyDataSetChanged()
                    }

                    override fun onError(netError: EXNetError?) {
                        // On error onNetError handles the report, while pageIndex and the lists
                        // stay as they were, so the next load asks for the same page.
                        onNetError(netError)
                    }

                })
        } else {
            val request = XG_A_UpdateInfoList_Req()
            request.pageIndex = mMainAdapter.pageIndex
            request.pageSize = mMainAdapter.pageSize
            // The tab read here is captured by the callback and compared again when the response
            // arrives, because the user may switch tabs while the request is running.
            val menuItem = menuItemList[currentPosition] as MenuItem
            request.setSmsTypeEnum(menuItem.id)
            XG_HttpService.a_updateInfoList(
                request,
                this,
                object : NetCallback<XG_A_UpdateInfoList_Model>() {
                    override fun onSuccess(t: XG_A_UpdateInfoList_Model?) {
                        // A response for a tab that is no longer current is dropped. The
                        // settlement-failure tab reads data.notifyList, and the others
                        // read data.merchantUpcomingParamList.
                        if ((menuItemList[currentPosition] as MenuItem).id != menuItem.id) return
                        // Which response field is read depends on the tab that is current now; the
                        // check just above makes sure this is the tab the request was made for.
                        if (isSettlementFailed()) {
                            t?.run {
                                data?.run {
                                    notifyList?.run {
                                        if (!isEmpty()) {
                                            // Same paging rule as the other list: advance only on
                                            // a non-empty page, and append rather than replace.
                                            mMainAdapter.pageIndex += 1
                                        }
                                        itemSettleFailList.addAll(this)
                                    }
                                }
                            }
                            if (itemSettleFailList.isEmpty()) {
                                loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                            }
                            mMainAdapter.notifyDataSetChanged()
                        } else {
                            t?.run {
                                data?.run {
                                    merchantUpcomingParamList?.run {
                                        if (!isEmpty()) {
                                            mMainAdapter.pageIndex += 1
                                        }
                                        itemList.addAll(this)
                                    }
                                }
                            }
                            if (itemList.isEmpty()) {
                                loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                            }
                            mMainAdapter.notifyDataSetChanged()
                        }

                    }

                    override fun onError(netError: EXNetError?) {
                        // As on the product-open path, a failure leaves paging and lists untouched
                        // for the next attempt.
                        onNetError(netError)
                    }

                })
        }

    }

    /**
     * One section only, so indexPath.item is used directly as the index into whichever list is
     * active.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        // The count follows the tab. Both lists are cleared on each refresh, but only the active
        // one is ever counted, so rows in the other list are never shown.
        if (isSettlementFailed()) {
            return itemSettleFailList.size
        } else {
            return itemList.size
        }
    }

    override fun onBindPagingViewHolder(viewHolder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        // Binds nothing when both lists are empty; otherwise the tab picks the list, and
        // indexPath.item must be below that list's size.
        if (itemList.isEmpty() && itemSettleFailList.isEmpty()) return

        // The cast holds because onCreatePagingViewHolderInSection only ever creates an
        // ItemViewHolder.
        val holder = viewHolder as ItemViewHolder
        if (isSettlementFailed()) {
            holder.updateSettleFailed(itemSettleFailList[indexPath.item])
        } else {
            holder.update(itemList[indexPath.item])
        }
    }

    /**
     * Every row type shares the common_item_update_merchant layout; each bind method shows its own
     * section of it and hides the others.
     */
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        // handle pagingAdapter create holder
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.common_item_update_merchant, parent, false)
        return ItemViewHolder(
            itemView
        )
    }

    /**
     * Order matters: the adapter's paging is reset and both lists are cleared before the load, so
     * the first page starts from scratch and no rows from another tab or an earlier state remain.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        itemSettleFailList.clear()
        loadItemData()
    }

    /**
     * updateSettleFailUnreadCount calls this with refresh set to true; with refresh false only the
     * base class handles the change, and the lists keep their rows.
     */
    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        if (refresh) {
            refreshData()
        }
    }

    override fun EventBus(event: Any?) {
        super.EventBus(event)
        // Any NoticeEvent, whatever it carries, reloads the current tab from its first page; other
        // events go only to the base class.
        if (event is NoticeEvent) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An inner class, so binding code can reach the fragment's resources, getString, context,
     * mActivity and startActivity directly. RecyclerView reuses holders across row types, so each
     * bind method sets the visibility of the layout sections it touches, showing its own and
     * hiding the others.
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Returns the enclosing fragment for any code that holds only the holder.
         */
        val fragment: UpdateMerchantInfoFrag
            get() = this@UpdateMerchantInfoFrag

        fun update(update: XG_AM_UpcomingList_Model.UpcomingBean) {
            // Routes by smsTypeEnum, and a null or empty type binds nothing. The comparisons run
            // from top to bottom and the first match wins; a non-empty type that no branch names
            // falls through to updateFrozen.
            if(!update.smsTypeEnum.isNullOrEmpty()){
                // The merchant data-update type is matched against WaitDealWithEnum.UPDATE.code,
                // not against a WaitMsgEnum name like the branches below.
                if(XG_Constant.WaitDealWithEnum.UPDATE.code==update.smsTypeEnum){
                    updateMerchant(update)
                }else if(XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.name==update.smsTypeEnum){
                    updateOtherEvent(update)
                }else if(XG_Constant.WaitMsgEnum.ALIPAY_BIG_NOTIFY.name==update.smsTypeEnum
                    ||XG_Constant.WaitMsgEnum.UNIONPAY_INSTALLMENT.name==update.smsTypeEnum
                    ||XG_Constant.WaitMsgEnum.ELECTRONIC_FENCE.name==update.smsTypeEnum
                    ||XG_Constant.WaitMsgEnum.STATE_SUBSIDIES.name==update.smsTypeEnum
                    ||XG_Constant.WaitMsgEnum.APPLY_OPEN_ELE_INVOICE.name==update.smsTypeEnum
                    ||XG_Constant.WaitMsgEnum.COMMISSION_DISTRIBUTION.name==update.smsTypeEnum||
                    XG_Constant.WaitMsgEnum.HUI_ZHANG_TONG.name==update.smsTypeEnum
                ){
                    // Seven product types share updateProductOpen, which then branches again on
                    // productTypeEnum rather than on smsTypeEnum.
                    updateProductOpen(update)
                }
                else if(XG_Constant.WaitMsgEnum.WITHDRAW.name==update.smsTypeEnum){
                    updateWithdraw(update)
                }else if(XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name==update.smsTypeEnum){
                    updateConsumerComplain(update)
                }
                else if(XG_Constant.WaitMsgEnum.AGENT_UPGRADE.name==update.smsTypeEnum){
                    updateAgentUpgrade(update)
                }else if(XG_Constant.WaitMsgEnum.AGENT_UPGRADE.name==update.smsTypeEnum){
                    updateAgentUpgrade(update)
                }else{
                    // Any other type, such as RISK_CONTROL_NOTIFY, which no branch above names, is
                    // drawn as a frozen-merchant row.
                    updateFrozen(update)
                }
            }

        }

        /**
         * Draws a data-update row in the cl_other section. Visibility is reset first (tv_completed
         * hidden, iv_status and ll_next shown, ll_nextNow hidden), so the status branches below
         * only change what differs from that default.
         */
        private fun updateMerchant(bean: XG_AM_UpcomingList_Model.UpcomingBean){
            itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_data).text = getString(R.string.frozen_merchant3)
            itemView.findViewById<ImageView>(R.id.iv_data).setImageResource(R.drawable.angel3)
            itemView.findViewById<TextView>(R.id.tv_completed).visibility=View.GONE
            itemView.findViewById<ImageView>(R.id.iv_status).visibility=View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.ll_next).visibility=View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.ll_nextNow).visibility=View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility=View.GONE

            // Order numbers containing "YWHT" are judged by merchantAuditStatus, all others by
            // auditStatus. Both paths give the same four looks: waiting, with a registration time
            // from notifyDate; failed, with handleDate and a retry label; succeeded, with the
            // completed mark; and any other status, with handleDate and a view label.
            if(bean.orderNo.contains("YWHT")){
                if(XG_Constant.MerchantAuditStatusEnum.AUDITSUBMITTING.name==bean.merchantAuditStatus){
                    itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn3)
                    itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                    // notifyDate and handleDate are expected to hold whole-number strings of epoch
                    // milliseconds, which toLong turns into the Date given to
                    // DateUtils.formatDateTime.
                    itemView.findViewById<TextView>(R.id.tv_date).text = "登记时间：${DateUtils.formatDateTime(Date(bean.notifyDate.toLong()))}"
                } else if(XG_Constant.MerchantAuditStatusEnum.AUDITFAIL.name==bean.merchantAuditStatus||XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name==bean.merchantAuditStatus){
                    itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn1)
                    itemView.findViewById<TextView>(R.id.tv_update).text = "重新处理"
                    itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_date).text = "资料更新时间：${DateUtils.formatDateTime(Date(bean.handleDate.toLong()))}"
                }else if(XG_Constant.MerchantAuditStatusEnum.AUDITSUCCESS.name==bean.merchantAuditStatus){
                    // The success look hides the status image with INVISIBLE, which keeps its
                    // space, and removes the date and the next-step area entirely with GONE.
                    itemView.findViewById<TextView>(R.id.tv_completed).visibility=View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_status).visibility=View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.tv_date).visibility=View.GONE
                    itemView.findViewById<LinearLayout>(R.id.ll_next).visibility=View.GONE
                }else{
                    itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_date).text = "资料更新时间：${DateUtils.formatDateTime(Date(bean.handleDate.toLong()))}"
                    // This fallback uses btn4, while the fallback on the non-YWHT path below uses
                    // btn2.
                    itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn4)
                    itemView.findViewById<TextView>(R.id.tv_update).text = "立即查看"
                }
            }else
            {
                if (XG_Constant.UpcomingStatusEnum.WAITINGUPDATE.name == bean.auditStatus) {
                    itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn3)
                    itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_date).text =
                        "登记时间：${DateUtils.formatDateTime(Date(bean.notifyDate.toLong()))}"
                } else if (XG_Constant.UpcomingStatusEnum.MANUAL_AUDIT_FAIL.name == bean.auditStatus || XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name == bean.auditStatus) {
                    itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn1)
                    itemView.findViewById<TextView>(R.id.tv_update).text = "重新处理"
                    itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_date).text =
                        "资料更新时间：${DateUtils.formatDateTime(Date(bean.handleDate.toLong()))}"
                } else if (XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_SUCCESS.name == bean.auditStatus) {
                    itemView.findViewById<TextView>(R.id.tv_completed).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_status).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.tv_date).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.ll_next).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_date).text =
                        "资料更新时间：${DateUtils.formatDateTime(Date(bean.handleDate.toLong()))}"
                    itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn2)
                    itemView.findViewById<TextView>(R.id.tv_update).text = "立即查看"
                }
            }


            // Three text forms. Example with desc "A" and reason "B": no store name gives "需要更新
            // A\nB"; a direct merchant with store "S" gives "S 需要更新 A\nB"; otherwise agent name
            // "G" is put in front, giving "G S 需要更新 A\nB".
            if (TextUtils.isEmpty(bean.storeName)) {
                itemView.findViewById<TextView>(R.id.tv_desc).text = "需要更新 ${bean.desc}\n${bean.reason}"
            } else {
                if (bean.isIfDirectMerchant) {
                    itemView.findViewById<TextView>(R.id.tv_desc).text =
                        "${bean.storeName} 需要更新 ${bean.desc}\n${bean.reason}"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_desc).text =
                        "${bean.agentName} ${bean.storeName} 需要更新 ${bean.desc}\n${bean.reason}"
                }
            }
            // The listener is replaced on every bind and gets the bean and this holder, so a
            // reused holder never keeps the listener of an earlier bean.
            itemView.setOnClickListener (OrderDetailClickListener(bean,this))
        }

        /**
         * Draws a risk-control freeze row in the same cl_other section as updateMerchant, with its
         * own fixed title and icon; the status look comes from frozenComplaintStatus alone.
         */
        private fun updateFrozen(update: XG_AM_UpcomingList_Model.UpcomingBean){
            itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_data).text = "商户风控冻结"
            itemView.findViewById<ImageView>(R.id.iv_data).setImageResource(R.drawable.angel5)
            itemView.findViewById<TextView>(R.id.tv_completed).visibility=View.GONE
            itemView.findViewById<ImageView>(R.id.iv_status).visibility=View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.ll_next).visibility=View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.ll_next).visibility=View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.ll_nextNow).visibility=View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility=View.GONE

            // WAITING_HANDLE swaps ll_next for ll_nextNow and shows the createDate registration
            // time. AUDIT_FAIL and AUDIT_SUCCESS show reviewDate, and any other status shows
            // createDate and hides ll_next.
            if (XG_Constant.FrozenStatusEnum.WAITING_HANDLE.name == update.frozenComplaintStatus) {
                itemView.findViewById<LinearLayout>(R.id.ll_next).visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_nextNow).visibility=View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn3)
                itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_date).text = "登记时间：${DateUtils.formatDateTime(Date(update.createDate.toLong()))}"
            } else if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == update.frozenComplaintStatus) {
                itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn1)
                itemView.findViewById<TextView>(R.id.tv_update).text = "重新处理"
                itemView.findViewById<TextView>(R.id.tv_date).text = "审核时间：${DateUtils.formatDateTime(Date(update.reviewDate.toLong()))}"
            } else if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == update.frozenComplaintStatus) {
                itemView.findViewById<TextView>(R.id.tv_completed).visibility=View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_status).visibility=View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tv_date).text = "处理完成时间：${DateUtils.formatDateTime(Date(update.reviewDate.toLong()))}"
                itemView.findViewById<TextView>(R.id.tv_update).text = "立即查看"
            } else {
                itemView.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_date).text = "登记时间：${DateUtils.formatDateTime(Date(update.createDate.toLong()))}"
                itemView.findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.btn4)
                itemView.findViewById<LinearLayout>(R.id.ll_next).visibility=View.GONE
            }

            // Example with reason "R": no store name gives "原因：R"; a direct merchant with store
            // "S" gives "S\n原因：R"; any other merchant gets the subordinate-team label in front of
            // the store name.
            if (TextUtils.isEmpty(update.storeName)) {
                itemView.findViewById<TextView>(R.id.tv_desc).text = "原因：${update.reason}"
            }
            else {
                if (update.isIfDirectMerchant) {
                    itemView.findViewById<TextView>(R.id.tv_desc).text =
                        "${update.storeName}\n原因：${update.reason}"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_desc).text =
                        "下级团队商户：${update.storeName}\n原因：${update.reason}"
                }
            }
            itemView.setOnClickListener (object : View.OnClickListener {
                // The statuses are read at click time, and frozenComplaintStatus,
                // merchantAuditStatus and auditStatus are all checked, so a bean that carries any
                // one of these statuses is handled.
                override fun onClick(v: View) {
                    // items in these states open nothing
                    if (update.frozenComplaintStatus == XG_Constant.FrozenStatusEnum.WAITING_AUDIT.name
                        ||update.merchantAuditStatus== XG_Constant.MerchantAuditStatusEnum.AUDITWAIT.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.UPLOADED.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.OCR_SUCCESS_WAITING_ISV_SYNCHRONISE.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.OCR_FAILED_WAITING_MANUAL_AUDIT.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.MANUAL_AUDIT_SUCCESS.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.ONLINECHANGING.name
                    ){
                        return
                    }
                    // The three checks are separate ifs, and each opens XG_M_RiskControl_Ac with
                    // the whole bean. A status that matches none of them, and none of the
                    // early-return states, makes the click do nothing.
                    if (update.frozenComplaintStatus == XG_Constant.FrozenStatusEnum.WAITING_HANDLE.name
                        ||update.merchantAuditStatus== XG_Constant.MerchantAuditStatusEnum.AUDITSUBMITTING.name
                        ||update.auditStatus== XG_Constant.UpcomingStatusEnum.WAITINGUPDATE.name) {
                        startActivity(XG_M_RiskControl_Ac.createIntent(context, update))
                    }
                    if (update.frozenComplaintStatus == XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name
                        || update.merchantAuditStatus==XG_Constant.MerchantAuditStatusEnum.AUDITFAIL.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.MANUAL_AUDIT_FAIL.name
                        ) {
                        startActivity(XG_M_RiskControl_Ac.createIntent(context, update))
                    }
                    if (update.frozenComplaintStatus == XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name
                        ||update.merchantAuditStatus==XG_Constant.MerchantAuditStatusEnum.AUDITSUCCESS.name
                        ||update.auditStatus==XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_SUCCESS.name
                        ) {
                        startActivity(XG_M_RiskControl_Ac.createIntent(context, update))
                    }

                }
            })
        }

        /**
         * Draws a consumer-complaint row in the clEF section, which updateProductOpen also uses
         * for electronic-fence rows. Here the status and fail-reason views are hidden, and
         * tvTipsStatus shows the bean's remarks. The click is attached to clEF, not to itemView,
         * and opens the complaint detail by orderNo.
         */
        fun updateConsumerComplain(upcomingBean: XG_AM_UpcomingList_Model.UpcomingBean){
            itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.clmoreEF).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvFailReasonEF).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTipsFailReasonEF).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTitleEF).text = upcomingBean.title
            itemView.findViewById<TextView>(R.id.tvNameEF).text = upcomingBean.desc
            itemView.findViewById<TextView>(R.id.tvStatusEF).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTipsStatus).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvTipsStatus).text = upcomingBean.remarks
            itemView.findViewById<TextView>(R.id.tvTips).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTipsFailReasonEF).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTipsCreateDateEF).text =
                DateUtils.formatDateTime(Date(upcomingBean.createDate.toLong()))
            itemView.findViewById<ConstraintLayout>(R.id.clEF).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    startActivity(XG_ConsumerComplainDetail_Ac.createIntent(mActivity, upcomingBean.orderNo))
                }
            })
        }

        /**
         * update sends only the BUSINESS_INFO_ACTIVITY type here, so the first branch is the one
         * that runs; it shows the ll_other section and hides the rest.
         */
        fun updateOtherEvent(update: XG_AM_UpcomingList_Model.UpcomingBean){
          if(XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.name==update.smsTypeEnum){
              itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
              itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.GONE
              itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility = View.GONE
              itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility = View.GONE
              itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.VISIBLE
              itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.GONE
              itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.GONE
              itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility = View.GONE

                // applyDate is optional: when it is null the date view is not touched. The detail
                // line joins activityName, a fixed suffix and specialFeeActivityStatusStr.
                update.applyDate?.run {
                    itemView.findViewById<TextView>(R.id.tv_msgDate).text =
                        DateUtils.formatDateTime(Date(this.toLong()))
                }
                itemView.findViewById<TextView>(R.id.tv_msgDetail).text = "${update.activityName}活动报名 ${update.specialFeeActivityStatusStr}"

              itemView.setOnClickListener(EventRegistrationClickListener(update,this,update))
          }
          else if(XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name==update.smsTypeEnum){


          }
        }

        /**
         * Draws a withdrawal row in the llWithdraw section from a JSON object in extraParam, which
         * Gson parses into AgentWithDraw. The amount and time are shown as the strings received.
         */
        fun updateWithdraw(update: XG_AM_UpcomingList_Model.UpcomingBean){
            itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility = View.GONE

            // extraParam must hold a JSON object whose fields match AgentWithDraw; fields that the
            // JSON leaves out stay null, and a TextView shows null text as empty.
            val withDraw = Gson().fromJson<XG_AM_UpcomingList_Model.AgentWithDraw>(update.extraParam,XG_AM_UpcomingList_Model.AgentWithDraw::class.java)
            itemView.findViewById<TextView>(R.id.tv_withdrawAmount).text = withDraw.realIncome
            itemView.findViewById<TextView>(R.id.tv_withdrawDate).text = withDraw.dealTime
            // Three looks by orderStatus: "SUCCESS" is green with no reason shown; "REVIEW_RETURN"
            // is red with failMsg and a listener built from the parsed withdrawal; every other
            // status is red with failMsg. Each branch sets its own listener on llWithdraw, so a
            // reused holder never keeps one from an earlier row.
            if("SUCCESS"==withDraw.orderStatus){
                itemView.findViewById<TextView>(R.id.tvStatusWD).text = "提现成功"
                itemView.findViewById<TextView>(R.id.tvStatusWD).setTextColor(
                    resources.getColor(
                        R.color.color_green
                    ))
                itemView.findViewById<TextView>(R.id.tv_failReasonWD).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.llWithdraw).setOnClickListener(NoOpClickListener.instance)
            }else if("REVIEW_RETURN"==withDraw.orderStatus){
                itemView.findViewById<TextView>(R.id.tvStatusWD).text = "审核驳回"
                itemView.findViewById<TextView>(R.id.tvStatusWD).setTextColor(
                    resources.getColor(
                        R.color.color_E7181A
                    ))
                itemView.findViewById<TextView>(R.id.tv_failReasonWD).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_failReasonWD).text = withDraw.failMsg
                itemView.findViewById<LinearLayout>(R.id.llWithdraw).setOnClickListener(WithdrawTicketClickListener(withDraw,this,update))
            }
            else{
                itemView.findViewById<TextView>(R.id.tvStatusWD).text = "提现失败"
                itemView.findViewById<TextView>(R.id.tvStatusWD).setTextColor(
                    resources.getColor(
                        R.color.color_E7181A
                    ))
                itemView.findViewById<TextView>(R.id.tv_failReasonWD).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_failReasonWD).text = withDraw.failMsg
                itemView.findViewById<LinearLayout>(R.id.llWithdraw).setOnClickListener(NoOpClickListenerTwo.instance)
            }
        }

        /**
         * Draws a product-opening row, starting from the cl_zfbbig section, then branches on
         * productTypeEnum. The section's own click is cleared first because only the
         * HUI_ZHANG_TONG branch sets one. The big-amount, installment, subsidy, invoice and fence
         * branches each set or clear itemView's click themselves.
         */
        fun updateProductOpen(update: XG_AM_UpcomingList_Model.UpcomingBean){
            itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).setOnClickListener(null)
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).isClickable = false
            itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.GONE
            // Example: merchant number "M1" and store "S" give "M1-S".
            itemView.findViewById<TextView>(R.id.tvMerchantName).text = "${update.merchantNo}-${update.storeName}"
            itemView.findViewById<TextView>(R.id.tvStoreName).text = update.shopName
            itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility = View.GONE
            // The big-amount branch shows an action button only while the status is pending, with
            // the urge-review listener on tvBtn. A desc other than DOING, OPEN or REJECTED leaves
            // the status text and the button as they were.
            if(XG_Constant.WaitMsgEnum.ALIPAY_BIG_NOTIFY.name==update.productTypeEnum){
                itemView.findViewById<TextView>(R.id.tvTitle).text = update.title
                itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility=View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.GONE
                itemView.setOnClickListener(null)

                itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "申请时间："
                // Only the date is conditional: when createDate is null the date view keeps its
                // current text.
                update.createDate?.run {
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text = DateUtils.formatDateTime(Date(this.toLong()))
                }

                if(update.desc==XG_Constant.ProductOpenStatusEnum.DOING.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "待审核"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_F49200))
                    itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.VISIBLE

                    itemView.findViewById<TextView>(R.id.tvBtn).text = "催促审核"
                    itemView.findViewById<TextView>(R.id.tvBtn).setOnClickListener(UrgeReviewClickListener(update,this))
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.OPEN.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "审核通过"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_green))
                    itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.GONE
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.REJECTED.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "审核不通过"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_E7181A))
                    itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.GONE
                }
            }
            else if(XG_Constant.WaitMsgEnum.UNIONPAY_INSTALLMENT.name==update.productTypeEnum){
                itemView.findViewById<TextView>(R.id.tvTitle).text = update.title
                itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility=View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility=View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.GONE
                itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "开通时间："
                itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.GONE

                if(update.desc==XG_Constant.ProductOpenStatusEnum.DOING.name){
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通中"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_F49200))
                    // ?.run gives null when the date is missing, and a TextView shows null text as
                    // empty. Pending rows use createDate, while opened and rejected rows use
                    // reviewDate.
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text = update.createDate?.run {
                        DateUtils.formatDateTime(Date(this.toLong()))
                    }
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.OPEN.name){
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通成功"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_green))
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text = update.reviewDate?.run {
                        DateUtils.formatDateTime(Date(this.toLong()))
                    }
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.REJECTED.name){
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通失败"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_E7181A))
                    itemView.findViewById<TextView>(R.id.tvFailReason).text = update.reason

                    itemView.findViewById<TextView>(R.id.tvCreateDate).text = update.reviewDate?.run {
                        DateUtils.formatDateTime(Date(this.toLong()))
                    }
                }
                itemView.setOnClickListener(ProductTypeClickListener(update,this))
            }
            else if(XG_Constant.WaitMsgEnum.STATE_SUBSIDIES.name==update.productTypeEnum
                ||XG_Constant.WaitMsgEnum.COMMISSION_DISTRIBUTION.name==update.productTypeEnum){
                // The title comes from the matching enum desc. Both types then share the status
                // handling below, where only DOING shows tv_doingTips.
                if(update.productTypeEnum==XG_Constant.WaitMsgEnum.STATE_SUBSIDIES.name){
                    itemView.findViewById<TextView>(R.id.tvTitle).text = XG_Constant.WaitMsgEnum.STATE_SUBSIDIES.desc
                }
                if(update.productTypeEnum==XG_Constant.WaitMsgEnum.COMMISSION_DISTRIBUTION.name){
                    itemView.findViewById<TextView>(R.id.tvTitle).text = XG_Constant.WaitMsgEnum.COMMISSION_DISTRIBUTION.desc
                }

                itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility=View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility=View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.GONE
                if(update.desc==XG_Constant.ProductOpenStatusEnum.DOING.name){
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通中"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_F49200))
                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "申请时间："
                    // createDate for pending rows and reviewDate for opened or rejected rows must
                    // be present here, as they are converted directly rather than through ?.run.
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text =
                        DateUtils.formatDateTime(Date(update.createDate.toLong()))
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.OPEN.name){
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通成功"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_green))
                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "审核时间："
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text =
                        DateUtils.formatDateTime(Date(update.reviewDate.toLong()))
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.REJECTED.name){
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通失败"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_E7181A))
                    itemView.findViewById<TextView>(R.id.tvFailReason).text = update.reason

                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "审核时间："
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text =
                        DateUtils.formatDateTime(Date(update.reviewDate.toLong()))
                }
                itemView.setOnClickListener(VisaOpenClickListener(update,this))

            }
            else if(XG_Constant.WaitMsgEnum.APPLY_OPEN_ELE_INVOICE.name==update.productTypeEnum){
                itemView.findViewById<TextView>(R.id.tvTitle).text = update.title
                itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility=View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility=View.GONE
                itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.GONE

                // Invoice rows branch on applyStatus, not desc. Submitted shows the application
                // time, hides the detail area and clears the click. Completed shows the success
                // time with InvoiceClickListener. Every other status gets the refused look and
                // InvoiceRetryClickListener.
                if (update.applyStatus==XG_Constant.InvoiceOpenStatusEnum.APPLY_SUBMITTED_SUCCESS.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "提交成功"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_F49200))
                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "申请时间："
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text =  update.createDate?.run {
                        DateUtils.formatDateTime(Date(this.toLong()))
                    }

                    itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility=View.GONE
                    itemView.setOnClickListener(null)
                }
                else if(update.applyStatus==XG_Constant.InvoiceOpenStatusEnum.COMPLETED.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通成功"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_green))
                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "成功时间："
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text = update.reviewDate?.run {
                        DateUtils.formatDateTime(Date(this.toLong()))
                    }
                    itemView.setOnClickListener(InvoiceClickListener(update,this))
                }else{
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通失败"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_E7181A))

                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "拒绝时间："
                    itemView.findViewById<TextView>(R.id.tvCreateDate).text = update.reviewDate?.run {
                        DateUtils.formatDateTime(Date(this.toLong()))
                    }
                    itemView.setOnClickListener(InvoiceRetryClickListener(update,this))
                }
            }

            else if(XG_Constant.WaitMsgEnum.ELECTRONIC_FENCE.name==update.productTypeEnum){
                // Electronic-fence rows use clEF instead, so cl_zfbbig, shown at the top of this
                // method, is hidden again. tvNameEF joins merchant number, store and shop with
                // hyphens, for example "M1-S-P".
                itemView.findViewById<TextView>(R.id.tvTitleEF).text = XG_Constant.WaitMsgEnum.ELECTRONIC_FENCE.desc
                itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility=View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility=View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility=View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvStatusEF).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.GONE
                itemView.findViewById<TextView>(R.id.tvNameEF).text = "${update.merchantNo}-${update.storeName}-${update.shopName}"

                if(update.desc==XG_Constant.ProductOpenStatusEnum.DOING.name){
                    itemView.findViewById<TextView>(R.id.tvTipsFailReasonEF).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvFailReasonEF).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvStatusEF).text = "开通中"
                    itemView.findViewById<TextView>(R.id.tvStatusEF).setTextColor(resources.getColor(R.color.color_F49200))
                    itemView.findViewById<TextView>(R.id.tvCreateDateEF).text = DateUtils.formatDateTime(Date(update.createDate.toLong()) )
                    itemView.findViewById<TextView>(R.id.tvTipsStatus).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvTipsStatus).text = "您的申请我们已经收到，请耐心等待审核结果"
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.OPEN.name){
                    itemView.findViewById<TextView>(R.id.tvTipsFailReasonEF).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvFailReasonEF).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvStatusEF).text = "开通成功"
                    itemView.findViewById<TextView>(R.id.tvStatusEF).setTextColor(resources.getColor(R.color.color_green))
                    itemView.findViewById<TextView>(R.id.tvCreateDateEF).text = DateUtils.formatDateTime(Date(update.reviewDate.toLong()) )
                    itemView.findViewById<TextView>(R.id.tvTipsStatus).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvTipsStatus).text = "申请已审核通过"
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.REJECTED.name){
                    // Only the rejected state shows the reason and its label and hides the tips
                    // line; pending and opened rows hide the reason and show a fixed tip.
                    itemView.findViewById<TextView>(R.id.tvTipsFailReasonEF).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvFailReasonEF).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvStatusEF).text = "开通失败"
                    itemView.findViewById<TextView>(R.id.tvStatusEF).setTextColor(resources.getColor(R.color.color_E7181A))

                    itemView.findViewById<TextView>(R.id.tvFailReasonEF).text = update.reason
                    itemView.findViewById<TextView>(R.id.tvCreateDateEF).text = DateUtils.formatDateTime(Date(update.reviewDate.toLong()) )
                    itemView.findViewById<TextView>(R.id.tvTipsStatus).visibility = View.GONE

                }
                itemView.setOnClickListener(EleFenceClickListener(update,this))
                // The same listener type is set on itemView and on clEF, so a tap on either
                // reaches an EleFenceClickListener for this bean.
                itemView.findViewById<ConstraintLayout>(R.id.clEF).setOnClickListener(EleFenceClickListener(update,this))
            }
            else if(XG_Constant.WaitMsgEnum.HUI_ZHANG_TONG.name==update.productTypeEnum){

                itemView.findViewById<TextView>(R.id.tvTitle).text = "开通会账通"
                itemView.findViewById<ConstraintLayout>(R.id.clBtn).visibility=View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility=View.VISIBLE
                // isReaded chooses the icon: signwaring once the notice has been read, icon_2795
                // before that.
                if(update.isReaded){
                    itemView.findViewById<ImageView>(R.id.ic).setImageDrawable(resources.getDrawable(R.drawable.signwaring))
                }else {
                    itemView.findViewById<ImageView>(R.id.ic).setImageDrawable(resources.getDrawable(R.drawable.icon_2795))
                }

                // A non-empty title is shown in the tips line; otherwise the line is hidden, so a
                // reused holder does not keep an old tip.
                if(!update.title.isNullOrEmpty()){
                    itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_doingTips).text = update.title
                }else{
                    itemView.findViewById<TextView>(R.id.tv_doingTips).visibility = View.GONE
                }
                // Status texts come from the ProductOpenStatusEnum descs, and each date is set
                // only when present; the rejected state alone shows the reason.
                if(update.desc==XG_Constant.ProductOpenStatusEnum.OPEN.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text =  XG_Constant.ProductOpenStatusEnum.OPEN.desc
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_green))
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "审核时间："
                    update.reviewDate?.run {
                        itemView.findViewById<TextView>(R.id.tvCreateDate).text = DateUtils.formatDateTime(Date(this.toLong()))
                    }
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.DOING.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text = XG_Constant.ProductOpenStatusEnum.DOING.desc
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_F49200))
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.GONE
                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "申请时间："
                    update.createDate?.run {
                        itemView.findViewById<TextView>(R.id.tvCreateDate).text = DateUtils.formatDateTime(Date(this.toLong()))
                    }
                }else if(update.desc==XG_Constant.ProductOpenStatusEnum.REJECTED.name){
                    itemView.findViewById<TextView>(R.id.tvStatus).text = XG_Constant.ProductOpenStatusEnum.REJECTED.desc
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_E7181A))
                    itemView.findViewById<LinearLayout>(R.id.ll_fail).visibility=View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvFailReason).text = update.reason

                    itemView.findViewById<TextView>(R.id.tvTipsCreateDate).text = "审核时间："
                    update.reviewDate?.run {
                        itemView.findViewById<TextView>(R.id.tvCreateDate).text = DateUtils.formatDateTime(Date(this.toLong()))
                    }
                }
                // This branch attaches its listener to cl_zfbbig, replacing the null set at the
                // top of the method, and leaves itemView's listener as it was.
                itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).setOnClickListener(HztOpenClickListener(update,this))
            }
        }

        /**
         * Draws an information-change row in ll_agentUpgrade from a JSON AgentUpgrade in
         * extraParam. Three audit statuses set the status text. For any other status the text
         * keeps its previous value, while the date is always set from upgradeTime as received.
         */
        fun updateAgentUpgrade(update: XG_AM_UpcomingList_Model.UpcomingBean){
            itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clCheckDetail).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility = View.VISIBLE
            if(update.isReaded){
                itemView.findViewById<ImageView>(R.id.ic_au).setImageDrawable(resources.getDrawable(R.drawable.signwaring))
            }else {
                itemView.findViewById<ImageView>(R.id.ic_au).setImageDrawable(resources.getDrawable(R.drawable.icon_2795))
            }

            val upgrade = Gson().fromJson<XG_AM_UpcomingList_Model.AgentUpgrade>(update.extraParam,XG_AM_UpcomingList_Model.AgentUpgrade::class.java)

            if(upgrade.agentAuditStatus==XG_Constant.AgentAuditStatus.WAIT_REVIEW.name)
            {
                itemView.findViewById<TextView>(R.id.tv_statusAu).text = "信息变更申请提交成功"
                itemView.findViewById<TextView>(R.id.tv_failReasonAu).visibility = View.GONE
            }
            else if (upgrade.agentAuditStatus==XG_Constant.AgentAuditStatus.AUDIT_SUCCESS.name)
            {
                itemView.findViewById<TextView>(R.id.tv_statusAu).text = "信息变更审核通过，快去进行电子签约吧"
                itemView.findViewById<TextView>(R.id.tv_failReasonAu).visibility = View.GONE
            }
            else if (upgrade.agentAuditStatus==XG_Constant.AgentAuditStatus.REVIEW_FAILED.name)
            {
                itemView.findViewById<TextView>(R.id.tv_statusAu).text = "信息变更审核不通过"
                // Only the failed state shows a reason, taken from upgrade.remark; the other two
                // states hide that view.
                itemView.findViewById<TextView>(R.id.tv_failReasonAu).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_failReasonAu).text = upgrade.remark
            }
            itemView.findViewById<TextView>(R.id.tv_DateAu).text = upgrade.upgradeTime
            itemView.setOnClickListener(UpgradeInfoClickListener(upgrade,this))

        }

        /**
         * Draws a settlement-failure row from an AnnouncementBean in ll_settlementFailed. Read
         * rows use one grey on every text and btn_settlement2. Unread rows use darker greys and
         * show the fail reason in red. Details come from linkRecord, which must be non-null.
         */
        fun updateSettleFailed(announcement: AnnouncementBean) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_other).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.cl_zfbbig).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_other).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clEF).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.llWithdraw).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_agentUpgrade).visibility = View.GONE

            if (announcement.isReaded) {
                itemView.findViewById<ImageView>(R.id.iv_settle).setImageResource(R.drawable.btn_settlement2)
                itemView.findViewById<TextView>(R.id.tv_msgSettlementTitle).setTextColor(resources.getColor(
                    R.color.color_6C6C6C
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementMerchantName).setTextColor(resources.getColor(
                    R.color.color_6C6C6C
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementMerchantNo).setTextColor(resources.getColor(
                    R.color.color_6C6C6C
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementAmount).setTextColor(resources.getColor(
                    R.color.color_6C6C6C
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementCycle).setTextColor(resources.getColor(
                    R.color.color_6C6C6C
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementFailReason).setTextColor(resources.getColor(
                    R.color.color_6C6C6C
                ))
            } else {
                itemView.findViewById<ImageView>(R.id.iv_settle).setImageResource(R.drawable.btn_settlement)
                itemView.findViewById<TextView>(R.id.tv_msgSettlementTitle).setTextColor(resources.getColor(
                    R.color.color_767676
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementMerchantName).setTextColor(resources.getColor(
                    R.color.color_666666
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementMerchantNo).setTextColor(resources.getColor(
                    R.color.color_666666
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementAmount).setTextColor(resources.getColor(
                    R.color.color_666666
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementCycle).setTextColor(resources.getColor(
                    R.color.color_666666
                ))
                itemView.findViewById<TextView>(R.id.tv_settlementFailReason).setTextColor(resources.getColor(
                    R.color.color_E7181A
                ))
            }

            // createDate must be a whole-number string of epoch milliseconds for toLong and Date.
            itemView.findViewById<TextView>(R.id.tv_msgSettlementDate).text =
                DateUtils.formatDateTime(Date(announcement.createDate.toLong()))
            itemView.findViewById<TextView>(R.id.tv_settlementMerchantName).text ="商户名称：${announcement.linkRecord.merchantName}"
            itemView.findViewById<TextView>(R.id.tv_settlementMerchantNo).text = "商户编号：${announcement.linkRecord.merchantNo}"
            // The amount is shown as received, with a yuan suffix. Example: settlementAmount
            // "12.50" shows as "结算金额：12.50元".
            itemView.findViewById<TextView>(R.id.tv_settlementAmount).text = "结算金额：${announcement.linkRecord.settlementAmount}元"
            val startDate = announcement.linkRecord.settlementStartTime
            val endDate = announcement.linkRecord.settlementEndTime
            // Start and end are joined with a tilde. Example: start A and end B show as
            // "结算周期：A~B".
            itemView.findViewById<TextView>(R.id.tv_settlementCycle).text = "结算周期：${startDate}~${endDate}"
            itemView.findViewById<TextView>(R.id.tv_settlementFailReason).text = "失败原因：${announcement.linkRecord.retMsg}"
            // The listener is set on the section rather than on itemView, and it receives the bean
            // twice along with the holder.
            itemView.findViewById<LinearLayout>(R.id.ll_settlementFailed).setOnClickListener(
                AnnouncementClickListener(announcement, this, announcement)
            )
        }

    }
}
