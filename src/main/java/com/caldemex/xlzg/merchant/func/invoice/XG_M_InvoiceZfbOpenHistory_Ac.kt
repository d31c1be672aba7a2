/*
 * Lists a merchant's Alipay e-invoice opening records. A caller builds the launch Intent with
 * createIntent. The merchantNo extra is read lazily on first use in initView, which sends it to
 * the fapiao log query. Returned records go into the inner Adapter, which formats each row's
 * merchant, status, shop, product type and time.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoOpenLog_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import kotlinx.android.synthetic.main.g_m_invoice_zfb_open_his_layout_ac.*

import java.util.Date

/**
 * 支付宝发票开通记录 列表
 */
class XG_M_InvoiceZfbOpenHistory_Ac : XG_Base_Ac() {

    companion object {
        /**
         * The extra key "merchantNo" must match the key read by the lazy merchantNo property.
         */
        fun createIntent(ctx: Context, merchantNo: String): Intent {
            val intent = Intent(ctx, XG_M_InvoiceZfbOpenHistory_Ac::class.java)
            intent.putExtra("merchantNo", merchantNo)
            return intent
        }
    }

    private val merchantNo by lazy {
        // Evaluated once, on first access; it is null if the activity was started without the
        // extra.
        intent.getStringExtra("merchantNo")
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.g_m_invoice_zfb_open_his_layout_ac
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = merchantNo
        XG_HttpService.a_queryFapiaoLog(req, this, object : NetCallback<XG_M_FapiaoOpenLog_Model>() {
            override fun onSuccess(response: XG_M_FapiaoOpenLog_Model?) {
                // A null response, null data, null list or empty list leaves the adapter with no
                // rows; only a non-empty list replaces its data.
                response?.data?.list?.let {
                    if (it.isNotEmpty()) {
                        adapter.setNewData(it)
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Created when the activity is constructed, so it already exists when initView attaches it to
     * recyclerView.
     */
    val adapter = Adapter()

    /**
     * Declared inner so that convert can call the activity's getColor for the status colors.
     */
    inner class Adapter : BaseQuickAdapter<XG_M_FapiaoOpenLog_Model.FapiaoLog, BaseViewHolder>(R.layout.g_m_invoice_zfb_open_his_layout_item) {
        override fun convert(helper: BaseViewHolder, item: XG_M_FapiaoOpenLog_Model.FapiaoLog) {
            helper.setText(R.id.tvMerchantName, "商户名称：${item.merchantNo}-${item.storeName}")
            // The status string is compared with WxFapiaoMerchantOpenStatus enum names, so it only
            // matches when the server sends the exact name, such as OPEN_SUCCESS.
            val status = item.status
            // Any status other than these three clears tvStatus's text.
            if (status == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name) {
                helper.setText(R.id.tvStatus, "成功")
                helper.setTextColor(R.id.tvStatus, getColor(R.color.green))
            } else if (status == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name) {
                helper.setText(R.id.tvStatus, "开通失败")
                helper.setTextColor(R.id.tvStatus, getColor(R.color.ff7d5f))
            } else if (status == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name) {
                helper.setText(R.id.tvStatus, "开通中")
                helper.setTextColor(R.id.tvStatus, getColor(R.color.fec43e))
            } else {
                helper.setText(R.id.tvStatus, "")
            }
            helper.setText(R.id.tvState, item.shopName)
            helper.setText(R.id.tvType, "支付宝 - ${item.zfbFapiaoProductCodeDesc}")
            // createDate must be a numeric string of epoch milliseconds because toLong throws
            // otherwise; a null value skips setting tvTime.
            item.createDate?.let { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(it.toLong()))) }
        }
    }

    override fun initEvent() {
    }
}
