/*
 * Requests one device location as soon as it is constructed and reports a street address back
 * through the listener. Construction runs a location permission check. When permission is granted,
 * it asks the location utility for a fix, reverse-geocodes it and passes the "detailAddress" entry
 * to onAddress, or null on failure. When permission is denied, it shows a dialog that can open the
 * app's system settings page.
 */
package com.caldemex.xlzg.pub.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst
import com.caldemex.zhanyetong.util.LocationListener2
import com.caldemex.zhanyetong.util.YTLocationUtils

class LocationFetcher(val context: Context?, val listener: XG_Base_Frag.LocationCallback) {

    /**
     * Calls within 2000 ms of the previous locate request are refused with a toast instead of
     * starting another fix.
     */
    private val throttleMs = 2000L       // 最小间隔 2 秒
    private var lastLocateTime = 0L


    /**
     * Location is requested during construction, so the context and listener must be usable when
     * the object is created.
     */
    init {
        requestLocation()
    }

    private fun requestLocation() {
        try {
            GJPermissionHandlerInst.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, object :
                GJPermissionHandlerInst.PermissionCallback {

                override fun onSuccess() {
                    // lastLocateTime starts at 0, so the first grant always passes; a grant 1500
                    // ms after the last request would be rejected.
                    if (System.currentTimeMillis() - lastLocateTime < throttleMs) {
                        CustomToast.showToast("定位中，请稍后")
                        return
                    }

                    YTLocationUtils.getInstance().locate(context, object : LocationListener2 {
                        override fun onLocationChanged(location: Location) {
                            val addressInfo = YTLocationUtils.getInstance().reverseGeocode(location)
                            // A null geocode result and a missing "detailAddress" key both give
                            // the listener null.
                            listener.onAddress(addressInfo?.get("detailAddress"))
                        }

                        override fun onLocationFailed(error: String) {
                            arrayOf<Any>("定位失败")
                            CustomToast.showToast("定位失败,请重试 ! ")
                            // The listener gets null so callers can tell a failure apart from an
                            // address.
                            listener.onAddress(null)
                        }
                    })

                    // The timestamp marks when the request started, not when a fix arrived.
                    lastLocateTime = System.currentTimeMillis()
                }

                override fun onFailure(info: String) {
                    val builder = MessageDialog.Builder(context)
                    builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限")
                    builder.setNegativeButton(2131755141, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                    builder.setPositiveButton(2131755266, DialogInterface.OnClickListener { dialog, _ ->
                        val intent = Intent()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        // Points the settings screen at this app's own package so the user can
                        // grant location there.
                        val uri = Uri.fromParts("package", context?.packageName, null)
                        intent.data = uri
                        context?.startActivity(intent)
                        dialog.dismiss()
                    })
                    builder.create().show()
                }


            })
        } catch (e: Exception) {
            // Any exception from the permission check is shown as a toast, and no location is
            // requested.
            CustomToast.showToast(e.message)
        }
    }
}
