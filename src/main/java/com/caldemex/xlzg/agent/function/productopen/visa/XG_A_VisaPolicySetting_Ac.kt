/*
 * Edits an agent's aggregated installment fee policy, which is a base transaction fee plus a list
 * of per-bank installment fees. A direct-agent choice arrives as an EventBus event, which stores
 * agentNo, clears the screen and loads that agent's current fees. bankFeeList is the one list
 * behind the RecyclerView adapter, the save request and the bank codes passed to the fee editor,
 * and each change to it is followed by setNewData. Adding or editing a bank opens
 * XG_Visa_SetPeriodFee_Ac with request code 2, and onActivityResult merges the returned item back.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_SupportBankList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_UpdateAgentVisaFee_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAgentList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_SupportBankList_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import kotlinx.android.synthetic.main.activity_a_visa_policy_setting.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//聚合分期政策配置
class XG_A_VisaPolicySetting_Ac : XG_Base_Ac() {

    /**
     * The current per-bank fee rows, changed in place and handed to the adapter again after each
     * change.
     */
    private var bankFeeList: MutableList<XG_BankInstallmentPeriods_Model.Data> = mutableListOf()

    private var bankFeeAdapter = BankFeeAdapter()

    /**
     * The selected sub-agent number. It stays null until the event handler sets it, and
     * jump2SetPeriodFee asserts that it is non-null.
     */
    var agentNo: String? = null


    inner class BankFeeAdapter :
        BaseQuickAdapter<XG_BankInstallmentPeriods_Model.Data, BaseViewHolder>(R.layout.recycle_bank_item) {
        /**
         * Both buttons open the fee editor for this row: tv_update passes isUpdate false and
         * tv_up_fenqifee passes isUpdate true, with isAdd false in both.
         */
        override fun convert(helper: BaseViewHolder, item: XG_BankInstallmentPeriods_Model.Data) {
            helper.setText(R.id.tv_bankName, item.bankName)

            helper.getView<TextView>(R.id.tv_update).setOnClickListener {
                jump2SetPeriodFee(false, false, item)
            }

            helper.getView<TextView>(R.id.tv_up_fenqifee).setOnClickListener {
                jump2SetPeriodFee(true, false, item)
            }
        }


        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            // Uses the position captured at bind time both to name the row in the prompt and to
            // remove it from bankFeeList.
            holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
                CommonRemindDialogUtil(this@XG_A_VisaPolicySetting_Ac).apply {
                    setTitle("温馨提示")
                    setContent("确定要删除【${bankFeeList[position].bankName}】的分期手续费吗？")
                    setCancelButton("取消", DismissDialogListener)
                    setConfirmAction("确认") {
                        bankFeeList.removeAt(position)
                        bankFeeAdapter.setNewData(bankFeeList)
                        it.dismiss()
                    }
                    show(window.decorView)
                }
            }
        }
    }

    fun jump2SetPeriodFee(isUpdate: Boolean, isAdd: Boolean, data: XG_BankInstallmentPeriods_Model.Data?) {
        // Builds a comma-terminated list of the codes already configured, so codes 01 and 02 give
        // "01,02,". It stays null when the list is empty.
        var bankCodes:String? = null
        bankFeeList.forEach {
            bankCodes = (bankCodes ?: "") + it.bankCode + ","
        }
        // Request code 2 is the value onActivityResult checks before it reads the result.
        startActivityForResult(XG_Visa_SetPeriodFee_Ac.createIntent(this, agentNo!!, isUpdate, isAdd, data,bankCodes, true), 2)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_a_visa_policy_setting
    }

    override fun init() {

    }

    override fun initData() {
    }

    override fun initView() {
        tvTitle.setTitle("聚合分期政策配置")
        rv_bankfee.layoutManager = GridLayoutManager(this, 1)
        rv_bankfee.adapter = bankFeeAdapter

    }

    override fun initEvent() {
        cv_agentName.setOnClickListener {
            //选择下属机构跳转选择机构界面
            startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_AGENT))
        }
        cv_add.setOnClickListener {
            //添加参数
            jump2SetPeriodFee(false, true,null)
        }
        tv_save.setOnClickListener {
            save()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reads the edited item from "intent_extra" and the isAdd and isUpdate flags from the
        // result intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            val dataBean = data?.getSerializableExtra("intent_extra") as XG_BankInstallmentPeriods_Model.Data
            val isUpdate = data!!.getBooleanExtra("isUpdate", false)
            val isAdd = data!!.getBooleanExtra("isAdd", false)
            var index = 0
            if (isAdd) {
                bankFeeList.add(dataBean)
            }

            // An update replaces every row whose bankCode matches, with index tracking the
            // position. For rows A, B, C and a returned B, index 1 is overwritten. Assigning by
            // index does not change the list size during forEach.
            if (isUpdate) {
                bankFeeList.forEach {
                    if (it.bankCode == dataBean.bankCode) {
                        bankFeeList[index] = dataBean
                    }
                    index++
                }
            }

            bankFeeAdapter.setNewData(bankFeeList)
        }


    }


    /**
     * Clears the base fee field and the bank list so that values from a previously selected agent
     * are not shown.
     */
    private fun resetData() {
        et_fee.setText("")
        bankFeeList.clear()

        bankFeeAdapter.setNewData(bankFeeList)

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_A_DirectAgentList_Model.DirectAgentBean>) {
        cv_agentName.setRightText(event.value.subAgentName)
        agentNo = event.value.subAgentNo
        // The reset runs before loadData, so the screen stays empty if the query returns no data.
        // onError hides ll_data again.
        resetData()
        loadData()
        ll_data.visibility = View.VISIBLE
    }


    fun save() {

        val baseFeeRadio = et_fee.text.toString()
        // Only emptiness is checked here. The text is sent as a string without being parsed.
        if (baseFeeRadio.isEmpty()) {
            CustomToast.showToast("请输入交易手续费")
            return
        }

        val updateAgentVisaFee_req = XG_UpdateAgentVisaFee_Req()
        updateAgentVisaFee_req.subAgentNo = agentNo
        updateAgentVisaFee_req.baseFeeRadio = baseFeeRadio
        // The request holds the same list object the adapter shows, including any unsaved adds,
        // edits and deletes.
        updateAgentVisaFee_req.installmentFeeBankList = bankFeeList

        XG_HttpService.m_updateSubAgentUnionInstallmentFee(updateAgentVisaFee_req, this@XG_A_VisaPolicySetting_Ac, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("保存成功")
            }

            override fun onError(e: EXNetError?) {
              onNetError(e)
            }

        })
    }

    /**
     * Queries as operationUserType AGENT for the selected agent. Errors are reported and the data
     * area is hidden, so the reset state cannot be saved over the agent's fees.
     */
    fun loadData() {
        val req = XG_SupportBankList_Req()
        req.ownerNo = agentNo
        req.operationUserType = XG_Constant.OperationUserType.AGENT.name
        XG_HttpService.m_getUnionInstallmentFee(req, this, object : NetCallback<XG_SupportBankList_Model>() {
            override fun onSuccess(model: XG_SupportBankList_Model?) {

                // A null model or null data leaves the reset state in place. Otherwise the base
                // fee is filled in if present, and the bank list is replaced by the returned one.
                model?.let {
                    val dataBean = it?.getData()
                    dataBean?.let {
                        dataBean?.baseFeeRadio?.let {
                            findViewById<EditText>(R.id.et_fee).setText(it)
                        }

                        bankFeeList.clear()
                        bankFeeList.addAll(it.installmentFeeBankList)
                        bankFeeAdapter.setNewData(bankFeeList)
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
                ll_data.visibility = View.GONE
            }
        })
    }

}
