/*
 * Shows reward details for one marketing activity stage and date, either for the agent's own
 * terminals or for a sub-agent's team. initView reads the launch extras written by the companion
 * newIntent functions, picks the mode and starts the first load. loadRewardData then sends every
 * load, refresh or search to loadDirect or loadTeam. Both loaders fill the same header views and
 * replace the shared itemList, which the lazily built adapter draws into the RecyclerView. Refresh
 * and search both go back through loadRewardData, so the mode chosen at start holds for the whole
 * life of the screen.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAchievementSnDetail_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SubMerchantAchievementDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAchievementSnDetail_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubMerchantAchievementDetail_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class XG_A_MarketingRewardDetailAc : XG_Base_Ac() {
    /**
     * Launch values copied from the Intent in initView and sent unchanged with every request; any
     * of them may be null if its extra was absent.
     */
    var date: String? = null
    var activityNo: String? = null
    var level: String? = null
    /**
     * A non-empty value puts the screen in team mode; it is assigned only when the Intent carries
     * the sub-agent extra.
     */
    var subAgentNo: String? = null

    /**
     * Built on first access in initView, after itemList exists; it keeps a reference to itemList,
     * so the loaders change that list in place and notify rather than swap it.
     */
    private val adapter by lazy {
        object : CommonAdapter<XG_A_DirectAchievementSnDetail_Model.ProfitBean>(this, itemList, 2131493167) {
            /**
             * The second parameter holds the row's bean despite its name; each row shows the
             * merchant name behind a label prefix, the shop name and the terminal serial.
             */
            override fun convert(holder: ViewHolder?, position: XG_A_DirectAchievementSnDetail_Model.ProfitBean) {
                if (holder == null) return
                holder.getView<TextView>(R.id.tvSnMerchantName).text = "商户名称：${position.merchantName}"
                holder.getView<XG_TitleTextureView>(R.id.tvShopName).content = position.shopName
                holder.getView<XG_TitleTextureView>(R.id.tvSnNo).content = position.snNo
            }
        }
    }

    /**
     * Single backing list shared by both loaders; it is cleared and refilled on each successful
     * response that carries data.
     */
    private val itemList = ArrayList<XG_A_DirectAchievementSnDetail_Model.ProfitBean>()

    override fun initData() {}

    override fun initEvent() {}

    override fun getLayoutResourceId(): Int {
        return 2131493831
    }

    override fun init() {}

    override fun initView() {
        // These extra keys must match the ones written by the newIntent functions.
        date = intent.getStringExtra("date")
        activityNo = intent.getStringExtra("intent_activity_msg")
        level = intent.getStringExtra("intent_extra")

        // The sub-agent extra hides the single per-terminal field and shows separate own and
        // sub-agent fields, which loadTeam fills.
        if (intent.hasExtra("intent_agent_no")) {
            findViewById<XG_TitleTextureView>(R.id.tvTerminalProfit).visibility = View.GONE
            findViewById<XG_TitleTextureView>(R.id.tvTerminalProfitMine).visibility = View.VISIBLE
            findViewById<XG_TitleTextureView>(R.id.tvTerminalProfitSub).visibility = View.VISIBLE
            subAgentNo = intent.getStringExtra("intent_agent_no")
        }

        // The first load has no search key, so the full list for the period is requested.
        loadRewardData(null)

        // Pull-to-refresh stays enabled only while the app bar is fully expanded (offset 0); once
        // it scrolls up, for example to offset -40, the gesture is turned off so it does not clash
        // with scrolling.
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener { _, verticalOffset ->
            findViewById<SwipeRefreshLayout>(R.id.swRefresh).isEnabled = (verticalOffset >= 0)
        }
        // Refresh clears the search box first, so the reload and the visible field both have an
        // empty key.
        findViewById<SwipeRefreshLayout>(R.id.swRefresh).setOnRefreshListener {
            findViewById<EditText>(R.id.etFindStr).setText(null)
            loadRewardData(null)
        }
        // Search sends the current text; an empty box acts like a plain reload because the loaders
        // leave out an empty key.
        findViewById<TextView>(R.id.tvQuery).setOnClickListener {
            loadRewardData(findViewById<EditText>(R.id.etFindStr).text.toString())
        }

        findViewById<RecyclerView>(R.id.rvSnInfo).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvSnInfo).adapter = adapter
    }

    /**
     * 加载奖励信息
     */
    private fun loadRewardData(etFindStr: String?) {
        // The mode depends on subAgentNo being non-empty, not merely on the extra being present.
        if (TextUtils.isEmpty(subAgentNo)) {
            loadDirect(etFindStr)
        } else {
            loadTeam(etFindStr)
        }
    }

    /**
     * 直营
     */
    private fun loadDirect(etFindStr: String?) {
        val req = XG_A_DirectAchievementSnDetail_Req()
        req.queryDate = date
        req.activityNo = activityNo
        req.level = level
        // queryKey stays unset for null or empty input, so no filter goes to the server.
        if (!etFindStr.isNullOrEmpty()) req.queryKey = etFindStr
        // A fixed page of 50 rows is requested and the result replaces the list; no further pages
        // are requested here.
        req.pageSize = 50


        XG_HttpService.directAchievementSnDetail(req, this, object : NetCallback<XG_A_DirectAchievementSnDetail_Model>() {
            override fun onSuccess(model: XG_A_DirectAchievementSnDetail_Model?) {
                // The spinner is stopped before the null check, so an empty response still ends
                // the refresh.
                findViewById<SwipeRefreshLayout>(R.id.swRefresh).isRefreshing = false
                // With no data, the header and the previous list stay as they were.
                if (model?.data == null) return
                with(model.data) {
                    findViewById<TextView>(R.id.tvLevelAmount).text = profitTotalAmount
                    findViewById<TextView>(R.id.tvLevelTitle).text = "第${level}阶段奖励总金额"
                    findViewById<XG_TitleTextureView>(R.id.tvDate).content = profitDate
                    findViewById<XG_TitleTextureView>(R.id.tvTerminalCount).content = terminalCount
                    findViewById<XG_TitleTextureView>(R.id.tvTerminalProfit).content = "${profitAmountPerTerminal}元"
                    // The period reads as a day range counted from registration; for example,
                    // start 0 and end 30 give a sentence naming 0 and 30 days.
                    findViewById<XG_TitleTextureView>(R.id.tvPeriod).content = "注册日期${statisticalCycleStart}天到${statisticalCycleEnd}天内交易金额和笔数达标"
                    itemList.clear()
                    itemList.addAll(profitList)
                    adapter.notifyDataSetChanged()
                }
                findViewById<SwipeRefreshLayout>(R.id.swRefresh).isRefreshing = false
            }

            // Errors go to the base class handler, and the list and header are left unchanged.
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * 团队
     */
    private fun loadTeam(etFindStr: String?) {
        val req = XG_A_SubMerchantAchievementDetail_Req()
        req.queryDate = date
        req.activityNo = activityNo
        req.level = level
        if (!etFindStr.isNullOrEmpty()) req.queryKey = etFindStr
        // Same request shape as loadDirect, plus the sub-agent number.
        req.subAgentNo = subAgentNo
        req.pageSize = 50
        XG_HttpService.subMerchantAchievementDetail(req, this, object : NetCallback<XG_A_SubMerchantAchievementDetail_Model>() {
            override fun onSuccess(model: XG_A_SubMerchantAchievementDetail_Model?) {
                findViewById<SwipeRefreshLayout>(R.id.swRefresh).isRefreshing = false
                if (model?.data == null) return
                with(model.data) {
                    findViewById<TextView>(R.id.tvLevelAmount).text = profitTotalAmount
                    findViewById<TextView>(R.id.tvLevelTitle).text = "第${level}阶段奖励总金额"
                    findViewById<XG_TitleTextureView>(R.id.tvDate).content = profitDate
                    findViewById<XG_TitleTextureView>(R.id.tvTerminalCount).content = terminalCount
                    // Team mode shows the cycle as a bare range, for example 0~30.
                    findViewById<XG_TitleTextureView>(R.id.tvPeriod).content = "${statisticalCycleStart}~${statisticalCycleEnd}"
                    // The own and sub-agent per-terminal rewards go into the two fields made
                    // visible in initView, each with a per-unit suffix.
                    findViewById<XG_TitleTextureView>(R.id.tvTerminalProfitMine).content = "${profitAmountPerTerminal}元/台"
                    findViewById<XG_TitleTextureView>(R.id.tvTerminalProfitSub).content = "${subProfitAmountPerTerminal}元/台"
                    itemList.clear()
                    itemList.addAll(profitList)
                    adapter.notifyDataSetChanged()
                }
                findViewById<SwipeRefreshLayout>(R.id.swRefresh).isRefreshing = false
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Only the team newIntent adds the sub-agent extra, which switches the screen to team mode.
     */
    companion object {
        /**
         * Direct-mode launcher; without the sub-agent extra, initView keeps the single
         * per-terminal field.
         */
        fun newIntent(context: Context?, date: String?, activityNo: String?, level: String?): Intent {
            val intent = Intent(context, XG_A_MarketingRewardDetailAc::class.java)
            intent.putExtra("date", date)
            intent.putExtra("intent_activity_msg", activityNo)
            intent.putExtra("intent_extra", level)
            return intent
        }

        /**
         * Team launcher; the sub-agent number goes under its own key, and the shared keys follow.
         */
        fun newIntent(context: Context?, subAgentNo: String?, date: String?, activityNo: String?, level: String?): Intent {
            val intent = Intent(context, XG_A_MarketingRewardDetailAc::class.java)
            intent.putExtra("intent_agent_no", subAgentNo)
            intent.putExtra("date", date)
            intent.putExtra("intent_activity_msg", activityNo)
            intent.putExtra("intent_extra", level)
            return intent
        }

    }
}
