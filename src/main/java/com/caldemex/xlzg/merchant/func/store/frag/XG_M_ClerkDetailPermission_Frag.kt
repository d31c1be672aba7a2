/*
 * Shows and edits one clerk's permissions, data-visibility scope and bound terminals, starting
 * from the clerk record passed in the fragment arguments and sending the edited state back through
 * m_updateClerkPermissions. Clerks whose newClerk flag is "YES" get an identity picker whose
 * selection drives requestPermissions and the grouped PermissionNewAdapter, while the others get a
 * flat two-column list of PermissionBean rows fetched once in initView. initView records a
 * baseline (permissionOldType, isSelectDataPermissionOld, isCheckOneSelfOld, terminalListOld),
 * initEvent wires the controls, and save resets that baseline after a successful update, so
 * isChangeData compares the screen against the last saved state. Terminal choices come back from
 * the terminal picker in onActivityResult and are drawn by updateTerminalUI, which previews at
 * most two entries until expanded.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.common.util.SpHelper
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.assistantmng.adapter.IdentityAdapter
import com.caldemex.xlzg.merchant.func.assistantmng.adapter.PermissionNewAdapter
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SelectTerminal_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.StringListEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkPermissions_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdatePermission_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkTypeList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdatePermission_Model
import com.caldemex.xlzg.pub.utils.MessageDialog

class XG_M_ClerkDetailPermission_Frag : XG_Base_Frag() {

    /**
     * Read on first use from the "intent_user_info" argument; the cast assumes the arguments hold
     * a serialized Item02 under that key, so the fragment must be created with it.
     */
    private val clerkInfo: XG_M_AssistantList_Model.Item02 by lazy {
        arguments?.getSerializable("intent_user_info") as XG_M_AssistantList_Model.Item02
    }

    /**
     * Flat permission rows used only on the non-new-clerk path; each row's isSelected is the live
     * selection that save and isChangeData read.
     */
    val permissionBeanList: MutableList<XG_M_ClerkPermissions_Model.PermissionBean> = mutableListOf()
    /**
     * Terminal serial numbers currently chosen on screen; filled from the clerk record in initView
     * and replaced by the picker result in onActivityResult.
     */
    val terminalList = mutableListOf<String>()

    /**
     * Set only in requestPermissions once a grouped permission response arrives; save checks
     * isInitialized before reading it.
     */
    lateinit var permissionNewAdapter: PermissionNewAdapter

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_act_permission
    }

    override fun initData() {

    }

    /**
     * Adapter for the flat two-column list; it is given permissionBeanList, so toggling a bean's
     * isSelected changes what the row draws.
     */
    val permissionAdapter = PermissionAdapter()

    /**
     * Baseline of selected permission types as a comma-terminated string in list order, e.g.
     * "A,C," when rows A and C are ticked; rebuilt after a successful save.
     */
    private var permissionOldType = ""
    /**
     * Baselines of the data-permission switch and the "check self" choice, compared by
     * isChangeData against the current widgets.
     */
    private var isSelectDataPermissionOld = false
    private var isCheckOneSelfOld: Boolean? = false

    /**
     * Name of the clerk type currently picked in the identity list; sent as clerkType by
     * requestPermissions and save.
     */
    private var clerkIdentity: String? = null
    /**
     * Copy of terminalList taken at load or after the last successful save, so isChangeData can
     * detect terminal edits.
     */
    private var terminalListOld = mutableListOf<String>()
    val permissionGroupBeanList: MutableList<XG_M_ClerkPermissions_Model.PermissionGroupBean> = mutableListOf()
    /**
     * Written only by the rg_data listener in initEvent, keeping the SELF_ONLY default until it
     * fires; save sends it when the data-permission switch is on.
     */
    var staffVisibleType: String = XG_Constant.StaffVisibleTypeEnum.SELF_ONLY.name

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Overwrites the terminal list entry that initView caches, so a stale list is not left behind.
     */
    private fun clearTerminalListCache(): Boolean {
        return SpHelper.putString(mActivity, "sp_terminal_name", "sp_terminal_list", "")
    }

    /**
     * Order-sensitive comparison: lists of different size return true at once; otherwise both are
     * joined as "a,b," and compared, so ["A","B"] against ["B","A"] gives "A,B," versus "B,A," and
     * returns true.
     */
    private fun isListNotEqual(known: List<String>, unknown: List<String>): Boolean {
        if (known.size != unknown.size) {
            return true
        }
        var knownJoined = ""
        for (s in known) {
            knownJoined += s + ","
        }
        var unknownJoined = ""
        for (s in unknown) {
            unknownJoined += s + ","
        }
        return if (knownJoined != unknownJoined) {
            true
        } else {
            false
        }
    }


    /**
     * When false, updateTerminalUI previews only the first two terminals; tv_showAll sets it true
     * and onActivityResult resets it when the terminal section is hidden.
     */
    private var isShowAll = false

    override fun initView(view: View?) {
        // New clerks get the identity picker and grouped permissions, loaded in two steps: the
        // clerk types first, then requestPermissions with the chosen type.
        if ("YES" == clerkInfo?.newClerk) {
            requireView().findViewById<MaterialCardView>(R.id.cv_identity).visibility = View.VISIBLE
            clerkIdentity = clerkInfo?.clerkType

            val req = XG_Only_MerchantNo_Req()
            req.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
            XG_HttpService.m_clerkTypeList(req, this, object : NetCallback<XG_M_ClerkTypeList_Model>() {

                override fun onSuccess(model: XG_M_ClerkTypeList_Model?) {

                    val list = model?.data?.list

                    // Horizontal and reversed, so items are laid out starting from the end side of
                    // the row.
                    var layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, true)
                    val clerkTypeAdapter = IdentityAdapter()
                    requireView().findViewById<RecyclerView>(R.id.rv_identity).apply {
                        setLayoutManager(layoutManager)
                        adapter = clerkTypeAdapter
                    }
                    clerkTypeAdapter.setNewData(list)

                    // Finds the position of the clerk's current type and highlights it; if no name
                    // matches, nothing is highlighted and clerkIdentity keeps the clerk's stored
                    // value.
                    var index = 0
                    if (list != null) {
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val bean = iterator.next()

                            if (clerkIdentity == bean.name) {
                                clerkTypeAdapter.lastClick(index)
                                break
                            }
                            index += 1
                        }
                    }
                    // Area managers have the data-permission card hidden; every other type shows
                    // it.
                    if (XG_Constant.BaseUserTypeEnum.AREA_MANAGER.name == clerkIdentity) {
                        requireView().findViewById<MaterialCardView>(R.id.cvDataPermissionSetting).visibility = View.GONE
                    } else {
                        requireView().findViewById<MaterialCardView>(R.id.cvDataPermissionSetting).visibility = View.VISIBLE
                    }
                    clerkTypeAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                        // Picking another identity re-highlights it, updates the card's visibility
                        // and refetches the permission groups for that type.
                        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                            (adapter as IdentityAdapter).lastClick(position)
                            clerkIdentity = list?.get(position)?.name
                            if (XG_Constant.BaseUserTypeEnum.AREA_MANAGER.name == clerkIdentity) {
                                requireView().findViewById<MaterialCardView>(R.id.cvDataPermissionSetting).visibility = View.GONE
                            } else {
                                requireView().findViewById<MaterialCardView>(R.id.cvDataPermissionSetting).visibility = View.VISIBLE
                            }
                            requestPermissions()
                        }
                    })

                    // Initial permission fetch for the identity read from the clerk record.
                    requestPermissions()
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })


        } else {
            // Older clerks skip the identity card and use the flat two-column PermissionAdapter,
            // filled by one fetch sent without a clerkType.
            requireView().findViewById<MaterialCardView>(R.id.cv_identity).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_assistantData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_permission).apply {
                setLayoutManager(GridLayoutManager(mActivity, 2))
                adapter = permissionAdapter
            }
            val req = XG_M_ClerkPermissions_Req().apply {
                userType = XG_Constant.BaseUserTypeEnum.CLERK.name
            }

            XG_HttpService.m_clerkPermissions(req, this, object : NetCallback<XG_M_ClerkPermissions_Model>() {

                override fun onSuccess(model: XG_M_ClerkPermissions_Model) {

                    val listData = model.data

                    // Marks a server row as selected when the clerk already holds that permission
                    // type, then keeps every row, selected or not, in server order.
                    for (bean in listData.list) {
                        for (bean2 in clerkInfo!!.permissionTypeList) {
                            if (bean2.permissionType == bean.permissionType) {
                                bean.isSelected = true
                            }
                        }

                        permissionBeanList.add(bean)
                    }

                    permissionAdapter.setNewData(permissionBeanList)

                    // Builds the baseline from the rows just marked, in the same format
                    // isChangeData rebuilds, so a freshly loaded screen reports no change.
                    for (bean in permissionBeanList) {
                        if (bean.isSelected) {
                            permissionOldType += bean.permissionType + ","
                        }
                    }
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
        }

        // Caches the clerk's terminal list as JSON of a StringListEvent under
        // "sp_terminal_name"/"sp_terminal_list"; when the record has no list, the entry is cleared
        // instead.
        if (clerkInfo != null) {
            val terminalList = clerkInfo?.snNoList

            if (terminalList != null) {
                var event = StringListEvent().apply {
                    setItems(terminalList)
                }
                SpHelper.putString(mActivity, "sp_terminal_name", "sp_terminal_list", JsonUtils.toJson(event))
                if (terminalList.size == 0) {
                    requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.VISIBLE
                    // Current and baseline lists start with the same contents, so isListNotEqual
                    // returns false until the user picks again.
                    this.terminalList.addAll(terminalList)
                    this.terminalListOld.addAll(terminalList)
                    updateTerminalUI()
                }
            } else {
                clearTerminalListCache()
            }
        } else {
            clearTerminalListCache()
        }

        requireView().findViewById<Switch>(R.id.sw).apply {
            // The switch starts on only when the clerk record says "OPEN"; its state after this
            // line becomes the baseline.
            isChecked = "OPEN" == clerkInfo?.clerkDataPermissionEnum
        }

        isSelectDataPermissionOld = requireView().findViewById<Switch>(R.id.sw).isChecked
        if (requireView().findViewById<Switch>(R.id.sw).isChecked) {
            requireView().findViewById<LinearLayout>(R.id.ll_assistantControl).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_assistantData).visibility = View.VISIBLE
            // With data permission on, "check self" is checked and the terminal section hidden
            // when the record's isCheckOneSelf is true; otherwise "check terminal" is checked and
            // the section shows.
            isCheckOneSelfOld = clerkInfo?.isCheckOneSelf
            if (clerkInfo == null || clerkInfo?.isCheckOneSelf!!) {
                requireView().findViewById<RadioButton>(R.id.btn_checkShelf).apply {
                    isChecked = true
                }
                requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.GONE
            } else {
                requireView().findViewById<RadioButton>(R.id.btn_checkTerminal).apply {
                    isChecked = true
                }
                requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.VISIBLE
            }

            // Checks the radio matching the stored staffVisibleType; any other value leaves all
            // three unchecked.
            var selectValue = clerkInfo?.staffVisibleType
            requireView().findViewById<LinearLayout>(R.id.ll_assistantData).visibility = View.VISIBLE
            when (selectValue) {
                XG_Constant.StaffVisibleTypeEnum.SELF_ONLY.name -> {
                    requireView().findViewById<RadioButton>(R.id.rb_only).isChecked = true
                }
                XG_Constant.StaffVisibleTypeEnum.SELF_AND_DIRECT_ADDED.name -> {
                    requireView().findViewById<RadioButton>(R.id.rb_direct).isChecked = true
                }
                XG_Constant.StaffVisibleTypeEnum.SELF_AND_ALL_DESCENDANTS.name -> {
                    requireView().findViewById<RadioButton>(R.id.rb_descendants).isChecked = true
                }
            }
        } else {
            // With data permission off, both control sections stay hidden whatever the other
            // fields hold.
            requireView().findViewById<LinearLayout>(R.id.ll_assistantControl).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_assistantData).visibility = View.GONE
        }
    }


    /**
     * Clears the list when a response arrives so a repeated call after an identity change does not
     * append to the previous groups.
     */
    private fun requestPermissions() {
        val req = XG_M_ClerkPermissions_Req().apply {
            userType = XG_Constant.BaseUserTypeEnum.CLERK.name
            clerkType = clerkIdentity

        }

        // Each response builds a new PermissionNewAdapter and rebinds rv_permission with a
        // one-column grid, so selections held by the previous adapter are not passed on.
        XG_HttpService.m_clerkPermissions(req, this, object : NetCallback<XG_M_ClerkPermissions_Model>() {

            override fun onSuccess(model: XG_M_ClerkPermissions_Model?) {

                val listData = model?.data
                if (listData != null) {
                    val list = listData.permissionGroupList
                    if (list != null) {
                        permissionGroupBeanList.clear()
                        permissionGroupBeanList.addAll(list)

                        permissionNewAdapter = PermissionNewAdapter(mActivity, permissionGroupBeanList)
                        requireView().findViewById<RecyclerView>(R.id.rv_permission).apply {
                            setLayoutManager(GridLayoutManager(mActivity, 1))
                            adapter = permissionNewAdapter
                        }
                        permissionNewAdapter.setNewData(permissionGroupBeanList)
                        // Seeds the fresh adapter's selection with the clerk's saved permission
                        // types by scanning every permission of every group; saved types not
                        // offered for the current identity are not added.
                        if (clerkInfo != null) {
                            val permissionTypeList = clerkInfo?.permissionTypeList
                            if (permissionTypeList != null) {
                                for (bean2 in permissionTypeList) {
                                    for (bean in permissionGroupBeanList) {
                                        for (permission in bean.permissionList) {
                                            if (bean2.permissionType == permission.permissionType) {
                                                permissionNewAdapter.selectPermissionTypeList.add(bean2.permissionType)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun initEvent() {
        // Toggles the tapped flat row and redraws only that position; save and isChangeData read
        // the flag directly from the bean.
        permissionAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = permissionBeanList[position]
            bean.isSelected = !bean.isSelected
            adapter.notifyItemChanged(position)
        }

        // Mirrors the switch into clerkInfo and shows or hides the control and data sections; save
        // reads the switch itself when building the request.
        requireView().findViewById<Switch>(R.id.sw).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                clerkInfo?.clerkDataPermissionEnum = "OPEN"
                requireView().findViewById<LinearLayout>(R.id.ll_assistantControl).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_assistantData).visibility = View.VISIBLE
            } else {
                clerkInfo?.clerkDataPermissionEnum = "CLOSE"
                requireView().findViewById<LinearLayout>(R.id.ll_assistantControl).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_assistantData).visibility = View.GONE
                requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isSelected = false
                requireView().findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected = false
            }
        }

        // Checking "check self" records it on clerkInfo and hides the terminal section.
        requireView().findViewById<RadioButton>(R.id.btn_checkShelf).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                clerkInfo?.isCheckOneSelf = true
                requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.GONE
            }
        }
        // Checking "check terminal" opens the terminal picker with request code 1, which
        // onActivityResult handles.
        requireView().findViewById<RadioButton>(R.id.btn_checkTerminal).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                clerkInfo?.isCheckOneSelf = false
                startActivityForResult(XG_M_SelectTerminal_Ac.createIntent(mActivity, false, null), 1)
            }
        }

        // Expands the terminal preview to the full list.
        requireView().findViewById<TextView>(R.id.tv_showAll).setOnClickListener {
            isShowAll = true
            updateTerminalUI()
        }

        requireView().findViewById<TextView>(R.id.tv_selectTerminal).setOnClickListener {
            startActivityForResult(XG_M_SelectTerminal_Ac.createIntent(mActivity, false, null), 1)
        }

        requireView().findViewById<TextView>(R.id.btn_save).setOnClickListener {
            save()
        }

        // Maps the checked radio id to the StaffVisibleTypeEnum name sent by save; any other id
        // leaves the value unchanged.
        requireView().findViewById<RadioGroup>(R.id.rg_data).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_only -> {
                    staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_ONLY.name
                }
                R.id.rb_direct -> {
                    staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_AND_DIRECT_ADDED.name
                }
                R.id.rb_descendants -> {
                    staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_AND_ALL_DESCENDANTS.name
                }
            }
        }
    }

    /**
     * Builds one update request from the screen, sends it, and on success makes the current state
     * the new baseline.
     */
    private fun save() {

        val req = XG_M_UpdatePermission_Req().apply {
            clerkNo = clerkInfo?.clerkNo
        }

        // New clerks take permissions from the grouped adapter; if no group response has arrived
        // yet, save returns without sending or showing a dialog.
        if ("YES" == clerkInfo?.newClerk) {
            if (!::permissionNewAdapter.isInitialized) {
                return
            }
            req.permissionTypeList = permissionNewAdapter.selectPermissionTypeList
        } else {
            // Older clerks send the types of the ticked flat rows in list order.
            var permissions = mutableListOf<String>()
            for (bean in permissionBeanList) {
                if (bean.isSelected) {
                    permissions.add(bean.permissionType)
                }
            }
            req.permissionTypeList = permissions
        }

        // The "check self" flag and visibility scope are sent only when data permission is on;
        // "CLOSE" sends neither.
        if (requireView().findViewById<Switch>(R.id.sw).isChecked) {

            req.clerkDataPermission = "OPEN"
            req.checkOneSelf = requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isChecked
            req.staffVisibleType = staffVisibleType

        } else {
            req.clerkDataPermission = "CLOSE"
        }

        // In "check self" mode the chosen terminals are emptied before sending, so the request
        // carries an empty snNoList and the on-screen list also becomes empty.
        if (requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isChecked) {
            terminalList.clear()
        }

        req.snNoList = terminalList
        req.clerkType = clerkIdentity

        XG_HttpService.m_updateClerkPermissions(req, this, object : NetCallback<XG_M_UpdatePermission_Model>() {

            override fun onSuccess(model: XG_M_UpdatePermission_Model?) {
                val message = MessageDialog(mActivity, true, "")
                message.setConfirmButton(SuccessDismissListener)
                message.show2()

                // Rebuilds every baseline from the saved state so isChangeData returns false right
                // after a successful save.
                permissionOldType = ""
                for (bean in permissionBeanList) {
                    if (bean.isSelected) {
                        permissionOldType += bean.permissionType + ","
                    }
                }
                isSelectDataPermissionOld = requireView().findViewById<Switch>(R.id.sw).isChecked
                isCheckOneSelfOld = requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isChecked

                // In "check self" mode the cached terminal list is cleared to match the empty list
                // just sent.
                if (requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isChecked) {
                    clearTerminalListCache()
                }

                terminalListOld.clear()
                terminalListOld.addAll(terminalList)
            }

            override fun onError(error: EXNetError?) {

                // Shows the server's error text; the baseline is left unchanged, so isChangeData
                // still reports the unsaved edits.
                val message = MessageDialog(mActivity, false, error?.info)
                message.setConfirmButton(ErrorDismissListener)
                message.show2()

            }
        })
    }

    /**
     * 判断是否修改 true修改过
     */
    fun isChangeData(): Boolean {

        // Checks in order: ticked flat permissions against permissionOldType, the switch against
        // its baseline, then, only when the baseline switch was on, the "check self" choice and,
        // in baseline terminal mode, the terminal lists; the first difference returns true.
        var permissions = ""
        for (bean in permissionBeanList) {
            if (bean.isSelected) {
                permissions += bean.permissionType + ","
            }
        }

        if (permissionOldType != permissions) {
            return true
        }
        // Example: a screen loaded with the switch off and now turned on returns true here without
        // looking at terminals.
        if (isSelectDataPermissionOld != requireView().findViewById<Switch>(R.id.sw).isChecked) {
            return true
        }

        if (isSelectDataPermissionOld) {
            if (isCheckOneSelfOld != requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isChecked) {
                return true
            }
        }

        // Terminal lists are compared only when the saved state was terminal mode; a move between
        // self and terminal mode is already caught by the check above.
        if (isSelectDataPermissionOld) {
            if (!isCheckOneSelfOld!!) {
                if (isListNotEqual(terminalListOld, terminalList)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handles the terminal picker (request code 1): a RESULT_OK replaces terminalList with the
     * returned "intent_extra" list, and any other result falls back to "check self".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                terminalList.clear()
                val terminalList = data?.getStringArrayListExtra("intent_extra")
                if (terminalList != null) {
                    this.terminalList.addAll(terminalList)
                    // An empty pick collapses the preview, hides the section and re-checks "check
                    // self", which through its listener also sets clerkInfo.isCheckOneSelf to true
                    // when the radio changes state.
                    if (this.terminalList.size == 0) {
                        isShowAll = false
                        requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.GONE
                        requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isChecked = true
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.VISIBLE
                    }
                }
                updateTerminalUI()
            } else {
                // Cancelling the picker also reverts to "check self", leaving terminalList as it
                // was.
                isShowAll = false
                requireView().findViewById<LinearLayout>(R.id.ll_terminal).visibility = View.GONE
                requireView().findViewById<RadioButton>(R.id.btn_checkShelf).isChecked = true
            }
        }
    }


    /**
     * Redraws ll_terminalContainer from terminalList: all entries when isShowAll, otherwise at
     * most two, with tv_showAll shown only when more exist; e.g. 5 terminals show 2 plus the
     * button, 2 terminals show both without it.
     */
    private fun updateTerminalUI() {
        requireView().findViewById<LinearLayout>(R.id.ll_terminalContainer).removeAllViews()
        val inflater = LayoutInflater.from(mActivity)
        if (isShowAll) {
            requireView().findViewById<TextView>(R.id.tv_showAll).visibility = View.GONE
            for (s in terminalList) {
                val tipsViewXG = inflater.inflate(R.layout.xg_m_el_common_content, requireView().findViewById<LinearLayout>(R.id.ll_terminalContainer), false)
                tipsViewXG.findViewById<TextView>(R.id.tv_mainContent).text = s
                requireView().findViewById<LinearLayout>(R.id.ll_terminalContainer).addView(tipsViewXG)
            }
        } else {
            if (terminalList.size > 2) {
                requireView().findViewById<TextView>(R.id.tv_showAll).visibility = View.VISIBLE
                for (i in 0 until 2) {
                    val tipsViewXG = inflater.inflate(R.layout.xg_m_el_common_content, requireView().findViewById<LinearLayout>(R.id.ll_terminalContainer), false)
                    tipsViewXG.findViewById<TextView>(R.id.tv_mainContent).text = terminalList[i]
                    requireView().findViewById<LinearLayout>(R.id.ll_terminalContainer).addView(tipsViewXG)
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_showAll).visibility = View.GONE
                for (s in terminalList) {
                    val tipsViewXG = inflater.inflate(R.layout.xg_m_el_common_content, requireView().findViewById<LinearLayout>(R.id.ll_terminalContainer), false)
                    tipsViewXG.findViewById<TextView>(R.id.tv_mainContent).text = s
                    requireView().findViewById<LinearLayout>(R.id.ll_terminalContainer).addView(tipsViewXG)
                }
            }
        }
    }

    /**
     * Row adapter for the flat list: each row's cb_select shows permissionDescribe and is checked
     * from isSelected, so notifyItemChanged after a toggle redraws the new state.
     */
    inner class PermissionAdapter : BaseQuickAdapter<XG_M_ClerkPermissions_Model.PermissionBean, BaseViewHolder>(R.layout.xg_m_el_select_type) {

        override fun convert(helper: BaseViewHolder, item: XG_M_ClerkPermissions_Model.PermissionBean) {
            helper.setText(R.id.cb_select, item.permissionDescribe)

            helper.setChecked(R.id.cb_select, item.isSelected)
        }
    }
}
