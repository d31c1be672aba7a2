/*
 * Lists the Alipay NFC terminals of the logged-in merchant as cards, with an optional search by
 * serial. loadData sends the board-list request with the merchant number, adding the serial only
 * when the search text is non-empty, and replaces the shared dbBoardList with the reply. Each card
 * shows serial, solution image and bind time, plus a nested horizontal StatusAdapter with that
 * board's period statuses. Tapping a card's iv_go opens the detail screen, passing the board's
 * serial through createIntent. The click handler indexes dbBoardList by adapter position, which
 * works because the adapter displays that same list.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant.AliNfcSolution
import com.caldemex.xlzg.pub.common.XG_Constant.AliNfcTradeStatusEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcDBList_Req
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcDbList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcDbList_Model.Db
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcDbList_Model.DbStatus

/**
 * 支付宝NFC数据看板
 */
class XG_M_AliNfcDataBoard_Ac : XG_Base_Ac() {
    /**
     * The adapter is handed this instance in initView and loadData, so clear and addAll change
     * exactly what is displayed.
     */
    private var dbBoardList: MutableList<Db> = ArrayList()
    var adapter: Adapter = Adapter()

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_m_alinfcdb
    }

    override fun init() {}

    override fun initData() {
        // A null serial skips the filter, so the first load requests every board of the merchant.
        loadData(null)
    }

    private fun loadData(snNo: String?) {
        // Clearing first empties the previous results while the search runs; each reply clears
        // again, so two searches on their way don't append to each other. The adapter holds this
        // same list instance.
        dbBoardList.clear()
        adapter.notifyDataSetChanged()
        val req = XG_M_AlinfcDBList_Req()
        req.merchantNo = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).memberBaseInfo!!.merchantNo
        // Only a non-empty search leaves the field set; text of spaces counts as non-empty and is
        // sent as is.
        if (!snNo.isNullOrEmpty()) {
            req.snNo = snNo
        }
        XG_HttpService.m_alinfcDBList(req, this, object : NetCallback<XG_M_AlinfcDbList_Model?>() {
            override fun onSuccess(responseObj: XG_M_AlinfcDbList_Model?) {
                // A null response or list leaves the list as cleared at the start of loadData.
                responseObj?.data?.list?.let {
                    dbBoardList.clear()
                    dbBoardList.addAll(it)
                    // Passing the same instance again makes the adapter redraw with the new
                    // contents.
                    adapter.setNewData(dbBoardList)
                }
            }

            override fun onError(e: EXNetError?) {
                // Failures go to the base activity's shared network error handling.
                onNetError(e)
            }
        })
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Binds the empty list from the start so the adapter and this activity share one instance
        // before any reply arrives.
        adapter.setNewData(dbBoardList)
    }

    override fun initEvent() {
        // Fires only for child views registered through addOnClickListener in convert, which is
        // iv_go.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val solution = dbBoardList[position].solution
            val list = dbBoardList[position].list
            //仅 ENJOYFIRST、DEPOSIT 方案且有状态数据时才可进入详情
            if (AliNfcSolution.ENJOYFIRST.name == solution
                    || AliNfcSolution.DEPOSIT.name == solution
                    ) {
                if (list != null && list.size > 0) {
                    // A board without a serial does not navigate, since the detail screen needs it
                    // for its request.
                    dbBoardList[position].snNo?.let {
                        startActivity(XG_M_AliNfcDataBoardDetail_Ac.createIntent(this, it))
                    }
                }
            }
        })
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // The raw EditText text is passed without trimming.
            val et = findViewById<EditText>(R.id.et).text.toString()
            loadData(et)
        }
    }

    inner class Adapter : BaseQuickAdapter<Db, BaseViewHolder>(R.layout.item_m_alinfcdb) {
        override fun convert(holder: BaseViewHolder, item: Db) {
            holder.setText(R.id.tv_snNo, item.snNo)
            val solution = item.solution
            val rvStatus = holder.getView<RecyclerView>(R.id.rv_status)
            // Only ENJOYFIRST and DEPOSIT boards show the status row; other solutions get their
            // own image and a hidden rv_status.
            if (solution == AliNfcSolution.ENJOYFIRST.name) {
                holder.setImageDrawable(R.id.iv_solution, getDrawable(R.drawable.ac_m_dbboard_item_enjoyfirst))
                holder.setVisible(R.id.rv_status, true)
            } else if (solution == AliNfcSolution.DEPOSIT.name) {
                holder.setImageDrawable(R.id.iv_solution, getDrawable(R.drawable.ac_m_dbboard_item_deposit))
                holder.setVisible(R.id.rv_status, true)
            } else {
                holder.setImageDrawable(R.id.iv_solution, getDrawable(R.drawable.ac_m_dbboard_item_truncate))
                holder.setVisible(R.id.rv_status, false)
            }
            holder.setText(R.id.tv_bindTime, item.bindTime)

            // A new layout manager and StatusAdapter are attached on every bind, so a recycled
            // card never keeps the previous board's statuses.
            rvStatus.layoutManager = LinearLayoutManager(this@XG_M_AliNfcDataBoard_Ac, RecyclerView.HORIZONTAL, false)
            val adapter2 = StatusAdapter()
            rvStatus.adapter = adapter2
            adapter2.setNewData(item.list)
            // Registers iv_go so the child-click listener set in initEvent receives its taps.
            holder.addOnClickListener(R.id.iv_go)
        }
    }

    inner class StatusAdapter : BaseQuickAdapter<DbStatus, BaseViewHolder>(R.layout.item_dbboard_status) {
        override fun convert(holder: BaseViewHolder, item: DbStatus) {
            val status = item.status
            // Each branch sets text, text color, background, dash line and card stroke, so a
            // recycled cell keeps nothing from its previous status. Only IN_PROGRESS shows the
            // dash line and the dark-blue stroke.
            if (status == AliNfcTradeStatusEnum.IN_PROGRESS.name) {
                holder.setText(R.id.tv_status, AliNfcTradeStatusEnum.IN_PROGRESS.desc)
                holder.setTextColor(R.id.tv_status, getColor(R.color.XG_color_dark_blue))
                holder.setBackgroundColor(R.id.tv_status, getColor(com.welvarex.sdk.R.color.white))
                holder.setVisible(R.id.dash_line, true)
                (holder.getView<View>(R.id.cv) as MaterialCardView).strokeColor = getColor(R.color.XG_color_dark_blue)
            } else if (status == AliNfcTradeStatusEnum.SUCCESS.name) {
                holder.setText(R.id.tv_status, "已达标")
                holder.setTextColor(R.id.tv_status, getColor(R.color.grey))
                holder.setBackgroundColor(R.id.tv_status, getColor(R.color.mainColor))
                holder.setVisible(R.id.dash_line, false)
                (holder.getView<View>(R.id.cv) as MaterialCardView).strokeColor = getColor(R.color.white_gray)
            } else if (status == AliNfcTradeStatusEnum.FAIL.name) {
                holder.setText(R.id.tv_status, "未达标")
                holder.setTextColor(R.id.tv_status, getColor(R.color.grey))
                holder.setBackgroundColor(R.id.tv_status, getColor(R.color.white_gray))
                holder.setVisible(R.id.dash_line, false)
                (holder.getView<View>(R.id.cv) as MaterialCardView).strokeColor = getColor(R.color.white_gray)
            } else { //空或其他状态 默认为未开始
                holder.setText(R.id.tv_status, "未开始")
                holder.setTextColor(R.id.tv_status, getColor(R.color.grey_4))
                holder.setBackgroundColor(R.id.tv_status, getColor(com.welvarex.sdk.R.color.white))
                holder.setVisible(R.id.dash_line, false)
                (holder.getView<View>(R.id.cv) as MaterialCardView).strokeColor = getColor(R.color.white_gray)
            }
        }
    }
}
