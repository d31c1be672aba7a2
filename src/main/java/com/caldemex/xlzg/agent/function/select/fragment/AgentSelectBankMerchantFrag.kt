/*
 * Shows a searchable, paged list of the merchants under one bank activity and hands the tapped
 * merchant back over the event bus. newInstance stores the activity number in the arguments, and
 * initView reads it back. The search header calls refreshData. refreshData clears itemList, raises
 * loadGeneration, resets the adapter's paging and calls loadItemData. Each successful response
 * appends its rows to itemList, then either advances pageIndex or marks loading complete. The
 * adapter callbacks read itemList by row index.
 */
package com.caldemex.xlzg.agent.function.select.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXToastUtil
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMerchantByActivity_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantByActivity_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * 选择银行活动下的商户
 */
class AgentSelectBankMerchantFrag : XG_AgentBaseTopMenuFragment() {
    // Stays null if the fragment was built without newInstance arguments, and loadItemData then
    // leaves bankActivityNo unset on the request.
    private var activityNo: String? = null
    companion object {
        fun newInstance(activityNo: String?): AgentSelectBankMerchantFrag {
            val frag = AgentSelectBankMerchantFrag()
            val bundle = Bundle()
            // The key "intent_extra" must match the one read in initView, or activityNo comes back
            // null.
            bundle.putString("intent_extra", activityNo)
            frag.arguments = bundle
            return frag
        }
    }

    //recycleView展示的数据集
    private val itemList = mutableListOf<XG_A_QueryMerchantByActivity_Model.MerchantBean>()
    // Raised on each refresh so responses from an earlier query can be told apart.
    private var loadGeneration = 0
    // There is one section only, so every row index maps straight into itemList.
    override fun getPagingSectionCount(): Int = 1

    override fun initView(view: View?) {
        // Read before super.initView so that activityNo is already set for whatever the base setup
        // triggers.
        activityNo = arguments?.getString("intent_extra")
        super.initView(view)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
    }
    // The row count mirrors itemList, so any change to itemList needs a following
    // notifyDataSetChanged.
    override fun getPagingItemCountInSection(position: Int): Int = this.itemList.size

    override fun setHeadView() {
        // The header is added to ll_headView, and loadItemData later finds et_searchContent there.
        val head = LayoutInflater.from(context).inflate(R.layout.item_agent_search,null)
        head.findViewById<View>(R.id.tv_search).setOnClickListener {
            // TextUtils.isEmpty only checks for null or zero length, so text made of spaces still
            // passes and is sent as the query.
            if(TextUtils.isEmpty(head.findViewById<EXEditText>(R.id.et_searchContent).text)){
                EXToastUtil.showToast("请先输入搜索内容")
                return@setOnClickListener
            }
            // A new search restarts from the first page instead of appending to the current
            // results.
            refreshData()
        }
        ll_headView.addView(head)
    }
    override fun setBottomView() {


    }

    override fun loadItemData() {
        val req = XG_A_QueryMerchantByActivity_Req()
        this.activityNo?.let {
            req.bankActivityNo = it
        }

        // Relies on setHeadView having added the search header, because the text is looked up
        // inside ll_headView.
        req.queryKey = ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text.toString()
        req.pageIndex = this.mMainAdapter.pageIndex
        req.pageSize = this.mMainAdapter.pageSize
        // Captures the current generation. For example, a page requested under generation 2 that
        // returns after a refresh has raised it to 3 is dropped in onSuccess.
        val generation = loadGeneration
        XG_HttpService.a_queryMerchantByActivity(req,this,
            object : NetCallback<XG_A_QueryMerchantByActivity_Model>() {
                override fun onSuccess(model: XG_A_QueryMerchantByActivity_Model?) {
                    if (generation != this@AgentSelectBankMerchantFrag.loadGeneration) return
                    // A null list appends nothing, but the paging and empty checks below still
                    // run.
                    model?.data?.list?.let{ itemList.addAll(it)}
                    // When hasNext is true, pageIndex++ makes the next loadItemData ask for the
                    // following page. When it is false or data is null, setLoadCompleted(true)
                    // stops further loading.
                    if(model?.data?.getHasNext() == true){
                        this@AgentSelectBankMerchantFrag.mMainAdapter.pageIndex++
                    }else{
                        this@AgentSelectBankMerchantFrag.mMainAdapter.setLoadCompleted(true)
                    }
                    // The check runs on the accumulated list, so EMPTY_DATA appears only when no
                    // page has returned any rows.
                    if (this@AgentSelectBankMerchantFrag.itemList.isEmpty()) {
                        this@AgentSelectBankMerchantFrag.loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    this@AgentSelectBankMerchantFrag.mMainAdapter.notifyDataSetChanged()
                }

                override fun onError(e: EXNetError?) {
                    this@AgentSelectBankMerchantFrag.onNetError(e)
                }
            })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            val itemP = it.row
            // The cast holds because onCreatePagingViewHolderInSection only ever creates
            // ItemViewHolder.
            val holdr: ItemViewHolder = holder as ItemViewHolder
            val item:XG_A_QueryMerchantByActivity_Model.MerchantBean = itemList[itemP]
            holdr.update(item)
        }

    }
    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        // Inflating with the parent and attachToRoot false lets the row take its layout params
        // from the RecyclerView.
        val view = LayoutInflater.from(this.context).inflate(R.layout.xg_item_select_text, group, false)
        return ItemViewHolder(view)
    }

    override fun refreshData() {
        itemList.clear()
        // The generation is raised before loadItemData so that the new request captures the new
        // value, while replies to older requests fail the check.
        loadGeneration++
        this.mMainAdapter.initPage()
        loadItemData()
    }
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(merchantBean: XG_A_QueryMerchantByActivity_Model.MerchantBean) {
            // The row shows the name and then the number. The click posts the bean as a ValueEvent
            // and then finishes the host activity.
            itemView.findViewById<TextView>(R.id.tv_content).text = "${merchantBean.merchantName} ${merchantBean.merchantNo}"
            itemView.setOnClickListener {
                val event = ValueEvent<XG_A_QueryMerchantByActivity_Model.MerchantBean>()
                event.value = merchantBean
                DebouncedEventBus.getInstance().postEvent(event)
                this@AgentSelectBankMerchantFrag.activity?.finish()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
