/*
 * Shows the detail of one income/expense record, whose id comes from the launching intent. The
 * list adapter is attached first. A single history-details request then fills the amount and
 * trade-date labels and gives the response's content list to the adapter.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.adapter.ElectronicAccountIEDetailsAdapter
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsReq
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsResp
import java.text.SimpleDateFormat

class ElectronicAccountIEDetailsActivity : XG_Base_Ac() {
    private var mAdapter: ElectronicAccountIEDetailsAdapter? = null
    private var recordId: String? = null

    override fun init() {
        recordId = intent.getStringExtra(KEY_ID)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_electronic_account_iedetails

    override fun initView() {
        // The adapter has to exist before the response arrives. mAdapter is nullable, and
        // setNewData would be skipped silently through ?. if it were still null.
        initRv()
        getData()
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    private fun getData() {
        XG_HttpService.historyDetails(HistoryDetailsReq(recordId), this, object : NetCallback<HistoryDetailsResp>() {
            override fun onSuccess(resp: HistoryDetailsResp?) {
                resp?.let {
                    it.data?.let { data ->
                        findViewById<TextView>(R.id.tvAmount).text = data.item?.realAmount.toString()
                        findViewById<TextView>(R.id.tvTime).text = data.item?.tradeDate
                        mAdapter?.setNewData(data.contentList)
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    private fun initRv() {
        mAdapter = ElectronicAccountIEDetailsAdapter()
        findViewById<RecyclerView>(R.id.rvDetails).adapter = mAdapter
    }

    /**
     * Computed on each read through TimeUtils with a fixed year-month-day pattern, and not stored
     * in a field.
     */
    val defaultFormat: SimpleDateFormat
        get() {
            return TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        }

    companion object {
        const val KEY_ID = "KEY_ID"

        /**
         * id may be null. A null extra makes init read back null, and the details request is then
         * built with that null recordId.
         */
        fun launch(ac: Activity,id:String?) {
            val intent = Intent(ac, ElectronicAccountIEDetailsActivity::class.java)
            intent.putExtra(KEY_ID,id)
            ac.startActivity(intent)
        }
    }
}
