/*
 * Binds a plain list of strings to a RecyclerView, showing each string as the text of one
 * item_invoice_type row, with no click handling.
 */
package com.caldemex.xlzg.merchant.func.invoice.adapter

import com.caldemex.xlzg.R
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InvoiceTypeAdapter(data: MutableList<String> = ArrayList()) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invoice_type, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvType).text = item
    }

}
