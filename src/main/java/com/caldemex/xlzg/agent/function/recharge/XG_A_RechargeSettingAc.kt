/*
 * The screen lets the user pick a sub-agent, loads the activities that agent can be given, shows
 * them as a single-choice list, and saves the chosen activity with a yes/no join flag. Picking a
 * sub-agent opens a selection activity. The chosen agent comes back through EventBus to
 * onEventBus, which stores agentBean and calls queryActivity. queryActivity replaces activityList
 * and preselects rows. The save button reads the adapter's lastClick index as the only selection
 * state. Save can reach agentBean only after a list has loaded, because lastClick stays -1 until
 * then and the early return stops it.
 */
package com.caldemex.xlzg.agent.function.recharge

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Recharge_UpdatePermissionSave_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_Only_SubAgentNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RechargeUpdatePermission_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import kotlinx.android.synthetic.main.xg_a_ac_recharge_setting.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: 补交设置 -- 补交权限设置
 */
class XG_A_RechargeSettingAc : XG_Base_Ac() {

    //子商户
    private lateinit var agentBean: XG_A_SubPolicyAgent_Model.PolicyAgentBean

    //信息
    private var model: XG_A_RechargeUpdatePermission_Model? = null

    //活动列表
    var activityList: List<XG_A_RechargeUpdatePermission_Model.AgentActivityList> = ArrayList()


    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_recharge_setting
    }

    override fun init() {
    }

    override fun initView() {

        // A span count of 1 lays the activities out one per row.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        adapter = Adapter()
        recyclerView.adapter = adapter
        // Clicks on each row's rdo view reach this listener, which sets the adapter's lastClick.
        adapter!!.onItemChildClickListener = AdapterItemChildClickListener()
    }

    override fun initData() {
    }

    override fun initEvent() {
        cv_subMerchant.setOnClickListener {
            startActivity(
                AgentSelectActivity.newIntent(
                    this,
                    AgentBaseSelectFrag.SelectEnum.SELECT_AGENT,
                    ""
                )
            )
        }

        //是 选择
        cl_join_yes.setOnClickListener {
            // The yes and no buttons are separate views, so every handler sets both of them to
            // keep exactly one checked.
            rb_join_yes.isChecked = true
            rb_join_no.isChecked = false

        }

        //否 选择
        cl_join_no.setOnClickListener {
            rb_join_yes.isChecked = false
            rb_join_no.isChecked = true
        }

        //是 选择
        rb_join_yes.setOnClickListener {
            rb_join_yes.isChecked = true
            rb_join_no.isChecked = false
        }

        //否 选择
        rb_join_no.setOnClickListener {
            rb_join_yes.isChecked = false
            rb_join_no.isChecked = true
        }

        btn_save.setOnClickListener {
            val position = adapter?.getLastClick()
            // -1 means no activity is selected, either before any list has loaded or right after a
            // reload that matched nothing.
            if (position == -1) {
                CustomToast.showToast("请选择活动")
                return@setOnClickListener
            }

            val activityNoList = arrayListOf<String>()
            // The request expects a list, but the screen sends only the one selected activity
            // number.
            val activityNo = activityList[position!!].activityNo
            activityNoList.add(activityNo)


            val req = XG_A_Recharge_UpdatePermissionSave_Req()
            req.subAgentNo = agentBean.agentNo
            req.activityNoList = activityNoList
            // The enum constant's name is sent as the flag string.
            req.whetherSubAgentJoinActivity = if (rb_join_yes.isChecked)
                XG_Constant.BooleanTypeEnum.YES.name
            else
                XG_Constant.BooleanTypeEnum.NO.name


            XG_HttpService.a_updateRechargePermissionSave(
                req,
                this,
                object : NetCallback<XG_Base_Model<*>>() {
                    override fun onSuccess(t: XG_Base_Model<*>) {
                        MessageDialog.showConfirmDialog(
                            this@XG_A_RechargeSettingAc,
                            true,
                            "恭喜，操作成功",
                            SaveResultCallback()
                        )
                    }

                    // The error text goes into the dialog as given, so a null error shows a null
                    // message.
                    override fun onError(e: EXNetError?) {
                        MessageDialog(
                            this@XG_A_RechargeSettingAc,
                            false,
                            false,
                            e?.info,
                            0
                        ).show2()
                    }
                })

        }

        btn_cancel.setOnClickListener {
            finish()
        }
    }


    /**
     * MAIN_ORDERED delivers on the main thread through a queue, so the view updates below run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventBus(event: ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean>) {
        agentBean = event.value
        cv_subMerchant.setRightText(agentBean.agentName)
        queryActivity()
    }


    //活动选择列表
    private var adapter: Adapter? = null

    fun queryActivity() {
        val req = XG_Only_SubAgentNo_Req()
        req.subAgentNo = agentBean.agentNo

        XG_HttpService.a_updateRechargePermission(req, this, object :
            NetCallback<XG_A_RechargeUpdatePermission_Model>() {
            override fun onSuccess(t: XG_A_RechargeUpdatePermission_Model) {
                model = t
                activityList = t.data.agentActivityList
                // The selection is reset before new data arrives, so an index from the previous
                // agent's list can't carry over.
                adapter?.lastClick(-1)
                if (activityList.size > 0) {
                    scrollView.visibility = View.VISIBLE
                    adapter?.setNewData(activityList)
                    // The loop overwrites lastClick on each match, so the last match wins. With
                    // list [A,B,C] and existing [C,A], C sets 2, then A sets 0, and the final
                    // value is 0.
                    t.data?.subAgentActivityList?.forEach {
                        for (i in 0 until activityList.size) {
                            if (activityList[i].activityNo == it.activityNo) {
                                adapter?.lastClick(i)
                            }
                        }
                    }

                } else {
                    // When the list is empty it is hidden and lastClick stays -1, so pressing save
                    // shows the select-activity toast.
                    scrollView.visibility = View.GONE
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }


    inner class Adapter :
        BaseQuickAdapter<XG_A_RechargeUpdatePermission_Model.AgentActivityList, BaseViewHolder>(
            R.layout.xg_item_a_rdo
        ) {
        /**
         * This is the index of the single checked row; -1 means none is checked.
         */
        private var lastClick = -1

        override fun convert(
            helper: BaseViewHolder,
            item: XG_A_RechargeUpdatePermission_Model.AgentActivityList
        ) {
            helper.setText(R.id.rdo, item.activityName)
            helper.addOnClickListener(R.id.rdo)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The checked state is worked out from lastClick on every bind, so a recycled view
            // never keeps a stale check.
            if (position == lastClick) holder.setChecked(R.id.rdo, true)
            else holder.setChecked(R.id.rdo, false)
            holder.addOnClickListener(R.id.rdo)
        }

        fun getLastClick(): Int {
            return lastClick
        }

        fun lastClick(position: Int) {
            lastClick = position
            // A full refresh is needed because the row that was checked before has to be unchecked
            // as well as the new one checked.
            notifyDataSetChanged()
        }
    }
}
