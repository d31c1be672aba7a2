/*
 * Lets a user pick a bank for a merchant, load that bank's installment subsidy period options into
 * a three-column checkbox grid, and send the ticked periods to the server. The bank comes from the
 * intent or from XG_Visa_SelectBank_Ac, whose result sets bankCode and calls loadData; in update
 * mode the bank is fixed and periods load while the view is built. periodList is shared by
 * loadData, the adapter and the save click: the server fills it, the checkboxes write into its
 * items, and the save click turns it into selectPeriodList before save() posts it. On success the
 * activity returns RESULT_OK carrying its isUpdate and isAdd flags.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_ConfigMerchantInstallmentSubsidyPeriod_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_QueryMerchantInstallmentSubsidyPeriod_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryMerchantInstallmentSubsidyPeriod_Model
import kotlinx.android.synthetic.main.xg_m_ac_period_setup.*

class XG_M_VisaPeriodSetup_Ac  : XG_Base_Ac(){

    companion object {
        const val ISUPDATE = "isUpdate"
        const val ISADD = "isAdd"
        const val BANKCODEALREADY= "bankCodeAlready"

        /**
         * Builds the launch intent; isUpdate fixes the bank and loads its periods at once, isAdd
         * rejects banks already listed in bankCodeAlready, and with neither flag only banks in
         * bankCodeAlready pass the save checks.
         */
        fun createIntent(ctx: Context, merchantNo: String, bankCode: String?, bankName: String?, isUpdate: Boolean,isAdd: Boolean, bankCodeAlready :String?): Intent {
            val intent = Intent(ctx, XG_M_VisaPeriodSetup_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_bank_code",bankCode)
            intent.putExtra("intent_bank_name",bankName)
            intent.putExtra(ISUPDATE,isUpdate)
            intent.putExtra(ISADD,isAdd)
            intent.putExtra(BANKCODEALREADY,bankCodeAlready)
            return intent
        }
    }

    override fun initData() {

    }
    // The intent keys read here must match those written by createIntent and by the bank picker's
    // result.
    private val merchantNo: String? by lazy { intent.getStringExtra("intent_merchant_no")}
    private val isUpdate by lazy { intent.getBooleanExtra(ISUPDATE,false)}
    private val isAdd by lazy { intent.getBooleanExtra(ISADD,false)}
    private val bankCodeAlready by lazy { intent.getStringExtra(BANKCODEALREADY)}
    private val bankName by lazy { intent.getStringExtra("intent_bank_name")}
    // Mutable because it starts from the intent in init and is replaced whenever the bank picker
    // returns a result.
    private var bankCode: String? = null
    private var periodList: MutableList<XG_QueryMerchantInstallmentSubsidyPeriod_Model.PeriodOption> = mutableListOf()
    private var adapter=Adapter()
    private fun loadData(){
        // onSuccess appends to periodList, so it is emptied first or a second bank would show both
        // banks' periods. The adapter shows this same list, so it is told at once: a query that
        // fails or brings no periods leaves no rows of the previous bank.
        periodList.clear()
        adapter.notifyDataSetChanged()
        val req=XG_QueryMerchantInstallmentSubsidyPeriod_Req().apply {
            merchantNo = this@XG_M_VisaPeriodSetup_Ac.merchantNo
            bankCode = this@XG_M_VisaPeriodSetup_Ac.bankCode
        }
        // Errors go to the base class's onNetError; periodList then stays empty.
        XG_HttpService.m_queryMerchantInstallmentSubsidyPeriod(req,this,object :NetCallback<XG_QueryMerchantInstallmentSubsidyPeriod_Model>(){
            override fun onSuccess(model: XG_QueryMerchantInstallmentSubsidyPeriod_Model?) {
                model?.let{item->
                    item.data?.periodOptions?.let { list->
                        periodList.addAll(list)
                        adapter.setNewData(periodList)
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })
    }

    // Sends selectPeriodList as it stands, so it must be rebuilt by the save click before this
    // runs.
    private fun save(){
        val req= XG_ConfigMerchantInstallmentSubsidyPeriod_Req().apply {
            merchantNo = this@XG_M_VisaPeriodSetup_Ac.merchantNo
            bankCode = this@XG_M_VisaPeriodSetup_Ac.bankCode
            selectedPeriods = selectPeriodList
        }
        XG_HttpService.m_configMerchantInstallmentSubsidyPeriod(req,this, object : NetCallback<XG_Base_Model<Any>>(){
            override fun onSuccess(model: XG_Base_Model<Any>?) {
                CustomToast.showToast("保存成功")
                // The flags are echoed back so the caller can tell which mode finished.
                val intent=Intent()
                intent.putExtra(ISUPDATE,isUpdate)
                intent.putExtra(ISADD,isAdd)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun initEvent() {
        // In update mode this listener is replaced by null below, so the order keeps the bank
        // fixed.
        cv_bankName.setOnClickListener {
            // Throws if the intent carried no merchant number; false makes the picker query as a
            // merchant rather than an agent, and request code 1 comes back to onActivityResult.
            startActivityForResult(XG_Visa_SelectBank_Ac.createIntent(this, merchantNo!!,false),1)
        }
        if (isUpdate){
            cv_bankName.updateStyle(false)
            cv_bankName.setOnClickListener(null)
        }
        cv_cancel.setOnClickListener {
            finish()
        }
        cv_save.setOnClickListener {
            // A null or empty code stops the save, so no request goes out without a bank.
            if (bankCode.isNullOrEmpty()){
                CustomToast.showToast("请选择银行")
                return@setOnClickListener
            }
           if ((!isAdd) and (!isUpdate)){//修改和增加页面都可选择所有可修改银行
               // contains is a substring test on the bankCodeAlready string, e.g. "B01,B02" passes
               // for "B02"; when bankCodeAlready is null the check is skipped.
               if (bankCodeAlready != null && !bankCodeAlready!!.contains(bankCode!!)){
                   CustomToast.showToast("该银行暂不可配置分期贴息活动")
                   return@setOnClickListener
               }
           }
            if (isAdd){//增加页面，已经具有的分期贴息不可选择
                if (bankCodeAlready != null && bankCodeAlready!!.contains(bankCode!!)){
                    CustomToast.showToast("该银行已配置分期贴息活动")
                    return@setOnClickListener
                }
            }
            // Emptied first so pressing save again after a failed request does not send each
            // period twice.
            selectPeriodList.clear()
            // Selection is read from PeriodOption.selected, which each row's CheckBox keeps up to
            // date, so rows scrolled out of view count too.
            periodList.forEachIndexed { index, periodOption ->
                if ("YES" == periodOption.selected){
                    // Options with no periodType are left out even when ticked.
                    periodList[index].periodType?.let {
                        selectPeriodList.add(it)
                    }
                }
            }
            save()
        }
    }

    override fun initView() {
        if (isUpdate){
            cv_bankName.setRightText(bankName)
            loadData()
        }
        // Three period checkboxes per row.
        rv_issue.layoutManager = GridLayoutManager(this,3)
        rv_issue.adapter=adapter
    }

    // The bank picker is the only activity started for a result here, so any RESULT_OK with data
    // is taken as a bank choice and reloads the periods.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null){
            cv_bankName.setRightText(data.getStringExtra("intent_bank_name"))
            bankCode = data.getStringExtra("intent_bank_code")
            loadData()
        }
    }

    override fun getLayoutResourceId()= R.layout.xg_m_ac_period_setup

    override fun init() {
        // In update mode this is the bank whose periods initView loads; otherwise it is null or
        // empty until the picker returns.
        bankCode=intent.getStringExtra("intent_bank_code")
    }

    inner class Adapter : BaseQuickAdapter<XG_QueryMerchantInstallmentSubsidyPeriod_Model.PeriodOption, BaseViewHolder>(
        R.layout.xg_m_item_period_setup) {
        override fun convert(holder: BaseViewHolder, item: XG_QueryMerchantInstallmentSubsidyPeriod_Model.PeriodOption) {
            holder.setText(R.id.cb_periodType,item.desc)
            // Set before the check below, so a recycled row's listener does not write into another
            // item. A tick or untick is kept in item.selected, which save() reads.
            holder.getView<CheckBox>(R.id.cb_periodType).setOnCheckedChangeListener { _, checked -> item.selected = if (checked) "YES" else "NO" }
            holder.setChecked(R.id.cb_periodType,"YES" == item.selected)
        }
    }

    // Rebuilt from periodList on each save click and sent as selectedPeriods.
    private var selectPeriodList: MutableList<String>  = mutableListOf()
}
