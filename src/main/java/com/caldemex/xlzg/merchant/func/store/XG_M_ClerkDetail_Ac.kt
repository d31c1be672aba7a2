/*
 * Shows and edits one clerk's permissions as a five-section list, each section holding a single
 * row: header info, permission scope, a data-control switch, bound terminals and a confirm button.
 * The clerk arrives as a serialized intent extra in initView, and loadItemData fetches the
 * clerk-type permission catalogue, marking the entries the clerk already holds. Choosing
 * terminal-scoped data opens XG_M_SelectTerminal_Ac, and the chosen terminal numbers come back
 * through the EventBus subscriber, which replaces terminalList and rebinds the terminal row. The
 * bottom button gathers the selected permissions, the switch state and the terminals into one
 * update request, and back presses always ask before leaving.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.common.util.SpHelper
import com.caldemex.common.view.CustomDialog
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.terminal.XG_M_SelectTerminal_Ac
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.TerminalListEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkPermissions_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdatePermission_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdatePermission_Model
import com.caldemex.xlzg.pub.utils.ConfirmDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.xlzg.pub.widget.XX_ImageView
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_M_ClerkDetail_Ac : XG_BasePageList_Ac() {
    /**
     * Clerk being edited; filled in initView and changed in place by the data-control row, so it
     * carries unsaved edits until confirmSetting sends them.
     */
    var clerkInfo :XG_M_AssistantList_Model.Item02?=null    //一级
    lateinit var headerHolder :ViewHolder   //二级  头部
    /**
     * Kept so confirmSetting can read the switch and radio state of section 2; assigned only when
     * onCreatePagingViewHolderInSection builds that section.
     */
    lateinit var controlHolder :ControlViewHolder   //二级 数据管控
    /**
     * Whole permission catalogue from loadItemData, with isSelected marking the clerk's current or
     * toggled permissions; refreshData empties it before reloading so entries are not appended
     * twice.
     */
    val permissionBeanList = mutableListOf<XG_M_ClerkPermissions_Model.PermissionBean>()    //权限范围
    /**
     * Terminal numbers shown in section 3 and sent as snNoList; starts from the clerk's snNoList,
     * is replaced by terminal events and is cleared whenever the scope is set to the clerk's own
     * data.
     */
    val terminalList = mutableListOf<String>()  //终端列表

    /**
     * Receives the selection from the terminal picker on the main thread. Each section has exactly
     * one row, so adapter position 3 is section 3, the terminal row, and only that row is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun eventBus (terminalListEvent: TerminalListEvent){
        terminalList.clear()
        terminalList.addAll(terminalListEvent.terminals)
        mMainAdapter.notifyItemChanged(3)
    }

    override fun initView() {
        super.initView()
        mTitleTv.text = getString(R.string.title_01)
        // The cast requires the extra to be an Item02; loadItemData later dereferences clerkInfo
        // with !!, so it relies on this running first.
        clerkInfo = intent.getSerializableExtra("intent_user_info") as XG_M_AssistantList_Model.Item02
        clerkInfo?.snNoList?.let {
            val terminalListEvent = TerminalListEvent()
            terminalListEvent.terminals =it
            // Stores the clerk's existing terminals as JSON of a TerminalListEvent under file
            // sp_terminal_name, key sp_terminal_list; onDestroy overwrites this entry.
            SpHelper.putString(this, "sp_terminal_name", "sp_terminal_list", JsonUtils.toJson(terminalListEvent))
            terminalList.addAll(it)
        }
    }

    override fun loadItemData() {
        val req = XG_M_ClerkPermissions_Req()
        // Asks for the catalogue of the clerk user type, not for this particular clerk; the
        // clerk's own grants are merged in below.
        req.userType = XG_Constant.BaseUserTypeEnum.CLERK.name
        XG_HttpService.m_clerkPermissions(req, this, object : NetCallback<XG_M_ClerkPermissions_Model>(){
            override fun onSuccess(model: XG_M_ClerkPermissions_Model) {
                // For each catalogue entry, scans every permission the clerk holds and marks a
                // match as selected; e.g. catalogue A, B, C with the clerk holding B leaves only B
                // selected. Entries are appended in catalogue order.
                model.data.list.forEach { permissionBean->

                    clerkInfo!!.permissionTypeList.forEach {item03->
                        if (item03.permissionType==permissionBean.permissionType)
                            permissionBean.isSelected=true
                    }
                    permissionBeanList.add(permissionBean)
                }
                mMainAdapter.notifyDataSetChanged()
            }
            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun onBackPressed() {
        // Does not call the default handler, so the only way back is the dialog's positive button.
        showFinishDialog()
    }

    private fun showFinishDialog() {
        val builder = CustomDialog.MessageDialogBuilder(this)
        builder.setMessage("您的修改尚未保存，确定返回上一个页面吗")
        builder.setPositiveButton("确定") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            finish()
        }
        builder.setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.setTitle("温馨提示")
        dialog.show()
    }

    companion object {

    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // Any clerkType other than STAFF, including null, is shown as shop manager.
            if (XG_Constant.ClerkTypeEnum.STAFF.name == clerkInfo?.clerkType)
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_clerk).setContent(XG_Constant.ClerkTypeEnum.STAFF.desc)
            else
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_clerk).setContent(XG_Constant.ClerkTypeEnum.SHOP_MANAGER.desc)
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_clerkIdentify).setContent(clerkInfo?.clerkName)
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_clerkAccount).setContent(clerkInfo?.clerkUserName)
        }
    }

    inner class PermissionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun updatePermissions() {
        }
    }

    inner class ControlViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * true scopes data to the clerk's own records: it clears the terminals and rebinds every
         * section. false marks terminal scope and opens the picker; terminalList changes only when
         * that picker's TerminalListEvent arrives.
         */
        private fun setDataControl(isSelfData :Boolean) {
            if (isSelfData){
                clerkInfo?.isCheckOneSelf = true
                itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected=true
                itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected=false
                terminalList.clear()
                mMainAdapter.notifyDataSetChanged()
            }else{
                clerkInfo?.isCheckOneSelf = false
                itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected=false
                itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected=true
                val activity = this@XG_M_ClerkDetail_Ac
                activity.startActivity(XG_M_SelectTerminal_Ac.createIntent(activity, false, null))
            }
        }

        fun update() {
            // The switch state is derived from clerkInfo on each bind, so a rebind after
            // notifyDataSetChanged restores what the click listener stored there.
            itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected = "OPEN" == clerkInfo?.clerkDataPermissionEnum

            if (itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected){
                itemView.findViewById<LinearLayout>(R.id.ll_assistantControl).visibility= View.VISIBLE
                // Only an explicit false selects the terminal radio; null or true selects own
                // data.
                if (clerkInfo?.isCheckOneSelf == false){
                    itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected=false
                    itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected=true
                }else{
                    itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected=true
                    itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected=false
                }
            }else{
                itemView.findViewById<LinearLayout>(R.id.ll_assistantControl).visibility= View.GONE
            }
            // Listeners are reassigned on each bind. Turning the switch on defaults the scope to
            // own data; turning it off clears both radios and the terminal list, then rebinds all
            // rows.
            itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).setOnClickListener {
                itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected = !itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected
                if (itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected){
                    clerkInfo?.clerkDataPermissionEnum = "OPEN"
                    itemView.findViewById<LinearLayout>(R.id.ll_assistantControl).visibility= View.VISIBLE
                    setDataControl(true)
                }else{
                    clerkInfo?.clerkDataPermissionEnum = "CLOSE"
                    itemView.findViewById<LinearLayout>(R.id.ll_assistantControl).visibility= View.GONE
                    itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected=false
                    itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).isSelected=false
                    terminalList.clear()
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            itemView.findViewById<RadioButton>(R.id.btn_checkShelf).setOnClickListener {
                setDataControl(true)
            }

            itemView.findViewById<RadioButton>(R.id.btn_checkTerminal).setOnClickListener {
                setDataControl(false)
            }
        }
    }

    inner class TerminalViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Set by the show-all link and not reset in this class, so once it is tapped every later
         * bind lists all terminals.
         */
        var isShowAll = false

        init {
            // Hidden until update runs, and update keeps it hidden while terminalList is empty.
            itemView.visibility=View.GONE
        }
        fun update() {
            if (terminalList.isNotEmpty())
                itemView.visibility=View.VISIBLE
            else
                itemView.visibility=View.GONE

            itemView.findViewById<TextView>(R.id.tv_showAll).setOnClickListener { isShowAll=true ;mMainAdapter.notifyDataSetChanged()}
            itemView.findViewById<TextView>(R.id.tv_selectTerminal).setOnClickListener {
                val activity = this@XG_M_ClerkDetail_Ac
                activity.startActivity(XG_M_SelectTerminal_Ac.createIntent(activity, false, null))
            }

            // Rows are rebuilt from scratch on each bind, so the old terminal rows must be removed
            // first.
            itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer).removeAllViews()
            val layoutInflater = LayoutInflater.from(this@XG_M_ClerkDetail_Ac)
            if (isShowAll){
                itemView.findViewById<TextView>(R.id.tv_showAll).visibility=View.GONE
                terminalList.forEach {
                    val view = layoutInflater.inflate(R.layout.x_shop_item_layout_main, itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer), false)
                    view.findViewById<TextView>(R.id.tv_mainContent).text = it
                    itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer).addView(view)
                }
            }else{
                itemView.findViewById<TextView>(R.id.tv_showAll).visibility=View.VISIBLE
                // Collapsed mode inflates rows for indices 0 to 3 only: with six terminals, four
                // rows appear and the show-all link stays visible.
                terminalList.forEachIndexed{index, terminal ->
                    if (index<4){
                        val view = layoutInflater.inflate(R.layout.x_shop_item_layout_main, itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer), false)
                        view.findViewById<TextView>(R.id.tv_mainContent).text = terminal
                        itemView.findViewById<LinearLayout>(R.id.ll_terminalContainer).addView(view)
                    }else{
                        // Returns from the lambda for this element only, so later elements are
                        // still visited but add nothing.
                        return@forEachIndexed
                    }
                }
            }
        }
    }

    inner class BottomViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update() {
            itemView.findViewById<TextView>(R.id.btn).text = getString(R.string.title_39)
            itemView.findViewById<TextView>(R.id.btn).setOnClickListener {
                confirmSetting()
            }
        }

        private fun confirmSetting() {
            val req = XG_M_UpdatePermission_Req()
            req.clerkNo =  clerkInfo?.clerkNo
            // Sends the permissionType of each selected catalogue entry, in catalogue order.
            val permissonList = mutableListOf<String>()
            permissionBeanList.forEach {
                if (it.isSelected)
                    permissonList.add(it.permissionType)
            }
            req.permissionTypeList = permissonList
            // Reads the on-screen switch rather than clerkInfo, and needs controlHolder to exist;
            // checkOneSelf is set only when data control is OPEN.
            if (controlHolder.itemView.findViewById<XX_ImageView>(R.id.iv_assistantControl).isSelected){
                req.clerkDataPermission = "OPEN"
                req.checkOneSelf =  controlHolder.itemView.findViewById<RadioButton>(R.id.btn_checkShelf).isSelected
            }else{
                req.clerkDataPermission = "CLOSE"
            }

            // Passes the same list instance the activity keeps using.
            req.snNoList = terminalList
            //确定配置
            XG_HttpService.m_updateClerkPermissions(req, this@XG_M_ClerkDetail_Ac, object : NetCallback<XG_M_UpdatePermission_Model>(){
                // On success the confirmation dialog closes the page directly, without the
                // back-press prompt.
                override fun onSuccess(model: XG_M_UpdatePermission_Model?) {
                    val successDialog = ConfirmDialog(this@XG_M_ClerkDetail_Ac, true, "")
                    successDialog.setOnConfirm { dialog, _ ->
                        dialog?.dismiss()
                        finish()
                    }
                    successDialog.show()
                }

                override fun onError(e: EXNetError?) {
                    // Shows the error's info text; the page stays open so the user can try again.
                    val errorDialog = ConfirmDialog(this@XG_M_ClerkDetail_Ac, false, e?.info)
                    errorDialog.setOnConfirm { dialog, _ ->
                        dialog?.dismiss()
                    }
                    errorDialog.show()
                }
            })

        }
    }

    override fun onDestroy() {
        // Overwrites the entry stored in initView with JSON of a freshly constructed event.
        SpHelper.putString(this, "sp_terminal_name", "sp_terminal_list", JsonUtils.toJson(TerminalListEvent()))
        super.onDestroy()
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return 1
    }

    /**
     * Fixed layout: sections 0 to 4, one row each, matching the holders created below.
     */
    override fun getPagingSectionCount(): Int {
        return 5
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, position: EXSectionAdapter.IndexPath?) {
        // Section 0 needs no bind work because the header holder fills itself in its init block;
        // section 4 falls to the else branch.
        if (position?.section==0){
            val viewHolder = holder as ViewHolder

        } else if (position?.section==1){
            val viewHolder = holder as PermissionViewHolder
            viewHolder.updatePermissions()
        }else if (position?.section==2){
            val viewHolder = holder as ControlViewHolder
            viewHolder.update()
        }else if (position?.section==3){
            val viewHolder = holder as TerminalViewHolder
            viewHolder.update()
        }else{
            val viewHolder = holder as BottomViewHolder
            viewHolder.update()
        }
    }

    override fun refreshData() {
        permissionBeanList.clear()
        loadItemData()
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(this)
        // Holders for sections 0 and 2 are also stored in fields; the else branch builds the
        // bottom button row for section 4.
        return when(section){
            0 -> {
                val view = layoutInflater.inflate(R.layout.x_shop_clered_detail_layout_01, parent, false)
                headerHolder = ViewHolder(view)
                headerHolder
            }
            1 -> {
                val view = layoutInflater.inflate(R.layout.x_shop_clered_detail_layout_02, parent, false)
                PermissionViewHolder(view)
            }
            2 -> {
                val view = layoutInflater.inflate(R.layout.x_shop_clered_detail_layout_03, parent, false)
                controlHolder = ControlViewHolder(view)
                controlHolder
            }
            3 -> {
                val view = layoutInflater.inflate(R.layout.x_shop_clered_detail_layout_04, parent, false)
                TerminalViewHolder(view)
            }
            else-> {
                val view = layoutInflater.inflate(R.layout.x_shop_bottom_btn, parent, false)
                BottomViewHolder(view)
            }
        }

    }

}
