/*
 * Screen that loads the reconciliation-file mail setting when its view is built and saves changes
 * back. initView calls queryMailBox, whose success fills the email field, sets the push toggle
 * from the returned active state, and shows the settings group only while the toggle is on.
 * Tapping the toggle flips it locally without a request. The save button runs updateMailBox, which
 * checks the input, sends ENABLE with the typed email or UNENABLE with the last loaded address,
 * and closes the screen on success.
 */
package com.caldemex.xlzg.pub.func.settings

import android.text.TextUtils
import android.view.View

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateSettleMailBox_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySettleMailBox_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdateSettleMailBox_Model
import kotlinx.android.synthetic.main.xg_activity_setting_rec_file.*

/**
 * @des：对账文件设置
 */
class XG_ReconciliationFileSetting_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId() = R.layout.xg_activity_setting_rec_file

    override fun init() {}
    // Address from the last successful query. It stays null until then, and it is the address sent
    // when push is turned off.
    var mailAddress: String? = null

    override fun initView() {
        btn.text = "保存"

        queryMailBox()
    }

    /**查询对账文件设置*/
    private fun queryMailBox() {
        XG_HttpService.querySettleMailBox(XG_Base_Req(), this,
                object : NetCallback<XG_M_QuerySettleMailBox_Model>() {
                    override fun onSuccess(model: XG_M_QuerySettleMailBox_Model?) {
                        mailAddress = model?.data?.notifyEmail
                        et_emailAddress.setRightText(mailAddress)
                        // The toggle is selected only when activeState equals ENABLE's name
                        // exactly, so a missing model, data or state leaves it off.
                        iv_pushSetting.isSelected=XG_Constant.ActiveStateEnum.ENABLE.name==(model?.data?.activeState)
                        ll_setting.visibility = if (iv_pushSetting.isSelected) View.VISIBLE else View.GONE
                    }

                    override fun onError(netError: EXNetError) {
                        onNetError(netError)
                    }
                })
    }

    /**更新对账文件设置*/
    private fun updateMailBox() {
        // This check runs before the toggle branch, so an empty field blocks saving even when push
        // is being turned off.
        if (TextUtils.isEmpty(et_emailAddress.text)) {
            CustomToast.showToast("请输入邮箱地址")
            return
        }

        val request = XG_M_UpdateSettleMailBox_Req()
        if (iv_pushSetting.isSelected) {
            request.activeState = XG_Constant.ActiveStateEnum.ENABLE.name
            request.notifyEmail = et_emailAddress.text
        } else {
            // Turning push off sends the loaded address, not the typed one, so it needs a
            // non-empty result from an earlier query.
            if (TextUtils.isEmpty(mailAddress)) {
                CustomToast.showToast("请输入邮箱地址再保存")
                return
            }
            request.activeState = XG_Constant.ActiveStateEnum.UNENABLE.name
            request.notifyEmail = mailAddress
        }

        XG_HttpService.updateSettleMailBox(request, this,
                object : NetCallback<XG_M_UpdateSettleMailBox_Model>() {
                    override fun onSuccess(model: XG_M_UpdateSettleMailBox_Model?) {
                        CustomToast.showToast("设置成功")
                        // The screen closes only on success. Errors go to onNetError and leave it
                        // open for another try.
                        finish()
                    }

                    override fun onError(netError: EXNetError) {
                        onNetError(netError)
                    }
                })
    }


    override fun initData() {}

    override fun initEvent() {
        iv_pushSetting.setOnClickListener {
            iv_pushSetting.isSelected = !iv_pushSetting.isSelected
            ll_setting.visibility = if (iv_pushSetting.isSelected) View.VISIBLE else View.GONE
        }
        btn.setOnClickListener { updateMailBox() }
    }
}
