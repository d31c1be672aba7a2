/*
 * Shows a searchable, paged list of banks fetched from the server and hands the tapped bank back
 * to the calling activity as its result. The inherited swipe base drives the list: it gets its
 * adapter from createAdapter. loadMoreData builds a request from the search box plus the inherited
 * pageIndex and pageSize, then passes the rows and the more-pages flag to onLoadSuccess. A search
 * tap calls resetData before loadMoreData, so the new query is sent with whatever paging state the
 * reset leaves.
 */
package com.caldemex.xlzg.merchant.func.hztorder

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceQueryKeyList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBankList_Model
import kotlinx.android.synthetic.main.ui_ac_recycle_search.*

class XG_M_HztBalanceBankList_Ac : XG_BaseSwipe_Ac<XG_M_HztBalanceBankList_Model.HztBalanceBank>(){
    override fun getLayoutResourceId(): Int {
        return R.layout.ui_ac_recycle_search
    }

    override fun createAdapter(): BaseQuickAdapter<XG_M_HztBalanceBankList_Model.HztBalanceBank,*>{
        return bankAdapter
    }

    override fun initData() {
        super.initData()
        // The first page is requested as soon as data setup runs, with the query key taken from
        // whatever the search box holds at that moment.
        loadMoreData()
    }

    override fun initEvent() {
        super.initEvent()
        tv_search.setOnClickListener {
            resetData()
            loadMoreData()
        }
        // The adapter registers tv_bank_name as a clickable child, so only taps on that view reach
        // this listener, and position indexes the adapter's current data.
        bankAdapter.setOnItemChildClickListener { _, view, position ->
            val hztBank = bankAdapter.getItem(position)
            var intent = Intent()
            intent.putExtra("hztBank", hztBank)
            // RESULT_OK with the row under key hztBank closes the screen. Backing out instead
            // returns no such extra.
            setResult(android.app.Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        super.initView()
        ex_navigation_title.setTitle("选择开户银行")
        et_searchContent.setHint("请输入开户行名称")
        recyclerView.layoutManager = GridLayoutManager(this, 1)
    }

    inner class HztBankAdapter :BaseQuickAdapter<XG_M_HztBalanceBankList_Model.HztBalanceBank,BaseViewHolder>(R.layout.view_list_item_hzt_bank_name){
        override fun convert(holder: BaseViewHolder, item: XG_M_HztBalanceBankList_Model.HztBalanceBank) {
            holder.setText(R.id.tv_bank_name,item.bankName)
            holder.addOnClickListener(R.id.tv_bank_name)
        }

    }

    // The adapter is lazy, so createAdapter, the click listener and the list all share one
    // instance, created on first use.
    private val bankAdapter by lazy {
        HztBankAdapter()
    }

    override fun loadMoreData() {
        var reqData = XG_M_HztBalanceQueryKeyList_Req()
        // The key is read again on every call, so text edited without tapping search still filters
        // the pages loaded later.
        reqData.queryKey = et_searchContent.text.toString()
        reqData.pageIndex = pageIndex
        reqData.pageSize = pageSize
        XG_HttpService.m_hztBalancePayBankList(reqData,this,object : NetCallback<XG_M_HztBalanceBankList_Model>(){
            override fun onSuccess(result: XG_M_HztBalanceBankList_Model?) {
                // hasNext "1" means more pages follow
                onLoadSuccess(result?.data?.bankList,result?.data?.hasNext == "1")
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }
}
