/*
 * Shows a full-screen popup listing the solutions returned for one merchantNo and snNo, each with
 * a sequence number, title and description. The request is sent once, from the constructor. There
 * is no refresh or paging, and the close button only dismisses the popup. On success the solutions
 * are numbered and handed to the adapter; on error the message is shown as a short toast.
 */
package com.caldemex.xlzg.merchant.func.terminal

import com.caldemex.xlzg.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcSolutions_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcSolutions_Model

class PopupWindowSignPlan(context: Context?, merchantNo: String?, snNo: String?) : PopupWindow() {
    private val rootView = LayoutInflater.from(context).inflate(R.layout.pop_signplan, null)
    /**
     * Backing list the adapter displays. Each successful non-empty response replaces its contents
     * in full.
     */
    private val solutions = mutableListOf<XG_M_AlinfcSolutions_Model.Solution>()
    private val adapter = Adapter()

    init {
        isOutsideTouchable = false
        contentView = rootView
        height = LinearLayout.LayoutParams.MATCH_PARENT
        width = LinearLayout.LayoutParams.MATCH_PARENT
        isFocusable = true

        val recyclerView = rootView.findViewById(R.id.recycler_view) as RecyclerView
        val gridLayoutManager = GridLayoutManager(context, 1)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter

        val btnClose = rootView.findViewById(R.id.btn_close) as TextView
        btnClose.setOnClickListener {
            dismiss()
        }

        val req = XG_M_AlinfcSolutions_Req().apply {
            this.merchantNo = merchantNo
            this.snNo = snNo
        }
        XG_HttpService.m_alinfcSolutions(req, null, object : NetCallback<XG_M_AlinfcSolutions_Model>() {
            override fun onSuccess(t: XG_M_AlinfcSolutions_Model?) {
                t?.apply {
                    val solutionsList = t.data?.solutions
                    // A null or empty list leaves the current rows unchanged, so the popup stays
                    // empty if nothing arrives.
                    if (null != solutionsList
                        && solutionsList.isNotEmpty()) {

                        solutions.clear()
                        // Numbers are 1-based, follow server order and are written into each
                        // Solution's no field. For three solutions, no becomes "1", "2" and "3".
                        var index = 0
                        for(solution in solutionsList) {
                            index ++
                            solution.no = index.toString()
                            solutions.add(solution)
                        }
                        adapter.setNewData(solutions)
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                // Shows the error's info text in a short toast. The list keeps whatever rows it
                // already had.
                Toast.makeText(context, e?.info, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Binds each solution's no, title and desc into item_seq, item_title and item_desc.
     */
    inner class Adapter: BaseQuickAdapter<XG_M_AlinfcSolutions_Model.Solution, BaseViewHolder>(R.layout.item_sign_plan) {
        override fun convert(holder: BaseViewHolder, item: XG_M_AlinfcSolutions_Model.Solution) {
            holder.setText(R.id.item_seq, item.no)
            holder.setText(R.id.item_title, item.title)
            holder.setText(R.id.item_desc, item.desc)
        }
    }
}
