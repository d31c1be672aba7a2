/*
 * Screen for adding a clerk, where the user picks a branch store, an identity, permission groups,
 * a visibility scope and optional terminals. A branch choice arrives as a ValueEvent: it stores
 * branchItem and loads that merchant's identities. Choosing an identity, automatically or by tap,
 * reloads its permission groups into permissionNewAdapter. Terminal choices come back from the
 * terminal picker as a StringListEvent and replace terminalList. On submit the form is validated
 * and the bind phone is checked: success adds the clerk at once, while an error opens an SMS
 * dialog whose code is sent with the request.
 */
package com.caldemex.xlzg.merchant.func.assistantmng

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.common.util.SpHelper
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.assistantmng.adapter.IdentityAdapter
import com.caldemex.xlzg.merchant.func.assistantmng.adapter.PermissionNewAdapter
import com.caldemex.xlzg.merchant.func.branch.XG_M_SelectBranch_Ac
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SelectTerminal_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.StringListEvent
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBindPhoneNo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AddAssistant_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkPermissions_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkTypeList_Model
import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil

import kotlinx.android.synthetic.main.ac_s_add_assistant_new.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_M_AddAssistantNew_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int = R.layout.ac_s_add_assistant_new

    override fun initData() {

    }

    /**
     * Branch chosen in the branch picker; null until a ValueEvent arrives, and then no merchantNo
     * is sent on submit.
     */
    var branchItem: XG_M_BranchStoreList_Model.StoreBean? = null

    private var isShowAll = false
    private lateinit var permissionNewAdapter: PermissionNewAdapter
    /**
     * Name of the selected identity, starting as STAFF so permissions can be requested before the
     * identity list loads.
     */
    private var clerkIdentity: String = XG_Constant.ClerkTypeEnum.STAFF.name
    /**
     * Backing list handed to permissionNewAdapter; it is cleared and refilled in place, so the
     * adapter and this field stay the same list.
     */
    private val permissionBeanList = mutableListOf<XG_M_ClerkPermissions_Model.PermissionGroupBean>()
    /**
     * Terminal serial numbers sent as snNoList; emptied whenever shelf mode is chosen or data
     * control is switched off.
     */
    private val terminalList = mutableListOf<String>()

    private var identityList = mutableListOf<XG_M_ClerkTypeList_Model.Item>()
    private var identityAdapter = IdentityAdapter()


    /**
     * Builds the add request from the current form and shared state; bindCode is passed only on
     * the SMS-dialog path and is null after a successful phone check.
     */
    private fun addAssistant(bindCode: String?) {
        val bean = XG_M_AddAssistant_Req()
        // merchantNo stays unset when no branch was picked, which isLegal allows only while the
        // merchant row is hidden.
        if (branchItem != null) {
            bean.merchantNo = branchItem?.branchMerchantNo
        }
        bean.clerkType = clerkIdentity
        bean.clerkName = et_clerkIdentify.text
        bean.clerkUserName = et_clerkAccount.text
        // The data-permission toggle decides OPEN or CLOSE, and checkOneSelf is sent only when it
        // is OPEN.
        if (iv_assistantControl.isSelected) {
            bean.clerkDataPermission = "OPEN"
            bean.checkOneSelf = btn_checkShelf.isSelected
        } else {
            bean.clerkDataPermission = "CLOSE"
        }
        bean.snNoList = terminalList
        bean.bindPhoneNo = et_bindAccount.text
        // An empty or null code leaves bindCode unset rather than sending an empty value.
        if (!TextUtils.isEmpty(bindCode)) {
            bean.bindCode = bindCode
        }

        // Permission types come from whatever the user ticked in permissionNewAdapter for the
        // current identity.
        bean.permissionTypeList = permissionNewAdapter.selectPermissionTypeList

        bean.staffVisibleType = staffVisibleType//店员可见范围

        XG_HttpService.m_clerkAdd(bean, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onError(error: EXNetError) {
                CustomToast.showToast("${error.info}添加失败，请重试")
            }

            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("添加成功")
                // The screen closes only after a successful add; on error it stays open so the
                // user can retry.
                finish()
            }
        })
    }

    /**
     * Loads the identities available to the given merchant and picks a default, which then drives
     * the permission request.
     */
    private fun getClerkIdentity(merchantNo: String?) {
        val reqBean = XG_Only_MerchantNo_Req()
        reqBean.merchantNo = merchantNo
        XG_HttpService.m_clerkTypeList(reqBean, this, object : NetCallback<XG_M_ClerkTypeList_Model>() {
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

            override fun onSuccess(model: XG_M_ClerkTypeList_Model?) {
                // Cleared when the response arrives, so identities from a previously selected
                // merchant are dropped.
                identityList.clear()
                model?.data?.list?.also {
                    identityList.addAll(it)
                }
                identityAdapter.setNewData(identityList)
                if (identityList.isNotEmpty()) {
                    // Prefers STAFF as the default. For example, with identities [MANAGER, STAFF]
                    // index 1 is chosen, and with [MANAGER] none matches, so indexOfFirst is -1
                    // and index 0 is used.
                    val indexOfFirst = identityList.indexOfFirst {
                        it.name == XG_Constant.ClerkTypeEnum.STAFF.name
                    }
                    val index = if (indexOfFirst < 0) {
                        0
                    } else {
                        indexOfFirst
                    }
                    clerkIdentity = identityList[index].name
                    // Called with the same index as clerkIdentity, so the adapter and the field
                    // refer to the same item.
                    identityAdapter.lastClick(index)
                    // Permissions are reloaded only when at least one identity came back; an empty
                    // list keeps the earlier clerkIdentity and permissions.
                    requestPermissions()

                }
                // The data-permission block is hidden when the identity name equals the
                // AREA_MANAGER user type, and this same check repeats on tap in initView.
                if (XG_Constant.BaseUserTypeEnum.AREA_MANAGER.name == this@XG_M_AddAssistantNew_Ac.clerkIdentity){
                    llDataPermissionControl.visibility=View.GONE
                }else{
                    llDataPermissionControl.visibility=View.VISIBLE
                }
            }
        })
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. The merchant
     * check applies only while the merchant row is visible.
     */
    private fun isLegal(): Boolean {
        if (cv_merchantName.visibility == View.VISIBLE && branchItem == null) {
            CustomToast.showToast("请选择商户名称")
            return false
        }
        if (TextUtils.isEmpty(clerkIdentity)) {
            CustomToast.showToast("请选择店员身份")
            return false
        }
        if (TextUtils.isEmpty(et_clerkIdentify.text)) {
            CustomToast.showToast("请输入店员姓名")
            return false
        }
        if (TextUtils.isEmpty(et_clerkAccount.text)) {
            CustomToast.showToast("请输入登录账号")
            return false
        }

        if (TextUtils.isEmpty(et_bindAccount.text)) {
            CustomToast.showToast("请输入登录账号绑定的手机号")
            return false
        }
        return true
    }


    /**
     * Requests the permission groups of the CLERK user type for the current clerkIdentity; called
     * after every identity change.
     */
    private fun requestPermissions() {
        var req = XG_M_ClerkPermissions_Req()
        req.userType = XG_Constant.BaseUserTypeEnum.CLERK.name
        req.clerkType = clerkIdentity
        XG_HttpService.m_clerkPermissions(req, this, object : NetCallback<XG_M_ClerkPermissions_Model>() {
            override fun onSuccess(model: XG_M_ClerkPermissions_Model?) {
                permissionBeanList.clear()
                model?.data?.permissionGroupList?.apply {
                    permissionBeanList.addAll(this)
                }
                permissionNewAdapter.setNewData(permissionBeanList)
            }

            // On error the list is emptied too, so groups from the previous identity are not left
            // on screen.
            override fun onError(error: EXNetError) {
                permissionBeanList.clear()
                permissionNewAdapter.setNewData(permissionBeanList)
                onNetError(error)
            }

        })

    }


    override fun init() {

    }


    override fun onDestroy() {
        // Writes the JSON of a newly built StringListEvent under these preference names before
        // teardown.
        SpHelper.putString(this, "sp_terminal_name", "sp_terminal_list", JsonUtils.toJson(StringListEvent()))
        super.onDestroy()

    }

    /**
     * Visibility scope sent on submit; it defaults to SELF_ONLY until a radio button in rg_data
     * changes it.
     */
    private var staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_ONLY.name

    override fun initEvent() {
        cv_merchantName.setOnClickListener {
            startActivity(XG_M_SelectBranch_Ac::class.java)
        }
    }

    override fun initView() {
        et_clerkAccount.xx_right.imeOptions = EditorInfo.IME_ACTION_DONE
        // The third argument reverses the layout, so identity items run from right to left.
        rv_identity.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        rv_identity.adapter = identityAdapter
        // A tap updates selection, identity and data-block visibility, then reloads the
        // permissions for the new identity.
        identityAdapter.setOnItemChildClickListener { adapter, _, position ->
            (adapter as IdentityAdapter).run {
                lastClick(position)
                clerkIdentity = identityList[position].name
                if (XG_Constant.BaseUserTypeEnum.AREA_MANAGER.name == this@XG_M_AddAssistantNew_Ac.clerkIdentity){
                    llDataPermissionControl.visibility=View.GONE
                }else{
                    llDataPermissionControl.visibility=View.VISIBLE
                }
                requestPermissions()
            }
        }
        rv_permission.layoutManager = GridLayoutManager(this, 1)
        permissionNewAdapter = PermissionNewAdapter(this, permissionBeanList)
        rv_permission.adapter = permissionNewAdapter
        permissionNewAdapter.setNewData(permissionBeanList)
        // Switching on shows the data controls and starts in shelf mode. Switching off resets both
        // mode buttons and empties terminalList, so no terminals are sent.
        iv_assistantControl.setOnClickListener {
            iv_assistantControl.isSelected = !iv_assistantControl.isSelected
            if (iv_assistantControl.isSelected) {
                ll_assistantControl.visibility = View.VISIBLE
                ll_assistantData.visibility = View.VISIBLE
                setDataControl(true)
            } else {
                ll_assistantControl.visibility = View.GONE
                ll_assistantData.visibility = View.GONE
                btn_checkShelf.isSelected = false
                btn_checkTerminal.isSelected = false
                terminalList.clear()
                ll_terminal.visibility = View.GONE
            }
        }
        btn_checkShelf.setOnClickListener {
            //设置架和终端
            setDataControl(true)
        }
        // Only opens the terminal picker. The terminal button becomes selected later, in eventBus,
        // and only if at least one terminal is returned.
        btn_checkTerminal.setOnClickListener {
            setDataControl(false)
        }

        tv_selectTerminal.setOnClickListener {
            startActivity(XG_M_SelectTerminal_Ac.createIntent(this, false, branchItem?.branchMerchantNo))
        }

        // Shows the terminal row only when terminals are already held at view setup.
        if (!terminalList.isEmpty()) {
            ll_terminal.visibility = View.VISIBLE
        } else {
            ll_terminal.visibility = View.GONE
        }
        val inflater = LayoutInflater.from(this)
        ll_terminalContainer.removeAllViews()
        var index = 0
        for (item in terminalList) {
            if (index >= 4) {
                //只显示四个
                return
            }
            index++
            val mView = inflater.inflate(R.layout.s_view_textview_item, ll_terminalContainer, false)
            val tvContent = mView.findViewById<TextView>(R.id.tv_mainContent)
            tvContent.text = item
            ll_terminalContainer.addView(mView)
        }
        // Sets isShowAll, which also makes later StringListEvents render every terminal instead of
        // the first three.
        tv_showAll.setOnClickListener {
            isShowAll = true
            tv_showAll.visibility = View.GONE
            ll_terminalContainer.removeAllViews()
            for (item in terminalList) {
                val mView = inflater.inflate(R.layout.s_view_textview_item, ll_terminalContainer, false)
                val tvContent = mView.findViewById<TextView>(R.id.tv_mainContent)
                tvContent.text = item
                ll_terminalContainer.addView(mView)
            }
        }
        rg_data.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.btn_self_data -> staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_ONLY.name
                R.id.btn_direct_data -> staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_AND_DIRECT_ADDED.name
                R.id.btn_all_data -> staffVisibleType = XG_Constant.StaffVisibleTypeEnum.SELF_AND_ALL_DESCENDANTS.name
            }
        }
        btn.setOnClickListener {
            if (!isLegal()) {
                return@setOnClickListener
            }
            // The number is captured once and used for both the check request and the dialog
            // message.
            val text = et_bindAccount.text
            val request = XG_A_CheckBindPhoneNo_Req()
            request.phoneNo = text
            XG_HttpService.a_checkBindPhoneNo(request, this, object : NetCallback<XG_Base_Model<*>>() {
                // Any error from the phone check opens the rebind dialog instead of adding the
                // clerk directly.
                override fun onError(error: EXNetError) {
                    CommonSmsDialogUtil(this@XG_M_AddAssistantNew_Ac).run {
                        setMessage(R.string.message_bind_terminal_repeate, text)
                        setCancelButton("我再想想", DismissDialogListener)
                        setConfirmButton("再次绑定", object : CommonSmsDialogUtil.SmsConfirmListener {
                            override fun onResult(dialog: CommonSmsDialogUtil, code: String) {
                                // An empty code returns without sending the request.
                                if (TextUtils.isEmpty(code)) {
                                    CustomToast.showToast("请输入验证码")
                                    return
                                }
                                addAssistant(code)
                            }
                        })
                        show(this@XG_M_AddAssistantNew_Ac.window.decorView)
                    }
                }

                // A successful check adds the clerk without a bind code.
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    addAssistant(null)
                }

            })
        }

    }

    /**
     * True selects shelf mode and drops any chosen terminals. False opens the terminal picker for
     * the current branch, and its result arrives in eventBus.
     */
    private fun setDataControl(terminal: Boolean) {
        if (terminal) {
            btn_checkShelf.isSelected = true
            btn_checkTerminal.isSelected = false
            terminalList.clear()
            ll_terminal.visibility = View.GONE
        } else {
            startActivity(XG_M_SelectTerminal_Ac.createIntent(this, false, branchItem?.branchMerchantNo))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_M_BranchStoreList_Model.StoreBean>) {
        branchItem = event.value
        cv_merchantName.setRightText(branchItem?.branchMerchantShopName)
        getClerkIdentity(branchItem?.branchMerchantNo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun eventBus(event: StringListEvent) {
        terminalList.clear()
        terminalList.addAll(event.items)

        if (!terminalList.isEmpty()) {
            ll_terminal.visibility = View.VISIBLE
            btn_checkShelf.isSelected = false
            btn_checkTerminal.isSelected = true
            val inflater = LayoutInflater.from(this)
            ll_terminalContainer.removeAllViews()
            // Unless all are being shown, at most three terminals are rendered. For example, with
            // five items "show all" appears, items 0 to 2 are added, and at index 3 the method
            // returns.
            if (terminalList.size > 3 && !isShowAll) {
                tv_showAll.visibility = View.VISIBLE
            } else {
                tv_showAll.visibility = View.GONE
            }
            var index = 0
            for (item in terminalList) {
                if (!isShowAll && index > 2) {
                    return
                }
                index++
                val mView = inflater.inflate(R.layout.s_view_textview_item, ll_terminalContainer, false)
                val tvContent = mView.findViewById<TextView>(R.id.tv_mainContent)
                tvContent.text = item
                ll_terminalContainer.addView(mView)
            }
        } else {
            ll_terminal.visibility = View.GONE
            btn_checkShelf.isSelected = true
            btn_checkTerminal.isSelected = false
        }


    }

}
