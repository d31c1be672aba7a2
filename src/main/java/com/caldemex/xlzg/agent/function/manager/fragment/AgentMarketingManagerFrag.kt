/*
 * Shows a paged list of merchant marketing records, filtered by an activity chosen from a side
 * menu and by a search keyword. initView first fetches up to 100 enabled activities for the mode
 * passed in the arguments. It fills marketingList and triggers the first refresh; picking a menu
 * entry or pressing query refreshes again. refreshData clears itemList, resets the paging adapter
 * and calls loadItemData, which appends one page per call. Active rows open a full-screen popup
 * where the single-transaction limit is picked from a server list and saved, after which the list
 * reloads from the start.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantMarketingDetailAc
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AdjustLimit_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingSingleRank_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryEnableActivity_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMarketingInfo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AdjustLimit_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingSingleRank_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryEnableActivity_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfo_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

/**
 * Supplies the paging base class with one section whose rows come from itemList, and with
 * loadItemData and refreshData for fetching.
 */
class AgentMarketingManagerFrag : XG_BasePageList_Frag() {
    /**
     * Replaced by a new pick list on every successful querySingleLimit response.
     */
    var dialog : CommonSelectPopUtil<String>? = null
    /**
     * Reassigned each time createPop runs, and dismissed after a successful save.
     */
    var popupWindow: PopupWindow? = null
    private val menuAdapter by lazy {
        // Lazy, so marketingList, declared further down, is already initialised when the adapter
        // first reads it; the list is filled in place, so notifyDataSetChanged picks up new
        // entries.
        object : CommonAdapter<XG_A_QueryEnableActivity_Model.BankBean>(context, marketingList, R.layout.item_activity_rule) {
            override fun convert(holder: ViewHolder?, bean: XG_A_QueryEnableActivity_Model.BankBean?) {
                holder?.let {
                    it.getView<TextView>(R.id.tvMenu).text = bean?.activityName
                    // Both branches set colour and icon because recycled rows may still show the
                    // previous highlight.
                    if (it.adapterPosition == currentSelectPosition){
                        it.getView<TextView>(R.id.tvMenu).setTextColor(resources.getColor(R.color.text_green_0BB386))
                        it.getView<ImageView>(R.id.ivSelected).visibility = View.VISIBLE
                    }else{
                        it.getView<TextView>(R.id.tvMenu).setTextColor(resources.getColor(R.color.textGray))
                        it.getView<ImageView>(R.id.ivSelected).visibility = View.GONE
                    }

                    // Inside this listener, it is still the holder, because the click parameter is
                    // ignored. The click stores the row's position, redraws the menu so only that
                    // row is highlighted, and reloads records for the new activity.
                    it.getView<TextView>(R.id.tvMenu).setOnClickListener {_->
                        currentSelectPosition = it.adapterPosition
                        notifyDataSetChanged()
                        iWillRefreshData()
                    }
                }
            }
        }
    }

    /**
     * Inflated once and reused by every popup, so the limit picked in querySingleLimit is written
     * into the same view that the save button reads.
     */
    private val contentView: View by lazy{
        LayoutInflater.from(context).inflate(R.layout.dialog_marketing, null)
    }

    /**
     * 单笔抵扣调整
     * @param activityNo 活动编号
     * @param merchantNo 商户编号
     * @param policyMerchantNo 策略商户
     * @param limitValue 调整后的限额
     */
    private fun adjustLimit(activityNo: String, merchantNo: String, policyMerchantNo: String, limitValue: String) {
        // On success the popup is closed if it is open, and the list reloads so the row shows its
        // new limit. On error only the message is shown, and the popup stays open for another try.
        XG_HttpService.adjustLimit(XG_A_AdjustLimit_Req().also {
            it.activityNo = activityNo
            it.merchantNo = merchantNo
            it.limitValue = limitValue
            it.policyMerchantNo = policyMerchantNo
        }, this, object : NetCallback<XG_A_AdjustLimit_Model>(){
            override fun onSuccess(model: XG_A_AdjustLimit_Model?) {
                CustomToast.showToast("设置成功")
                if (popupWindow?.isShowing == true){
                    popupWindow?.dismiss()
                }
                iWillRefreshData()
            }

            override fun onError(e: EXNetError?) {
                CustomToast.showToast(e?.info)
            }

        })
    }

    /**
     * Listeners are set again on each call because contentView is shared, so they always act on
     * the record passed in here.
     */
    private fun createPop(marketingBean: XG_A_QueryMarketingInfo_Model.MarketingBean) {

        contentView.findViewById<TextView>(R.id.tvDialogLimit).text = marketingBean.discountsSingleLimit

        contentView.findViewById<XG_TitleTextureView>(R.id.tvDialogMarketing).setContent(marketingBean.activityName)
        contentView.findViewById<XG_TitleTextureView>(R.id.tvDialogMerchantInfo).setContent(marketingBean.merchantNo + "-" +marketingBean.merchantName)
        // Hides the popup while the server's limit options are fetched; it is shown again only
        // from onConfirm in querySingleLimit.
        contentView.findViewById<TextView>(R.id.tvDialogLimit).setOnClickListener {
            popupWindow?.dismiss()
            querySingleLimit(marketingBean.activityNo, marketingBean.merchantNo, marketingBean.policyMerchantNo)
        }
        contentView.findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener {
            popupWindow?.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tvDialogSave).setOnClickListener {
            // Sends whatever the limit field shows at tap time: either the record's original limit
            // or the value last picked.
            adjustLimit(marketingBean.activityNo, marketingBean.merchantNo, marketingBean.policyMerchantNo, contentView.findViewById<TextView>(R.id.tvDialogLimit).text.toString())
        }

        // Both -1 values are MATCH_PARENT, so the popup covers the screen; true makes it
        // focusable.
        popupWindow = PopupWindow(contentView, -1, -1, true)

        popupWindow?.showAsDropDown(activity?.window?.decorView)
    }

    /**
     * The request carries only the activity and merchant numbers.
     */
    private fun querySingleLimit(activityNo: String, merchantNo: String, policyMerchantNo: String) {
        XG_HttpService.a_marketingSingleRank(XG_A_MarketingSingleRank_Req().also {
            it.activityNo = activityNo
            it.merchantNo = merchantNo
        }, this, object : NetCallback<XG_A_MarketingSingleRank_Model>(){
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

            override fun onSuccess(model: XG_A_MarketingSingleRank_Model?) {
                // If the response has no data, no pick list appears, and the popup, already
                // dismissed, stays hidden.
                model?.data?.let {
                    dialog = CommonSelectPopUtil(
                        context,
                        "最大单笔限额",
                        it.discountsSingleLimitList,
                        object : CommonSelectPopUtil.SelectListener<String>{
                            // Writes the chosen limit into the shared popup view and shows the
                            // popup again, so the user can then save it.
                            override fun onConfirm(selectItem: String) {
                                contentView.findViewById<TextView>(R.id.tvDialogLimit).text = selectItem
                                popupWindow?.showAsDropDown(activity?.window?.decorView)
                            }

                            override fun bind(view: TextView?, s: String?) {
                                view?.text = s
                            }

                        }
                    )
                    dialog?.show(activity?.window?.decorView)
                }
            }
        })
    }

    /**
     * Index into marketingList. It starts at 0, so the first activity is the default filter once
     * the menu loads.
     */
    private var currentSelectPosition = 0//判断position选中的位置
    private val marketingList = mutableListOf<XG_A_QueryEnableActivity_Model.BankBean>()

    /**
     * Grows by one page per successful loadItemData and is emptied only in refreshData.
     */
    private  val itemList = mutableListOf<XG_A_QueryMarketingInfo_Model.MarketingBean>()

    override fun getLayoutResourceId(): Int {
        return R.layout.a_frag_marketing_manager
    }

    override fun initView(v: View) {
        super.initView(v)

        // Without arguments no activities load, marketingList stays empty, and refreshData returns
        // early, so the record list never loads.
        arguments?.let { args ->
            XG_HttpService.queryEnableActivity(XG_A_QueryEnableActivity_Req().also {req->
                req.pageSize = 100
                // Reads the key that newInstance writes.
                req.mode = args.getString("intent_extra")
            }, null, object: NetCallback<XG_A_QueryEnableActivity_Model>() {
                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }

                override fun onSuccess(model: XG_A_QueryEnableActivity_Model?) {
                    model?.data?.let {
                        marketingList.addAll(it.list)
                        menuAdapter.notifyDataSetChanged()
                        // Now that index 0 exists, the first record page can be requested.
                        iWillRefreshData()
                    }
                }
            })
        }
        v.findViewById<RecyclerView>(R.id.rvBankName).layoutManager = LinearLayoutManager(context)
        v.findViewById<LinearLayout>(R.id.llStatus).visibility = View.GONE
        v.findViewById<RecyclerView>(R.id.rvBankName).adapter = menuAdapter
        v.findViewById<TextView>(R.id.tvQuery).setOnClickListener {
            iWillRefreshData()
        }
    }
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        holder?.let {
            // The cast holds because onCreatePagingViewHolderInSection only creates
            // ItemViewHolder. With a single section, the row index maps straight into itemList.
            indexPath?.let {indexPath->
                (holder as ItemViewHolder).update(itemList[indexPath.row])
            }

        }

    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(2131493163, parent, false))
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * Needs a non-empty marketingList, which refreshData checks, and a live fragment view for the
     * keyword field.
     */
    override fun loadItemData() {
        XG_HttpService.queryMarketingInfo(XG_A_QueryMarketingInfo_Req().also {
            it.bankActivityNo = marketingList[currentSelectPosition].activityNo
            it.keyword = view!!.findViewById<EditText>(R.id.etFindStr).text.toString()
            it.pageSize = mMainAdapter.pageSize
            it.pageIndex = mMainAdapter.pageIndex
        }, this, object : NetCallback<XG_A_QueryMarketingInfo_Model>() {
            override fun onSuccess(model: XG_A_QueryMarketingInfo_Model?) {
                // Advances on every successful response, even one without data, so the next call
                // asks for the following page.
                mMainAdapter.pageIndex++
                model?.data?.let {
                    itemList.addAll(it.list)
                    // The empty state appears only when nothing has been collected at all; an
                    // empty later page after earlier results leaves the list as is.
                    if (itemList.isEmpty()){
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

    /**
     * Skips loading until the activity menu has entries, since loadItemData indexes into
     * marketingList.
     */
    override fun refreshData() {
        if (marketingList.isEmpty()){
            return
        }
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    companion object{
        /**
         * Stores the mode under the key that initView sends as the activity query's mode.
         */
        fun newInstance(model: String): AgentMarketingManagerFrag =
                AgentMarketingManagerFrag().apply {
                    arguments = Bundle().apply {
                        putString("intent_extra", model)
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds one marketing record per row; the buttons call back into the fragment's createPop and
     * startActivity.
     */
    inner class ItemViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer{
        fun update(marketingBean: XG_A_QueryMarketingInfo_Model.MarketingBean) {
            itemView.findViewById<TextView>(R.id.tvMarketingName).text = marketingBean.activityName
            // Any joinState other than the ACTIVE name, null included, shows the end state and
            // hides the adjust button, so only active records can be edited.
            if (XG_Constant.BankActivityEnum.ACTIVE.name == marketingBean.joinState){
                itemView.findViewById<TextView>(R.id.tvStatus).text = XG_Constant.BankActivityEnum.ACTIVE.desc
                itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(R.color.text_green_0BB386))
                itemView.findViewById<TextView>(R.id.tvAdjust).visibility = View.VISIBLE
            }else{
                itemView.findViewById<TextView>(R.id.tvAdjust).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvStatus).text = XG_Constant.BankActivityEnum.END.desc
                itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(2131100108))
            }
            itemView.findViewById<XG_TitleTextureView>(R.id.tvMerchantName).setContent(marketingBean.merchantNo + "-" + marketingBean.merchantName)
            itemView.findViewById<XG_TitleTextureView>(R.id.tvEffectDate).setContent(marketingBean.activityStartTime + "-" + marketingBean.activityEndTime)
            // Adds the yuan unit only when a limit exists. Otherwise it clears the field, so a
            // recycled row does not keep an older value.
            if (!marketingBean.discountsSingleLimit.isNullOrEmpty())itemView.findViewById<XG_TitleTextureView>(R.id.tvSingleTotalReward).setContent(marketingBean.discountsSingleLimit + "元")
            else itemView.findViewById<XG_TitleTextureView>(R.id.tvSingleTotalReward).setContent("")
            // Shown as used over total, for example "30/100".
            itemView.findViewById<XG_TitleTextureView>(R.id.tvLimit).setContent(marketingBean.deductAmount + "/" + marketingBean.totalDeductAmount)
            // A comma-separated list such as "A1,B2" is shown as two lines.
            itemView.findViewById<XG_TitleTextureView>(R.id.tvSn).setContent(marketingBean.snStr.replace(",", "\n"))
            itemView.findViewById<TextView>(R.id.tvAdjust).setOnClickListener {
                createPop(marketingBean)
            }
            itemView.findViewById<TextView>(R.id.tvJumpDetail).setOnClickListener {

                // Opens the detail screen for this merchant and activity.
                startActivity(XG_A_MerchantMarketingDetailAc.createIntent(itemView.context, marketingBean.merchantNo, marketingBean.activityNo))
            }

        }


    }
}
