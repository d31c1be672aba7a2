/*
 * Shows a balance header above a single-section paged list of daily entries, each with a date and
 * an amount. refreshData drives both: setBalance fetches the balance into the header, while the
 * list is reset to its first page, emptied and reloaded through loadItemData. Each successful page
 * is appended to itemList, which the adapter count and bind callbacks read. Tapping a row opens
 * the detail for that day, and the more text opens the full profit screen.
 */
package com.caldemex.xlzg.merchant.func.main.frag

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXNavigationView
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.XG_M_DividedProfitAc
import com.caldemex.xlzg.merchant.func.store.XG_M_SplitDetail_Ac
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BalanceList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DividedDayOrder_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BalanceList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DividedDayOrder_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class XG_M_DividedHome_Frag : XG_BasePageList_Frag() {

    /**
     * Holds every loaded page in order; only refreshData clears it, so calling loadItemData alone
     * appends rather than replaces.
     */
    val itemList: MutableList<XG_M_DividedDayOrder_Model.SplitDayBean> = mutableListOf()
    /**
     * Taken from the first balance result; stays as it was when the results are null or empty.
     */
    var accountType = ""

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_fra_divided_home
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.xg_m_item_divided_home, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if (indexPath != null) {
            // With one section, the row is a direct index into itemList.
            val p = indexPath.row
            (holder as ItemViewHolder).update(itemList[p])
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        mRootView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            startActivity(Intent(context, XG_M_DividedProfitAc::class.java))
        }
        mRootView.findViewById<EXNavigationView>(R.id.ex_navigation_title).leftLayout.visibility = View.GONE


    }

    override fun loadItemData() {

        val req = XG_M_DividedDayOrder_Req()
        // Merchant and owner numbers come from the login cache, and the page index and size from
        // the adapter's paging state.
        req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.merchantNo
        req.ownerNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.ownerNo
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.a_dividedDayOrder(req, this, object : NetCallback<XG_M_DividedDayOrder_Model>() {
            override fun onSuccess(model: XG_M_DividedDayOrder_Model?) {

                // A null model or null data ends here without notifying the adapter.
                model?.data?.let {
                    // The page index moves on only when the server reports a next page.
                    if (it.getHasNext()) {
                        mMainAdapter.pageIndex++
                    }

                    it.orderList?.let {
                        itemList.addAll(it)
                    }
                    // The empty state is reported only when nothing at all has been loaded, so an
                    // empty later page keeps the earlier rows.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }


            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }


    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun update(orderBean: XG_M_DividedDayOrder_Model.SplitDayBean) {
            itemView.findViewById<TextView>(R.id.tvDate).text = orderBean.splitTime
            itemView.findViewById<TextView>(R.id.tvAmount).text = orderBean.dayAmount

            // Each bind replaces the listener, so a recycled row opens the day bound last, passing
            // the DAY period name with that day's splitTime.
            itemView.setOnClickListener {
                startActivity(
                        XG_M_SplitDetail_Ac.newIntent(
                                context,
                                XG_Constant.SplitPeriodEnum.DAY.name,
                                orderBean.splitTime
                        )
                )
            }
        }
    }

    override fun refreshData() {
        // The balance is requested before the adapter check, so it refreshes even when there is no
        // adapter yet; in that case the list is neither reset nor loaded.
        setBalance()
        mMainAdapter?: return
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    private fun setBalance(){
        XG_HttpService.a_spliteBalance(XG_A_BalanceList_Req(), this, object : NetCallback<XG_A_BalanceList_Model>() {
            override fun onSuccess(model: XG_A_BalanceList_Model) {
                model.data.results?.let {
                    // An empty list shows "0.00" and returns early, leaving accountType unchanged;
                    // a null list changes nothing at all.
                    if(it.isEmpty()){
                        view!!.findViewById<TextView>(R.id.tvTotalAmount).text="0.00"
                        return
                    }
                    // Only the first result is used, for both the shown balance and accountType.
                    view!!.findViewById<TextView>(R.id.tvTotalAmount).text = it[0].balance
                    accountType = it[0].accountType
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
