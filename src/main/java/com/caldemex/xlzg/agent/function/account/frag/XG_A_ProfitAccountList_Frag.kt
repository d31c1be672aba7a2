/*
 * Shows a paged list of profit records under a row of tabs, for either direct (retail) or team
 * trades. The arguments carry the trade data type and a query date, and initView turns the type
 * into the tab list. loadItemData requests one page for the selected tab and appends the rows to
 * itemList. The page index moves on only when a page comes back non-empty. Each row's ViewHolder
 * draws either a normal profit card or an installment card, and sends clicks to a detail screen
 * chosen by tab, trade type and the row's profit enum. A QuadStringEvent with a non-empty key
 * replaces the query date and reloads from the start.
 */
package com.caldemex.xlzg.agent.function.account.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitAccount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitAccount_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

/*****************************************************************
 * ProfitAccountList_Frag
 * 收益列表
 *****************************************************************/

class XG_A_ProfitAccountList_Frag : com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment() {


    /**
     * Factory that stores both values in the fragment's arguments, so they are read again when the
     * fragment is recreated.
     */
    companion object {

        /**
         *@param god 下传交易类型
         */
        fun newInstance(god: String?,extra: String?): XG_A_ProfitAccountList_Frag {
            val fragment = XG_A_ProfitAccountList_Frag()
            val args = Bundle()
            // These keys must match the ones read in initView. Either value may be null: a null
            // type adds no tabs, and a null date is sent as a null queryDate.
            args.putString("intent_account_type", god)
            args.putString("intent_extra", extra)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * There is only one section (see getPagingSectionCount), so every loaded row sits in section 0
     * and the row count is the whole accumulated list.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * The arguments are copied into fields before super.initView. tradeDataType alone decides
     * which tabs are added. Any value other than RETAIL_TRADE or TEAM_TRADE, null included, adds
     * no tabs here.
     */
    override fun initView(view: View) {
        tradeDataType = arguments?.getString("intent_account_type")
        date = arguments?.getString("intent_extra")
        super.initView(view)
        xg_navigation_title.visibility = View.GONE
        // Each tab's id is the enum name, and loadItemData sends it as profitRewardType. Tab
        // positions follow insertion order. With split orders active there are nine direct tabs
        // and INSTALLMENT_PROFIT is at index 7; without them there are eight and it is at index 6.
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name == tradeDataType) {
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.STAND_TRX.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.STAND_TRX.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.MARKETING_CAMPAIGN.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.MARKETING_CAMPAIGN.desc))
            val loginModel = com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.loginModel
            // The as-cast requires the cached login data to be XG_Login_Model.Data; any other type
            // throws ClassCastException here.
            val loginModelData = loginModel.data as com.caldemex.xlzg.pub.net.response.XG_Login_Model.Data
            val settings = loginModelData.getSettings()
            val splitOrder = settings.splitOrder
            // The SPLIT_ORDER tab is added only when isActive is exactly true, so a null
            // splitOrder or a null or false flag leaves it out.
            if (splitOrder?.isActive == true) {
                menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.SPLIT_ORDER.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.SPLIT_ORDER.desc))
            }
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.DIRECT_TRAFFIC_FEE.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.DIRECT_TRAFFIC_FEE.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.JOINT_RECEIPT_REWARD.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.JOINT_RECEIPT_REWARD.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.D0_TRX.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.D0_TRX.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.INSTALLMENT_PROFIT.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.INSTALLMENT_PROFIT.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.desc))
        } else if (XG_Constant.TradeDateEnum.TEAM_TRADE.name == tradeDataType) {
            // Team trades get seven tabs. There is no split-order, direct traffic fee or joint
            // receipt tab, and TEAM_TRAFFIC_FEE takes the traffic fee slot.
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.STAND_TRX.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.STAND_TRX.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.MARKETING_CAMPAIGN.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.MARKETING_CAMPAIGN.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.TEAM_TRAFFIC_FEE.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.TEAM_TRAFFIC_FEE.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.D0_TRX.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.D0_TRX.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.INSTALLMENT_PROFIT.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.INSTALLMENT_PROFIT.desc))
            menuItemList.add(com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem(com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.name, com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.desc))
        }

        setMenuItemList(menuItemList)
    }

    override fun setHeadView() {
        // The header is inflated with attachToRoot false and then added by hand. loadItemData
        // later fills its tv_totalAmount and toggles ll_headView's visibility.
        val headView: View = LayoutInflater.from(context).inflate(R.layout.xg_agent_total_amount_lay, ll_headView, false)
        ll_headView.addView(headView)
    }

    override fun setBottomView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each row layout holds both the cl_profit and cl_visa blocks. The bind step decides which one
     * is visible.
     */
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent?.context).inflate(R.layout.xg_a_profit_account_lay, parent, false)
        return ViewHolder(rootView)
    }

    /**
     * The card type follows the selected tab, not the row. The tab id is compared with
     * ProfitEnum.INSTALLMENT_PROFIT by name. The row < itemList.size check leaves the holder
     * unbound for any row index past the list. Holders are reused, so both update paths set the
     * visibility of both blocks and replace the click listener.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        val viewHolder = holder as ViewHolder
        indexPath?.apply {
            if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.INSTALLMENT_PROFIT.name == menuItemList[currentPosition].id) {
                if (row < itemList.size) viewHolder.updateVisa(itemList[row])
            } else {
                if (row < itemList.size) viewHolder.update(itemList[row])
            }
        }
    }

    /**
     * Inner class, so the click handlers read the fragment's menuItemList, currentPosition,
     * tradeDataType and agentNo at the moment of the click.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(profitBean: XG_A_ProfitAccount_Model.ProfitBean) {
            // Shows the normal profit card and hides the installment card that a reused holder may
            // still be showing.
            itemView.findViewById<ConstraintLayout>(R.id.cl_profit).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.cl_visa).visibility = View.GONE
            // The icon is set only when some ProfitEnum name equals profitDescEnum. With no match,
            // the holder keeps whatever icon it showed before.
            com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.values().find { it.name == profitBean.profitDescEnum }?.apply {
                itemView.findViewById<ImageView>(R.id.iv_tradeCategory).setImageResource(res)
            }
            // ACHIEVEMENT_REWARD, PULL_NEW_REWARDS and PROCEDURE_FEE_REBATE all end up titled
            // "profitDesc-activityName"; for example "Reward" and "Spring" give "Reward-Spring".
            // All other enums show profitDesc alone.
            if (profitBean.profitDescEnum == com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.ACHIEVEMENT_REWARD.name) {
                itemView.findViewById<TextView>(R.id.tv_profitCategory).text = profitBean.profitDesc + "-" + profitBean.activityName
            } else {
                itemView.findViewById<TextView>(R.id.tv_profitCategory).text = profitBean.profitDesc
            }
            // The arrow is always made visible on this path, so the visibility check in the click
            // handler always passes for normal cards.
            itemView.findViewById<ImageView>(R.id.iv_next).visibility = View.VISIBLE
            if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PULL_NEW_REWARDS.name == profitBean.profitDescEnum) {
                itemView.findViewById<TextView>(R.id.tv_profitCategory).text = profitBean.profitDesc + "-" + profitBean.activityName
            } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PROCEDURE_FEE_REBATE.name == profitBean.profitDescEnum) {
                itemView.findViewById<TextView>(R.id.tv_profitCategory).text = profitBean.profitDesc + "-" + profitBean.activityName
            }
            itemView.findViewById<TextView>(R.id.tv_profitDate).text = profitBean.profitDate
            itemView.findViewById<TextView>(R.id.tv_amount).text = profitBean.profitAmount

            // The listener captures this row's profitBean. The target screen is chosen first by
            // the tab id, then by tradeDataType, then by the row's profitDescEnum.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (itemView.findViewById<ImageView>(R.id.iv_next).visibility == View.VISIBLE) {
                        //页面跳转
                        if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.SPLIT_ORDER.name == menuItemList[currentPosition].id) {
                            // The split-order tab opens the divided profit list for the row's
                            // date, whatever the row's enum.
                            startActivity(com.caldemex.xlzg.agent.function.account.XG_A_DividedProfitList_Ac.createIntent(context, profitBean.profitDate))
                        } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.DIRECT_TRAFFIC_FEE.name == menuItemList[currentPosition].id) {
                            // Both traffic fee tabs open the same traffic profit list, and
                            // tradeDataType tells it direct from team.
                            startActivity(com.caldemex.xlzg.agent.function.XG_A_TrafficProfitAc.newListIntent(context, tradeDataType, profitBean.profitDate))
                        } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum.TEAM_TRAFFIC_FEE.name == menuItemList[currentPosition].id) {
                            // Same target as the direct traffic tab. Only the tab id that leads
                            // here differs.
                            startActivity(com.caldemex.xlzg.agent.function.XG_A_TrafficProfitAc.newListIntent(context, tradeDataType, profitBean.profitDate))
                        } else {
                            //直营交易
                            if (com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum.RETAIL_TRADE.name == tradeDataType) {
                                // Direct branch: the row's own profitDescEnum picks the screen.
                                // Pull-new rewards also pass agentNo, which holds the value from
                                // the latest successful response, or null before one arrives.
                                if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PULL_NEW_REWARDS.name == profitBean.profitDescEnum) {
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_PullNewRewardList_Ac.getInstance(context, true, agentNo, profitBean.activityNo, profitBean.profitDate))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PROCEDURE_FEE_REBATE.name == profitBean.profitDescEnum) {
                                    // Fee rebate rows pass their activityNo so the detail screen
                                    // can load that activity's rebates.
                                    startActivity(com.caldemex.xlzg.agent.function.account.XG_A_FeeReturn_Ac.newIntent(context, profitBean.profitDate, profitBean.activityNo))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.D0_TRADE_PROFIT.name == profitBean.profitDescEnum) {
                                    // D0 trade profit rows open the D0 profit list for the row's
                                    // date only.
                                    startActivity(com.caldemex.xlzg.agent.function.account.XG_A_D0ProfitList_Ac.createIntent(context, profitBean.profitDate))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.JOINT_RECEIPT_REWARD.name == profitBean.profitDescEnum) {
                                    // Joint receipt rows pass activityNo and date to the
                                    // joint-receipt view of the profit list screen.
                                    startActivity(com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity.getJoinInstance(context, profitBean.activityNo, profitBean.profitDate))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.ACHIEVEMENT_REWARD.name == profitBean.profitDescEnum) {
                                    // The true argument selects the direct view. The team branch
                                    // calls the same screen with false.
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_ProfitAchievementAc.createIntent(context, true, profitBean.activityNo, profitBean.profitDate))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name == profitBean.profitDescEnum) {
                                    //直营 汇掌通
                                    startActivity(com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity.getHztInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum.RETAIL_TRADE.name, profitBean.profitDescEnum))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name == profitBean.profitDescEnum) {
                                    // Distribution profit uses the same screen as
                                    // HUIZHANGTONG_PROFIT. The passed profitDescEnum is what
                                    // separates the two. Any enum not matched above falls to the
                                    // direct standard/marketing list.
                                    startActivity(com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity.getHztInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum.RETAIL_TRADE.name, profitBean.profitDescEnum))
                                } else {
                                    //收益列表  直营   标准交易和营销返现
                                    startActivity(com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity.getDirectInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum.RETAIL_TRADE.name))
                                }
                            } else {
                                //团队交易
                                if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PULL_NEW_REWARDS.name == profitBean.profitDescEnum) {
                                    // Team branch: every tradeDataType other than RETAIL_TRADE
                                    // reaches here, null included. Most enums open the team profit
                                    // sharing screen with the matching ProfitEnum, and only
                                    // pull-new and fee rebate rows pass an activityNo.
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitSharingActivity.getInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PULL_NEW_REWARDS, profitBean.activityNo))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PROCEDURE_FEE_REBATE.name == profitBean.profitDescEnum) {
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitSharingActivity.getInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.PROCEDURE_FEE_REBATE, profitBean.activityNo))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.D0_TRADE_PROFIT.name == profitBean.profitDescEnum) {
                                    // D0 team rows go to the shared team screen with no activity
                                    // number, unlike the direct branch, which has its own D0 list.
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitSharingActivity.getInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.D0_TRADE_PROFIT, null))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.ACHIEVEMENT_REWARD.name == profitBean.profitDescEnum) {
                                    // Achievement rewards are the one team case that leaves the
                                    // shared team screen, using the achievement screen with false
                                    // for the team view.
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_ProfitAchievementAc.createIntent(context, false, profitBean.activityNo, profitBean.profitDate))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name == profitBean.profitDescEnum) {
                                    //团队  汇掌通
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitSharingActivity.getInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT, null))
                                } else if (com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name == profitBean.profitDescEnum) {
                                    //团队  代理商分销
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitSharingActivity.getInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT, null))
                                } else {
                                    // Fallback for any team row whose enum matches none of the
                                    // cases above. It opens the team screen as TRADE_PROFIT.
                                    startActivity(com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitSharingActivity.getInstance(context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.TRADE_PROFIT, null))
                                }
                            }
                        }
                    }
                }

            })
        }

        /**
         * Installment card: shows only date and amount, with no icon, title or arrow. The click
         * target depends only on tradeDataType, not on the row's enum.
         */
        fun updateVisa(profitBean: XG_A_ProfitAccount_Model.ProfitBean) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_profit).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.cl_visa).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_dateVisa).text = profitBean.profitDate
            itemView.findViewById<TextView>(R.id.tv_visaAmount).text = profitBean.profitAmount

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Direct installment rows reuse the HUIZHANGTONG-style list with the row's
                    // enum, and team rows open the team screen as INSTALLMENT_PROFIT. Any other
                    // tradeDataType makes the click do nothing.
                    if (com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum.RETAIL_TRADE.name == tradeDataType) {
                        //收益列表  直营 汇掌通   分期返现 显示信用卡  里面跟汇掌通一样
                        startActivity(com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity.getHztInstance(itemView.context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum.RETAIL_TRADE.name, profitBean.profitDescEnum))
                    } else if (com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum.TEAM_TRADE.name == tradeDataType) {
                        //团队  分期盈利
                        startActivity(com.caldemex.xlzg.agent.function.data.XG_A_TeamProfitSharingActivity.getInstance(itemView.context, profitBean.profitDate, com.caldemex.xlzg.pub.common.XG_Constant.ProfitEnum.INSTALLMENT_PROFIT, profitBean.activityNo))
                    }
                }
            })
        }
    }

    /**
     * Overwritten by every successful load, so it can become null again if a response has no data.
     */
    private var agentNo: String? = null
    /**
     * Set once from the arguments. It is read when building tabs, when loading and when routing
     * clicks.
     */
    private var tradeDataType: String? = null
    /**
     * Query date sent with every request. It starts from the arguments and is replaced by a
     * QuadStringEvent with a non-empty key.
     */
    private var date: String? = null
    /**
     * Holds every page loaded since the last refreshData. Only refreshData clears it, so tab
     * switches without refresh keep the old rows.
     */
    private val itemList = arrayListOf<XG_A_ProfitAccount_Model.ProfitBean>()

    /**
     * Order matters here. Rows are cleared and initPage runs before loadItemData reads
     * mMainAdapter.pageIndex, so the new request uses the index as initPage leaves it, not a stale
     * one.
     */
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    /**
     * Builds the page request from the current fields and the selected tab. The response is
     * appended to itemList, not substituted for it.
     */
    override fun loadItemData() {
        val req = XG_A_ProfitAccount_Req()
        req.tradeDataType = tradeDataType
        req.queryDate = date
        // The selected tab's id, an enum name, filters the rows by reward type. currentPosition
        // must be a valid index into menuItemList.
        req.profitRewardType = menuItemList[currentPosition].id
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.a_profitAccount(req, this, object : com.caldemex.common.network.NetCallback<XG_A_ProfitAccount_Model>() {
            override fun onSuccess(model: XG_A_ProfitAccount_Model?) {
                // Stored for the pull-new click route. A null model or data sets it to null.
                agentNo = model?.data?.agentNo
                // Posts the account totals: balance, income amount and debit amount. Each can be
                // null when the response lacks data.
                com.caldemex.xlzg.pub.envbus.DebouncedEventBus.getInstance().postEvent(com.caldemex.xlzg.pub.envbus.event.QuadStringEvent(model?.data?.balance, model?.data?.incomeAmount, model?.data?.debitAmount))
                // A null or empty page total hides the header with INVISIBLE, which keeps its
                // space. Otherwise "12.50" is shown as "总计：12.50".
                if (TextUtils.isEmpty(model?.data?.singlePageAmount)) {
                    ll_headView.visibility = View.INVISIBLE
                } else {
                    ll_headView.visibility = View.VISIBLE
                    ll_headView.findViewById<TextView>(R.id.tv_totalAmount).text = "总计：" + model?.data?.singlePageAmount
                }
                // The page index moves on only when this page returned rows. An empty or missing
                // list leaves it unchanged, so the next load asks for the same page again.
                model?.data?.profitList?.apply {
                    itemList.addAll(this)
                    if (this.isNotEmpty()) {
                        mMainAdapter.pageIndex++
                    }
                }
                // The empty state is raised only when nothing has been loaded at all. An empty
                // later page after earlier rows keeps those rows on screen.
                if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                mMainAdapter.notifyDataSetChanged()
            }

            // Errors go to the base class handler, and itemList and pageIndex stay unchanged.
            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        // Without refresh, switching tabs keeps the current rows and page.
        if (refresh) refreshData()
    }

    /**
     * The base handler runs first for every event. Only a QuadStringEvent with a non-empty key
     * changes the query date, and it then reloads the list from the start.
     */
    override fun EventBus(event: Any?) {
        super.EventBus(event)
        if (event is com.caldemex.xlzg.pub.envbus.event.QuadStringEvent) {
            if (!android.text.TextUtils.isEmpty(event.key)) {
                date = event.key
                refreshData()
            }
        }
    }

}
