/*
 * Lists a merchant's invoice templates and opens XG_M_InvoiceSetting_Ac to add or edit one. Each
 * resume fetches the list again, so changes made in that screen appear on return. The add button
 * opens the editor with a null template id. Tapping a row's llItem, which convert registers as a
 * child click, opens the editor with that row's id converted to Long. Both paths assert that the
 * merchantNo extra, set through newIntent, is present.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoList_Model

class XG_M_InvoiceInfoSettingList_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_merchant_invoice_info_setting_list
    }

    override fun init() {

    }

    override fun initEvent() = {

        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // merchantNo!! throws if the extra is missing, and null is passed in place of a
            // template id.
            startActivity(XG_M_InvoiceSetting_Ac.createIntent(this@XG_M_InvoiceInfoSettingList_Ac,merchantNo!!,null))
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val id = infoList.get(position).id?.toLong()
            // This is reached only through the llItem clicks registered in convert; the row's id
            // is converted to Long before it goes to the editor.
            startActivity(id?.let { XG_M_InvoiceSetting_Ac.createIntent(this@XG_M_InvoiceInfoSettingList_Ac,merchantNo!!,it) })
        }
    }()

    override fun initView() = {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        adapter.setEmptyView()

        if (!XG_Cache.isA()) {
            // Label visibility here depends on XG_Cache.isA() rather than on whether storeName is
            // empty.
            findViewById<TextView>(R.id.tvMerchantName).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvMerchantName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMerchantName).text = "$merchantNo-$storeName"
        }

        Unit
    }()

    override fun initData() {
    }

    override fun onResume() {
        super.onResume();

        // Runs on every resume, which also refreshes the list after returning from the editor.
        val reqModel = XG_Only_MerchantNo_Req()
        reqModel.merchantNo = merchantNo
        XG_HttpService.a_fapiaoTemplateList(reqModel, this, object : NetCallback<XG_M_FapiaoList_Model>() {
            override fun onSuccess(result: XG_M_FapiaoList_Model?) {
                val list = result?.data?.list
                // A null response or list leaves the current rows in place.
                if (list != null) {
                    infoList.clear()
                    infoList.addAll(list)
                    adapter.setNewData(infoList)
                }
            }

            override fun onError(exNetError: EXNetError) {
                this@XG_M_InvoiceInfoSettingList_Ac.onNetError(exNetError)
            }
        })

    }


    //region var
    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }

    /**
     * Both lazy values are read from the intent on first use, and each is null if its extra is
     * absent.
     */
    private val storeName by lazy { intent.getStringExtra("storeName") }

    val adapter = Adapter()

    var infoList = mutableListOf<XG_M_FapiaoList_Model.Invoice>()

    //endregion

    //region inner class
    companion object {
        // The keys must match the lazy reads above; storeName may be null.
        fun newIntent(ctx: Context, merchantNo: String, storeName: String?): Intent {
            val intent = Intent(ctx, XG_M_InvoiceInfoSettingList_Ac::class.java)
            intent.putExtra("merchantNo", merchantNo)
            intent.putExtra("storeName", storeName)
            return intent
        }
    }

    inner class Adapter : BaseQuickAdapter<XG_M_FapiaoList_Model.Invoice, BaseViewHolder>(R.layout.xg_recyclerview_invoice_list_info) {
        //请求成功前的占位页面
        fun setEmptyView() {
            this.setEmptyView(R.layout.xg_empty_view)
        }

        override fun convert(helper: BaseViewHolder, item: XG_M_FapiaoList_Model.Invoice) {
            with(helper) {
                setText(R.id.tvTitle, item.fapiaoTemplateName)
                setText(R.id.tvContent, item.goodsName)
                setText(R.id.tvFee, item.fapiaoFeeRateTypeDesc)
                // Registers llItem as a child click target, so a tap reaches
                // setOnItemChildClickListener in initEvent with the row's position.
                addOnClickListener(R.id.llItem)
            }
        }
    }
    //endregion
}
