/*
 * Lists direct merchants using AgentBaseSelectFrag's paging and search, and returns the tapped
 * merchant over the event bus. loadData sends the current page, page size and searchParam() text.
 * On success it appends resultList to the inherited itemList, then either advances pageIndex or
 * marks loading complete before refreshing the adapter. bindData fills each row's text and click
 * handler.
 */
package com.caldemex.xlzg.agent.function.select.fragment

import android.view.View
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectMerchantList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectMerchantList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * D0 选择直属商户
 */
class AgentSelectD0DirectMerchantFrag : AgentBaseSelectFrag<XG_A_D0DirectMerchantList_Model.DirectMerchantBean>() {

    override fun initView(view: View?) {
        super.initView(view)
        // mTitleTv is null-checked, so no title is set if the base did not provide the view.
        mTitleTv?.text = "选择商户"
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
    }

    override fun loadData() {

        val req = XG_A_D0DirectMerchantList_Req()
        req.pageIndex = this.mMainAdapter.pageIndex
        req.pageSize = this.mMainAdapter.pageSize
        // The search text comes from the base class's searchParam.
        req.queryParam = searchParam()
        XG_HttpService.a_D0DirectMerchantList(req,this,
            object : NetCallback<XG_A_D0DirectMerchantList_Model>() {
                override fun onSuccess(model: XG_A_D0DirectMerchantList_Model?) {
                    // When data is null nothing happens at all: nothing is appended, paging is
                    // unchanged and the adapter is not notified.
                    model?.data?.let{modeldata->
                        this@AgentSelectD0DirectMerchantFrag.itemList.addAll(modeldata.resultList)
                        // Comparing with true makes a null hasNext count as the last page.
                        if(modeldata.hasNext == true){
                            this@AgentSelectD0DirectMerchantFrag.mMainAdapter.pageIndex++
                        }else{
                            this@AgentSelectD0DirectMerchantFrag.mMainAdapter.setLoadCompleted(true)
                        }
                        // Checks the whole accumulated list, so EMPTY_DATA shows only when no page
                        // has returned any rows.
                        if (this@AgentSelectD0DirectMerchantFrag.itemList.isEmpty()) {
                            this@AgentSelectD0DirectMerchantFrag.loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        this@AgentSelectD0DirectMerchantFrag.mMainAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(e: EXNetError?) {
                    this@AgentSelectD0DirectMerchantFrag.onNetError(e)
                }
            })

    }

    override fun bindData(v: TextView, merchantBean: XG_A_D0DirectMerchantList_Model.DirectMerchantBean) {
        // The row shows the number first and then the name. The click posts the bean on
        // DebouncedEventBus and finishes the host activity.
        v.text = "${merchantBean.merchantNo} ${merchantBean.merchantName}"
        v.setOnClickListener{
            val event = ValueEvent<XG_A_D0DirectMerchantList_Model.DirectMerchantBean>()
            event.value = merchantBean
            DebouncedEventBus.getInstance().postEvent(event)
            this.activity?.finish()}

    }
}
