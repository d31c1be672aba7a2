/*
 * Loads one merchant's product data by merchant number and shows it as up to three sections: BB
 * settlement, xjl and FcPos. newInstance stores the merchant number in the arguments, and
 * merchantNo reads it back lazily. initData sends the request, and a successful response goes to
 * updateUI. updateUI hides each section whose whetherOpen is "N"; otherwise it fills that
 * section's list through one of the inner adapters. Each FcPos row holds its own horizontal fee
 * list, and binding it also writes the shared fcFeeList field.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OnlyMerchantNo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoProduct_Model
import com.sobot.chat.utils.DateUtil

/**
 * 商户详情中的产品信息
 */


class AgentMerchantProductInfoFrag :
    XG_Base_Frag() {

    companion object {
        /**
         * The merchant number may be null and is stored under "intent_merchant_no". That key must
         * match the one merchantNo reads, or the request goes out without a merchant number.
         */
        fun newInstance(merchantNo: String?): AgentMerchantProductInfoFrag {
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            val fm = AgentMerchantProductInfoFrag()
            fm.arguments = bundle
            return fm
        }
    }

    /**
     * Computed once, on first access, then cached. If the fragment has no arguments, or the key is
     * absent, it stays null.
     */
    private val merchantNo: String? by lazy {
        val bundle = arguments
        bundle?.getString("intent_merchant_no")
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.agent_manager_merchant_info_frag
    }

    /**
     * Nothing is bound here. All view lookups happen in updateUI after the response arrives.
     */
    override fun initView(view: View?) {

    }

    /**
     * The request carries merchantNo as it stands, null included. Success hands the payload's data
     * to updateUI, and failure goes to the base class's onNetError.
     */
    override fun initData() {
        val req = XG_A_OnlyMerchantNo_Req().also {
            it.merchantNo = merchantNo
        }

        XG_HttpService.getMerchantProductInfo(req, this,
            object : NetCallback<XG_A_MerchantInfoProduct_Model>() {
                override fun onSuccess(model: XG_A_MerchantInfoProduct_Model) {
                    updateUI(model.data)
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
    }

    /**
     * Handles three products with the same steps. Only the exact string "N" hides a section; any
     * other value, including null, shows it, binds its detail list and shows its open time. It
     * calls requireView, so it must run while the fragment's view exists, or it throws
     * IllegalStateException.
     */
    fun updateUI(info: XG_A_MerchantInfoProduct_Model.Data) {
        val bbSettlementProduct = info.bbSettlementProduct
        if ("N" == bbSettlementProduct.whetherOpen) { //未开通BB秒到
            requireView().findViewById<ConstraintLayout>(R.id.cl_bbSettlement).visibility = View.GONE
        } else { //已开通BB秒到
            requireView().findViewById<ConstraintLayout>(R.id.cl_bbSettlement).visibility = View.VISIBLE
            val bbSettlementAdapter = BBSettlementAdapter().also { it.setNewData(bbSettlementProduct.bbSettlementDetailList) }
            // A one-span vertical grid lays rows out as a single column. Disabling vertical
            // scrolling stops the list from scrolling on its own.
            val layoutManager = object : GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_bbSettlement).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_bbSettlement).adapter = bbSettlementAdapter
            // openTime is formatted with DateUtil.DATE_FORMAT before display.
            requireView().findViewById<TextView>(R.id.tv_settlementTime).text =
                DateUtil.toDate(bbSettlementProduct.openTime, DateUtil.DATE_FORMAT)
        }


        val xjlProduct = info.xjlProduct
        // Same pattern as the BB block, using the xjl container, list and time views.
        if ("N" == xjlProduct.whetherOpen) { //未开通小金库
            requireView().findViewById<ConstraintLayout>(R.id.cl_xjlProduct).visibility = View.GONE
        } else { //已开通小金库
            requireView().findViewById<ConstraintLayout>(R.id.cl_xjlProduct).visibility = View.VISIBLE
            val xjlProductAdapter = XjlProductAdapter().also { it.setNewData(xjlProduct.xjlDetailList) }
            val layoutManager = object : GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_xjlProduct).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_xjlProduct).adapter = xjlProductAdapter
            requireView().findViewById<TextView>(R.id.tv_xjlProductTime).text =
                DateUtil.toDate(xjlProduct.openTime, DateUtil.DATE_FORMAT)
        }


        val fcPosProduct = info.fcPosProduct
        // Same pattern again for FcPos. Its rows use FcPosAdapter, which nests a fee list in each
        // row.
        if ("N" == fcPosProduct.whetherOpen) { //未开通FcPos
            requireView().findViewById<ConstraintLayout>(R.id.cl_fcPosProduct).visibility = View.GONE
        } else { //已开通FcPos
            requireView().findViewById<ConstraintLayout>(R.id.cl_fcPosProduct).visibility = View.VISIBLE
            val fcPosAdapter = FcPosAdapter().also { it.setNewData(fcPosProduct.fcPosDetailList) }
            val layoutManager = object : GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_fcPosProduct).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_fcPosProduct).adapter = fcPosAdapter
            requireView().findViewById<TextView>(R.id.tv_fcPosProductTime).text =
                DateUtil.toDate(fcPosProduct.openTime, DateUtil.DATE_FORMAT)

        }
    }

    override fun initEvent() {

    }

    inner class BBSettlementAdapter :
        BaseQuickAdapter<XG_A_MerchantInfoProduct_Model.BbSettlementDetail, BaseViewHolder>(R.layout.agent_merchant_product_info_bb_adapter_item) {
        /**
         * A null holder skips binding. A null item passes null text to both fields.
         */
        override fun convert(helper: BaseViewHolder?, item: XG_A_MerchantInfoProduct_Model.BbSettlementDetail?) {
            helper.run {
                this?.setText(R.id.tv_key, item?.key)
                this?.setText(R.id.tv_value, item?.value)
            }
        }
    }

    inner class XjlProductAdapter :
        BaseQuickAdapter<XG_A_MerchantInfoProduct_Model.XjlDetail, BaseViewHolder>(R.layout.agent_merchant_product_info_xjl_adapter_item) {
        override fun convert(helper: BaseViewHolder?, item: XG_A_MerchantInfoProduct_Model.XjlDetail?) {
            helper.run {
                this?.setText(R.id.tv_xjlAccountName, item?.xjlAccountTitle)
                this?.setText(R.id.tv_xjlUrl, item?.xjlUrl)
                this?.setText(R.id.tv_userName, item?.loginName)
                this?.setText(R.id.tv_password, item?.loginPassword)
                // The copy button copies only xjlUrl, not the login name or password. It then
                // shows a toast.
                this?.setOnClickListener(R.id.tv_copy) {
                    AndroidUtils.copyToClipboard(
                        this@AgentMerchantProductInfoFrag.context,
                        item?.xjlUrl
                    )
                    CustomToast.showToast("复制成功")
                }
            }
        }

    }

    inner class FcPosAdapter :
        BaseQuickAdapter<XG_A_MerchantInfoProduct_Model.FcPosDetail, BaseViewHolder>(R.layout.agent_merchant_product_info_fc_pos_adapter_item) {
        /**
         * Runs for every FcPos row bound or rebound. Each call creates a fresh FcPosValueAdapter
         * and a new horizontal layout manager for that row's nested list.
         */
        override fun convert(holder: BaseViewHolder?, item: XG_A_MerchantInfoProduct_Model.FcPosDetail?) {
            holder?.let {
                // The rate gets "%" appended through toString, so 0.6 shows as "0.6%". A null item
                // or rate gives "null%".
                it.setText(R.id.tv_depositRate, item?.depositRate.toString() + "%")
                it.setText(R.id.tv_depositFreezeCycle, item?.depositFreezeCycle)
                // After these two steps, the field holds the fee list of the row bound most
                // recently. Each nested adapter is given the list belonging to its own row at the
                // moment of binding.
                fcFeeList = null
                val fcPosValueAdapter = FcPosValueAdapter()
                fcFeeList = item?.fcFeeList
                fcPosValueAdapter.setNewData(fcFeeList)
                it.getView<RecyclerView>(R.id.rv_fcPosValue).layoutManager =
                    LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                it.getView<RecyclerView>(R.id.rv_fcPosValue).adapter = fcPosValueAdapter

            }

        }

    }

    /**
     * Shared across all FcPos rows and written only in FcPosAdapter.convert. Its value depends on
     * which row was bound last.
     */
    var fcFeeList: MutableList<XG_A_MerchantInfoProduct_Model.FcFee>? = null

    inner class FcPosValueAdapter :
        BaseQuickAdapter<XG_A_MerchantInfoProduct_Model.FcFee, BaseViewHolder>(R.layout.agent_merchant_product_info_fc_pos_adapter_value_item) {
        /**
         * Binds one fee entry in a row's horizontal list: the card organization name and two
         * rates.
         */
        override fun convert(helper: BaseViewHolder?, item: XG_A_MerchantInfoProduct_Model.FcFee?) {
            helper?.let {
                it.setText(R.id.tv_cardOrganizationName, item?.cardOrganizationName)
                // Both rates are shown with "%" appended, so a dccFeeRadio of 1.5 shows as "1.5%".
                it.setText(R.id.tv_dccFeeRadio, item?.dccFeeRadio.toString() + "%")
                it.setText(R.id.tv_edcFeeRadio, item?.edcFeeRadio.toString() + "%")
            }
        }
    }

    /**
     * Adds no behaviour of its own and only passes the call to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
