/*
 * Shows an agent's recharge merchants as a paged list, with one tab per activity, an audit-status
 * radio filter and a search box. initData fetches the activities into tabs and attaches the
 * adapter to merchantInfoList, a list the activity owns. Selecting a tab, changing the filter,
 * tapping search and pulling to refresh each call resetData and then loadItemData. Scrolling to
 * the end calls loadItemData again for the next page. Each loaded item gets a fieldType from its
 * status string, and the adapter uses that to choose the row layout.
 */
package com.caldemex.xlzg.agent.function.recharge

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeMerchantInfoList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RechargeMerchantInfoList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.xg_activity_recharge_register.*
import java.util.Date

/**
 * 说明: 代理商充值商户列表页面
 */
class XG_A_RechargeRegister_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int = R.layout.xg_activity_recharge_register

    override fun init() {
    }

    override fun initView() {
    }

    /**
     * Fetches the activity titles for the tabs, then attaches the adapter to merchantInfoList; the
     * adapter keeps that same list object, and later code refreshes it with setNewData.
     */
    override fun initData() {
        //获取活动列表
        XG_HttpService.a_getRechargeActivityInfoList(XG_Base_Req(), this, object : NetCallback<XG_A_RechargeTitle>() {
            override fun onSuccess(model: XG_A_RechargeTitle?) {
                // Tabs are added in configList order, so a tab's position is also its index in
                // configList; onTabSelected relies on this. A missing model or item list adds
                // nothing.
                configList.addAll(model?.data?.items ?: mutableListOf())
                for (tms in configList) {
                    topbar.addTab(topbar.newTab().setText(tms.title))
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
        //初始化实现
        adapter = Adapter(merchantInfoList)
        // A span count of 1 lays the grid out as a single-column list.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
    }


    override fun initEvent() {
        // 刷新头出现的圆圈颜色
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.XG_blue))
        // Pull-to-refresh starts a fresh page-0 query; refresh hides the spinner on a timer, not
        // when the response arrives.
        swipeRefreshLayout.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        refresh()
                    }
                }
        )

        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Calling equals on the literal makes a null hasNext count as "no more pages".
                // isLoading stops a second scroll event from requesting the same page twice.
                if ("1".equals(hasNext) && !isLoading) {
                    isLoading = true
                    pageIndex++
                    loadItemData()
                }
            }
        })

        topbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // The custom tab view is inflated on first use, so the text1 TextView exists
                // before its style is changed; TabLayout puts the tab's text into a custom view's
                // android.R.id.text1.
                var view = tab.customView
                if (view == null) {
                    tab.setCustomView(R.layout.xg_tab)
                }
                view = tab.customView
                (view!!.findViewById(android.R.id.text1) as TextView).setTextAppearance(this@XG_A_RechargeRegister_Ac, R.style.TextAppearance_Design_Tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                var view = tab.customView
                if (view == null) {
                    tab.setCustomView(R.layout.xg_tab)
                }
                view = tab.customView
                (view!!.findViewById(android.R.id.text1) as TextView).setTextAppearance(this@XG_A_RechargeRegister_Ac, R.style.TextAppearance_Design_Tab_Selected)
                // The tab position indexes configList, for example the third tab gives curPosition
                // 2 and that item's value becomes activityNo for every later request.
                curPosition = tab.position
                activityNo = "${configList[curPosition].value}"
                resetData()
                loadItemData()
            }
        })

        // Each option stores the status enum name that the server filter uses. "All" stores an
        // empty string, so loadItemData leaves auditStatus off the request. An unknown id keeps
        // the previous status but still reloads.
        rg_status.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_auditing -> auditStatus = XG_Constant.MerchantInfoAuditStatus.AUDITING.name
                R.id.rb_accessed -> auditStatus = XG_Constant.MerchantInfoAuditStatus.ENABLE.name
                R.id.rb_offAcessed -> auditStatus = XG_Constant.MerchantInfoAuditStatus.UNENABLE.name
                R.id.rb_audited -> auditStatus = XG_Constant.MerchantInfoAuditStatus.AUDITERROR.name
                R.id.rb_all -> auditStatus = ""
            }
            resetData()
            loadItemData()
        }
        tv_search.setOnClickListener {
            resetData()
            loadItemData()
        }
        btn.setOnClickListener {
            startActivity(XG_A_RechargeRegisterStartAc.createIntent(this))
        }

    }

    /**
     * Reloads from page 0. After 1000 ms it turns the spinner off if it is still showing, whether
     * or not the response has arrived.
     */
    private fun refresh() {
        resetData()
        loadItemData()
        swipeRefreshLayout.postDelayed(object : Runnable {
            override fun run() {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }, 1000)
    }

    /**
     * 查询数据
     */
    fun loadItemData() {
        // Builds a request from the current filters and page, then appends the returned page to
        // merchantInfoList and gives that list back to the adapter.
        val req: XG_A_RechargeMerchantInfoList_Req = XG_A_RechargeMerchantInfoList_Req()
        // requestSeq is captured now; resetData increments it, so a response to a request sent
        // before the latest reset fails the check in onSuccess and is dropped.
        val seq = requestSeq
        req.activityNo = activityNo
        // An empty status is left off the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(auditStatus)) {
            req.auditStatus = auditStatus
        }
        // The search text is read when the list is reset, so later pages keep the same query.
        req.queryKey = queryKey
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        XG_HttpService.a_getRechargeMerchantInfoList(req, this, object : NetCallback<XG_A_RechargeMerchantInfoList_Model>() {
            override fun onSuccess(model: XG_A_RechargeMerchantInfoList_Model?) {
                // Stops an old response from adding its rows to the list of a newer query, for
                // example after a fast tab switch.
                if (seq != requestSeq) return
                merchantInfoList.addAll(model?.data?.merchantInfoList ?: mutableListOf())
                if (merchantInfoList.size > 0) {
                    // The whole list is mapped again on each page, not only the new rows. Mapping
                    // is repeatable, so earlier rows get the same value. A status matching none of
                    // the four names leaves fieldType as it was.
                    for (r in merchantInfoList) {
                        val auditStatusEnum = r.auditStatusEnum

                        if (auditStatusEnum.equals(XG_Constant.MerchantInfoAuditStatus.AUDITING.name)) {
                            r.fieldType = XG_Constant.MerchantInfoAuditStatus.AUDITING.index
                        } else if (auditStatusEnum.equals(XG_Constant.MerchantInfoAuditStatus.ENABLE.name)) {
                            r.fieldType = XG_Constant.MerchantInfoAuditStatus.ENABLE.index
                        } else if (auditStatusEnum.equals(XG_Constant.MerchantInfoAuditStatus.UNENABLE.name)) {
                            r.fieldType = XG_Constant.MerchantInfoAuditStatus.UNENABLE.index
                        } else if (auditStatusEnum.equals(XG_Constant.MerchantInfoAuditStatus.AUDITERROR.name)) {
                            r.fieldType = XG_Constant.MerchantInfoAuditStatus.AUDITERROR.index
                        }
                    }
                } else {
                    // When the accumulated list is empty, one blank entry is added so the list has
                    // a row; the adapter draws fieldType 0, or a null fieldType, with the empty
                    // layout.
                    merchantInfoList.add(XG_A_RechargeMerchantInfoList_Model.MerchantInfoList())
                }
                // Whatever the server sends replaces hasNext; only the string "1" lets onLoadMore
                // ask for another page.
                hasNext=model?.data?.hasNext
                // isLoading is cleared on success or on reset, so onLoadMore asks for no further
                // page until then.
                isLoading = false
                adapter?.setNewData(merchantInfoList)

            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    /**
     * Starts a new query. The list is cleared and pushed to the adapter, and paging goes back to
     * 0. The search text is captured, the sequence number moves on so in-flight responses are
     * ignored, and the loading guard is released.
     */
    private fun resetData() {
        merchantInfoList.clear()
        adapter?.setNewData(merchantInfoList)
        pageIndex = 0
        // Reading the search box only here means typing without a reset does not change the pages
        // that load next.
        queryKey = et_search.text.toString()
        requestSeq++
        isLoading = false
    }

    var adapter: Adapter? = null
    var merchantInfoList: MutableList<XG_A_RechargeMerchantInfoList_Model.MerchantInfoList> = mutableListOf()

    /**
     * Zero-based page number; reset to 0 by resetData and incremented only by onLoadMore.
     */
    var pageIndex = 0
    val pageSize = 20
    /**
     * The server's paging flag as a string; null before the first response.
     */
    var hasNext: String? = null
    var curPosition: Int = 0
    /**
     * Set by onLoadMore before it asks for a page; it blocks further page requests until it is
     * cleared.
     */
    var isLoading = false
    var configList: MutableList<XG_A_RechargeTitle.TitleItem> = mutableListOf()
    var auditStatus: String = ""
    var activityNo: String = ""
    private var queryKey: String = ""
    /**
     * Increments on every reset; loadItemData compares its captured copy with it to detect stale
     * responses.
     */
    private var requestSeq = 0

    /**
     * Maps each fieldType to a row layout: 0 is the empty placeholder, and each audit-status index
     * has its own layout.
     */
    inner class Adapter(merchantInfoList: MutableList<XG_A_RechargeMerchantInfoList_Model.MerchantInfoList>) : BaseMultiItemQuickAdapter<XG_A_RechargeMerchantInfoList_Model.MerchantInfoList, BaseViewHolder>(merchantInfoList) {
        init {
            addItemType(0, R.layout.xg_item_recharge_empty);
            addItemType(XG_Constant.MerchantInfoAuditStatus.AUDITING.index, R.layout.xg_item_recharge_register_auditing)
            addItemType(XG_Constant.MerchantInfoAuditStatus.ENABLE.index, R.layout.xg_item_recharge_register_access)
            addItemType(XG_Constant.MerchantInfoAuditStatus.UNENABLE.index, R.layout.xg_item_recharge_register_access_expired)
            addItemType(XG_Constant.MerchantInfoAuditStatus.AUDITERROR.index, R.layout.xg_item_recharge_register_access_error)

        }

        override fun getItemViewType(position: Int): Int {
            // A null item or a null fieldType falls back to type 0, the empty layout.
            return getItem(position)?.fieldType ?: 0
        }

        /**
         * Binds a row by the view type chosen from fieldType. Type 0 binds nothing. Enabled and
         * disabled rows share one binding, and the three binding branches differ only in their
         * date and reason fields.
         */
        override fun convert(helper: BaseViewHolder, item: XG_A_RechargeMerchantInfoList_Model.MerchantInfoList) {
            when (helper.itemViewType) {
                0 -> {
                }
                //提交待审核
                XG_Constant.MerchantInfoAuditStatus.AUDITING.index -> {
                    helper.setText(R.id.tv_merchantName, item?.merchantName)
                    // The status name is compared ignoring case; any other value, null included,
                    // shows the platform merchant badge.
                    helper.setImageResource(R.id.imv_merchantType,
                            if (XG_Constant.QueryMerchantType.DIRECT_MERCHANT.name.equals(item?.queryMerchantTypeEnum, true))
                                R.drawable.xg_jury_direct_merchant_bg
                            else
                                R.drawable.xg_jury_platform_merchant_bg
                    )
                    helper.setText(R.id.tv_activityName, item?.activityName)
                    // A head store gets a grey suffix from the first full-width parenthesis to the
                    // end; for shopName "AB" the text is "AB（主店）" and indexes 2 to 6 are grey. A
                    // branch store gets its suffix uncoloured, and an ordinary store shows the
                    // name alone. Any other type sets no text.
                    when {
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.HEAD.name -> {
                            var text = item?.shopName + "（主店）"
                            val style = SpannableStringBuilder(text)
                            style.setSpan(ForegroundColorSpan(resources.getColor(R.color.XG_hint_text)), text.indexOf("（", 0), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            helper.setText(R.id.tv_shopName, style)
                        }
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.BRANCH.name -> {
                            helper.setText(R.id.tv_shopName, item?.shopName + "（分店）")
                        }
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.ORDINARY.name -> {
                            helper.setText(R.id.tv_shopName, "${item?.shopName}")
                        }
                    }

                    // The timestamp is read as epoch milliseconds; for rows awaiting audit,
                    // tv_date shows the participation start.
                    helper.setText(R.id.tv_date, DateUtils.formatDateTime(Date(item.merchantParticipationStartTime)))
                }
                //接入
                XG_Constant.MerchantInfoAuditStatus.ENABLE.index,
                XG_Constant.MerchantInfoAuditStatus.UNENABLE.index -> {
                    helper.setText(R.id.tv_merchantName, item?.merchantName)
                    helper.setImageResource(R.id.imv_merchantType,
                            if (XG_Constant.QueryMerchantType.DIRECT_MERCHANT.name.equals(item?.queryMerchantTypeEnum, true))
                                R.drawable.xg_jury_direct_merchant_bg
                            else
                                R.drawable.xg_jury_platform_merchant_bg
                    )
                    helper.setText(R.id.tv_activityName, item?.activityName)
                    when {
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.HEAD.name -> {
                            var text = item?.shopName + "（主店）"
                            val style = SpannableStringBuilder(text)
                            style.setSpan(ForegroundColorSpan(resources.getColor(R.color.XG_hint_text)), text.indexOf("（", 0), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            helper.setText(R.id.tv_shopName, style)
                        }
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.BRANCH.name -> {
                            helper.setText(R.id.tv_shopName, item?.shopName + "（分店）")
                        }
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.ORDINARY.name -> {
                            helper.setText(R.id.tv_shopName, "${item?.shopName}")
                        }
                    }
                    helper.setText(R.id.tv_participationStartTime, DateUtils.formatDateTime(Date(item.merchantParticipationStartTime)))
                    // For enabled and disabled rows, tv_date holds the participation end, and the
                    // start goes to its own field.
                    helper.setText(R.id.tv_date, DateUtils.formatDateTime(Date(item.merchantParticipationEndTime)))
                }
                //驳回修改
                XG_Constant.MerchantInfoAuditStatus.AUDITERROR.index -> {
                    helper.setText(R.id.tv_merchantName, item?.merchantName)
                    helper.setImageResource(R.id.imv_merchantType,
                            if (XG_Constant.QueryMerchantType.DIRECT_MERCHANT.name.equals(item?.queryMerchantTypeEnum, true))
                                R.drawable.xg_jury_direct_merchant_bg
                            else
                                R.drawable.xg_jury_platform_merchant_bg
                    )
                    helper.setText(R.id.tv_activityName, item?.activityName)
                    when {
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.HEAD.name -> {
                            var text = item?.shopName + "（主店）"
                            val style = SpannableStringBuilder(text)
                            style.setSpan(ForegroundColorSpan(resources.getColor(R.color.XG_hint_text)), text.indexOf("（", 0), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            helper.setText(R.id.tv_shopName, style)
                        }
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.BRANCH.name -> {
                            helper.setText(R.id.tv_shopName, item?.shopName + "（分店）")
                        }
                        item?.businessTypeEnum == XG_Constant.MerchantBusinessTypeEnum.ORDINARY.name -> {
                            helper.setText(R.id.tv_shopName, "${item?.shopName}")
                        }
                    }
                    helper.setText(R.id.tv_participationStartTime, DateUtils.formatDateTime(Date(item.merchantParticipationStartTime)))
                    // For rejected rows, tv_date holds the audit date instead, and the rejection
                    // reason appears below it.
                    helper.setText(R.id.tv_date, DateUtils.formatDateTime(Date(item.auditDate)))
                    helper.setText(R.id.tv_rejected, item?.auditReason)
                }
            }
        }

    }

}
