/*
 * Hosts the balance payment screen: a three-tab bar for query, audit and launch, whose selection
 * swaps fragments through the shared fragment factory. It also holds filter state (date type,
 * custom range, status and account name), which notifyListFragments pushes to the query and audit
 * fragments through syncFilterState. The status and account-name popups are built once and reused,
 * and each later opening resets them to the current values. Confirming a popup writes the choice
 * back and notifies the fragments. switchToTab lets other code change tab by index.
 */
package com.caldemex.xlzg.merchant.func.hztorder

import com.google.android.material.tabs.TabLayout
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.hztorder.frag.XG_M_HztBalanceAudit_Frag
import com.caldemex.xlzg.merchant.func.hztorder.frag.XG_M_HztBalanceQuery_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.widget.ScreenFilterPopupWindow
import com.caldemex.xlzg.pub.widget.TextInputPopupWindow
import java.util.Date

/**
 * 余额支付
 */
class XG_M_HztBalance_Ac : XG_Base_Ac() {
    companion object {
        /**
         * These status indexes match the positions in statusOptions: 0 is all and 1 is success.
         */
        const val STATUS_INDEX_ALL = 0
        const val STATUS_INDEX_SUCCESS = 1
        /**
         * These tab indexes match the order of topbarTitles, and therefore the order in which
         * initView adds the tabs.
         */
        const val TAB_QUERY = 0
        const val TAB_AUDIT = 1
        const val TAB_LAUNCH = 2

        const val DATE_TYPE_TODAY = "TODAY"
        const val DATE_TYPE_YESTERDAY = "YESTERDAY"
        const val DATE_TYPE_CUSTOM = "CUSTOM"
    }

    private val topbarTitles = listOf("查询", "审核", "发起")

    var customStartTime: Date? = null
    var customEndTime: Date? = null

    // 当前选中的日期类型与状态
    var curDateType: String = DATE_TYPE_TODAY
    /**
     * Holds a PayOrderStatusEnum name, ALL or SUCCESS, not a display label; getStatusIndex maps it
     * to a popup index.
     */
    var curStatus: String = XG_Constant.PayOrderStatusEnum.ALL.name
    private val statusOptions = listOf("全部(包括无成功交易的记录)", "成功")

    // 账户名称
    var curAccountName: String = ""

    // Popup
    private var statusFilterPop: ScreenFilterPopupWindow? = null
    private var accountNameInputPop: TextInputPopupWindow? = null

    override fun getLayoutResourceId() = R.layout.activity_hztbalance_order

    override fun init() {
        // The factory needs this manager before any showFragment call, including the one in
        // initView; without it, showFragment returns without showing anything.
        XG_M_HztBalanceFragmentFactory.instance.fragmentManager = supportFragmentManager
    }

    override fun initData() {}

    override fun initEvent() {
        findViewById<TabLayout>(R.id.topbar).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    switchToTabInternal(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initView() {
        // Clearing the tabs first keeps the bar at exactly three entries if initView runs again.
        findViewById<TabLayout>(R.id.topbar).removeAllTabs()
        for (str in topbarTitles) {
            findViewById<TabLayout>(R.id.topbar).addTab(findViewById<TabLayout>(R.id.topbar).newTab().setText(str))
        }
        // 初始显示查询页
        XG_M_HztBalanceFragmentFactory.instance.showFragment(
            XG_M_HztBalanceFragmentFactory.instance.queryTag
        )
    }

    /**
     * 通知各 Fragment 更新筛选状态
     */
    fun notifyListFragments() {
        // Only fragments already in the manager are found, so a tab that was never opened is
        // skipped. The launch fragment is never notified here.
        val queryFrag = supportFragmentManager.findFragmentByTag(
            XG_M_HztBalanceFragmentFactory.instance.queryTag
        )
        val auditFrag = supportFragmentManager.findFragmentByTag(
            XG_M_HztBalanceFragmentFactory.instance.auditTag
        )
        (queryFrag as? XG_M_HztBalanceQuery_Frag)?.syncFilterState(
            curDateType, customStartTime, customEndTime, curStatus
        )
        (auditFrag as? XG_M_HztBalanceAudit_Frag)?.syncFilterState(
            curDateType, customStartTime, customEndTime, curStatus
        )
    }

    /**
     * 设置自定义时间范围
     */
    fun setCustomTime(customStartTime: Date?, customEndTime: Date?) {
        // This only stores the range; the fragments receive it only when notifyListFragments next
        // runs.
        this.customStartTime = customStartTime
        this.customEndTime = customEndTime
    }

    /**
     * 展示账户名称输入弹窗
     */
    fun showAccountNameInput() {
        // The popup is built on first use with curAccountName as its initial text. Later openings
        // reuse it and reset its text to the current name.
        if (accountNameInputPop == null) {
            accountNameInputPop = TextInputPopupWindow(
                this,
                "账户名",
                "输入账户名",
                curAccountName,
                true
            ) { inputText ->
                curAccountName = inputText
                notifyListFragments()
            }
        } else {
            accountNameInputPop?.setInputText(curAccountName)
        }
        accountNameInputPop?.showAt(window.decorView)
    }

    /**
     * 展示状态筛选弹窗
     */
    fun showStatusFilter() {
        if (statusFilterPop == null) {
            // The selected index maps to a status: index 0 stores ALL.name and any other index
            // stores SUCCESS.name. For example, picking "成功" at index 1 stores SUCCESS.name, and
            // the list fragments are then notified.
            statusFilterPop = ScreenFilterPopupWindow(
                this,
                "状态",
                statusOptions,
                getStatusIndex(curStatus),
                true
            ) { index ->
                curStatus =
                    if (index == STATUS_INDEX_ALL) XG_Constant.PayOrderStatusEnum.ALL.name
                    else XG_Constant.PayOrderStatusEnum.SUCCESS.name
                notifyListFragments()
            }
        } else {
            // On reopening, the option matching the current status is selected again.
            statusFilterPop?.select(getStatusIndex(curStatus))
        }
        statusFilterPop?.showAt(window.decorView)
    }

    private fun getStatusIndex(status: String): Int {
        // The comparison ignores case, so "success" also maps to index 1; any other string,
        // including ALL, maps to 0.
        return if (status.equals(XG_Constant.PayOrderStatusEnum.SUCCESS.name, ignoreCase = true)) STATUS_INDEX_SUCCESS
        else STATUS_INDEX_ALL
    }

    /**
     * 刷新目标 Tab 的 Fragment 列表
     */
    private fun refreshTargetFragment(index: Int) {
        // Only the query and audit fragments have refresh. A launch index, or a fragment that has
        // not been added yet, leads to no refresh.
        val targetFrag = XG_M_HztBalanceFragmentFactory.instance.findFragmentByIndex(index)
        when (index) {
            TAB_QUERY -> {
                (targetFrag as? XG_M_HztBalanceQuery_Frag)?.refresh()
            }

            TAB_AUDIT -> {
                (targetFrag as? XG_M_HztBalanceAudit_Frag)?.refresh()
            }
        }
    }

    /**
     * 完整的切换 Tab（更新内容区显示）
     */
    private fun switchToTabInternal(index: Int) {
        // Any unknown index falls back to the query tab.
        val tag = when (index) {
            TAB_QUERY -> XG_M_HztBalanceFragmentFactory.instance.queryTag
            TAB_AUDIT -> XG_M_HztBalanceFragmentFactory.instance.auditTag
            TAB_LAUNCH -> XG_M_HztBalanceFragmentFactory.instance.launchTag
            else -> XG_M_HztBalanceFragmentFactory.instance.queryTag
        }
        XG_M_HztBalanceFragmentFactory.instance.showFragment(tag)
    }

    /**
     * 外部接口：切换 Tab
     */
    fun switchToTab(index: Int) {
        // Negative or out-of-range indexes are ignored.
        if (index >= 0 && findViewById<TabLayout>(R.id.topbar).tabCount > index) {
            val tab = findViewById<TabLayout>(R.id.topbar).getTabAt(index)
            // Selecting an unselected tab goes through the listener set in initEvent, which
            // switches the fragment. A tab that is already selected fires no onTabSelected, so the
            // other branch switches and refreshes directly.
            if (tab != null && !tab.isSelected) {
                tab.select()
            } else if (tab != null && tab.isSelected) {
                // 已经选中，仍需刷新Fragment显示
                switchToTabInternal(index)
                // The refresh runs only in the already-selected case; a normal tab change only
                // shows the fragment.
                refreshTargetFragment(index)
            }
        }
    }
}
