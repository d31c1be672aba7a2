/*
 * Loads withdrawal records page by page for one virtual account, filtered by date range, status
 * and, when set, destination. The host activity writes the filter fields directly and then calls
 * doRefresh, while init fills the account number and destination from the arguments. Each
 * successful page is handed to updateData. The ids of records still in INIT or DOING are then sent
 * in one batch status request. Tapping a row's child view opens the details screen with that
 * record's id.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.os.Bundle

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.BatchReq
import com.caldemex.xlzg.pub.net.request.agent.BatchResp
import com.caldemex.xlzg.pub.net.request.agent.WithdrawRecordsReq
import com.caldemex.xlzg.pub.net.request.agent.WithdrawRecordsResp

class WithdrawalRecordsFragment : YTBaseRecycleFragment<WithdrawRecordsResp.WithdrawRecordsData,
        WithdrawalRecordsAdapter>() {
    companion object {
        const val KEY_SITE_NO = "KEY_SITE_NO"
        const val KEY_DESTINATION = "KEY_DESTINATION"
        fun newInstance(virtualAccountNo: String?, destination: String?): WithdrawalRecordsFragment {
            val fragment = WithdrawalRecordsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SITE_NO, virtualAccountNo)
            bundle.putString(KEY_DESTINATION, destination)
            fragment.arguments = bundle
            return fragment
        }
    }
    var virtualAccountNo: String? = null
    var destination: String? = null
    /**
     * These defaults are the same expressions the activity uses for its date label, so both start
     * with the same range.
     */
    var startDate = DateUtil2.getDate31DaysAgo()
    var endDate = TimeUtils.getNowString(DateUtil2.dateFormat)
    /**
     * A null type sends no status filter. The activity sets it to DOING, SUCCESS, FAIL or null.
     */
    var type: String? = null
    override fun init() {
        super.init()
        virtualAccountNo = arguments?.getString(KEY_SITE_NO)
        destination = arguments?.getString(KEY_DESTINATION)
    }

    override fun initEvent() {
        super.initEvent()
        rcvAdapter.setOnItemChildClickListener { _, _, position ->
            val item = rcvAdapter.getItem(position)
            // getItem may return null for a stale position, and then the details screen is started
            // with a null id.
            WithdrawalDetailsActivity.start(mActivity, item?.id)
        }
    }

    override fun getData(pageIndex: Int, pageSize: Int) {
        val req = WithdrawRecordsReq()
        req.virtualAccountNo = virtualAccountNo
        req.startDate = startDate
        req.endDate = endDate
        req.status = type
        // A null or empty destination leaves req.destination unset instead of sending an empty
        // value.
        if (!destination.isNullOrEmpty()) {
            req.destination = destination
        }
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        XG_HttpService.withdrawRecords(req, this, object : NetCallback<WithdrawRecordsResp>() {
            override fun onSuccess(resp: WithdrawRecordsResp?) {
                // Called also without a list, so the refresh or load-more animation always ends.
                updateData(true, resp?.data?.list)
                resp?.data?.list?.let {
                    // collect the records still in progress so their state can be refreshed
                    val mList = mutableListOf<WithdrawRecordsResp.WithdrawRecordsData>()
                    it.forEach { data ->
                        if (data.status == "DOING" || data.status == "INIT") {
                            mList.add(data)
                        }
                    }
                    val listId = mList.map { item -> item.id }
                    // For example, a page holding SUCCESS, DOING with id a and INIT with id b
                    // gives "a,b". A page with no pending record gives an empty string, which
                    // refreshStatus ignores.
                    refreshStatus(listId.joinToString(","))
                }
            }
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    private fun refreshStatus(id: String) {
        if (StringUtils.isEmpty(id)) {
            return
        }
        // The batch request is only sent while the 全部 or 提现中 filter is active, since other filters
        // cannot return pending records.
        if (type == null || "DOING" == type) {
            // No lifecycle owner is passed here, unlike the records request, which passes this.
            XG_HttpService.batch(BatchReq(id), null, object : NetCallback<BatchResp>() {
                override fun onSuccess(resp: BatchResp?) {
                }
                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }
    }

    override fun createRcvAdapter(): WithdrawalRecordsAdapter {
        return WithdrawalRecordsAdapter()
    }
}
