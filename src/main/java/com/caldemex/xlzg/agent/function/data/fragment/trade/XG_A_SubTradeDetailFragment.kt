/*
 * Shows a paged, horizontally scrollable table of one day's trade figures, either per direct
 * merchant or per agent team, depending on the boolean passed to newInstance. initView reads the
 * date and mode, and setHeadView builds the filter and sort bar plus a column-title row.
 * loadItemData fetches pages into itemList, which the paging callbacks bind through
 * ItemViewHolder. Every row's inner RecyclerView and the title row are kept in scrollList, and
 * their scroll listeners replay each horizontal scroll on the others so the columns stay aligned.
 * The filter and sort popups set the query fields and call refreshData, which resets paging and
 * reloads.
 */
package com.caldemex.xlzg.agent.function.data.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.FlowLayoutManager
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.AgentDataChartActivity
import com.caldemex.xlzg.agent.function.data.AgentTradeStatisticsActivity
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectTrade_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamMerchantTrade_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectTrade_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamMerchantTrade_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

class XG_A_SubTradeDetailFragment : XG_AgentBaseTopMenuFragment() {
    /**
     * Holds MerchantTradeBean items in merchant mode and TeamTradeBean items in team mode.
     * onBindPagingViewHolder casts by isMerchant, so the contents must always match the current
     * mode.
     */
    private val itemList = mutableListOf<Any>()
    /**
     * The first entry is the title row's list, added in setHeadView, and it serves as the
     * reference offset. Row lists are appended once each when bound, and refreshData trims the
     * list back to that first entry.
     */
    private val scrollList = mutableListOf<RecyclerView>()
    /**
     * -1 means no category chip is selected. Any other value indexes DirectMerchantScreenEnum or
     * TeamAgentScreenEnum values, in the same order as the chip titles built in setHeadView.
     */
    private var merchantCategoryPosition = -1
    private var sortCategory: String? = null     //排序分类
    private var merchantCategory: String? = null   //商户分类
    private var merchantName: String? = null   //商户名称
    private var startDate: String? = null   //开始时间
    private var endDate: String? = null     //结束时间
    /**
     * Replaced in initView from the arguments before any view setup uses it.
     */
    private var isMerchant = true
    /**
     * The raw date string from the arguments. It is parsed and reformatted as a dashed date for
     * requests, and passed as-is to the detail screen.
     */
    private var queryDate: String? = null   //需要查看交易详情的日期

    /**
     * timeSelector is created in initView. popMerchantScreen is built on the first
     * showScreenDialog call. contentView is inflated in initView and reused as that popup's body.
     * titles is set in setHeadView.
     */
    private lateinit var timeSelector: TimeSelectPopupWindow
    private lateinit var popMerchantScreen: PopupWindow
    private lateinit var popSortMerchant: CommonSelectPopUtil<XG_Constant.DirectMerchantSortEnum>
    private lateinit var contentView: View
    private lateinit var titles: List<String>

    /**
     * Builds a new full-screen popup on every call. It lists three ratio formulas: compared with
     * yesterday, with last week and with last month, each as (current - previous) / previous.
     */
    private fun createExplainDialog() {
        //初始化提示框
        val inflater = LayoutInflater.from(context)
        // Declared before the close listener so the click can dismiss the popup that is only
        // assigned further down.
        var explainPop: PopupWindow? = null
        val contentView = inflater.inflate(2131493486, null)
        // Empties the container so that only the three formula rows added below appear.
        contentView.findViewById<LinearLayout>(R.id.ll_container).removeAllViews()
        // Passes the container as parent with attachToRoot false, so layout params come from it
        // while the view is added explicitly by addView.
        val contentView1 = inflater.inflate(2131493027, contentView.findViewById<LinearLayout>(R.id.ll_container), false)
        contentView1.findViewById<TextView>(R.id.tv_explainTitle).text = "环比昨日=（今日 - 昨日）/昨日"
        contentView.findViewById<LinearLayout>(R.id.ll_container).addView(contentView1)

        val contentView2 = inflater.inflate(2131493027, contentView.findViewById<LinearLayout>(R.id.ll_container), false)
        contentView2.findViewById<TextView>(R.id.tv_explainTitle).text = "环比上周=（本周 - 上周）/上周"
        contentView.findViewById<LinearLayout>(R.id.ll_container).addView(contentView2)

        val contentView3 = inflater.inflate(2131493027, contentView.findViewById<LinearLayout>(R.id.ll_container), false)
        contentView3.findViewById<TextView>(R.id.tv_explainTitle).text = "环比上月=（本月 - 上月）/上月"
        contentView.findViewById<LinearLayout>(R.id.ll_container).addView(contentView3)

        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            explainPop?.dismiss()
        }
        explainPop = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        explainPop.animationStyle = 2131821490
        explainPop.showAsDropDown(activity?.window?.decorView)
    }

    /**
     * Colours a percentage by its sign, using compareTo against zero, which returns -1, 0 or 1 and
     * ignores scale. For example, -3.5 gets the negative colour and shows "-3.5%". "0.00" counts
     * as zero, gets the third colour and shows "0.00%".
     */
    private fun formatTexture(view: TextView, decimal: BigDecimal) {
        when {
            decimal.compareTo(BigDecimal(0)) == -1 -> view.setTextColor(resources.getColor(2131100080))
            decimal.compareTo(BigDecimal(0)) == 1 -> view.setTextColor(resources.getColor(2131100119))
            else -> view.setTextColor(resources.getColor(2131100102))
        }
        view.text = "${decimal}%"
    }

    /**
     * The filter popup is dismissed before the time selector opens, so both callbacks reopen it.
     * The chosen range is only stored here and is sent with the next merchant query.
     */
    private fun initTimeSelector() {
        timeSelector = TimeSelectPopupWindow(context, object : TimeSelectPopupWindow.TimeSelectCallback {
            override fun onTimeSelected(startDate: Date?, endDate: Date?) {
                // Stores the dates in the format that loadMerchantData sends. The label below
                // shows the same range in Chinese date form.
                this@XG_A_SubTradeDetailFragment.startDate = DateUtils.formatDate(startDate)
                this@XG_A_SubTradeDetailFragment.endDate = DateUtils.formatDate(endDate)

                contentView.findViewById<TextView>(R.id.tv_registerDate).text = "${DateUtils.formatChineseDate(startDate)}~${DateUtils.formatChineseDate(endDate)}"

                // Avoids attaching a popup window to an activity that is finishing.
                if (activity != null && !activity!!.isFinishing) {
                    popMerchantScreen.showAsDropDown(activity?.window?.decorView)
                }
            }

            // Reset only reopens the filter popup. It does not clear startDate or endDate.
            override fun onReset() {
                if (activity != null && !activity!!.isFinishing) {
                    popMerchantScreen.showAsDropDown(activity?.window?.decorView)
                }
            }
        })
    }

    //搜索商户
    private fun loadMerchantData() {
        // Sends every current filter field plus the adapter's page counters. The same method
        // serves the first page after refreshData and each later page.
        val req = XG_A_DirectTrade_Req().apply {
            directMerchantScreen = merchantCategory
            directMerchantSort = sortCategory
            merchantName = this@XG_A_SubTradeDetailFragment.merchantName
            startDate = this@XG_A_SubTradeDetailFragment.startDate
            endDate = this@XG_A_SubTradeDetailFragment.endDate
            // Parses the argument date and reformats it as a dashed date for the request.
            queryDate = DateUtils.formatDashDate(DateUtils.parseDate(this@XG_A_SubTradeDetailFragment.queryDate, 3))
            pageIndex = mMainAdapter.pageIndex
            pageSize = mMainAdapter.pageSize
        }
        XG_HttpService.a_directTrade(req, this, object : NetCallback<XG_A_DirectTrade_Model>() {
            override fun onSuccess(t: XG_A_DirectTrade_Model) {
                // Child 0 of the header is the filter and sort bar inflated first in setHeadView.
                // Its count label is rewritten on every page.
                val tvMerchantCount = ll_headView.getChildAt(0).findViewById<TextView>(R.id.tvMerchantCount)
                tvMerchantCount.text = "共${t.data.merchantCount}个商户"

                // pageIndex advances only while the server reports more pages. Otherwise the
                // adapter is marked as completed.
                if (!t.data.getHasNext()) {
                    mMainAdapter.setLoadCompleted(true);
                } else {
                    mMainAdapter.pageIndex++
                }

                // Pages accumulate rather than replace one another. Only refreshData clears the
                // list, so the empty state appears only when nothing at all has been loaded.
                itemList.addAll(t.data.directMerchantTradeList)
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged()
            }

            // Network failures are handed to onNetError.
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    //搜索团队
    private fun loadTeamData() {
        // Team variant with the same paging. It sends teamAgentScreen and subAgentName but no
        // start or end date, matching the date controls that initView hides in team mode.
        val req = XG_A_TeamMerchantTrade_Req().apply {
            teamAgentScreen = merchantCategory
            directMerchantSort = sortCategory
            subAgentName = merchantName
            queryDate = DateUtils.formatDashDate(DateUtils.parseDate(this@XG_A_SubTradeDetailFragment.queryDate, 3))
            pageIndex = mMainAdapter.pageIndex
            pageSize = mMainAdapter.pageSize
        }
        XG_HttpService.a_queryTeamMerchantTrade(req, this, object : NetCallback<XG_A_TeamMerchantTrade_Model>() {
            override fun onSuccess(t: XG_A_TeamMerchantTrade_Model) {
                val tvMerchantCount = ll_headView.getChildAt(0).findViewById<TextView>(R.id.tvMerchantCount)
                // In team mode the count label shows the number of teams.
                tvMerchantCount.text = "共${t.data.teamCount}个团队"

                if (!t.data.getHasNext()) {
                    mMainAdapter.setLoadCompleted(true);
                } else {
                    mMainAdapter.pageIndex++
                }
                itemList.addAll(t.data.agentTeamTradeVoList)
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    //显示筛选弹框
    private fun showScreenDialog(titles: List<String>) {
        // Built only once. Later calls reuse the popup and its chip adapter, so the titles passed
        // on the first call stay in use.
        if (!::popMerchantScreen.isInitialized) {
            val adapter = object : CommonAdapter<String>(context, titles, 2131493106) {
                override fun convert(holder: ViewHolder?, t: String?) {
                    holder?.getView<TextView>(R.id.tv_)?.text = t
                    // The chip at the stored position is highlighted. A click stores its position
                    // and rebinds all chips, so exactly one chip stays selected.
                    if (merchantCategoryPosition == holder?.position) {
                        holder.getView<TextView>(R.id.tv_).isSelected = true
                        holder.getView<TextView>(R.id.tv_).setTextColor(resources.getColor(2131100139))
                    } else {
                        holder?.getView<TextView>(R.id.tv_)?.isSelected = false
                        holder?.getView<TextView>(R.id.tv_)?.setTextColor(resources.getColor(2131100102))
                    }
                    holder?.itemView?.setOnClickListener {
                        merchantCategoryPosition = holder.position
                        notifyDataSetChanged()
                    }
                }
            }
            contentView.findViewById<RecyclerView>(R.id.rv_category).layoutManager = FlowLayoutManager()
            contentView.findViewById<RecyclerView>(R.id.rv_category).adapter = adapter

            // Tapping the date label swaps this popup for the time selector, whose callbacks
            // reopen this popup.
            contentView.findViewById<TextView>(R.id.tv_registerDate).setOnClickListener {
                popMerchantScreen.dismiss()
                timeSelector.show(activity?.window?.decorView)
            }
            contentView.findViewById<ImageView>(R.id.tvDismiss).setOnClickListener {
                popMerchantScreen.dismiss()
            }
            contentView.findViewById<TextView>(R.id.tv_rankExplain).setOnClickListener {
                startActivity(AgentDataChartActivity.createIntent(context, null, null, "rank_explain"))
            }
            contentView.findViewById<TextView>(R.id.btn_left).text = getString(2131755192)
            contentView.findViewById<TextView>(R.id.btn_right).text = "查询"

            // Resets the popup's controls only: the selection, the search text and the date label.
            // The stored query fields change only when the query button is pressed, and startDate
            // and endDate are not touched here.
            contentView.findViewById<TextView>(R.id.btn_left).setOnClickListener {
                merchantCategoryPosition = -1
                contentView.findViewById<EditText>(R.id.et_searchContent).setText(null)
                contentView.findViewById<TextView>(R.id.tv_registerDate).text = ""
                adapter.notifyDataSetChanged()
            }

            contentView.findViewById<TextView>(R.id.btn_right).setOnClickListener {
                // Maps the chip position to the enum constant at the same index and sends its
                // name. For example, position 2 in merchant mode becomes
                // DirectMerchantScreenEnum.values()[2].name.
                if (merchantCategoryPosition != -1) {
                    if (isMerchant) {
                        merchantCategory = XG_Constant.DirectMerchantScreenEnum.values()[merchantCategoryPosition].name
                    } else {
                        merchantCategory = XG_Constant.TeamAgentScreenEnum.values()[merchantCategoryPosition].name
                    }
                } else {
                    merchantCategory = null
                }
                // An empty search box yields an empty string, not null.
                merchantName = contentView.findViewById<EditText>(R.id.et_searchContent).text.toString()
                refreshData()
                popMerchantScreen.dismiss()
            }
            // The listeners above read popMerchantScreen only when clicked, by which point this
            // assignment has run.
            popMerchantScreen = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        }
        if (activity != null && !activity!!.isFinishing) {
            popMerchantScreen.showAsDropDown(activity?.window?.decorView)
        }
    }

    //显示排序
    private fun showSortDialog() {
        // Rebuilt on every tap and uses DirectMerchantSortEnum in both modes. A null choice clears
        // sortCategory before reloading.
        val datas = mutableListOf<XG_Constant.DirectMerchantSortEnum>()
        datas.addAll(XG_Constant.DirectMerchantSortEnum.values())
        popSortMerchant = CommonSelectPopUtil(context, "请选择排序方式", datas, object : CommonSelectPopUtil.SelectListener<XG_Constant.DirectMerchantSortEnum> {
            override fun onConfirm(dmse: XG_Constant.DirectMerchantSortEnum?) {
                sortCategory = dmse?.name
                refreshData()
            }

            override fun bind(view: TextView?, dmse: XG_Constant.DirectMerchantSortEnum?) {
                view?.text = dmse?.desc
            }
        })
        popSortMerchant.show(activity?.window?.decorView)
    }

    /**
     * One section whose size is the number of items accumulated so far.
     */
    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(sec: Int): Int = itemList.size

    override fun init() {
        super.init()
    }

    override fun initView(view: View?) {
        // The keys match those written by newInstance. If the arguments are missing, isMerchant
        // becomes false through the elvis operator. If the arguments exist but the key does not,
        // it defaults to true.
        queryDate = arguments?.getString("intent_extra")
        isMerchant = arguments?.getBoolean("intent_common_boolean", true) ?: false
        super.initView(view)
        // The mode is already decided here, so the title and popup setup below follow it.
        if (isMerchant) {
            xg_navigation_title.setTitle("直营商户交易统计")
        } else {
            xg_navigation_title.setTitle("团队商户交易统计")
        }
        xg_navigation_title.setRightText("环比说明")
        xg_navigation_title.rightText.setOnClickListener {
            createExplainDialog()
        }
        // Must run before the popup's date label can be tapped. contentView, inflated next,
        // becomes the body of popMerchantScreen.
        initTimeSelector()
        contentView = LayoutInflater.from(context).inflate(2131493524, null)
        // Team mode searches by team name and hides the date range and the ranking explanation.
        if (isMerchant) {
            contentView.findViewById<TextView>(R.id.tv_rankExplain).visibility = View.VISIBLE
        } else {
            contentView.findViewById<TextView>(R.id.tv_searchTitle).text = "团队名称"
            contentView.findViewById<TextView>(R.id.tv_dateTitle).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_rankExplain).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_registerDate).visibility = View.GONE
        }
    }

    /**
     * Brings every registered list to the reference list's offset. A mismatched list is scrolled
     * by the reference's whole offset, which matches it only when that list starts at 0.
     */
    override fun onViewAttachWindow() {
        for (rv in scrollList) {
            if (rv.computeHorizontalScrollOffset() != scrollList[0].computeHorizontalScrollOffset()) {
                rv.scrollBy(scrollList[0].computeHorizontalScrollOffset(), 0)
            }
        }
    }
    /**
     * Closes whichever popup is showing before anything else. Only when neither is open does it
     * finish the activity. The super call runs first in every case.
     */
    override fun onFragmentBackPressed() {
        super.onFragmentBackPressed()
        if (::popMerchantScreen.isInitialized) {
            if (popMerchantScreen.isShowing) {
                popMerchantScreen.dismiss()
                return
            }
        }
        if (::popSortMerchant.isInitialized) {
            if (popSortMerchant.isShowing) {
                popSortMerchant.dismiss3()
                return
            }
        }
        activity?.finish()
    }

    /**
     * Chooses the endpoint by mode. Both loaders append to itemList and advance the page counter.
     */
    override fun loadItemData() {
        if (isMerchant) {
            loadMerchantData()
        } else {
            loadTeamData()
        }

    }

    override fun setHeadView() {
        // inflate with attachToRoot true returns ll_headView itself. headView and headViewTitle
        // are therefore both the whole header, and lookups search all of it.
        val headView = LayoutInflater.from(context).inflate(2131493352, ll_headView, true)
        headView.findViewById<TextView>(R.id.tv_screen).setOnClickListener {
            // Rebuilt on each tap, but showScreenDialog keeps the list from its first call.
            val titles = ArrayList<String>()
            if (isMerchant) {
                XG_Constant.DirectMerchantScreenEnum.values().forEach { titles.add(it.desc) }
            } else {
                XG_Constant.TeamAgentScreenEnum.values().forEach { titles.add(it.desc) }
            }
            showScreenDialog(titles)
        }

        headView.findViewById<TextView>(R.id.tv_sort).setOnClickListener {
            showSortDialog()
        }
        val headViewTitle = LayoutInflater.from(context).inflate(2131493119, ll_headView, true)
        if (isMerchant) {
            // Merchant mode has 8 columns and team mode has 9. The trailing blank title sits over
            // the detail link, and the order must match the cell lists and column indices in
            // ItemViewHolder.
            titles = listOf(getString(R.string.merchant_name), getString(R.string.data_today_trade), getString(R.string.data_today_trade_count), "环比昨日（金额）", "环比昨日（笔数）", "环比上月（金额）", "环比上月（笔数）", "")
        } else {
            titles = listOf("团队名称", "活跃商户", getString(R.string.data_today_trade), getString(R.string.data_today_trade_count), "环比昨日（金额）", "环比昨日（笔数）", "环比上月（金额）", "环比上月（笔数）", "")
        }
        val headAdapter = object : CommonAdapter<String>(context, titles, 2131493296) {
            override fun convert(holder: ViewHolder?, t: String?) {
                holder?.getView<TextView>(R.id.tv_content)?.text = t
            }
        }
        headViewTitle.findViewById<RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        headViewTitle.findViewById<RecyclerView>(R.id.rvMain).adapter = headAdapter
        // Replays this list's horizontal delta on every other registered list. The offset check
        // stops the echo: once the replayed scroll makes the offsets equal, the other lists' own
        // listeners skip this list.
        headViewTitle.findViewById<RecyclerView>(R.id.rvMain).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollList.forEach { view ->
                    if (view.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {
                        view.scrollBy(dx, dy)
                    }
                }
            }
        })
        // Added first, so it becomes scrollList[0], the reference for aligning rows.
        scrollList.add(headViewTitle.findViewById(R.id.rvMain))
    }

    override fun setBottomView() {
    }

    /**
     * Each row reuses the title-row layout, so it carries its own horizontal rvMain.
     */
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131493119, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Casts the item by the current mode, so itemList must never hold beans of the other type.
     */
    override fun onBindPagingViewHolder(h: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        h as ItemViewHolder
        if (indexPath != null) {
            if (isMerchant) {
                h.update(itemList[indexPath.position] as XG_A_DirectTrade_Model.MerchantTradeBean)
            } else {
                h.updateTeam(itemList[indexPath.position] as XG_A_TeamMerchantTrade_Model.TeamTradeBean)
            }
        }
    }

    /**
     * Restarts paging from scratch and scrolls the reference list back to the start. It drops the
     * row lists from scrollList, and rows re-register as they are bound again.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        if (scrollList.isNotEmpty()) {
            val rv = scrollList[0]
            rv.smoothScrollToPosition(0)
            scrollList.clear()
            scrollList.add(rv)
        }
        mMainAdapter.notifyDataSetChanged()
        loadItemData()
    }

    /**
     * 查看商户
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Holders are reused, so the listener left from a previous binding is removed before the
         * new adapter is attached.
         */
        fun update(tradeBean: XG_A_DirectTrade_Model.MerchantTradeBean) {
            itemView.findViewById<RecyclerView>(R.id.rvMain).clearOnScrollListeners()
            // Eight cells in the merchant column order: name, amount in ten-thousands, count, four
            // comparison percentages, then the detail link.
            val titles = listOf(tradeBean.merchantName, MoneyUtils.formatTenThousand(tradeBean.tradeAmountDay), tradeBean.tradeCountDay, tradeBean.dayAmountBasis, tradeBean.dayCountBasis, tradeBean.monthAmountBasis, tradeBean.monthCountBasis, "详情")
            val adapter = object : CommonAdapter<String>(context, titles, 2131493296) {
                override fun convert(holder: ViewHolder?, t: String?) {
                    // The adapter position is the column index. Columns 0 to 2 are plain text, 3
                    // to 6 are percentages and 7 is the link.
                    val position = holder?.adapterPosition
                    when (position) {
                        0, 1, 2 -> {
                            holder?.getView<TextView>(R.id.tv_content)?.text = t
                        }
                        3, 4, 5, 6 -> {
                            // The percentage strings must parse as decimals for BigDecimal.
                            formatTexture(holder!!.getView<TextView>(R.id.tv_content), BigDecimal(t))
                            // Keeps the coloured or clickable cells from being recycled into plain
                            // columns, where their colour and listener would carry over.
                            holder.setIsRecyclable(false)
                        }
                        7 -> {
                            holder!!.getView<TextView>(R.id.tv_content).setTextColor(resources.getColor(2131100094))
                            holder.setIsRecyclable(false)
                            holder.getView<TextView>(R.id.tv_content).text = "详情"
                            holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                                // Opens the statistics screen for this merchant, on the same query
                                // date.
                                startActivity(AgentTradeStatisticsActivity.newIntent(context, tradeBean.merchantNo, queryDate, "merchant_trade"))
                            }
                        }
                    }
                }
            }
            itemView.findViewById<RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rvMain).adapter = adapter
            itemView.findViewById<RecyclerView>(R.id.rvMain).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollList.forEach { view ->
                        if (view.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {
                            view.scrollBy(dx, dy)
                        }
                    }
                }
            })
            // Registers each row list once. The scrollBy then aligns a freshly bound row: with the
            // reference at 300px and the new row at 0, it scrolls by 300.
            if (itemView.findViewById<RecyclerView>(R.id.rvMain) !in scrollList) scrollList.add(itemView.findViewById(R.id.rvMain))
            itemView.findViewById<RecyclerView>(R.id.rvMain).scrollBy(scrollList[0].computeHorizontalScrollOffset(), 0)
        }

        /**
         * 查看团队
         */
        fun updateTeam(tradeBean: XG_A_TeamMerchantTrade_Model.TeamTradeBean) {
            // Team version with nine columns. The extra active-merchant column shifts the
            // percentage columns to 4 to 7 and the link to 8.
            itemView.findViewById<RecyclerView>(R.id.rvMain).clearOnScrollListeners()
            val titles = listOf(tradeBean.subAgentName, tradeBean.activeMerchantCount, MoneyUtils.formatTenThousand(tradeBean.tradeAmountDay), tradeBean.tradeCountDay, tradeBean.dayAmountBasis, tradeBean.dayCountBasis, tradeBean.monthAmountBasis, tradeBean.monthCountBasis, "详情")
            val adapter = object : CommonAdapter<String>(context, titles, 2131493296) {
                override fun convert(holder: ViewHolder?, t: String?) {
                    val position = holder?.adapterPosition
                    when (position) {
                        0, 1, 2, 3 -> {
                            holder?.getView<TextView>(R.id.tv_content)?.text = t
                        }
                        4, 5, 6, 7 -> {
                            formatTexture(holder!!.getView<TextView>(R.id.tv_content), BigDecimal(t))
                            holder.setIsRecyclable(false)
                        }
                        8 -> {
                            // Opens the detail screen with the team's subAgentNo and a different
                            // mode string.
                            holder!!.getView<TextView>(R.id.tv_content).setTextColor(resources.getColor(2131100119))
                            holder.setIsRecyclable(false)
                            holder.getView<TextView>(R.id.tv_content).text = "详情"
                            holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                                startActivity(AgentTradeStatisticsActivity.newIntent(context, tradeBean.subAgentNo, queryDate, "team_trade"))
                            }
                        }
                    }
                }
            }
            itemView.findViewById<RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rvMain).adapter = adapter
            itemView.findViewById<RecyclerView>(R.id.rvMain).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollList.forEach { view ->
                        if (view.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {
                            view.scrollBy(dx, dy)
                        }
                    }
                }
            })
            // Same one-time registration and alignment as in update.
            if (itemView.findViewById<RecyclerView>(R.id.rvMain) !in scrollList) scrollList.add(itemView.findViewById(R.id.rvMain))
            itemView.findViewById<RecyclerView>(R.id.rvMain).scrollBy(scrollList[0].computeHorizontalScrollOffset(), 0)
        }
    }

    /**
     * Only delegates to the parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes the date and mode under the keys that initView reads back.
         */
        fun newInstance(date: String?, isMerchant: Boolean): XG_A_SubTradeDetailFragment {
            return XG_A_SubTradeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_extra", date)
                    putBoolean("intent_common_boolean", isMerchant)
                }
            }
        }
    }
}
