/*
 * Shows the invoice string passed in the launch intent as a QR code image, and hands the same
 * string to the agreement screen when the open invoice button is tapped.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.utils.QrCodeUtil

import kotlinx.android.synthetic.main.xg_activity_m_invoicecode.*

/** 开票二维码*/
class XG_M_InvoiceCode_Ac : XG_Base_Ac() {
    private var invoice: String? = null

    companion object {
        /**
         * The string goes under "intent_extra", the same key initData reads back; a null invoice
         * is stored as a null extra.
         */
        fun createIntent(ctx: Context, invoice: String?): Intent {
            return Intent(ctx, XG_M_InvoiceCode_Ac::class.java).apply {
                putExtra("intent_extra", invoice)
            }
        }
    }

    override fun initData() {
        invoice = intent.getStringExtra("intent_extra")
        // The QR bitmap is built at size 200 and loaded into qrCode, with no_data as the
        // placeholder image.
        val pushUrl = QrCodeUtil.createQrBitmap(invoice, 200)
        XG_Glide_Mng.INSTANCE.loadImageWithBitmap(this, qrCode, pushUrl, R.drawable.no_data)
    }

    override fun initView() {
    }

    override fun initEvent() {
        tv_openInvoice.setOnClickListener {
            // The agreement screen receives an empty string and then the invoice string.
            startActivity(XG_Agreement_Ac.getInstance(this@XG_M_InvoiceCode_Ac, "", invoice))
        }
    }

    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_m_invoicecode
    }

}
