/*
 * Shows a paged, tabbed list of the logged-in merchant's preferential activities, with one tab for
 * each MerchantPreferentialEnum value. initView builds the tabs. Selecting a tab with refresh
 * calls refreshData, which bumps loadGeneration, clears itemList, resets paging and calls
 * loadItemData. loadItemData requests one page for the selected tab, and its success callback
 * appends the rows to itemList only if no refresh has happened since the request was sent. The
 * paging adapter reads itemList through the section-count, item-count and bind overrides, and
 * ViewHolder fills each row.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.union.XG_A_FeeLimitDetailAc
import com.caldemex.xlzg.merchant.func.store.XG_M_PreferentialDetail_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PreferentialList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PreferentialList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_item_m_preferential.view.*
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_M_PreferentialMng_Frag : XG_AgentBaseTopMenuFragment() {

    // Rows for the selected tab, accumulated page by page by loadItemData; only refreshData clears
    // it, and onBindPagingViewHolder indexes it by row.
    @JvmField
    val itemList = mutableListOf<XG_M_PreferentialList_Model.preferentialBean>()

    // Incremented on every refresh; each request captures it at send time so that a reply from an
    // earlier refresh is dropped. For example, a request is sent at 3, the user switches tabs and
    // the value becomes 4, and the reply sees 3 != 4 and returns.
    private var loadGeneration = 0

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Status text and colour are set only when activityType equals one of the three enum
         * names; for any other value tvStatus is left as it was.
         */
        fun update(preferential: XG_M_PreferentialList_Model.preferentialBean) {
            containerView.tvBankName.text = preferential.bankActivityName
            if (XG_Constant.MerchantPreferentialEnum.PROGRESS.name == preferential.activityType) {
                containerView.tvStatus.text = XG_Constant.MerchantPreferentialEnum.PROGRESS.desc
                containerView.tvStatus.setTextColor(resources.getColor(R.color.xg_textColor_orange))
            } else if (XG_Constant.MerchantPreferentialEnum.REGISTERED.name == preferential.activityType) {
                containerView.tvStatus.text = XG_Constant.MerchantPreferentialEnum.REGISTERED.desc
                containerView.tvStatus.setTextColor(resources.getColor(R.color.xg_style_color))
            } else if (XG_Constant.MerchantPreferentialEnum.EXPIRED.name == preferential.activityType) {
                containerView.tvStatus.text = XG_Constant.MerchantPreferentialEnum.EXPIRED.desc
                containerView.tvStatus.setTextColor(resources.getColor(R.color.xg_text_color_4))
            }
            containerView.tvPreferentialDate.setContent(preferential.activityTime)
            containerView.tvPreferentialArea.setContent(preferential.activityRegion)
            // The detail link opens XG_M_PreferentialDetail_Ac with the whole bean.
            containerView.tvDetail.visibility = if (preferential.isIfShowActivityDetail) View.VISIBLE else View.GONE
            containerView.tvDetail.setOnClickListener {
                startActivity(XG_M_PreferentialDetail_Ac.createIntent(context, preferential))
            }
            // The reservation button appears only for a non-empty activityUrl, which is then
            // opened in XG_Agreement_Ac.
            if (!TextUtils.isEmpty(preferential.activityUrl)) {
                containerView.tvReservation.visibility = View.VISIBLE
                containerView.tvReservation.setOnClickListener {
                    startActivity(XG_Agreement_Ac.getInstance(context, "预约激活", preferential.activityUrl))
                }
            } else {
                containerView.tvReservation.visibility = View.GONE
            }
            // The quota views are shown and filled together from totalQuota, remainQuota and
            // quotaPackagePeriods. The limit-detail click reads the merchant number from the login
            // cache at click time, not at bind time.
            if (preferential.isIfShowDetailsButton) {
                containerView.tvLimitDetail.visibility = View.VISIBLE
                containerView.tvTotalLimit.visibility = View.VISIBLE
                containerView.tvCurrentLimit.visibility = View.VISIBLE
                containerView.tvLimitPeriod.visibility = View.VISIBLE
                containerView.tvTotalLimit.setContent(preferential.totalQuota)
                containerView.tvCurrentLimit.setContent(preferential.remainQuota)
                containerView.tvLimitPeriod.setContent(preferential.quotaPackagePeriods)
                containerView.tvLimitDetail.visibility = View.VISIBLE
                containerView.tvLimitDetail.text = "额度包详情"
                containerView.tvLimitDetail.setOnClickListener {
                    startActivity(XG_A_FeeLimitDetailAc.createIntent(
                            context,
                            preferential.bankActivityNo,
                            preferential.bankActivityName,
                            XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
                    ))
                }
            } else {
                // All four quota views are hidden together, so a recycled row does not keep a
                // previous item's quota block.
                containerView.tvLimitDetail.visibility = View.GONE
                containerView.tvTotalLimit.visibility = View.GONE
                containerView.tvCurrentLimit.visibility = View.GONE
                containerView.tvLimitPeriod.visibility = View.GONE
            }

        }
    }


    override fun setHeadView() {
    }

    override fun setBottomView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Hides the right-hand area of the navigation head.
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        // One tab per enum constant, in declaration order; the tab id is the enum name, which
        // loadItemData later sends as req.group.
        XG_Constant.MerchantPreferentialEnum.values().forEach {
            menuItemList.add(MenuItem(it.name, it.desc))
        }
        setMenuItemList(menuItemList)
    }

    // All rows live in a single section, so the row index maps directly onto itemList.
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?,
                                        indexPath: EXSectionAdapter.IndexPath?) {
        // A null indexPath binds nothing. The cast relies on holders coming from
        // onCreatePagingViewHolderInSection.
        if (indexPath != null) {
            (holder as ViewHolder).update(itemList[indexPath.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup,
                                                   viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.xg_item_m_preferential, group, false))
    }

    override fun loadItemData() {
        val req = XG_M_PreferentialList_Req()
        // pageIndex is advanced only in onSuccess, and only while the server reports more pages.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        // currentPosition picks the selected tab, whose id becomes the group filter.
        req.group = (menuItemList[currentPosition] as MenuItem).id
        // Snapshot compared in onSuccess to detect a refresh that happened while the request was
        // in flight.
        val generation = loadGeneration
        XG_HttpService.m_preferentialList(req, this, object : NetCallback<XG_M_PreferentialList_Model>() {
            override fun onSuccess(model: XG_M_PreferentialList_Model?) {
                if (generation != loadGeneration) return
                // A null model or null data leaves the list and the paging state unchanged.
                model?.data?.let {
                    // If there is no next page, paging is marked complete; otherwise the index
                    // moves on for the next loadItemData call.
                    if (!it.getHasNext()) mMainAdapter.isLoadCompleted = true else mMainAdapter.pageIndex++
                    this@XG_M_PreferentialMng_Frag.itemList += it.list
                    // EMPTY_DATA is reported only when the accumulated list is empty, that is,
                    // when nothing has arrived since the last refresh.
                    if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            // Errors are not checked against loadGeneration and go straight to onNetError.
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun refreshData() {
        // Bumped before the list is cleared, so replies still in flight for the old tab or page
        // are ignored.
        loadGeneration++
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        // The base class handles the tab switch first; currentPosition is then read by
        // loadItemData through refreshData.
        super.setTabSelected(position, oldPosition, refresh)
        // With refresh, paging restarts from the first page. Without it nothing more happens
        // here.
        if (refresh) {
            refreshData()
        }
    }

}
