/*
 * Shows a paged list of teams where each row is a horizontal RecyclerView of six cells, lined up
 * under a header row of column titles so that all rows scroll sideways together. setHeadView
 * builds the screen/sort bar and the title row. refreshData resets paging and calls loadTeamData,
 * which sends the current sort, name, date and page fields and appends each page to itemList.
 * Every horizontal list that has been bound goes into scrollList, and a scroll on any one of them
 * is replayed by scrollBy on the others whose offset differs. The screen popup and the time
 * selector hand the user back and forth, and back presses close an open popup before finishing the
 * activity.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.FlowLayoutManager
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamSubMerchantDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamSubMerchantDetail_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface

import java.math.BigDecimal
import java.util.Date
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 *  团队商户统计页面
 */
class XG_A_TeamMerchantCountDetailFragment  : com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment() {
    // Rows fed to the paging adapter; each successful page is appended, and only refreshData
    // clears it.
    private val itemList = ArrayList<XG_A_TeamSubMerchantDetail_Model.SubMerchantBean>()
    // Set together with endDate by DateUtils.formatDate when the time selector confirms, and sent
    // with every request; null until a range is picked.
    private var startDate : String? = null
    private var endDate : String? = null
    // Enum name of the category chosen in the screen popup, or null when no position is selected.
    private var merchantCategory : String? = null
    // Name of the TeamMerchantSortEnum constant picked in the sort popup, sent as
    // teamMerchantSort; null until one is picked.
    private var sortCategory:String? = null
    // Read from the popup's search box when the query button is tapped, so a blank box gives an
    // empty string rather than null.
    private var merchantName: String?= null
    // Header list at index 0, then each bound row's list; index 0 is the reference offset that
    // rebound and re-attached rows align to, which is why refreshData keeps only that entry.
    private val scrollList = ArrayList<androidx.recyclerview.widget.RecyclerView>()
    private lateinit var titles: List<String>
    // Screen popup layout, inflated once in initView; both the popup setup and the time selector
    // callback write into it.
    private lateinit var contentView: View
    private lateinit var timeSelector: com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow
    // Adapter position of the highlighted category, or -1 for none; on query it indexes
    // TeamAgentScreenEnum.values().
    private var merchantCategoryPosition = -1
    // Built on the first screen tap; the back handler checks isInitialized before touching it.
    private lateinit var popMerchantScreen : PopupWindow
    private lateinit var popSortMerchant: CommonSelectPopUtil<com.caldemex.xlzg.pub.common.XG_Constant.TeamMerchantSortEnum>

    /**
     * 初始化View
     */
    override fun initView(view: View) {
        super.initView(view)
        xg_navigation_title.setTitle("团队商户统计")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        // The selector's callbacks only run after the popup has opened it, so contentView and
        // popMerchantScreen exist by then.
        initTimeSelector()
        contentView = LayoutInflater.from(context).inflate(2131493524, null)
        // The category label in the popup is hidden on this screen.
        contentView.findViewById<TextView>(R.id.tv_category).visibility = View.GONE
    }

    /**
     * 刷新数据
     */
    override fun refreshData() {
        // Paging is reset first so the next loadTeamData asks for the first page again.
        mMainAdapter.initPage()
        itemList.clear()

        // Keeps only the header list, scrolled back to its start; row lists are re-added as rows
        // are bound again.
        if (scrollList.isEmpty().not()) {
            val temp = scrollList[0]
            temp.smoothScrollToPosition(0)
            scrollList.clear()
            scrollList.add(temp)
        }

        // Notifies with the empty list so old rows disappear before the new request returns.
        mMainAdapter.notifyDataSetChanged()

        loadItemData()
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, indexPath: EXSectionAdapter.IndexPath) {
        // The cast holds because onCreatePagingViewHolderInSection only ever returns
        // ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        itemHolder.updateTeam(itemList[indexPath.row])
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(2131493119, parent, false))
    }

    override fun setHeadView() {
        // With attachToRoot true, inflate returns ll_headView itself, so these lookups search the
        // whole header; loadTeamData later reads tvMerchantCount through getChildAt(0), so this
        // bar must be the first child.
        val layout = LayoutInflater.from(context).inflate(2131493352, ll_headView, true)
        layout.findViewById<TextView>(R.id.tv_screen).setOnClickListener {
            // Only the first tap's list matters, because the popup and its adapter are built once.
            val list = mutableListOf<String>()
            showScreenDialog(list)
        }

        layout.findViewById<TextView>(R.id.tv_sort).setOnClickListener {
            showSortDialog()
        }

        // The header row reuses the data row layout so its cells line up with the rows below.
        val contentLayout = LayoutInflater.from(context).inflate(2131493119, ll_headView, true)
        // The order must match mList in updateTeam: name, then five merchant counts.
        titles = listOf("团队名称", "今日新增商户", "昨日新增商户", "本月新增商户", "上月新增商户", "累计商户数")

        val headAdapter = object : CommonAdapter<String>(context, titles, 2131493296){
            override fun convert(holder: ViewHolder?, t: String?) {
                holder?.getView<TextView>(R.id.tv_title)?.text = t
            }
        }
        contentLayout.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        contentLayout.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).adapter = headAdapter
        // When one list scrolls by dx, each tracked list at a different offset is moved by the
        // same dx; lists already at that offset, the source included, are skipped, which stops the
        // replayed scrolls from echoing. Example: header goes 0 to 40, a row at 0 gets
        // scrollBy(40), and its own listener then finds the header already at 40 and skips it.
        contentLayout.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                scrollList.forEach {
                    if (it.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {
                        it.scrollBy(dx,dy)
                    }
                }
            }
        })
        // Added first, so the header becomes scrollList[0].
        scrollList.add(contentLayout.findViewById(R.id.rvMain))
    }

    override fun setBottomView() {
    }

    /**
     * 启动数据请求
     */
    override fun loadItemData() {
        this.loadTeamData()
    }


    // Filter fields are read when the request is built, so a change made after the call is not
    // part of that page.
    private fun loadTeamData(){
        val request = XG_A_TeamSubMerchantDetail_Req()
        request.teamMerchantSort = this.sortCategory
        request.agentName = merchantName
        request.startDate = this.startDate
        request.endDate = this.endDate
        request.pageIndex = mMainAdapter.pageIndex
        request.pageSize = mMainAdapter.pageSize
        XG_HttpService.a_teamSubMerchantDetail(request, this, object : NetCallback<XG_A_TeamSubMerchantDetail_Model>(){
            override fun onSuccess(t: XG_A_TeamSubMerchantDetail_Model?) {
                // A null success body throws here.
                t!!
                ll_headView.getChildAt(0).findViewById<TextView>(R.id.tvMerchantCount).text = "共${t.data.totalCount}个团队"
                // Without a next page the adapter is marked complete so paging stops; otherwise
                // the page index moves on for the next load.
                if (t.data.getHasNext().not()){

                    mMainAdapter.isLoadCompleted = true
                }
                else{
                    mMainAdapter.pageIndex++
                }
                itemList.addAll(t.data.resultList)

                // Empty after the append means no rows at all have arrived since the last refresh.
                if (itemList.isEmpty()){
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }

                mMainAdapter.notifyDataSetChanged()
            }

            // itemList and pageIndex are left untouched, so another load asks for the same page
            // again.
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    private fun initTimeSelector(){
        timeSelector = com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow(context, object : com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow.TimeSelectCallback {
            // Reopens the screen popup, which was dismissed when the selector opened, unless the
            // activity is gone or finishing.
            override fun onReset() {
                if (activity != null && activity?.isFinishing == false){
                    popMerchantScreen.showAsDropDown(activity?.window?.decorView)
                }
            }

            override fun onTimeSelected(startDate: Date, endDate: Date) {
                // The qualified this is needed because the parameters shadow the fields of the
                // same names.
                this@XG_A_TeamMerchantCountDetailFragment.startDate = DateUtils.formatDate(startDate)
                this@XG_A_TeamMerchantCountDetailFragment.endDate = DateUtils.formatDate(endDate)
                // The popup shows the range in Chinese date form, while the request fields hold
                // the formatDate form.
                contentView.findViewById<TextView>(R.id.tv_registerDate).text = "${DateUtils.formatChineseDate(startDate)}~${DateUtils.formatChineseDate(endDate)}"

                if (activity != null && activity?.isFinishing == false) {
                    popMerchantScreen.showAsDropDown(activity?.window?.decorView)
                }
            }
        })
    }



    /**
     * 显示筛选弹框
     */
    private fun showScreenDialog(typeList: List<String>) {
        // Later taps skip this block and only show the popup again, keeping typed text and
        // selection.
        if (!this::popMerchantScreen.isInitialized) {

            val categoryAdapter: CommonAdapter<String> = object : CommonAdapter<String>(context, typeList, 2131493106) {
                override fun convert(holder: ViewHolder?, t: String?) {
                    holder?.getView<TextView>(R.id.tv_)?.text = t

                    // Exactly one cell is highlighted: a click stores its position and redraws all
                    // cells, so the old one is repainted as unselected.
                    if (holder != null && merchantCategoryPosition == holder.position) {
                        holder.getView<TextView>(R.id.tv_).isSelected = true
                        holder.getView<TextView>(R.id.tv_).setTextColor(resources.getColor(2131100139))
                    }
                    else{
                        holder?.getView<TextView>(R.id.tv_)?.isSelected = false
                        holder?.getView<TextView>(R.id.tv_)?.setTextColor(resources.getColor(2131100102))
                    }
                    holder?.itemView?.setOnClickListener {
                        merchantCategoryPosition = holder.position
                        notifyDataSetChanged()
                    }
                }
            }
            contentView.findViewById<TextView>(R.id.tv_searchTitle).text = "团队名称"

            contentView.findViewById<TextView>(R.id.tv_rankExplain).visibility = View.GONE
            contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_category).layoutManager = FlowLayoutManager()
            contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_category).adapter = categoryAdapter
            // The popup is dismissed before the time selector opens; the selector's callbacks
            // bring it back.
            contentView.findViewById<TextView>(R.id.tv_registerDate).setOnClickListener {
                popMerchantScreen.dismiss()
                timeSelector.show(activity?.window?.decorView)
            }
            contentView.findViewById<ImageView>(R.id.tvDismiss).setOnClickListener {
                popMerchantScreen.dismiss()
            }
            contentView.findViewById<TextView>(R.id.btn_left).text = getString(2131755192)
            contentView.findViewById<TextView>(R.id.btn_right).text = "查询"
            // Clears only what the popup shows; startDate and endDate keep their last values and
            // are still sent.
            contentView.findViewById<TextView>(R.id.btn_left).setOnClickListener {
                merchantCategoryPosition = -1
                contentView.findViewById<EditText>(R.id.et_searchContent).setText(null)
                contentView.findViewById<TextView>(R.id.tv_registerDate).text = ""
                categoryAdapter.notifyDataSetChanged()
            }
            contentView.findViewById<TextView>(R.id.btn_right).setOnClickListener {
                // The position maps to the enum by ordinal, so the category list must follow
                // TeamAgentScreenEnum's declaration order.
                merchantCategory = if (merchantCategoryPosition != -1) {
                    com.caldemex.xlzg.pub.common.XG_Constant.TeamAgentScreenEnum.values()[merchantCategoryPosition].name
                } else {
                    null
                }

                merchantName = contentView.findViewById<EditText>(R.id.et_searchContent).text.toString()

                refreshData()
                popMerchantScreen.dismiss()
            }
            // Full-screen and focusable, so it takes touches until dismissed.
            popMerchantScreen = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        }

        if (activity == null || activity?.isFinishing == false) {
            popMerchantScreen.showAsDropDown(activity?.window?.decorView)
        }
    }

    /**
     * 排序的弹框
     */
    private fun showSortDialog() {
        // A new popup with every TeamMerchantSortEnum value, in declaration order, is built on
        // each tap, replacing the earlier one in popSortMerchant.
        val sortList = mutableListOf<com.caldemex.xlzg.pub.common.XG_Constant.TeamMerchantSortEnum>()
        sortList.addAll(com.caldemex.xlzg.pub.common.XG_Constant.TeamMerchantSortEnum.values())
        popSortMerchant = CommonSelectPopUtil(context, "请选择排序方式", sortList, object : CommonSelectPopUtil.SelectListener<com.caldemex.xlzg.pub.common.XG_Constant.TeamMerchantSortEnum> {
            override fun onConfirm(item: com.caldemex.xlzg.pub.common.XG_Constant.TeamMerchantSortEnum?) {
                // A null item clears the sort, and the list reloads from the first page either
                // way.
                sortCategory = item?.name
                refreshData()
            }

            override fun bind(view: TextView?, item: com.caldemex.xlzg.pub.common.XG_Constant.TeamMerchantSortEnum?) {
                view?.text = item?.desc
            }
        })
        popSortMerchant.show(activity?.window?.decorView)


    }


    // Binds one team row and keeps its horizontal list in step with the header through scrollList.
    inner class ItemViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), kotlinx.android.extensions.LayoutContainer{
        fun updateTeam(tradeBean: XG_A_TeamSubMerchantDetail_Model.SubMerchantBean){
            // The six values follow the titles order set in setHeadView.
            val mList = listOf(tradeBean.agentName, tradeBean.todayAddMerchantCount,tradeBean.yesterdayAddMerchantCount, tradeBean.toMonthAddMerchantCount, tradeBean.lastMonthAddMerchantCount,
                    tradeBean.allAddMerchantCount)
            val headAdapter = object : CommonAdapter<String>(context, mList, 2131493296){
                override fun convert(holder: ViewHolder?, t: String?) {
                    holder?.getView<TextView>(R.id.tv_title)?.text = t
                }
            }
            itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).adapter = headAdapter
            // Recycled holders are bound again, so old listeners are cleared to stop a new one
            // stacking up on every bind.
            itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).clearOnScrollListeners()
            itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    scrollList.forEach {
                        if (it.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {
                            it.scrollBy(dx,dy)
                        }
                    }
                }
            })
            // The contains check keeps each row list in scrollList once, even when its holder is
            // reused.
            if (!scrollList.contains(itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain))) {
                scrollList.add(itemView.findViewById(R.id.rvMain))
            }
            // Aligns the row with the header; for a fresh row at 0 and a header at 120,
            // scrollBy(120, 0) is requested.
            itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMain).scrollBy(scrollList[0].computeHorizontalScrollOffset(), 0)
        }

    }


    // Each back press closes one layer: the screen popup first, then the sort popup, and only then
    // the activity.
    override fun onFragmentBackPressed() {
        super.onFragmentBackPressed()
        if (this::popMerchantScreen.isInitialized) {
            if (popMerchantScreen.isShowing) {
                popMerchantScreen.dismiss()
                return
            }
        }

        if (this::popSortMerchant.isInitialized) {
            if (popSortMerchant.isShowing){
                popSortMerchant.dismiss3()
                return
            }
        }
        activity?.finish()
    }

    // Moves every list by its difference from scrollList[0]; with the header at 200 and a row at
    // 150, that row gets scrollBy(50, 0).
    override fun onViewAttachWindow() {
        scrollList.forEach {
            if (it.computeHorizontalScrollOffset() != scrollList[0].computeHorizontalScrollOffset()) {
                it.scrollBy(scrollList[0].computeHorizontalScrollOffset() - it.computeHorizontalScrollOffset(), 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Picks a colour by the sign of decimal and shows it with a percent sign; compareTo ignores
    // scale, so 0.00 counts as zero, and -1.5 gives the first colour and "-1.5%".
    private fun formatTexture(view: TextView, decimal: BigDecimal) {
        if (decimal.compareTo(BigDecimal(0)) == -1) {
            view.setTextColor(resources.getColor(2131100080))
        }
        else if (decimal.compareTo(BigDecimal(0)) == 1) {
            view.setTextColor(resources.getColor(2131100119))
        }
        else {
            view.setTextColor(resources.getColor(2131100102))
        }

        view.text = "$decimal%"
    }
}
