/*
 * Shows tax classification codes from the server and returns the one the user taps to the screen
 * that opened it. initView loads the list without a keyword, and the search button reloads it with
 * the typed text. Each non-null response replaces taxList and the adapter's data. Tapping a row
 * puts its mergeCode under "intent_qrcode" in a RESULT_OK intent and finishes, and the invoice
 * template screen reads that in onActivityResult.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceTaxCodeQuery_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TaxCodeList_Model

import kotlinx.android.synthetic.main.xg_m_activity_select_tax_code.*

/**
 * 税收分类编码查询
 */
class XG_M_InvoiceTaxCodeQuery_Ac : XG_Base_Ac() {
    // The click handler indexes this list by adapter position, so it must stay in the same order
    // as the rows shown.
    var taxList = mutableListOf<XG_M_TaxCodeList_Model.TaxCode>()
    val adapter = Adapter()
    private fun loadData(keyword: String?) {
        val req = XG_M_InvoiceTaxCodeQuery_Req()
        // A null keyword leaves it unset, while an empty search box still sends an empty string.
        keyword?.let {
            req.keyword = keyword
        }
        XG_HttpService.a_taxCodeQuery(req, this, object : NetCallback<XG_M_TaxCodeList_Model>() {
            override fun onSuccess(model: XG_M_TaxCodeList_Model?) {
                model?.let {
                    it.data?.let { data ->
                        if (data.list != null) {
                            taxList.clear()
                            taxList.addAll(data.list!!)
                            adapter.setNewData(taxList)
                        }
                    }

                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })


    }

    override fun initEvent() {
        tv_search.setOnClickListener {
            loadData(et_searchContent.text.toString())
        }
        // Fires only for child views registered with addOnClickListener in convert, which here is
        // ll_item.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val selected = taxList.get(position)
            val intent = Intent()
            intent.putExtra("intent_qrcode", selected.mergeCode)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun init() {

    }

    override fun initView() {
        // A span count of 1 gives a single column list.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
        et_searchContent.hint = "请输入税收分类编码或名称搜索"
        loadData(null)
    }

    override fun initData() {

    }

    inner class Adapter : BaseQuickAdapter<XG_M_TaxCodeList_Model.TaxCode, BaseViewHolder>(R.layout.xg_m_item_record) {
        override fun convert(helper: BaseViewHolder, item: XG_M_TaxCodeList_Model.TaxCode) {
            // Each row shows the code and its description joined by "-", in the shared record item
            // layout.
            helper.setText(R.id.tv_shopName, item.mergeCode + "-" + item.goodsDescription)

            helper.setGone(R.id.ll_netSum, false)
            helper.setGone(R.id.tv_money, false)
            helper.setGone(R.id.tv_state, false)
            helper.addOnClickListener(R.id.ll_item)

        }

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_activity_select_tax_code
    }

}
