/*
 * Mixes nullable Strings, two String lists and two Long template ids with two non-null Boolean
 * switches.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_FapiaoInstantSave_Req : XG_Base_Req(){

    var merchantNo: String? = null
    var oilGunNos: List<String>? = null
    var oilProductNames: List<String>? = null
    var licenseProvince: String? = null
    var licenseCity: String? = null
    var licenseCounty: String? = null
    /**
     * Unlike the other fields, these two default to false rather than null, so they always have a
     * value.
     */
    var wxEnabled: Boolean = false
    var zfbEnabled: Boolean = false
    /**
     * Template ids are nullable Longs and stay null until set.
     */
    var zfbTemplateId: Long? = null
    var wxTemplateId: Long? = null
}
