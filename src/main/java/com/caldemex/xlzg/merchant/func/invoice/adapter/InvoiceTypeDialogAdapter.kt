/*
 * Shows a list of strings where each row has a delete icon that reports the row's position to a
 * callback set by the caller; the adapter itself never removes anything.
 */
package com.caldemex.xlzg.merchant.func.invoice.adapter

import com.caldemex.xlzg.R
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class InvoiceTypeDialogAdapter(data: MutableList<String> = ArrayList()) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invoice_type_dialog, data) {

    var onDeleteClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvType).text = item
        // adapterPosition is read at click time, so the index still matches after earlier rows are
        // removed; during layout changes it can be NO_POSITION (-1).
        holder.getView<ImageView>(R.id.iv_delete)
            .setOnClickListener { onDeleteClickListener?.invoke(holder.adapterPosition) }
    }

}
