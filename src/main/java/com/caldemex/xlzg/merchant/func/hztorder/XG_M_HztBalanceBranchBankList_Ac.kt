/*
 * Lists the branches of one bank, named by the caller through createIntent, lets the user narrow
 * them by a search key, and returns the tapped branch to the caller. Paging follows the inherited
 * swipe base: it takes its adapter from createAdapter. loadMoreData sends the bank name, the
 * search text and the inherited pageIndex and pageSize, and passes the returned rows and
 * more-pages flag to onLoadSuccess. The bank name stays fixed for the activity's life, while the
 * search key is read again on each request.
 */
package com.caldemex.xlzg.merchant.func.hztorder

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceBranchBankList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBranchBankList_Model
import kotlinx.android.synthetic.main.ui_ac_recycle_search.*

class XG_M_HztBalanceBranchBankList_Ac : XG_BaseSwipe_Ac<XG_M_HztBalanceBranchBankList_Model.HztBalanceBranchBank>(){
    override fun getLayoutResourceId(): Int {
        return R.layout.ui_ac_recycle_search
    }

    companion object{
        /**
         * This is the way shown to pass the bank name in, and the key bankName must match the lazy
         * reader below.
         */
        fun createIntent(ctx: Context,bankName: String):Intent{
            var intent = Intent(ctx,XG_M_HztBalanceBranchBankList_Ac::class.java)
            intent.putExtra("bankName",bankName)
            return intent
        }
    }

    // The name is read from the launching intent on first use and then cached. It is null if the
    // activity was started without that extra, and that null goes straight into the request.
    private val bankName by lazy {
        intent.getStringExtra("bankName")
    }

    override fun createAdapter(): BaseQuickAdapter<XG_M_HztBalanceBranchBankList_Model.HztBalanceBranchBank,*>{
        return bankAdapter
    }

    override fun initData() {
        super.initData()
        loadMoreData()
    }

    override fun initEvent() {
        super.initEvent()
        tv_search.setOnClickListener {
            // resetData runs first, so the request below is built only after the inherited state
            // has been reset.
            resetData()
            loadMoreData()
        }
        // Only taps on tv_bank_name arrive here, because the adapter registers that child view.
        // The chosen branch goes back under key hztBranchBank, which differs from the bank list's
        // hztBank key.
        bankAdapter.setOnItemChildClickListener { _, view, position ->
            val branchBank = bankAdapter.getItem(position)
            var intent = Intent()
            intent.putExtra("hztBranchBank", branchBank)
            setResult(android.app.Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        super.initView()
        ex_navigation_title.setTitle("选择开户支行")
        et_searchContent.setHint("请输入开户支行名称")
        recyclerView.layoutManager = GridLayoutManager(this, 1)
    }

    inner class HztBankAdapter :BaseQuickAdapter<XG_M_HztBalanceBranchBankList_Model.HztBalanceBranchBank,BaseViewHolder>(R.layout.view_list_item_hzt_bank_name){
        override fun convert(holder: BaseViewHolder, item: XG_M_HztBalanceBranchBankList_Model.HztBalanceBranchBank) {
            // Rows show branchBankName in the same item layout the bank list uses for bankName.
            holder.setText(R.id.tv_bank_name,item.branchBankName)
            holder.addOnClickListener(R.id.tv_bank_name)
        }

    }

    private val bankAdapter by lazy {
        HztBankAdapter()
    }

    override fun loadMoreData() {
        var reqData = XG_M_HztBalanceBranchBankList_Req()
        reqData.bankName = bankName
        reqData.queryKey = et_searchContent.text.toString()
        reqData.pageIndex = pageIndex
        reqData.pageSize = pageSize
        XG_HttpService.m_hztBalancePayBranchBankList(reqData,this,object : NetCallback<XG_M_HztBalanceBranchBankList_Model>(){
            override fun onSuccess(result: XG_M_HztBalanceBranchBankList_Model?) {
                // hasNext "1" means more pages follow
                onLoadSuccess(result?.data?.bankList,result?.data?.hasNext == "1")
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }
}
