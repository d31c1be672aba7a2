/*
 * Shows a paged list of reward trade records for one activity, with summary figures in the header
 * above the list. newIntent packs the launch arguments into the intent, and initView copies them
 * into fields before calling super.initView(). loadItemData then copies those fields into every
 * request. Each response rewrites the header and appends its trade list to itemList, which the
 * adapter callbacks read by row. refreshData empties that list and resets paging before loading
 * again, and isDirect chooses which pair of header labels and values is shown.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter.IndexPath
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PullNewRewardDetail_Req
import com.caldemex.xlzg.pub.net.response.XG_A_PullNewRewardDetail_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

class XG_A_PullNewRewardDetail_Ac : XG_BasePageList_Ac() {

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_pull_new_reward
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * There is only one section, so its row count is the number of trade records loaded so far
     * across all pages.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    /**
     * Binds one trade record into the inflated item layout: store and activity names as they are,
     * with unit suffixes appended to the trade count and amount.
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(reward: XG_A_PullNewRewardDetail_Model.TradeBean) {
            itemView.findViewById<TextView>(R.id.tv_shopName).text = reward.storeName
            itemView.findViewById<TextView>(R.id.tv_activityName).text = reward.activityName
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_validCount)
                    .setContent(reward.validTradeCount + "笔")
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_validAmount)
                    .setContent(reward.validTradeAmount + "元")
        }

    }

    /**
     * Holds records from all pages loaded so far; only refreshData clears it.
     */
    private val itemList: MutableList<XG_A_PullNewRewardDetail_Model.TradeBean> = mutableListOf()

    /**
     * Declared nullable, but initView always assigns it, and a missing extra gives true.
     */
    private var isDirect: Boolean? = true
    private var agentNo: String? = null
    private var activityNo: String? = null
    private var rewardLevel: String? = null
    private var queryDate: String? = null

    override fun initView() {
        // These keys must match the ones newIntent writes, so any rename has to change both
        // places.
        isDirect = intent.getBooleanExtra("intent_account_type", true)
        agentNo = intent.getStringExtra("intent_agent_no")
        queryDate = intent.getStringExtra("date")
        activityNo = intent.getStringExtra("intent_activity_msg")
        rewardLevel = intent.getStringExtra("intent_extra")
        super.initView()
    }

    override fun loadItemData() {

        val request = XG_A_PullNewRewardDetail_Req()
        request.agentNo = agentNo
        request.queryDate = queryDate
        request.activityNo = activityNo
        request.rewardLevel = rewardLevel
        // The paging position comes from the adapter, and the success callback advances it only
        // when a non-empty page arrives.
        request.pageIndex = mMainAdapter.pageIndex
        request.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_pullNewRewardDetail(request, this, object : NetCallback<XG_A_PullNewRewardDetail_Model>() {
            override fun onSuccess(model: XG_A_PullNewRewardDetail_Model?) {

                findViewById<TextView>(R.id.tv_pullNewReward).text = model?.data?.shareProfitAmount
                findViewById<XG_TitleTextureView>(R.id.tv_validMerchant).setContent(model?.data?.validMerchantNumber)
                findViewById<XG_TitleTextureView>(R.id.tv_finishDate).setContent(model?.data?.recordedTime)

                // For direct accounts, both header rows are retitled and show the single reward
                // amount and the statistics month. Otherwise the rows keep their layout titles and
                // show the team and agent reward amounts.
                if (isDirect == true) {
                    findViewById<XG_TitleTextureView>(R.id.tv_teamReward).setLeftTitle("单个奖励金额")
                    findViewById<XG_TitleTextureView>(R.id.tv_mineReward).setLeftTitle("统计时间")

                    findViewById<XG_TitleTextureView>(R.id.tv_teamReward).setContent(model?.data?.individualRewardAmount + "元")
                    findViewById<XG_TitleTextureView>(R.id.tv_mineReward).setContent(model?.data?.statisticsMonth)
                } else {
                    findViewById<XG_TitleTextureView>(R.id.tv_teamReward).setContent(model?.data?.teamIndividualRewardAmount + "元")
                    findViewById<XG_TitleTextureView>(R.id.tv_mineReward).setContent(model?.data?.agentIndividualRewardAmount + "元")
                }

                // An empty page marks loading as complete. A non-empty page advances pageIndex and
                // is appended, e.g. pageIndex 1 with 10 records becomes 2 and itemList grows by
                // 10. A null tradeList changes neither.
                model?.data?.tradeList?.let {
                    if (it.isEmpty()) {
                        mMainAdapter.setLoadCompleted(true)
                    } else {
                        mMainAdapter.pageIndex += 1
                        itemList.addAll(it)
                    }
                }

                // This check runs after appending, so the empty-data state appears only when no
                // page so far has returned any records.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }


    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val holder = LayoutInflater.from(this).inflate(R.layout.xg_item_pull_new_detail, parent, false)
        return ItemViewHolder(holder)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: IndexPath?) {
        // A null indexPath skips binding; the cast relies on onCreatePagingViewHolderInSection
        // always creating an ItemViewHolder.
        indexPath?.let {
            (holder as ItemViewHolder).update(itemList[indexPath.row])
        }
    }

    /**
     * The list is cleared and paging reset before loading, so the first page replaces the old rows
     * instead of being appended after them.
     */
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    companion object {

        /**
         * Builds the launch intent. Each extra key matches one that initView reads, and queryDate
         * is stored under "date".
         */
        fun newIntent(context: Context?, isDirect: Boolean?, agentNo: String?, activityNo: String?, rewardLevel: String?, queryDate: String?): Intent? {
            val intent = Intent(context, XG_A_PullNewRewardDetail_Ac::class.java)
            intent.putExtra("intent_account_type", isDirect)
            intent.putExtra("intent_agent_no", agentNo)
            intent.putExtra("intent_activity_msg", activityNo)
            intent.putExtra("intent_extra", rewardLevel)
            intent.putExtra("date", queryDate)
            return intent
        }
    }
}
