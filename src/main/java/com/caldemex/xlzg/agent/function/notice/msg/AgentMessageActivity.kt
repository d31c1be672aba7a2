package com.caldemex.xlzg.agent.function.notice.msg

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.account.XG_A_ProfitAccount_Ac
import com.caldemex.xlzg.agent.function.auth.XG_A_UpgradeInfo_Ac
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantShopDetailAc
import com.caldemex.xlzg.agent.function.notice.XG_A_UpdateMerchantInfo_Ac
import com.caldemex.xlzg.agent.function.notice.XG_ConsumerComplainDetail_Ac
import com.caldemex.xlzg.agent.function.notice.msg.adapter.MessageAdapter
import com.caldemex.xlzg.agent.function.notice.msg.adapter.SubMenuAdapter
import com.caldemex.xlzg.agent.function.notice.msg.data.MessageItem
import com.caldemex.xlzg.agent.function.notice.msg.data.MessageType
import com.caldemex.xlzg.agent.function.notice.msg.data.SubMenuItem
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.eleinvoice.XG_A_InvoiceMsg_Ac
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_GuobuOpenDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.visa.XG_VisaOpenDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.zgt.XG_ZGTDetail_Ac
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.agent.function.store.XG_A_EventRegistrationMsg_Ac
import com.caldemex.xlzg.merchant.func.store.XG_M_D0Msg_Ac
import com.caldemex.xlzg.merchant.func.store.XG_M_EventRegistration_Ac
import com.caldemex.xlzg.merchant.func.store.XG_M_RiskControl_Ac
import com.caldemex.xlzg.merchant.func.store.XG_M_SettlementDetail
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.Dialer
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.func.data.XG_UpdateInfomation_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_AMNotifyList_Req
import com.caldemex.xlzg.pub.net.request.XG_P_CheckNotifyAll_Req
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req
import com.caldemex.xlzg.pub.net.request.XG_P_SystemNotifyList_Req
import com.caldemex.xlzg.pub.net.request.XG_P_UnreadNotifyCount_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_NotifyProfitList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfoList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_ZfbBigUrgedReview_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettlementNotifyList_Req
import com.caldemex.xlzg.pub.net.response.AnnouncementBean
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_P_AMNotifyList_Model
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model
import com.caldemex.xlzg.pub.net.response.XG_P_SystemNotifyList_Model
import com.caldemex.xlzg.pub.net.response.XG_P_UnreadNotifyCount_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_NotifyProfitList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateInfoList_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementNotifyList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.BadgeView
import kotlinx.android.synthetic.main.activity_xg_notice_msg.*

class AgentMessageActivity : XG_Base_Ac() {

    // 当前选中的Tab类型
    private var currentType: MessageType = MessageType.PROFIT

    // 当前子菜单选中ID
    private var currentSubMenuId: String? = null

    // 标记是否是从其他页面跳转过来的第二级Tab（用于第一次加载时选中）
    private var initialSecondTab: String? = null

    // 所有Tab - 明确指定类型列表
    private val tabTitles = mutableListOf<String>()
    private val tabTypes = mutableListOf<MessageType>()

    private val messages = mutableListOf<MessageItem>()
    private var isRefreshing = false

    // 分页相关
    private var pageIndex = 0
    private var hasMoreData = true

    // 适配器
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var subMenuAdapter: SubMenuAdapter

    // 未读数量 (动态存储，只有有未读时才显示)
    private val unreadCounts = mutableMapOf<MessageType, Int>()

    // 结算失败未读数量（用于业务消息二级菜单）
    private var settlementFailUnreadCount: Int = 0

    // 结算失败在子菜单中的索引
    private val mSettlementFailIndex: Int = 3 // 结算失败是子菜单的第4个

    // Tab页面的BadgeView管理 (tabIndex -> BadgeView)
    private val tabBadges = mutableMapOf<Int, BadgeView>()

    override fun init() {

    }

    override fun getLayoutResourceId(): Int = R.layout.activity_xg_notice_msg

    override fun initEvent() {

    }

    override fun initView() {
        initTabTitles() // 先确定Tab列表
        setupSubMenu()
        setupTabLayout()
        setupRecyclerView()
        setupListeners()
    }

    override fun initData() {
        loadUnreadCounts() // 加载未读数量
        if (messages.isEmpty() && !isRefreshing) {
            refreshMessages()
        }
    }

    override fun onResume() {
        super.onResume()
        // 页面可见时刷新未读数量
        loadUnreadCounts()
    }

    /**
     * 初始化Tab标题
     */
    private fun initTabTitles() {
        tabTitles.clear()
        tabTypes.clear()

        if (!XG_Cache.isA()) {
            // 商家端
            tabTitles.add("结算提醒")
            tabTypes.add(MessageType.SETTLEMENT)
            tabTitles.add("系统公告")
            tabTypes.add(MessageType.NOTICE)
            tabTitles.add("业务消息")
            tabTypes.add(MessageType.BIZ)
        } else if (XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name == XG_Login_Cache.INSTANCE.loginModel.data.baseUserType) {
            // 代理端 clerk 极简版
            tabTitles.add("资料更新")
            tabTypes.add(MessageType.BIZ)

        } else {
            // 代理端 完整版

            // 从Intent获取第二级Tab标识
            val secondTabId = intent.getStringExtra("notice_second")

            // 分润收益（可通过配置隐藏）
            if (!XG_Login_Cache.INSTANCE.loginAgentInfo.isHideProfitFlag) {
                tabTitles.add("分润收益")
                tabTypes.add(MessageType.PROFIT)
            }

            tabTitles.add("业务消息")
            tabTypes.add(MessageType.BIZ)

            tabTitles.add("商户进件")
            tabTypes.add(MessageType.MERCHANT)

            tabTitles.add("系统公告")
            tabTypes.add(MessageType.NOTICE)

        }
    }

    private fun setupSubMenu() {
        subMenuAdapter = SubMenuAdapter()
        rv_sub_menu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_sub_menu.adapter = subMenuAdapter

        subMenuAdapter.setOnItemChildClickListener { _, _, position ->
            val item = subMenuAdapter.getItem(position) ?: return@setOnItemChildClickListener
            val currentData = subMenuAdapter.data
            subMenuAdapter.setNewData(currentData.mapIndexed { i, subItem ->
                subItem.copy(selected = i == position)
            })

            // 滑动到居中位置
            scrollSubMenuToCenter(position)

            // 设置当前子菜单类型并刷新数据
            setSubMenuType(item.id)
        }
    }

    private fun setupTabLayout() {
        // 使用预初始化的Tab列表
        tabTitles.forEach { title ->
            tab_layout.addTab(tab_layout.newTab().setText(title))
        }

        val requestedTabId = intent.getStringExtra("notice_first")
        initialSecondTab = intent.getStringExtra("notice_second")
        var initialTabIndex = 0

        if (!requestedTabId.isNullOrEmpty()) {

            when (XG_Constant.NoticeType.valueOf(requestedTabId)) {
                XG_Constant.NoticeType.BIZ_MSG -> {

                    initialTabIndex = if (XG_Cache.isA() == true) {
                        1
                    } else {
                        2
                    }
                }

                XG_Constant.NoticeType.MERCHANT_REGIST -> {
                    // 商户进件
                    initialTabIndex = 2
                }

                XG_Constant.NoticeType.ANNOUNCEMENT -> {
                    // 系统公告
                    initialTabIndex = if (XG_Cache.isA() == true) {
                        3
                    } else {
                        1
                    }
                }

                else -> {

                }
            }
        }

        currentType = tabTypes[initialTabIndex]

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                if (position >= tabTypes.size) return

                val newType = tabTypes[position]
                if (newType != currentType) {
                    currentType = newType
                    currentSubMenuId = null // 重置子菜单选择
                    refreshMessages()
                }
                updateSubMenu(currentType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                refreshMessages()
            }
        })

        tab_layout.getTabAt(initialTabIndex)?.select()
        updateSubMenu(currentType)
    }

    private fun setupRecyclerView() {
        messageAdapter = MessageAdapter()
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = messageAdapter

        // 添加滚动监听器实现上拉加载更多
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { // 向下滚动
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val itemCount = layoutManager.itemCount

                    // 最后一个item可见时开始加载更多
                    if (itemCount > 0 && lastVisibleItemPosition == itemCount - 1) {
                        loadMoreMessages()
                    }
                }
            }
        })

        messageAdapter.bindToRecyclerView(recycler_view)
        messageAdapter.setupEmptyView()

        messageAdapter.setOnItemChildClickListener { _, _, position ->
            val item = messageAdapter.getItem(position)
            item?.let {
                it.announcementBean?.apply {
                    if (!isReaded) {
                        markAsRead(id ?: return@apply)
                    }
                }
                it.upcomingBean?.apply {
                    if (!isReaded) {
                        markAsRead(id ?: return@apply)
                    }
                }
                handleMessageClick(it)
            }
        }
    }

    /**
     * 公告转换为消息项
     */
    private fun convertAnnouncementBeanToMessageItem(
        bean: AnnouncementBean, type: MessageType
    ): MessageItem {
        val subType = when (type) {
            MessageType.NOTICE -> MessageAdapter.TYPE_SYSTEM_NOTICE // announcement
            MessageType.MERCHANT -> MessageAdapter.TYPE_MERCHANT_REGIST // merchant
            MessageType.BIZ -> MessageAdapter.TYPE_SETTLEMENT_FAIL
            else -> MessageAdapter.TYPE_PROFIT
        }
        return MessageItem(type, subType, null, bean)
    }

    /**
     * UpcomingBean转换为消息项
     */
    private fun convertUpcomingBeanToMessageItem(
        bean: XG_AM_UpcomingList_Model.UpcomingBean,
        type: MessageType,
        isV2Api: Boolean = false
    ): MessageItem {
        val subType = if (isV2Api) {
            // 根据 productTypeEnum 判断
            when (bean.productTypeEnum) {
                XG_Constant.WaitMsgEnum.ALIPAY_BIG_NOTIFY.name -> MessageAdapter.TYPE_PRODUCT_ALIPAY_BIG
                XG_Constant.WaitMsgEnum.UNIONPAY_INSTALLMENT.name -> MessageAdapter.TYPE_PRODUCT_UNION_INSTALLMENT
                XG_Constant.WaitMsgEnum.STATE_SUBSIDIES.name -> MessageAdapter.TYPE_PRODUCT_STATE_SUBSIDIES
                XG_Constant.WaitMsgEnum.COMMISSION_DISTRIBUTION.name -> MessageAdapter.TYPE_PRODUCT_COMMISSION_DISTRIBUTION
                XG_Constant.WaitMsgEnum.APPLY_OPEN_ELE_INVOICE.name -> MessageAdapter.TYPE_PRODUCT_ELE_INVOICE
                XG_Constant.WaitMsgEnum.ELECTRONIC_FENCE.name -> MessageAdapter.TYPE_PRODUCT_ELECTRONIC_FENCE
                XG_Constant.WaitMsgEnum.HUI_ZHANG_TONG.name -> MessageAdapter.TYPE_PRODUCT_HUI_ZHANG_TONG
                else -> MessageAdapter.TYPE_PRODUCT_ALIPAY_BIG
            }
        } else {
            // 根据 smsTypeEnum 判断
            when (bean.smsTypeEnum) {
                XG_Constant.WaitMsgEnum.MERCHANT_UPDATE_DATA.name -> MessageAdapter.TYPE_MERCHANT_UPDATE
                XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.name -> MessageAdapter.TYPE_ACTIVITY_SIGNUP
                XG_Constant.WaitMsgEnum.WITHDRAW.name -> MessageAdapter.TYPE_WITHDRAW
                XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name -> MessageAdapter.TYPE_CONSUMER_COMPLAIN
                XG_Constant.WaitMsgEnum.AGENT_UPGRADE.name -> MessageAdapter.TYPE_AGENT_UPGRADE
                XG_Constant.WaitMsgEnum.RISK_CONTROL_NOTIFY.name -> MessageAdapter.TYPE_RISK_CONTROL
                XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name -> MessageAdapter.TYPE_SETTLEMENT_FAIL
                else -> MessageAdapter.TYPE_PROFIT
            }
        }
        return MessageItem(type, subType, bean, null)
    }

    private fun handleMessageClick(messageItem: MessageItem) {
        when (messageItem.type) {
            MessageType.PROFIT -> startActivity(
                XG_A_ProfitAccount_Ac.newIntent(this)
            )
            MessageType.BIZ -> handleBizClick(messageItem)
            MessageType.MERCHANT -> handleMerchantClick(messageItem)
            MessageType.SETTLEMENT -> handleSettlementClick(messageItem)
            MessageType.NOTICE -> handleNoticeClick(messageItem)
        }
    }

    private fun handleBizClick(messageItem: MessageItem) {
        val upcomingBean = messageItem.upcomingBean

        if (upcomingBean == null) {
            val announcementBean = messageItem.announcementBean
            val appNotifyType = announcementBean?.appNotifyType

            if (appNotifyType == "SETTLEMENT") {
                announcementBean?.linkRecord?.merchantNo?.let { merchantNo ->
                    startActivity(
                        XG_A_MerchantShopDetailAc.createIntent(
                            this@AgentMessageActivity, merchantNo, 2
                        )
                    )
                }
            } else if (appNotifyType == XG_Constant.NotifyEnum.OPEN_D0_APPLY_MERCHANT.name) {

                if (announcementBean!!.isOpenD0Flag) {
                    startActivity(
                        XG_M_D0Msg_Ac.newIntent(this@AgentMessageActivity, announcementBean.id)
                    )

                }
            } else if (appNotifyType == XG_Constant.NotifyEnum.BUSINESS_INFO_ACTIVITY.name) {
                // 活动资料消息
                val linkRecord = announcementBean?.linkRecord
                linkRecord?.activityNo?.let { activityNo ->
                    startActivity(
                        XG_M_EventRegistration_Ac.createIntent(
                            this@AgentMessageActivity, activityNo
                        )
                    )
                }
            }
        } else {
            when (upcomingBean.smsTypeEnum) {
                XG_Constant.WaitMsgEnum.MERCHANT_UPDATE_DATA.name -> {

                    // 商户资料修改
                    upcomingBean?.let() {
                        if (!it.orderNo.contains("YWHT")) {

                            startActivity(

                                XG_UpdateInfomation_Ac.createIntent(
                                    this@AgentMessageActivity,
                                    it
                                )
                            )
                        } else {

                            val myMerchantsBean = MyMerchantCache.getInstance().getMyMerchant()
                            startActivity(
                                XG_A_UpdateMerchantInfo_Ac.newIntent(
                                    this@AgentMessageActivity,
                                    myMerchantsBean.registerPersonId,
                                    myMerchantsBean.accountName, it
                                )
                            )
                        }
                    }
                }

                XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.name -> {
                    upcomingBean?.let() {
                        // 活动资料更新
                        startActivity(
                            XG_A_EventRegistrationMsg_Ac.createIntent(
                                mActivity,
                                it.merchantNo,
                                it.activityNo
                            )
                        )

                    }
                }

                XG_Constant.WaitMsgEnum.ALIPAY_BIG_NOTIFY.name -> {

                    XG_HttpService.zfbUrgedReview(

                        XG_ZfbBigUrgedReview_Req(upcomingBean.merchantNo), this, object :
                            NetCallback<XG_Base_Model<*>>() {
                            override fun onSuccess(t: XG_Base_Model<*>) {
                                CustomToast.showToast("催促成功!")

                            }

                            override fun onError(error: EXNetError) {
                                onNetError(error)
                            }
                        })
                }

                XG_Constant.WaitMsgEnum.UNIONPAY_INSTALLMENT.name -> {
                    upcomingBean.merchantNo?.let { merchantNo ->
                        startActivity(
                            XG_VisaOpenDetail_Ac.createIntent(
                                this@AgentMessageActivity,
                                merchantNo,
                                true
                            )
                        )

                    }
                }

                XG_Constant.WaitMsgEnum.STATE_SUBSIDIES.name -> {

                    startActivity(
                        XG_GuobuOpenDetail_Ac.createIntent(this@AgentMessageActivity, upcomingBean.merchantNo)
                    )
                }

                XG_Constant.WaitMsgEnum.COMMISSION_DISTRIBUTION.name -> {
                    startActivity(
                        XG_ZGTDetail_Ac.createIntent(this@AgentMessageActivity, upcomingBean.merchantNo, true)
                    )
                }

                XG_Constant.WaitMsgEnum.APPLY_OPEN_ELE_INVOICE.name -> {
                    // 电子发票开通
                    if (XG_Constant.InvoiceOpenStatusEnum.APPLY_SUBMITTED_SUCCESS.name == upcomingBean.getApplyStatus()) {
                        // 申请已提交成功时不跳转
                        return
                    }

                    startActivity(
                        XG_A_InvoiceMsg_Ac.createIntent(this@AgentMessageActivity, upcomingBean.merchantNo)
                    )
                }

                XG_Constant.WaitMsgEnum.ELECTRONIC_FENCE.name -> {
                    startActivity(
                        XG_EleFenceDetail_Ac.newIntent(
                            this@AgentMessageActivity,
                            upcomingBean.merchantNo
                        )
                    )
                }

                XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name -> {
                    startActivity(
                        XG_ConsumerComplainDetail_Ac.createIntent(
                            this@AgentMessageActivity,
                            upcomingBean.orderNo
                        )
                    )
                }

                XG_Constant.WaitMsgEnum.AGENT_UPGRADE.name -> {
                    val extraParamJson = upcomingBean.extraParam

                    val extraParam =
                        Gson().fromJson(extraParamJson, XG_AM_UpcomingList_Model.AgentUpgrade::class.java)
                    val agentNo = extraParam.agentNo

                    startActivity(XG_A_UpgradeInfo_Ac.createIntent(this@AgentMessageActivity, agentNo))

                }

                XG_Constant.WaitMsgEnum.RISK_CONTROL_NOTIFY.name -> {
                    upcomingBean?.let {
                        val frozenStatus = it.frozenComplaintStatus
                        val merchantAuditStatus = it.merchantAuditStatus

                        if (frozenStatus == XG_Constant.FrozenStatusEnum.WAITING_AUDIT.name || merchantAuditStatus == XG_Constant.MerchantAuditStatusEnum.AUDITWAIT.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.UPLOADED.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.OCR_SUCCESS_WAITING_ISV_SYNCHRONISE.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.OCR_FAILED_WAITING_MANUAL_AUDIT.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.MANUAL_AUDIT_SUCCESS.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.ONLINECHANGING.name) {

                        } else if (frozenStatus == XG_Constant.FrozenStatusEnum.WAITING_HANDLE.name || merchantAuditStatus == XG_Constant.MerchantAuditStatusEnum.AUDITSUBMITTING.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.WAITINGUPDATE.name || frozenStatus == XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name || merchantAuditStatus == XG_Constant.MerchantAuditStatusEnum.AUDITFAIL.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.MANUAL_AUDIT_FAIL.name || frozenStatus == XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name || merchantAuditStatus == XG_Constant.MerchantAuditStatusEnum.AUDITSUCCESS.name || merchantAuditStatus == XG_Constant.UpcomingStatusEnum.UPDATE_INFORMATION_SUCCESS.name) {
                            // 跳转风控页面
                            startActivity(
                                XG_M_RiskControl_Ac.createIntent(mActivity, it)
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * 处理商户进件消息点击
     */
    private fun handleMerchantClick(messageItem: MessageItem) {
        val announcementBean = messageItem.announcementBean
        val linkRecord = announcementBean?.linkRecord

        // 从二级列表数据中获取数据并更新数量
        currentSubMenuId?.let { subMeunId ->
            val auditInfo = XG_Constant.NotifyAMEnum.AUDIT_INFO_BACK.name
            val first = XG_Constant.NotifyAMEnum.ISV_REG_ERROR_NOTIFY.name
            val second = XG_Constant.NotifyAMEnum.ISV_REG_WEICHAT_NOTIFY.name
            val third = XG_Constant.NotifyAMEnum.ISV_REG_ALIPAY_FINISH_NOTIFY.name

            val updatedItems = subMenuAdapter.data.toMutableList()

            if (subMeunId == auditInfo) {
                updateAmSubMenuUnread(updatedItems, 0, auditInfo, XG_Constant.NotifyAMEnum.AUDIT_INFO_BACK.desc)
            } else if (subMeunId == first) {
                updateAmSubMenuUnread(updatedItems, 1, first, XG_Constant.NotifyAMEnum.ISV_REG_ERROR_NOTIFY.desc)
                selectAmSubMenu(updatedItems, 1)
            } else if (subMeunId == second) {
                updateAmSubMenuUnread(updatedItems, 2, second, XG_Constant.NotifyAMEnum.ISV_REG_WEICHAT_NOTIFY.desc)
                selectAmSubMenu(updatedItems, 2)
            } else if (subMeunId == third) {
                updateAmSubMenuUnread(updatedItems, 3, third, XG_Constant.NotifyAMEnum.ISV_REG_ALIPAY_FINISH_NOTIFY.desc)
                selectAmSubMenu(updatedItems, 3)
            }

            subMenuAdapter.setNewData(updatedItems)

            loadUnreadCounts()

            // 跳转拨打电话
            if (XG_Cache.isA()) {
                Dialer.dial(this@AgentMessageActivity, linkRecord?.linkPhone)
            }
        }
    }

    /**
     * 点击后将对应二级菜单的未读数减一
     */
    private fun updateAmSubMenuUnread(
        updatedItems: MutableList<SubMenuItem>, index: Int, subMenuId: String, baseName: String
    ) {
        if (index >= 0 && index < updatedItems.size) {
            val item = updatedItems[index]
            if (item.unreadCount > 1) {
                updatedItems[index] = item.copy(
                    name = baseName + "（" + (item.unreadCount - 1) + "）",
                    unreadCount = item.unreadCount - 1
                )
            } else {
                updatedItems[index] = item.copy(name = baseName, unreadCount = 0)
            }
        }
    }

    private fun handleSettlementClick(messageItem: MessageItem) {
        val announcementBean = messageItem.announcementBean
        announcementBean?.let { bean ->
            val linkRecord = bean.linkRecord // 获取 linkRecord

            val createTimeStr = bean.createDate?.let {
                DateUtils.formatDateTime(java.util.Date(it.toLong()))
            } ?: ""

            // 创建简单的结算记录对象用于传递数据
            val settlementRecord = XG_M_SettlementRecord_Model.SettlementRecordBean().apply {
                settlementRecordType = XG_Constant.SettlementRecordEnum.SETTLEMENT.name
                status = linkRecord?.status
                settlementAmount = linkRecord?.settlementAmount
                settlementStartTime = linkRecord?.settlementStartTime
                settlementEndTime = linkRecord?.settlementEndTime
                createDate = createTimeStr
                bankName = linkRecord?.bankName
                retMsg = linkRecord?.retMsg
                orderNo = linkRecord?.orderNo
                identityDetails = linkRecord?.identityDetails
            }

            startActivity(
                XG_M_SettlementDetail.createIntent(this, settlementRecord)
            )

        }
    }

    private fun handleNoticeClick(messageItem: MessageItem) {
        // 系统公告点击处理 - 暂不处理
    }

    private fun refreshMessages() {
        if (isRefreshing) return

        // 重置分页状态
        pageIndex = 0
        isRefreshing = true
        swipe_refresh.isRefreshing = true

        // 根据当前类型调用对应的接口获取最新数据
        loadMessagesByType(currentType)
    }

    private fun loadMoreMessages() {
        if (isLoadingMore || !hasMoreData) return

        isLoadingMore = true

        // 直接调用对应的加载方法，页码由各个方法内部处理
        loadMessagesByType(currentType)
    }

    private var isLoadingMore = false

    // ===== 各类型消息处理方法 =====

    /**
     * 处理Tab点击事件：加载二级列表+默认选中第一个
     */
    private fun updateSubMenu(type: MessageType) {
        when (type) {
            MessageType.PROFIT -> {
                val first = XG_Constant.NotifyEnum.AGENT_CASHBACK.name
                val firstText = XG_Constant.NotifyEnum.AGENT_CASHBACK.desc

                val second = XG_Constant.NotifyEnum.AGENT_WITHDRAW.name
                val secondText = XG_Constant.NotifyEnum.AGENT_WITHDRAW.desc

                val third = XG_Constant.NotifyEnum.AGENT_REWARD.name
                val thirdText = XG_Constant.NotifyEnum.AGENT_REWARD.desc


                val subMenuItems = listOf(

                    // 默认选中第一个
                    SubMenuItem(first, firstText, true),
                    SubMenuItem(second, secondText, false),
                    SubMenuItem(third, thirdText, false),
                )


                showSubMenuWithoutRefresh(subMenuItems)

                // 加载未读数量
                loadUnreadCounts()
            }

            MessageType.BIZ -> {

                if (XG_Cache.isA() == true) {

                    val first = XG_Constant.WaitMsgEnum.Product_Open.name
                    val firstText = XG_Constant.WaitMsgEnum.Product_Open.desc

                    val second = XG_Constant.WaitMsgEnum.RISK_CONTROL_NOTIFY.name
                    val secondText = XG_Constant.WaitMsgEnum.RISK_CONTROL_NOTIFY.desc

                    val third = XG_Constant.WaitMsgEnum.MERCHANT_UPDATE_DATA.name
                    val thirdText = XG_Constant.WaitMsgEnum.MERCHANT_UPDATE_DATA.desc

                    val four = XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name
                    val fourText = XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.desc

                    val five = XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.name
                    val fiveText = XG_Constant.WaitMsgEnum.BUSINESS_INFO_ACTIVITY.desc

                    val six = XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name
                    val sixText = XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.desc

                    val seven = XG_Constant.WaitMsgEnum.WITHDRAW.name
                    val sevenText = XG_Constant.WaitMsgEnum.WITHDRAW.desc

                    val eight = XG_Constant.WaitMsgEnum.AGENT_UPGRADE.name
                    val eightText = XG_Constant.WaitMsgEnum.AGENT_UPGRADE.desc


                    val subMenuItems = listOf(

                        // 默认选中第一个
                        SubMenuItem(first, firstText, true),
                        SubMenuItem(second, secondText, false),
                        SubMenuItem(third, thirdText, false),
                        SubMenuItem(four, fourText, false),
                        SubMenuItem(five, fiveText, false),
                        SubMenuItem(six, sixText, false),
                        SubMenuItem(seven, sevenText, false),
                        SubMenuItem(eight, eightText, false),
                    )
                    showSubMenuWithoutRefresh(subMenuItems)

                    // 加载未读数量
                    loadUnreadCounts()
                } else {

                    showSubMenu(emptyList())
                }
            }

            MessageType.MERCHANT -> {

                val first = XG_Constant.NotifyAMEnum.AUDIT_INFO_BACK.name
                val firstText = XG_Constant.NotifyAMEnum.AUDIT_INFO_BACK.desc

                val second = XG_Constant.NotifyAMEnum.ISV_REG_ERROR_NOTIFY.name
                val secondText = XG_Constant.NotifyAMEnum.ISV_REG_ERROR_NOTIFY.desc

                val third = XG_Constant.NotifyAMEnum.ISV_REG_WEICHAT_NOTIFY.name
                val thirdText = XG_Constant.NotifyAMEnum.ISV_REG_WEICHAT_NOTIFY.desc

                val four = XG_Constant.NotifyAMEnum.ISV_REG_ALIPAY_FINISH_NOTIFY.name
                val fourText = XG_Constant.NotifyAMEnum.ISV_REG_ALIPAY_FINISH_NOTIFY.desc

                val subMenuItems = listOf(

                    // 默认选中第一个
                    SubMenuItem(first, firstText, true),
                    SubMenuItem(second, secondText, false),
                    SubMenuItem(third, thirdText, false),
                    SubMenuItem(four, fourText, false),
                )
                showSubMenuWithoutRefresh(subMenuItems)

                // 加载未读数量
                loadUnreadCounts()
            }

            MessageType.SETTLEMENT -> {

                if (XG_Cache.isA() == true) {
                    showSubMenu(emptyList())
                } else {
                    val first = XG_Constant.SettlementStatusEnum.SETTLEMENT_FAILED.name
                    val firstText = XG_Constant.SettlementStatusEnum.SETTLEMENT_FAILED.desc

                    val second = XG_Constant.SettlementStatusEnum.SETTLEMENT_SUCCESS.name
                    val secondText = XG_Constant.SettlementStatusEnum.SETTLEMENT_SUCCESS.desc

                    val subMenuItems = listOf(

                        // 默认选中第一个
                        SubMenuItem(first, firstText, true),
                        SubMenuItem(second, secondText, false)
                    )
                    showSubMenuWithoutRefresh(subMenuItems)

                    // 加载未读数量
                    loadUnreadCounts()
                }
            }

            MessageType.NOTICE -> {
                // 系统公告二级导航数据, 无数据,直接隐藏
                showSubMenu(emptyList())
            }
        }
    }

    /**
     * 显示二级列表
     */
    private fun showSubMenu(items: List<SubMenuItem>) {
        if (items.isEmpty()) {
            rv_sub_menu.visibility = View.GONE
        } else {
            rv_sub_menu.visibility = View.VISIBLE
            subMenuAdapter.setNewData(items)
            // 默认选中第一个
            items.firstOrNull()?.let { item ->
                setSubMenuType(item.id)
            }
        }
    }

    /**
     * 显示二级列表但不触发刷新（用于Tab切换时的无刷新设置）
     */
    private fun showSubMenuWithoutRefresh(items: List<SubMenuItem>) {
        if (items.isEmpty()) {
            rv_sub_menu.visibility = View.GONE
        } else {
            rv_sub_menu.visibility = View.VISIBLE
            subMenuAdapter.setNewData(items)
            // 默认选中第一个，但不触发刷新
            items.firstOrNull()?.let { item ->
                setSubMenuTypeWithoutRefresh(item.id)
            }
        }
    }


    private fun setSubMenuType(subMenuId: String) {
        if (currentSubMenuId != subMenuId) {
            currentSubMenuId = subMenuId
            refreshMessages()
        }
    }

    /**
     * 设置二级导航但不触发刷新（用于自动选择第一个选项时）
     */
    private fun setSubMenuTypeWithoutRefresh(subMenuId: String) {
        currentSubMenuId = subMenuId
    }

    private fun markAsRead(messageId: String) {
        val req = XG_P_NotifyCheck_Req().apply {
            recordId = messageId
        }

        XG_HttpService.p_checkNotify(req, null, object : NetCallback<XG_P_NotifyCheck_Model>() {
            override fun onSuccess(model: XG_P_NotifyCheck_Model?) {
                // 更新消息状态
                messages.find {
                    it.announcementBean?.id == messageId || it.upcomingBean?.id == messageId
                }?.let { message ->
                    message.announcementBean?.isReaded = true
                    message.upcomingBean?.isReaded = true
                    messageAdapter.setNewData(messages.toList())
                }

                loadUnreadCounts()
            }

            override fun onError(error: EXNetError?) {
                error?.let { onNetError(it) }
            }
        })
    }

    /**
     * 获取未读数量
     */
    private fun loadUnreadCounts() {

        // 如果是 clerk 极简版，则不需要加载未读消息数量
        if (XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name == XG_Login_Cache.INSTANCE.loginModel.data.baseUserType) return

        // 调用接口获取所有未读数量
        XG_HttpService.p_unreadNotifyCount(

            XG_P_UnreadNotifyCount_Req(), null, object : NetCallback<XG_P_UnreadNotifyCount_Model>() {
                override fun onSuccess(model: XG_P_UnreadNotifyCount_Model) {
                    val data = model.data

                    // 构建基础的未读数量映射
                    // ========== Tab级别：一次性更新4个Tab的总数 ==========
                    unreadCounts[MessageType.PROFIT] = data.noReadAgentProfit.toIntOrNull() ?: 0
                    unreadCounts[MessageType.BIZ] = data.noReadAgentBizMsg.toIntOrNull() ?: 0
                    unreadCounts[MessageType.MERCHANT] = data.noReadMerchantRegist.toIntOrNull() ?: 0
                    unreadCounts[MessageType.NOTICE] = data.noReadAnnouncement.toIntOrNull() ?: 0

                    // 单独处理结算失败数量（用于业务消息二级菜单）
                    settlementFailUnreadCount = data.noReadAgentBizMsgSettlementFail.toIntOrNull() ?: 0

                    if (XG_Cache.isA()) {

                        // ========== 二级导航：仅更新当前选中Tab的未读数量 ==========
                        // 根据当前选中的Tab类型，更新对应的二级导航数据
                        if (currentType == MessageType.BIZ) {
                            updateBizSubMenuWithUnreadCount(settlementFailUnreadCount)
                        }
                        if (currentType == MessageType.PROFIT) {

                            val cashBack = data.noReadAgentProfitAgentCashBack.toIntOrNull() ?: 0
                            val withdraw = data.noReadAgentProfitAgentWithdraw.toIntOrNull() ?: 0
                            val trxProfit = data.noReadAgentProfitTrxProfit.toIntOrNull() ?: 0
                            updateProfitSubMenuWithUnreadCount(cashBack, withdraw, trxProfit)

                        }

                        if (currentType == MessageType.MERCHANT) {

                            val registReturn = data.noReadMerchantRegistReturn.toIntOrNull() ?: 0
                            val registFail = data.noReadMerchantRegistFail.toIntOrNull() ?: 0
                            val registWx = data.noReadMerchantRegistWx.toIntOrNull() ?: 0
                            val registAliPay = data.noReadMerchantRegistAliPay.toIntOrNull() ?: 0
                            updateAmSubMenuWithUnreadCount(registReturn, registFail, registWx, registAliPay)

                        }

                    } else {
                        //商家端
                        val applyInvoice = data.noReadApplyInvoice.toIntOrNull() ?: 0
                        val consumerComplaint =
                            data.details.find { it.type == XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name }?.count
                                ?: 0
                        unreadCounts[MessageType.BIZ] = applyInvoice.plus(consumerComplaint)

                        val settlementFail = data.noReadSettlementFail.toIntOrNull() ?: 0
                        val settlementSuccess = data.noReadSettlementSuccess.toIntOrNull() ?: 0

                        unreadCounts[MessageType.SETTLEMENT] = settlementFail.plus(settlementSuccess)
                        // 如果当前是结算提醒Tab，更新二级菜单
                        if (currentType == MessageType.SETTLEMENT) {
                            updateSettlementSubMenuWithUnreadCount(
                                settlementFail, settlementSuccess
                            )
                        }
                    }

                    // 更新Tab角标
                    updateTabBadges()
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })

    }


    private fun selectAmSubMenu(updatedItems: MutableList<SubMenuItem>, index: Int) {

        // 更新选中状态
        if (index >= 0 && index < updatedItems.size) {
            updatedItems.forEachIndexed { i, subMenuItem ->
                updatedItems[i] = subMenuItem.copy(selected = (i == index))
            }

            // 待布局完成后再居中
            rv_sub_menu.post {
                scrollSubMenuToCenter(index)
            }

        }
    }

    /**
     * 更新业务消息二级菜单未读数量（使用全量接口的结算失败数量）
     */
    private fun updateBizSubMenuWithUnreadCount(settlementFailUnreadCount: Int) {
        val updatedItems = subMenuAdapter.data
        if (updatedItems.isEmpty()) return

        // 找到结算失败选项的索引
        val settlementFailIndex = updatedItems.indexOfFirst {
            it.id == XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name
        }

        if (settlementFailIndex == -1) return // 没有结算失败选项，直接返回

        // 首次加载时，如果指定了二级Tab，则直接选中该Tab
        if (!initialSecondTab.isNullOrEmpty()) {
            var targetIndex = updatedItems.indexOfFirst { it.id == initialSecondTab }

            // 特殊处理：结算失败在子菜单中的索引
            if (XG_Constant.WaitMsgEnum.SETTLEMENT_FAIL.name == initialSecondTab) {
                targetIndex = mSettlementFailIndex
            }
            if (targetIndex != -1) {
                val itemsWithSelection = updatedItems.mapIndexed { i, subMenuItem ->
                    subMenuItem.copy(selected = (i == targetIndex))
                }
                subMenuAdapter.setNewData(itemsWithSelection)

                // 滑动到居中位置
                rv_sub_menu.post {
                    scrollSubMenuToCenter(targetIndex)
                }
                setSubMenuType(initialSecondTab!!)
                initialSecondTab = null // 清除，避免影响后续刷新
                return
            }
            initialSecondTab = null
        }

        // 只有结算失败有未读时，才显示角标
        val finalItems = if (settlementFailUnreadCount > 0) {
            // 有未读数量，显示角标并选中结算失败
            updatedItems.mapIndexed { index, subMenuItem ->
                if (index == settlementFailIndex) {
                    subMenuItem.copy(
                        name = XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.desc + "（${settlementFailUnreadCount}）",
                        selected = true,
                        unreadCount = settlementFailUnreadCount
                    )
                } else {
                    subMenuItem.copy(selected = false)
                }
            }
        } else {
            // 无未读数量，不显示角标
            updatedItems.mapIndexed { index, subMenuItem ->
                if (index == settlementFailIndex) {
                    // 结算失败选项，移除角标
                    subMenuItem.copy(name = XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.desc)
                } else {
                    subMenuItem
                }
            }
        }

        subMenuAdapter.setNewData(finalItems)

        if (settlementFailUnreadCount > 0) {
            // 待布局完成后再居中
            rv_sub_menu.post {
                scrollSubMenuToCenter(settlementFailIndex)
            }
            // 有未读时，确保选中该项
            setSubMenuType(XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name)
        } else {
            // 没有未读时，如果之前没有加载过数据，则加载数据
            if (messages.isEmpty()) {
                refreshMessages()
            }
        }
    }

    /**
     * 滑动二级菜单，使目标项位于视图中心
     */
    private fun scrollSubMenuToCenter(position: Int) {
        val layoutManager = rv_sub_menu.layoutManager as? LinearLayoutManager ?: return

        // 获取 RecyclerView 的可见宽度
        val recyclerWidth = rv_sub_menu.width

        // 获取目标项的视图
        val targetView = layoutManager.findViewByPosition(position)
        if (targetView != null) {
            // 如果视图已经在屏幕上可见，尝试居中
            val targetWidth = targetView.width

            // 计算目标项中心点
            val targetItemCenterX = targetView.left + targetWidth / 2
            val scrollDistance = targetItemCenterX - recyclerWidth / 2

            // 滚动到目标位置
            rv_sub_menu.smoothScrollBy(scrollDistance, 0)
        }
    }

    /**
     * 更新商户进件子菜单的未读数量显示
     * @param registReturn 商户退件数量
     * @param registFail 商户进件失败数量
     * @param registWx 微信进件完成数量
     * @param registAliPay 支付宝进件完成数量
     */
    private fun updateAmSubMenuWithUnreadCount(
        registReturn: Int,
        registFail: Int,
        registWx: Int,
        registAliPay: Int
    ) {
        val subMenuItems = subMenuAdapter.data
        if (subMenuItems.isEmpty()) return

        // 找到各个子菜单的索引
        val registReturnId = XG_Constant.NotifyAMEnum.AUDIT_INFO_BACK.name
        val registFailId = XG_Constant.NotifyAMEnum.ISV_REG_ERROR_NOTIFY.name
        val registWxFinishId = XG_Constant.NotifyAMEnum.ISV_REG_WEICHAT_NOTIFY.name
        val registAliPayFinishId = XG_Constant.NotifyAMEnum.ISV_REG_ALIPAY_FINISH_NOTIFY.name

        // 基础名称
        val registReturnName = XG_Constant.NotifyAMEnum.AUDIT_INFO_BACK.desc
        val registFailName = XG_Constant.NotifyAMEnum.ISV_REG_ERROR_NOTIFY.desc
        val registWxFinishName = XG_Constant.NotifyAMEnum.ISV_REG_WEICHAT_NOTIFY.desc
        val registAliPayFinishName = XG_Constant.NotifyAMEnum.ISV_REG_ALIPAY_FINISH_NOTIFY.desc

        val updatedItems = mutableListOf<SubMenuItem>()

        // 首次加载时，如果指定了二级Tab，则直接选中该Tab
        if (!initialSecondTab.isNullOrEmpty()) {
            // 通过映射找到对应的索引
            val targetIndex = when (initialSecondTab) {
                XG_Constant.NoticeType.MERCHANT_REGIST_FAIL.name -> 1 // 进件失败
                XG_Constant.NoticeType.MERCHANT_REGIST_WX.name -> 2 // 微信进件完成
                XG_Constant.NoticeType.MERCHANT_REGIST_ALIPAY.name -> 3 // 支付宝进件完成
                else -> 0
            }
            if (targetIndex >= 0 && subMenuItems.size > targetIndex) {
                subMenuItems.mapIndexed { index, subMenuItem ->
                    val (unreadCount, baseName) = when (subMenuItem.id) {
                        registReturnId -> Pair(registReturn, registReturnName)
                        registFailId -> Pair(registFail, registFailName)
                        registWxFinishId -> Pair(registWx, registWxFinishName)
                        registAliPayFinishId -> Pair(registAliPay, registAliPayFinishName)
                        else -> Pair(0, subMenuItem.name)
                    }

                    // 只有大于0才显示角标,等于0时不显示
                    val finalName = if (unreadCount > 0) {
                        "$baseName（${unreadCount}）"
                    } else {
                        baseName
                    }

                    updatedItems.add(
                        subMenuItem.copy(
                            name = finalName,
                            selected = (index == targetIndex),
                            unreadCount = unreadCount
                        )
                    )
                }
                subMenuAdapter.setNewData(updatedItems)

                // 滑动到居中位置
                rv_sub_menu.post {
                    scrollSubMenuToCenter(targetIndex)
                }
                setSubMenuType(subMenuItems[targetIndex].id)
                initialSecondTab = null // 清除，避免影响后续刷新
                return
            }
            initialSecondTab = null
        }

        // 正常情况：更新数量，默认选中第一个
        subMenuItems.mapIndexed { index, subMenuItem ->

            // 根据循环的id来查找对应的数量
            val (unreadCount, baseName) = when (subMenuItem.id) {
                registReturnId -> Pair(registReturn, registReturnName)
                registFailId -> Pair(registFail, registFailName)
                registWxFinishId -> Pair(registWx, registWxFinishName)
                registAliPayFinishId -> Pair(registAliPay, registAliPayFinishName)
                else -> Pair(0, subMenuItem.name)
            }

            // 只有大于0才显示角标,等于0时不显示
            val finalName = if (unreadCount > 0) {
                "$baseName（${unreadCount}）"
            } else {
                baseName
            }

            updatedItems.add(
                subMenuItem.copy(
                    name = finalName, selected = (index == 0), unreadCount = unreadCount
                )
            )
        }
        subMenuAdapter.setNewData(updatedItems)
        // 只有在之前没有加载过数据时，才刷新消息列表
        if (messages.isEmpty()) {
            refreshMessages()
        }
    }

    /**
     * 更新结算提醒子菜单的未读数量显示（使用全量接口的结算失败和结算成功数量）
     * @param settlementFailUnreadCount 结算失败未读数量
     * @param settlementSuccessUnreadCount 结算成功未读数量
     */
    private fun updateSettlementSubMenuWithUnreadCount(
        settlementFailUnreadCount: Int, settlementSuccessUnreadCount: Int
    ) {
        val subMenuItems = subMenuAdapter.data
        if (subMenuItems.isEmpty()) return

        val first = XG_Constant.SettlementStatusEnum.SETTLEMENT_FAILED.name
        val second = XG_Constant.SettlementStatusEnum.SETTLEMENT_SUCCESS.name

        val firstName = XG_Constant.SettlementStatusEnum.SETTLEMENT_FAILED.desc
        val secondName = XG_Constant.SettlementStatusEnum.SETTLEMENT_SUCCESS.desc

        // 首次加载时，如果指定了二级Tab，则直接选中该Tab
        if (!initialSecondTab.isNullOrEmpty()) {
            val targetIndex = subMenuItems.indexOfFirst { it.id == initialSecondTab }
            if (targetIndex != -1) {
                val updatedItems = subMenuItems.map { item ->
                    val unreadCount = when (item.id) {
                        first -> settlementFailUnreadCount
                        else -> settlementSuccessUnreadCount
                    }
                    val baseName = if (item.id == first) firstName else secondName
                    val finalName = if (unreadCount > 0) {
                        "$baseName（${unreadCount}）"
                    } else {
                        baseName
                    }
                    item.copy(
                        name = finalName,
                        selected = (item.id == initialSecondTab),
                        unreadCount = unreadCount
                    )
                }
                subMenuAdapter.setNewData(updatedItems)

                // 滑动到居中位置
                rv_sub_menu.post {
                    scrollSubMenuToCenter(targetIndex)
                }
                setSubMenuType(initialSecondTab!!)
                initialSecondTab = null // 清除，避免影响后续刷新
                return
            }
            initialSecondTab = null
        }

        // 默认：优先按“失败未读”选中第一项；若失败为0则选中“成功”
        val defaultIndex = if (settlementFailUnreadCount > 0) 0 else 1

        val updatedItems = subMenuItems.mapIndexed { index, item ->
            val unreadCount = when (item.id) {
                first -> settlementFailUnreadCount
                else -> settlementSuccessUnreadCount
            }

            val baseName = if (item.id == first) firstName else secondName
            val finalName = if (unreadCount > 0) {
                "$baseName（${unreadCount}）"
            } else {
                baseName
            }

            item.copy(
                name = finalName,
                selected = (index == defaultIndex),
                unreadCount = unreadCount
            )
        }

        subMenuAdapter.setNewData(updatedItems)

        // 滑动到居中位置
        rv_sub_menu.post {
            scrollSubMenuToCenter(defaultIndex)
        }

        // 根据默认选中的选项设置当前类型
        val selectedId = if (settlementFailUnreadCount > 0) {
            XG_Constant.SettlementStatusEnum.SETTLEMENT_FAILED.name
        } else {
            XG_Constant.SettlementStatusEnum.SETTLEMENT_SUCCESS.name
        }
        setSubMenuType(selectedId)
    }

    /**
     * 更新分润二级菜单未读数量（使用全量接口统一数据）
     * @param cashBack 返现界面未读消息条数
     * @param withdraw 提现未读未读消息条数
     * @param trxProfit 交易分润未读未读消息条数
     */
    private fun updateProfitSubMenuWithUnreadCount(
        cashBack: Int, withdraw: Int, trxProfit: Int
    ) {
        val updatedItems = subMenuAdapter.data
        if (updatedItems.isEmpty()) return

        val first = XG_Constant.NotifyEnum.AGENT_CASHBACK.name
        val second = XG_Constant.NotifyEnum.AGENT_WITHDRAW.name
        val third = XG_Constant.NotifyEnum.AGENT_REWARD.name

        val firstName = XG_Constant.NotifyEnum.AGENT_CASHBACK.desc
        val secondName = XG_Constant.NotifyEnum.AGENT_WITHDRAW.desc
        val thirdName = XG_Constant.NotifyEnum.AGENT_REWARD.desc

        // 首次加载时，如果指定了二级Tab，则直接选中该Tab
        if (!initialSecondTab.isNullOrEmpty()) {
            // 通过映射找到对应的索引
            val targetIndex = when (initialSecondTab) {
                XG_Constant.NoticeType.AGENT_WITHDRAW.name -> 1 // 提现

                XG_Constant.NoticeType.TRX_PROFIT.name -> 2 // 交易分润

                else -> 0 // 分润收益（默认）
            }
            if (targetIndex >= 0 && updatedItems.size > targetIndex) {
                val itemsWithSelection = updatedItems.mapIndexed { index, subMenuItem ->
                    val (count, baseName) = when (subMenuItem.id) {
                        first -> Pair(cashBack, firstName)
                        second -> Pair(withdraw, secondName)
                        third -> Pair(trxProfit, thirdName)
                        else -> Pair(0, subMenuItem.name)
                    }
                    val finalName = if (count > 0) {
                        "$baseName（${count}）"
                    } else {
                        baseName
                    }
                    subMenuItem.copy(
                        name = finalName,
                        selected = (index == targetIndex),
                        unreadCount = count
                    )
                }
                subMenuAdapter.setNewData(itemsWithSelection)

                // 滑动到居中位置
                rv_sub_menu.post {
                    scrollSubMenuToCenter(targetIndex)
                }
                setSubMenuType(updatedItems[targetIndex].id)
                initialSecondTab = null // 清除，避免影响后续刷新
                return
            }
            initialSecondTab = null
        }

        // 正常情况：更新数量，默认选中第一个
        val finalItems = updatedItems.mapIndexed { index, subMenuItem ->
            val (count, baseName) = when (subMenuItem.id) {
                first -> Pair(cashBack, firstName)
                second -> Pair(withdraw, secondName)
                third -> Pair(trxProfit, thirdName)
                else -> Pair(0, subMenuItem.name)
            }

            val finalName = if (count > 0) {
                "$baseName（${count}）"
            } else {
                baseName
            }

            subMenuItem.copy(
                name = finalName,
                selected = (index == 0),
                unreadCount = count
            )
        }

        subMenuAdapter.setNewData(finalItems)
        // 只有在之前没有加载过数据时，才刷新消息列表
        if (messages.isEmpty()) {
            refreshMessages()
        }
    }

    /**
     * 更新Tab角标显示（使用TabLayout）
     */
    private fun updateTabBadges() {


        for (i in 0 until tab_layout.tabCount) {
            // 使用tab_layout获取Tab
            val tab = tab_layout.getTabAt(i) ?: continue
            val title = tabTitles.getOrNull(i) ?: continue

            tab.text = title

            // 获取对应的MessageType
            val messageType = tabTypes.getOrNull(i) ?: continue
            val count = unreadCounts[messageType] ?: 0

            // 使用BadgeView显示Tab角标
            val badgeView: BadgeView? = tabBadges[i]

            if (count > 0) {
                if (badgeView == null || badgeView.parent == null) {
                    // 新建BadgeView
                    val badge = BadgeView(this, tab.view)
                    badge.text = count.toString()
                    badge.show()
                    tabBadges[i] = badge
                } else {
                    // 已存在则更新
                    badgeView.text = count.toString()
                }
            } else {
                // count为0时隐藏角标
                badgeView?.visibility = View.GONE
                if (badgeView != null) {
                    tabBadges.remove(i)
                }
            }
        }
    }

    private fun setupListeners() {
        tv_search.setOnClickListener {

            startActivity(
                AgentSelectActivity.createIntent(
                    this,
                    AgentBaseSelectFrag.SelectEnum.SELECT_NOTIFY
                )
            )
        }

        ex_navigation_title.rightLayout.setOnClickListener {
            markAllAsRead()
        }

        swipe_refresh.setOnRefreshListener {
            refreshMessages()
        }
    }


    private fun markAllAsRead() {
        XG_HttpService.p_checkNotifyAll(XG_P_CheckNotifyAll_Req(), null, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>) {
                CustomToast.showToast("已全部标记为已读")


                // 更新所有消息状态
                messages.forEach { message ->
                    message.announcementBean?.isReaded = true
                    message.upcomingBean?.isReaded = true
                }
                messageAdapter.setNewData(messages.toList())

                loadUnreadCounts()
            }

            override fun onError(error: EXNetError?) {
                error?.let { onNetError(it) }
            }
        })
    }

    /**
     * 根据当前类型调用对应的接口获取数据
     */
    private fun loadMessagesByType(type: MessageType) {
        when (type) {
            MessageType.PROFIT -> loadProfitMessages()
            MessageType.BIZ -> loadBizMessages()
            MessageType.MERCHANT -> loadMerchantMessages()
            MessageType.SETTLEMENT -> loadSettlementMessages()
            MessageType.NOTICE -> loadNoticeMessages()
        }
    }

    /**
     * 获取分润收益列表
     */
    private fun loadProfitMessages() {
        val req = XG_A_NotifyProfitList_Req().apply {
            pageIndex = this@AgentMessageActivity.pageIndex
            pageSize = PAGE_SIZE
            // 使用当前选中的子菜单类型（默认为返现）
            notifyType = currentSubMenuId ?: XG_Constant.NotifyEnum.AGENT_CASHBACK.name
        }

        XG_HttpService.a_profitNotifyList(req, null, object : NetCallback<XG_A_NotifyProfitList_Model>() {
            override fun onSuccess(model: XG_A_NotifyProfitList_Model?) {
                val newMessages = mutableListOf<MessageItem>()
                model?.data?.notifyList?.forEach { bean ->
                    newMessages.add(MessageItem(MessageType.PROFIT, MessageAdapter.TYPE_PROFIT, null, bean))
                }

                // 首次加载时清空列表
                if (pageIndex == 0) {
                    messages.clear()
                }
                messages.addAll(newMessages)
                messageAdapter.setNewData(messages.toList())

                hasMoreData = model?.data?.hasNext == "1"
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false

                if (hasMoreData) {
                    pageIndex++
                }
            }

            override fun onError(error: EXNetError?) {
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false
                error?.let { onNetError(it) }
            }
        })
    }

    /**
     * 获取业务消息列表
     */
    private fun loadBizMessages() {


        if (XG_Cache.isA() == true) {

            if (currentSubMenuId == XG_Constant.WaitMsgEnum.Product_Open.name) {

                loadAgentProductNotifyList()
            } else {

                loadUpdateInfoList()
            }


        } else {

            loadMerchantInvoiceList()
        }
    }

    /**
     * 产品开通消息列表
     */
    private fun loadAgentProductNotifyList() {
        val req = XG_A_UpdateInfoList_Req().apply {
            this.pageIndex = this@AgentMessageActivity.pageIndex
            this.pageSize = PAGE_SIZE
        }

        XG_HttpService.a_agentProductNotifyList(
            req, null, object : NetCallback<XG_A_UpdateInfoList_Model>() {
                override fun onSuccess(model: XG_A_UpdateInfoList_Model?) {
                    val newMessages = mutableListOf<MessageItem>()

                    model?.data?.merchantUpcomingParamList?.forEach { bean ->
                        newMessages.add(
                            convertUpcomingBeanToMessageItem(bean, MessageType.BIZ, true)
                        )
                    }

                    // 首次加载时清空列表
                    if (pageIndex == 0) {
                        messages.clear()
                    }
                    messages.addAll(newMessages)
                    messageAdapter.setNewData(messages.toList())

                    // 本页有数据即认为还有更多
                    hasMoreData = newMessages.isNotEmpty()
                    isRefreshing = false
                    isLoadingMore = false
                    swipe_refresh.isRefreshing = false

                    if (hasMoreData) {
                        pageIndex++
                    }
                }

                override fun onError(error: EXNetError?) {
                    isRefreshing = false
                    isLoadingMore = false
                    swipe_refresh.isRefreshing = false
                    error?.let { onNetError(it) }
                }
            })
    }


    /**
     * 资料更新列表
     */
    private fun loadUpdateInfoList() {
        val req = XG_A_UpdateInfoList_Req().apply {
            pageIndex = this@AgentMessageActivity.pageIndex
            pageSize = PAGE_SIZE
            smsTypeEnum = currentSubMenuId
        }

        XG_HttpService.a_updateInfoList(req, null, object : NetCallback<XG_A_UpdateInfoList_Model>() {
            override fun onSuccess(model: XG_A_UpdateInfoList_Model?) {
                val newMessages = mutableListOf<MessageItem>()

                if (currentSubMenuId == XG_Constant.WaitMsgEnum.SETTLEMENT_FAILED.name) {

                    model?.data?.notifyList?.forEach { bean ->
                        newMessages.add(convertAnnouncementBeanToMessageItem(bean, MessageType.BIZ))
                    }
                } else {

                    model?.data?.merchantUpcomingParamList?.forEach { bean ->
                        newMessages.add(
                            convertUpcomingBeanToMessageItem(bean, MessageType.BIZ, false)
                        )
                    }
                }

                // 首次加载时清空列表
                if (pageIndex == 0) {
                    messages.clear()
                }
                messages.addAll(newMessages)
                messageAdapter.setNewData(messages.toList())

                // 本页有数据即认为还有更多
                hasMoreData = newMessages.isNotEmpty()
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false

                if (hasMoreData) {
                    pageIndex++
                }
            }

            override fun onError(error: EXNetError?) {
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false
                error?.let { onNetError(it) }
            }
        })
    }

    /**
     * 商家端发票消息
     */
    private fun loadMerchantInvoiceList() {
        val req = XG_M_InvoiceList_Req().apply {
            this.pageIndex = this@AgentMessageActivity.pageIndex
            this.pageSize = PAGE_SIZE
        }

        XG_HttpService.m_invoiceList(req, null, object : NetCallback<XG_M_InvoiceList_Model>() {
            override fun onSuccess(model: XG_M_InvoiceList_Model?) {
                val newMessages = mutableListOf<MessageItem>()

                model?.data?.notifyList?.forEach { bean ->
                    newMessages.add(convertAnnouncementBeanToMessageItem(bean, MessageType.BIZ))
                }

                // 首次加载时清空列表
                if (pageIndex == 0) {
                    messages.clear()
                }
                messages.addAll(newMessages)
                messageAdapter.setNewData(messages.toList())

                // 使用 hasNext 字段判断 ("1" 表示还有更多)
                hasMoreData = model?.data?.hasNext == "1"

                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false

                if (hasMoreData) {
                    pageIndex++
                }
            }

            override fun onError(error: EXNetError?) {
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false
                error?.let { onNetError(it) }
            }
        })
    }

    /**
     * 获取商户进件消息
     */
    private fun loadMerchantMessages() {
        val req = XG_P_AMNotifyList_Req().apply {
            pageIndex = this@AgentMessageActivity.pageIndex
            pageSize = PAGE_SIZE
            registQueryType = currentSubMenuId ?: XG_Constant.NotifyAMEnum.AUDIT_INFO_BACK.name
        }

        XG_HttpService.p_amNotifyList(req, null, object : NetCallback<XG_P_AMNotifyList_Model>() {
            override fun onSuccess(model: XG_P_AMNotifyList_Model?) {
                val newMessages = mutableListOf<MessageItem>()
                model?.data?.notifyList?.forEach { bean ->
                    newMessages.add(convertAnnouncementBeanToMessageItem(bean, MessageType.MERCHANT))
                }

                // 首次加载时清空列表
                if (pageIndex == 0) {
                    messages.clear()
                }
                messages.addAll(newMessages)
                messageAdapter.setNewData(messages.toList())

                hasMoreData = model?.data?.hasNext == "1"
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false

                if (hasMoreData) {
                    pageIndex++
                }
            }

            override fun onError(error: EXNetError?) {
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false
                error?.let { onNetError(it) }
            }
        })
    }

    /**
     * 获取结算提醒消息
     */
    private fun loadSettlementMessages() {
        val req = XG_M_SettlementNotifyList_Req().apply {
            pageIndex = this@AgentMessageActivity.pageIndex
            pageSize = PAGE_SIZE
            smsTypeEnum = currentSubMenuId ?: XG_Constant.SettlementStatusEnum.SETTLEMENT_FAILED.name
        }

        XG_HttpService.m_settlementNotifyList(req, null, object : NetCallback<XG_M_SettlementNotifyList_Model>() {
            override fun onSuccess(model: XG_M_SettlementNotifyList_Model?) {
                val newMessages = mutableListOf<MessageItem>()
                model?.data?.notifyList?.forEach { bean ->
                    newMessages.add(convertAnnouncementBeanToMessageItem(bean, MessageType.SETTLEMENT))
                }

                // 首次加载时清空列表
                if (pageIndex == 0) {
                    messages.clear()
                }
                messages.addAll(newMessages)
                messageAdapter.setNewData(messages.toList())

                hasMoreData = model?.data?.hasNext == "1"
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false

                if (hasMoreData) {
                    pageIndex++
                }
            }

            override fun onError(error: EXNetError?) {
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false
                error?.let { onNetError(it) }
            }
        })
    }

    /**
     * 获取系统公告消息
     */
    private fun loadNoticeMessages() {
        val req = XG_P_SystemNotifyList_Req().apply {
            pageSize = PAGE_SIZE
        }

        XG_HttpService.p_systemNotifyList(req, null, object : NetCallback<XG_P_SystemNotifyList_Model>() {
            override fun onSuccess(model: XG_P_SystemNotifyList_Model?) {
                val newMessages = mutableListOf<MessageItem>()
                model?.data?.notifyList?.forEach { bean ->
                    newMessages.add(convertAnnouncementBeanToMessageItem(bean, MessageType.NOTICE))
                }

                // 首次加载时清空列表
                if (pageIndex == 0) {
                    messages.clear()
                }
                messages.addAll(newMessages)
                messageAdapter.setNewData(messages.toList())

                // 使用 hasNext 字段判断
                hasMoreData = model?.data?.hasNext == "1"

                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false

                if (hasMoreData) {
                    pageIndex++
                }
            }

            override fun onError(error: EXNetError?) {
                isRefreshing = false
                isLoadingMore = false
                swipe_refresh.isRefreshing = false
                error?.let { onNetError(it) }
            }
        })
    }


    companion object {

        const val PAGE_SIZE = 20 // 每次加载20条
    }


}
