/*
 * Lists merchants whose audit status is PASSEDFIRSTTRIAL in a paged, single-section list, filtered
 * by text typed into a search header. Searching or refreshing resets the adapter's paging and
 * clears itemList, then loadItemData fetches a page and appends it. Tapping a row chains two
 * requests: the income-node lookup, then the merchant info query. Only after both succeed does it
 * pack the WeChat and Alipay node fields into a Bundle and start XG_A_WxCredit_Ac. A failure at
 * any step goes to onNetError, and the chain stops there.
 */
package com.caldemex.xlzg.agent.function.auth

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.addinfo.XG_A_WxCredit_Ac
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerList_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IncomeNode_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerList_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_MerchantAuth_Frag
    : XG_AgentBaseTopMenuFragment() {


    override fun setBottomView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Backs the only section of the list. refreshData empties it and each successful page load
    // appends to it, so it holds every page fetched since the last refresh.
    val itemList = mutableListOf<XG_A_MerchantManagerList_Model.MerchantBean>()

    /**
     * 获取商户的入网信息
     */
    private fun queryMerchantInfo(merchantNo: String, callBack: () -> Unit) {
        // The callback runs only on success and receives no data, so this call acts purely as a
        // gate before the next step.
        val req = XG_M_MerchantInfoV2_Req().apply { this.merchantNo = merchantNo }
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(data: XG_M_MerchantInfoV2_Model?) {
                callBack()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    private fun setExamineProgress(merchantNo: String, storeName: String) {
        val req = XG_AM_IncomeNode_Req()
        req.merchantNo = merchantNo

        // Step one of the row-tap chain. The merchant info query runs only inside this success
        // handler, so the activity opens only when both requests succeed.
        XG_HttpService.m_incomeNode(req, this, object : NetCallback<XG_AM_IncomeNode_Model>() {
            override fun onSuccess(model: XG_AM_IncomeNode_Model) {
                queryMerchantInfo(merchantNo) {
                    val bundle = Bundle()

                    // Each node is matched by applyType against the enum names. "intent_extra" is
                    // shared by both branches, so if both a WXPAY and an ALIPAY node are present,
                    // the linkMan of whichever comes later in the list wins.
                    for (bean in model.data.incomingNodeVoList) {
                        if (XG_Constant.AccountIOEnum.WXPAY.name == bean.applyType) {
                            //商户号
                            bundle.putString("intent_wx_merchant", bean.onlineNo)
                            //微信图像
                            bundle.putString("intent_qrcode", bean.wxCode)
                            //关联人
                            bundle.putString("intent_extra", bean.linkMan)
                            //说明
                            bundle.putString("intent_wx_about", bean.msg)
                        }
                        if (XG_Constant.AccountIOEnum.ALIPAY.name == bean.applyType) {
                            //商户号
                            bundle.putString("intent_zfb_merchant", bean.onlineNo)
                            //二维码图像
                            bundle.putString("intent_zfb_qrcode", bean.wxCode)
                            //关联人
                            bundle.putString("intent_extra", bean.linkMan)
                            //说明
                            bundle.putString("intent_zfb_about", bean.msg)
                        }
                    }
                    bundle.putString("intent_store_name", storeName)
                    bundle.putString("intent_merchant_no", merchantNo)
                    val intent = Intent(context, XG_A_WxCredit_Ac::class.java)
                    // The bundle is nested under the key "1008", so the target activity must read
                    // it with that same key.
                    intent.putExtra("1008", bundle)
                    startActivity(intent)

                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun setHeadView() {

        // The view is inflated with attachToRoot false and added explicitly at the end of this
        // method. loadItemData later finds the search box through ll_headView, so this method must
        // run before any load.
        val head = LayoutInflater.from(context).inflate(R.layout.xg_view_a_merchant_auth_head, ll_headView, false)
        val etSearchContent = head.findViewById<EXEditText>(R.id.et_searchContent)
        etSearchContent.mEditText.hint = "输入商户手机号、企业名称、店铺名称"

        head.findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // An empty query blocks the refresh, so this button cannot clear an active filter.
            if (TextUtils.isEmpty(etSearchContent.text)) {
                CustomToast.showToast("请先输入搜索内容")
                return@setOnClickListener
            }
            refreshData()
        }
        ll_headView.addView(head)
    }

    override fun initView(view: View?) {
        super.initView(view)
        //隐藏标题栏右侧区域
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        xg_navigation_title.setTitle("待认证商户")
    }

    override fun loadItemData() {
        val req = XG_A_MerchantManagerList_Req()
        // The status filter is fixed, so this screen only ever shows merchants that passed the
        // first review.
        req.status = XG_AM_Constant.AuditStatusEnum.PASSEDFIRSTTRIAL.name
        req.pageSize = mMainAdapter.pageSize
        req.pageIndex = mMainAdapter.pageIndex
        val etSearchContent = ll_headView.findViewById<EXEditText>(R.id.et_searchContent)
        // The query is re-read from the header on every page, so later pages use whatever text is
        // currently in the box.
        req.queryParam = etSearchContent.text

        XG_HttpService.a_merchantManagerList(req, this, object : NetCallback<XG_A_MerchantManagerList_Model>() {
            override fun onSuccess(model: XG_A_MerchantManagerList_Model) {
                // The page index advances only on success, so a failed load is retried with the
                // same index.
                mMainAdapter.pageIndex++
                itemList.addAll(model.data.resultList)
                // The check uses the accumulated list, not this page alone. For example, page 1
                // with 10 items followed by an empty page 2 does not trigger the empty state.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun refreshData() {
        // The page reset and the clear must come before the load. Otherwise the request would use
        // the old index and append onto stale rows.
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.xg_item_a_merchant_auth, parent, false))
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        val viewHolder = holder as ItemViewHolder
        indexPath?.let {
            // The row indexes itemList directly because there is only one section. A null
            // indexPath leaves the holder unbound.
            viewHolder.update(itemList[indexPath.row])
        }
    }


    inner class ItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(item: XG_A_MerchantManagerList_Model.MerchantBean) {
            // The background and click listener are reset on every bind, so a recycled holder
            // always opens the merchant it currently shows.
            itemView.setBackgroundColor(resources.getColor(R.color.white))
            val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            tvContent.text = "${item.storeName} ${item.merchantNo}"

            itemView.setOnClickListener {
                setExamineProgress(item.merchantNo, item.storeName)
            }

        }

    }
}
