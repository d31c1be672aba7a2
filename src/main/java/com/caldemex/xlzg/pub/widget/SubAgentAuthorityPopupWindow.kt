/*
 * Shows a full-screen popup in which the user switches an overall selection on or off and ticks
 * individual authorities for the sub agent `agentNo`. Construction inflates the layout, binds a
 * RecyclerView adapter to the shared `itemList`, creates the PopupWindow and starts loading the
 * authority list. When that list arrives, a second request marks each entry from the sub agent's
 * current permissions. Row clicks write straight into the beans, and confirm hands the toggle
 * state and that same list to `success` before dismissing.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AuthorityList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubAgentAuthority_Req
import com.caldemex.xlzg.pub.net.response.XG_A_SubAgentAuthority_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AuthorityList_Model

/**
 * `selected` sets the starting state of the toggle image and the tip. `success` gets the live
 * `itemList`, not a copy, so the beans carry whatever the rows last wrote.
 */
class SubAgentAuthorityPopupWindow(private val ctx: Context, private val agentNo:String,private val selected:Boolean, val success: (select: Boolean, itemList:MutableList<XG_A_AuthorityList_Model.AuthorityBean>)->Unit) {
    /**
     * The adapter, both network callbacks and the confirm handler all share this one instance. It
     * is changed only in place.
     */
    private lateinit var itemList:MutableList<XG_A_AuthorityList_Model.AuthorityBean>
    private var popupWindow: PopupWindow? = null
    private lateinit var adapter:CommonAdapter<XG_A_AuthorityList_Model.AuthorityBean>

    init {
        createView()
    }

    fun show(v:View){
        // The window is MATCH_PARENT in both directions, so at offset 0,0 it covers the whole
        // window that `v` belongs to.
        popupWindow?.showAtLocation(v,Gravity.NO_GRAVITY,0,0)
    }

    private fun createView(){
        val contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_sub_agent_foot,null)
        val tvShowTip = contentView.findViewById<TextView>(R.id.tvShowTip)
        tvShowTip.visibility = if (selected) View.VISIBLE else View.GONE
        contentView.findViewById<ImageView>(R.id.ivSelected).run {
            this.isSelected = selected
            this.setOnClickListener {
                this.isSelected = !this.isSelected
                // Each switch to selected fetches the list again. The rows are replaced by the
                // server's list and then reloaded, so any row ticks made before are replaced by
                // server state.
                if (this.isSelected){
                    contentView.findViewById<TextView>(R.id.tvShowTip).visibility = View.VISIBLE
                    loadAuthorityList()
                }else{
                    contentView.findViewById<TextView>(R.id.tvShowTip).visibility = View.GONE
                }
            }
        }

        itemList = ArrayList()
        adapter = object :CommonAdapter<XG_A_AuthorityList_Model.AuthorityBean>(ctx, itemList, R.layout.item_agent_sub_permission){
            override fun convert(holder: ViewHolder?, bean: XG_A_AuthorityList_Model.AuthorityBean?) {
                // Every bind sets the button's selection from `bean.isSelect`, so recycled rows
                // never keep another item's state.
                holder?.getView<RadioButton>(R.id.btn_permission)?.isSelected = bean?.isSelect == true
                holder?.getView<RadioButton>(R.id.btn_permission)?.text = bean?.agentAuthorityName
                // A new listener is set on every bind and holds this row's holder and bean.
                holder?.getView<RadioButton>(R.id.btn_permission)?.setOnClickListener(
                    PermissionClickListener(holder, bean)
                )
            }
        }
        contentView.findViewById<RecyclerView>(R.id.rvPermission).run {
            this.layoutManager = LinearLayoutManager(ctx)
            this.adapter = this@SubAgentAuthorityPopupWindow.adapter
        }

        contentView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            popupWindow?.dismiss()

        }

        contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            success.invoke(contentView.findViewById<ImageView>(R.id.ivSelected).isSelected,itemList)
            popupWindow?.dismiss()
        }

        // The click handlers read `popupWindow` only when clicked, so they can be set up before
        // the window exists.
        popupWindow = PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        // The list loads at construction whatever the value of `selected`.
        loadAuthorityList()
    }

    private fun loadAuthorityList(){
        val req = XG_A_AuthorityList_Req()
        XG_HttpService.a_authorityList(req,null,object : NetCallback<XG_A_AuthorityList_Model>(){
            override fun onError(error: EXNetError) {
                CustomToast.showToast(error.info)
            }

            override fun onSuccess(model: XG_A_AuthorityList_Model?) {
                model?.data?.let {data ->
                    itemList.clear()
                    itemList.addAll(data.list)
                    adapter.notifyDataSetChanged()

                    // The permission request runs only after the list is filled, because its
                    // matching needs the items to be present.
                    reloadSubAgentAuthority()
                }
            }
        })
    }

    private fun reloadSubAgentAuthority(){
        val req = XG_A_SubAgentAuthority_Req()
        req.subAgentNo = agentNo
        XG_HttpService.a_SubAgentAuthority(req,null,object : NetCallback<XG_A_SubAgentAuthority_Model>(){
            override fun onSuccess(model: XG_A_SubAgentAuthority_Model?) {
                model?.data?.let { data ->
                    data.list.forEach {sub ->
                        itemList.forEachIndexed { index, authorityBean ->
                            if (sub.agentAuthorityType == authorityBean.agentAuthorityType){
                                authorityBean.isSelect = (sub.whetherHavePermission == XG_Constant.BooleanTypeEnum.YES.name)
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                CustomToast.showToast(e?.info)
            }
        })
    }

    class PermissionClickListener(private val holder: ViewHolder, private val bean: XG_A_AuthorityList_Model.AuthorityBean?):View.OnClickListener{
        override fun onClick(view: View?) {
            // This flips the button's selected flag, counting a missing view as unselected.
            holder.getView<RadioButton>(R.id.btn_permission)?.isSelected = !(holder.getView<RadioButton>(R.id.btn_permission)?.isSelected?:false)
            // The new view state is copied into the bean, and confirm returns that bean to
            // `success`.
            bean?.isSelect = holder.getView<RadioButton>(R.id.btn_permission)?.isSelected?:false
        }
    }
}
