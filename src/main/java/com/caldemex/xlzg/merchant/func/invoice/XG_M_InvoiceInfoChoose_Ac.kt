/*
 * Lets the user pick one invoice template for a merchant and hands it back to the caller as an
 * activity result. On every resume it requests the merchant's template list, replaces infoList and
 * rebinds the adapter. A row tap stores its index in selectedPosition and rebinds the old and new
 * rows, so convert draws the checked background. The confirm button returns the chosen template's
 * id, industry type and name under the EXTRA_ keys with RESULT_OK and finishes; with no valid
 * selection it shows a toast instead.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoList_Model

class XG_M_InvoiceInfoChoose_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_merchant_invoice_info_setting_list
    }

    override fun init() {

    }

    /**
     * The block is a lambda invoked at once by the trailing (), so the listeners are registered
     * each time initEvent runs.
     */
    override fun initEvent() = {

        adapter.setOnItemClickListener { adapter, view, position ->
            val tmp = selectedPosition
            selectedPosition = position
            // The previous index is -1 before the first tap, so it is rebound only when it lies
            // inside the list; e.g. moving from row 0 to row 2 rebinds rows 0 and 2, and convert
            // repaints both backgrounds.
            if (tmp >= 0 && tmp < infoList.size) {
                adapter.notifyItemChanged(tmp)
            }
            adapter.notifyItemChanged(position)
        }

        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // Uses the same bounds check as the tap handler: -1, or an index past the end of a
            // shorter reloaded list, falls through to the toast.
            if (selectedPosition >= 0 && selectedPosition < infoList.size) {
                val invoice = infoList.get(selectedPosition)
                val intent = Intent()
                // The caller reads these three extras by the EXTRA_ keys in the companion object.
                intent.putExtra(EXTRA_TEMPLATE_ID, invoice.id)
                intent.putExtra(EXTRA_TEMPLATE_TYPE, invoice.fapiaoIndustryType)
                intent.putExtra(EXTRA_TEMPLATE_NAME, invoice.fapiaoTemplateName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                CustomToast.showToast("请选择发票模板")
            }
        }

    }()

    /**
     * Shares its layout with the template list screen, and tvAdd is relabelled here to act as the
     * confirm button.
     */
    override fun initView() = {

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        adapter.setEmptyView()

        if (storeName.isNullOrEmpty()) {
            // The merchant label is hidden when storeName is null or empty; otherwise it shows as
            // merchantNo-storeName.
            findViewById<TextView>(R.id.tvMerchantName).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvMerchantName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMerchantName).text = "$merchantNo-$storeName"
        }

        findViewById<TextView>(R.id.tvAdd).text = "确定"

        Unit
    }()

    override fun initData() {
    }

    override fun onResume() {
        super.onResume();

        // Runs on every resume, so the list is fetched again each time the screen returns to the
        // foreground.
        val reqModel = XG_Only_MerchantNo_Req()
        reqModel.merchantNo = merchantNo
        XG_HttpService.a_fapiaoTemplateList(reqModel, this, object : NetCallback<XG_M_FapiaoList_Model>() {
            override fun onSuccess(result: XG_M_FapiaoList_Model?) {
                val list = result?.data?.list
                // A null response or list keeps the current rows; otherwise infoList is refilled
                // and passed to the adapter.
                if (list != null) {
                    infoList.clear()
                    infoList.addAll(list)
                    adapter.setNewData(infoList)
                }
            }

            override fun onError(exNetError: EXNetError) {
                // Failures are passed to the base activity's onNetError.
                this@XG_M_InvoiceInfoChoose_Ac.onNetError(exNetError)
            }
        })

    }


    //region var
    private val merchantNo by lazy { intent.getStringExtra("merchantNo")}

    /**
     * Both lazy values are read from the intent on first use, and each is null if its extra is
     * absent.
     */
    private val storeName by lazy { intent.getStringExtra("storeName")}

    val adapter = Adapter()

    var infoList = mutableListOf<XG_M_FapiaoList_Model.Invoice>()

    /**
     * A value of -1 means no row is checked.
     */
    var selectedPosition = -1
    //endregion

    //region inner class
    inner class Adapter : BaseQuickAdapter<XG_M_FapiaoList_Model.Invoice, BaseViewHolder>(R.layout.xg_recyclerview_invoice_list_info) {
        //请求成功前的占位页面
        fun setEmptyView() {
            this.setEmptyView(R.layout.xg_empty_view)
        }
        override fun convert(helper: BaseViewHolder, item: XG_M_FapiaoList_Model.Invoice) {
            with(helper) {
                // Comparing adapterPosition with selectedPosition gives only the tapped row the
                // checked background.
                if (adapterPosition == selectedPosition) {
                    this.getView<LinearLayout>(R.id.llItem).setBackgroundResource(R.drawable.xg_bg_invoice_item_info_shape_checked)
                } else {
                    this.getView<LinearLayout>(R.id.llItem).setBackgroundResource(R.drawable.xg_bg_invoice_item_info_shape_unchecked)
                }
                setText(R.id.tvTitle, item.fapiaoTemplateName)
                setText(R.id.tvContent, item.goodsName)
                setText(R.id.tvFee, item.fapiaoFeeRateTypeDesc)
                // Passing false to setGone hides llOpSet in every row.
                setGone(R.id.llOpSet,false)
            }
        }
    }

    companion object {
        const val EXTRA_TEMPLATE_ID = "templateId"
        const val EXTRA_TEMPLATE_TYPE = "templateType"
        const val EXTRA_TEMPLATE_NAME = "templateName"
        /**
         * These extra keys must match the lazy reads of merchantNo and storeName; a null storeName
         * hides the merchant label.
         */
        fun newIntent(ctx: Context, merchantNo: String, storeName: String?) : Intent{
            val intent = Intent(ctx,XG_M_InvoiceInfoChoose_Ac::class.java)
            intent.putExtra("merchantNo",merchantNo)
            intent.putExtra("storeName",storeName)
            return intent
        }
    }
    //endregion

}
