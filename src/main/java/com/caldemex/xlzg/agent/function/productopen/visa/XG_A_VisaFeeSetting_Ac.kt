/*
 * Edits one merchant's base transaction fee and its list of per-bank installment fees. Choosing a
 * merchant (request code 1) shows its names, clears the screen and loads the current settings.
 * Adding or editing a row opens the period-fee screen (request code 2), whose result is appended
 * or replaces rows by bank code. Deleting asks for confirmation first, and save sends the fee text
 * together with the whole list. bankFeeList is the one list the adapter shows, jump2SetPeriodFee
 * reads and save sends, so every change to it is followed by setNewData. merchantNo is filled only
 * by a merchant selection.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.XG_SelectMerchant_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_SupportBankList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_UpdateMerchantVisaFee_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_SupportBankList_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import java.util.ArrayList

class XG_A_VisaFeeSetting_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return 2131493938
    }

    override fun init() {
    }

    /**
     * Shared backing list for the adapter, the bank-code string in jump2SetPeriodFee and the save
     * request; it is mutated in place and then handed to setNewData again to refresh.
     */
    private var bankFeeList: MutableList<XG_BankInstallmentPeriods_Model.Data> = ArrayList()
    private var bankFeeAdapter = BankFeeAdapter()
    /**
     * Set only from the merchant selection result; loadData, jump2SetPeriodFee and save all read
     * it.
     */
    var merchantNo: String? = null
    /**
     * Runs before each load for a newly chosen merchant, so the previous merchant's fee and rows
     * do not linger when the new load fails or returns no fee.
     */
    private fun resetData() {
        findViewById<EditText>(R.id.et_fee).setText("")
        bankFeeList.clear()
        bankFeeAdapter.setNewData(bankFeeList)
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<EXChooserView>(R.id.cv_agentName)
            .setOnClickListener {
                // Request code 1 routes the chosen merchant to the first branch of
                // onActivityResult.
                startActivityForResult(
                    XG_SelectMerchant_Ac.createIntent(this, "VisaFeeSetting"),
                    1
                )
            }
        findViewById<MaterialCardView>(R.id.cv_add)
            .setOnClickListener {
                // Add mode: not a period edit, isAdd true and no existing row.
                jump2SetPeriodFee(false, true, null)
            }
        findViewById<TextView>(R.id.tv_save)
            .setOnClickListener {
                save()
            }
    }

    override fun initView() {
        findViewById<EXNavigationView>(R.id.tvTitle).setTitle("聚合分期费率配置")
        findViewById<LinearLayout>(R.id.ll_storeName).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_bankfee).layoutManager =
            GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.rv_bankfee).adapter = bankFeeAdapter
        findViewById<EXChooserView>(R.id.cv_agentName).setLeftTitle("商户名称")
    }

    inner class BankFeeAdapter :
        BaseQuickAdapter<XG_BankInstallmentPeriods_Model.Data, BaseViewHolder>(2131493304) {
        /**
         * Fee and period taps both open the period-fee screen for this row in edit mode; the first
         * flag picks period (true) or fee (false).
         */
        override fun convert(helper: BaseViewHolder, item: XG_BankInstallmentPeriods_Model.Data) {
            helper.setText(R.id.tv_bank_name, item.bankName)
            helper.getView<TextView>(R.id.tv_fee).setOnClickListener {
                jump2SetPeriodFee(false, false, item)
            }
            helper.getView<TextView>(R.id.tv_period).setOnClickListener {
                jump2SetPeriodFee(true, false, item)
            }
        }

        /**
         * The delete listener captures the bound position; confirming removes that index from
         * bankFeeList and refreshes, while cancel only dismisses through CancelListener.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.getView<TextView>(R.id.tv_delete_period).setOnClickListener {
                var remindDialogUtil =
                    CommonRemindDialogUtil(this@XG_A_VisaFeeSetting_Ac)
                remindDialogUtil.setTitle("温馨提示")
                remindDialogUtil.setContent("确定要删除【${bankFeeList[position].bankName}】的分期手续费吗？")
                remindDialogUtil.setCancelButton(
                    "取消",
                    CancelListener
                )
                remindDialogUtil.setConfirmAction("确认",
                    object : CommonRemindDialogUtil.ClickListener {
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            bankFeeList.removeAt(position)
                            bankFeeAdapter.setNewData(bankFeeList)
                            dialog.dismiss()
                        }
                    })
                remindDialogUtil.show(window.decorView)
            }
        }
    }

    /**
     * Collects the bank codes already configured, each followed by a comma, and passes them on
     * with the flags under request code 2. For example, codes A and B give "A,B,", and an empty
     * list leaves bankList null.
     */
    fun jump2SetPeriodFee(isSetPeriod: Boolean, isAdd: Boolean, data: XG_BankInstallmentPeriods_Model.Data?) {
        // 已配置银行编码，逗号分隔
        var bankList: String? = null
        bankFeeList.forEach {
            // The Elvis operator starts the string at the first element, which is why bankList
            // stays null only when the list is empty.
            bankList = (bankList ?: "") + it.bankCode
            bankList += ","
        }
        startActivityForResult(
            XG_Visa_SetPeriodFee_Ac.createIntent(
                this, merchantNo!!, isSetPeriod, isAdd, data, bankList, false
            ), 2
        )
    }

    /**
     * Queries the fees with the merchant as owner and MERCHANT as operation user type.
     */
    fun loadData() {
        val req = XG_SupportBankList_Req()
        req.ownerNo = merchantNo
        req.operationUserType = XG_Constant.OperationUserType.MERCHANT.name
        XG_HttpService.m_getUnionInstallmentFee(
            req,
            this,
            object : NetCallback<XG_SupportBankList_Model>() {
                override fun onSuccess(model: XG_SupportBankList_Model?) {
                    model?.let {
                        it.data?.let {
                            // The fee field is only overwritten when the server sends a base fee;
                            // otherwise it keeps the empty text resetData left.
                            if (it.baseFeeRadio != null) {
                                findViewById<EditText>(R.id.et_fee).setText(it.baseFeeRadio)
                            }
                            // Clear plus addAll keeps the same list object that the adapter and
                            // save hold.
                            bankFeeList.clear()
                            bankFeeList.addAll(it.installmentFeeBankList!!)
                            bankFeeAdapter.setNewData(bankFeeList)
                        }
                    }
                }

                // On failure the list stays as resetData left it and the fee section is hidden
                // until a merchant is chosen again.
                override fun onError(error: EXNetError?) {
                    onNetError(error)
                    findViewById<LinearLayout>(R.id.ll_data).visibility = View.GONE
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only RESULT_OK is handled, so a cancelled selection or fee screen leaves the current
        // state untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val merchant =
                    intent?.getSerializableExtra("intent_merchant")
                            as XG_GetEnableOpenMerchant_Model.Merchant
                findViewById<EXChooserView>(R.id.cv_agentName)
                    .setRightText(merchant?.merchantName)
                findViewById<XG_TitleTextureView>(R.id.tv_storeName)
                    .setContent(merchant?.shopName)
                merchantNo = merchant?.merchantNo
                // The data section is shown again, since onError in loadData hides it; then the
                // screen is cleared and the new merchant's settings are loaded.
                findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
                resetData()
                loadData()
            }
            if (requestCode == 2) {
                // The returned row plus the isAdd and isUpdate flags decide whether it is appended
                // or replaces existing rows.
                val info = intent?.getSerializableExtra("intent_extra") as XG_BankInstallmentPeriods_Model.Data
                val isUpdate = intent.getBooleanExtra("isUpdate", false)
                val isAdd = intent.getBooleanExtra("isAdd", false)
                if (isAdd) {
                    bankFeeList.add(info)
                }
                // Every row whose bankCode matches is replaced at its own index, with i counted by
                // hand beside forEach; for example [A, B] with an edited B becomes [A, B'].
                if (isUpdate) {
                    var i = 0
                    bankFeeList.forEach {
                        if (it.bankCode == info.bankCode) {
                            bankFeeList.set(i, info)
                        }
                        i++
                    }
                }
                bankFeeAdapter.setNewData(bankFeeList)
            }
        }
    }

    /**
     * An empty fee field only shows a toast and sends nothing. Otherwise the fee text goes as
     * typed, with the current list, which may be empty. Success only shows a toast and the screen
     * stays open.
     */
    fun save() {
        val baseFeeRadio = findViewById<EditText>(R.id.et_fee).text.toString()
        if (baseFeeRadio.isEmpty()) {
            CustomToast.showToast("请输入交易手续费")
            return
        }
        val req = XG_UpdateMerchantVisaFee_Req()
        req.merchantNo = merchantNo
        req.baseFeeRadio = baseFeeRadio
        req.installmentFeeBankList = bankFeeList
        XG_HttpService.m_updateMerchantUnionInstallmentFee(
            req,
            this,
            object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    CustomToast.showToast("保存成功")
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            }
        )
    }
}
