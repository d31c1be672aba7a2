/*
 * Response payload with the latest business license: the license, subject and storefront names,
 * validity start and end dates kept as raw strings, and flags saying whether either name changed.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 最新营业执照
 */
class XG_M_EAccountBusinessOcr_Model : XG_Base_Model<XG_M_EAccountBusinessOcr_Model.Data>() {


    /**
     * The two change flags default to false but are typed Boolean?, so a payload can still set
     * them to null and callers must handle that case.
     */
    class Data{
        /**
         * 营业执照
         */
        var businessLicense:String? = null

        /**
         * 主体名称
         */
        var businessMerchantName:String? = null

        /**
         * 门头名称
         */
        var storeName:String? = null

        /**
         * 营业执照有效期开始时间
         */
        var businessStartDate:String? = null

        /**
         * 营业执照有效期结束时间
         */
        var businessLastDate:String? = null


        /**
         * 主体名称是否变更
         */
        var businessMerchantNameUpdate:Boolean? = false

        /**
         * 门头名称是否变更
         */
        var storeNameUpdate:Boolean? = false
    }
}
