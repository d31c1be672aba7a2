package com.caldemex.sdk.phonepos.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.annotation.RestrictTo
import com.caldemex.sdk.phonepos.business.data.request.PosNetType

/**
 * Maps the active connection to the network type sent with a card payment.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
object InternetUtils {

    /**
     * WIFI for Wi-Fi; for mobile data the generation and, for 4G, the carrier (by SIM operator
     * code); null when there is no connection or it cannot be read.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getPosNetType(context: Context): PosNetType? {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return null
            when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> PosNetType.WIFI
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellularType(context)
                else -> null
            }
        } catch (e: Exception) {
            PhonePosLog.e(e, "getPosNetType fail")
            null
        }
    }

    @SuppressLint("MissingPermission")
    private fun cellularType(context: Context): PosNetType? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        val networkType = try {
            tm.dataNetworkType
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_LTE
        }
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> PosNetType.TWO_G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> PosNetType.THREE_G
            TelephonyManager.NETWORK_TYPE_NR -> PosNetType.FIVE_G
            else -> when (tm.simOperator) {
                "46001", "46006", "46009" -> PosNetType.FOUR_G_UNICOM
                "46003", "46005", "46011" -> PosNetType.FOUR_G_TELECOM
                else -> PosNetType.FOUR_G_MOBILE
            }
        }
    }
}
