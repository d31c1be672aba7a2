/*
 * Screen for choosing an agent and a policy, then viewing or editing that policy's settings on
 * three pages of a ViewPager. A row of menu items is built to match the pages. The agent is picked
 * in a separate selection activity and arrives back through an EventBus subscriber. The policy
 * list is fetched once when the view is set up and is chosen from a popup. Each agent, policy or
 * page change is pushed into the current page's fragment. agentNo, policyDialog, menuPosition and
 * oldMenuPosition are the state shared by the listeners.
 */
package com.caldemex.xlzg.agent.function.policy

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfFeePolicyList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_PolicySettingV2_Ac : XG_Base_Ac() {

    /**
     * Set only by onEventBus. It stays null until an agent is chosen and is passed to the fragment
     * queries as it stands.
     */
    private var agentNo: String? = null

    /**
     * Filled by queryPolicy and handed to the popup. It is empty until the policy response
     * arrives.
     */
    private val policyList = mutableListOf<XG_A_SelfPolicy_Model.PolicyBean>()

    /**
     * Holds the most recent popup. Its selectedItem is read again whenever the page changes.
     */
    private var policyDialog: CommonSelectPopUtil<XG_A_SelfPolicy_Model.PolicyBean>? = null

    override fun getLayoutResourceId(): Int {
        return 2131493855
    }

    override fun initEvent() {
        findViewById<EXChooserView>(R.id.cvAgentName).setOnClickListener {
            // The chosen agent does not come back as an activity result but as a ValueEvent
            // handled in onEventBus.
            startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_AGENT, ""))
        }
        findViewById<EXChooserView>(R.id.cvPolicyName).setOnClickListener {
            showPolicyDialog()
        }
    }

    override fun initData() {
    }

    override fun init() {
    }

    override fun initView() {
        // The adapter is set while fragments is still empty, so notifyDataSetChanged is called
        // after the three pages are added.
        findViewById<ViewPager>(R.id.vpPolicySetting).adapter = MyViewPageAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vpPolicySetting).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Clears the shown policy and moves the menu highlight. If a policy name is still
            // present and an agent and popup exist, the new page is queried: page 2 through
            // updateRequest, any other page through querySubRate. Otherwise a rate fragment is
            // cleared.
            override fun onPageSelected(position: Int) {
                findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(null)
                // The previous position must be saved before it is overwritten so selectMenu can
                // restore its style. For example, swiping from 0 to 2 gives oldMenuPosition 0 and
                // menuPosition 2.
                oldMenuPosition = menuPosition
                menuPosition = position
                selectMenu()
                val policyName = findViewById<EXChooserView>(R.id.cvPolicyName).text
                if (policyName.isNotEmpty()) {
                    if (policyDialog != null && agentNo != null) {
                        if (position != 2) {
                            (fragments[position] as XG_A_PolicyChangeFrag).querySubRate(agentNo, policyDialog!!.selectedItem.policyId)
                        } else {
                            (fragments[position] as XG_A_CrashBackFrag).updateRequest(agentNo, policyDialog!!.selectedItem.policyId)
                        }
                    }
                } else {
                    if (fragments[position] is XG_A_PolicyChangeFrag) {
                        (fragments[position] as XG_A_PolicyChangeFrag).clearRate()
                    }
                }
            }
        })
        // The order of these adds sets page indices 0 to 2. That order must match menuList and the
        // position checks, where index 2 is the cashback page.
        fragments.add(XG_A_PolicyChangeFrag())//成长期费率
        fragments.add(XG_A_MatureSettingFrag())
        fragments.add(XG_A_CrashBackFrag())//返现
        (findViewById<ViewPager>(R.id.vpPolicySetting).adapter as MyViewPageAdapter).notifyDataSetChanged()
        queryPolicy()

        LayoutInflater.from(this).run {
            menuList.forEachIndexed { index, s ->
                val menuItem = inflate(2131493218, findViewById<LinearLayout>(R.id.llPolicyMenu), false)
                val tvPolicyMenu = menuItem.findViewById<TextView>(R.id.tvPolicyMenu)
                tvPolicyMenu.text = s
                menuItem.setOnClickListener {
                    findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(null)
                    // Changing the page runs onPageSelected, which handles the highlight and any
                    // re-query.
                    findViewById<ViewPager>(R.id.vpPolicySetting).currentItem = index
                }
                findViewById<LinearLayout>(R.id.llPolicyMenu).addView(menuItem)
            }
            // On the first call oldMenuPosition is -1, so only item 0 is styled as selected.
            selectMenu()
        }
    }

    /**
     * Serves the pages straight from the activity's fragments list.
     */
    inner class MyViewPageAdapter constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Labels for the three pages, in the same order as fragments.
     */
    private val menuList = arrayListOf("成长期费率", "成熟期费率", "返现设置")
    private val fragments = mutableListOf<Fragment>()
    private var menuPosition = 0
    /**
     * -1 means there is no previous selection to restyle.
     */
    private var oldMenuPosition = -1

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventBus(event: ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean>) {
        // Sets the agent name and number, then clears the shown policy so a policy is picked again
        // for the new agent.
        if (event.value is XG_A_SubPolicyAgent_Model.PolicyAgentBean) {
            val posBean = event.value
            findViewById<EXChooserView>(R.id.cvAgentName).setRightText(posBean.agentName)
            agentNo = posBean.agentNo
            findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventProduct(event: Any?) {
        if (event is ValueEvent<*> && event.value is XG_A_SelfFeePolicyList_Model.selfFeePolicyBean) {
            if (fragments[menuPosition] is XG_A_CrashBackFrag) {
                (fragments[menuPosition] as XG_A_CrashBackFrag).setProduct(event.value as XG_A_SelfFeePolicyList_Model.selfFeePolicyBean)
            }
        }
    }

    /**
     * Relies on the root of each inflated menu item being a TextView. The current item gets the
     * selected background, white bold text, and the previous item is set back to its normal look.
     */
    private fun selectMenu() {
        findViewById<LinearLayout>(R.id.llPolicyMenu).getChildAt(menuPosition).background = resources.getDrawable(2131230973)
        (findViewById<LinearLayout>(R.id.llPolicyMenu).getChildAt(menuPosition) as TextView).setTextColor(resources.getColor(R.color.white))
        (findViewById<LinearLayout>(R.id.llPolicyMenu).getChildAt(menuPosition) as TextView).typeface = Typeface.DEFAULT_BOLD
        if (oldMenuPosition != -1) {
            findViewById<LinearLayout>(R.id.llPolicyMenu).getChildAt(oldMenuPosition).background = resources.getDrawable(2131231042)
            (findViewById<LinearLayout>(R.id.llPolicyMenu).getChildAt(oldMenuPosition) as TextView).setTextColor(resources.getColor(2131100105))
            (findViewById<LinearLayout>(R.id.llPolicyMenu).getChildAt(oldMenuPosition) as TextView).typeface = Typeface.DEFAULT
        }
    }

    private fun queryPolicy() {
        val req = XG_A_SelfPolicy_Req()
        XG_HttpService.a_querySelfPolicy(req, this, object : NetCallback<XG_A_SelfPolicy_Model>() {
            override fun onSuccess(model: XG_A_SelfPolicy_Model?) {
                model?.run {
                    // The list is replaced only when data is non-null; otherwise the earlier
                    // contents are kept.
                    data?.let {
                        policyList.clear()
                        policyList.addAll(it.list)
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                // Errors are passed to the base class handler.
                onNetError(e)
            }
        })
    }

    private fun showPolicyDialog() {
        // The previous popup is dismissed before a new one replaces it, so only one is shown at a
        // time.
        policyDialog?.dismiss3()
        policyDialog = CommonSelectPopUtil(this, "政策名称", policyList, object : CommonSelectPopUtil.SelectListener<XG_A_SelfPolicy_Model.PolicyBean> {

            override fun bind(view: TextView?, t: XG_A_SelfPolicy_Model.PolicyBean?) {
                view?.text = t?.policyName
            }

            // Shows the chosen name and sends the agent and policyId to the current page's
            // fragment.
            override fun onConfirm(selectItem: XG_A_SelfPolicy_Model.PolicyBean) {
                findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(selectItem.policyName)
                if (fragments[menuPosition] is XG_A_PolicyChangeFrag) {
                    (fragments[menuPosition] as XG_A_PolicyChangeFrag).querySubRate(agentNo, selectItem.policyId)
                } else {
                    (fragments[menuPosition] as XG_A_CrashBackFrag).updateRequest(agentNo, selectItem.policyId)
                }
            }
        })
        // The popup is anchored to the window's decor view.
        policyDialog?.show(window.decorView)
    }
}
