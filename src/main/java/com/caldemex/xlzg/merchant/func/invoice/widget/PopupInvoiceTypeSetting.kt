/*
 * Full-screen popup for editing a list of type names. It works on a copy of the given list, lets
 * the user add trimmed entries and delete rows through the adapter's callback, and hands the
 * edited list to the block on confirm. Cancel only dismisses, so the caller's list is left as it
 * was.
 */
package com.caldemex.xlzg.merchant.func.invoice.widget

import com.caldemex.xlzg.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.merchant.func.invoice.adapter.InvoiceTypeDialogAdapter

class PopupInvoiceTypeSetting(
    context: Context,
    private val typeList: List<String>,
    private val hintText: String = "请输入油品名称",
    block: (result: List<String>) -> Unit,
) : PopupWindow(
) {

    private val view = LayoutInflater.from(context).inflate(R.layout.popup_invoice_type_setting, null)

    /**
     * The adapter is built on this same list, so adds and removals here appear once
     * notifyDataSetChanged runs.
     */
    private val items = typeList.toMutableList()

    private val adapter = InvoiceTypeDialogAdapter(items)

    init {
        isOutsideTouchable = false
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val etType = view.findViewById<EditText>(R.id.et_type)
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_sure)

        recyclerView.adapter = adapter
        adapter.onDeleteClickListener = {
            if (it in items.indices) {
                items.removeAt(it)
                adapter.notifyDataSetChanged()
            }
        }
        tvAdd.setOnClickListener {
            // A null or whitespace-only input becomes empty and shows hintText as a toast;
            // duplicates are not checked, so the same name can be added again.
            val text = etType.text?.toString()?.trim() ?: ""
            if (text.isEmpty()) {
                CustomToast.showToast(hintText)
                return@setOnClickListener
            }
            items.add(text)
            adapter.notifyDataSetChanged()
            etType.setText("")
        }
        tvCancel.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener {
            // Passes the live items list itself, not a new copy.
            block.invoke(items)
            dismiss()
        }

        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }

    fun show(rootView: View) {
        if (!isShowing) {
            showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

}
