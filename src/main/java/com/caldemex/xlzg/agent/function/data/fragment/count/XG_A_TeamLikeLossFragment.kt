/*
 * Shows a paged list of team statistics in one of two modes, chosen by the string passed to
 * newInstance: a plain three-column row, or a row of eight cells in a horizontal list.
 * loadItemData fetches one page, appends it to itemList, and either advances the adapter's
 * pageIndex or marks loading complete; the paging overrides then read itemList. In the eight-cell
 * mode, the header's horizontal list and each bound row's list are collected in scrollList. Scroll
 * listeners pass each horizontal movement on to the other lists so the columns stay lined up.
 * refreshData empties the data, keeps only the first scrollList entry and loads again from the
 * first page.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.AgentDataDetailActivity
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamMerchantCount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamMerchantCount_Model
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.math.BigDecimal

class XG_A_TeamLikeLossFragment : XG_AgentBaseTopMenuFragment() {
    companion object FragmentFactory {
        /**
         * The mode string is stored under "intent_merchant_type" and read back in initView; it
         * should match SUSPECTEDLOST or EXCEPTION_TEAM by name. With any other value, rows get the
         * plain layout and onBindPagingViewHolder binds nothing.
         */
        fun newInstance(merchantEnum: String): XG_A_TeamLikeLossFragment {
            val fragment = XG_A_TeamLikeLossFragment()
            val bundle = Bundle()
            bundle.putString("intent_merchant_type", merchantEnum)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initView reads the arguments.
     */
    private var merchantEnum: String? = null
    //scrollList 用于同步滚动
    val itemList: MutableList<XG_A_TeamMerchantCount_Model.TeamCountBean> = mutableListOf()
    /**
     * In the eight-cell mode, entry 0 is the header's list added by setHeadView, and its offset is
     * the reference that new rows and onViewAttachWindow align to. In the plain mode it stays
     * empty.
     */
    private val scrollList: MutableList<RecyclerView> = mutableListOf()

    override fun initView(v: View?) {
        // Read before super.initView, so merchantEnum is already set if the base class calls
        // overrides from there.
        merchantEnum = arguments?.getString("intent_merchant_type")

        mRecyclerView.setBackgroundColor(Color.WHITE)
        super.initView(v)
        xg_navigation_title.visibility = View.GONE
    }

    override fun setBottomView() {
    }

    override fun loadItemData() {
        val req = XG_A_TeamMerchantCount_Req()
        // Paging state lives in mMainAdapter; refreshData resets it through initPage. For example,
        // pageIndex 1 with hasNext true makes the next call request page 2.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.teamMerchant = merchantEnum

        XG_HttpService.a_merchantCountTeam(req, this, object : NetCallback<XG_A_TeamMerchantCount_Model?>() {
            override fun onSuccess(model: XG_A_TeamMerchantCount_Model?) {
                // The comparison with true treats a null model, null data or null hasNext as the
                // last page.
                if (model?.data?.getHasNext() == true) {
                    mMainAdapter.pageIndex++
                } else {
                    mMainAdapter.setLoadCompleted(true)
                }

                model?.data?.resultList?.let {
                    itemList.addAll(it)
                }

                // The header is shown first and hidden again only when nothing has been loaded at
                // all, so an empty later page keeps the earlier rows and the header.
                ll_headView.visibility = View.VISIBLE
                if (itemList.isEmpty()) {
                    ll_headView.visibility = View.GONE
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                // On failure itemList and pageIndex are left unchanged, so the same page is
                // requested again next time.
                onNetError(e)
            }

        })
    }

    override fun setHeadView() {
        //导航栏下面的提示footView
        val headView: View? = LayoutInflater.from(context).inflate(R.layout.footview_merchantcount_head_teamcount, ll_headView, true)
        if (XG_Constant.TeamMerchantEnum.SUSPECTEDLOST.name == merchantEnum) {
            headView?.findViewById<TextView>(R.id.tv_remark)?.text = this.getString(R.string.team_likeloss_foot)

            //suspectedLoss 疑似流失团队
            LayoutInflater.from(context).inflate(R.layout.item_data_merchantcount, ll_headView, true)
            // Only the first three titles are written into the header row; the fourth entry is
            // never read.
            val titles = listOf("团队名称", "累计商户数", "累计团队数", "")
            ll_headView.findViewById<TextView>(R.id.tv_teamName).text = titles[0]
            ll_headView.findViewById<TextView>(R.id.tv_merchantCount).text = titles[1]
            ll_headView.findViewById<TextView>(R.id.tv_teamCount).text = titles[2]
        } else if (XG_Constant.TeamMerchantEnum.EXCEPTION_TEAM.name == merchantEnum) {
            headView?.findViewById<TextView>(R.id.tv_remark)?.text = this.getString(R.string.team_abnormal_foot)

            // itemView is ll_headView again, so the rvMain lookup finds the first rvMain inside
            // the header.
            val itemView: View? = LayoutInflater.from(context).inflate(R.layout.item_data_teamcountsecond_scroll, ll_headView, true)
            // These eight titles line up by index with the eight cells built in updateAbnormal.
            val titles = listOf("团队名称", "本周交易金额", "本周交易笔数", "上周交易金额", "上周交易笔数", "金额环比", "笔数环比", "")
            val headAdapter = object : CommonAdapter<String> (context, titles, R.layout.item_text) {
                override fun convert(holder: ViewHolder?, s: String?) {
                    holder?.getView<TextView>(R.id.tv_content)?.text = s
                }
            }

            itemView?.findViewById<RecyclerView>(R.id.rvMain)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemView?.findViewById<RecyclerView>(R.id.rvMain)?.adapter = headAdapter
            // When the header scrolls, each list whose offset differs receives the same dx. The
            // header itself always matches its own offset and is skipped. Lists that are already
            // aligned are also skipped, which keeps the listeners they fire in turn from scrolling
            // them twice.
            itemView?.findViewById<RecyclerView>(R.id.rvMain)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollList.forEach {
                        if (it.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {
                            it.scrollBy(dx, dy)
                        }
                    }
                }
            })
            itemView?.findViewById<RecyclerView>(R.id.rvMain)?.let { scrollList.add(it) }
        }

    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    /**
     * Chooses the row layout by mode; any unknown mode falls back to the plain layout.
     */
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        if (XG_Constant.TeamMerchantEnum.SUSPECTEDLOST.name == merchantEnum) {
            return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_data_merchantcount, parent, false))
        } else if (XG_Constant.TeamMerchantEnum.EXCEPTION_TEAM.name == merchantEnum) {
            return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_data_teamcountsecond_scroll, parent, false))
        }
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_data_merchantcount, parent, false))
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        val itemHolder = holder as ItemViewHolder
        if (XG_Constant.TeamMerchantEnum.SUSPECTEDLOST.name == merchantEnum) {
            itemHolder.update(itemList[indexPath.row])
        } else if (XG_Constant.TeamMerchantEnum.EXCEPTION_TEAM.name == merchantEnum) {
            itemHolder.updateAbnormal(itemList[indexPath.row])
        }
    }

    /**
     * Only entry 0, the header list, is kept, and it is scrolled back to the start. Row lists are
     * dropped because rebound rows add themselves again in updateAbnormal. itemList is cleared
     * before notifyDataSetChanged so the adapter sees zero items before initPage and the new
     * request.
     */
    override fun refreshData() {
        itemList.clear()
        if (scrollList.isNotEmpty()) {
            var temp = scrollList[0]
            temp.smoothScrollToPosition(0)
            scrollList.clear()
            scrollList.add(temp)
        }
        mMainAdapter.notifyDataSetChanged()
        mMainAdapter.initPage()
        loadItemData()
    }

    /**
     * containerView returns itemView to satisfy LayoutContainer.
     */
    inner class ItemViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        override val containerView: View?
            get() = itemView
        /** 疑似流失团队 */
        fun update(merchant: XG_A_TeamMerchantCount_Model.TeamCountBean) {
            // The plain row's detail button opens the detail screen with teamLossType and this
            // row's agentNo.
            itemView.findViewById<TextView>(R.id.tv_teamName).text = merchant.agentName
            itemView.findViewById<TextView>(R.id.tv_merchantCount).text = merchant.totalMerCount
            itemView.findViewById<TextView>(R.id.tv_teamCount).text = merchant.totalAgentCount

            itemView.findViewById<TextView>(R.id.tv_detail).text = "详情"
            itemView.findViewById<TextView>(R.id.tv_detail).setOnClickListener {
                startActivity(AgentDataDetailActivity.createIntentWithMerchantNo(context, AgentDataDetailActivity.teamLossType, merchant.agentNo))
            }
        }

        /** 异常团队 */
        fun updateAbnormal(merchant: XG_A_TeamMerchantCount_Model.TeamCountBean) {
            // Only this week's amount goes through MoneyUtils; every other value is shown as it
            // arrives, and cell 7 is the fixed detail label.
            val titles = listOf(merchant.agentName, MoneyUtils.formatTenThousand(merchant.toAmount), merchant.toCount,
                    merchant.lastAmount, merchant.lastCount, merchant.amountRatio, merchant.countRatio, "详情")

            // A new adapter is built on every bind, so each cell reflects the current merchant.
            val itemAdapter = object : CommonAdapter<String>(context, titles, R.layout.item_text) {
                override fun convert(holder: ViewHolder?, s: String?) {
                    // Each cell is styled by its adapter position, which is its index in titles.
                    val pos = holder?.adapterPosition
                    when (pos) {
                        0, 1, 2, 3, 4 /*团队名称 本周 上周*/ -> {
                            this@XG_A_TeamLikeLossFragment.let { holder!!.getView<TextView>(R.id.tv_content)?.text = s }
                        }
                        5, 6 /*环比 区分颜色*/ -> {
                            // The ratio cells must hold numeric strings, because BigDecimal(s!!)
                            // throws on null or on any other text. The holder is then made
                            // non-recyclable so its colour is not reused by other cells.
                            this@XG_A_TeamLikeLossFragment.let { formatTexture(holder!!.getView<TextView>(R.id.tv_content), BigDecimal(s!!)) }
                            holder!!.setIsRecyclable(false)
                        }
                        7 /*详情*/ -> {
                            // The detail cell opens the detail screen with teamMerchantType, where
                            // the plain row uses teamLossType.
                            holder!!.getView<TextView>(R.id.tv_content).setTextColor(resources.getColor(R.color.desc_red))
                            holder.setIsRecyclable(false)
                            holder.getView<TextView>(R.id.tv_content).text = "详情"
                            holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                                startActivity(AgentDataDetailActivity.createIntentWithMerchantNo(this@XG_A_TeamLikeLossFragment.context, AgentDataDetailActivity.teamMerchantType, merchant.agentNo))
                            }
                        }
                    }
                }
            }
            itemView.findViewById<RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rvMain).adapter = itemAdapter
            // A reused holder is bound many times; clearing first keeps a single sync listener per
            // row list.
            itemView.findViewById<RecyclerView>(R.id.rvMain).clearOnScrollListeners()
            itemView.findViewById<RecyclerView>(R.id.rvMain).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollList.forEach {
                        if (it.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {
                            it.scrollBy(dx, dy)
                        }
                    }
                }
            })
            // The contains check keeps a rebound holder from being added to scrollList twice.
            itemView.findViewById<RecyclerView>(R.id.rvMain).let { if (!scrollList.contains(it)) scrollList.add(it) }
            // The new adapter starts at offset 0, so scrolling by the reference offset aligns the
            // row. For example, with the header at 120 px, the row scrolls by 120. scrollList
            // cannot be empty here, since the row was just added.
            itemView.findViewById<RecyclerView>(R.id.rvMain).scrollBy(scrollList[0].computeHorizontalScrollOffset(), 0)
        }
    }

    /**
     * Brings every list back to the offset of scrollList[0]. For example, with entry 0 at 300 and
     * a row at 180, the row scrolls by 120. An empty scrollList does nothing, so entry 0 is never
     * read in that case.
     */
    override fun onViewAttachWindow() {
        scrollList.forEach {
            // Every list whose offset differs from scrollList[0] is scrolled by the difference to
            // scrollList[0]'s offset.
            if (it.computeHorizontalScrollOffset() != scrollList[0].computeHorizontalScrollOffset()) {
                it.scrollBy(scrollList[0].computeHorizontalScrollOffset() - it.computeHorizontalScrollOffset(), 0)
            }
        }
    }

    private fun formatTexture(view: TextView?, decimal: BigDecimal) {
        // The comparison uses compareTo, so a value such as "0.00" counts as zero and gets the
        // dark colour. Negative values are green and positive values are red. For example, "-3.50"
        // shows as "-3.50%" in green.
        if (decimal < BigDecimal(0)) {
            view?.setTextColor(resources.getColor(R.color.desc_green))
        } else if (decimal > BigDecimal(0)) {
            view?.setTextColor(resources.getColor(R.color.desc_red))
        } else {
            view?.setTextColor(resources.getColor(R.color.desc_dark))
        }
        view?.text = decimal.toString() + "%"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
