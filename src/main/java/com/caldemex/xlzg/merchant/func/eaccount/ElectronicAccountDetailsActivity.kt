/*
 * Shows one electronic settlement account, identified by the number passed in the launching
 * intent. It loads the account's details and its balance with two separate requests, and reruns
 * both on pull-down or on a tap. The detail response fills the labels and stores the bound mobile
 * and the open type in fields, which are later passed to the reset-password, withdrawal and
 * bind-manager screens. Until that response arrives those fields are null. Opening the card
 * manager or the income/expense list can first wait on a server call, and a status-check request
 * sent at startup may show a popup.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.EAccountPopupWindowUtil
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.BankCardReadReq
import com.caldemex.xlzg.pub.net.request.agent.BankCardReadResp
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailReq
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailResp
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceReq
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceResp
import com.caldemex.xlzg.pub.net.request.agent.TriggerReq
import com.caldemex.xlzg.pub.net.request.agent.TriggerResp
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model
import com.caldemex.xlzg.pub.utils.setGone
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ElectronicAccountDetailsActivity : XG_Base_Ac() {
    /**
     * Set by setData from the detail response and passed on unchanged, so screens opened before
     * the first detail response arrives receive null.
     */
    private var phone: String? = null
    /**
     * Read once from the KEY_NO extra; every request on this screen is built from it.
     */
    private var virtualAccountNo: String? = null
    private var openType: String? = null

    override fun init() {
        virtualAccountNo = intent.getStringExtra(KEY_NO)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_electronic_account_details

    override fun initView() {

        //* 检查是否弹窗展示电子结算账户信息
        XG_HttpService.m_eaccountStatuscheck(XG_Base_Req(), this, AccountStatusCallback(this))

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(true)
        // Pull-down reruns both requests. Load-more stays disabled, so no load-more callback is
        // needed.
        refreshLayout.setOnRefreshListener { it ->
            refresh()
        }
        // The initial load takes the same path as a pull-down, so the refresh header is also
        // closed by the balance callback.
        refresh()
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.imgDetails).setOnClickListener {
            startActivity(Intent(this,ElectronicAccountPermissionActivity::class.java))
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvRefresh).setOnClickListener {
            refresh()
        }

        findViewById<RelativeLayout>(R.id.rlBindCard).setOnClickListener {
            goBindManager()
        }

        findViewById<TextView>(R.id.tvReSetPwd).setOnClickListener {
            ElectronicAccountResetPwdActivity.start(this, virtualAccountNo, phone)
        }
        findViewById<TextView>(R.id.tvIncomeAndExpenseDetails).setOnClickListener {
            trigger()
        }
        findViewById<TextView>(R.id.tvWithdraws).setOnClickListener {
            // openType and phone come from the latest detail response and are null if it has not
            // arrived yet.
            WithdrawalActivity.launch(this, virtualAccountNo, openType, phone, false)
        }
        findViewById<TextView>(R.id.tvWithdrawRecords).setOnClickListener {
            WithdrawalRecordsActivity.start(this, virtualAccountNo, false, false, "")
        }
    }

    override fun initData() {

    }

    private fun refresh() {
        // When StringUtils.isEmpty(virtualAccountNo) is true, neither request is sent. Pull-down, the tvRefresh
        // button and initView all go through this check.
        if (StringUtils.isEmpty(virtualAccountNo)) {
            return
        }
        // Both requests run in parallel. Only the balance callback calls finishRefresh, on success
        // and on error, so the refresh indicator ends when the balance request finishes, whatever
        // happens to the detail request.
        getData()
        getBalance()
    }

    //获取余额

    private fun getBalance() {
        XG_HttpService.getBalance(GetBalanceReq(virtualAccountNo), this, object : NetCallback<GetBalanceResp>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(resp: GetBalanceResp?) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                // A null response or null data leaves the previous balance and time text
                // unchanged.
                resp?.let {
                    it.data?.let { data ->
                        findViewById<TextView>(R.id.tvBalance).text = data.balance
                        findViewById<TextView>(R.id.tvTime).text = "数据获取时间：${data.updateTime}"
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                onNetError(e)
            }

        })
    }

    private fun getData() {
        XG_HttpService.getElectronicAccountDetail(ElectronicAccountDetailReq(virtualAccountNo), this, object : NetCallback<ElectronicAccountDetailResp>() {
            override fun onSuccess(resp: ElectronicAccountDetailResp?) {
                setData(resp)
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * Nothing is updated when the response or its data is null, so the labels and the phone and
     * openType fields keep their earlier values.
     */
    private fun setData(resp: ElectronicAccountDetailResp?) {
        resp?.let {
            it.data?.let { data ->
                findViewById<TextView>(R.id.tvAccount).text = data.virtualAccountNo
                findViewById<TextView>(R.id.tvName).text = data.ownerName
                phone = data.bindMobile
                openType = data.openType
                // Each flag gives setGone a true argument only when it is exactly false. A null
                // flag passes false, the same as true. For example, showCardPoint null gives false
                // for bindView.
                findViewById<ImageView>(R.id.imgDetails).setGone(data.showReviewIcon == false)
                findViewById<View>(R.id.redView).setGone(data.showReviewPoint == false)
                findViewById<View>(R.id.bindView).setGone(data.showCardPoint == false)
                findViewById<TextView>(R.id.tvStatus).apply {
                    // Only accountStatus == true selects the green color, the first label and the
                    // green drawable. Both false and null take the red branch.
                    setTextColor(ColorUtils.getColor(if (data.accountStatus == true) R.color.textGreen else R.color.textRed))
                    text = if (data.accountStatus == true) "正常" else "异常"
                    setBackgroundResource(if (data.accountStatus == true) R.drawable.ll_item_green_flag else R.drawable.ll_item_red_flag)
                }
            }
        }
    }


    /*-绑定卡管理*/
    private fun goBindManager() {
        // The bind dot's visibility decides the path. When it is visible, a card-read request goes
        // out first, and the manager opens only if that request succeeds. The dot is then hidden,
        // so later taps go straight to the manager until a refresh shows it again. On error,
        // nothing opens.
        if (findViewById<View>(R.id.bindView).visibility == View.VISIBLE) {
            XG_HttpService.bankCardRead(BankCardReadReq(virtualAccountNo), this, object : NetCallback<BankCardReadResp>() {
                override fun onSuccess(resp: BankCardReadResp?) {
                    intentBindManager()
                    findViewById<View>(R.id.bindView).setGone()
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        } else {
            intentBindManager()
        }
    }

    private fun intentBindManager() {
        ElectronicAccountBindManagerActivity.launch(this, virtualAccountNo, openType)
    }


    /*-收支明细*/
    private fun trigger() {
        // The list screen opens only after this request succeeds. On failure the error is reported
        // and the user stays on this screen.
        XG_HttpService.trigger(TriggerReq(virtualAccountNo), this, object : NetCallback<TriggerResp>() {
            override fun onSuccess(resp: TriggerResp?) {
                ElectronicAccountIEListActivity.start(this@ElectronicAccountDetailsActivity, virtualAccountNo)
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    companion object {
        const val KEY_NO = "KEY_NO"

        /**
         * Stores the account number under KEY_NO, and init reads it back from there.
         */
        fun launch(ac: Activity, no: String) {
            val intent = Intent(ac, ElectronicAccountDetailsActivity::class.java)
            intent.putExtra(KEY_NO, no)
            ac.startActivity(intent)
        }
    }

    /**弹窗展示电子结算账户信息*/
    class AccountStatusCallback(val activity: ElectronicAccountDetailsActivity): NetCallback<XG_M_EAccountStatusCheck_Model>() {
        override fun onSuccess(model: XG_M_EAccountStatusCheck_Model?) {
            val status = model?.data?.status
            // The status is matched against the enum constant's name, ignoring case. A null status
            // or any other value shows no popup.
            if (XG_Constant.VirtualAccountAuthType.SUCCESS_NO_ELECTRONIC_SETTLEMENT.name.equals(status, true)) {
                val window = activity.window
                val rootView = window.decorView
                // The popup is posted to the decor view's message queue instead of being shown
                // inside the callback, and the decor view is passed to it as the anchor view.
                rootView.post(ShowPopupRunnable(rootView, this))
            }
        }

        override fun onError(exception: EXNetError?) {
            // launch do nothing..
        }

        private class ShowPopupRunnable(val rootView: View, val callback: AccountStatusCallback) : Runnable {
            override fun run() {
                EAccountPopupWindowUtil.instance.showOpenSuccessSettleDialog(callback.activity, rootView)
            }
        }
    }
}
