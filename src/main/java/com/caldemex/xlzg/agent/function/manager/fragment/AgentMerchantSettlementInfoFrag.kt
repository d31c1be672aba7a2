/*
 * Loads a merchant's settlement account and settlement period by merchant number, fills the
 * fragment's rows with them, and lets the user switch the period between D1 and timed D0
 * settlement in a custom dialog. getSettlementInfo seeds period, periodTemp and time from the
 * server. While the dialog is open, showSettlementAlert's listeners change period, and periodTemp
 * keeps the loaded value so closing the dialog can restore it. A confirmed change goes through
 * setData, which posts the request and, once the success dialog is confirmed, posts a ResetEvent
 * and reloads. The calendar activity's result writes the D0 time into the dialog's date field.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifySettlement_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ResetEvent
import com.caldemex.xlzg.pub.func.settings.XG_SelectCalendar_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeSettle_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoSettlement_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ChangeSettle_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoSettlement_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class AgentMerchantSettlementInfoFrag : XG_Base_Frag() {

    companion object {
        /**
         * Stores merchantNo under "intent_merchant_no", the key that merchantNo reads back and
         * that tvChangeSettlement passes on; a null number is stored as is.
         */
        fun newInstance(merchantNo: String?): AgentMerchantSettlementInfoFrag {
            val fragment = AgentMerchantSettlementInfoFrag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated once, with no parent, on first use. The same view is wrapped by settlementDialog
     * and also read by setData and onActivityResult, so tv_date and the checkbox keep their state
     * between openings of the dialog.
     */
    private val mainView by lazy {
        LayoutInflater.from(context).inflate(R.layout.activity_settlement, null)
    }
    private val merchantNo by lazy {
        arguments?.getString("intent_merchant_no")
    }
    /**
     * The period selected in the dialog. It is set on each load and changed by tv_d1 or tv_timing
     * clicks; it stays uninitialized until a load returns data, which is why initView checks
     * isInitialized.
     */
    private lateinit var period: String
    /**
     * The period from the last load. Clicks compare against it to decide whether to show the
     * alignment checkbox, and close restores period from it.
     */
    private lateinit var periodTemp: String
    /**
     * The loaded settlementTime, copied into tv_date whenever the dialog opens on D0.
     */
    private lateinit var time: String
    /**
     * Built on the first showSettlementAlert; once it is initialized, later calls only resync the
     * selection and don't attach the listeners again.
     */
    private lateinit var settlementDialog: EXDialog

    /**
     * Called from initView and again after a change is confirmed, so the rows and the period
     * fields follow the server after every accepted change.
     */
    fun getSettlementInfo() {
        val req = XG_A_MerchantInfoSettlement_Req()
        req.merchantNo = merchantNo
        XG_HttpService.getMerchantInfoSettlement(req, this, object :
            NetCallback<XG_A_MerchantInfoSettlement_Model>() {
            override fun onSuccess(model: XG_A_MerchantInfoSettlement_Model?) {
                // A null model or null data leaves every row and field as it was, so on a first
                // load period stays uninitialized and tvChangePeriod does nothing.
                val data = model?.data
                data?.let {
                    view!!.findViewById<XG_TitleTextureView>(R.id.tvAccountName)
                        .setContent(data.accountName)
                    // Sets the row for each enum entry whose code matches accountType; if nothing
                    // matches, the row keeps its previous text.
                    for (state in XG_AM_Constant.SettleAccountTypeEnum.values())
                        if (state.code == data.accountType) view!!.findViewById<XG_TitleTextureView>(
                            R.id.tvAccountType
                        )
                            .setContent(state.desc)
                    view!!.findViewById<XG_TitleTextureView>(R.id.tvBankName)
                        .setContent(data.bankName)
                    view!!.findViewById<XG_TitleTextureView>(R.id.tvSettlementAccount)
                        .setContent(data.accountNo)
                    // Both fields are reset to the server value, which discards any selection made
                    // in the dialog but not submitted.
                    period = data.settlementPeriod
                    periodTemp = data.settlementPeriod
                    time = data.settlementTime
                    view!!.findViewById<MaterialCardView>(R.id.cvPosDebit).visibility = View.GONE
                    // D0 shows "定时结算： " followed by settlementTime (time T gives "定时结算： T"), D1
                    // shows "D1", ZB shows its own label, and any other value, SELF included,
                    // falls into the final label.
                    if ("D0" == data.settlementPeriod) {
                        view!!.findViewById<XG_TitleTextureView>(R.id.tvSettlementPeriod)
                            .setContent("定时结算： ${data.settlementTime}")
                    } else if ("D1" == data.settlementPeriod) {
                        view!!.findViewById<XG_TitleTextureView>(R.id.tvSettlementPeriod)
                            .setContent("D1")
                    } else if ("ZB" == data.settlementPeriod) {
                        view!!.findViewById<XG_TitleTextureView>(R.id.tvSettlementPeriod)
                            .setContent("逐笔结算")
                        // The POS debit card is shown only for ZB with a D1 debit period. It is
                        // hidden above for every other case.
                        if ("D1" == data.posDebitSettlementPeriod) {
                            view!!.findViewById<MaterialCardView>(R.id.cvPosDebit).visibility =
                                View.VISIBLE
                        }
                    } else view!!.findViewById<XG_TitleTextureView>(R.id.tvSettlementPeriod)
                        .setContent("自主结算")
                }
            }

            // Load failures go to the base class's onNetError; the rows and fields keep their
            // previous values.
            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }


    /**
     * Sends the change for mCycle. From the commit button only D1 or D0 arrive here, because the
     * ZB and SELF branch returns first. The D0 date check is repeated here so that a retry from
     * the error dialog is checked as well.
     */
    private fun setData(mCycle: String) {
        if ("D0" == mCycle) {
            val tv_date = mainView.findViewById<TextView>(R.id.tv_date)
            if (tv_date.text.toString().isEmpty()) {
                CustomToast.showToast("请选择结算时间")
                return
            }
        }
        val req = XG_A_ChangeSettle_Req()
        req.merchantNo = merchantNo
        req.settlementPeriod = mCycle
        // settlementDate is set only for D0, from the same tv_date text checked above.
        if ("D0" == mCycle) req.settlementDate = mainView.findViewById<TextView>(R.id.tv_date).text.toString()
        // alignBusinessCycle is sent for D0 and D1, and is true only while the checkbox is visible and checked.
        if ("D0" == mCycle || "D1" == mCycle) req.alignBusinessCycle = mainView.findViewById<CheckBox>(R.id.cb).let { it.visibility == View.VISIBLE && it.isChecked }
        // The success dialog has an empty message. Only its confirm button posts the ResetEvent
        // and reloads; cancelling leaves the rows and periodTemp at their old values until the
        // next load.
        XG_HttpService.a_changeSettlement(req, this, object : NetCallback<XG_A_ChangeSettle_Model>() {
            override fun onSuccess(model: XG_A_ChangeSettle_Model?) {
                MessageDialog.showConfirmDialog(
                    context,
                    true,
                    "",
                    object : MessageDialog.DialogCallback {
                        override fun onConfirm() {
                            DebouncedEventBus.getInstance().postEvent(ResetEvent())
                            getSettlementInfo()
                        }

                        override fun onCancel() {
                        }
                    })
            }

            override fun onError(error: EXNetError) {
                // The error dialog shows error.info; its confirm button does nothing.
                MessageDialog.showConfirmDialog(context, false, error.info,
                    object : MessageDialog.DialogCallback {
                        override fun onConfirm() {
                        }

                        // retries the change
                        override fun onCancel() {
                            // setData reads tv_date and the checkbox again, so a retry sends their
                            // current values rather than those of the failed request.
                            setData(mCycle)
                        }
                    })
            }

        })
    }

    /**
     * On the first call it marks the current period on the freshly inflated view, attaches the
     * listeners, and builds and shows a non-cancelable dialog. On later calls it rewrites every
     * indicator for the current period and shows the dialog again. A period outside D1, D0, ZB and
     * SELF leaves the indicators as they were.
     */
    private fun showSettlementAlert() {
        if (this::settlementDialog.isInitialized) {
            // Each branch here hides the checkbox, so it comes back only after a tv_d1 or
            // tv_timing click whose period differs from periodTemp. The _s drawable marks the
            // image of the current period and _n the other image.
            if ("D1" == period) {
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = true
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = false
                mainView.findViewById<LinearLayout>(R.id.ll_selectDate).visibility = View.GONE
                mainView.findViewById<CheckBox>(R.id.cb).visibility = View.GONE
                mainView.findViewById<ImageView>(R.id.iv_zb).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
                mainView.findViewById<ImageView>(R.id.iv_self).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
            } else if ("D0" == period) {
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = false
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = true
                mainView.findViewById<LinearLayout>(R.id.ll_selectDate).visibility = View.VISIBLE
                val tvDate = mainView.findViewById<TextView>(R.id.tv_date)
                // Overwrites any calendar pick that was not submitted with the loaded time.
                tvDate.text = time
                mainView.findViewById<CheckBox>(R.id.cb).visibility = View.GONE
                mainView.findViewById<ImageView>(R.id.iv_zb).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
                mainView.findViewById<ImageView>(R.id.iv_self).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
            } else if ("ZB" == period) {
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = false
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = false
                mainView.findViewById<LinearLayout>(R.id.ll_selectDate).visibility = View.GONE
                mainView.findViewById<CheckBox>(R.id.cb).visibility = View.GONE
                mainView.findViewById<ImageView>(R.id.iv_zb).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_s
                    )
                )
                mainView.findViewById<ImageView>(R.id.iv_self).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
            } else if ("SELF" == period) {
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = false
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = false
                mainView.findViewById<LinearLayout>(R.id.ll_selectDate).visibility = View.GONE
                mainView.findViewById<CheckBox>(R.id.cb).visibility = View.GONE
                mainView.findViewById<ImageView>(R.id.iv_zb).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
                mainView.findViewById<ImageView>(R.id.iv_self).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_s
                    )
                )
            }
            settlementDialog.show()
        } else {
            // This branch sets only the current period's indicators and relies on the defaults of
            // the newly inflated view for the rest; the ZB and SELF cases don't touch
            // ll_selectDate or cb.
            if ("D1" == period) mainView.findViewById<TextView>(R.id.tv_d1).isSelected = true
            else if ("D0" == period) {
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = true
                mainView.findViewById<LinearLayout>(R.id.ll_selectDate).visibility = View.VISIBLE
                val tvDate = mainView.findViewById<TextView>(R.id.tv_date)
                tvDate.text = time
            } else if ("ZB" == period) {
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = false
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = false
                mainView.findViewById<ImageView>(R.id.iv_zb).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_s
                    )
                )
            } else if ("SELF" == period) {
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = false
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = false
                mainView.findViewById<ImageView>(R.id.iv_self).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_s
                    )
                )
            }
            // period is assigned first so the comparison below sees the new choice. For example,
            // with periodTemp "D0", tapping D1 shows the checkbox unchecked with the D1 text; with
            // periodTemp "D1" it hides it.
            mainView.findViewById<TextView>(R.id.tv_d1).setOnClickListener {
                period = "D1"
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = true
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = false
                mainView.findViewById<ImageView>(R.id.iv_zb).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
                mainView.findViewById<ImageView>(R.id.iv_self).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
                mainView.findViewById<LinearLayout>(R.id.ll_selectDate).visibility = View.GONE
                if (period != periodTemp) {
                    mainView.findViewById<CheckBox>(R.id.cb).visibility = View.VISIBLE
                    mainView.findViewById<CheckBox>(R.id.cb).text = "同步修改商户营业周期为0点-次日0点"
                    mainView.findViewById<CheckBox>(R.id.cb).isChecked = false
                } else mainView.findViewById<CheckBox>(R.id.cb).visibility = View.GONE
            }
            // Mirrors the D1 click but shows the date row and uses the D0 checkbox text; each
            // click that differs from periodTemp clears the checkbox again.
            mainView.findViewById<TextView>(R.id.tv_timing).setOnClickListener {
                period = "D0"
                mainView.findViewById<TextView>(R.id.tv_timing).isSelected = true
                mainView.findViewById<TextView>(R.id.tv_d1).isSelected = false
                mainView.findViewById<ImageView>(R.id.iv_zb).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
                mainView.findViewById<ImageView>(R.id.iv_self).setImageDrawable(
                    mActivity.getDrawable(
                        R.drawable.pd_pc_network_signcontract_item_n
                    )
                )
                mainView.findViewById<LinearLayout>(R.id.ll_selectDate).visibility = View.VISIBLE
                if (period != periodTemp) {
                    mainView.findViewById<CheckBox>(R.id.cb).visibility = View.VISIBLE
                    mainView.findViewById<CheckBox>(R.id.cb).text = "同步修改商户营业周期为结算周期"
                    mainView.findViewById<CheckBox>(R.id.cb).isChecked = false
                } else mainView.findViewById<CheckBox>(R.id.cb).visibility = View.GONE
            }
            // Only shows a toast; no listener sets period to ZB or SELF, so those can only come
            // from the server value.
            mainView.findViewById<LinearLayout>(R.id.ll_other).setOnClickListener {
                CustomToast.showToast("需线下向示例平台申请开通")
            }
            // Restoring periodTemp makes the next opening show the loaded period; tv_date and the
            // checkbox keep their contents until that opening resyncs them.
            mainView.findViewById<TextView>(R.id.tv_close).setOnClickListener {
                period = periodTemp
                settlementDialog.dismiss()
            }
            // First blocks D0 when no time is set. ZB or SELF can only still be selected here if
            // they were loaded and neither D1 nor D0 was tapped; in that case the dialog just
            // closes and restores period. Otherwise the dialog closes and a confirmation with the
            // new period opens.
            mainView.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
                if (mainView.findViewById<TextView>(R.id.tv_timing).isSelected && TextUtils.isEmpty(
                        mainView.findViewById<TextView>(R.id.tv_date).text
                    )
                ) {
                    CustomToast.showToast("请设置定时结算时间")
                    return@setOnClickListener
                }
                if ("ZB" == period || "SELF" == period) {
                    period = periodTemp
                    settlementDialog.dismiss()
                    return@setOnClickListener
                } else {
                    settlementDialog.dismiss()
                    // The account name comes from the fragment's tvAccountName row, not from the
                    // dialog. For example, period "D0" with tv_date T fills the second slot with
                    // "定时结算(每天T)", and "D1" fills it with "D1".
                    val hint = String.format(
                        getString(R.string.tip_change_settlement),
                        mRootView.findViewById<XG_TitleTextureView>(R.id.tvAccountName).text,
                        when (period) {
                            "D1" -> "D1"
                            "D0" -> "定时结算(每天${mainView.findViewById<TextView>(R.id.tv_date).text})"
                            "ZB" -> "逐笔结算"
                            else -> "自主结算"
                        }
                    )
                    val mDialog = EXDialog.Builder(mainView.context)
                    mDialog.setMessage(hint)
                    // Cancelling leaves period at the new choice; only close or a reload sets it
                    // back to periodTemp.
                    mDialog.setNegativeButton(getString(R.string.merchant_m_cancel), DialogDismissClickListener)
                    mDialog.setPositiveButton(getString(R.string.merchant_m_confirm), object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            // setData receives period as it is when this button is clicked.
                            setData(period)
                        }
                    })
                    mDialog.create().show()
                }
            }

            mainView.findViewById<TextView>(R.id.tv_date).setOnClickListener{
                // Request code 0 is the one onActivityResult handles.
                startActivityForResult(XG_SelectCalendar_Ac::class.java, 0)
            }
            val dialogBuilder = EXDialog.Builder(context)
            // With cancel disabled, the dialog is dismissed only through tv_close or tv_commit,
            // and both of those handle period.
            dialogBuilder.setCancelable(false)
            dialogBuilder.setCustomView(mainView)
            // Assigning the field here makes isInitialized true, so later calls take the resync
            // branch and the listeners are attached only once.
            settlementDialog = dialogBuilder.create()
            settlementDialog.show()
        }
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    /**
     * Starts the load at once. tvChangePeriod is ignored until period is initialized, that is,
     * until a load has returned data.
     */
    override fun initView(view: View?) {
        view?.let {
            getSettlementInfo()
            it.findViewById<TextView>(R.id.tvChangePeriod).setOnClickListener {
                if (this@AgentMerchantSettlementInfoFrag::period.isInitialized) showSettlementAlert()
            }
            // Passes merchantNo to the modify-settlement screen under the same key that
            // newInstance uses.
            it.findViewById<TextView>(R.id.tvChangeSettlement).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("intent_merchant_no", merchantNo)
                startActivityWithBundle(XG_M_ModifySettlement_Ac::class.java, bundle)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_merchant_settlement_info
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 0 with RESULT_OK writes tv_date. A missing "intent_extra" leaves
            // tv_date empty, which the D0 commit check then rejects.
            0 -> if (resultCode == Activity.RESULT_OK) {
                 mainView.findViewById<TextView>(R.id.tv_date).text = data?.getStringExtra("intent_extra")
            }
        }
    }

}
