/*
 * Lists sub-agents using AgentBaseSelectFrag's paging and search, and returns the tapped agent
 * over the event bus. loadData sends the current page, page size and searchParam() text. On
 * success it appends resultList to the inherited itemList, then either advances pageIndex or calls
 * setLoadCompleted. bindData fills each row's text and click handler.
 */
package com.caldemex.xlzg.agent.function.select.fragment

import android.view.View
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0SubAgentList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SubAgentList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * D0 选择下级代理
 */
class AgentSelectD0SubMerchantFrag : AgentBaseSelectFrag<XG_A_D0SubAgentList_Model.SubAgentBean>() {

    override fun initView(view: View?) {
        super.initView(view)
        // mTitleTv is null-checked, so the title is skipped if the view is absent.
        mTitleTv?.text = "选择下级代理"
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
    }

    override fun loadData() {

        val req = XG_A_D0SubAgentList_Req()
        req.pageIndex = this.mMainAdapter.pageIndex
        req.pageSize = this.mMainAdapter.pageSize
        // The query text comes from the base class's searchParam.
        req.queryParam = searchParam()
        XG_HttpService.a_D0SubAgentList(req,this,
            object : NetCallback<XG_A_D0SubAgentList_Model>() {
                override fun onSuccess(model: XG_A_D0SubAgentList_Model?) {
                    // A null data object skips appending, paging and adapter notification
                    // altogether.
                    model?.data?.let{modeldata->
                        this@AgentSelectD0SubMerchantFrag.itemList.addAll(modeldata.resultList)
                        // The comparison with true treats a null from getHasNext as no further
                        // pages.
                        if(modeldata.getHasNext() == true){
                            this@AgentSelectD0SubMerchantFrag.mMainAdapter.pageIndex++
                        }else{
                            this@AgentSelectD0SubMerchantFrag.mMainAdapter.setLoadCompleted(true)
                        }
                        // Checks the accumulated list, so EMPTY_DATA appears only if no page has
                        // returned any rows.
                        if (this@AgentSelectD0SubMerchantFrag.itemList.isEmpty()) {
                            this@AgentSelectD0SubMerchantFrag.loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        this@AgentSelectD0SubMerchantFrag.mMainAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(e: EXNetError?) {
                    this@AgentSelectD0SubMerchantFrag.onNetError(e)
                }
            })

    }

    override fun bindData(v: TextView, data: XG_A_D0SubAgentList_Model.SubAgentBean) {
        // The row shows the agent number and then the name. The click posts the bean on
        // DebouncedEventBus and finishes the host activity.
        v.text = "${data.agentNo} ${data.agentName}"
        v.setOnClickListener{
            val event = ValueEvent<XG_A_D0SubAgentList_Model.SubAgentBean>()
            event.value = data
            DebouncedEventBus.getInstance().postEvent(event)
            this.activity?.finish()}

    }
}
