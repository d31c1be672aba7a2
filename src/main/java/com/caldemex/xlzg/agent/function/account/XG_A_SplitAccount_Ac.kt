/*
 * Shows split-account income for one month at a time. A horizontal strip holds the last twelve
 * months, and below it sits a paged list of daily split sums with the month's balance, income and
 * expenditure. currentPosition is shared state: the strip highlights the month it points to, and
 * loadItemData queries that month. Tapping a month updates currentPosition, redraws the strip and
 * restarts paging through refreshData. Tapping a day row opens the merchant breakdown for that
 * day.
 */
package com.caldemex.xlzg.agent.function.account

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
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SplitAccountList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SplitAccountList_Model
import com.caldemex.xlzg.pub.utils.XG_DateFormatUtil
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

import java.util.Calendar

class XG_A_SplitAccount_Ac : XG_BasePageList_Ac() {

    //日期列表
    val dateList = mutableListOf<String>()
    /**
     * Built once in setDate; its click handler calls notifyDataSetChanged on it to move the
     * highlight.
     */
    var adapter: CommonAdapter<String>? = null
    /**
     * Index into dateList of the selected month, 0 to 11 once setDate has run.
     */
    var currentPosition = 0

    /**
     * Daily rows from all pages loaded for the selected month.
     */
    val itemList  = mutableListOf<XG_A_SplitAccountList_Model.AccountBean>()


    override fun getLayoutResourceId(): Int {
        return R.layout.ac_a_split_account
    }



    /**
     * 设置日期列表
     */
    private fun setDate() {

        //获取最近十二个月的日期
        var calendar = Calendar.getInstance()
        // The calendar starts eleven months back and the loop adds twelve entries, oldest first.
        // For example, if the current month is month M, the list runs from M-11 to M and the
        // current month lands at index 11.
        calendar.add(Calendar.MONTH, -11)
        for (i in 0..11) {
            dateList.add(XG_DateFormatUtil.formatYM(calendar.time))
            calendar.add(Calendar.MONTH, 1)
        }
        currentPosition = dateList.size - 1//默认将最新月份选中
        // Each item is drawn highlighted when its adapter position equals currentPosition and
        // plain otherwise.
        adapter = object : CommonAdapter<String>(this, dateList, R.layout.item_current_date) {
            override fun convert(holder: ViewHolder?, t: String?) {
                //初始化时间
                holder?.let { it ->
                    val month = holder.getView<TextView>(R.id.tvDate)
                    if (month != null) {
                        month.text = t
                    }
                    if (currentPosition == holder.adapterPosition) {
                        val month = it.getView<TextView>(R.id.tvDate)
                        if (month != null) {
                            month.background = resources.getDrawable(R.drawable.item_select_fill_blue)
                        }
                        if (month != null) {
                            month.setTextColor(resources.getColor(R.color.white))
                        }
                    } else {
                        val month = it.getView<TextView>(R.id.tvDate)
                        if (month != null) {
                            month.background = resources.getDrawable(2131100201)
                        }
                        if (month != null) {
                            month.setTextColor(resources.getColor(R.color.blue))
                        }
                    }
                    val monthView = it.getView<TextView>(R.id.tvDate)
                    if (monthView != null) {
                        monthView.text = t
                    }

                    //初始化点击切换月份
                    val month1 = it.getView<TextView>(R.id.tvDate)
                    if (month1 != null) {
                        // The click records the new position, then redraws the whole strip so the
                        // old highlight is cleared, then reloads the list for that month.
                        month1.setOnClickListener {
                            currentPosition = holder.adapterPosition
                            adapter?.notifyDataSetChanged()
                            refreshData()
                        }
                    }
                }

            }
        }
        findViewById<RecyclerView>(R.id.rv_date).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_date).adapter = adapter
        //滑动到选中的日期
        findViewById<RecyclerView>(R.id.rv_date).scrollToPosition(currentPosition)
    }

    override fun initView() {
        super.initView()
        // setDate must fill dateList before any loadItemData call, because the request indexes
        // dateList by currentPosition.
        setDate()
    }

    override fun loadItemData() {
        val req = XG_A_SplitAccountList_Req()
        // The month string is sent in the same format as the strip shows it.
        req.queryDate = dateList[currentPosition]
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_splitAccountList(req,this,object : NetCallback<XG_A_SplitAccountList_Model>(){
            override fun onSuccess(model: XG_A_SplitAccountList_Model?) {
                // The three totals are overwritten by every page, while the day rows are appended.
                // If the model or its data is null, nothing changes.
                model?.data?.let {
                    findViewById<TextView>(R.id.tv_balance).text = it.balance

                    findViewById<TextView>(R.id.tv_income).text = it.incomeAmount

                    findViewById<TextView>(R.id.tv_expenditure).text = it.debitAmount

                    itemList.addAll(it.dayList)

                    if (it.getHasNext()){
                        mMainAdapter.pageIndex++
                    }else{
                        mMainAdapter.isLoadCompleted = true
                    }

                    // Checked after appending, so the empty state appears only when the month has
                    // no rows in any page so far.
                    if (itemList.isEmpty()){
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }

                    mMainAdapter.notifyDataSetChanged()

                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })

    }

    /**
     * A single section, so the row index maps straight into itemList.
     */
    override fun getPagingSectionCount(): Int {
        return  1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {

        indexPath?.let { (holder as ItemViewHolder).update(itemList[it.row]) }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, headerOrFooter: Int): RecyclerView.ViewHolder {
        // Inflated with the parent's context and attachToRoot false, so the RecyclerView adds the
        // view itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_split_account,parent,false)
        return ItemViewHolder(view)
    }

    /**
     * Old rows are cleared and paging is reset before the first page for the newly selected month
     * is requested.
     */
    override fun refreshData() {
        itemList.clear()

        mMainAdapter.initPage()

        loadItemData()
    }

    /**
     * Creates one holder per visible row and rebinds it as the list scrolls; update sets every
     * field and the click target each time, so reused views show no stale data.
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),LayoutContainer{

        fun update(profitBean:XG_A_SplitAccountList_Model.AccountBean){
            itemView.findViewById<TextView>(R.id.tvDayStr).text = profitBean.dayStr

            itemView.findViewById<TextView>(R.id.tvSumSplitAmount).text = profitBean.sumSplitAmount

            itemView.findViewById<TextView>(R.id.tvTradeCount).text = profitBean.tradeCount

            // Opens the merchant breakdown for this row's day, passing dayStr as shown.
            itemView.setOnClickListener { startActivity(XG_A_SplitMerchant_Ac.createIntent(this@XG_A_SplitAccount_Ac,profitBean.dayStr)) }
        }

    }


}
