/*
 * Shows merchants page by page for selection, filtered by optional search text, and returns the
 * chosen one to the calling screen. pageIndex, pageSize, resetData, onLoadSuccess and onNetError
 * come from the base class. initData loads the first page, and the search button resets and
 * reloads. loadMoreData builds a request from the paging values and the search box, and
 * handleResponse hands the merchant list plus a has-next flag to onLoadSuccess. A tap on a row
 * returns that merchant with RESULT_OK unless its productOpenStatus is SUCCESS or DOING, and the
 * adapter styles each row by that same status.
 */
package com.caldemex.xlzg.agent.function.productopen.hzt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryOpenHZTMerchant_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTMerchant_Model

/**
 * 选择商户
 */
class XG_SelectMerchantHZT_Ac :
    XG_BaseSwipe_Ac<XG_A_QueryOpenHZTMerchant_Model.Merchant>() {

    private val type: String? by lazy { intent.getStringExtra("intent_merchant_type") }

    /**
     * A single lazily created adapter, so the instance the base class displays through
     * createAdapter is the same one whose data the item click listener reads by position.
     */
    private val merchantAdapter by lazy { MerchantAdapter() }

    override fun createAdapter(): BaseQuickAdapter<XG_A_QueryOpenHZTMerchant_Model.Merchant, *> {
        return merchantAdapter
    }

    override fun getLayoutResourceId(): Int {
        return 2131493810
    }

    override fun initData() {
        super.initData()
        // Starts the first load as soon as data setup runs; the search box is still empty then, so
        // queryKey is left unset.
        loadMoreData()
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Inherited list state is reset first, so the new search does not continue from the
            // previous query's paging.
            resetData()
            loadMoreData()
        }
        // Fires only for child views registered with addOnClickListener in convert, which is
        // ll_item alone. For example, a row with status REJECTED, any other value or null is
        // returned, while SUCCESS or DOING does nothing.
        merchantAdapter.setOnItemChildClickListener { adapter, view, position ->
            val merchant = merchantAdapter.data[position]
            // 已开通或开通中的商户不可选
            if (merchant.productOpenStatus != XG_Constant.ZfbBigMsgEnum.SUCCESS.name &&
                merchant.productOpenStatus != XG_Constant.ZfbBigMsgEnum.DOING.name
            ) {
                val intent = Intent()
                // The whole merchant object travels under "intent_merchant"; the caller must read
                // it with that key.
                intent.putExtra("intent_merchant", merchant)
                setResult(Activity.RESULT_OK, intent)
                this.finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("选择商户")
        findViewById<EXEditText>(R.id.et_searchContent)
            .setHint("输入商户编号、店铺名称模糊搜索")
        val recyclerView =
            findViewById<RecyclerView>(R.id.recyclerView)
        // A grid with one column lays the rows out as a plain vertical list.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
    }

    override fun loadMoreData() {
        val req = XG_A_QueryOpenHZTMerchant_Req()
        req.setPageIndex(pageIndex)
        req.setPageSize(pageSize)
        val content = findViewById<EXEditText>(R.id.et_searchContent).text.toString()
        // Search text is applied only when non-empty; an empty box leaves queryKey at the
        // request's default.
        if (content.isNotEmpty()) req.queryKey = content
        XG_HttpService.a_queryOpenHZTMerchantList(
            req, this,
            object : NetCallback<XG_A_QueryOpenHZTMerchant_Model>() {
                override fun onSuccess(model: XG_A_QueryOpenHZTMerchant_Model?) {
                    handleResponse(model)
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
    }

    private fun handleResponse(model: XG_A_QueryOpenHZTMerchant_Model?) {
        // hasNext is compared as the string "1"; "0", any other value, or a null model or data all
        // count as no further page.
        val hasNextPage = model?.data?.hasNext == "1"
        // Even a null model reaches onLoadSuccess, with a null list and false, so the base class
        // always gets a load result.
        onLoadSuccess(model?.data?.merchantList, hasNextPage)
    }

    inner class MerchantAdapter :
        BaseQuickAdapter<XG_A_QueryOpenHZTMerchant_Model.Merchant, BaseViewHolder>(2131493231) {
        /**
         * Title is merchantNo alone when shopName is null or empty, otherwise "merchantNo -
         * shopName"; for example M001 and Shop A give "M001 - Shop A".
         */
        override fun convert(helper: BaseViewHolder?, item: XG_A_QueryOpenHZTMerchant_Model.Merchant?) {
            helper?.apply {
                if (item?.shopName.isNullOrEmpty()) {
                    this?.setText(R.id.tv_merchant_name, item?.merchantNo.toString())
                } else {
                    this?.setText(R.id.tv_merchant_name, item?.merchantNo.toString() + " - " + item?.shopName.toString())
                }
                // setGone with false hides tv_bank in every row of this list.
                this?.setGone(R.id.tv_bank, false)
                this?.setText(R.id.tv_status, item?.productOpenStatusDesc)
                val cardView = this?.getView<MaterialCardView>(R.id.cv_status)
                // The status card is made visible on every bind, so recycled rows never keep a
                // hidden card.
                cardView?.visibility = (View.VISIBLE)
                // DOING and SUCCESS share one background and icon but differ in stroke and text
                // color; REJECTED and every other status get one identical style. Each branch sets
                // all four attributes because view holders are reused across rows.
                item?.productOpenStatus.let {
                    if (it == XG_Constant.ZfbBigMsgEnum.DOING.name) {
                        this?.setBackgroundRes(R.id.ll_item, 2131230937)
                        this?.setImageDrawable(
                            R.id.iv_state,
                            resources.getDrawable(2131232303)
                        )
                        cardView?.strokeColor = resources.getColor(2131100139)
                        this?.setTextColor(R.id.tv_status, getColor(2131100139))
                    } else if (it == XG_Constant.ZfbBigMsgEnum.SUCCESS.name) {
                        this?.setBackgroundRes(R.id.ll_item, 2131230937)
                        this?.setImageDrawable(
                            R.id.iv_state,
                            resources.getDrawable(2131232303)
                        )
                        cardView?.strokeColor = resources.getColor(2131100080)
                        this?.setTextColor(R.id.tv_status, getColor(2131100080))
                    } else if (it == XG_Constant.ZfbBigMsgEnum.REJECTED.name) {
                        this?.setBackgroundRes(R.id.ll_item, 2131231040)
                        this?.setImageDrawable(
                            R.id.iv_state,
                            resources.getDrawable(2131232424)
                        )
                        cardView?.strokeColor = resources.getColor(2131100169)
                        this?.setTextColor(R.id.tv_status, getColor(2131100119))
                    } else {
                        this?.setBackgroundRes(R.id.ll_item, 2131231040)
                        this?.setImageDrawable(
                            R.id.iv_state,
                            resources.getDrawable(2131232424)
                        )
                        cardView?.strokeColor = resources.getColor(2131100169)
                        this?.setTextColor(R.id.tv_status, getColor(2131100119))
                    }
                }
                // Registers ll_item as the clickable child that triggers the listener set in
                // initEvent.
                this?.addOnClickListener(R.id.ll_item)
            }
        }
    }
}
