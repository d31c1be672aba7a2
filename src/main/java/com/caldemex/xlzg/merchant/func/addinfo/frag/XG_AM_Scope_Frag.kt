/*
 * A two-level picker. It first lists industries from the scope business request; tapping one lists
 * that industry's business categories in the same adapter, and tapping a category opens
 * XG_AM_ScopeDetail_Ac for the sub-category level. Whether scopeList is empty alone decides which
 * level is counted and bound. A non-empty key given to refreshData(key) skips the request and
 * opens the detail screen in search mode. When the EventBus delivers a SubCategoryBean chosen
 * there, this activity finishes too.
 */
package com.caldemex.xlzg.merchant.func.addinfo.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ScopeBusiness_Req
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 经营范围添加
 */
class XG_AM_Scope_Frag : XG_AgentBaseTopMenuFragment() {

    override fun getPagingSectionCount(): Int = 1

    /**
     * A non-empty scopeList wins, so once an industry is tapped the count follows its business
     * categories instead of the industries.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        if (scopeList.isNotEmpty()) {
            return scopeList.size
        }
        return itemList.size
    }

    var merchantNo: String? = null
    val itemList = mutableListOf<XG_AM_ScopeBusiness_Model.IndustryBean>()
    val scopeList = mutableListOf<XG_AM_ScopeBusiness_Model.BusinessBean>()
    var industryCategory: String? = ""
    /**
     * A non-empty key sends loadItemData to the search screen instead of loading industries.
     */
    var key: String? = null

    override fun initView(view: View?) {
        var bundle = arguments
        if (bundle != null) {
            // merchantNo is read before super.initView, so it is already set when the base setup
            // runs.
            merchantNo = bundle.getString("intent_merchant_no")
        }

        super.initView(view);

        xg_navigation_title.visibility = View.GONE

    }


    override fun refreshData() {
        itemList.clear()
        loadItemData()
    }

    /**
     * Stores the key first because loadItemData reads it; for example "" or null loads the
     * industry list, and "abc" opens the search screen.
     */
    fun refreshData(key: String?) {
        this.key = key
        refreshData()
    }

    override fun setHeadView() {
    }

    override fun setBottomView() {
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.xg_am_scope_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {

        if (indexPath != null) {
            var position = indexPath.row
            var itemHolder = holder as ItemViewHolder
            if (scopeList.isEmpty()) {
                // The bounds checks skip binding when a row index is beyond the list being shown.
                if (position < itemList.size) {
                    itemHolder.update(itemList[position])
                }
            } else {
                if (position < scopeList.size) {
                    itemHolder.updateScope(scopeList[position])
                }
            }
        }
    }


    override fun loadItemData() {

        var req = XG_AM_ScopeBusiness_Req()
        req.merchantNo = merchantNo

        if (!key.isNullOrEmpty()) {
            req.queryKey = key
            // req.queryKey was set from a non-empty key just above, so it is not null here.
            startActivity(XG_AM_ScopeDetail_Ac.createQueryIntent(context, merchantNo, req.queryKey!!))
            // This picker closes once the search screen is started, and the method returns before
            // any request is sent.
            activity?.finish()
            return
        }

        XG_HttpService.am_scopeBusiness(req, this, object : NetCallback<XG_AM_ScopeBusiness_Model>() {
            override fun onSuccess(model: XG_AM_ScopeBusiness_Model?) {
                if (model != null && model?.data != null) {
                    // Entries are appended; refreshData clears itemList first so reloads do not
                    // duplicate.
                    itemList.addAll(model.data.industryCategoryList)
                }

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

    inner class ItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(value: XG_AM_ScopeBusiness_Model.IndustryBean) {
            var tvScopeName = itemView.findViewById<TextView>(R.id.tvScopeName)
            tvScopeName.text = value.industryCategory
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The tapped industry is kept so a later category tap can pass it on as the
                    // mcc; replacing scopeList switches the adapter to the category level.
                    industryCategory = value.industryCategory
                    scopeList.clear()
                    scopeList.addAll(value.businessCategoryList)
                    mMainAdapter.notifyDataSetChanged()
                }

            })
        }

        fun updateScope(scope: XG_AM_ScopeBusiness_Model.BusinessBean) {
            var tvScopeName = itemView.findViewById<TextView>(R.id.tvScopeName)
            tvScopeName.text = scope.businessCategory
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // industryCategory and the category name travel as the mcc and extra extras,
                    // which the detail fragment reads back as its two request filters.
                    startActivity(XG_AM_ScopeDetail_Ac.createIntent(context,merchantNo,industryCategory,scope.businessCategory))
                }
            })
        }
    }
    companion object {
        fun newInstance(merchantNo:String?) : XG_AM_Scope_Frag{
            val fragment = XG_AM_Scope_Frag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread after the posting call returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(bean: XG_AM_ScopeBusiness_Model.SubCategoryBean) {

        activity?.finish()

    }
}
