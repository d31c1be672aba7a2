/*
 * Lists business scopes through a search screen that passes each search key to a result fragment,
 * and offers a popup explaining special-industry fees. Tapping the title bar's right text requests
 * the fee explanation. The response is stored in data, then filtered and ordered by showList,
 * pushed into the popup's adapter, and the popup is shown over the whole window. The popup is
 * built lazily on first use, so its RecyclerView adapter exists by the time the response handler
 * looks it up.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseSearchActivity
import com.caldemex.xlzg.merchant.func.addinfo.frag.XG_AM_Scope_Frag
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialRateExplain_Model
import com.caldemex.xlzg.pub.utils.MoneyUtils

import java.math.BigDecimal

/**
 * @Description 经营范围
 */
@Route(path = "/m/jinjian/addinfoprompt/scopeofbussiness")
class XG_AM_ScopeOfBusinessList_Ac : XG_AgentBaseSearchActivity() {

    /**
     * Filled from the launch intent by the ARouter injector before the fragment is first created;
     * the fragment reads the merchant number from it.
     */
    @Autowired(name = "1008")
    lateinit var bundle: Bundle

    /**
     * Created on first access, so bundle must already be injected when setFragment or refreshData
     * first runs.
     */
    private val frag: XG_AM_Scope_Frag by lazy {
        XG_AM_Scope_Frag.newInstance(bundle.getString("intent_merchant_no"))
    }

    /**
     * Created on first access. The row list is set again from each response before showing.
     */
    private val dialog: PopupWindow by lazy { createDialog() }
    /**
     * Latest fee explanation data; null until the first successful request.
     */
    private var data: XG_M_SpecialRateExplain_Model.Data? = null
    /**
     * Whitelist and display order of fee codes: fees whose modelCode is not listed are not shown,
     * and shown fees follow this order rather than the response order.
     */
    val showList= listOf("WXPAY_PUBLIC_WELFARE",
        "CAMPUSDINING_001",
        "EDUCATION_001",
        "SCHOOLCANTEEN_001",
        "PARKING_001",
        "HEALTHCARE_001",
        "WXPAY_BUSINESS_SERVICE",
        "WXPAY_INSURANCE",
        "WXPAY_EDUCATION_B",
        "WXPAY_EDUCATION_A",
        "WXPAY_PUBLIC_PAY",
        "ALISCHOOL_1",
        "ALIPAY_PUBLIC_WELFARE",
        "UNIONPAY_PUBLIC_WELFARE",
        "UNIONPAY_BIG_PUBLIC_WELFARE",
        "QUICKPASS_PAY_PUBLIC_WELFARE",
        "QUICKPASS_PAY_BIG_PUBLIC_WELFARE",
        "CREDIT_CARD_PAY_PUBLIC_WELFARE",
        "DEBIT_CARD_PAY_PUBLIC_WELFARE",
        "DEBIT_CARD_PAY_PUBLIC_WELFARE_CAP_AMOUNT")//显示的业务词

    private fun createDialog(): PopupWindow {
        val view = LayoutInflater.from(this).inflate(R.layout.am_pop_expert, null)
        // The handler refers to the lazy dialog itself, which is already initialized whenever the
        // close button can be tapped.
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }

        val adapter = popAdapter()
        var list = data?.list
        if (list != null) {
            list = dealSpecialFeeList(list)
        }
        adapter.setNewData(list)

        view.findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = GridLayoutManager(this@XG_AM_ScopeOfBusinessList_Ac, 1)
            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
        return PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Walks showList in order and takes the first fee whose modelCode matches each code, removing
     * it from the given list, which must be an ArrayList because of the cast. Example: fees with
     * codes PARKING_001, X, WXPAY_PUBLIC_WELFARE give WXPAY_PUBLIC_WELFARE then PARKING_001, and X
     * is dropped.
     */
    private fun dealSpecialFeeList(specialFeeList: List<XG_M_SpecialRateExplain_Model.SpecialFee>): List<XG_M_SpecialRateExplain_Model.SpecialFee> {
        val showSpecialFeeList = ArrayList<XG_M_SpecialRateExplain_Model.SpecialFee>()
        val temp = specialFeeList as ArrayList<XG_M_SpecialRateExplain_Model.SpecialFee>
        for (item in showList) {
            for (specialFee in temp) {
                if (specialFee.modelCode == item) {
                    showSpecialFeeList.add(specialFee)
                    temp.remove(specialFee)
                    // Stopping right after the removal keeps the inner loop from continuing over
                    // the list it just changed.
                    break
                }
            }
        }
        return showSpecialFeeList
    }

    override fun initView() {
        super.initView()

        et_searchContent.editText.hint = "请输入行业名称搜索"
        xg_navigation_title.setTitle("经营范围")
        with(xg_navigation_title) {
            setRightText("特殊行业说明")
            rightText.setOnClickListener {
                XG_HttpService.am_mccSpecialExplain(XG_Base_Req(), this@XG_AM_ScopeOfBusinessList_Ac,
                    object : NetCallback<XG_M_SpecialRateExplain_Model>() {
                        override fun onSuccess(model: XG_M_SpecialRateExplain_Model?) {
                            data = model?.data
                            // Filters a copy, so the stored response list keeps all its entries.
                            val list = data?.list?.let { dealSpecialFeeList(ArrayList(it)) }
                            (dialog.contentView.findViewById<RecyclerView>(R.id.recyclerView).adapter as popAdapter).setNewData(list)
                            dialog.showAtLocation(window.decorView, Gravity.NO_GRAVITY, 0, 0)
                        }

                        override fun onError(error: EXNetError) {
                            onNetError(error)
                        }
                    })
            }
        }
    }

    override fun onDestroy() {
        // Dismisses a popup that is still showing before the activity's window is torn down.
        if (dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }

    /**
     * Search keys typed in the base search screen are forwarded to the result fragment.
     */
    override fun refreshData(key: String?) {
        frag.refreshData(key)
    }

    override fun setFragment(): Fragment = frag

    override fun onRightTextClick() {
    }

    inner class popAdapter : BaseQuickAdapter<XG_M_SpecialRateExplain_Model.SpecialFee, BaseViewHolder>(R.layout.pop_expert_item) {
        /**
         * Rows with an empty name or rate get no text set. The rate is parsed as a BigDecimal, so
         * a non-numeric feeRadio throws. The capped-amount code is shown as a money amount in 元,
         * and every other code as a percentage.
         */
        override fun convert(holder: BaseViewHolder, item: XG_M_SpecialRateExplain_Model.SpecialFee) {
            if (!item.modelName.isNullOrEmpty() && !item.feeRadio.isNullOrEmpty()) {
                if (item.modelCode == "DEBIT_CARD_PAY_PUBLIC_WELFARE_CAP_AMOUNT") {
                    holder.setText(R.id.tvName, item.modelName + "：" + MoneyUtils.formatDecimal(BigDecimal(item.feeRadio)) + "元")
                } else {
                    holder.setText(R.id.tvName, item.modelName + "：" + MoneyUtils.formatDecimal(BigDecimal(item.feeRadio)) + "%")
                }
            }
        }
    }
}
