/*
 * Collects the region and detailed address for an agent's withdrawal signing and submits them in
 * one tax-contract request. The request also carries the signature image passed in from the
 * hand-signature screen and the face photo, which is read from a file path and sent as Base64 PNG.
 * initView seeds selectArea from the cached agent info and creates the RegionPicker; the click
 * handlers in initEvent read both. If the server answers "SIGNED", an ActionEvent is posted and
 * the withdraw activities are finished through XG_AcMng. Any other status, or a network error,
 * shows a one-button dialog.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.EditText
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ActionEvent
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxContract_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TaxContract_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.zhanyetong.eventbus.event.AreaInfo

/**
 * 代理商地址信息采集界面
 */
class XG_A_WithdrawAddressInfo_Ac : XG_Base_Ac() {
    /**
     * Stays null until initView creates it. The area click handler uses safe calls, so a tap does
     * nothing while it is null.
     */
    private var areaSelectDialog: RegionPicker? = null
    /**
     * A null value blocks submission. It is replaced by whatever the picker returns, including
     * null.
     */
    private var selectArea: AreaInfo? = null

    /**
     * 渠道号
     */
    val channelCode by lazy {
        // Lazy reads from the launching Intent return null when the extra is missing. Each key
        // must match createAddressIntent.
        intent.getStringExtra("intent_agent_no")
    }

    /**
     * 获取人脸照片地址
     */
    val facePath by lazy {
        intent.getStringExtra("FACE")
    }

    val signPic by lazy {
        // This string is forwarded unchanged as req.signPic.
        intent.getStringExtra(SIGN)
    }

    override fun initEvent() {
        findViewById<EXChooserView>(R.id.xg_area).setOnClickListener {
            // Every time the picker opens, it is preselected to the cached province, city and
            // county, not to the user's last choice.
            areaSelectDialog?.apply {
                val agentBaseInfo = XG_Login_Cache.INSTANCE.agentBaseInfo.data
                selectRegion(agentBaseInfo.provinceName, agentBaseInfo.cityName, agentBaseInfo.countryName)
            }
            areaSelectDialog?.reload()
        }

        findViewById<TextView>(R.id.btn).setOnClickListener {
            val address = findViewById<EditText>(R.id.et_address).text.toString()
            // Whitespace-only text passes, because the check is isEmpty rather than isBlank.
            if (selectArea == null || address.isEmpty()) {
                CustomToast.showToast("请输入详细地址")
                return@setOnClickListener
            }

            // Only null or empty is rejected here. Whether the file exists or can be decoded is
            // not checked.
            if (facePath.isNullOrEmpty()) {
                CustomToast.showToast("没有找到人脸照片，请退出重新进行人脸识别")
                return@setOnClickListener
            }

            val req = XG_A_TaxContract_Req()
            req.signPic = signPic
            req.channelCode = channelCode
            val options = BitmapFactory.Options()
            options.inBitmap = null
            // decodeFile yields a bitmap that toPng turns into bytes. NO_WRAP keeps the Base64
            // string free of line breaks.
            req.facePhoto = Base64.encodeToString(
                FileBitmapUtils.toPng(
                    BitmapFactory.decodeFile(
                        facePath,
                        options
                    )
                ), Base64.NO_WRAP
            )

            // countyId and countyName are sent under the request's country fields.
            selectArea?.apply {
                req.province = province
                req.provinceName = provinceName
                req.city = city
                req.cityName = cityName
                req.country = countyId
                req.countryName = countyName
            }
            req.address = address

            XG_HttpService.a_taxContract(req, this,
                object : NetCallback<XG_A_TaxContract_Model>() {
                    override fun onSuccess(data: XG_A_TaxContract_Model?) {
                        val signingStatus = data?.data?.signingStatus
                        // Only the exact string "SIGNED" counts as success. A null body, null data
                        // or any other status shows the failure dialog.
                        if ("SIGNED" == signingStatus) {
                            // The event is posted before the finish call, so subscribers are
                            // notified while the flow closes.
                            DebouncedEventBus.getInstance().postEvent(ActionEvent())
                            XG_AcMng.INSTANCE.finishAgentWithdrawAc()
                        } else {
                            showFailDialog("签约失败，请返回提现页面重新签约")
                        }
                    }

                    override fun onError(error: EXNetError) {
                        // The server's error text appears in the same dialog used for a failed
                        // signing.
                        showFailDialog(error.info)
                    }
                })
        }
    }

    /**
     * The dialog has an empty title and a confirm button labelled "确定" that only dismisses. The
     * cancel button is cleared by passing nulls, and the dialog is shown against the window's
     * decor view.
     */
    private fun showFailDialog(msg: String) {
        CommonRemindDialogUtil(this).apply {
            setTitle("")
            setContent(msg)
            setCancelButton(null, null)
            setConfirmAction("确定", DismissDialogListener())
        }.show(window.decorView)
    }

    override fun getLayoutResourceId(): Int {
        return 2131493939
    }

    override fun initView() {
        val agentBaseInfo = XG_Login_Cache.INSTANCE.agentBaseInfo.data
        // The label is formatted as "province-city-county". For example, province A, city B and
        // county C display as "A-B-C".
        findViewById<EXChooserView>(R.id.xg_area).setRightText("${agentBaseInfo.provinceName}-${agentBaseInfo.cityName}-${agentBaseInfo.countryName}")
        findViewById<EditText>(R.id.et_address).setText(agentBaseInfo.address)

        // Seeding this lets the user submit without ever opening the picker.
        selectArea = AreaInfo()
        selectArea?.apply {
            provinceId = agentBaseInfo.province
            provinceName = agentBaseInfo.provinceName
            cityId = agentBaseInfo.city
            cityName = agentBaseInfo.cityName
            countyId = agentBaseInfo.country
            countyName = agentBaseInfo.countryName
        }
        areaSelectDialog = RegionPicker(this, object : RegionPicker.OnRegionSelectedListener {
            override fun onSelected(area: AreaInfo?, areaName: String?) {
                // Both the selection and the label are overwritten together, so they stay in step.
                selectArea = area
                findViewById<EXChooserView>(R.id.xg_area).setRightText(areaName)
            }
        })
    }

    override fun init() {
    }

    override fun initData() {
    }


    /**
     * As a nested (non-inner) class, it holds no reference to the activity.
     */
    class DismissDialogListener : CommonRemindDialogUtil.ClickListener {
        override fun onClick(dialog: CommonRemindDialogUtil?) {
            dialog?.dismiss()
        }
    }

    /**
     * 跳转类
     */
    companion object {
        const val SIGN = "SIGN"

        /**
         * The extras are written under exactly the keys that the lazy properties read:
         * "intent_agent_no", "FACE" and SIGN.
         */
        fun createAddressIntent(
            ctx: Context,
            channelCode: String?,
            signPic: String?,
            filePath: String?
        ): Intent? {
            val intent = Intent(ctx, XG_A_WithdrawAddressInfo_Ac::class.java)
            intent.putExtra("intent_agent_no", channelCode)
            intent.putExtra("FACE", filePath)
            intent.putExtra(SIGN, signPic)
            return intent
        }
    }
}
