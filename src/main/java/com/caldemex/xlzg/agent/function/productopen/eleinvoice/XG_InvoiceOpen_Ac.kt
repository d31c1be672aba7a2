/*
 * Form for submitting an electronic-invoice opening request for a merchant, used by both merchant
 * and agent callers. If the intent carries a merchant number, the merchant row is locked and
 * loadData prefills the form from the pre-apply query. Otherwise, tapping the row starts the
 * merchant picker with request code 1, and its result sets merchantNo and triggers the same load.
 * commit checks four required fields, builds the request from the form and the default-drawer
 * radio state, and reports the outcome in a remind dialog whose confirm button only dismisses it.
 * merchantNo is the state shared by all these paths.
 */
package com.caldemex.xlzg.agent.function.productopen.eleinvoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OpenInvoice_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_M_OpenInvoice_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantInvoice_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IsOpenInvoice_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import kotlinx.android.synthetic.main.activity_invoice_open.*

/**
 * 电子发票开通
 * M 商户端 A 代理商端
 */
class XG_InvoiceOpen_Ac : XG_Base_Ac() {

    // false when the extra is absent, so the agent-only section stays hidden.
    private val isA by lazy {
        intent.getBooleanExtra("intent_common_boolean",false)
    }

    // Mutable because a merchant picked in the selector replaces the one from the intent; it may
    // remain null, and commit then sends a null merchant number.
    private var merchantNo:String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_invoice_open
    }

    override fun init() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
    }

    override fun initData() {

    }

    override fun initEvent() {

        btn.setOnClickListener {
            commit()
        }

        // Depends on merchantNo as set in init: an empty or missing number lets the user pick a
        // merchant, while a given one is fixed.
        if (merchantNo.isNullOrEmpty()){
            cv_merchantName.setOnClickListener {
                startActivityForResult(XG_SelectMerchantInvoice_Ac::class.java,1)
            }
        }else{
            cv_merchantName.setOnClickListener(null)
            // With the merchant supplied by the caller, clicks are cleared and the row is restyled
            // via updateStyle(false), so the merchant cannot be changed.
            cv_merchantName.updateStyle(false)
        }
    }

    override fun initView() {
        btn.text = "立即开通"
        if (isA){
            ll_agent.visibility = View.VISIBLE
        }

        if (!merchantNo.isNullOrEmpty()){
            loadData()
        }
    }

    fun loadData(){
        val request = XG_Only_MerchantNo_Req()
        request.merchantNo = merchantNo
        // Prefills the form with the merchant's stored values; on the selector path this runs
        // after the picker has set the name and shop, and its storeName and shopName then
        // overwrite them.
        XG_HttpService.m_queryInfoBeforeApply(request, this, object : NetCallback<XG_M_IsOpenInvoice_Model>() {
            override fun onSuccess(response: XG_M_IsOpenInvoice_Model?) {

                response?.data?.let {

                    cv_merchantName.setRightText(it.storeName)
                    tv_storeName.text = it.shopName
                    et_phone.setRightText(it.drawerPhone)
                    et_tax.setRightText(it.enterpriseTaxNumber)
                    et_address.setRightText(it.enterpriseAddress)
                    et_tel.setRightText(it.enterprisePhone)
                    et_eleTaxUserName.setRightText(it.eleTaxUserName)
                    et_eleTaxPwd.setRightText(it.eleTaxPwd)
                    et_operation.setRightText(it.drawer)

                    // Exactly one radio is checked here, so the value later read from rb_yes
                    // mirrors the stored flag.
                    if (it.whetherDefaultDrawer){
                        rb_yes.isChecked = true
                    }else{
                        rb_no.isChecked = true
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and other request codes; the code 1 must match the one used when
        // starting the selector.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            val response = data?.getSerializableExtra("intent_merchant") as XG_A_QueryMerchantInvoice_Model.Merchant
            merchantNo = response.merchantNo
            cv_merchantName.setRightText(response.merchantName)
            tv_storeName.text = response.shopName
            loadData()
        }
    }

    private fun commit(){

        // Only phone, tax number, address and telephone are required; operator, tax user name and
        // password may be sent empty.
        if (TextUtils.isEmpty(et_phone.getText())
            || TextUtils.isEmpty(et_tax.getText())
            || TextUtils.isEmpty(et_address.getText())
            || TextUtils.isEmpty(et_tel.getText())
        ){
            CustomToast.showToast("请将信息填写完整")
            return
        }

        val request = XG_M_OpenInvoice_Req()
        request.merchantNo = merchantNo
        request.drawerPhone = et_phone.getText()
        request.enterpriseTaxNumber = et_tax.getText()
        request.enterpriseAddress = et_address.getText()
        request.enterprisePhone = et_tel.getText()
        request.drawer = et_operation.getText()
        request.eleTaxUserName = et_eleTaxUserName.getText()
        request.eleTaxPwd = et_eleTaxPwd.getText()
        // The default-drawer flag is true only while rb_yes is checked; if neither radio was set,
        // false is sent.
        request.whetherDefaultDrawer = rb_yes.isChecked

        XG_HttpService.m_openInvoice(request, this, object : NetCallback<XG_M_OpenInvoice_Model>() {
            override fun onSuccess(response: XG_M_OpenInvoice_Model?) {

                // Both dialogs stay over this screen; confirming only dismisses them, so the form
                // remains open for another attempt.
                CommonRemindDialogUtil(this@XG_InvoiceOpen_Ac).apply {
                    setTitle(null)
                    setContent("操作成功！")
                    setIcon(getDrawable(R.drawable.icon_common_ok))
                    setCancelButton(null,null)
                    setConfirmAction("确定",InvoiceSuccessConfirm())
                }.show(window.decorView)
            }

            override fun onError(e: EXNetError?) {

                CommonRemindDialogUtil(this@XG_InvoiceOpen_Ac).apply {
                    setTitle(null)
                    setContent("开通失败！")
                    setIcon(getDrawable(R.drawable.icon_common_fail))
                    // The server's error info becomes the second content line; when e is null,
                    // null is passed.
                    setContentSecond(e?.info)
                    setCancelButton(null,null)
                    setConfirmAction("确定",InvoiceFailConfirm())
                }.show(window.decorView)

            }
        })
    }

    companion object {
        /**
         * merchantNo may be null, in which case the form opens with the merchant picker enabled.
         */
        fun createIntent(ctx:Context,isAgent:Boolean,merchantNo:String?):Intent{
            return Intent(ctx,XG_InvoiceOpen_Ac::class.java).apply {
                putExtra("intent_common_boolean",isAgent)
                putExtra("intent_merchant_no",merchantNo)
            }
        }
    }
}
