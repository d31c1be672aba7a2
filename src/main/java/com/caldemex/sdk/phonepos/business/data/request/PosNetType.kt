/*
 * Network types, each with a display label and a numeric index; index 4 is unused.
 */
package com.caldemex.sdk.phonepos.business.data.request

enum class PosNetType(var desc: String, var index: Int) {
    TWO_G("2G", 1),
    FOUR_G_MOBILE("4G移动", 2),
    FOUR_G_UNICOM("4G联通", 3),
    FOUR_G_TELECOM("4G电信", 5),
    WIFI("WIFI", 6),
    THREE_G("3G", 7),
    FIVE_G("5G", 8)
}
