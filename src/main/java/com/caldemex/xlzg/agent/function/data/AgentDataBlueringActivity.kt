/*
 * Shows four totals passed in by the launching intent, then fetches per-period counts from the
 * server and shows each with an indicator icon. createIntent stores the totals under the companion
 * keys, and the lazy properties read them back. initView fills the header, sets the period label,
 * builds the time picker and tabs, then calls loadData. Tab picks change type, picker picks change
 * rangeType and the dates, and both reload. The tv_date text doubles as state: loadData sends it
 * as the month, and jump2Detail passes it on.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CountAgentStatByType_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringCountStat_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow3
import kotlinx.android.synthetic.main.ac_agent_data_bluering.*
import java.util.Date

class AgentDataBlueringActivity : XG_Base_Ac() {

    /**
     * Assigned only in initView; the ll_date click handler uses it, so initView must have run
     * before that click.
     */
    private lateinit var timeSelector:TimeSelectPopupWindow3

    /**
     * Set only when the picker returns an end date, and read by loadData only in BETWEEN mode;
     * switching back to MONTH leaves the old values in place.
     */
    private var startDate:String?=null
    private var endDate:String?=null

    /**
     * Each lazy value reads its intent extra once on first access and is null if the extra was
     * never put.
     */
    private val totalBindNum by lazy {
        intent.getStringExtra(BIND)
    }

    private val totalActiveNum by lazy {
        intent.getStringExtra(ACTIVE)
    }

    private val totalCouponNum by lazy {
        intent.getStringExtra(COUPON)
    }

    private val blueRingDataUpdateDate by lazy {
        intent.getStringExtra(DATE)
    }

    /**
     * Both hold enum names sent to the server; rangeType decides which date fields loadData fills,
     * and starts as MONTH.
     */
    private var type = XG_Constant.BlueRingCountType.ALL.name
    private var rangeType  = XG_Constant.BlueRingRangeType.MONTH.name


    override fun getLayoutResourceId(): Int {
        return R.layout.ac_agent_data_bluering
    }
    override fun init() {

    }
    override fun initData() {

    }

    override fun initView() {

        tv_totalBindNum.text = totalBindNum
        tv_totalActiveNum.text = totalActiveNum
        tv_totalCouponNum.text = totalCouponNum
        tv_blueRingDataUpdateDate.text = blueRingDataUpdateDate

        // With no update date, the label falls back to the current month as formatted by
        // DateUtils.formatChineseMonth.
        if (blueRingDataUpdateDate.isNullOrEmpty()) {

            tv_date.text = DateUtils.formatChineseMonth(Date())

        } else {

            // Keep only the year and month of the update date
            val date = blueRingDataUpdateDate!!.split("-")
            // A value like "a-b-c" becomes "a-b"; a value with fewer than two dashes leaves
            // tv_date with its layout text.
            if (date.size > 2) {
                tv_date.text = "${date[0]}-${date[1]}"
            }
        }

        timeSelector = TimeSelectPopupWindow3(this, object : TimeSelectPopupWindow3.OnTimeSelectListener {
            override fun onSelected(startDate: String?, endDate: String?) {
                // A non-null end date means a range; otherwise startDate is a single month, and
                // the stored date fields are left as they were.
                if(endDate!=null){
                    this@AgentDataBlueringActivity.startDate = startDate
                    this@AgentDataBlueringActivity.endDate = endDate
                    tv_date.text = "$startDate ~ $endDate"
                    rangeType = XG_Constant.BlueRingRangeType.BETWEEN.name
                }else{
                    tv_date.text = startDate
                    rangeType = XG_Constant.BlueRingRangeType.MONTH.name
                }
                loadData()
            }

            override fun onReset() {
            }

        })

       // Hands the picker the initial MONTH mode.
       timeSelector.setRangeType(rangeType)

        // Tabs are added in enum declaration order; onTabSelected maps a tab position back to the
        // entry whose index equals it, so each index must match its position.
        for (t in XG_Constant.BlueRingCountType.values()) {
            topbar.addTab(topbar.newTab().setText(t.desc))
        }

        loadData()
    }

    override fun initEvent() {
        ll_search.setOnClickListener {
            startActivity(AgentDataBlueringBindActivity::class.java)
        }

        ll_date.setOnClickListener {
            if (!timeSelector.isShowing()) {
                // Preloads the picker with the period shown, which may be a month or "start ~
                // end".
                timeSelector.applySelection(tv_date.text.toString())
                timeSelector.show(window.decorView)
            }
        }

        topbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The custom view is created on first use; the !! throws if TabLayout passes a
                // null tab.
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.balance_topbar_item)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(this@AgentDataBlueringActivity, R.style.text_gray_large)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.balance_topbar_item)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(this@AgentDataBlueringActivity, R.style.text_blue)

                // If no entry's index matches the position, type keeps its previous value but data
                // still reloads.
                XG_Constant.BlueRingCountType.values().forEach {
                    if (it.index == tab.position) {
                        type = it.name
                    }
                }

                loadData()
            }

        })

        ll_totalBindNum.setOnClickListener {

            // Compares the displayed text, so a zero count blocks navigation, while text not yet
            // filled by loadData still lets it through.
            if ("0" == tv_totalBindNumDetail.text.toString()) return@setOnClickListener

            jump2Detail(XG_Constant.BlueRingStatusType.BIND_MERCHANT.name)
        }

        ll_totalActiveNum.setOnClickListener {

            if ("0" == tv_totalActiveNumDetail.text.toString()) return@setOnClickListener

            jump2Detail(XG_Constant.BlueRingStatusType.ACTIVE.name)
        }

        ll_totalFirstMarketNum.setOnClickListener {

            if ("0" == tv_totalFirstMarketNumDetail.text.toString()) return@setOnClickListener

            jump2Detail(XG_Constant.BlueRingStatusType.FIRST_MARKET.name)
        }

        ll_totalCouponNum.setOnClickListener {

            if ("0" == tv_totalCouponNumDetail.text.toString()) return@setOnClickListener

            jump2Detail(XG_Constant.BlueRingStatusType.COUPON.name)
        }

    }

    fun jump2Detail(status: String) {
            // The detail screen gets the same label text, type and rangeType that the last request
            // used.
            startActivity(AgentDataBlueringDetailActivity.createIntent(this, tv_date.text.toString(), type, rangeType, status))
    }

    fun loadData() {

        val req = XG_A_CountAgentStatByType_Req()
        req.type = type
        req.rangeType = rangeType
        // MONTH mode sends the label text as the month, while BETWEEN sends the stored start and
        // end dates.
        if (XG_Constant.BlueRingRangeType.MONTH.name == rangeType) {
            req.bindDateMonthStr = tv_date.text.toString()
        } else {
            req.bindDateStart = startDate
            req.bindDateEnd = endDate
        }

        XG_HttpService.a_countAgentStatByType(req, this@AgentDataBlueringActivity, object : NetCallback<XG_A_BlueringCountStat_Model>() {

            override fun onSuccess(model: XG_A_BlueringCountStat_Model?) {

                // Inside apply the data object is the innermost receiver, so totalBindNum and
                // totalCouponNum below are its fields, not the activity's lazy intent values.
                model?.data?.apply {

                    tv_totalBindNumDetail.text = totalBindNum
                    tv_totalActiveNumDetail.text = totalActiveNum
                    tv_totalFirstMarketNumDetail.text = totalFirstMarketNum
                    tv_totalCouponNumDetail.text = totalCouponNum


                    dealImageView(totalBindNum,iv_totalBindNum)
                    dealImageView(totalActiveNum,iv_totalActiveNum)
                    dealImageView(totalFirstMarketNum,iv_totalFirstMarketNum)
                    dealImageView(totalCouponNum,iv_totalCouponNum)


                    // Returns from onSuccess, so the zero fallback below runs only when the model
                    // or its data is null.
                    return
                }
                // Writing "0" also hides the icons and makes the row click handlers ignore clicks.
                tv_totalBindNumDetail.text = "0"
                tv_totalActiveNumDetail.text = "0"
                tv_totalFirstMarketNumDetail.text = "0"
                tv_totalCouponNumDetail.text = "0"

                dealImageView("0",iv_totalBindNum)
                dealImageView("0",iv_totalActiveNum)
                dealImageView("0",iv_totalFirstMarketNum)
                dealImageView("0",iv_totalCouponNum)
            }

            override fun onError(netError: EXNetError?) {
                // Delegates to the base class; the counts already shown stay unchanged.
                onNetError(netError)
            }

        })
    }

    // Hides the indicator when the count is zero
    fun dealImageView(number:String?,iv:ImageView){
        // Only an exact "0" hides the icon; null, empty or any other text shows it, and INVISIBLE
        // keeps the icon's layout space.
        if("0" == number){
            iv.visibility = View.INVISIBLE
        }else{
            iv.visibility = View.VISIBLE
        }
    }

    companion object {
        const val BIND = "bind"
        const val ACTIVE = "active"
        const val COUPON = "coupon"
        const val DATE = "date"
        /**
         * The extra keys are the same ones the lazy properties read, so a launch without this
         * builder leaves those fields null.
         */
        fun createIntent(
                ctx: Context,
                bindNum: String?,
                activeNum: String?,
                couponNum: String?,
                date: String?
        ): Intent? {
            val intent = Intent(ctx, AgentDataBlueringActivity::class.java)
            intent.putExtra(BIND, bindNum)
            intent.putExtra(ACTIVE, activeNum)
            intent.putExtra(COUPON, couponNum)
            intent.putExtra(DATE, date)
            return intent
        }
    }
}
