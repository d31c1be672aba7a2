/*
 * Models the upgrade detail response for an agent, wrapping a Serializable Data whose fields fall
 * into agent details, bank card details and review fields. Every field is a nullable string that
 * starts at null.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

class XG_A_UpgradeDetail_Model : XG_Base_Model<XG_A_UpgradeDetail_Model.Data>() {
    class Data : Serializable {

        // 代理商基本信息
        var agentNo: String? = null
        var agentNameNew: String? = null
        var addressNew: String? = null
        /**
         * countryName, provideName and cityName lack the New suffix and sit beside countryNew,
         * provinceNew and cityNew, so both sets may be filled at once.
         */
        var countryName: String? = null
        var provideName: String? = null
        var cityName: String? = null
        var countryNew: String? = null
        var provinceNew: String? = null
        var cityNew: String? = null
        var validateLicenseNew: String? = null
        var validateLicenseEndNew: String? = null
        var businessLicenseNew: String? = null
        var legalPersonNew: String? = null
        var businessLicenceImgUrlNew: String? = null

        // 银行卡信息
        var accountNoNew: String? = null
        var bankNameNew: String? = null
        var accountNameNew: String? = null
        var branchBankNew: String? = null
        var accountPermitImgUrlNew: String? = null


        // 补充字段
        // 签名状态(默认0,0=未签名;1=签名待审核;2=签名已否决;3=签名已通过,)返回
        var signStatus: String? = null
        var agentAuditStatus: String? = null
        // 审核失败原因
        var reviewMsg: String? = null

    }
}
