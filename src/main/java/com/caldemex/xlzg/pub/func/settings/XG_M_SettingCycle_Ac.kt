/*
 * Lets a merchant view and change the hour at which its business cycle starts. The hour is a
 * string in startDate, shared by the picker, the two labels and save. initView loads the stored
 * hour from the server, and the picker replaces it when the user picks. save sends it, optionally
 * applying it to all branches. The end label always shows the same hour on the following day, so a
 * cycle spans exactly 24 hours.
 */
package com.caldemex.xlzg.pub.func.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.qqtheme.framework.picker.TimePicker
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateBusinessCycle_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessCycle_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class XG_M_SettingCycle_Ac : XG_Base_Ac() {
    companion object {
        fun newIntent(ctx: Context, merchantNo: String): Intent {
            val intent = Intent(ctx, XG_M_SettingCycle_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }
    /**
     * Read lazily from the extra written by newIntent, so both places must use the same key.
     */
    val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }

    val startTimePicker by lazy { TimePicker(this, 5) }

    /**
     * Only the hour, without minutes. It stays "0" until the server response or the picker sets
     * it.
     */
    var startDate = "0"

    override fun getLayoutResourceId(): Int {
        return R.layout.m_setting_cycle
    }

    override fun init() {

    }

    override fun initData() {
        startTimePicker.setTitleText("营业开始时间")
        startTimePicker.setOffset(3)
        startTimePicker.setCycleDisable(true)


        // The minute argument is ignored and the labels always append ":00". For example, picking
        // hour "08" shows 08:00 on the same day and 08:00 the next day.
        startTimePicker.setOnTimePickListener(object : TimePicker.OnTimePickListener {
            override fun onTimePicked(hour: String, minute: String?) {
                startDate = hour
                findViewById<TextView>(R.id.tv_startdate).text = "当日 " + startDate + ":00"
                findViewById<TextView>(R.id.tv_enddate).text = "次日 " + startDate + ":00"
            }
        })
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_startdate).setOnClickListener {
            // Opens the picker on the currently stored hour, with the minute fixed at 0.
            startTimePicker.setSelectedItem(Integer.parseInt(startDate), 0)
            startTimePicker.show()
        }


        findViewById<TextView>(R.id.btn).setOnClickListener {
            save(false)
        }

        // Asks for confirmation first. Cancel only closes the dialog through DismissCallback.
        findViewById<TextView>(R.id.btn_all).setOnClickListener {
            val util = CommonRemindDialogUtil(this@XG_M_SettingCycle_Ac)
            util.setTitle("确定保存并应用到所有分店吗？")
            util.setContent("所有分店将设置为当前营业周期")
            util.setCancelButton("取消", DismissCallback())
            util.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    // Passing true sets alignBranch, so the server is asked to apply this cycle to
                    // every branch.
                    save(true)
                    dialog.dismiss()
                }
            })
            util.show(window.decorView)
        }

    }

    override fun initView() {
        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = merchantNo
        XG_HttpService.m_getbusinessCycle(req, this, object : NetCallback<XG_M_BusinessCycle_Model>() {
            override fun onSuccess(model: XG_M_BusinessCycle_Model?) {
                model?.let {
                    it.data?.let { data ->

                        if (data.headShop) {
                            findViewById<TextView>(R.id.btn_all).visibility = View.VISIBLE
                        }


                        val businessCycleHour = data.businessCycleHour
                        // If the server sends no hour, the current value, initially "0", stays and
                        // is still shown.
                        if (businessCycleHour != null) {
                            startDate = businessCycleHour
                        }
                        findViewById<TextView>(R.id.tv_startdate).text = "当日 " + startDate + ":00"
                        findViewById<TextView>(R.id.tv_enddate).text = "次日 " + startDate + ":00"
                    }

                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * On success, shows a toast, returns a "date" extra such as "08:00" with RESULT_OK, and
     * closes. On failure, it passes the error to onNetError and stays open.
     */
    fun save(alignBranch: Boolean) {
        val req = XG_M_UpdateBusinessCycle_Req()
        req.merchantNo = merchantNo
        req.businessStartTime = startDate
        req.alignBranch = alignBranch
        XG_HttpService.m_updateBusinessCycle(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("保存成功")

                val intent = Intent()
                intent.putExtra("date", startDate + ":00")
                setResult(Activity.RESULT_OK, intent)

                finish()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }
}
