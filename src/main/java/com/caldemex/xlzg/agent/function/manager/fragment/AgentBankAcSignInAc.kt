/*
 * Shows a single-section, paged list of bank-activity registration history inside the agent
 * top-menu base fragment. The header search bar and the status-filter popup both write into the
 * shared `request` object, and `refreshData` clears the list, resets paging through `mMainAdapter`
 * and calls `loadItemData`. `loadItemData` adds the search keyword and page settings to that
 * request, calls `XG_HttpService`, appends each page to `itemList` and advances or closes paging.
 * `setHeadView` must have built the header first, because `loadItemData` looks up its views in
 * `ll_headView`.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.merchant.XG_A_BankPreferentialMerchantAc
import com.caldemex.xlzg.agent.function.union.XG_A_UnionDetailAc
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_A_BankActivityRegisterHistory_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankActivityRegisterHistory_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class AgentBankAcSignInAc : XG_AgentBaseTopMenuFragment(){

    /**
     * Holds every page loaded since the last refresh; item counts and row binding both read from
     * it.
     */
    private val itemList=ArrayList<XG_A_BankActivityRegisterHistory_Model.RegisterBean>()
    private val lf by lazy {
        LayoutInflater.from(context)
    }
    /**
     * Shared query state, which stays in effect between loads until the reset button replaces it.
     */
    var request=XG_A_BankActivityRegisterHistory_Req()
    /**
     * Built lazily on first open, so the listeners below can refer to `statusDialog` itself once
     * they are clicked.
     */
    private val statusDialog: PopupWindow by lazy {
        val view=lf.inflate(R.layout.layout_bank_status_screen,null)
        // The two status options select each other out and only change the request; nothing
        // reloads until query or reset is tapped.
        view.findViewById<TextView>(R.id.tvDoing).setOnClickListener {
            view.findViewById<TextView>(R.id.tvDoing).isSelected=true
            view.findViewById<TextView>(R.id.tvTimeOut).isSelected=false
            request.activityStatus=XG_Constant.BankActivityEnum.ACTIVE.name
        }
        view.findViewById<TextView>(R.id.tvTimeOut).setOnClickListener {
            view.findViewById<TextView>(R.id.tvDoing).isSelected=false
            view.findViewById<TextView>(R.id.tvTimeOut).isSelected=true
            request.activityStatus=XG_Constant.BankActivityEnum.END.name
        }
        // Swapping in a fresh request drops the status filter; keyword and page fields are filled
        // again by `loadItemData`.
        view.findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            view.findViewById<TextView>(R.id.tvDoing).isSelected=false
            view.findViewById<TextView>(R.id.tvTimeOut).isSelected=false
            request=XG_A_BankActivityRegisterHistory_Req()
            statusDialog.dismiss()
            refreshData()
        }
        view.findViewById<TextView>(R.id.tv_query).setOnClickListener {
            statusDialog.dismiss()
            refreshData()
        }
        // -1 is `MATCH_PARENT` for both width and height, so the popup covers the window.
        PopupWindow(view, -1, -1)
    }

    override fun initView(view: View?) {
        super.initView(view)
        xg_navigation_title.visibility = View.GONE
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun loadItemData() {
        // Needs the search bar that `setHeadView` added to `ll_headView`.
        val searchContent = ll_headView.findViewById<EXEditText>(R.id.et_searchContent)
        request.keyword=searchContent.text
        // Page values come from the adapter, so a page index reset by `initPage` requests the
        // first page again.
        request.pageIndex=mMainAdapter.pageIndex
        request.pageSize=mMainAdapter.pageSize
        XG_HttpService.a_bankActivityRegisterHistory(request,this,object :NetCallback<XG_A_BankActivityRegisterHistory_Model>(){
            override fun onSuccess(t: XG_A_BankActivityRegisterHistory_Model?) {
                // A null response or null data leaves the list and paging unchanged.
                t?.data?.let {
                    ll_headView.findViewById<TextView>(R.id.tvTotalCount).setText(it.totalElements)
                    // For example, a response with hasNext true while pageIndex is 3 sets it to 4
                    // for the next load; otherwise paging is marked complete.
                    if(it.getHasNext()){
                        mMainAdapter.pageIndex++
                    }else{
                        mMainAdapter.setLoadCompleted(true)
                    }
                    itemList.addAll(it.list)
                    // Without braces only `loadError` is conditional, so the adapter is notified
                    // in both cases.
                    if(itemList.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // A null index path skips binding; with one section, `row` maps straight into `itemList`.
        if (indexPath != null) {
            val item=itemList[indexPath.row]
           (holder as ItemViewHolder).update(item)
        }
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Each holder created here is an `ItemViewHolder`, which the cast in binding relies on.
        val view = lf.inflate(R.layout.layout_rv_union_sign,parent,false)
        return ItemViewHolder(view)
    }
    inner class ItemViewHolder(override val containerView: View):RecyclerView.ViewHolder(containerView), LayoutContainer{

        fun update(registerBean:XG_A_BankActivityRegisterHistory_Model.RegisterBean){
            itemView.findViewById<TextView>(R.id.tvBankName).text=registerBean.bankName
            itemView.findViewById<TextView>(R.id.tvActivityName).text=registerBean.bankActivity
            // Any status other than ACTIVE gets the expired label and the unselected colour.
            if(registerBean.activityStatus==XG_Constant.BankActivityEnum.ACTIVE.name){
                itemView.findViewById<TextView>(R.id.tvStatus).text="进行中"
                itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.color_green_enable))
            }else{
                itemView.findViewById<TextView>(R.id.tvStatus).text="已过期"
                itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.tab_unselect))
            }
            // A null or empty count shows zero; otherwise, for example, "12" is shown with the
            // count suffix appended.
            if(registerBean.registrationNum.isNullOrEmpty()){
                itemView.findViewById<XG_TitleTextureView>(R.id.tvSignMerchant).setContent("0人")
            }else{
                itemView.findViewById<XG_TitleTextureView>(R.id.tvSignMerchant).setContent(registerBean.registrationNum+"人")
            }
            itemView.findViewById<XG_TitleTextureView>(R.id.tvActivityDate).setContent(registerBean.activityDate)
            itemView.findViewById<XG_TitleTextureView>(R.id.tvArea).setContent(registerBean.areaCodeList)
            // The detail screen gets only the activity number, while the merchant screen gets the
            // whole bean.
            itemView.findViewById<TextView>(R.id.tvActivityDetail).setOnClickListener {
                startActivity(XG_A_UnionDetailAc.newIntent(context,registerBean.bankActivityNo))
            }
            itemView.findViewById<TextView>(R.id.tvMerchantDetail).setOnClickListener {
                startActivity(XG_A_BankPreferentialMerchantAc.createIntent(context,registerBean))
            }
        }
    }
    override fun refreshData() {
        // Clearing the list before `initPage` keeps new pages from being appended to old results.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun setHeadView() {
        // Inflated unattached and then added, so that the search view can be reached for its hint
        // and query listener before it joins the header.
        val head = lf.inflate(R.layout.layout_searchbar_xg, ll_headView, false)
        head.findViewById<EXEditText>(R.id.et_searchContent).mEditText.hint="请输入关键字进行搜索"
        head.findViewById<TextView>(R.id.tv_query).setOnClickListener {
            refreshData()
        }
        ll_headView.addView(head)
        // Attached directly, so its tip and screen views become searchable in `ll_headView`.
        lf.inflate(R.layout.layout_tv_tips, ll_headView, true)
        ll_headView.findViewById<TextView>(R.id.tv_tips).text = "个活动"
        ll_headView.findViewById<TextView>(R.id.tvScreen).setOnClickListener {
            // The popup is shown on the decor view at (0,0); if there is no activity or window,
            // the tap does nothing.
            activity?.window?.decorView?.let {
                statusDialog.showAtLocation(it,Gravity.NO_GRAVITY,0,0)
            }
        }

    }

    override fun setBottomView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
