/*
 * Shows three product sections in one fragment. Each section is hidden when its whetherOpen is
 * "N"; otherwise it is shown with a non-scrolling list and a formatted open time. Outside code
 * pushes data in through updateUI, which builds a new adapter for each section.
 * BBSettlementAdapter and XjlProductAdapter bind flat rows. FcPosAdapter puts a second, horizontal
 * list inside each row, and FcPosValueAdapter binds the fees in that list.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoProduct_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopList_Model
import com.sobot.chat.utils.DateUtil
import kotlinx.android.synthetic.main.xg_product_info.*

class XG_M_ProductInfo_Frag : XG_Base_Frag() {

    // Creates new adapters and layout managers on every call, so a later call replaces the lists
    // rather than adding to them. If the view does not exist yet, the call returns at once and its
    // data is not kept for later.
    fun updateUI(info: XG_M_ShopList_Model.ProductInfo) {
        if(view == null){
            return
        }
        val bbSettlementProduct = info.bbSettlementProduct
        // Only the exact string "N" hides a section; any other value, null included, shows it. The
        // same rule holds for the two sections below.
        if("N" == bbSettlementProduct.whetherOpen){
            cl_bbSettlement?.visibility = View.GONE
        }else{
            cl_bbSettlement?.visibility = View.VISIBLE
            //bbSettlement
            val bbSettlementAdapter = BBSettlementAdapter().apply {
                setNewData((bbSettlementProduct.bbSettlementDetailList))
            }
            val bbSettlementManager =
                object : GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            rv_bbSettlement?.layoutManager = bbSettlementManager
            rv_bbSettlement?.adapter = bbSettlementAdapter
            //setTime
            tv_settlementTime?.text = DateUtil.toDate(bbSettlementProduct.openTime, DateUtil.DATE_FORMAT)
        }

        //xjlProduct
        val xjlProduct = info.xjlProduct
        if("N" == xjlProduct.whetherOpen){
            cl_xjlProduct?.visibility = View.GONE
        }else{
            cl_xjlProduct?.visibility = View.VISIBLE
            val xjlProductAdapter = XjlProductAdapter().apply {
                setNewData(xjlProduct.xjlDetailList)
            }
            val xjlProductManager =
                object : GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            rv_xjlProduct?.layoutManager = xjlProductManager
            rv_xjlProduct?.adapter = xjlProductAdapter
            tv_xjlProductTime?.text = DateUtil.toDate(xjlProduct.openTime, DateUtil.DATE_FORMAT)
        }


        //fcPosProduct
        val fcPosProduct = info.fcPosProduct
        if("N" == fcPosProduct.whetherOpen){
            cl_fcPosProduct?.visibility = View.GONE
        }else{
            cl_fcPosProduct?.visibility = View.VISIBLE
            val fcPosAdapter = FcPosAdapter().apply {
                setNewData(fcPosProduct.fcPosDetailList)
            }
            val fcPosProductManager =
                object : GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            rv_fcPosProduct?.layoutManager = fcPosProductManager
            rv_fcPosProduct?.adapter = fcPosAdapter
            tv_fcPosProductTime?.text = DateUtil.toDate(fcPosProduct.openTime, DateUtil.DATE_FORMAT)

        }
    }

    override fun getLayoutResourceId(): Int  = R.layout.xg_product_info
    override fun initEvent() {
    }

    override fun initView(view: View?) {
    }

    override fun initData() {
    }


    inner class BBSettlementAdapter : BaseQuickAdapter<XG_M_ShopList_Model.BbSettlementDetail, BaseViewHolder>(
        R.layout.xg_product_bb_settlement_item){
        override fun convert(
            holder: BaseViewHolder,
            item: XG_M_ShopList_Model.BbSettlementDetail
        ) {
            holder.setText(R.id.tv_key, item.key)
            holder.setText(R.id.tv_value, item.value)
        }

    }

    inner class XjlProductAdapter :BaseQuickAdapter<XG_M_ShopList_Model.XjlDetail, BaseViewHolder>(
        R.layout.xg_xjl_item
    ) {
        override fun convert(holder: BaseViewHolder, item: XG_M_ShopList_Model.XjlDetail) {
            // Each call to setText returns the holder, so two fields are bound per line.
            holder.setText(R.id.tv_title,item.xjlAccountTitle).setText(R.id.tv_url,item.xjlUrl)
            holder.setText(R.id.tv_username,item.loginName).setText(R.id.tv_password,item.loginPassword)
            // The copy button puts only xjlUrl on the clipboard, not the login name or password,
            // and then shows a toast.
            holder.setOnClickListener(R.id.btn_cope,object : View.OnClickListener{
                override fun onClick(v: View?) {
                    AndroidUtils.copyToClipboard(context,item.xjlUrl)
                    CustomToast.showToast("复制成功")
                }

            })
        }


    }

    inner class FcPosAdapter
        : BaseQuickAdapter<XG_A_MerchantInfoProduct_Model.FcPosDetail, BaseViewHolder>
    (R.layout.xg_fcpos_item) {

        // Both parameters are nullable, and a null holder skips binding. The rate gets "%" added
        // to its text, so a depositRate of 0.6 shows as "0.6%"; a null detail shows "null%".
        override fun convert(holder: BaseViewHolder?, detail: XG_A_MerchantInfoProduct_Model.FcPosDetail?) {
            holder?.let {
            holder.setText(R.id.tv_tax, detail?.depositRate.toString() + "%")
            holder.setText(R.id.tv_cycle, detail?.depositFreezeCycle)
                val adapter = FcPosValueAdapter()
                // Every row that is bound stores its fee list in the fragment-wide fcFeeList, so
                // the field holds the list of whichever row was bound last.
                fcFeeList = detail?.fcFeeList
                adapter.setNewData(fcFeeList)

                val valueView = it.getView<RecyclerView>(R.id.recyclerView)
                // A horizontal LinearLayoutManager lines up the fees of one deposit row side by
                // side. mActivity comes from the base fragment.
                valueView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                valueView.adapter = adapter
            }
        }
    }

    // Written in FcPosAdapter.convert for each row bound; within these adapters, only that method
    // uses it.
    private var fcFeeList: MutableList<XG_A_MerchantInfoProduct_Model.FcFee>? = null

    inner class FcPosValueAdapter
        : BaseQuickAdapter<XG_A_MerchantInfoProduct_Model.FcFee, BaseViewHolder>
    (R.layout.xg_fcpos_value_item) {

        override fun convert(holder: BaseViewHolder?, fee: XG_A_MerchantInfoProduct_Model.FcFee?) {
            holder?.let {
                it.setText(R.id.tv_debitCardType, fee?.cardOrganizationName)
                // Both card rates get "%" added, e.g. 0.38 becomes "0.38%". A null fee shows
                // "null%" in both columns and no card type.
                it.setText(R.id.tv_debitCardValue, fee?.dccFeeRadio.toString() + "%")
                it.setText(R.id.tv_creditCardValue, fee?.edcFeeRadio.toString() + "%")
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
