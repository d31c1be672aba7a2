/*
 * Lets an agent change a merchant's terminal fee rates under a chosen policy. Policies load when
 * the screen starts. The merchant is picked in a separate select screen and comes back through the
 * ValueEvent subscriber. Once both storeId and policyId are set, queryRate builds one section view
 * per fee classify inside llRate and keeps rateList in the same order. On confirm, setTerminalFee
 * reads the edited values back by index, pairs each with the modelCode at the same position in
 * rateList, and submits them; on success, a dialog closes the screen.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetTerminalFee_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalFee_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyMerchantList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QuerySelfPolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetTerminalFee_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalFee_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import kotlinx.android.synthetic.main.a_rate_change_ac.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 代理商-商户费率变更
class XG_A_RateChange_Ac : XG_Base_Ac() {
    /**
     * Lazily created once and reused for every section and row inflated in queryRate.
     */
    private val lf: LayoutInflater by lazy { LayoutInflater.from(this) }
    /**
     * Stays null unless more than one policy comes back, so tapping cvPolicy then does nothing.
     */
    var policyDialog: CommonSelectPopUtil<XG_A_SelfPolicy_Model.PolicyBean>? = null
    /**
     * Set either from the popup or automatically when exactly one policy exists.
     */
    var policyId: String? = null
    /**
     * Holds the merchantNo of the merchant chosen in the select screen.
     */
    var storeId: String? = null
    /**
     * Parallel to llRate: child x of llRate is built from rateList[x], and setTerminalFee relies
     * on that pairing.
     */
    val rateList: MutableList<XG_A_QuerySelfPolicy_Model.ClassifyBean> = mutableListOf()

    override fun initView() {
    }

    override fun initEvent() {
        // The chosen merchant comes back through the EventBus subscriber, not as an activity
        // result.
        cv_merchantName.setOnClickListener { startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT)) }
        xg_top_01.setOnClickListener { startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT)) }
        // The window's decor view is passed as the popup's anchor.
        cvPolicy.setOnClickListener { policyDialog?.show(window.decorView) }
        btn.findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // Both the merchant and the policy must be chosen before the request is built.
            if (storeId.isNullOrEmpty()) {
                CustomToast.showToast("请先选择店铺")
                return@setOnClickListener
            } else if (policyId.isNullOrEmpty()) {
                CustomToast.showToast("请先选择政策")
                return@setOnClickListener
            } else setTerminalFee()
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.a_rate_change_ac

    override fun init() {
    }

    override fun initData() {
        queryPolicy()
    }

    private fun createPolicyPop(list: List<XG_A_SelfPolicy_Model.PolicyBean>) {
        policyDialog = CommonSelectPopUtil(this, "政策名称", list, object : CommonSelectPopUtil.SelectListener<XG_A_SelfPolicy_Model.PolicyBean> {
            override fun onConfirm(selectItem: XG_A_SelfPolicy_Model.PolicyBean) {
                // Rates are only re-queried if a merchant is already set; otherwise they load once
                // the merchant event arrives.
                policyId = selectItem.policyId
                cvPolicy.setRightText(selectItem.policyName)
                if (!TextUtils.isEmpty(storeId))
                    queryRate()
            }

            override fun bind(textView: TextView?, item: XG_A_SelfPolicy_Model.PolicyBean?) {
                textView?.text = item?.policyName
            }
        })
    }

    private fun queryPolicy() {
        val req = XG_A_SelfPolicy_Req()
        XG_HttpService.a_querySelfPolicy(req, this, object : NetCallback<XG_A_SelfPolicy_Model>() {
            override fun onSuccess(model: XG_A_SelfPolicy_Model?) {
                model?.data?.let {
                    // For example, three policies show the row and build the popup. One policy is
                    // picked silently and the row is hidden. Zero policies show a toast, and
                    // policyId stays null, which blocks confirm.
                    if (it.list.size > 1) {
                        cvPolicy.visibility = View.VISIBLE
                        createPolicyPop(it.list)
                    } else {
                        if (!it.list.isNullOrEmpty()) {
                            policyId = it.list[0].policyId
                            cvPolicy.visibility = View.GONE
                        } else {
                            CustomToast.showToast("暂无可配置政策")
                        }
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    private fun queryRate() {
        // Needed because the merchant event can arrive before any policy is known.
        if (TextUtils.isEmpty(policyId))
            return
        val req = XG_A_TerminalFee_Req()
        req.merchantNo = storeId
        req.policyId = policyId
        XG_HttpService.a_queryTermFee(req, this, object : NetCallback<XG_A_TerminalFee_Model>() {
            override fun onSuccess(model: XG_A_TerminalFee_Model?) {
                model?.data?.let {
                    // An empty ratio leaves the field's previous text in place.
                    if (!it.standProfitRadio.isNullOrEmpty())
                        etProfitRate.setRightText(it.standProfitRadio)
                    // The list and the views are cleared together so a repeated query cannot leave
                    // them misaligned.
                    rateList.clear()
                    llRate.removeAllViews()
                    rateList.addAll(it.feeModelMap)
                    rateList.forEach { x ->
                        val item = lf.inflate(R.layout.item_merchant_policy_add, llRate, false)
                        item.findViewById<TextView>(R.id.tvPolicyHeader).text = x.classify
                        x.feeModelList.forEach { y ->
                            val line = if (y.modelCode == "DEBIT_CARD_PAY_CAP_AMOUNT") {
                                lf.inflate(R.layout.item_merchant_policy_add_rate_top, item.findViewById(R.id.llRateContainer), false)
                            } else {
                                lf.inflate(R.layout.item_merchant_policy_add_rate, item.findViewById(R.id.llRateContainer), false)
                            }
                            line.findViewById<XX_LineWithEditView>(R.id.etRateType).setLeftText(y.modelName)
                            line.findViewById<XX_LineWithEditView>(R.id.etRateType).setRightText(y.feeRadio)
                            item.findViewById<LinearLayout>(R.id.llRateContainer).addView(line)
                        }
                        llRate.addView(item)
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    private fun setTerminalFee() {
        val req = XG_A_SetTerminalFee_Req()
        req.merchantNo = storeId
        req.policyId = policyId
        val list: MutableList<XG_A_SetTerminalFee_Req.ParamBean> = mutableListOf()
        // Each section's rows are added in feeModelList order, so index y also selects the
        // matching modelCode. For example, a first section with three models yields three
        // ParamBeans whose codes come from rateList[0].feeModelList[0..2].
        for (x in 0 until llRate.childCount) {
            val item = llRate.getChildAt(x)
            val llContainer = item.findViewById<LinearLayout>(R.id.llRateContainer)
            for (y in 0 until llContainer.childCount) {
                val bean = XG_A_SetTerminalFee_Req.ParamBean()
                bean.modelCode = rateList[x].feeModelList[y].modelCode
                val line = item.findViewById<LinearLayout>(R.id.llRateContainer).getChildAt(y)
                // The submitted value is whatever the user typed, not the feeRadio returned by the
                // query.
                bean.feeRadio = line.findViewById<XX_LineWithEditView>(R.id.etRateType).text
                list.add(bean)
            }
        }
        req.paramList = list
        XG_HttpService.a_setTermFee(req, this, object : NetCallback<XG_A_SetTerminalFee_Model>() {
            override fun onSuccess(model: XG_A_SetTerminalFee_Model?) {
                // This is reached only on success; errors go to onNetError and the screen stays
                // open.
                showDialog("操作成功")
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    private fun showDialog(str: String) {
        val messageDialog = MessageDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.view_confirm, null)
        view.findViewById<TextView>(R.id.tvContent).text = str
        // Because touching outside cannot cancel the dialog, the positive button is the only way
        // out, and it ends the activity.
        messageDialog.setCanceledOnTouchOutside(false)
        messageDialog.setMessageContentView(view)
        messageDialog.setPositiveButton(getString(R.string.comfirm), DialogInterface.OnClickListener { dialog, which ->
            finish()
            dialog.dismiss()
        })
        messageDialog.create().show()
    }

    /**
     * MAIN_ORDERED queues delivery onto the main thread, so the view updates below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_A_MyMerchantList_Model.MyMerchantBean>) {
        event.value.let {
            storeId = it.merchantNo
            cv_merchantName.setRightText(it.storeName)
            // The top row shows shopName, while the merchant-name row shows storeName.
            xg_top_01.setRightText(it.shopName)
            // This does nothing until a policy has been chosen or auto-selected.
            queryRate()
        }
    }
}
