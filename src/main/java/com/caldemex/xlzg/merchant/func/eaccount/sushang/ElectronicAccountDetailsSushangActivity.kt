/*
 * Shows one electronic account's details screen. The account number arrives in the launching
 * intent. Each refresh then fetches the account details and the balance as two separate requests,
 * and their callbacks fill the views. The details response also stores the phone and open type
 * that the action buttons later pass to other screens. On first display a status check runs
 * alongside, and StatusCheckCallback handles it.
 */
package com.caldemex.xlzg.merchant.func.eaccount.sushang

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountBindManagerActivity
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountIEListActivity
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountPermissionActivity
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountResetPwdActivity
import com.caldemex.xlzg.merchant.func.eaccount.WithdrawalActivity
import com.caldemex.xlzg.merchant.func.eaccount.WithdrawalRecordsActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailReq
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailResp
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceReq
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceResp
import com.caldemex.xlzg.pub.net.request.agent.TriggerReq
import com.caldemex.xlzg.pub.net.request.agent.TriggerResp
import com.caldemex.xlzg.pub.utils.setGone
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.eaccount_sushang_details_ac.*

class ElectronicAccountDetailsSushangActivity : XG_Base_Ac() {

    companion object {

        const val KEY_NO = "KEY_NO"

        /**
         * Launch helper. The number passed here is read back in init under KEY_NO and drives every
         * request on this screen.
         */
        fun start(ac: Activity, no: String) {
            val intent = Intent(ac, ElectronicAccountDetailsSushangActivity::class.java)
            intent.putExtra(KEY_NO, no)
            ac.startActivity(intent)
        }
    }

    // Read from the intent once in init. Refresh does nothing while it is null or empty, so no
    // details or balance are ever loaded.
    private var virtualAccountNo: String? = null
    // Both phone and openType are set only by setData. Taps that happen before the details
    // response arrive pass null to the next screens.
    private var phone: String? = null
    private var openType: String? = null

    override fun getLayoutResourceId() = R.layout.eaccount_sushang_details_ac

    override fun init() {

        virtualAccountNo = intent.getStringExtra(KEY_NO)

    }

    override fun initEvent() {

        this.imgDetails.setOnClickListener {
            startActivity(Intent(this, ElectronicAccountPermissionActivity::class.java))
        }
        this.imgBack.setOnClickListener { onBackPressed() }
        this.tvRefresh.setOnClickListener { refresh() }
        this.tvReSetPwd.setOnClickListener { ElectronicAccountResetPwdActivity.start(this, virtualAccountNo, phone) }
        // The income and expense list is reached through trigger, not opened directly.
        this.tvIncomeAndExpenseDetails.setOnClickListener { trigger() }
        this.tvWithdrawRecordsToBandcard.setOnClickListener { WithdrawalActivity.launch(this, virtualAccountNo, openType, phone, true) }
        this.tvWithdrawRecords.setOnClickListener { WithdrawalRecordsActivity.start(this, virtualAccountNo, false, true, "") }
        this.tvWithdrawsToXlzg.setOnClickListener { WithDrawalToXlzgActivity.start(this, virtualAccountNo, openType, phone) }

    }

    override fun initData() {}

    override fun initView() {

        // This status check runs independently of refresh, and its callback may show a popup over
        // this screen.
        XG_HttpService.m_eaccountStatuscheck(XG_Base_Req(), this, StatusCheckCallback(this))

        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(true)
        // Pull-to-refresh and the refresh text both go through refresh, so the same account-number
        // guard applies to both.
        refreshLayout.setOnRefreshListener { refresh() }

        // The initial load happens here, after the refresh header is installed.
        refresh()
    }

    @SuppressLint("SetTextI18n")
    private fun getBalance() {
        val request = GetBalanceReq(virtualAccountNo)
        XG_HttpService.getBalance(request, this, object : NetCallback<GetBalanceResp>() {

            override fun onSuccess(resp: GetBalanceResp?) {

                // Only the balance request ends the refresh animation, on both success and error.
                // The spinner therefore stops when the balance answers, whatever state the details
                // request is in.
                refreshLayout.finishRefresh()

                // A null response or null data leaves the previous balance and time on screen.
                resp?.data?.let {
                    tvBalance.text = it.balance
                    tvTime.text = "数据获取时间：${it.updateTime}"
                }
            }

            override fun onError(e: EXNetError?) {
                refreshLayout.finishRefresh()
                onNetError(e)
            }
        })
    }

    private fun getData() {

        XG_HttpService.getElectronicAccountDetail(ElectronicAccountDetailReq(virtualAccountNo), this,
                object : NetCallback<ElectronicAccountDetailResp>() {
                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }

                    override fun onSuccess(resp: ElectronicAccountDetailResp?) {
                        setData(resp)
                    }
                })

    }

    private fun intentBindManager() {
        ElectronicAccountBindManagerActivity.launch(this, virtualAccountNo, openType)
    }

    private fun refresh() {

        // nothing to load without an account number
        if (StringUtils.isEmpty(virtualAccountNo)) return

        getData()
        getBalance()
    }

    private fun setData(resp: ElectronicAccountDetailResp?) {

        // A null response or null data keeps every view unchanged, along with the stored phone and
        // open type.
        resp?.data?.let {
            this.tvAccount.text = it.virtualAccountNo
            this.tvName.text = it.ownerName
            this.phone = it.bindMobile
            this.openType = it.openType

            // Comparing with false means only an explicit false passes true to setGone. A null
            // flag is treated the same as true.
            this.imgDetails.setGone(it.showReviewIcon == false)
            this.redView.setGone(it.showReviewPoint == false)

            // Only an explicit true gets the normal colour, label and background. Both false and
            // null fall through to the abnormal style.
            if (it.accountStatus == true) {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_00ed46))
                tvStatus.text = "正常"
                tvStatus.setBackgroundResource(R.drawable.nv_bg_gradient_corner24_8fff033e)
            } else {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_ff033e))
                tvStatus.text = "异常"
                tvStatus.setBackgroundResource(R.drawable.x_bg_corner_12_frame_ff033e)
            }
        }

    }

    // Calls the trigger endpoint, then opens the income and expense list whether the call succeeds
    // or fails. The response body is never read.
    private fun trigger() {

        val request = TriggerReq(virtualAccountNo)
        XG_HttpService.trigger(request, this, object : NetCallback<TriggerResp>() {
            override fun onSuccess(resp: TriggerResp?) {
                ElectronicAccountIEListActivity.start(this@ElectronicAccountDetailsSushangActivity, virtualAccountNo)
            }

            override fun onError(e: EXNetError?) {
                ElectronicAccountIEListActivity.start(this@ElectronicAccountDetailsSushangActivity, virtualAccountNo)
            }
        })

    }


}
