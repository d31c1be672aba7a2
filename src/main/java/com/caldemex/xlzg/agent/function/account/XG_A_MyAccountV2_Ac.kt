/*
 * Shows the user's accounts as a one-section list of cards with balances, and sends taps on a card
 * or its withdraw button to other screens. loadItemData requests the accounts and appends them to
 * itemList. The base class's paging callbacks then read row counts from itemList and bind each row
 * through ViewHolder.update. A withdraw tap runs chained requests: the contract sign status check,
 * then the stop-withdraw check, then the withdraw screen. A pending-signature status instead opens
 * a lazily built reminder dialog. refreshData empties the list and loads it again.
 */
package com.caldemex.xlzg.agent.function.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_FirstOrgSignAgreement_Ac
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MyAccount_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContractList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContratStatus
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyAccount_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class XG_A_MyAccountV2_Ac : XG_BasePageList_Ac() {
    /**
     * The section argument is ignored; getPagingSectionCount always reports one section, so every
     * row comes from itemList.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    /**
     * Rows are only added in loadItemData and only removed in refreshData. Calling loadItemData
     * without clearing first appends the same accounts a second time.
     */
    val itemList = mutableListOf<XG_A_MyAccount_Model.AccountBean>()

    override fun initView() {
        super.initView()

        mTitleTv.text = getString(R.string.tv_myaccount)
    }

    override fun loadItemData() {
        val request = XG_A_MyAccount_Req()
        XG_HttpService.a_myAccount(request, this, object : NetCallback<XG_A_MyAccount_Model>() {
            override fun onSuccess(info: XG_A_MyAccount_Model?) {
                // A null response, data or accountList adds nothing, so that case falls through to
                // the empty-state check below.
                info?.data?.accountList?.let { itemList.addAll(it) }

                // The check looks at the whole list, so the empty state appears only when no
                // account has been loaded at all.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }

                // The adapter is notified even after reporting empty data, so the list redraws
                // with zero rows.
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError?) {
                // Network failures are handed to the base class's shared error handling.
                onNetError(error)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast holds because onCreatePagingViewHolderInSection is the only place this screen
        // creates holders. A null indexPath or row skips binding.
        val viewHolder = holder as ViewHolder
        indexPath?.row?.let { viewHolder.update(itemList[it]) }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_item_monetary, group, false))
    }

    override fun refreshData() {
        // The list is cleared and the adapter notified before the new request starts. Otherwise
        // old rows would stay on screen while it runs, and the new results would be appended after
        // them.
        itemList.clear()
        mMainAdapter.notifyDataSetChanged()
        loadItemData()
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * The dialog is built on the first pending-signature result and reused afterwards. Its buttons
     * are set again every time it is shown.
     */
    private val remindDialog by lazy {
        CommonRemindDialogUtil(this)
            .apply {
                setTitle(null)
                setContent("您还没有签署合同，请先签署合同")
            }

    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(accountBean: XG_A_MyAccount_Model.AccountBean) {
            itemView.apply {
                // The account type string is compared against enum names to choose the card
                // background: AGENTINCOME gets the red card, marketing and recharge accounts get
                // the blue one.
                if (XG_Constant.AccountEnum.AGENTINCOME.run { name == accountBean.accountTypeEnum }) {
                    findViewById<ConstraintLayout>(R.id.cl_container).setBackground(
                        resources.getDrawable(R.drawable.red_corner)
                    )
                    findViewById<TextView>(R.id.tv_withdraw).visibility = View.VISIBLE
                } else if (XG_Constant.AccountEnum.AGENT_MARKETING_ACCOUNT.run { name == accountBean.accountTypeEnum }) {
                    findViewById<ConstraintLayout>(R.id.cl_container).setBackground(
                        resources.getDrawable(R.drawable.blue_corner)
                    )
                    findViewById<TextView>(R.id.tv_withdraw).visibility = View.GONE
                } else if (XG_Constant.AccountEnum.AGENT_RECHARGE.run { name == accountBean.accountTypeEnum }) {
                    findViewById<ConstraintLayout>(R.id.cl_container).setBackground(
                        resources.getDrawable(R.drawable.blue_corner)
                    )
                    findViewById<TextView>(R.id.tv_withdraw).visibility = View.GONE
                }

                findViewById<TextView>(R.id.tv_profitTitle).text = accountBean.accountType
                findViewById<TextView>(R.id.tv_amount).text = "￥" + accountBean.balance

                findViewById<TextView>(R.id.tv_withdraw).apply {
                    // isCanWithdraw sets the button's visibility here, overriding the type-based
                    // choice above. The clerk check below can still hide it.
                    visibility = if (accountBean.isCanWithdraw) View.VISIBLE else View.GONE
                    // Each step in the chain runs the next only on success. A failure at any step
                    // shows a toast and does not open the withdraw screen.
                    setOnClickListener {
                        // 提现之前先检查签字状态
                        queryStatus {
                            checkStopWithdraw {
                                startActivity(
                                    XG_A_Withdraw_Ac.getInstance(
                                        this@XG_A_MyAccountV2_Ac,
                                        accountBean.accountTypeEnum
                                    )
                                )
                            }
                        }
                    }
                }

                // 店员不需要提现
                if (XG_Constant.BaseUserTypeEnum.AGENT_CLERK.name == (XG_Login_Cache.INSTANCE.loginModel.data!!.baseUserType)) {
                    findViewById<TextView>(R.id.tv_withdraw).visibility = View.GONE
                }

                // A tap on the card opens a screen chosen by account type: split accounts open
                // split reconciliation, recharge accounts open the recharge account screen, and
                // all other types open the performance flow screen.
                setOnClickListener {
                    if (XG_Constant.AccountEnum.AGENT_SPLIT.name == accountBean.accountTypeEnum) {
                        //分润对账
                        startActivity(XG_A_SplitAccount_Ac::class.java)
                    } else if (XG_Constant.AccountEnum.AGENT_RECHARGE.name == accountBean.accountTypeEnum) {
                        //充值账户
                        startActivity(XG_A_RechargeAccount_Ac::class.java)
                    } else {
                        //业绩流水
                        startActivity(XG_A_ProfitAccount_Ac.newIntent(this@XG_A_MyAccountV2_Ac))
                    }
                }
            }
        }

        /**
         * Runs action only for INIT or SIGNED. WAITSIGN shows the signing reminder, and any other
         * status shows a toast with the status. A null response or data does nothing.
         */
        private fun queryStatus(action: () -> Unit) {
            XG_HttpService.a_contractStatus(XG_Base_Req(), this@XG_A_MyAccountV2_Ac, object : NetCallback<XG_A_ContratStatus>() {
                override fun onSuccess(info: XG_A_ContratStatus?) {
                    info?.data?.let { data ->
                        when (data.status) {
                            XG_Constant.SignStatusEnum.INIT.name -> action()
                            XG_Constant.SignStatusEnum.SIGNED.name -> action()
                            XG_Constant.SignStatusEnum.WAITSIGN.name -> remindDialog.run {
                                setConfirmAction("立即签署", object : CommonRemindDialogUtil.ClickListener {
                                    override fun onClick(util: CommonRemindDialogUtil) {
                                        // Fetches the contract list, collects each contractPath
                                        // and opens the signing screen with them. Every path must
                                        // be non-null, and a null list opens nothing.
                                        XG_HttpService.a_contractList(XG_Base_Req(), this@XG_A_MyAccountV2_Ac, object : NetCallback<XG_A_ContractList_Model>() {
                                            override fun onSuccess(model: XG_A_ContractList_Model?) {
                                                model?.data?.list?.let { list ->
                                                    val pathList = ArrayList<String>()
                                                    list.forEach { pathList.add(it.contractPath!!)
                                                    }
                                                    startActivity(XG_A_FirstOrgSignAgreement_Ac.getInstance(mActivity, pathList))
                                                }
                                            }

                                            override fun onError(error: EXNetError?) {
                                                CustomToast.showToast(error?.info)
                                            }
                                        }
                                        )

                                        // The dialog closes right away and does not wait for the
                                        // contract list request to finish.
                                        util.dismiss()
                                    }
                                })

                                setCancelButton("取消", object : CommonRemindDialogUtil.ClickListener {
                                    override fun onClick(util: CommonRemindDialogUtil) {
                                        util.dismiss()
                                    }
                                })

                                // The dialog is shown anchored to the activity's decor view.
                                show(window.decorView)
                            }
                            else -> CustomToast.showToast("未知状态${data.status}")
                        }
                    }
                }

                override fun onError(error: EXNetError?) {
                    CustomToast.showToast(error?.info)
                }
            })
        }

        /**
         * Any successful response runs action, whatever its body contains. Only an error result
         * stops the withdraw flow, after showing the error's info as a toast.
         */
        fun checkStopWithdraw(action: () -> Unit) {

            XG_HttpService.a_checkStopWithdraw(XG_Base_Req(), this@XG_A_MyAccountV2_Ac, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(info: XG_Base_Model<*>?) {
                    action()
                }

                override fun onError(error: EXNetError?) {
                    CustomToast.showToast(error?.info)
                }
            })
        }

    }

}
