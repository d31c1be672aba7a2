/*
 * Loads one account's history page by page. Each HistoryListReq is built from the account number
 * in the fragment's arguments plus the startDate, endDate and type fields, which the hosting
 * activity sets before calling doRefresh. Successful responses go to updateData and failures to
 * onNetError, both inherited from the base recycle fragment. Tapping a row's export view opens the
 * details screen for that record's id.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.HistoryListReq
import com.caldemex.xlzg.pub.net.request.agent.HistoryListResp
import com.caldemex.xlzg.pub.net.request.agent.HistoryListResp.HistoryListData

class ElectronicAccountIEListFragment : YTBaseRecycleFragment<HistoryListData, ElectronicAccountIEListAdapter>() {

    companion object {

        const val KEY_SITE_NO = "KEY_SITE_NO"

        fun newInstance(siteNo: String?): ElectronicAccountIEListFragment {
            val fragment = ElectronicAccountIEListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SITE_NO, siteNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    var startDate : String? = DateUtil2.getDate31DaysAgo()
    var endDate : String? = TimeUtils.getNowString(DateUtil2.dateFormat)

    /**
     * The activity's first chip sets this to null, and the other chips set it to CREDIT or DEBIT.
     */
    var type : String? = null


    override fun getData(pageIndex: Int, pageSize: Int) {
        val req = HistoryListReq(virtualAccountNo, startDate, endDate, type)
        req.pageIndex = (pageIndex)
        req.pageSize = (pageSize)
        XG_HttpService.historyList(req, this, object : NetCallback<HistoryListResp>() {
            override fun onSuccess(resp: HistoryListResp?) {
                // If the response or its data is null, nothing is passed on and no error is
                // reported.
                resp?.let {
                    it.data?.let {
                        updateData(true, it.list)
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    var virtualAccountNo: String? = null

    override fun init() {
        super.init()
        // This must be set before getData builds a request, otherwise the request carries a null
        // account number.
        virtualAccountNo = arguments?.getString(KEY_SITE_NO)
    }

    override fun initEvent() {
        super.initEvent()

        rcvAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // getItem returns null for a position outside the data, in which case launch
                // receives a null id.
                val item = rcvAdapter.getItem(position)
                ElectronicAccountIEDetailsActivity.launch(mActivity, item?.id)
            }
        })
    }

    override fun createRcvAdapter(): ElectronicAccountIEListAdapter {
        return ElectronicAccountIEListAdapter()
    }
}
