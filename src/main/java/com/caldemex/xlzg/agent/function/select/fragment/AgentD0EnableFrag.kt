/*
 * Lists merchants that may be chosen for D0. Each load sends the adapter's page and the search
 * text to a_D0Enable, appends any results to the inherited itemList, and then updates paging, the
 * empty state and the list. Row text is the merchant number and shop name. A tap on that text
 * returns the merchant over DebouncedEventBus only when its review status is none of four blocking
 * states.
 */
package com.caldemex.xlzg.agent.function.select.fragment

import android.view.View
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0Enable_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0Enable_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * @Description : 选择可开通D0商户
 */
class AgentD0EnableFrag : AgentBaseSelectFrag<XG_A_D0Enable_Model.D0MerchantBean>() {
    override fun initView(view: View) {
        super.initView(view)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        xg_navigation_title.setTitle("开通D0商户")
    }

    override fun loadData() {
        val data = XG_A_D0Enable_Req()
        data.pageIndex = mMainAdapter.pageIndex
        data.pageSize = mMainAdapter.pageSize
        data.queryParam = searchParam()

        XG_HttpService.a_D0Enable(data, this, object : NetCallback<XG_A_D0Enable_Model>() {
            override fun onSuccess(data: XG_A_D0Enable_Model?) {
                // Unlike AgentAllMerchantFrag, a null response still reaches the checks below. In
                // that case data?.data?.getHasNext() is not true, so paging is marked complete,
                // and an empty itemList shows EMPTY_DATA.
                data?.data?.let {
                    it.resultList?.let {
                        if (it.isNotEmpty()) {
                            itemList.addAll(it)
                        }
                    }
                }

                if (data?.data?.getHasNext() == true) {//是否有下一页
                    mMainAdapter.pageIndex++
                } else {
                    mMainAdapter.isLoadCompleted = true
                }

                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }


                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }


    override fun bindData(v: TextView, merchant: XG_A_D0Enable_Model.D0MerchantBean) {

        v.text = merchant.merchantNo + " " + merchant.shopName

        // This listener sits on the TextView, so taps on the text land here rather than on the
        // base row listener, and the status icon is not toggled for them.
        v.setOnClickListener {
            //不可点击的状态
            if (merchant.reviewStatus != XG_Constant.ProductOpenStatus.WAIT_REVIEW.name &&
                    merchant.reviewStatus != XG_Constant.ProductOpenStatus.REVIEW_PASS.name &&
                    merchant.reviewStatus != XG_Constant.ProductOpenStatus.REVIEW_REJECT.name &&
                    merchant.reviewStatus != XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name
            ) {
                DebouncedEventBus.getInstance().postEvent(ValueEvent<XG_A_D0Enable_Model.D0MerchantBean>().apply {
                    this.value = merchant
                })
                activity?.finish()
            }
        }
    }
}
