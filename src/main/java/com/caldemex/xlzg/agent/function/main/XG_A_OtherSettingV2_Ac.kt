/*
 * Builds a settings screen of titled sections, each laid out as rows holding two tappable entries.
 * createMenuList sorts the entries from XG_Fixed_Config into three groups by enum name and keeps
 * only the non-empty groups in menuList. initData then wraps menuList in a CommonAdapter on the
 * RecyclerView, and initView gives that RecyclerView its layout manager. A network reply may add
 * the Alipay big-amount entry to the second group afterwards. Tapping an entry reports a
 * menu-click event and starts the activity that functionById returns for the entry's code.
 */
package com.caldemex.xlzg.agent.function.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Fixed_Config
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigMenu_Model
import com.caldemex.xlzg.pub.utils.XG_UmUtil

/**
 * 其他设置
 */
class XG_A_OtherSettingV2_Ac : XG_Base_Ac() {

    /**
     * Created lazily once and reused for every row and cell view that convert inflates.
     */
    private val lf: LayoutInflater by lazy {
        LayoutInflater.from(this@XG_A_OtherSettingV2_Ac)
    }
    /**
     * Holds only the non-empty groups, in display order. The network callback may still change it
     * after the adapter has been built.
     */
    var menuList: MutableList<MenuItem> = mutableListOf()
    lateinit var adapter: CommonAdapter<MenuItem>

    /**
     * One section: title goes to tvTitle, and menuList holds its entries in order, which convert
     * lays out two per row.
     */
    data class MenuItem(val title: String, val menuList: MutableList<XG_FunctionIdEnum>)

    private fun createMenuList() {
        val MenuItem1 = MenuItem("团队政策", mutableListOf())
        val MenuItem2 = MenuItem("商户及终端管理", mutableListOf())
        val MenuItem3 = MenuItem("营销活动", mutableListOf())
        // Matching is by enum name. An entry whose name appears in none of the three branches is
        // dropped, and each group keeps the order that getAgentOtherMenuList returns.
        XG_Fixed_Config.getAgentOtherMenuList().forEach { menu ->
            when (menu.name) {
                XG_FunctionIdEnum.AGENT_FUNCTION_POLICY_30004.name,
                XG_FunctionIdEnum.OTHER_SETTING_MATURE_RATE.name,
                XG_FunctionIdEnum.OTHER_SETTING_WITHDRAW_REWARD.name,
                XG_FunctionIdEnum.OTHER_SETTING_TERMINAL_COST_SETTING.name,
                XG_FunctionIdEnum.OTHER_SETTING_TRAFFIC.name,
                XG_FunctionIdEnum.OTHER_SETTING_D0_RATE_SETTING.name,
                XG_FunctionIdEnum.OTHER_SETTING_CRASH_BACK.name,
                XG_FunctionIdEnum.OTHER_SETTING_HZT_SETTING.name,
                XG_FunctionIdEnum.OTHER_SETTING_RECHARGE_SETTING.name,
                XG_FunctionIdEnum.AGENT_FUNCTION_VISA.name,
                XG_FunctionIdEnum.AGENT_FUNCTION_ZGT_FEE.name-> {
                    MenuItem1.menuList.add(menu)
                }

                XG_FunctionIdEnum.AGENT_FUNCTION_FEE_30005.name,
                XG_FunctionIdEnum.MERCHANT_FUNCTION_D0.name,
                XG_FunctionIdEnum.OTHER_SETTING_OPEN_XJL.name,
                XG_FunctionIdEnum.AGENT_POLICY_TRANSFERMATION_30007.name,
                XG_FunctionIdEnum.OTHER_SETTING_OPENED_POS.name,
                XG_FunctionIdEnum.OTHER_SETTING_D0_ADD_RATE.name,
                XG_FunctionIdEnum.OTHER_SETTING_EVENT_REGISTER_A.name,
                XG_FunctionIdEnum.OTHER_SETTING_HZT.name,
                XG_FunctionIdEnum.OTHER_SETTING_RECHARGE.name,
                XG_FunctionIdEnum.AGENT_FUNCTION_ALINFC.name,
                XG_FunctionIdEnum.AGENT_FUNCTION_VISA_FEE.name,
                XG_FunctionIdEnum.AGENT_FUNCTION_ZGT.name-> {
                    MenuItem2.menuList.add(menu)
                }
                XG_FunctionIdEnum.OTHER_SETTING_MERCHANT_MARKETING_ACTIVITY.name,
                XG_FunctionIdEnum.OTHER_SETTING_INVITATION_REWARD.name,
                XG_FunctionIdEnum.OTHER_SETTING_MARKETING_ACTIVITY.name,
                XG_FunctionIdEnum.OTHER_SETTING_MEETING_STANDARD.name-> {
                    MenuItem3.menuList.add(menu)
                }
            }
        }

        // Empty groups are skipped so that no section appears with only a title. For example, if
        // only marketing entries exist, menuList holds just "营销活动" at index 0.
        if (MenuItem1.menuList.isNotEmpty()) {
            menuList.add(MenuItem1)
        }

        if (MenuItem2.menuList.isNotEmpty()) {
            menuList.add(MenuItem2)
        }

        if (MenuItem3.menuList.isNotEmpty()) {
            menuList.add(MenuItem3)
        }

        //服务端菜单含 ALIPAY_BIG 时追加支付宝大额入口
        XG_HttpService.zfbMenuAgent(XG_Base_Req(), this, object : NetCallback<XG_A_ZfbBigMenu_Model>() {
            override fun onSuccess(model: XG_A_ZfbBigMenu_Model) {
                val isContainZfbBig = isContainZfbBig(model.data.groups)
                if (isContainZfbBig) {
                    MenuItem2.menuList.add(XG_FunctionIdEnum.OTHER_SETTING_ZFB_BIG)
                    // MenuItem2 is the same object held in menuList, so the new entry shows once
                    // its row is rebound. If the group was empty, it is inserted after the first group.
                    val position = menuList.indexOfFirst { it === MenuItem2 }
                    if (position >= 0) {
                        adapter.notifyItemChanged(position)
                    } else {
                        // When MenuItem1 is absent the group goes to index 0, ahead of MenuItem3,
                        // which keeps the order createMenuList uses.
                        val insertAt = if (menuList.any { it === MenuItem1 }) 1 else 0
                        menuList.add(insertAt, MenuItem2)
                        adapter.notifyItemInserted(insertAt)
                    }
                }
            }

            // On error the list stays as built from the fixed config.
            override fun onError(error: EXNetError) {
            }
        })
    }

    override fun getLayoutResourceId() = R.layout.xg_a_other_setting_v2_ac

    override fun init() {
    }

    /**
     * Sets a new listener on the given view each time, which replaces any listener set by an
     * earlier binding of the same view.
     */
    private fun menuClickListener(view: View, functionId: XG_FunctionIdEnum) {
        view.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                XG_UmUtil.UmengEventReporter.reportMenuClick(this@XG_A_OtherSettingV2_Ac, functionId.desc)
                startActivity(this@XG_A_OtherSettingV2_Ac, functionById(functionId.code))
            }
        })
    }

    override fun initData() {
        createMenuList()
        adapter = object : CommonAdapter<MenuItem>(this, menuList, R.layout.xg_item_menu_v2) {
            override fun convert(holder: ViewHolder, menu: MenuItem) {
                (holder.getView<View>(R.id.tvTitle) as TextView).text = menu.title
                // The row count is size divided by two, rounded up. For example, 5 entries give 3
                // rows and 4 entries give 2.
                val itemLineCount = if (menu.menuList.size % 2 == 1) {
                    //为单数
                    menu.menuList.size / 2 + 1
                } else {
                    //为偶数
                    menu.menuList.size / 2
                }
                // Recycled holders, and rows rebound by notifyItemChanged, still contain the rows
                // from their last binding. Without this clear, rows would pile up.
                holder.getView<LinearLayout>(R.id.llItemLine).removeAllViews()
                for (index in 0 until itemLineCount) {
                    // Inflated with attachToRoot false so that it takes its layout params from
                    // llItemLine. It is then added explicitly at the end of the loop.
                    val childLineView = lf.inflate(R.layout.xg_main_menu_item_line, holder.getView(R.id.llItemLine),false)

                    // The left cell at index*2 always exists because index stays below the
                    // rounded-up half of the size.
                    val leftView = lf.inflate(R.layout.xg_main_menu_item_child,childLineView.findViewById(R.id.llChildMain),false)
                    leftView.findViewById<ImageView>(R.id.ivSettingIcon).setImageResource(menu.menuList[index * 2].defaultResourceId)
                    leftView.findViewById<TextView>(R.id.tvSettingName).text = menu.menuList[index * 2].desc
                    menuClickListener(leftView,menu.menuList[index*2])
                    childLineView.findViewById<LinearLayout>(R.id.llChildMain).addView(leftView)

                    // The right cell is added only when its entry exists. With 5 entries, row 2
                    // shows index 4 alone because index 5 is out of range.
                    if (index * 2 + 1 < menu.menuList.size) {
                        val rightView = lf.inflate(R.layout.xg_main_menu_item_child,childLineView.findViewById(R.id.llChildMain),false)
                        rightView.findViewById<ImageView>(R.id.ivSettingIcon).setImageResource(menu.menuList[index * 2 + 1].defaultResourceId)
                        rightView.findViewById<TextView>(R.id.tvSettingName).text = menu.menuList[index * 2 +  1].desc
                        menuClickListener(rightView,menu.menuList[index*2+1])
                        childLineView.findViewById<LinearLayout>(R.id.llChildMain).addView(rightView)
                    }

                    holder.getView<LinearLayout>(R.id.llItemLine).addView(childLineView)
                }
            }
        }
        // This is the same RecyclerView that initView gives its layout manager; here it only
        // receives the adapter.
        val rv_otherSetting = findViewById<RecyclerView>(R.id.rv_otherSetting)
        rv_otherSetting.adapter = adapter
    }

    override fun initView() {
        val rv_otherSetting = findViewById<RecyclerView>(R.id.rv_otherSetting)
        rv_otherSetting.layoutManager = LinearLayoutManager(this@XG_A_OtherSettingV2_Ac)
    }

    override fun initEvent() {
    }

    /**
     * 任一分组中存在名为 ALIPAY_BIG 的菜单时返回 true
     */
    fun isContainZfbBig(list: List<XG_A_ZfbBigMenu_Model.Groups>): Boolean {
        // return true is a non-local return out of the inline forEach loops, so the scan stops at
        // the first match. An empty list, or a list with no such item, reaches return false.
        list.forEach { group ->
            group.list.forEach { item ->
                when (item.name) {
                    "ALIPAY_BIG" -> {
                        return true
                    }
                }
            }
        }
        return false
    }

}
