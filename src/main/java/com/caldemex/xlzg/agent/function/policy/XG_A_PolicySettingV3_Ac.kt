/*
 * Lets the user pick an agent and one of their policies, then shows a settings fragment for one
 * cycle type of that policy. initData loads the policies. Confirming one in the popup fills the
 * horizontal menu with the policy's member cycle types plus a trailing cashback entry. Each of
 * three inputs sets one of agentNo, policyId or cycle and calls jumpToFragment: a popup
 * confirmation, a menu click, or an agent-selection event. Only when all three are set does it
 * hand them to the shared fragment factory, which initView must first bind to this activity's
 * fragment manager.
 */
package com.caldemex.xlzg.agent.function.policy

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.welvarex.sdk.R.color
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_PolicySettingV3_Ac : XG_Base_Ac() {

    private var agentNo: String? = null
    private var policyId: String? = null
    private var cycle: String? = null
    private var policyDialog: CommonSelectPopUtil<XG_A_SelfPolicy_Model.PolicyBean>? = null
    private val policyList = mutableListOf<XG_A_SelfPolicy_Model.PolicyBean>()
    private var menuList = mutableListOf<String>()
    /**
     * Holds the cycle-type names in menuList; the highlighted position tracks the current cycle.
     */
    private var menuAdapter = MenuAdapter()
    /**
     * One Bundle is reused for every jump, and the factory sets it as the arguments of each
     * fragment, so its three keys always hold the latest selection.
     */
    private val bundle = Bundle()

    inner class MenuAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.xg_item_policy_menu) {

        // Position of the highlighted menu entry; only lastClick(Int) changes it, and that redraws
        // every row.
        var lastClick: Int = 0
            private set

        fun lastClick(lastClick: Int) {
            this.lastClick = lastClick
            notifyDataSetChanged()
        }

        // Maps the stored enum name to its display text; a name matching none of the three cases
        // keeps the layout's text.
        override fun convert(holder: BaseViewHolder, item: String) {

            if (item == XG_Constant.CycleTypeEnum.GROWING.name) {
                holder.setText(R.id.tvMenuItem, XG_Constant.CycleTypeEnum.GROWING.des)
            } else if (item == XG_Constant.CycleTypeEnum.MATURE.name) {
                holder.setText(R.id.tvMenuItem, XG_Constant.CycleTypeEnum.MATURE.des)
            } else if (item == XG_Constant.CycleTypeEnum.CASHBACK.name) {
                holder.setText(R.id.tvMenuItem, XG_Constant.CycleTypeEnum.CASHBACK.des)
            }

            holder.addOnClickListener(R.id.tvMenuItem)
        }

        // Styling runs after super binds the row, so the highlight is reapplied on every rebind;
        // with lastClick 1, only the second row gets white bold text and the selected background.
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val tvPolicyMenu = holder.getView<TextView>(R.id.tvMenuItem)
            if (position == lastClick) {
                tvPolicyMenu.setTextColor(this@XG_A_PolicySettingV3_Ac.resources.getColor(color.white))
                tvPolicyMenu.typeface = Typeface.DEFAULT_BOLD
                tvPolicyMenu.background = resources.getDrawable(R.drawable.xg_bg_policy_menu_selected)
            } else {
                tvPolicyMenu.setTextColor(this@XG_A_PolicySettingV3_Ac.resources.getColor(R.color.xg_555657))
                tvPolicyMenu.typeface = Typeface.DEFAULT
                tvPolicyMenu.background = resources.getDrawable(R.drawable.xg_bg_policy_menu_normal)
            }
        }
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_policy_setting_v3
    }

    override fun init() {
    }

    private fun jumpToFragment() {
        // All three values must be non-empty: choosing an agent before a policy shows nothing
        // until a policy is confirmed.
        if (!agentNo.isNullOrEmpty() && !policyId.isNullOrEmpty() && !cycle.isNullOrEmpty()) {
            bundle.putString("intent_agent_no", agentNo)
            bundle.putString("intent_policy_id", policyId)
            bundle.putString("intent_extra", cycle)

            // The comma-joined tag lets the factory pick the fragment type from the third field
            // and reuse a fragment already shown for the same agent, policy and cycle.
            XG_M_PolicyFragmentFactory.getInstance()
                .showFragment("$agentNo,$policyId,$cycle", bundle)
        }
    }

    private fun showPolicyDialog() {
        // Closes any earlier popup before building a new one over the current policyList.
        policyDialog?.dismiss3()

        policyDialog = CommonSelectPopUtil(this,
            "政策名称",
            policyList,
            object :
                CommonSelectPopUtil.SelectListener<XG_A_SelfPolicy_Model.PolicyBean> {
                override fun onConfirm(selectItem: XG_A_SelfPolicy_Model.PolicyBean) {

                    policyId = selectItem.policyId
                    findViewById<RecyclerView>(R.id.rv_menu).visibility = View.VISIBLE
                    findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(selectItem.policyName)
                    // Rebuilds the menu from the chosen policy, so [GROWING, MATURE] becomes
                    // [GROWING, MATURE, CASHBACK]; the list always has at least the cashback
                    // entry, so menuList[0] exists.
                    menuList.clear()
                    menuList.addAll(selectItem.memberCycleTypeList)
                    // 返佣固定在后面
                    menuList.add(XG_Constant.CycleTypeEnum.CASHBACK.name)
                    menuAdapter.setNewData(menuList)
                    // Resets the highlight to the first entry to match cycle = menuList[0] below.
                    menuAdapter.lastClick(0)
                    cycle = menuList[0]
                    jumpToFragment()
                }

                override fun bind(
                    tv: TextView?,
                    bean: XG_A_SelfPolicy_Model.PolicyBean?
                ) {
                    tv?.text = bean?.policyName
                }
            })

        policyDialog?.show(window.decorView)
    }

    override fun initData() {

        val req = XG_A_SelfPolicy_Req()
        // policyList stays empty until this response arrives; a null model or null data leaves it
        // unchanged.
        XG_HttpService.a_querySelfPolicy(req, this, object : NetCallback<XG_A_SelfPolicy_Model>() {
            override fun onSuccess(model: XG_A_SelfPolicy_Model?) {
                model?.data?.let {

                    policyList.clear()
                    policyList.addAll(it.list)
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun initEvent() {
        // The chosen agent comes back through onEventBus, not as an activity result.
        findViewById<EXChooserView>(R.id.cvAgentName).setOnClickListener {
            startActivity(
                AgentSelectActivity.newIntent(
                    this,
                    AgentBaseSelectFrag.SelectEnum.SELECT_AGENT,
                    ""
                )
            )
        }

        findViewById<EXChooserView>(R.id.cvPolicyName).setOnClickListener {
            showPolicyDialog()
        }

        // The position indexes menuList, the same entries the adapter shows.
        menuAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, _, position ->
            with(adapter as MenuAdapter) {
                lastClick(position)

                cycle = menuList[position]
                jumpToFragment()
            }

        }
    }

    override fun initView() {
        // Must run before any jumpToFragment, since the factory dereferences its fragment manager
        // with !!; it also clears the factory's current fragment from an earlier screen.
        XG_M_PolicyFragmentFactory.getInstance().setFragmentManager(supportFragmentManager)

        findViewById<RecyclerView>(R.id.rv_menu).apply {
            layoutManager = LinearLayoutManager(this@XG_A_PolicySettingV3_Ac, RecyclerView.HORIZONTAL, false)
        }

        findViewById<RecyclerView>(R.id.rv_menu).adapter = menuAdapter
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the view updates here run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventBus(event: ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean>) {
        // The generic type is erased at runtime, so this check skips ValueEvents carrying other
        // payloads.
        if (event.value is XG_A_SubPolicyAgent_Model.PolicyAgentBean) {
            val selectItem = event.value
            findViewById<EXChooserView>(R.id.cvAgentName).setRightText(selectItem.agentName)
            agentNo = selectItem.agentNo

            jumpToFragment()
        }
    }
}
