/*
 * Registers a new merchant from a login name, administrator name and phone number. A click on the
 * next button validates the inputs, asks the server about the login name and, only if that
 * succeeds, about the phone; a failed phone check opens an SMS-code dialog whose confirm button
 * registers with the entered code. register reads the three lateinit fields filled by that click,
 * stores the returned merchant number and opens the rate-setting screen. initView separately fills
 * an endlessly paging ad banner from the ad list request and reports each shown or clicked ad.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXBannerPagerAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBindPhoneNo_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckLoginUserName_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Register_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel
import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.XG_UmUtil
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.sobot.chat.utils.DateUtil
import kotlinx.android.synthetic.main.xlzg_a_ac_register_merchant.*
import java.util.Date

class XG_A_RegisterMerchant_Ac:XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return R.layout.xlzg_a_ac_register_merchant
    }

    /**
     * Assigned only in the next-button handler; register reads them, so it must run after that
     * handler has set all three.
     */
    private lateinit var phone: String
    private lateinit var userName: String
    private lateinit var adminName: String
    override fun init() {
    }

    override fun initData() {
    }

    /**
     * Backing list for the banner adapter, filled by getAdList and always indexed modulo its size.
     */
    val adList: MutableList<XG_P_AdList_Model.AdBean> = ArrayList()
    private lateinit var adAdapter: AdBannerAdapter

    override fun initEvent() {
        tv_next.setOnClickListener {
            userName = et_registerUserName.text.toString()
            adminName = et_registerAdminName.text.toString()
            phone = et_registerPhone.text.toString()

            // The checks run in this order and stop at the first failure, each with its own toast,
            // so no request is sent until all of them pass.
            if (TextUtils.isEmpty(userName)) {
                CustomToast.showToast("请输入登录名")
                return@setOnClickListener
            }
            // Only the length is checked here: 11 characters is rejected, 12 passes.
            if(userName.length < 12) {
                CustomToast.showToast("登录名需要12位以上字母和数字组合")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(adminName)) {
                CustomToast.showToast("请输入管理员真实姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone)) {
                CustomToast.showToast("请输入管理员手机号")
                return@setOnClickListener
            }
            if(!AndroidUtils.isPhoneNumber(phone)){
                CustomToast.showToast("请输入正确格式的手机号")
                return@setOnClickListener
            }
            val xg_a_checkLoginUserName_req = XG_A_CheckLoginUserName_Req()
            xg_a_checkLoginUserName_req.userName = userName
            // The phone check is nested in this success callback, so it runs only after the login
            // name is accepted; a rejected name goes to the shared network-error handling and the
            // flow stops.
            XG_HttpService.a_checkLoginUserName(xg_a_checkLoginUserName_req, this, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>?) {

                    val xg_a_checkBindPhoneNo_req = XG_A_CheckBindPhoneNo_Req()
                    xg_a_checkBindPhoneNo_req.phoneNo = phone
                    XG_HttpService.a_checkBindPhoneNo(xg_a_checkBindPhoneNo_req, this@XG_A_RegisterMerchant_Ac, object : NetCallback<XG_Base_Model<*>>() {
                        override fun onSuccess(model: XG_Base_Model<*>?) {
                            // Both checks passed, so registration goes ahead without a bind code.
                            register(null)
                        }

                        // A failed phone check does not end the flow: the dialog lets the user
                        // either drop the registration or supply an SMS code and register anyway.
                        override fun onError(error: EXNetError?) {
                            val dialog = CommonSmsDialogUtil(this@XG_A_RegisterMerchant_Ac)
                            dialog.setMessage(R.string.xlzg_a_tips_message, phone)

                            dialog.setCancelButton("不创建商户", DismissDialogListener)
                            dialog.setConfirmButton("再次进件商户", object : CommonSmsDialogUtil.SmsConfirmListener {
                                override fun onResult(dialog: CommonSmsDialogUtil, code: String) {
                                    // An empty code returns before dismiss, so the dialog stays
                                    // open for another try.
                                    if (TextUtils.isEmpty(code)) {
                                        CustomToast.showToast("请输入验证码")
                                        return
                                    }
                                    register(code)
                                    dialog.dismiss()
                                }
                            })
                            dialog.show(window.decorView)
                        }
                    })
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })

        }
    }

    override fun initView() {
        // The adapter is attached before the ad request, so notifyDataSetChanged in the callback
        // has an adapter to refresh.
        adAdapter = AdBannerAdapter()
        vp_advertisement.adapter = adAdapter
        getAdList()
    }

    /**
     * 获取广告列表
     */
    private fun getAdList() {
        val xg_p_adList_req = XG_P_AdList_Req()
        xg_p_adList_req.positionNo = XG_Constant.AdPositionEnum.APPLYMANAGER.name
        XG_HttpService.p_adList(xg_p_adList_req,
                null, object : NetCallback<XG_P_AdList_Model>() {
            override fun onSuccess(model: XG_P_AdList_Model) {
                // A null data block leaves the banner untouched; an empty list hides the whole
                // frame.
                model.data?.let {
                    if (it.list.isNotEmpty()) {
                        fl_advertisement.visibility = View.VISIBLE
                        adList.addAll(it.list)
                        // The dot indicator is shown only for two or more ads, with its item count
                        // matching the list and following the view pager.
                        if (adList.size <= 1) {//只有一张广告
                            bpi_dot.visibility = View.GONE
                        } else {
                            bpi_dot.visibility = View.VISIBLE
                            bpi_dot.itemCount = adList.size
                            bpi_dot.setItemMargin(10)
                            bpi_dot.setViewPager(vp_advertisement)
                        }
                        adAdapter.notifyDataSetChanged()
                        // One show event per ad in the response, each with the current time,
                        // device model and ad number.
                        for(i in it.list){
                            XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(Date()), Build.MODEL, i.adNo)
                        }
                    } else {
                        fl_advertisement.visibility = View.GONE
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    private fun register(bindCode: String?) {
        val xg_am_register_req = XG_AM_Register_Req()
        xg_am_register_req.userName = userName
        xg_am_register_req.adminName = adminName
        xg_am_register_req.phoneNo = phone
        // A null or empty code leaves bindCode unset, which is the path taken when the phone check
        // passed.
        if (!TextUtils.isEmpty(bindCode)) {
            xg_am_register_req.bindCode = bindCode
        }
        XG_HttpService.a_register(xg_am_register_req, this@XG_A_RegisterMerchant_Ac, object : NetCallback<XG_AM_BaseModel<XG_AM_BaseModel.Data>>() {
            override fun onSuccess(model: XG_AM_BaseModel<XG_AM_BaseModel.Data>) {
                // The merchant number is cached before the rate-setting screen opens, and the same
                // number is passed to that screen.
                MyMerchantCache.getInstance().setMerchantNo(model.data!!.merchantNo)
                startActivity(
                        XG_A_RegisterRateSetting_Ac.createIntent(this@XG_A_RegisterMerchant_Ac, model.data!!.merchantNo)
                )
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * Endless banner: the count is Int.MAX_VALUE and each position is folded onto the list with
     * position % adList.size, so with three ads position 7 shows index 1.
     */
    inner class AdBannerAdapter : EXBannerPagerAdapter() {
        override fun getCount(): Int {
            return Int.MAX_VALUE
        }

        override fun instantiateItemAtPosition(container: ViewGroup, position: Int): View {
            val view: View = LayoutInflater.from(container.context).inflate(R.layout.xlzg_ac_item_advertisement, container, false)
            val xg_iv_advertisement: XX_ImageView = view.findViewById(R.id.xg_iv_advertisement)
            ImageLoader.getInstance().loadImage(this@XG_A_RegisterMerchant_Ac, xg_iv_advertisement, adList[position % adList.size].img)

            // The target is chosen in order: no link means no action and no click report; a remark
            // containing the fixed bank text opens the bank page; the ad number UnionPolicy opens
            // the union screen; anything else opens the generic web page with the ad's title and
            // link.
            xg_iv_advertisement.setOnClickListener {
                if (!TextUtils.isEmpty(adList[position % adList.size].linkUrl)) {
                    if (adList[position % adList.size].adRemark.contains("富民银行")) {
                        startActivity(XG_RichBank_Ac.newIntent(this@XG_A_RegisterMerchant_Ac, adList[position % adList.size].title, adList[position % adList.size].linkUrl))
                    } else {
                        if ("UnionPolicy" == adList[position % adList.size].adNo) {//银联政策，使用自定义跳转
                            startActivity(XG_A_UnionMainAc::class.java)
                        } else {
                            startActivity(XG_Agreement_Ac.getInstance(this@XG_A_RegisterMerchant_Ac, adList[position % adList.size].title, adList[position % adList.size].linkUrl))
                        }

                    }
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(Date()), Build.MODEL, adList[position % adList.size].adNo)
                }
            }
            return view
        }
    }
}
