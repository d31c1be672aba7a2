/*
 * Lists fee-quota detail rows for one merchant beneath a horizontally paged header of per-store
 * quota summaries. The three arguments from newInstance are read in initView before the base setup
 * runs. loadItemData sends two of them in one quota-detail request, and its reply fills both
 * headerList, shown by VpAdapter, and limitList, shown through the single paging section.
 * refreshData clears both lists and resets paging before reloading, so each load starts empty. The
 * third argument, kept as activityName, is not sent but is printed on every header page.
 */
package com.caldemex.xlzg.agent.function.union

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetQuotaDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetQuotaDetail_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_beat_limit_details.*
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_FeeLimitDetailFrag : XG_AgentBaseTopMenuFragment() {


    companion object FragmentFactory {
        /**
         * Argument keys mirror the activity's intent keys, and initView reads them back under the
         * same names.
         */
        fun newInstance(merchantName: String?,activities: String?,merchantNo: String?): XG_A_FeeLimitDetailFrag {

            val fragment = XG_A_FeeLimitDetailFrag()
            val args = Bundle()
            args.putString("intent_activity_msg", merchantName)
            args.putString("intent_extra", activities)
            args.putString("intent_merchant_no", merchantNo)

            fragment.arguments = args
            return fragment
        }
    }

    // Lazy, so setHeadView and the success callback share one instance; it reads headerList live.
    private val headerAdapter: VpAdapter by lazy { VpAdapter() }
    private val headerList = mutableListOf<XG_A_GetQuotaDetail_Model.HeaderBean>()
    private val limitList = mutableListOf<XG_A_GetQuotaDetail_Model.DetailBean>()
    // Filled from the intent_activity_msg argument and sent as bankActivityNo in the request.
    private var activityNo: String? = null
    private var activityName: String? = null
    private var merchantNo: String? = null

    // There is one section whose item count tracks limitList, so onBindPagingViewHolder indexes
    // that list directly.
    override fun getPagingItemCountInSection(section: Int): Int = limitList.size

    override fun initView(viewRoot: View?) {
        // A null arguments bundle leaves all three fields null, and the request then goes out with
        // null values.
        arguments?.let {
            activityNo = it.getString("intent_activity_msg")
            activityName = it.getString("intent_extra")
            merchantNo = it.getString("intent_merchant_no")
        }
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        super.initView(viewRoot)
    }

    override fun loadItemData() {

        val request = XG_A_GetQuotaDetail_Req().apply {
            bankActivityNo=activityNo
            merchantNo=this@XG_A_FeeLimitDetailFrag.merchantNo
        }

        XG_HttpService.getQuotaDetail(request,this,object :NetCallback<XG_A_GetQuotaDetail_Model>(){

            override fun onSuccess(t: XG_A_GetQuotaDetail_Model?) {
                // Both lists are appended to rather than replaced, so they match the reply only
                // after refreshData has cleared them.
                t?.data?.let {
                    headerList.addAll(it.headList)
                    headerAdapter.notifyDataSetChanged()
                    limitList.addAll(it.detailList)
                    //数据为空时显示
                    if(limitList.isEmpty())
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    // One reply holds all the headers and details, so paging ends here; the next refresh clears it.
                    mMainAdapter.isLoadCompleted = true
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {

        indexPath?.let {
            val position = it.item
            // The cast holds because onCreatePagingViewHolderInSection only ever creates this
            // ViewHolder type for the single section.
            val viewHolder = holder as ViewHolder
            viewHolder.update(limitList[position])
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_beat_limit_details, parent, false)
        return ViewHolder(view)
    }

    // Clearing before loading keeps onSuccess's addAll from duplicating rows; for example, 5 rows
    // would become 10 on a second load without it.
    override fun refreshData() {
        headerList.clear()
        limitList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun setBottomView() {

    }

    override fun setHeadView() {
        // The header is inflated against ll_headView with attachToRoot false and then added
        // explicitly; it holds a ViewPager over headerList.
        val headerView = LayoutInflater.from(context).inflate(R.layout.view_beat_limit_head, ll_headView, false)
        val viewPager = headerView.findViewById<ViewPager>(R.id.vpLimit)
        viewPager.adapter = headerAdapter
        ll_headView.addView(headerView)
    }

    override fun getPagingSectionCount(): Int = 1

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class ViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Amount strings are shown as received with a yuan suffix appended, while the period
         * string is shown unchanged.
         */
        fun update(detail: XG_A_GetQuotaDetail_Model.DetailBean) {
            tvDate.text = detail.statDate
            tvTradeAmount.setContent(detail.tadeAmount + " 元")
            tvActualFee.setContent(detail.activeTradeFee + " 元")
            tvFreeFee.setContent(detail.reduceTradeFee + " 元")
            tvReleaseFee.setContent(detail.remainQuota + " 元")
            tvPeriod.setContent(detail.quotaPackagePeriods)
        }
    }

    inner class VpAdapter : PagerAdapter() {
        /**
         * Each page object is the inflated view itself, which destroyItem relies on when it casts
         * the object back to View.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view == any
        override fun getCount(): Int = headerList.size

        /**
         * Header texts come from headerList at this position, except the activity name, which is
         * the same on every page.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.view_beat_limit_pager, container, false)

            val headerBean = headerList[position]
            view.findViewById<TextView>(R.id.tvShopName).text = headerBean.storeName
            view.findViewById<TextView>(R.id.tvBankActivityName).text = activityName
            view.findViewById<TextView>(R.id.tvTotalLimit).text = headerBean.totalQuota
            view.findViewById<TextView>(R.id.tvReleaseLimit).text = headerBean.remainQuota
            view.findViewById<TextView>(R.id.tvLimitPeriod).text = headerBean.quotaPackagePeriods

            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }
}
