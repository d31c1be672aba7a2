/*
 * Shows the details of one withdrawal, identified by the id that start puts into the launching
 * intent. init reads the id into withdrawId. initView attaches the list adapter and then requests
 * the details once. A successful response fills the amount, the time, the detail list and the
 * status icon in place. A failed request is passed to onNetError.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.adapter.ElectronicAccountIEDetailsAdapter
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.WithdrawDetailsReq
import com.caldemex.xlzg.pub.net.request.agent.WithdrawDetailsResp

class WithdrawalDetailsActivity : XG_Base_Ac() {
    companion object {
        const val KEY_ID = "KEY_ID"
        /**
         * withdrawId may be null and is stored as is, so getData then sends a request built from
         * null.
         */
        fun start(ac: Activity, withdrawId: String?) {
            val intent = Intent(ac, WithdrawalDetailsActivity::class.java)
            intent.putExtra(KEY_ID, withdrawId)
            ac.startActivity(intent)
        }
    }

    private var withdrawId: String? = null
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_withdrawal_details
    }

    override fun init() {
        withdrawId = intent.getStringExtra(KEY_ID)
    }

    override fun initData() {

    }

    override fun initView() {
        // initRv has to run first so mAdapter exists when the response arrives, otherwise
        // mAdapter?.setNewData would do nothing and the list would stay empty.
        initRv()
        getData()
    }

    private var mAdapter: ElectronicAccountIEDetailsAdapter? = null
    private fun initRv() {
        mAdapter = ElectronicAccountIEDetailsAdapter()
        findViewById<RecyclerView>(R.id.rvDetails).adapter = mAdapter
    }

    private fun getData() {
        XG_HttpService.withdrawDetails(WithdrawDetailsReq(withdrawId), this, object : NetCallback<WithdrawDetailsResp>() {
            override fun onSuccess(resp: WithdrawDetailsResp?) {
                // A null response or null data leaves every view as the layout defined it, icon
                // included.
                resp?.data?.let {
                    // When item or amount is null the safe calls give null, so the text view is
                    // cleared rather than showing the word null.
                    findViewById<TextView>(R.id.tvAmount).text = it.item?.amount?.toString()
                    findViewById<TextView>(R.id.tvTime).text = it.item?.createDate
                    mAdapter?.setNewData(it.contentList)
                    // every status other than SUCCESS keeps the waiting icon
                    var res =  R.drawable.ic_wait
                    when (it.item?.status) {
                        "SUCCESS" -> res = R.drawable.ic_success
                    }
                    findViewById<ImageView>(R.id.imgStatus).setImageResource(res)
                }
            }
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun initEvent() {

    }
}
