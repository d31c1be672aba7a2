/*
 * Lets the user pick a direct sub-agent and a marketing activity, loads that pair's staged reward
 * standards into an editable list, and saves the edited amounts. initData loads the activity list
 * in queryMarketing. One activity is kept in singleActivity; more than one builds the
 * activityDialog picker. The agent is chosen in AgentSelectActivity and comes back through the
 * EventBus handler, which sets agentNo. queryStandards runs only once both an agent and an
 * activity are known, and it fills itemList. Row edits write straight into itemList, and the Save
 * button sends that same list through setMeetingStandards.
 */
package com.caldemex.xlzg.agent.function.data

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingInfoList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMarketingStandards_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetMarketingStandards_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingInfoList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingStandards_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetMarketingStandards_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.zhanyetong.view.XX_LineWithEditView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_MeetingStandardsSetting_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int = R.layout.xg_a_activity_meeting_standars_setting

    override fun init() {
    }

    /**
     * Stays null until the EventBus handler delivers a chosen agent; the activity callbacks check
     * it before calling queryStandards, so an activity choice made first waits for the agent.
     */
    var agentNo: String? = null
    /**
     * Null while activities are loading, or when exactly one exists. When non-null and something
     * is selected, its selectedItem wins over singleActivity in both requests.
     */
    var activityDialog: CommonSelectPopUtil<XG_A_MarketingInfoList_Model.MarketingInfoBean>? = null
    private var singleActivity: XG_A_MarketingInfoList_Model.MarketingInfoBean? = null
    /**
     * One list object is shared by the adapter, the row edit listener and the save request. The
     * save therefore sends whatever amounts the user has typed.
     */
    val itemList: MutableList<XG_A_QueryMarketingStandards_Model.RewardBean> = mutableListOf()
    private val adapter by lazy {
        object : CommonAdapter<XG_A_QueryMarketingStandards_Model.RewardBean>(this@XG_A_MeetingStandardsSetting_Ac, itemList, R.layout.xg_a_item_meetingstandards) {
            override fun convert(holder: ViewHolder?, bean: XG_A_QueryMarketingStandards_Model.RewardBean?) {
                if (bean != null && holder != null) {
                    // Each row shows its stage number and cycle bounds; for example, level 2 with
                    // start 1 and end 30 shows stage 2 and the text "统计周期1<X<30".
                    holder.getView<TextView>(R.id.tvRank).text = "第${bean.level}阶段"
                    holder.getView<TextView>(R.id.tvDesc).text = "统计周期${bean.statisticalCycleStart}<X<${bean.statisticalCycleEnd}"
                    // Shows the bean's stored amount. A rebound or recycled row therefore shows
                    // the last edit, because the listener below writes into that same bean.
                    holder.getView<XX_LineWithEditView>(R.id.etRewards).rightText = bean.standardRewardAmount

                    // The listener is registered again on every bind. It reads
                    // holder.adapterPosition when the text changes, not the position the row was
                    // bound at.
                    holder.getView<XX_LineWithEditView>(R.id.etRewards).setOberserveTextListener(object : XX_LineWithEditView.TextChangeListener {
                        override fun onTextChanged2(s: String?) {
                            // Write the edited reward amount back into the list at the holder's position
                            val item = itemList[holder.adapterPosition]
                            item.standardRewardAmount = s
                            itemList[holder.adapterPosition] = item
                        }
                    })
                }
            }
        }
    }


    private fun queryMarketing() {
        val request = XG_A_MarketingInfoList_Req()
        XG_HttpService.a_marketingInfoList(request, this, object : NetCallback<XG_A_MarketingInfoList_Model>() {
            override fun onSuccess(model: XG_A_MarketingInfoList_Model?) {
                // A null list does nothing. An empty list still goes to the picker branch, with no
                // items to choose from.
                if (model?.data?.list != null) {
                    val list = model.data!!.list!!
                    // With exactly one activity no picker is built, so activityDialog stays null
                    // and later requests use that single activity's activityNo.
                    if (list.size == 1) {
                        singleActivity = list[0]
                        findViewById<EXChooserView>(R.id.cvMarketingName).rightText = list[0].activityName
                        if (!agentNo.isNullOrEmpty()) {
                            queryStandards()
                        }
                    } else {
                        // Picking an activity reloads standards only if an agent is already set;
                        // otherwise the EventBus handler triggers the load after the agent is
                        // chosen.
                        activityDialog = CommonSelectPopUtil(this@XG_A_MeetingStandardsSetting_Ac,
                                "选择活动",
                                list,
                                object : CommonSelectPopUtil.SelectListener<XG_A_MarketingInfoList_Model.MarketingInfoBean> {
                                    override fun bind(textView: TextView?, bean: XG_A_MarketingInfoList_Model.MarketingInfoBean?) {
                                        textView?.text = bean?.activityName
                                    }

                                    override fun onConfirm(bean: XG_A_MarketingInfoList_Model.MarketingInfoBean?) {
                                        findViewById<EXChooserView>(R.id.cvMarketingName).rightText = bean?.activityName
                                        if (!agentNo.isNullOrEmpty()) {
                                            queryStandards()
                                        }
                                    }
                                })
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    /**
     * Replaces the whole row list with the server's rewardList for the resolved activity and
     * agent. If the response has no data, the current rows stay.
     */
    private fun queryStandards() {
        val request = XG_A_QueryMarketingStandards_Req()
        // Falls back to the single activity, if any, when no picker exists or nothing has been picked yet.
        request.activityNo = if (activityDialog != null && activityDialog!!.selectedItem != null)
            activityDialog!!.selectedItem!!.activityNo
        else
            singleActivity?.activityNo
        request.subAgentNo = agentNo
        XG_HttpService.queryMarketingStandards(request, this, object : NetCallback<XG_A_QueryMarketingStandards_Model>() {
            override fun onSuccess(model: XG_A_QueryMarketingStandards_Model?) {
                if (model?.data != null) {
                    // Clear and addAll keep the same list object, so the adapter and the save
                    // request still point at the data being edited.
                    itemList.clear()
                    itemList.addAll(model.data!!.rewardList!!)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    /**
     * Resolves the activity the same way as queryStandards and sends the current itemList with any
     * in-place edits. On success it only shows a toast; the rows are not reloaded.
     */
    private fun setMeetingStandards() {
        val request = XG_A_SetMarketingStandards_Req()
        request.activityNo = if (activityDialog != null && activityDialog!!.selectedItem != null)
            activityDialog!!.selectedItem!!.activityNo
        else
            singleActivity?.activityNo
        request.subAgentNo = agentNo
        request.rewardList = itemList
        XG_HttpService.setMarketingStandards(request, this, object : NetCallback<XG_A_SetMarketingStandards_Model>() {
            override fun onSuccess(model: XG_A_SetMarketingStandards_Model?) {
                CustomToast.showToast("设置成功")
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    /**
     * This first access builds the lazy adapter, bound to itemList.
     */
    override fun initView() {
        findViewById<RecyclerView>(R.id.rvRewards).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvRewards).adapter = adapter
    }

    override fun initData() {
        queryMarketing()
    }

    override fun initEvent() {
        // The agent comes back through the EventBus handler below, not as an activity result.
        findViewById<EXChooserView>(R.id.cvAgentName).setOnClickListener {
            startActivity(AgentSelectActivity.createIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_AGENT))
        }
        findViewById<EXChooserView>(R.id.cvMarketingName).setOnClickListener {
            // Does nothing while activityDialog is null, that is, during loading or when only one
            // activity exists.
            activityDialog?.show(window.decorView)
        }

        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            setMeetingStandards()
        }
    }

    /**
     * MAIN_ORDERED runs the handler on the main thread, after the poster's current work, so the
     * views and fields can be changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_A_DirectAgentList_Model.DirectAgentBean>) {
        findViewById<EXChooserView>(R.id.cvAgentName).rightText = event.value.subAgentName
        // Set before the reload below, so the standards request carries the new agent.
        agentNo = event.value.subAgentNo
        // Reloads only when a picker exists and its selected activity has an activityNo, or when
        // the single activity has an activityNo.
        if (activityDialog != null && activityDialog!!.selectedItem != null) {
            if (activityDialog!!.selectedItem!!.activityNo != null)
                queryStandards()
        } else if (singleActivity?.activityNo != null) {
            queryStandards()
        }
    }
}
