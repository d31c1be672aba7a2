/*
 * Shows one merchant's transaction details: a header with merchant info fetched by merchant
 * number, above a paged list of rows. Each row is a horizontal RecyclerView of seven cells. The
 * header adds a matching strip of column labels. All these strips are kept scrolled together
 * through the shared scrollList: when one strip scrolls, its listener replays the same dx and dy
 * on every other strip whose offset differs. refreshData resets paging and scroll state, then
 * starts loadHeader and loadItemData. Fetched rows build up in itemList, which the paging adapter
 * reads for both item count and binding.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.os.Bundle
import android.text.TextUtils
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
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.common.Dialer
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfo_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_AbnormalDirectDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfo_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_AbnormalDirectDetail_Model
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface

import java.math.BigDecimal

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_DirectAbnormalDetailFragment : XG_AgentBaseTopMenuFragment() {

    companion object FragmentFactory {

        /**
         * Stores merchantNo under "intent_merchant_no", the key initView reads back; a null
         * merchant number is stored as is and later sent in both requests.
         */
        fun newInstance(merchantNo: String?): XG_A_DirectAbnormalDetailFragment {

            return XG_A_DirectAbnormalDetailFragment().apply { arguments = Bundle().apply { putString("intent_merchant_no", merchantNo) } }
        }

    }

    private var merchantNo: String? = null

    // Holds every horizontal strip that takes part in synced scrolling. The strip at index 0 is
    // the reference whose offset newly bound or reattached strips copy, and refreshData keeps only
    // that one.
    private val scrollList = mutableListOf<RecyclerView>()

    // Holds the rows loaded so far, never more than nine, because loadItemData stops adding once
    // the size reaches 9.
    private val itemList = mutableListOf<XG_AbnormalDirectDetail_Model.AbnormalBean>()

    // Parses value as a BigDecimal, treating null or empty as 0, colors the text by sign (negative
    // red-orange, positive green, zero gray) and appends "%"; for example "-3.5" shows "-3.5%" in
    // red-orange, and "" shows "0%" in gray.
    fun formatTexture(tv: TextView, value: String?) {

        var money = BigDecimal(0)

        if (!TextUtils.isEmpty(value)) {

            money = BigDecimal(value)

        }

        // compareTo ignores scale, so "0.00" counts as zero and shows gray as "0.00%".
        if (money.compareTo(BigDecimal(0)) == -1) {

            tv.setTextColor(this.resources.getColor(R.color.text_red_orange))

        } else if (money.compareTo(BigDecimal(0)) == 1) {

            tv.setTextColor(this.resources.getColor(R.color.text_green_8FB868))

        } else {

            tv.setTextColor(this.resources.getColor(R.color.text_gray_565960))

        }

        tv.text = "$money%"
    }

    override fun initView(view: View?) {

        arguments?.run {

            merchantNo = getString("intent_merchant_no")

        }

        super.initView(view)

        xg_navigation_title.setTitle("商户交易详情")

        xg_navigation_title.ex_head_right_ll.visibility = View.GONE

    }

    /**
     * 加载头布局数据
     */
    private fun loadHeader() {

        val req = XG_A_MerchantInfo_Req()

        req.merchantNo = merchantNo

        // The phone number placed in tv_linkPhone here is what the tv_phone click handler in
        // setHeadView reads when dialing.
        XG_HttpService.a_merchantInfo(req, this, object : NetCallback<XG_A_MerchantInfo_Model>() {

            override fun onSuccess(model: XG_A_MerchantInfo_Model) {

                ll_headView.findViewById<TextView>(R.id.tv_merchantName).text = model.data!!.storeName

                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_registerDate).setContent(model.data!!.createDate)

                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_registerLocation).setContent(model.data!!.address)

                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_linkman).setContent(model.data!!.linkPerson)

                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).setContent(model.data!!.linkPhone)

            }

            override fun onError(error: EXNetError) {

                onNetError(error)

            }

        })

    }

    /**
     * 加载item数据
     */
    override fun loadItemData() {

        val req = XG_AbnormalDirectDetail_Req()

        req.merchantNo = merchantNo

        req.pageIndex = mMainAdapter.pageIndex

        req.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_abnormalDirectDetail(req, this, object : NetCallback<XG_AbnormalDirectDetail_Model>() {

            override fun onSuccess(model: XG_AbnormalDirectDetail_Model?) {

                // When data is missing or there is no next page, paging is marked complete.
                // Otherwise pageIndex advances, so the next loadItemData call asks for the
                // following page (for example, 1 becomes 2).
                if (model?.data == null || !model.data!!.getHasNext()) {

                    mMainAdapter.isLoadCompleted = true

                } else {

                    mMainAdapter.pageIndex++

                }

                model?.data?.resultList?.forEach {

                    // Only the first nine rows across all pages are kept; a first page of 10
                    // results keeps 9 and drops the last one.
                    if (itemList.size < 9) {

                        itemList.add(it!!)

                    }

                }

                // A load that leaves no rows at all switches the list to the EMPTY_DATA state.
                if (itemList.isEmpty()) {

                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)

                }

                mMainAdapter.notifyDataSetChanged()

            }

            override fun onError(e: EXNetError?) {

                onNetError(e)

            }

        })

    }

    /**
     * 绑定item数据
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {

        // There is a single section, so indexPath.row indexes itemList directly; the cast relies
        // on every holder coming from onCreatePagingViewHolderInSection.
        val itemHolder = holder as ItemViewHolder

        indexPath?.let { itemHolder.updateAbnormal(itemList[it.row]) }

    }

    /**
     * 创建item ViewHolder
     */
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, groupNum: Int): RecyclerView.ViewHolder {

        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_merchant_abnormal_analyse_contentview, parent, false))

    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun updateAbnormal(merchant: XG_AbnormalDirectDetail_Model.AbnormalBean) {

            // Cell order matches the header labels in setHeadView: day, amount in ten-thousands,
            // count, last week's amount, last week's count, amount ratio, count ratio.
            val data = listOf(merchant.dayStr, MoneyUtils.formatTenThousand(merchant.amount), merchant.count, MoneyUtils.formatTenThousand(merchant.lastWeekAmount), merchant.lastWeekCount, merchant.amountRatio, merchant.countRatio)

            val mAdapter = object : CommonAdapter<String>(context, data, R.layout.item_head_user_manage_activity) {

                override fun convert(holder: ViewHolder?, t: String?) {

                    // If adapterPosition is RecyclerView.NO_POSITION (-1), neither branch matches
                    // and the cell is left as it was.
                    val position = holder?.adapterPosition

                    when {

                        position == 0 || position == 1 || position == 2 || position == 3 || position == 4 -> holder?.getView<TextView>(R.id.tv_content)?.text = t

                        position == 5 || position == 6 -> {
                            formatTexture(holder?.getView<TextView>(R.id.tv_content)!!, t)
                            // Stops these two ratio holders from being recycled, so their colored
                            // views are not reused for other cells.
                            holder!!.setIsRecyclable(false)
                        }

                    }

                }

            }

            itemView.findViewById<RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            itemView.findViewById<RecyclerView>(R.id.rvMain).adapter = mAdapter

            //增加滚动监听 用于数据同步滚动

            itemView.findViewById<RecyclerView>(R.id.rvMain).clearOnScrollListeners()

            // The strip being scrolled has the same offset as itself and is skipped. Any strip
            // already at that offset is also skipped, which keeps scrollBy calls from echoing back
            // and forth between listeners.
            itemView.findViewById<RecyclerView>(R.id.rvMain).addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    scrollList.forEach {

                        if (recyclerView == null || it.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {

                            it.scrollBy(dx, dy)

                        }

                    }

                }

            })

            // A reused row strip is registered only once.
            if (!scrollList.contains(itemView.findViewById<RecyclerView>(R.id.rvMain))) scrollList.add(itemView.findViewById(R.id.rvMain))

            // Aligns the freshly bound strip with the reference strip; for example, a reference
            // offset of 120 and a row offset of 0 give scrollBy(120, 0).
            itemView.findViewById<RecyclerView>(R.id.rvMain).scrollBy(scrollList[0].computeHorizontalScrollOffset() - itemView.findViewById<RecyclerView>(R.id.rvMain).computeHorizontalScrollOffset(), 0)

        }

    }

    // Realigns every registered strip to the offset of scrollList[0] whenever the view is attached
    // again.
    override fun onViewAttachWindow() {

        scrollList.forEach {

            if (it.computeHorizontalScrollOffset() != scrollList[0].computeHorizontalScrollOffset()) {

                it.scrollBy(scrollList[0].computeHorizontalScrollOffset() - it.computeHorizontalScrollOffset(), 0)

            }

        }

    }

    override fun setBottomView() {

    }

    override fun setHeadView() {

        LayoutInflater.from(context).inflate(R.layout.xg_layout_activity_info, ll_headView, true)

        // Because attachToRoot is true, inflate returns ll_headView itself, so the lookups below
        // search the whole header for rvMain and tv_phone.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_merchant_abnormal_analyse_contentview, ll_headView, true)

        // These labels are in the same order as the seven row cells.
        val data = listOf("日期", "金额", "笔数", "上周同日交易金额", "上周同日交易笔数", "金额环比", "笔数环比")

        val mAdapter = object : CommonAdapter<String>(context, data, R.layout.item_head_user_manage_activity) {

            override fun convert(holder: ViewHolder?, t: String?) {

                holder?.getView<TextView>(R.id.tv_content)?.text = t

            }

        }

        inflate.findViewById<RecyclerView>(R.id.rvMain).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        inflate.findViewById<RecyclerView>(R.id.rvMain).adapter = mAdapter

        //增加滚动监听 用于数据同步滚动

        inflate.findViewById<RecyclerView>(R.id.rvMain).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                scrollList.forEach {

                    if (recyclerView == null || it.computeHorizontalScrollOffset() != recyclerView.computeHorizontalScrollOffset()) {

                        it.scrollBy(dx, dy)

                    }

                }

            }

        })
        //拨打电话
        inflate.findViewById<TextView>(R.id.tv_phone).setOnClickListener {

            // Dials whatever tv_linkPhone currently shows, which is set by loadHeader once
            // merchant info arrives.
            Dialer.dial(context, ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).text)

        }

        // The header strip is added here, so on an empty list it becomes the reference at index 0.
        scrollList.add(inflate.findViewById(R.id.rvMain))

    }

    // Resets to the first page and clears the rows. It then scrolls the reference strip back to
    // its start and drops all other strips, which register again and realign when their rows are
    // rebound. Finally it refetches both the header and the first page.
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

        loadHeader()

        loadItemData()

    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    // Everything sits in one section whose item count is the size of itemList.
    override fun getPagingSectionCount(): Int {

        return 1

    }

    override fun getPagingItemCountInSection(section: Int): Int {

        return itemList.size

    }

}
