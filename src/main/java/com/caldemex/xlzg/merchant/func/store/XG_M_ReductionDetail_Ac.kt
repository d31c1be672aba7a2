/*
 * Shows one day's fee-reduction breakdown for an account. createIntent carries the day, the total
 * deducted amount and the snapshot account id. initView sends all three in a day-detail request.
 * DayDetailCallback fills the date and the total, then inflates one row per detail entry into
 * ll_container. Each row opens the D0 reduction detail screen for that row's pay type.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MsDayDetail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MsDayDetail_Model

class XG_M_ReductionDetail_Ac : XG_Base_Ac() {

    companion object {
        /**
         * deductAmount is stored under "intent_extra" and snapshotAccountId under
         * "intent_merchant_no"; initView reads back exactly these keys.
         */
        fun createIntent(context: Context?, dayStr: String?, deductAmount: String?, snapshotAccountId: String?): Intent {
            val starter = Intent(context, XG_M_ReductionDetail_Ac::class.java)
            starter.putExtra("date", dayStr)
            starter.putExtra("intent_merchant_no", snapshotAccountId)
            starter.putExtra("intent_extra", deductAmount)
            return starter
        }
    }

    var dayStr: String? = null
    var deductAmount: String? = null
    var snapshotAccountId: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_reduction_detail_ac
    }

    override fun init() {
        
    }

    override fun initData() {
        
    }

    override fun initEvent() {
        
    }

    override fun initView() {
        // The title label is set in code here rather than left to the layout.
        findViewById<TextView>(R.id.derateTitle).text = "减免总额度："
        dayStr = intent.getStringExtra("date")
        deductAmount = intent.getStringExtra("intent_extra")
        snapshotAccountId = intent.getStringExtra("intent_merchant_no")
        val request = XG_M_MsDayDetail_Req()
        request.dayStr = dayStr
        request.deductAmount = deductAmount
        request.snapshotAccountId = snapshotAccountId
        // The callback is given the activity explicitly and keeps a reference to it for as long as
        // the request is pending.
        XG_HttpService.m_msDayDetail(request, this, DayDetailCallback(this))
        
    }

    /**
     * This is a nested rather than inner class, so it reaches the activity only through the
     * activity property.
     */
    class DayDetailCallback(val activity: XG_M_ReductionDetail_Ac)
        : NetCallback<XG_M_MsDayDetail_Model>()
    {
        override fun onSuccess(model: XG_M_MsDayDetail_Model?) {
            activity.findViewById<TextView>(R.id.tv_date).text = model?.data?.dayStr
            activity.findViewById<TextView>(R.id.tv_amount).text = model?.data?.deductAmount
            // When details is null, no rows are added. Rows are appended to whatever ll_container
            // already holds.
            model?.data?.details?.let {

                val inflater = LayoutInflater.from(activity)
                for (bean in it) {
                    // The container is passed so the row gets the right layout params, but
                    // attachToRoot is false; the row is added explicitly further down.
                    val view = inflater.inflate(R.layout.xg_m_profit_item, activity.findViewById<LinearLayout>(R.id.ll_container), false)
                    // The pay type picks the icon and label. SCAN and DEBIT have their own rows,
                    // and every other value, including null, is shown as the credit-card row.
                    if (bean.feeDeductionPayType == XG_Constant.ReductionEnum.SCAN.name) {
                        view.findViewById<ImageView>(R.id.iv_profitIcon).setImageResource(R.mipmap.xg_m_reduction_scan)
                        view.findViewById<TextView>(R.id.tv_assistantName).text = "扫码减免"
                    } else if (bean.feeDeductionPayType == XG_Constant.ReductionEnum.DEBIT.name) {
                        view.findViewById<ImageView>(R.id.iv_profitIcon).setImageResource(R.mipmap.xg_m_reduction_debit)
                        view.findViewById<TextView>(R.id.tv_assistantName).text = "借记卡减免"
                    } else {
                        view.findViewById<ImageView>(R.id.iv_profitIcon).setImageResource(R.mipmap.xg_m_reduction_credit)
                        view.findViewById<TextView>(R.id.tv_assistantName).text = "贷记卡减免"
                    }
                    view.findViewById<TextView>(R.id.tv_profitAmount).text = bean.deductAmount
                    // The listener keeps the whole model so that a click can pass the account id
                    // and day from the response rather than from the intent.
                    view.setOnClickListener(DetailClickListener(bean, this, model))
                    activity.findViewById<LinearLayout>(R.id.ll_container).addView(view)
                }
            }
        }

        override fun onError(e: EXNetError?) {
            activity.onNetError(e)
        }

        class DetailClickListener(
            private val bean: XG_M_MsDayDetail_Model.MsDayDetailBean,
            private val callback: DayDetailCallback,
            private val model: XG_M_MsDayDetail_Model
        ): View.OnClickListener 
        {
            override fun onClick(v: View) {
                // The arguments are, in order: the response's snapshotAccountId and dayStr, then
                // this row's pay type and amount.
                callback.activity.startActivity(XG_M_D0ReductionDetail_Ac.createIntent(
                    callback.activity, model.data?.snapshotAccountId, model.data.dayStr, 
                    bean.feeDeductionPayType, bean.deductAmount))
            }
        }
    }
}
