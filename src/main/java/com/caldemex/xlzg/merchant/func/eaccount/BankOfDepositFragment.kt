/*
 * Loads pages of banks or branches and returns the tapped row to the host activity. The base class
 * calls getData with a page index and size. Each request carries the current searchText and
 * bankName, and isBranch chooses both the service mode and which fields are shown and returned. On
 * a row click, the name and code go into the result intent and the activity is finished.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListReq
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListResp
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListResp.AllHeadBankListData

class BankOfDepositFragment : YTBaseRecycleFragment<AllHeadBankListData, BankOfDepositAdapter>() {
    override fun createRcvAdapter(): BankOfDepositAdapter {
        return BankOfDepositAdapter()
    }

    private var isBranch = false
    /**
     * Set by the host activity before calling doRefresh. Null sends no filter text.
     */
    var searchText: String? = null
    private var bankName: String? = null

    override fun init() {
        super.init()
        isBranch = arguments?.getBoolean(KEY_IS_BRANCH) ?: false
        bankName = arguments?.getString(KEY_BANK_NAME)
    }

    override fun getData(pageIndex: Int, pageSize: Int) {
        // The flag is synced before the data arrives, so the rows bind with the matching name
        // field.
        rcvAdapter.isBranch = isBranch

        val request = AllHeadBankListReq(searchText, bankName)
        request.pageIndex = pageIndex
        request.pageSize = pageSize


        XG_HttpService.getAllHeadBank(isBranch, request, this, object : NetCallback<AllHeadBankListResp>() {
            override fun onSuccess(resp: AllHeadBankListResp?) {
                // A null response, data or bankList skips updateData, so the list is not updated.
                resp?.data?.bankList?.let {
                    updateData(true, it)
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()

        // Returns the chosen bank's name and code to the calling activity
        rcvAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = rcvAdapter.getItem(position)
            val intent = Intent()
            // Branch mode returns branchBankName and branchBankNo; otherwise it returns bankName
            // and bankCode.
            intent.putExtra("KEY_INTENT_NAME", if (isBranch) data?.branchBankName else data?.bankName)
            intent.putExtra("KEY_INTENT_CODE", if (isBranch) data?.branchBankNo else data?.bankCode)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }


    companion object {
        const val KEY_IS_BRANCH = "KEY_IS_BRANCH"
        const val KEY_BANK_NAME = "KEY_BANK_NAME"

        /**
         * The values go into the arguments bundle and are read back in init.
         */
        fun newInstance(isBrunch: Boolean, bankName: String?): BankOfDepositFragment {
            val fragment = BankOfDepositFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_BRANCH, isBrunch)
            bundle.putString(KEY_BANK_NAME, bankName)
            fragment.arguments = bundle
            return fragment
        }
    }


}
