/*
 * Lets the user pick a merchant for the product type passed through createIntent and returns it as
 * the "intent_merchant" extra with RESULT_OK. pageIndex, pageSize, resetData and onLoadSuccess
 * come from XG_BaseSwipe_Ac. This class supplies MerchantAdapter, builds each page request and
 * picks the endpoint by type. Replies go through handleResponse to onLoadSuccess, and failures go
 * to onNetError and then onLoadFail.
 */
package com.caldemex.xlzg.agent.function.productopen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_GetEnableOpenUnionPayInstMerchant_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model

/**
 * Description:选择商户
 */
class XG_SelectMerchant_Ac : XG_BaseSwipe_Ac<XG_GetEnableOpenMerchant_Model.Merchant>() {

    /**
     * Read once from the launch intent on first use; it is null when the activity is started
     * without this extra, which sends loadMoreData to the empty-result branch.
     */
    private val type: String? by lazy {
        intent.getStringExtra(intent_merchant_type)
    }

    private val merchantAdapter: MerchantAdapter by lazy { MerchantAdapter() }

    companion object IntentFactory {
        private const val intent_merchant_type = "intent_merchant_type"

        /**
         * loadMoreData compares the stored type with ProductOpenType names or the literal
         * "VisaFeeSetting" to choose which merchant list to request.
         */
        fun createIntent(ctx: Context, type: String): Intent {
            val intent = Intent(ctx, XG_SelectMerchant_Ac::class.java)
            intent.putExtra(intent_merchant_type, type)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.layout_recycler
    }

    override fun createAdapter(): BaseQuickAdapter<XG_GetEnableOpenMerchant_Model.Merchant, *> {
        return merchantAdapter
    }

    override fun initView() {
        super.initView()

        findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("选择商户")
        findViewById<EXEditText>(R.id.et_searchContent).hint = "支持输入名称模糊查询"

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
    }

    override fun initEvent() {
        super.initEvent()

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            resetData()
            loadMoreData()
        }

        // Positions index into the adapter's own data, which onLoadSuccess fills; every row can be
        // selected.
        merchantAdapter.setOnItemChildClickListener { _, _, position ->
            val merchant = merchantAdapter.data[position]

            val intent = Intent()
            intent.putExtra("intent_merchant", merchant)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        super.initData()

        loadMoreData()
    }

    override fun loadMoreData() {
        val request = XG_GetEnableOpenUnionPayInstMerchant_Req().apply {
            pageIndex = this@XG_SelectMerchant_Ac.pageIndex
            pageSize = this@XG_SelectMerchant_Ac.pageSize
            val searchContent =
                this@XG_SelectMerchant_Ac.findViewById<EXEditText>(R.id.et_searchContent).text.toString()
            // An empty search box leaves queryParam at the request's default value instead of
            // sending an empty string.
            if (searchContent.isNotEmpty()) {
                queryParam = searchContent
            }
        }

        val callback = object : NetCallback<XG_GetEnableOpenMerchant_Model>() {
            override fun onSuccess(response: XG_GetEnableOpenMerchant_Model?) {
                handleResponse(response)
            }

            override fun onError(err: EXNetError?) {
                onNetError(err)
                onLoadFail()
            }
        }

        // All four endpoints share the same request and the same callback typed to
        // XG_GetEnableOpenMerchant_Model.
        when (type) {
            XG_Constant.ProductOpenType.ELECTRONIC_FENCE.name -> {
                XG_HttpService.a_getEnableOpenElectronicFenceMerchant(request, this, callback)
            }
            XG_Constant.ProductOpenType.UNIONPAY_INSTALLMENT.name -> {
                XG_HttpService.m_getEnableOpenUnionPayInstMerchant(request, this, callback)
            }
            "VisaFeeSetting" -> {
                XG_HttpService.m_getVisaFeeMerchantList(request, this, callback)
            }
            XG_Constant.ProductOpenType.STATE_SUBSIDIES.name -> {
                XG_HttpService.a_getEnableOpenStateSubsidiesMerchant(request, this, callback)
            }
            else -> {
                // An unknown or missing type ends the load at once with an empty list and no
                // further page, without a network call.
                onLoadSuccess(listOf(), false)
            }
        }

    }

    private fun handleResponse(response: XG_GetEnableOpenMerchant_Model?) {
        // Only the string "1" means another page exists; any other value, or a missing data block,
        // counts as the last page.
        val hasNext = response?.data?.hasNext == "1"
        val dataList = response?.data?.resultList
        onLoadSuccess(dataList, hasNext)
    }

    inner class MerchantAdapter : BaseQuickAdapter<XG_GetEnableOpenMerchant_Model.Merchant, BaseViewHolder>(R.layout.layout_open_new_merchant_item) {
        /**
         * Every row looks the same: the title is merchant number and name joined by a hyphen, and
         * the status card is hidden. rl_item_root is registered so the child click listener set in
         * initEvent fires.
         */
        override fun convert(holder: BaseViewHolder, item: XG_GetEnableOpenMerchant_Model.Merchant) {
            holder.setText(R.id.tv_search_item_name, "${item.merchantNo}-${item.merchantName}")
            holder.setBackgroundRes(R.id.rl_item_root, R.drawable.shape_selector_open_item_bg)
            holder.setImageDrawable(R.id.iv_search_item, resources.getDrawable(R.drawable.icon_open_merchant_add))
            holder.setGone(R.id.cardStatus, false)
            holder.addOnClickListener(R.id.rl_item_root)
        }
    }

}
