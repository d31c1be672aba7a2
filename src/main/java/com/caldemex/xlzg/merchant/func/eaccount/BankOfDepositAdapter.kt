/*
 * Binds each bank entry to item_bank_deposit and registers ll_deposit as a child click target,
 * which the fragment listens to.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.request.agent.AllHeadBankListResp.AllHeadBankListData

class BankOfDepositAdapter : BaseQuickAdapter<AllHeadBankListData, BaseViewHolder>(R.layout.item_bank_deposit) {

    /**
     * When true, rows show branchBankName; otherwise they show bankName. The fragment sets it
     * before each load.
     */
    var isBranch = false

    override fun convert(holder: BaseViewHolder?, data: AllHeadBankListData?) {
        holder?.setText(R.id.tv_deposit_name, if (isBranch) data?.branchBankName else data?.bankName)
        holder?.addOnClickListener(R.id.ll_deposit)
    }

}
