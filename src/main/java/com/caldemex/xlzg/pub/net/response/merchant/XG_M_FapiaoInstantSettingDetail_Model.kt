/*
 * Describes the payload of an XG_Base_Model response whose type argument is the nested Data class,
 * which has only mutable properties with defaults and no logic. The wx- and zfb-prefixed fields
 * come in parallel sets: an enabled flag, a template id, a template name snapshot, an industry
 * type and that type's description.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 电子发票-即时开票设置-基本信息获取
 */
class XG_M_FapiaoInstantSettingDetail_Model : XG_Base_Model<XG_M_FapiaoInstantSettingDetail_Model.Data>() {

    class Data {
        /**
         * The four flags default to false until set.
         */
        var wxEnabled: Boolean = false
        var zfbEnabled: Boolean = false
        var showOilSetting: Boolean = false
        var showLicenseAddress: Boolean = false
        var licenseProvinceName:String? = null
        var licenseCityName: String? = null
        var licenseCountyName: String? = null
        var oilProductNames: List<String>? = null
        var merchantNo: String? = null
        /**
         * Template ids default to 0 rather than null, so an unset id cannot be told apart from a
         * literal 0.
         */
        var wxTemplateId: Long = 0

        var subMerchantNo: String? = null
        var zfbTemplateId: Long = 0
        var wxTemplateNameSnapshot: String? = null
        var zfbTemplateNameSnapshot: String? = null
        var wxFapiaoIndustryTypeDesc: String? = null
        var zfbFapiaoIndustryTypeDesc: String? = null
        var licenseProvince: String? = null
        var licenseCity: String? = null
        var licenseCounty: String? = null
        var oilGunNos: List<String>? = null
        var wxFapiaoIndustryType: String? = null
        var zfbFapiaoIndustryType: String? = null
    }
}
