/*
 * Shows the details of one merchant's marketing activity as a two-section list: section 0 is a
 * single header built from headerInfo, and section 1 has one row per AchievementBean in itemList.
 * The merchant and activity numbers come from the Intent before the base list setup runs.
 * loadItemData fetches joinMarketingDetail, stores the header, appends the achievements and
 * notifies the adapter, and errors go to onNetError. refreshData empties the list before
 * requesting again.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_JoinMarketingDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_JoinMarketingDetail_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

import kotlinx.android.extensions.LayoutContainer

/**
 * 代理商操作 我的营销 查看详情
 */
class XG_A_MerchantMarketingDetailAc : XG_BasePageList_Ac() {
    companion object {
        /**
         * The extra keys must match those read in initView.
         */
        fun createIntent(ctx: Context, merchantNo: String, activityNo: String): Intent {
            val mIntent = Intent(ctx, XG_A_MerchantMarketingDetailAc::class.java)
            mIntent.putExtra("intent_merchant_no", merchantNo)
            mIntent.putExtra("intent_activity_msg", activityNo)
            return mIntent
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun init() {
        super.init()
    }

    /**
     * Stays null until the first successful response, so the header row shows its layout defaults
     * until then.
     */
    var headerInfo: XG_A_JoinMarketingDetail_Model.Data? = null
    var merchantNo: String? = ""
    var activityNo: String? = ""


    override fun initView() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
        activityNo = intent.getStringExtra("intent_activity_msg")
        // The fields are assigned before super.initView, so anything the base class starts from
        // there already sees them.
        super.initView()
    }

    /**
     * Backs section 1: loadItemData appends to it and refreshData empties it.
     */
    val itemList = mutableListOf<XG_A_JoinMarketingDetail_Model.AchievementBean>()

    /**
     * Results are appended, not swapped in, so calling this without first clearing itemList
     * repeats the rows.
     */
    override fun loadItemData() {
        val queryParamsModel = XG_A_JoinMarketingDetail_Req()
        queryParamsModel.setMerchantNo(merchantNo)
        queryParamsModel.setBankActivityNo(activityNo)
        XG_HttpService.joinMarketingDetail(queryParamsModel, this, object : NetCallback<XG_A_JoinMarketingDetail_Model>() {
            override fun onSuccess(result: XG_A_JoinMarketingDetail_Model?) {
                // A null result or null data leaves both headerInfo and itemList unchanged.
                result?.let {
                    with(it) {

                        data?.let {

                            headerInfo = it
                            itemList.addAll(it.achievementInfo)
                            mMainAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    /**
     * Section 0 holds the header and section 1 holds the achievement rows.
     */
    override fun getPagingSectionCount(): Int {
        return 2
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return when (section) {
            // The header row is counted even before data arrives, and updateHeader then fills
            // nothing while headerInfo is null.
            0 -> 1

            else -> itemList.size
        }
    }

    override fun refreshData() {
        // Clearing and notifying before the request removes stale rows during the reload, while
        // headerInfo keeps its old value until new data replaces it.
        itemList.clear()
        mMainAdapter.notifyDataSetChanged()
        loadItemData()
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(this)
        return when (section) {
            0 -> {
                val viewHolder = inflater.inflate(R.layout.xg_a_merchant_marketing_detail_header, group, false)
                HeaderViewHolder(viewHolder)
            }
            else -> {
                val viewHolder = inflater.inflate(R.layout.xg_a_merchant_marketing_detail_item, group, false)
                ItemViewHolder(viewHolder)
            }
        }
    }

    /**
     * In section 1, indexPath.row indexes itemList directly; a null indexPath binds nothing.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            when (indexPath.section) {
                0 -> {
                    val detailHolder = holder as HeaderViewHolder
                    detailHolder.updateHeader()
                }
                else -> {
                    val detailHolder = holder as ItemViewHolder
                    detailHolder.update(itemList.get(indexPath.row))
                }
            }
        }

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_merchant_marketing_detail_ac
    }

    inner class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun updateHeader() {
            headerInfo?.let {
                with(itemView) {
                    // Only joinState "ACTIVE" gets the in-progress label; any other value,
                    // including null, gets the ended label.
                    if ("ACTIVE" == it.joinState) {
                        findViewById<XG_TitleTextureView>(R.id.tvJoinStatus).setContent("活动中")
                    } else {
                        findViewById<XG_TitleTextureView>(R.id.tvJoinStatus).setContent("已结束")
                    }
                    findViewById<TextView>(R.id.tv_activityName).text = it.activityName
                    // The three fields are joined with hyphens, e.g. merchantNo M1, merchantName A
                    // and shopName B give "M1-A-B"; a null field appears as "null".
                    findViewById<XG_TitleTextureView>(R.id.tvMerchantInfo).setContent("${it.merchantNo}-${it.merchantName}-${it.shopName}")
                    findViewById<XG_TitleTextureView>(R.id.tvEffectDate).setContent("${it.activityStartTime}~${it.activityEndTime}")
                    findViewById<XG_TitleTextureView>(R.id.tvSingleTotalReward).setContent("${it.discountsSingleLimit}元")
                    // Shows the deducted amount over the total, e.g. 30 and 100 give "30/100".
                    findViewById<XG_TitleTextureView>(R.id.tvDeduct).setContent("${it.deductAmount}/${it.totalDeductAmount}")
                    findViewById<XG_TitleTextureView>(R.id.tvAppPayType).setContent(it.appPayType)
                    findViewById<XG_TitleTextureView>(R.id.tvEndDesc).setContent(it.activityDesc)
                }
            }
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(achievement: XG_A_JoinMarketingDetail_Model.AchievementBean) {
            with(itemView) {
                findViewById<TextView>(R.id.tvTusn).setText("终端TUSN：${achievement.tuSn}")

                val inflater = LayoutInflater.from(this@XG_A_MerchantMarketingDetailAc)
                val llItemRoot = findViewById<LinearLayout>(R.id.llPeriod)
                // Holders are recycled, so period rows from the previously bound achievement are
                // removed before this one's are added.
                llItemRoot.removeAllViews()
                for (bean in achievement.list) {
                    val itemView = inflater.inflate(R.layout.xg_a_merchant_marketing_detail_period, findViewById<LinearLayout>(R.id.llPeriod), false)
                    val tvPeriod = itemView?.findViewById<TextView>(R.id.tvPeriod)
                    // The period reads as startDay<X<endDay, e.g. 1 and 30 give "1<X<30".
                    tvPeriod?.text = "${bean.startDay}<X<${bean.endDay}"
                    val tvStatus = itemView?.findViewById<TextView>(R.id.tvStatus)
                    tvStatus?.text = bean.achievementDesc
                    // When the status equals the IN_PROGRESS name, achievementDesc is replaced by
                    // the running amount and count on two lines; other statuses keep
                    // achievementDesc.
                    if (XG_Constant.RewardStatusEnum.IN_PROGRESS.name.equals(bean.achievementStatus)) {
                        val tvStatus = itemView?.findViewById<TextView>(R.id.tvStatus)
                        tvStatus?.text = "进行中金额：${bean.achievementAmount}\n笔数：${bean.achievementCount}"
                    }
                    val tvReward = itemView?.findViewById<TextView>(R.id.tvReward)
                    tvReward?.text = "${bean.rewardAmount}元"
                    val tvRemainDay = itemView?.findViewById<TextView>(R.id.tvRemainDay)
                    tvRemainDay?.text = "剩余${bean.remainDays}天"
                    llItemRoot.addView(itemView)
                }


            }
        }
    }
}
