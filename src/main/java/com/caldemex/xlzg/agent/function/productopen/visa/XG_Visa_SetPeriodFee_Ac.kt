/*
 * Shows one bank's installment periods in a two-column list, lets the user type a fee rate for
 * each period, and hands the bank with its periods back to the caller. The launching intent sets
 * the mode: add, update, or view-only when neither flag is set. A bank passed in the intent fills
 * the list at once; otherwise picking a bank on a child screen (request code 1) loads that bank's
 * periods over the network. feeList is shared by the adapter, the network callback and the save
 * handler, and each row's text watcher writes into its period object, so the saved list carries
 * the typed rates.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_BankInstallmentPeriods_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model
import kotlinx.android.synthetic.main.xg_ac_set_period_fee_merchant.*

class XG_Visa_SetPeriodFee_Ac : XG_Base_Ac() {


    // Force-unwrapped when the bank picker is opened, so a missing extra throws there.
    private val ownerNo by lazy { intent.getStringExtra(OWNERNO) }
    private val isUpdate by lazy { intent.getBooleanExtra(ISUPDATE, false) }
    private val isAdd by lazy { intent.getBooleanExtra(ISADD, false) }
    // Picks AGENT or MERCHANT as the operation user type in loadData and is forwarded to the bank
    // picker.
    private val isA by lazy { intent.getBooleanExtra(ISA, false) }
    // Checked by substring containment on save, so with "B01,B02" here, adding bank code "B02" is
    // refused.
    private val bankCodeAlready by lazy { intent.getStringExtra(BANKCODEALREADY) }

    // Set in init from the intent and read by initView to prefill the screen; stays null when the
    // caller passes no bank.
    private var bank: XG_BankInstallmentPeriods_Model.Data? = null

    // The same list object is given to the adapter, so clearing and refilling it changes what the
    // rows show.
    private var feeList = mutableListOf<XG_BankInstallmentPeriods_Model.InstallmentNumber>()
    private val adapter = Adapter()
    // Comes from the prefilled bank or the picker result; save is refused while it is null or
    // empty.
    private var bankCode: String? = null


    override fun init() {
        intent.getSerializableExtra("intent_bank_msg")?.run {
            bank = this as XG_BankInstallmentPeriods_Model.Data
        }

    }

    override fun initData() {


    }


    override fun initView() {
        // The add and update modes show the cancel and save row; view-only mode shows just the
        // back button.
        if (isAdd || isUpdate) {
            tv_back.visibility = View.GONE
            ll_update.visibility = View.VISIBLE
        } else {
            tv_back.visibility = View.VISIBLE
            ll_update.visibility = View.GONE
        }

        rv_fee.layoutManager = GridLayoutManager(this, 2)
        rv_fee.adapter = adapter

        bank?.run {
            cv_bankName.setRightText(bankName)
            this@XG_Visa_SetPeriodFee_Ac.bankCode = this.bankCode
            ll_fee.visibility = View.VISIBLE
            feeList.clear()
            this.installmentNumberList?.run {
                feeList.addAll(this)
                adapter.setNewData(feeList)
            }
        }

    }

    override fun initEvent() {


        // Registered for every mode, then removed just below for update and view-only, so only add
        // mode can reach the picker.
        cv_bankName.setOnClickListener {
            startActivityForResult(XG_Visa_SelectBank_Ac.createIntent(this, ownerNo!!, isA), 1)
        }
        // Bank choice is locked when editing an existing entry or only viewing
        if (isUpdate || (!isAdd && !isUpdate)) {
            cv_bankName.updateStyle(false)
            cv_bankName.setOnClickListener(null)
        }

        tv_cancel.setOnClickListener { finish() }
        tv_back.setOnClickListener { finish() }
        tv_save.setOnClickListener {
            if (bankCode.isNullOrEmpty()) {
                CustomToast.showToast("请选择银行")
                return@setOnClickListener
            }
            // Applies only in add mode, so an update may keep its own bank code.
            if (isAdd && bankCodeAlready != null && bankCodeAlready!!.contains(bankCode!!)) {
                CustomToast.showToast("${cv_bankName.text}已配置费率，不能重复添加")
                return@setOnClickListener
            }

            val data = XG_BankInstallmentPeriods_Model.Data()
            data.bankName = cv_bankName.text
            data.bankCode = bankCode
            // Each attached cell's typed rate is copied back into the period at its adapter
            // position; cells no longer attached already wrote their rate while being edited.
            for (i in 0 until rv_fee.childCount) {
                val child = rv_fee.getChildAt(i)
                val pos = rv_fee.getChildAdapterPosition(child)
                if (pos in feeList.indices) feeList[pos].feeRate = child.findViewById<EditText>(R.id.et_no).text.toString()
            }
            data.installmentNumberList = feeList

            // The caller gets the edited bank under "intent_extra" plus both mode flags to tell
            // add from update.
            val intent = Intent()
            intent.putExtra("intent_extra", data)
            intent.putExtra("isUpdate", isUpdate)
            intent.putExtra("isAdd", isAdd)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current bank and list as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            cv_bankName.setRightText(data.getStringExtra("intent_bank_name"))
            bankCode = data.getStringExtra("intent_bank_code")
            ll_fee.visibility = View.VISIBLE

            loadData()

        }
    }

    // Each load replaces feeList with the server's periods for bankCode, discarding any rates
    // already typed.
    fun loadData() {
        val req = XG_BankInstallmentPeriods_Req()
        req.ownerNo = ownerNo
        if (isA) {
            req.operationUserType = XG_Constant.OperationUserType.AGENT.name
        } else {
            req.operationUserType = XG_Constant.OperationUserType.MERCHANT.name

        }
        req.bankCode = bankCode

        XG_HttpService.m_bankInstallmentPeriods(req, this, object : NetCallback<XG_BankInstallmentPeriods_Model>() {
            override fun onSuccess(model: XG_BankInstallmentPeriods_Model?) {
                // A null model or null data leaves the current list untouched.
                model?.run {
                    this.data?.run {
                        feeList.clear()
                        this.installmentNumberList?.let { feeList.addAll(it) }
                        adapter.setNewData(feeList)

                    }

                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_set_period_fee_merchant
    }

    inner class Adapter : BaseQuickAdapter<XG_BankInstallmentPeriods_Model.InstallmentNumber, BaseViewHolder>(R.layout.xg_item_fee_period) {
        override fun convert(holder: BaseViewHolder, item: XG_BankInstallmentPeriods_Model.InstallmentNumber) {
            holder.setText(R.id.tv_period, "${item.installmentPeriod}期")
            val etRate = holder.getView<EditText>(R.id.et_no)
            (etRate.getTag(R.id.et_no) as? TextWatcher)?.let { etRate.removeTextChangedListener(it) }
            // A null rate clears the field so a recycled view never shows another period's rate.
            if (item.feeRate?.let { holder.setText(R.id.et_no, it) } == null) holder.setText(R.id.et_no, "")
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.feeRate = s?.toString()
                }
            }
            etRate.addTextChangedListener(watcher)
            // Keeping the watcher in the view's tag lets the next bind find and remove it.
            etRate.setTag(R.id.et_no, watcher)
            // In view-only mode the rate fields are disabled, so no watcher fires from typing.
            if (!isAdd && !isUpdate) {
                val et_no = holder.getView<EditText>(R.id.et_no)
                et_no.isEnabled = false

            }

        }

    }

    companion object {
        const val OWNERNO = "ownerNo"
        const val ISUPDATE = "isUpdate"
        const val ISADD = "isAdd"
        const val ISA = "isA"
        const val BANKCODEALREADY = "bankCodeAlready"

        /**
         * Bundles the mode flags, owner, already-configured codes and an optional bank to prefill;
         * pass a null bank when adding, so the user must pick one.
         */
        fun createIntent(
            ctx: Context,
            ownerNo: String,
            isUpdate: Boolean,
            isAdd: Boolean,
            bank: XG_BankInstallmentPeriods_Model.Data?,
            bankCodeAlready: String?,
            isA: Boolean
        ): Intent {
            val intent = Intent(ctx, XG_Visa_SetPeriodFee_Ac::class.java)
            intent.putExtra(OWNERNO, ownerNo)
            intent.putExtra(ISUPDATE, isUpdate)
            intent.putExtra(ISADD, isAdd)
            intent.putExtra(BANKCODEALREADY, bankCodeAlready)
            intent.putExtra(ISA, isA)
            intent.putExtra("intent_bank_msg", bank)
            return intent
        }

    }

}
