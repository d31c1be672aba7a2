/*
 * Lists the terminals a clerk has signed in on. The clerk comes from the fragment arguments, and
 * initView requests the online terminal list by clerk number and feeds signTerminalList into the
 * adapter. Tapping a row opens the terminal detail screen for that terminal. The sign-in record
 * link opens the clerk's sign-in history.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.XG_M_SignInRecord_Ac
import com.caldemex.xlzg.merchant.func.terminal.XG_M_TerminalDetail_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlyClerkNo_Req
import com.caldemex.xlzg.pub.net.response.XG_M_OnlineTerminalListl_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model

import java.util.ArrayList

class XG_M_ClerkDetailSignIn_Frag : XG_Base_Frag() {

    /**
     * Read once from the arguments under the key "intent_user_info", on first use; both the
     * request and the sign-in record link use its clerkNo.
     */
    private val clerkInfo by lazy { (arguments?.getSerializable("intent_user_info") as XG_M_AssistantList_Model.Item02) }

    /**
     * Kept in step with the adapter's data, so the click handler can look up a row by its
     * position.
     */
    private var terminalList: List<XG_M_TerminalList_Model.Item02> = ArrayList()

    private val adapter: Adapter = Adapter()

    override fun getLayoutResourceId(): Int = 2131494145

    override fun initData() {
    }

    override fun initView(view: View) {
        // A grid with one span lays the rows out as a single column.
        this.view!!.findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(mActivity, 1)
        this.view!!.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        val items = XG_M_OnlyClerkNo_Req()
        items.clerkNo = clerkInfo?.clerkNo
        XG_HttpService.m_onlineTerminalList(items, this, object : NetCallback<XG_M_OnlineTerminalListl_Model>() {
            override fun onSuccess(bean: XG_M_OnlineTerminalListl_Model?) {
                bean?.data?.let {
                    terminalList = it.signTerminalList!!
                    // Only a response with data replaces the list. onError does nothing, so the
                    // list stays as it was, which is empty before any success.
                    adapter.setNewData(terminalList)
                }
            }

            override fun onError(e: EXNetError) {
            }
        })
    }

    override fun initEvent() {
        view!!.findViewById<TextView>(R.id.tv_signRecord).setOnClickListener {
            mActivity.startActivity(XG_M_SignInRecord_Ac.newIntent(mActivity, clerkInfo?.clerkNo))
        }
        // Fires for the cl_container view that convert registers on each row; i is that row's
        // position in terminalList.
        adapter.setOnItemChildClickListener { _, _, i ->
            val item = terminalList[i]
            val items = Bundle()
            // The detail screen receives the terminal under "1004" and the "signin" flag set to
            // true.
            items.putSerializable("1004", item)
            items.putBoolean("signin", true)
            startActivityWithBundle(XG_M_TerminalDetail_Ac::class.java, items)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class Adapter() : BaseQuickAdapter<XG_M_TerminalList_Model.Item02, BaseViewHolder>(2131493184) {
        override fun convert(holder: BaseViewHolder, item: XG_M_TerminalList_Model.Item02) {
            XG_Glide_Mng.INSTANCE.loadImage(mActivity, holder.getView<ImageView>(R.id.iv_terminal), item.iconUrl)
            // Falls back to terminalType when terminalName is null or empty.
            holder.setText(R.id.tv_terminal_name, if (TextUtils.isEmpty(item.terminalName)) item.terminalType else item.terminalName)
            holder.setText(R.id.tv_policy, "政策：${item.policyName}")
            holder.setText(R.id.tv_sn, "编号：${item.snNo}")
            holder.addOnClickListener(R.id.cl_container)
        }
    }
}
