/*
 * Shows a one-section paged list of to-do items for the selected menu tab, and sends a tap on each
 * row to the screen that handles that item. initView builds four tabs whose ids become the
 * request's smsTypeEnum. A tab change with refresh set, or a NoticeEvent, runs refreshData.
 * refreshData bumps a generation counter, clears itemList and calls loadItemData, whose callback
 * adds rows only if the generation still matches. ItemViewHolder picks one of three row layouts
 * from the item's smsTypeEnum and sets the matching click action.
 */
package com.caldemex.xlzg.pub.func.data.frag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.attach.XG_M_ApplyAuthAgreement_Ac
import com.caldemex.xlzg.agent.function.notice.XG_A_UpdateMerchantInfo_Ac
import com.caldemex.xlzg.merchant.func.store.XG_M_RiskControl_Ac
import com.caldemex.xlzg.pub.cache.XG_AM_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.NoticeEvent
import com.caldemex.xlzg.pub.func.data.XG_UpdateInfomation_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MainStoreAuthorized_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_UpcomingList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MainStoreAuthorized_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_upcoming_list.*
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*
import java.util.ArrayList
import java.util.Date

/**
 * 待办事情
 */
class XG_WaitDealtWith_Frag : XG_AgentBaseTopMenuFragment() {
    /**
     * Any NoticeEvent reloads the current tab from scratch; other event types reach only the
     * superclass handler.
     */
    override fun EventBus(t: Any) {
        super.EventBus(t)
        if (t is NoticeEvent) {
            refreshData()
        }
    }

    /**
     * The adapter is section-based, but this list has one section, so the section argument is
     * ignored when counting, creating and binding rows.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(viewHolder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        // Returns without binding while itemList is empty, for example between the clear in
        // refreshData and the next notifyDataSetChanged, so itemList[row] is never read from an
        // empty list.
        if (itemList.isEmpty()) return
        // The cast holds because onCreatePagingViewHolderInSection only ever creates
        // ItemViewHolder.
        val holder = viewHolder as ItemViewHolder
        holder.update(itemList[indexPath.row])
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder? {
        // attachToRoot is false, so the adapter, not the inflater, adds the row to parent.
        val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_upcoming_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun refreshData() {
        // The counter is bumped before the new request, so a reply still in flight for the
        // previous tab is dropped. Example: a request sent with generation 3 is pending, the user
        // switches tab, listGeneration becomes 4, and the late reply carrying 3 returns without
        // touching itemList.
        listGeneration++
        mMainAdapter.initPage()
        // Clearing before loadItemData makes the new reply's addAll start from an empty list
        // instead of appending to the previous tab's rows.
        itemList.clear()
        loadItemData()
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        // The list reloads only when refresh is true, so selecting the first tab after a
        // rebuild sends no request.
        if (refresh) {
            refreshData()
        }
    }

    /**
     * Backing store for the single section; loadItemData's success callback appends to it, and
     * refreshData empties it.
     */
    val itemList = mutableListOf<XG_AM_UpcomingList_Model.UpcomingBean>()

    /**
     * Each request captures this value, so a reply can tell whether the list was reset after it
     * was sent.
     */
    private var listGeneration = 0

    override fun loadItemData() {
        val req: XG_AM_UpcomingList_Req = XG_AM_UpcomingList_Req()
        // The selected tab's id, one of the WaitDealWithEnum codes set in initView, tells the
        // server which kind of to-do items to return.
        req.smsTypeEnum = menuItemList.get(this@XG_WaitDealtWith_Frag.currentPosition).id
        val generation = listGeneration
        XG_HttpService.am_upcomingList(req, this, object : NetCallback<XG_AM_UpcomingList_Model>() {
            override fun onSuccess(m: XG_AM_UpcomingList_Model?) {
                if (generation != listGeneration) return
                // A null model, data or list adds nothing instead of throwing.
                itemList.addAll(m?.data?.merchantUpcomingParamList
                        ?: mutableListOf<XG_AM_UpcomingList_Model.UpcomingBean>())
                // An empty result shows the empty-data state, and notifyDataSetChanged still runs,
                // so rows cleared by refreshData disappear from the screen.
                if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                // Errors go to the shared handler, and itemList is left as it was.
                onNetError(e)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View?) {
        super.initView(view)
        xg_navigation_title.setTitle("待办事项")
        val exHeadRightLl = xg_navigation_title.ex_head_right_ll
        exHeadRightLl.visibility = View.GONE
        val leftButtonList = ArrayList<MenuItem>()
        // Tab order fixes the positions used by currentPosition: 0 all, 1 data update, 2 risk
        // freeze, 3 authorisation request; each MenuItem id is what loadItemData sends as
        // smsTypeEnum.
        leftButtonList.add(MenuItem(XG_Constant.WaitDealWithEnum.ALL.code, "全部"))
        leftButtonList.add(MenuItem(XG_Constant.WaitDealWithEnum.UPDATE.code, "资料更新"))
        leftButtonList.add(MenuItem(XG_Constant.WaitDealWithEnum.RISK.code, "风控冻结"))
        leftButtonList.add(MenuItem(XG_Constant.WaitDealWithEnum.INVITATION_AUTH_APPLY.code, "授权申请"))

        // loadItemData reads the tab id from menuItemList at currentPosition.
        setMenuItemList(leftButtonList)
    }

    override fun setHeadView() {
    }

    override fun setBottomView() {
    }

    /**
     * One row layout serves every item kind. Each update path sets the visibility of the shared
     * views itself, so a recycled holder does not keep the visibility left by a different kind.
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(upcomingBean: XG_AM_UpcomingList_Model.UpcomingBean) {
            // UPDATE and INVITATION_AUTH_APPLY get their own layouts; every other smsTypeEnum,
            // including risk freeze and any unrecognised code, falls through to the frozen layout.
            if (XG_Constant.WaitDealWithEnum.UPDATE.code == upcomingBean.smsTypeEnum) {
                updateMerchant(upcomingBean)
            } else if (XG_Constant.WaitDealWithEnum.INVITATION_AUTH_APPLY.code == upcomingBean.smsTypeEnum) {
                updateApplyAuth(upcomingBean)
            } else {
                updateFrozen(upcomingBean)
            }
        }


        private fun updateApplyAuth(m: XG_AM_UpcomingList_Model.UpcomingBean) {
            // Hides the views the other two paths may have shown, leaving only the authorisation
            // block visible.
            cl_other.visibility = View.GONE
            cl_zfbbig.visibility = View.GONE
            ll_other.visibility = View.GONE
            ll_settlementFailed.visibility = View.GONE
            tv_completed.visibility = View.GONE
            iv_status.visibility = View.GONE
            ll_next.visibility = View.GONE
            ll_nextNow.visibility = View.GONE
            cl_applyAuth.visibility = View.VISIBLE
            tv_info_aa.text = "${m.merchantNo} - ${m.shopName}  申请总部授权，授权使用总部主体进行微信支付宝交易"
            // createDate is converted with toLong and used as milliseconds since the epoch for
            // Date.
            tv_date_aa.text = DateUtils.formatDateTime(Date(m.createDate.toLong()))


            // A tap first requests the main-store authorisation template for the logged-in
            // merchant. It then opens the agreement screen with the returned contract number and
            // html, plus this item's merchant numbers and temporary order number. If the request
            // fails, the error goes to onNetError and no screen opens.
            itemView.setOnClickListener {

                val req = XG_A_MainStoreAuthorized_Req()
                req.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
                req.templateType = "MAIN_STORE"
                XG_HttpService.a_mainStoreAuthorized(req, this@XG_WaitDealtWith_Frag, object : NetCallback<XG_A_MainStoreAuthorized_Model>() {
                    override fun onSuccess(md: XG_A_MainStoreAuthorized_Model?) {
                        // If md or its data is null, the agreement screen still opens, with a null
                        // contract number and html.
                        XG_M_ApplyAuthAgreement_Ac.createIntent(mActivity, m.merchantNo, md?.data?.contractNo, md?.data?.html, true, m.branchMerchantNo, m.tempOrderNo)
                                .let { startActivity(it) }
                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })
            }

        }

        /**
         * 风控冻结
         */
        private fun updateFrozen(m: XG_AM_UpcomingList_Model.UpcomingBean) {
            // Sets the shared views to the frozen defaults first; the status branch below then
            // overrides only what differs.
            tv_data.text = "风控冻结"
            cl_other.visibility = View.VISIBLE
            cl_zfbbig.visibility = View.GONE
            ll_other.visibility = View.GONE
            ll_settlementFailed.visibility = View.GONE
            iv_data.setImageResource(R.mipmap.icon_dai_bangongshi)
            tv_completed.visibility = View.GONE
            iv_status.visibility = View.VISIBLE
            ll_next.visibility = View.VISIBLE
            ll_next.visibility = View.VISIBLE
            cl_applyAuth.visibility = View.GONE
            ll_nextNow.visibility = View.GONE
            // frozenComplaintStatus is compared with enum names as strings. WAITING_HANDLE shows
            // the appeal-now row with createDate. AUDIT_FAIL shows the reprocess label with
            // reviewDate. AUDIT_SUCCESS shows the completed badge with reviewDate. Any other
            // value, WAITING_AUDIT included, gets the red dot, createDate and a hidden action row.
            if (XG_Constant.FrozenStatusEnum.WAITING_HANDLE.name == m.frozenComplaintStatus) {
                ll_next.visibility = View.GONE
                ll_nextNow.visibility = View.VISIBLE
                iv_status.setImageResource(R.mipmap.icon_yellow_dian)
                tv_date.visibility = View.VISIBLE
                tv_update.text = "立即申诉"
                tv_date.text = "登记时间：" + DateUtils.formatDateTime(Date(m.createDate.toLong()))
            } else if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == m.frozenComplaintStatus) {
                iv_status.setImageResource(R.mipmap.icon_red_dian_tixing)
                tv_update.text = "重新处理"
                tv_date.visibility = View.VISIBLE
                tv_date.text = "审核时间：" + DateUtils.formatDateTime(Date(m.reviewDate.toLong()))
            } else if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == m.frozenComplaintStatus) {
                tv_completed.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the dot's space, so the rest of the row does
                // not shift.
                iv_status.visibility = View.INVISIBLE
                tv_date.text = "处理完成时间：" + DateUtils.formatDateTime(Date(m.reviewDate.toLong()))
                tv_update.text = "立即查看"
            } else {
                tv_date.visibility = View.VISIBLE
                tv_date.text = "登记时间：" + DateUtils.formatDateTime(Date(m.createDate.toLong()))
                iv_status.setImageResource(R.mipmap.icon_red_dian)
                ll_next.visibility = View.GONE
            }
            // Direct merchants show no agent name before the store name.
            if (m.isIfDirectMerchant) {
                tv_desc.text = "${m.storeName} 需要更新 ${m.desc}\n${m.reason}"
            } else {
                tv_desc.text = "${m.agentName} ${m.storeName} 需要更新 ${m.desc}\n${m.reason}"
            }

            itemView.setOnClickListener {
                // Items in WAITING_AUDIT do nothing on tap; any other status opens the
                // risk-control screen with the whole item.
                if (XG_Constant.FrozenStatusEnum.WAITING_AUDIT.name != m.frozenComplaintStatus) {
                    startActivity(XG_M_RiskControl_Ac.createIntent(context, m))
                }
            }


        }

        /**
         * 我的资料更新
         */
        private fun updateMerchant(m: XG_AM_UpcomingList_Model.UpcomingBean) {
            // As in updateFrozen, every shared view is reset before the status branch overrides
            // it.
            tv_data.text = getString(R.string.upcomming)
            iv_data.setImageResource(R.mipmap.icon_undate_information)
            cl_other.visibility = View.VISIBLE
            cl_zfbbig.visibility = View.GONE
            ll_other.visibility = View.GONE
            ll_settlementFailed.visibility = View.GONE
            tv_completed.visibility = View.GONE
            iv_status.visibility = View.VISIBLE
            ll_next.visibility = View.VISIBLE
            ll_nextNow.visibility = View.GONE
            cl_applyAuth.visibility = View.GONE


            // When orderNo contains YWHT, the row follows merchantAuditStatus, which also counts
            // UPDATE_INFORMATION_FAIL from UpcomingStatusEnum as a failure; otherwise it follows
            // auditStatus.
            if (m.orderNo.contains("YWHT")) {
                if (XG_Constant.MerchantAuditStatusEnum.AUDITSUBMITTING.name == m.merchantAuditStatus) {
                    iv_status.setImageResource(R.mipmap.icon_yellow_dian)
                    tv_date.visibility = View.VISIBLE
                    tv_date.text = "登记时间：" + DateUtils.formatDateTime(Date(m.notifyDate.toLong()))
                } else if (XG_Constant.MerchantAuditStatusEnum.AUDITFAIL.name == m.merchantAuditStatus ||
                        XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name == m.merchantAuditStatus) {
                    iv_status.setImageResource(R.mipmap.icon_red_dian_tixing)
                    tv_update.text = "重新处理"
                    tv_date.visibility = View.VISIBLE
                    tv_date.text = "资料更新时间：" + DateUtils.formatDateTime(Date(m.handleDate.toLong()))
                } else if (XG_Constant.MerchantAuditStatusEnum.AUDITSUCCESS.name == m.merchantAuditStatus) {
                    // Completed items hide the date and the whole action row.
                    tv_completed.visibility = View.VISIBLE
                    iv_status.visibility = View.INVISIBLE
                    tv_date.visibility = View.GONE
                    ll_next.visibility = View.GONE
                } else {
                    tv_date.visibility = View.VISIBLE
                    tv_date.text = "资料更新时间：" + DateUtils.formatDateTime(Date(m.handleDate.toLong()))
                    iv_status.setImageResource(2131231498)
                    tv_update.text = "立即查看"
                }

            } else {
                // Waiting items show notifyDate as the registration time; failure and fallback
                // cases show handleDate instead.
                if (XG_Constant.UpcomingStatusEnum.WAITINGUPDATE.name == m.auditStatus) {
                    iv_status.setImageResource(R.mipmap.icon_yellow_dian)
                    tv_date.visibility = View.VISIBLE
                    tv_date.text = "登记时间：" + DateUtils.formatDateTime(Date(m.notifyDate.toLong()))
                } else if (XG_Constant.UpcomingStatusEnum.MANUAL_AUDIT_FAIL.name == m.auditStatus ||
                        XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name == m.auditStatus) {
                    iv_status.setImageResource(R.mipmap.icon_red_dian_tixing)
                    tv_update.text = "重新处理"
                    tv_date.visibility = View.VISIBLE
                    tv_date.text = "资料更新时间：" + DateUtils.formatDateTime(Date(m.handleDate.toLong()))
                } else if (XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_SUCCESS.name == m.auditStatus) {
                    tv_completed.visibility = View.VISIBLE
                    iv_status.visibility = View.INVISIBLE
                    tv_date.visibility = View.GONE
                    ll_next.visibility = View.GONE
                } else {
                    tv_date.visibility = View.VISIBLE
                    tv_date.text = "资料更新时间：" + DateUtils.formatDateTime(Date(m.handleDate.toLong()))
                    iv_status.setImageResource(R.mipmap.icon_red_dian)
                    tv_update.text = "立即查看"
                }
            }
            if (m.isIfDirectMerchant) {
                tv_desc.text = "${m.storeName} 需要更新 ${m.desc}\n${m.reason}"
            } else {
                tv_desc.text = "${m.agentName} ${m.storeName} 需要更新 ${m.desc}\n${m.reason}"
            }

            itemView.setOnClickListener {
                // debug message arguments for the clicked item
                arrayOf<Any?>("update:  " + JsonUtils.toJson(m))
                // Tapping mirrors the branch above, and a completed item opens nothing. The YWHT
                // path opens the merchant-info update screen using registerPersonId and
                // accountName from the merchant item cached in XG_AM_Cache; the other path opens
                // the general update screen with only the item.
                if (m.orderNo.contains("YWHT")) {
                    if (XG_Constant.MerchantAuditStatusEnum.AUDITSUCCESS.name != m.merchantAuditStatus) {
                        startActivity(XG_A_UpdateMerchantInfo_Ac.newIntent(context, XG_AM_Cache.getInstance().myMerchantModelItem.registerPersonId, XG_AM_Cache.getInstance().myMerchantModelItem.accountName, m))
                    }
                } else {
                    if (XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_SUCCESS.name != m.auditStatus) {
                        startActivity(XG_UpdateInfomation_Ac.createIntent(context, m))
                    }
                }


            }


        }


    }
}
