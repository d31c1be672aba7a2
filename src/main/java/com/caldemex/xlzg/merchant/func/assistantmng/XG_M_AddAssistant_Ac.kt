/*
 * Runs an add-clerk form as a paged list of six sections with one item each: header fields,
 * permission list, data-control switch, chosen terminals, data-visibility choice and a submit
 * button. The header holder loads clerk types when it is created, preselects STAFF and starts a
 * permission fetch, and each identity tap fetches permissions again. Branch and terminal choices
 * come back from other screens as EventBus events and are held in fields that the holders and
 * addAssistant read. Submitting validates the header, checks the bind phone, then sends everything
 * through addAssistant. headerHolder, controlHolder and permissionNewAdapter must exist, because
 * sections 0, 2 and 1 were created or bound, before anything reads them.
 */
package com.caldemex.xlzg.merchant.func.assistantmng

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.common.util.SpHelper
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.ToastUtil
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.assistantmng.adapter.IdentityAdapter
import com.caldemex.xlzg.merchant.func.assistantmng.adapter.PermissionNewAdapter
import com.caldemex.xlzg.merchant.func.branch.XG_M_SelectBranch_Ac
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SelectTerminal_Ac
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.BranchEvent
import com.caldemex.xlzg.pub.envbus.event.TerminalListEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBindPhoneNo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AddAssistant_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkPermissions_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkTypeList_Model
import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_M_AddAssistant_Ac : XG_BasePageList_Ac() {

    /**
     * Assigned only when section 2 is created; DataViewHolder.update and addAssistant read it, so
     * reading it earlier throws an uninitialized-property error.
     */
    private lateinit var controlHolder: ControlViewHolder//商圈主是否显示检索设置
    /**
     * Assigned only when section 0 is created; the branch event handler, isLegal, confirmSetting
     * and addAssistant all read its fields.
     */
    private lateinit var headerHolder: ViewHolder

    /**
     * Set only by the BranchEvent handler; null means no branch picked, which isLegal rejects
     * because the header makes the branch chooser visible.
     */
    private var branchItem: XG_M_BranchStoreList_Model.StoreBean? = null //选择的商户

    /**
     * Starts as STAFF and is replaced by the tapped identity's name, which may be null; isLegal
     * refuses to submit when it is null or empty.
     */
    private var clerkIdentity: String? = XG_Constant.ClerkTypeEnum.STAFF.name//店员身份
    private val permissionBeanList = mutableListOf<XG_M_ClerkPermissions_Model.PermissionGroupBean>()
    /**
     * Each permission request takes the next number; a response whose number is no longer the
     * latest is dropped.
     */
    private var permissionRequestSeq = 0 //最近一次权限请求序号
    /**
     * Rebuilt on every bind of section 1; addAssistant reads selectPermissionTypeList from
     * whichever instance is current.
     */
    lateinit var permissionNewAdapter:PermissionNewAdapter//权限列表
    /**
     * Filled from TerminalListEvent and cleared whenever data control is turned off or "self only"
     * is chosen; sent as snNoList.
     */
    private val terminalList = mutableListOf<String>() //选择的终端列表
    /**
     * Updated by the section 4 radio group; sent as-is even when data control is off.
     */
    private var staffVisibleType: String = XG_Constant.StaffVisibleTypeEnum.SELF_ONLY.name//店员数据可见范围


    //======================生命周期=======================================
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: BranchEvent<XG_M_BranchStoreList_Model.StoreBean>) {
        // MAIN_ORDERED delivery puts this on the main thread; it needs headerHolder to exist
        // already.
        branchItem = event.data
        headerHolder.itemView.findViewById<EXChooserView>(R.id.cv_merchantName)
                .setRightText(branchItem?.branchMerchantShopName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun eventBus(event: TerminalListEvent) {
        // Replaces rather than appends, so each event carries the full selection. Position 3
        // matches the terminal section's number because every section reports one item.
        terminalList.clear()
        terminalList.addAll(event.terminals)
        mMainAdapter.notifyItemChanged(3)
    }

    override fun initView() {
        super.initView()
        mTitleTv.text = "添加店员"
        // Pull-to-refresh is turned off; content changes only through the form's own actions.
        mSwiperefreshlayout.isEnabled = false
    }

    /**
     * Section 0 does nothing on bind because the header is set up once in its init. Section 5, and
     * a null index path, fall to the else branch and are cast to BottomViewHolder.
     */
    override fun onBindPagingViewHolder(holder1: RecyclerView.ViewHolder?, holder2: EXSectionAdapter.IndexPath?) {
        when {
            holder2?.section == 0 -> {
                val holder = holder1 as ViewHolder
            }
            holder2?.section == 1 -> {
                val holder = holder1 as PermissionViewHolder
                holder.updatePermissions()
            }
            holder2?.section == 2 -> {
                val holder = holder1 as ControlViewHolder
                holder.update()
            }
            holder2?.section == 3 -> {
                val holder = holder1 as TerminalViewHolder
                holder.update()
            }
            holder2?.section == 4 -> {
                val holder = holder1 as DataViewHolder
                holder.update()
            }
            else -> {
                val holder = holder1 as BottomViewHolder
                holder.update()
            }
        }
    }

    /**
     * Holders for sections 0 and 2 are also kept in fields so other sections and the submit path
     * can read their views.
     */
    override fun onCreatePagingViewHolderInSection(viewGroup: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(this)
        val viewHolder: RecyclerView.ViewHolder
        when {
            section == 0 -> {
                val itemView = inflater.inflate(R.layout.xg_item_add_assistant_header, viewGroup, false)
                headerHolder = ViewHolder(itemView)
                viewHolder = headerHolder
            }
            section == 1 -> {
                val itemView = inflater.inflate(R.layout.xg_item_permission, viewGroup, false)
                viewHolder = PermissionViewHolder(itemView)
            }
            section == 2 -> {
                val itemView = inflater.inflate(R.layout.xg_item_assistant_control, viewGroup, false)
                controlHolder = ControlViewHolder(itemView)
                viewHolder = controlHolder
            }
            section == 3 -> {
                val itemView = inflater.inflate(R.layout.xg_item_selected_terminal, viewGroup, false)
                viewHolder = TerminalViewHolder(itemView)
            }
            section == 4 -> {
                val itemView = inflater.inflate(R.layout.xg_item_assistant_control_data, viewGroup, false)
                viewHolder = DataViewHolder(itemView)
            }
            else -> {
                val itemView = inflater.inflate(R.layout.xg_item_button, viewGroup, false)
                viewHolder = BottomViewHolder(itemView)
            }
        }
        return viewHolder
    }

    override fun onDestroy() {

        // Runs before super.onDestroy and stores the JSON of a newly constructed
        // TerminalListEvent, not of terminalList.
        SpHelper.putString(this, "sp_terminal_name", "sp_terminal_list", JsonUtils.toJson(TerminalListEvent()))
        super.onDestroy()
    }

    //======================Adapter ViewHolder=============================
    override fun refreshData() {
        // Resets the page and clears both lists without notifying the adapter or starting a load.
        mMainAdapter.initPage()
        permissionBeanList.clear()
        terminalList.clear()
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        // One item per section, which is why adapter positions 1, 3 and 4 used elsewhere line up
        // with section numbers.
        return 1
    }

    /**
     * Left empty; data is loaded from the holders instead (clerk types in the header init,
     * permissions in requestPermissions).
     */
    override fun loadItemData() {

    }

    override fun getPagingSectionCount(): Int {
        // Sections 0 to 5: header, permissions, data control, terminals, data visibility, button.
        return 6
    }

    /**
     * Holds the header form. Its init runs once per creation: it shows the branch chooser, which
     * makes the branch check in isLegal apply, opens branch selection on tap and fetches the
     * clerk-type list.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            itemView.findViewById<EXChooserView>(R.id.cv_merchantName).visibility = View.VISIBLE
            itemView.findViewById<EXChooserView>(R.id.cv_merchantName).setOnClickListener {
                startActivity(XG_M_SelectBranch_Ac::class.java)
            }
            XG_HttpService.m_clerkTypeList(XG_Only_MerchantNo_Req(), this@XG_M_AddAssistant_Ac, object : NetCallback<XG_M_ClerkTypeList_Model>() {
                override fun onSuccess(model: XG_M_ClerkTypeList_Model?) {
                    val resultList: List<XG_M_ClerkTypeList_Model.Item>? = model?.data?.list
                    val identityAdapter = IdentityAdapter()
                    // A horizontal layout with reverseLayout true, so items are laid out from the
                    // end edge.
                    itemView.findViewById<RecyclerView>(R.id.rv_identity).layoutManager = LinearLayoutManager(this@XG_M_AddAssistant_Ac, RecyclerView.HORIZONTAL, true)
                    itemView.findViewById<RecyclerView>(R.id.rv_identity).adapter = identityAdapter
                    identityAdapter.setNewData(resultList)
                    if (resultList != null) {
                        // Only the first item named STAFF triggers a fetch and is marked selected;
                        // if none matches, permissions load only after a tap, while clerkIdentity
                        // keeps its STAFF default.
                        for ((index, item) in resultList.withIndex()) {
                            if (XG_Constant.ClerkTypeEnum.STAFF.name == item.name) {
                                requestPermissions()
                                identityAdapter.lastClick(index)
                                break
                            }
                        }
                    }
                    identityAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                            (adapter as IdentityAdapter).lastClick(position)
                            // The name is read back from resultList at the tapped position; a null
                            // name leaves clerkIdentity null and blocks submission.
                            clerkIdentity = resultList?.get(position)?.name
                            requestPermissions()
                        }
                    })
                }
                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
            // The account field's keyboard shows a Done action instead of moving to the next
            // field.
            itemView.findViewById<XX_LineWithEditView>(R.id.et_clerkAccount).xx_right.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    inner class PermissionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun updatePermissions() {
            // A one-column grid. A new adapter is made on each bind, sharing the same
            // permissionBeanList instance.
            itemView.findViewById<RecyclerView>(R.id.rv_permission).layoutManager = GridLayoutManager(this@XG_M_AddAssistant_Ac, 1)
            permissionNewAdapter =  PermissionNewAdapter(this@XG_M_AddAssistant_Ac, permissionBeanList)
            itemView.findViewById<RecyclerView>(R.id.rv_permission).adapter = permissionNewAdapter
            permissionNewAdapter.setNewData(permissionBeanList)
        }
    }

    inner class ControlViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Listeners are attached again on every bind, replacing the previous ones.
         */
        fun update() {
            itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).setOnClickListener {
                // The selected flag is flipped before position 4 is notified so DataViewHolder
                // reads the new state. Turning on selects "self only" through
                // setDataControl(true); turning off hides the options, unselects both buttons and
                // clears the terminals.
                itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected = !itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected
                mMainAdapter.notifyItemChanged(4)
                if (itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected) {
                    itemView.findViewById<LinearLayout>(R.id.ll_assistantControl).visibility = View.VISIBLE
                    setDataControl(true)
                } else {
                    itemView.findViewById<LinearLayout>(R.id.ll_assistantControl).visibility = View.GONE
                    itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected = false
                    itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected = false
                    //清空选择终端数据
                    mMainAdapter.initPage()
                    terminalList.clear()
                    mMainAdapter.notifyItemChanged(3)
                }
            }
            itemView.findViewById<RadioButton>(R.id.btn_checkShelf).setOnClickListener {
                setDataControl(true)
            }
            itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).setOnClickListener {
                setDataControl(false)
            }
        }

        /**
         * true marks "self only" and clears terminals; false marks "terminal" and opens terminal
         * selection, whose result comes back through TerminalListEvent. The buttons' isSelected
         * flag, not isChecked, is what addAssistant reads.
         */
        private fun setDataControl(isCheckOneself: Boolean) {
            if (isCheckOneself) {//店员仅能检索自己
                itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected = true
                itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected = false
                //清空选择终端数据
                mMainAdapter.initPage()
                terminalList.clear()
                mMainAdapter.notifyItemChanged(3)
            } else {//选择终端
                itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected = false
                itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected = true
                startActivity(XG_M_SelectTerminal_Ac.createIntent(this@XG_M_AddAssistant_Ac, false, branchItem?.branchMerchantNo))
            }
        }
    }

    inner class TerminalViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Starts false for each new holder; once set it stays true for that holder.
         */
        var isShowAll = false
        init {
            // Hidden until update finds at least one terminal.
            itemView.visibility = View.GONE
        }

        fun update() {
            if (terminalList.isNotEmpty()) {
                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
            }

            itemView.findViewById<TextView>(R.id.tv_showAll).setOnClickListener {
                isShowAll = true
                // Redraws the whole list so this holder rebinds and takes the show-all branch.
                mMainAdapter.notifyDataSetChanged()
            }
            itemView.findViewById<TextView>(R.id.tv_selectTerminal).setOnClickListener {
                startActivity(XG_M_SelectTerminal_Ac.createIntent(this@XG_M_AddAssistant_Ac, false, branchItem?.branchMerchantNo))
            }
            // The container is emptied first so repeated binds do not stack duplicate rows.
            itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer).removeAllViews()
            val inflater = LayoutInflater.from(this@XG_M_AddAssistant_Ac)
            if (isShowAll) {
                itemView.findViewById<TextView>(R.id.tv_showAll).visibility = View.GONE
                terminalList.forEach {
                    val terminalView = inflater.inflate(R.layout.item_grid_main_content, itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer), false)
                    terminalView.findViewById<TextView>(R.id.tv_mainContent).text = it
                    itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer).addView(terminalView)
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_showAll).visibility = View.VISIBLE
                terminalList.forEachIndexed { index, s ->
                    if (index >= 4) {
                        // This return leaves update itself, not just the lambda; nothing follows
                        // the loop, so it only stops after four rows. With 6 terminals, indexes 0
                        // to 3 are shown.
                        return
                    }
                    val terminalView = inflater.inflate(R.layout.item_grid_main_content, itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer), false)
                    terminalView.findViewById<TextView>(R.id.tv_mainContent).text = s
                    itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer).addView(terminalView)
                }
            }
        }
    }

    /**
     * Visible only while the data-control image in section 2 is selected; it reads controlHolder,
     * so section 2 must have been created first.
     */
    inner class DataViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            itemView.visibility = View.GONE
        }

        fun update() {
            val assistantViewHolder = controlHolder
            if (assistantViewHolder.itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected) {
                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
            }

            // Maps the checked button to staffVisibleType; any other id leaves the value
            // unchanged.
            itemView.findViewById<RadioGroup>(R.id.rg_data).setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_oneSelfAndAll ->  staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_AND_ALL_DESCENDANTS.name
                    R.id.rb_oneSelfAndDirect ->  staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_AND_DIRECT_ADDED.name
                    R.id.rb_oneself ->   staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_ONLY.name
                }
            }
        }
    }

    inner class BottomViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),LayoutContainer {
        fun update() {
            // The label and listener are set again on each bind.
            itemView.findViewById<android.widget.TextView>(R.id.btn).text = getString(R.string.confirm_send)
            itemView.findViewById<android.widget.TextView>(R.id.btn).setOnClickListener {
                confirmSetting()
            }
        }

        /**
         * Validation runs first. The phone check's success submits with no code. Every error,
         * network failures included, opens an SMS dialog, and a non-empty code is then passed to
         * addAssistant.
         */
        private fun confirmSetting() {
            if (!isLegal()) {
                return
            }
            val bindPhoneNo = headerHolder.itemView
                    .findViewById<XX_LineWithEditView>(R.id.et_bindAccount).text
            val req = XG_A_CheckBindPhoneNo_Req()
            req.setPhoneNo(bindPhoneNo)
            XG_HttpService.a_checkBindPhoneNo(
                    req, this@XG_M_AddAssistant_Ac, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    addAssistant(null)
                }

                override fun onError(e: EXNetError) {
                    val dialog = CommonSmsDialogUtil(this@XG_M_AddAssistant_Ac)
                    dialog.setMessage(R.string.bind_phone_error1, bindPhoneNo)
                    dialog.setCancelButton("我再想想", DismissDialogListener)
                    dialog.setConfirmButton("再次绑定", object : CommonSmsDialogUtil.SmsConfirmListener {
                                override fun onResult(holder: CommonSmsDialogUtil, smsCode: String) {
                                    if (TextUtils.isEmpty(smsCode)) {
                                        ToastUtil.show("请输入验证码")
                                    } else {
                                        addAssistant(smsCode)
                                    }
                                }
                            })
                    dialog.show(window.decorView)
                }
            })
        }

        /**
         * Checks run in order and the first failure shows its toast and returns false: branch
         * (only while its chooser is visible), identity, name, account, phone. Terminals and
         * permissions are not checked.
         */
        private fun isLegal(): Boolean {
            val nameShow = headerHolder.itemView
                    .findViewById<EXChooserView>(R.id.cv_merchantName).visibility
            if (nameShow == View.VISIBLE) {
                if (branchItem == null) {
                    ToastUtil.show("请选择商户名称")
                    return false
                }
            }
            if (TextUtils.isEmpty(clerkIdentity)) {
                ToastUtil.show("请选择店员身份")
                return false
            }
            val clerkName = headerHolder.itemView
                    .findViewById<XX_LineWithEditView>(R.id.et_clerkIdentify).text
            if (TextUtils.isEmpty(clerkName)) {
                ToastUtil.show("请输入店员姓名")
                return false
            }
            val clerkAccount = headerHolder.itemView
                    .findViewById<XX_LineWithEditView>(R.id.et_clerkAccount).text
            if (TextUtils.isEmpty(clerkAccount)) {
                ToastUtil.show("请输入登录账号")
                return false
            }
            val bindPhoneNo = headerHolder.itemView
                    .findViewById<XX_LineWithEditView>(R.id.et_bindAccount).text
            if (TextUtils.isEmpty(bindPhoneNo)) {
                ToastUtil.show("请输入登录账号绑定的手机号")
                return false
            }
            return true
        }
    }

    /**
     * Reads every field at call time rather than from a saved copy; merchantNo is set only when a
     * branch was picked.
     */
    private fun addAssistant(bindCode: String?) {

        val req = XG_M_AddAssistant_Req()
        branchItem?.let {
            req.setMerchantNo(it.branchMerchantNo)
        }
        req.setClerkType(clerkIdentity)
        headerHolder.itemView.findViewById<XX_LineWithEditView>(R.id.et_clerkIdentify).text
                .let {
                    req.setClerkName(it)
                }
        headerHolder.itemView.findViewById<XX_LineWithEditView>(R.id.et_clerkAccount).text
                .let {
                    req.setClerkUserName(it)
                }
        // With data control on, the request gets OPEN plus the "self only" button's selected flag;
        // with it off it gets CLOSE and checkOneSelf is not set.
        if (controlHolder.itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected) {
            req.setClerkDataPermission("OPEN")
            controlHolder.itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected.let {
                req.setCheckOneSelf(it)
            }
        } else {
            req.setClerkDataPermission("CLOSE")
        }
        // Sent in both cases; turning data control off clears this list first.
        req.setSnNoList(terminalList)
        headerHolder.itemView.findViewById<XX_LineWithEditView>(R.id.et_bindAccount).text
                .let {
                    req.setBindPhoneNo(it)
                }
        // Only set when the SMS dialog supplied a non-empty code; the direct-success path passes
        // null.
        if (!TextUtils.isEmpty(bindCode)) {
            req.setBindCode(bindCode)
        }
        // Needs section 1 to have been bound, since permissionNewAdapter is lateinit.
        req.setPermissionTypeList(permissionNewAdapter.selectPermissionTypeList)
        req.setStaffVisibleType(staffVisibleType)

        // Success closes the screen; failure shows the server's info before the retry text and
        // keeps the form open.
        XG_HttpService.m_clerkAdd(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                ToastUtil.show("添加成功")
                finish()
            }
            override fun onError(e: EXNetError) {
                ToastUtil.show(e.info + "添加失败，请重试")
            }
        })
    }

    private fun requestPermissions() {
        // The list is cleared and section 1 rebound at once; only the latest request's response
        // refills it.
        permissionBeanList.clear()
        mMainAdapter.notifyItemChanged(1)
        // Example: a STAFF load takes seq 1, then tapping another identity takes seq 2; if the
        // first response arrives late, 1 != 2 and it is ignored.
        val seq = ++permissionRequestSeq
        val req = XG_M_ClerkPermissions_Req()
        req.setUserType(XG_Constant.BaseUserTypeEnum.CLERK.name)
        req.setClerkType(clerkIdentity)
        XG_HttpService.m_clerkPermissions(
                req, this, object : NetCallback<XG_M_ClerkPermissions_Model>() {
            override fun onSuccess(model: XG_M_ClerkPermissions_Model?) {
                if (seq != permissionRequestSeq) {
                    return
                }
                // A null model, data or group list leaves the list empty after the earlier clear.
                model?.data?.permissionGroupList?.let {
                    permissionBeanList.addAll(it)
                    mMainAdapter.notifyItemChanged(1)
                }
            }

            override fun onError(e: EXNetError) {
                // On failure the list stays empty until another identity is chosen.
                onNetError(e)
            }
        })
    }
}
