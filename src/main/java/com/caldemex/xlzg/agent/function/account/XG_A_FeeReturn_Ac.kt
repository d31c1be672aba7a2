/*
 * Shows the detail of one fee-rebate record in either direct or team mode, chosen by the
 * intent_common_boolean extra, which the two companion builders set to true or false. Direct mode
 * fetches the record over the network using the date and activity extras. Team mode takes an
 * already-loaded ParamBean serialized into the intent and fills the views without any request.
 * Both modes share the same views, and team mode hides the single ratio in favour of team name,
 * team ratio and own ratio. Tapping the navigation title opens a full-screen popup with the
 * formula for the active mode.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectFeeRebateDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectFeeRebateDetail_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamFeeRebateDetail_Model

import kotlinx.android.synthetic.main.xg_a_feereturn_layout.*

class XG_A_FeeReturn_Ac : XG_Base_Ac() {

    // Kept so that a repeat tap can dismiss the previous popup and the close icon can dismiss the
    // current one.
    private var explainPop: PopupWindow? = null

    private fun loadDirectView(date: String?, msg: String?) {

        val request = XG_A_DirectFeeRebateDetail_Req()

        request.queryDate = date
        // The msg argument is sent as the activity number.
        request.activityNo = msg

        XG_HttpService.a_directFeeRebateDetail(request, this, object : NetCallback<XG_A_DirectFeeRebateDetail_Model>() {

            override fun onSuccess(response: XG_A_DirectFeeRebateDetail_Model?) {

                tv_returnAmount.text = response?.data?.commissionRebateAmount

                // Only the in-account status code shows not_into_bg. Any other value, including a
                // null response, shows into_bg.
                if (XG_Constant.ProfitStatusEnum.PROFIT_STATUS_INACCOUNT.code == response?.data?.profitStatusEnum){
                    iv_status.setImageResource(R.mipmap.not_into_bg)
                }else{
                    iv_status.setImageResource(R.mipmap.into_bg)
                }

                tv_date.setContent(response?.data?.statisticsMonth)
                tv_category.setContent(response?.data?.commissionFeeRebateType)
                tv_amount.setContent(response?.data?.tradeAmount)
                // If the ratio is null, Kotlin's String?.plus produces the text "null%".
                tv_radio.setContent(response?.data?.commissionRebateRatio + "%")
                tv_finishDate.setContent(response?.data?.recordedTime)
                tv_activityName.setContent(response?.data?.activityName)

            }

            override fun onError(exNetError: EXNetError?) {
                onNetError(exNetError)
            }
        })
    }

    // Fills the views straight from the passed bean. The activity name is set by initView, not
    // here.
    private fun loadTeamView(response: XG_A_TeamFeeRebateDetail_Model.ParamBean?) {

        tv_returnAmount.text = response?.commissionRebateAmount

        if (XG_Constant.ProfitStatusEnum.PROFIT_STATUS_INACCOUNT.code == response?.profitStatusEnum){
            iv_status.setImageResource(R.mipmap.not_into_bg)
        }else{
            iv_status.setImageResource(R.mipmap.into_bg)
        }

        tv_date.setContent(response?.statisticsMonth)
        tv_category.setContent(response?.commissionFeeRebateType)
        tv_amount.setContent(response?.tradeAmount)
        // Team mode swaps the single ratio row for the team name, team ratio and own ratio rows.
        tv_radio.visibility = View.GONE
        tv_teamName.visibility = View.VISIBLE
        tv_teamRadio.visibility = View.VISIBLE
        tv_mineRadio.visibility = View.VISIBLE
        tv_teamName.setContent(response?.subAgentName)
        tv_teamRadio.setContent(response?.teamCommissionRebateRatio + "%")
        tv_mineRadio.setContent(response?.commissionRebateRatio + "%")
        tv_finishDate.setContent(response?.recordedTime)
    }

    override fun init() {}

    override fun initView() {

        var explain = ""

        // The default of true means an intent without this flag takes the direct path.
        if (intent.getBooleanExtra("intent_common_boolean", true)) {
            loadDirectView(intent.getStringExtra("date"), intent.getStringExtra("intent_activity_msg"))
            // Direct formula: rebate equals effective trade amount times rebate ratio. For
            // example, 10000 at 0.5% gives 50.
            explain = "返佣金额 = 有效交易金额*返佣比例"
        } else {
            // The cast throws if the extra is missing or of another type. newTeamIntent always
            // supplies a ParamBean.
            val response = intent.getSerializableExtra("intent_extra") as XG_A_TeamFeeRebateDetail_Model.ParamBean
            tv_activityName.setContent(intent.getStringExtra("intent_activity_msg"))
            loadTeamView(response)
            // Team formula: amount times own ratio minus amount times team ratio. For example,
            // 10000 with 0.6% and 0.4% gives 60 − 40 = 20.
            explain = "返佣金额 = 有效交易金额*我的返佣比例 - 有效交易金额 * 团队返佣比例"
        }

        // The lambda captures the formula text already chosen for this mode.
        ex_navigation_title.setOnClickListener { showPop(explain) }
    }

    // Shows a full-screen popup explaining how the rebate amount is computed
    private fun showPop(msg: String) {

        // Dismisses any earlier popup so that repeated taps do not stack windows.
        explainPop?.dismiss()

        val items = LayoutInflater.from(this).inflate(R.layout.xg_c_explain_tv, null)
        val tv = items.findViewById<TextView>(R.id.explain_ex)
        val iv = items.findViewById<ImageView>(R.id.explain_iv)
        val title = items.findViewById<TextView>(R.id.tv_title)

        title.text = "返佣金额"

        iv.setOnClickListener {
            explainPop?.dismiss()
        }

        tv.text = msg

        // Passing true as the focusable argument lets the popup take touches and key events while
        // it is shown.
        explainPop = PopupWindow(items, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        // The popup is anchored to the window's decor view and fills the screen because of
        // MATCH_PARENT on both axes.
        explainPop?.showAsDropDown(window.decorView)
    }

    override fun getLayoutResourceId() = R.layout.xg_a_feereturn_layout

    override fun initData() {

    }

    override fun initEvent() {
    }

    companion object {
        /**
         * Sets the flag to true so that initView fetches the record using this date and message.
         */
        fun newIntent(context: Context?, date: String?, msg: String?): Intent {
            val intent = Intent(context, XG_A_FeeReturn_Ac::class.java)
            intent.putExtra("date", date)
            intent.putExtra("intent_activity_msg", msg)
            intent.putExtra("intent_common_boolean", true)
            return intent
        }

        /**
         * The bean is stored as a Serializable extra and read back with getSerializableExtra. The
         * flag is false, so no request is made.
         */
        fun newTeamIntent(context: Context?, activityName: String, paramBean: XG_A_TeamFeeRebateDetail_Model.ParamBean): Intent {
            val intent = Intent(context, XG_A_FeeReturn_Ac::class.java)
            intent.putExtra("intent_extra", paramBean)
            intent.putExtra("intent_activity_msg", activityName)
            intent.putExtra("intent_common_boolean", false)
            return intent
        }
    }
}
