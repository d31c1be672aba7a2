/*
 * Shows the period-by-period detail of one terminal, whose serial arrives as an intent extra
 * written by createIntent. initView sends the board-list request filtered by the logged-in
 * merchant's number and that serial. From the reply it fills the shop, serial, bind-time and
 * solution header from the first board, then shows a one-column list: a built-in header row
 * followed by that board's period statuses. The inner Adapter draws the header row grey with its
 * labels as given; data rows get ordinal period names, "-" for empty counts and colored status
 * text.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcDbList_Model.DbStatus

class XG_M_AliNfcDataBoardDetail_Ac : XG_Base_Ac() {
    private var statusList: MutableList<DbStatus> = ArrayList()
    /**
     * Read lazily on first use, which is the request in initView; it stays null if the activity
     * was started without the extra.
     */
    private val snNo: String? by lazy { intent.getStringExtra("intent_terminal_sn") }
    /**
     * Once setNewData runs, the adapter shows statusList itself, so the header row added first is
     * at position 0.
     */
    private var adapter: Adapter = Adapter()

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_m_alinfcdb_detail
    }

    override fun init() {}

    override fun initData() {}
    override fun initView() {
        val span = SpannableStringBuilder("说明：数据仅供参考，最终已支付宝系统数据为准")
        // Colors characters 0 to 2 (end index 3 is exclusive), which covers the leading label and
        // its colon.
        span.setSpan(ForegroundColorSpan(resources.getColor(R.color.XG_color_dark_blue)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_tips).setText(span)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val req = XG_M_AlinfcDBList_Req()
        val loginModel = XG_Login_Cache.INSTANCE.loginModel
        // Expects a cached login whose data is an XG_Login_Model.Data with memberBaseInfo set; any
        // other type throws ClassCastException and a null memberBaseInfo throws
        // NullPointerException.
        req.merchantNo = (loginModel.data as XG_Login_Model.Data).memberBaseInfo!!.merchantNo
        req.snNo = snNo
        XG_HttpService.m_alinfcDBList(req, this, object : NetCallback<XG_M_AlinfcDbList_Model?>() {
            override fun onSuccess(responseObj: XG_M_AlinfcDbList_Model?) {
                // 表头行
                val m = DbStatus()
                m.period = "期数"
                m.tradeDays = "收款天数"
                m.tradeCount = "收款笔数"
                m.status = "状态"
                m.isTitle = true
                statusList.add(m)
                // Only the first board is read, because the request is already narrowed to this
                // terminal's serial.
                responseObj?.data?.list?.get(0)?.let {
                    findViewById<TextView>(R.id.tv_shopName).text = it.shopName
                    findViewById<TextView>(R.id.tv_snNo).text = it.snNo
                    findViewById<TextView>(R.id.tv_bindTime).text = it.bindTime
                    val sloution = it.solution
                    // Solutions are compared by enum constant name; any other value keeps whatever
                    // image the layout defines.
                    if (sloution == AliNfcSolution.ENJOYFIRST.name) {
                        findViewById<ImageView>(R.id.iv_solution).setImageDrawable(getDrawable(R.drawable.ac_m_dbboard_item_enjoyfirst))
                    } else if (sloution == AliNfcSolution.DEPOSIT.name) {
                        findViewById<ImageView>(R.id.iv_solution).setImageDrawable(getDrawable(R.drawable.ac_m_dbboard_item_deposit))
                    }
                    it.list?.let {
                        statusList.addAll(it)
                        adapter.setNewData(statusList)
                    }
                }
            }

            // Errors are dropped here, so the screen keeps its layout defaults and an empty list.
            override fun onError(e: EXNetError?) {}
        })
    }

    override fun initEvent() {}

    companion object {
        fun createIntent(ctx: Context, snNo: String): Intent {
            val intent = Intent(ctx, XG_M_AliNfcDataBoardDetail_Ac::class.java)
            // This key must match the one read by snNo, or the detail request goes out without a
            // serial.
            intent.putExtra("intent_terminal_sn", snNo)
            return intent
        }
    }

    inner class Adapter : BaseQuickAdapter<DbStatus, BaseViewHolder>(R.layout.item_m_alinfcdb_detail) {
        override fun convert(holder: BaseViewHolder, item: DbStatus) {
            // Only a value of exactly true counts as the header; false or null draws a data row.
            if (item.isTitle == true) {
                holder.setBackgroundColor(R.id.tv_period, getColor(R.color.white_gray))
                holder.setBackgroundColor(R.id.tv_tradeDays, getColor(R.color.white_gray))
                holder.setBackgroundColor(R.id.tv_tradeCount, getColor(R.color.white_gray))
                holder.setBackgroundColor(R.id.tv_status, getColor(R.color.white_gray))
                holder.setText(R.id.tv_period, item.period)
                holder.setText(R.id.tv_tradeDays, item.tradeDays)
                holder.setText(R.id.tv_tradeCount, item.tradeCount)
                holder.setText(R.id.tv_status, item.status)
            } else {
                // Every bind resets all four backgrounds, because a recycled view that last showed
                // the grey header would otherwise stay grey.
                holder.setBackgroundColor(R.id.tv_period, getColor(com.welvarex.sdk.R.color.white))
                holder.setBackgroundColor(R.id.tv_tradeDays, getColor(com.welvarex.sdk.R.color.white))
                holder.setBackgroundColor(R.id.tv_tradeCount, getColor(com.welvarex.sdk.R.color.white))
                holder.setBackgroundColor(R.id.tv_status, getColor(com.welvarex.sdk.R.color.white))
                // Periods "1" to "6" become ordinal labels, so "3" shows 第三期; any other value,
                // such as "7" or null, is shown unchanged.
                when (item.period) {
                    "1" -> {
                        holder.setText(R.id.tv_period, "第一期")
                    }
                    "2" -> {
                        holder.setText(R.id.tv_period, "第二期")
                    }
                    "3" -> {
                        holder.setText(R.id.tv_period, "第三期")
                    }
                    "4" -> {
                        holder.setText(R.id.tv_period, "第四期")
                    }
                    "5" -> {
                        holder.setText(R.id.tv_period, "第五期")
                    }
                    "6" -> {
                        holder.setText(R.id.tv_period, "第六期")
                    }
                    else -> {
                        holder.setText(R.id.tv_period, item.period)
                    }
                }
                // Null or empty counts show "-" so the cell is not blank.
                holder.setText(R.id.tv_tradeDays, if (item.tradeDays.isNullOrEmpty()) "-" else item.tradeDays)
                holder.setText(R.id.tv_tradeCount, if (item.tradeCount.isNullOrEmpty()) "-" else item.tradeCount)
                val status = item.status
                // Status is matched by enum name. Every branch sets both text and color so a
                // recycled row loses its earlier look, and any unmatched value, including null,
                // falls to the last branch.
                if (status == AliNfcTradeStatusEnum.IN_PROGRESS.name) {
                    holder.setText(R.id.tv_status, AliNfcTradeStatusEnum.IN_PROGRESS.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.XG_color_dark_blue))
                } else if (status == AliNfcTradeStatusEnum.SUCCESS.name) {
                    holder.setText(R.id.tv_status, "已达标")
                    holder.setTextColor(R.id.tv_status, getColor(R.color.green))
                } else if (status == AliNfcTradeStatusEnum.FAIL.name) {
                    holder.setText(R.id.tv_status, "未达标")
                    holder.setTextColor(R.id.tv_status, getColor(R.color.red))
                } else {
                    holder.setText(R.id.tv_status, "未开始")
                    holder.setTextColor(R.id.tv_status, getColor(R.color.gray))
                }
            }
        }
    }
}
