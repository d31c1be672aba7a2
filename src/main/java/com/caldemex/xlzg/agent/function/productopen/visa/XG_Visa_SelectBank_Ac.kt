/*
 * Shows the banks a merchant or agent can use, fetched from the server, and returns the chosen
 * bank's name and code to the caller. loadItemData builds the request from the intent's owner
 * number, the isA flag and the search box, then appends the results to bankList, which the adapter
 * shows. The search button empties that list before reloading, so results do not pile up. Tapping
 * a row's tv_next button ends the activity with RESULT_OK and the bank in extras keyed as the
 * period setup screen reads them.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_SupportBankList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_SupportBankList_Model
import kotlinx.android.synthetic.main.xg_acitvity_select_store.*

class XG_Visa_SelectBank_Ac : XG_Base_Ac() {
    companion object {
        const val ISA = "isA"
        fun createIntent(ctx: Context, ownerNo: String,isA: Boolean): Intent {
            val intent = Intent(ctx, XG_Visa_SelectBank_Ac::class.java)
            intent.putExtra("intent_merchant_no", ownerNo)
            intent.putExtra(ISA, isA)
            return intent
        }
    }

    // Read from the same extra key the period setup screen uses for its merchant number.
    val ownerNo: String? by lazy { intent.getStringExtra("intent_merchant_no") }
    // True queries as an agent, false as a merchant; false when the extra is missing.
    val isA by lazy { intent.getBooleanExtra(ISA,false) }
    override fun init() {

    }

    override fun initView() {
        // A one-column grid, so banks show as a plain list.
        recyclerView.layoutManager = GridLayoutManager(this,1)
        recyclerView.adapter = adapter
        et_searchContent.hint="支持输入名称模糊查询"
    }

    // The first load runs with an empty search box, so no queryKey is sent.
    override fun initData() {
        loadItemData()
    }

    fun loadItemData() {
        val req = XG_SupportBankList_Req().apply {
            ownerNo = this@XG_Visa_SelectBank_Ac.ownerNo
            if (isA){
                operationUserType = XG_Constant.OperationUserType.AGENT.name
            }else{
                operationUserType = XG_Constant.OperationUserType.MERCHANT.name
            }
            // The text is not trimmed, so spaces alone still count as a search key.
            if (et_searchContent.text.toString().isNotEmpty()) {
                queryKey = et_searchContent.text.toString()
            }
        }
        XG_HttpService.m_supportBankList(req, this, object : NetCallback<XG_SupportBankList_Model>() {
            override fun onSuccess(model: XG_SupportBankList_Model?) {
                model?.let {item->
                    item.data?.apply {
                        installmentFeeBankList?.let {
                            // Appends rather than replaces, which is why the search click clears
                            // bankList before calling this.
                            bankList.addAll(it)
                            adapter.setNewData(bankList)
                        }
                    }

                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })
    }

    override fun initEvent() {
        tv_search.setOnClickListener {
            // Clearing and refreshing first removes the old rows even if the new query fails or
            // returns nothing.
            bankList.clear()
            adapter.notifyDataSetChanged()
            loadItemData()
        }
        // Only tv_next clicks reach here, as convert registers that view; position indexes
        // bankList, the list handed to the adapter.
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = bankList[position]
            val intent=Intent()
            intent.putExtra("intent_bank_name",data.bankName)
            intent.putExtra("intent_bank_code",data.bankCode)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun getLayoutResourceId() = R.layout.xg_acitvity_select_store

    var bankList: MutableList<XG_BankInstallmentPeriods_Model.Data> = mutableListOf()

    var adapter = Adapter()

    inner class Adapter : BaseQuickAdapter<XG_BankInstallmentPeriods_Model.Data, BaseViewHolder>(
        R.layout.xg_adapter_select_store) {
        override fun convert(helper: BaseViewHolder?, data: XG_BankInstallmentPeriods_Model.Data?) {
            helper?.apply {
                setText(R.id.tv_storeName, data?.bankName.toString())
                setBackgroundRes(R.id.tv_next, R.drawable.gradient_base)
                setImageDrawable(R.id.iv_storeIsOpen, resources.getDrawable(R.drawable.xg_store_open))
                setGone(R.id.v_storeIsOpen, false)
                // Registers tv_next so its clicks go to the item-child listener set in initEvent.
                addOnClickListener(R.id.tv_next)
            }
        }
    }
}
