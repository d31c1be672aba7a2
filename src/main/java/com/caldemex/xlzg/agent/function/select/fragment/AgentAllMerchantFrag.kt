/*
 * Lists merchants to choose from. Each load sends the search text and the adapter's current page
 * to a_mySubMerchants, appends the returned page to the inherited itemList and refreshes the list.
 * Row taps and the search header come from AgentBaseSelectFrag, and paging state lives in
 * mMainAdapter.
 */
package com.caldemex.xlzg.agent.function.select.fragment

import android.view.View
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AllMerchants_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AllMerchants_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class AgentAllMerchantFrag : AgentBaseSelectFrag<XG_A_AllMerchants_Model.MerchantBean>() {
    override fun bindData(v: TextView, data: XG_A_AllMerchants_Model.MerchantBean) {
        v.text = data.storeName
    }

    override fun initView(view: View) {
        super.initView(view)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE

    }

    override fun loadData() {
        val data = XG_A_AllMerchants_Req()
        data.queryParam = searchParam()
        data.pageIndex = mMainAdapter.pageIndex
        data.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_mySubMerchants(data, this, object : NetCallback<XG_A_AllMerchants_Model>() {
            override fun onSuccess(data: XG_A_AllMerchants_Model?) {
                // If the response or its data is null, nothing below runs: the page does not
                // change, no empty state is shown and the list is not refreshed.
                data?.data?.let {
                    // hasNext is compared as the string "1"; any other value, null included, marks
                    // paging complete.
                    if (it.hasNext == "1") {//是否有下一页
                        mMainAdapter.pageIndex++
                    } else {
                        mMainAdapter.isLoadCompleted = true
                    }

                    this@AgentAllMerchantFrag.itemList.addAll(it.list)

                    // The check runs after appending, so the empty state shows only when no page
                    // loaded so far has returned any merchants.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }

                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }
}
