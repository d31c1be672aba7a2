/*
 * Shows one list of sub-categories fetched by the scope business request, either for a search text
 * or for an industry and business category chosen in XG_AM_Scope_Frag. Arguments from the
 * companion factories are read in initView, and loadItemData builds each request from them plus
 * the current search box text. refreshData clears the list and reloads it, and the search button
 * calls it. A tap posts the chosen SubCategoryBean through DebouncedEventBus and finishes the
 * hosting activity.
 */
package com.caldemex.xlzg.merchant.func.addinfo.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_ScopeBusiness_Req
import com.caldemex.xlzg.pub.net.response.am.XG_AM_ScopeBusiness_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

/**
 * 行业详细
 */
class XG_AM_ScopeDetail_Frag : XG_AgentBaseTopMenuFragment() {

    /**
     * A single section, so a row index maps straight onto scopeDetailList.
     */
    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(section: Int): Int = scopeDetailList.size

    /**
     * True only when the arguments hold "key"; in that mode the category filters are left out of
     * every request.
     */
    var isSearch: Boolean = false
    var merchantNo: String? = null
    val scopeDetailList = mutableListOf<XG_AM_ScopeBusiness_Model.SubCategoryBean>()
    var industryCategory: String? = ""
    var businessCategory: String? = ""

    override fun initView(view: View?) {
        super.initView(view)

        var bundle = arguments
        if (bundle != null) {
            isSearch = bundle.containsKey("key")
            if (isSearch) {
                // Prefilling the box with the key makes the first loadItemData send it as
                // queryKey.
                val etSearch = ll_headView.findViewById<EXEditText>(R.id.et_searchContent)
                etSearch.setText(bundle.getString("key"))
            }
            // In search mode the mcc and extra arguments are absent, so these reads return null
            // and replace the "" defaults.
            merchantNo = bundle.getString("intent_merchant_no")
            industryCategory = bundle.getString("intent_mcc")
            businessCategory = bundle.getString("intent_extra")
        }

        xg_navigation_title.setTitle("经营范围")
        val headRightLL = xg_navigation_title.rightLayout
        headRightLL.visibility = View.GONE

    }

    override fun refreshData() {
        // onSuccess appends with addAll, so without this clear a second search would stack its
        // results onto the old ones; notifying first removes stale rows while the request runs.
        scopeDetailList.clear()
        mMainAdapter.notifyDataSetChanged()
        loadItemData()
    }

    override fun setHeadView() {

        // The search layout is attached to ll_headView, which is why every later lookup of
        // et_searchContent goes through ll_headView.
        LayoutInflater.from(context).inflate(R.layout.view_search, ll_headView, true)
        val etSearch = ll_headView.findViewById<EXEditText>(R.id.et_searchContent).editText
        etSearch.setHint("请输入行业名称查询")

        ll_headView.findViewById<TextView>(R.id.tv_search)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        var searchET = ll_headView.findViewById<EXEditText>(R.id.et_searchContent)
                        // Only a fully empty box is rejected; text made of spaces still triggers a
                        // search.
                        if (TextUtils.isEmpty(searchET.text)) {
                            CustomToast.showToast("请先输入搜索内容")
                            return
                        }
                        refreshData()
                    }

                })
    }

    override fun setBottomView() {
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.xg_am_scope_detailed_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {

        if (indexPath != null) {
            var itemHolder = holder as ItemViewHolder
            var position = indexPath.row
            itemHolder.updateScopeDetail(scopeDetailList[position])
        }
    }

    override fun loadItemData() {
        var req = XG_AM_ScopeBusiness_Req()
        req.merchantNo = merchantNo
        val etSearch = ll_headView.findViewById<EXEditText>(R.id.et_searchContent)
        // queryKey is sent only for non-empty text, so in browse mode a user can still type a
        // query and it is sent together with both category filters.
        if (etSearch.text.length>0){
            req.queryKey = etSearch.text
        }
        if (!isSearch){
            req.industryCategory = industryCategory
            req.businessCategory = businessCategory
        }

        XG_HttpService.am_scopeBusiness(req,this,object : NetCallback<XG_AM_ScopeBusiness_Model>(){
            override fun onSuccess(model: XG_AM_ScopeBusiness_Model?) {
            if(model!= null && model?.data != null ){
                var dataBean = model.data

                // Both lists are checked before index 0 is read; if either is empty nothing is
                // added and the empty state below is shown.
                if (dataBean.industryCategoryList.isNotEmpty()
                        && dataBean.industryCategoryList[0].businessCategoryList.isNotEmpty()){
                    // Only the first business category of the first industry is used, and any
                    // further entries in the response are ignored.
                    scopeDetailList.addAll(model.data.industryCategoryList[0].businessCategoryList[0].subcategoryList)
                }
            }

            if (scopeDetailList.isEmpty()){
                loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
            }

            // Runs even when the list is empty, so rows from an earlier load never stay on screen.
            mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)

            }

        })
    }

    inner class ItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun updateScopeDetail(scope: XG_AM_ScopeBusiness_Model.SubCategoryBean) {
            var rbScope = itemView.findViewById<RadioButton>(R.id.rbScope)
            // The label joins mccNo and subcategory with one space.
            rbScope.text = scope.mccNo +" " + scope.subcategory

            // The tag takes the desc of the RateEnum whose name equals merchantFeeRateType; when
            // no name matches, the tag text is left empty.
            itemView.findViewById<TextView>(R.id.tvScopeTag).text = ""
            for (item in XG_Constant.RateEnum.values()) {
                if (item.name == scope.merchantFeeRateType) {
                    itemView.findViewById<TextView>(R.id.tvScopeTag).text = item.desc
                }
            }

            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The posted SubCategoryBean is the type that XG_AM_Scope_Frag's EventBus
                    // subscriber takes; that subscriber finishes its own activity, and this line
                    // then closes the detail screen.
                    DebouncedEventBus.getInstance().postEvent(scope)
                    activity?.finish()
                }

            })
        }
    }
    companion object {
        /**
         * Storing "key" is what makes initView switch on isSearch and fill the search box.
         */
        fun newInstanceByQuery(merchantNo:String?,queryKey:String) : XG_AM_ScopeDetail_Frag{
            val fragment = XG_AM_ScopeDetail_Frag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            bundle.putString("key",queryKey)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * No "key" is stored here, so the fragment filters by mcc and extra as industryCategory
         * and businessCategory.
         */
        fun newInstance(merchantNo:String?,mcc:String?,extra:String?) : XG_AM_ScopeDetail_Frag{
            val fragment = XG_AM_ScopeDetail_Frag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            bundle.putString("intent_mcc",mcc)
            bundle.putString("intent_extra",extra)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
