/*
 * Lets the user register for a bank activity. The area row opens a region picker, the locate
 * button fills the address from the device location, and the submit button checks and sends the
 * form. The picker callback stores the chosen AreaInfo in ytGetRegionEvent, and commit later reads
 * province, city and county from it, so the area shown and the area sent come from one selection.
 * commit sends one registration request and, on either reply, shows a confirm dialog whose confirm
 * button closes the screen.
 */
package com.caldemex.xlzg.agent.function.union

import android.Manifest
import android.location.Location
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RegisterBank_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RegisterBank_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequester
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst
import com.caldemex.zhanyetong.util.LocationListener2
import com.caldemex.zhanyetong.util.YTLocationUtils
import kotlinx.android.synthetic.main.ac_agent_unoin_account.*

class XG_A_OpenUnionAccount : XG_Base_Ac() {

    companion object

    var areaDialog: RegionPicker? = null
    // Read from the launching intent in initView and sent unchanged as the activity number; it is
    // null if the extra is absent.
    var bankActivityNo: String? = null
    // Set only by the region picker callback; until a region is chosen it stays null and the
    // request gets null province, city and county.
    var ytGetRegionEvent:AreaInfo? = null
    // Checks area, name, phone and address in that order and stops at the first empty one with the
    // same toast, so no request is sent; only emptiness is checked, not format.
    private fun commit() {
        if (xg_area.getText().isEmpty()) {
            CustomToast.showToast("请将信息填写完整")
            return
        }


        if (et_name.getText().isEmpty()) {
            CustomToast.showToast("请将信息填写完整")
            return
        }
        if (et_phone.getText().isEmpty()) {
            CustomToast.showToast("请将信息填写完整")
            return
        }
        if (et_address.getText().isEmpty()) {
            CustomToast.showToast("请将信息填写完整")
            return
        }

        // Text values are copied straight from the fields; the region parts come from the last
        // picked AreaInfo.
        val request = XG_A_RegisterBank_Req()
        request.setBankActivityNo(bankActivityNo)
        request.setUserName(et_name.getText())
        request.setUserMobile(et_phone.getText())
        request.setAddress(et_address.getText())
        request.setProvince(ytGetRegionEvent?.getProvince())
        request.setCity(ytGetRegionEvent?.getCity())
        request.setCounty(ytGetRegionEvent?.getCounty())



        XG_HttpService.a_registerBank(request, this, object : NetCallback<XG_A_RegisterBank_Model>() {
            override fun onSuccess(model: XG_A_RegisterBank_Model?) {

                // Success shows the dialog with an empty message; confirming finishes the
                // activity, and cancelling leaves it open.
                MessageDialog.showConfirmDialog(this@XG_A_OpenUnionAccount, true, "", object : MessageDialog.DialogCallback {
                    override fun onConfirm() {
                        finish()

                    }
                    override fun onCancel() {}
                })
            }

            override fun onError(e: EXNetError?) {

                // Shows the error's info text, which is null when e is null; confirming here also
                // finishes the activity, so a failed registration closes the screen as well.
                MessageDialog.showConfirmDialog(this@XG_A_OpenUnionAccount, false, e?.info, object : MessageDialog.DialogCallback {
                    override fun onConfirm() {
                        finish()
                    }
                    override fun onCancel() {}
                })

            }
        })
    }

    // Once location permission is granted, this fetches one location and writes its
    // reverse-geocoded "detailAddress" into the address field. If the location cannot be found,
    // a toast asks the user to retry and the screen stays open.
    private fun getLocation() {
        try {
            GJPermissionHandlerInst.permissionVerify(
                GJPermissionHandlerInst.PermissionRequestType.LOCATION,
                null,
                object : GJPermissionHandlerInst.PermissionCallback {
                    override fun onSuccess() {
                        YTLocationUtils.getInstance().requestLocation(mActivity, object : LocationListener2 {
                            override fun onLocationChanged(location: Location) {
                                // Location callbacks are posted to the UI thread before they touch
                                // the address field or show a toast.
                                runOnUiThread {
                                    val strMap =
                                        YTLocationUtils.getInstance().reverseGeocode(
                                            location
                                        )
                                    // If the reverse-geocoded map has no "detailAddress" key, null
                                    // is passed to setRightText.
                                    et_address.setRightText(strMap["detailAddress"])
                                }
                            }

                            override fun onLocationFailed(error: String) {
                                runOnUiThread { CustomToast.showToast("定位失败,请重试 ! ") }
                            }
                        })
                    }

                    override fun onFailure(info: String) {
                        // Asks for coarse and fine location together, in a list built by an
                        // anonymous ArrayList subclass whose init block adds both.
                        val permissionList: List<String> = object : ArrayList<String>() {
                            init {
                                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                                add(Manifest.permission.ACCESS_FINE_LOCATION)
                            }

                        }
                        PermissionRequester.getInstance().requestPermissions(
                            this@XG_A_OpenUnionAccount,
                            permissionList,
                            "为保证您的正常使用，请前往系统设置开启定位权限",
                            null
                        )
                    }
                })
        } catch (e: Exception) {
            // Any exception raised while this try block runs is only logged, and the user sees
            // nothing.
            logger.info("Exception {}", e.message)
        }
    }

    override fun initEvent() {
        xg_area.setOnClickListener {
            // The safe call does nothing until initView has built the picker.
            areaDialog?.reload()
        }
        xg_getaddress.setOnClickListener { getLocation() }
        btn.setOnClickListener { commit() }
    }

    override fun initView() {

        // These extra keys must match the ones the launching screen puts into the intent.
        bankActivityNo = intent.getStringExtra("intent_bank_msg")

        tv_bankName.setText(intent.getStringExtra("intent_bank_name"))

        btn.setText("立即登记")

        // The listener sets the area label and ytGetRegionEvent in one step, which keeps what is
        // shown in line with what commit sends.
        areaDialog = RegionPicker(
            this,
            object : RegionPicker.OnRegionSelectedListener {
                override fun onSelected(
                    area: AreaInfo,
                    show: String
                ) {
                    if (null != xg_area) {
                        xg_area.setRightText(show)
                        ytGetRegionEvent = area
                    }
                }
            })


    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_agent_unoin_account
    }

    override fun init() {

    }

    override fun initData() {

    }
}
