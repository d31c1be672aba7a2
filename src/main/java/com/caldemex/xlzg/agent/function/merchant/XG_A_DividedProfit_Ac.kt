/*
 * Lets an agent view and set a merchant's profit split. initView reads the merchant number, marks
 * rate and fee-excluded as the defaults, and starts a query whose reply fills in the current
 * settings. It also wires two pairs of views that act as radio groups through isSelected. Save
 * checks the two inputs and sends the setting, then closes the screen on success.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.content.DialogInterface
import android.text.TextUtils

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedProfitQuery_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DividedProfitSetting_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedProfitQuery_Model
import com.caldemex.xlzg.pub.net.response.am.XG_M_DividedProfitSetting_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import kotlinx.android.synthetic.main.xg_ac_set_divided_profit.*

/**
 * describe：代理商分润设置
 */
class XG_A_DividedProfit_Ac : XG_Base_Ac() {
    companion object {
    }

    override fun getLayoutResourceId() = R.layout.xg_ac_set_divided_profit

    override fun init() {
    }

    // Set from the intent in initView before either request reads it; it is null if the extra is
    // absent.
    var merchantNo: String? = null
    override fun initView() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
        rb_rate.isSelected = true
        rb_unInclude.isSelected = true
        // The query is asynchronous, so its reply replaces the defaults set above whenever it
        // arrives.
        queryDivider()
        // Switching mode also relabels the value field, so the same input is read either as a rate
        // or as an amount.
        rb_rate.setOnClickListener {
            rb_rate.isSelected = true
            rb_count.isSelected = false
            et_divided.leftText = "分润比例"
            tv_fee.text = "分润比例是否包含交易手续费"
        }
        rb_count.setOnClickListener {
            rb_rate.isSelected = false
            rb_count.isSelected = true
            et_divided.leftText = "分润金额"
            tv_fee.text = "分润金额是否包含交易手续费"
        }
        rb_unInclude.setOnClickListener {
            rb_unInclude.isSelected = true
            rb_include.isSelected = false
        }
        rb_include.setOnClickListener {
            rb_unInclude.isSelected = false
            rb_include.isSelected = true
        }
        tv_save.setOnClickListener {
            setDivider()
        }
    }

    /**
     * 设置分润
     */
    private fun setDivider() {
        if (TextUtils.isEmpty(et_dividedType.text) || TextUtils.isEmpty(et_divided.text)) {
            CustomToast.showToast("请将信息填写完整")
            return
        }
        // This counts characters, so ten Chinese characters or ten Latin letters both pass, and
        // eleven of either fail.
        if (et_dividedType.text.length > 10) {
            CustomToast.showToast("分账科目最多10个汉字")
            return
        }
        val req = XG_M_DividedProfitSetting_Req()
        req.merchantNo = merchantNo
        req.splitCategory = et_dividedType.text
        // Sends the enum constant's name, which is the same value queryDivider compares
        // splitMethod against when reading it back.
        req.splitMethod = if (rb_rate.isSelected) {
            XG_Constant.DividedMethodEnum.PERCENT.name
        } else {
            XG_Constant.DividedMethodEnum.SINGLE.name
        }

        req.isFeeInclude = rb_include.isSelected
        req.splitPercentOrAmount = et_divided.text
        XG_HttpService.a_dividedProfitSetting(req, this, object : NetCallback<XG_M_DividedProfitSetting_Model>() {
            override fun onSuccess(model: XG_M_DividedProfitSetting_Model?) {
                CustomToast.showToast("设置成功!")
                finish()
            }

            override fun onError(e: EXNetError?) {
                // The dialog shows the error's info with only a cancel button, and the screen
                // stays open so the user can try again.
                val d = MessageDialog(this@XG_A_DividedProfit_Ac, false, e?.getInfo())
                d.setCancelButton(DialogInterface.OnClickListener { di, _ -> di?.dismiss() })
                d.show2()
            }
        })
    }

    /**
     * 查询商户分润设置
     */
    private fun queryDivider() {
        val req = XG_A_DividedProfitQuery_Req()
        req.merchantNo = merchantNo
        XG_HttpService.a_dividedProfitQuery(req, this, object : NetCallback<XG_A_DividedProfitQuery_Model>() {
            override fun onSuccess(model: XG_A_DividedProfitQuery_Model?) {
                // Current values are shown as the fields' right-hand text, which leaves the inputs
                // that save reads untouched.
                et_dividedType.rightText = model?.data?.splitCategory
                // Any method other than PERCENT, including a missing one, selects amount mode.
                if (XG_Constant.DividedMethodEnum.PERCENT.name == model?.data?.splitMethod) {
                    rb_rate.isSelected = true
                    rb_count.isSelected = false
                    // For example, a stored value of 5 in percent mode shows as "5%".
                    et_divided.rightText = "${model?.data?.splitPercentOrAmount}%"
                } else {
                    rb_rate.isSelected = false
                    rb_count.isSelected = true
                    et_divided.rightText = model?.data?.splitPercentOrAmount
                }
                // A null flag and a false flag both select fee-excluded.
                if (model?.data?.isFeeInclude == true) {
                    rb_include.isSelected = true
                    rb_unInclude.isSelected = false
                } else {
                    rb_include.isSelected = false
                    rb_unInclude.isSelected = true
                }
            }

            override fun onError(e: EXNetError?) {
                // Query failures go to the base activity's shared handler rather than to a dialog.
                onNetError(e)
            }
        })
    }

    override fun initData() {
    }

    override fun initEvent() {
    }
}
