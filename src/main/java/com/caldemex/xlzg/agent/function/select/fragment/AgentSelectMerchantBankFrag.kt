/*
 * Lists the bank activities for one merchant, or for the agent when the argument is the string
 * "isAgent", and returns the tapped activity over the event bus. newInstance stores the value in
 * the arguments, and initView reads it back. loadItemData makes a single request with no paging
 * fields, appends the result to itemList and marks loading complete. refreshData clears the list
 * and reloads. The fragment has no header or footer, so there is no search.
 */
package com.caldemex.xlzg.agent.function.select.fragment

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
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryActivityByMerchant_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryActivityByMerchant_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * 选择商户下的银行活动
 */
class AgentSelectMerchantBankFrag : XG_AgentBaseTopMenuFragment() {
    // Holds either a merchant number or the literal "isAgent", which loadItemData tests to choose
    // the object type.
    private var merchantNo: String? = null
    companion object {
        fun newInstance(merchantNo: String?): AgentSelectMerchantBankFrag {
            val frag = AgentSelectMerchantBankFrag()
            val bundle = Bundle()
            // The key "intent_merchant_no" must match the one read in initView.
            bundle.putString("intent_merchant_no", merchantNo)
            frag.arguments = bundle
            return frag
        }
    }

    //recycleView展示的对应商户的活动数据
    private val itemList = mutableListOf<XG_A_QueryActivityByMerchant_Model.ActivityBean>()
    override fun getPagingSectionCount(): Int = 1

    override fun initView(view: View?) {
        // Read before super.initView so that merchantNo is set for whatever the base setup
        // triggers.
        merchantNo = arguments?.getString("intent_merchant_no")
        super.initView(view)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
    }
    // The row count mirrors itemList, so changes to itemList must be followed by
    // notifyDataSetChanged.
    override fun getPagingItemCountInSection(position: Int): Int = this.itemList.size

    override fun setHeadView() {
  //上面没有头了


    }
    override fun setBottomView() {
      //下面没有底了

    }

    override fun loadItemData() {
        val req = XG_A_QueryActivityByMerchant_Req()
        // Putting the literal first means a null merchantNo goes to the else branch and is sent as
        // a MERCHANT request with a null number.
        if ("isAgent" == merchantNo){
            req.objectType = XG_Constant.SignObjectType.AGENT.name
        }else{
            req.merchantNo = merchantNo
            req.objectType = XG_Constant.SignObjectType.MERCHANT.name
        }
        // No pageIndex or pageSize is set, so the whole list is expected in this one response.
        XG_HttpService.a_queryActivityByMerchant(req,this,
            object : NetCallback<XG_A_QueryActivityByMerchant_Model>() {
                override fun onSuccess(model: XG_A_QueryActivityByMerchant_Model?) {
                    // A null list appends nothing, and the code then falls through to the empty
                    // check.
                    model?.data?.list?.let{ itemList.addAll(it)}
                    if (this@AgentSelectMerchantBankFrag.itemList.isEmpty()) {
                        this@AgentSelectMerchantBankFrag.loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    // Loading is always marked complete after a success, so the adapter asks for
                    // no further pages.
                    this@AgentSelectMerchantBankFrag.mMainAdapter.setLoadCompleted(true)
                    this@AgentSelectMerchantBankFrag.mMainAdapter.notifyDataSetChanged()
                }

                override fun onError(e: EXNetError?) {
                    this@AgentSelectMerchantBankFrag.onNetError(e)
                }
            })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            val itemP = it.row
            // The cast holds because onCreatePagingViewHolderInSection only creates
            // ItemViewHolder.
            val holdr: ItemViewHolder = holder as ItemViewHolder
            val item:XG_A_QueryActivityByMerchant_Model.ActivityBean = itemList[itemP]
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
        // The list is cleared first because onSuccess appends, and a reload would otherwise
        // duplicate every activity.
        itemList.clear()
        this.mMainAdapter.initPage()
        loadItemData()
    }
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(merchantBean: XG_A_QueryActivityByMerchant_Model.ActivityBean) {
            // The row shows the activity and then its number. The click posts the bean on
            // DebouncedEventBus and finishes the host activity.
            itemView.findViewById<TextView>(R.id.tv_content).text = "${merchantBean.bankActivity} ${merchantBean.bankActivityNo}"
            itemView.setOnClickListener {
                val event = ValueEvent<XG_A_QueryActivityByMerchant_Model.ActivityBean>()
                event.value = merchantBean
                DebouncedEventBus.getInstance().postEvent(event)
                this@AgentSelectMerchantBankFrag.activity?.finish()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
