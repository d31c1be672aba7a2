/*
 * Shows the details of one device record passed in through the Intent built by createIntent. The
 * screen shows a title made from the merchant number and the store and shop names, an icon for the
 * solution type, the serial number, the bind time, the current period and a per-period status
 * table. initView does all the work, while init, initEvent and initData are empty. The table is a
 * one-column RecyclerView fed by StatusAdapter, whose first row is a header built in code and
 * inserted at position 0 of the record's totalList before binding.
 */
package com.caldemex.xlzg.agent.function.terminal

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AlinfcDbList_Model

class XG_A_AliNfcDataBoardDetail_Ac : XG_Base_Ac() {

    /**
     * Lazy, so the extra is read only when initView first uses it. The cast requires the
     * "intent_extra" value to be a Db, which is what createIntent puts there.
     */
    private val item by lazy { intent.getSerializableExtra("intent_extra") as XG_A_AlinfcDbList_Model.Db }

    override fun init() {}

    override fun initView() {

        val item = this.item
        findViewById<TextView>(R.id.tv_title).text =
            item.merchantNo + "-" + item.storeName + "-" + item.shopName
        // Compares solution with enum constant names. A value that matches neither ENJOYFIRST nor
        // DEPOSIT leaves the image view as the layout defines it.
        if (item.solution == XG_Constant.AliNfcSolution.ENJOYFIRST.name) {
            findViewById<ImageView>(R.id.iv_solution).setImageDrawable(getDrawable(R.drawable.m_icon_alinfc_enjoyfirst))
        } else if (item.solution == XG_Constant.AliNfcSolution.DEPOSIT.name) {
            findViewById<ImageView>(R.id.iv_solution).setImageDrawable(getDrawable(R.drawable.m_icon_alinfc_deposit))
        }
        findViewById<TextView>(R.id.tv_snNo).text = item.snNo
        findViewById<TextView>(R.id.tv_bindTime).text = item.bindTime
        // Period "0" shows the setup label; any other value, for example "2", becomes activation
        // month 2, the same labels the period popup uses.
        if ("0" == item.currentPeriod) {
            findViewById<TextView>(R.id.tv_currentPeriod).text = "设备铺设"
        }else {
            findViewById<TextView>(R.id.tv_currentPeriod).text = "设备激活" + item.currentPeriod + "月"
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this,1)

        val adapter = StatusAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // A header row built in code: isTitle marks it, and its text fields hold the column
        // headings instead of data.
        val title = XG_A_AlinfcDbList_Model.DbStatus()
        title.isTitle = true
        title.period = "周期"
        title.tradeDays = "设备动销天数"
        title.tradeCount = "支付宝有效笔数"
        val list: MutableList<XG_A_AlinfcDbList_Model.DbStatus>? = item.totalList
        // Inserting at index 0 makes the header the first row. When totalList is null, nothing is
        // inserted and setNewData receives null.
        list?.add(0,title)
        adapter.setNewData(item.totalList)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_ac_alinfc_databoard_detail
    }

    override fun initEvent() {}
    override fun initData() {}

    inner class StatusAdapter : BaseQuickAdapter<XG_A_AlinfcDbList_Model.DbStatus, BaseViewHolder>
        (R.layout.m_item_elinfc_databoard_detail) {

        override fun convert(helper: BaseViewHolder, item: XG_A_AlinfcDbList_Model.DbStatus) {


            // Comparing with true sends a null flag to the data-row branch.
            if (item.isTitle == true){
                // Header cells get a grey background and show their text unchanged; data cells
                // below are set back to white because row holders are reused.
                helper.setBackgroundColor(R.id.tv_period,getColor(R.color.gray_f8f8f8))
                helper.setBackgroundColor(R.id.tv_tradeDays,getColor(R.color.gray_f8f8f8))
                helper.setBackgroundColor(R.id.tv_tradeCount,getColor(R.color.gray_f8f8f8))
                helper.setText(R.id.tv_period,item.period)
                helper.setText(R.id.tv_tradeDays,item.tradeDays)
                helper.setText(R.id.tv_tradeCount,item.tradeCount)
            }else {
                helper.setBackgroundColor(R.id.tv_period,getColor(R.color.white))
                helper.setBackgroundColor(R.id.tv_tradeDays,getColor(R.color.white))
                helper.setBackgroundColor(R.id.tv_tradeCount,getColor(R.color.white))
                // Uses the same period labels as the page header: "0" is setup, otherwise
                // activation month N.
                if ("0" == item.period) {
                    helper.setText(R.id.tv_period, "设备铺设")
                } else {
                    helper.setText(R.id.tv_period, "设备激活" + item.period + "月")
                }

                // Null or empty values are shown as "-".
                helper.setText(R.id.tv_tradeDays,if (item.tradeDays.isNullOrEmpty()) "-" else item.tradeDays)
                helper.setText(R.id.tv_tradeCount,if (item.tradeCount.isNullOrEmpty()) "-" else item.tradeCount)
            }
        }
    }

    companion object {

        /**
         * Stores the record under "intent_extra", the key that item reads back, so Db must be
         * Serializable for putExtra and getSerializableExtra.
         */
        fun createIntent(ctx: Context, data: XG_A_AlinfcDbList_Model.Db): Intent {
            val intent = Intent(ctx, XG_A_AliNfcDataBoardDetail_Ac::class.java)
            intent.putExtra("intent_extra", data)
            return intent
        }

    }
}
